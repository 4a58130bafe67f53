/*
 * Binds the lp_argicle_img layout, a FrameLayout root holding a LargeImageView and a ProgressBar.
 * inflate loads the tree without attaching it, adds it to the parent if asked, and delegates to
 * bind. bind resolves both children by id and throws a NullPointerException naming the first
 * missing one. articleRoot and getRoot both return the same root view.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

import com.shizhefei.view.largeimage.LargeImageView;

public final class LpArgicleImgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LargeImageView articleImg;

  @NonNull
  public final ProgressBar articleLoading;

  @NonNull
  public final FrameLayout articleRoot;

  private LpArgicleImgBinding(@NonNull FrameLayout rootView, @NonNull LargeImageView articleImg,
      @NonNull ProgressBar articleLoading, @NonNull FrameLayout articleRoot) {
    this.rootView = rootView;
    this.articleImg = articleImg;
    this.articleLoading = articleLoading;
    this.articleRoot = articleRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LpArgicleImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpArgicleImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent only supplies layout parameters. When it is true,
    // addView attaches the root, so a non-null parent is required.
    View root = inflater.inflate(R.layout.lp_argicle_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpArgicleImgBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing one can be named in the error.
    int id;
    // id is updated before each lookup, so breaking out leaves it at the failed id. If article_img
    // is present but article_loading is not, the error names article_loading.
    missingId: {
      id = R.id.article_img;
      LargeImageView articleImg = ViewBindings.findChildViewById(rootView, id);
      if (articleImg == null) {
        break missingId;
      }

      id = R.id.article_loading;
      ProgressBar articleLoading = ViewBindings.findChildViewById(rootView, id);
      if (articleLoading == null) {
        break missingId;
      }

      // This value is taken from the root rather than looked up, so it cannot trigger the
      // missing-view error; a root that is not a FrameLayout fails with ClassCastException.
      FrameLayout articleRoot = (FrameLayout) rootView;

      return new LpArgicleImgBinding((FrameLayout) rootView, articleImg, articleLoading,
          articleRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
