/*
 * Binds the lp_argicle_gif layout, whose FrameLayout root contains an ImageView, a ProgressBar, a
 * second ImageView and a CardView. inflate creates the tree unattached, adds it to the parent if
 * asked, and calls bind. bind looks up the four children by id and returns a binding only when all
 * of them are present. The root is stored both as rootView and as articleRoot.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class LpArgicleGifBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView articleImg;

  @NonNull
  public final ProgressBar articleLoading;

  @NonNull
  public final FrameLayout articleRoot;

  @NonNull
  public final ImageView gifIcon;

  @NonNull
  public final CardView gifRoot;

  private LpArgicleGifBinding(@NonNull FrameLayout rootView, @NonNull ImageView articleImg,
      @NonNull ProgressBar articleLoading, @NonNull FrameLayout articleRoot,
      @NonNull ImageView gifIcon, @NonNull CardView gifRoot) {
    this.rootView = rootView;
    this.articleImg = articleImg;
    this.articleLoading = articleLoading;
    this.articleRoot = articleRoot;
    this.gifIcon = gifIcon;
    this.gifRoot = gifRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LpArgicleGifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpArgicleGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.lp_argicle_gif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpArgicleGifBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing one can be named in the error.
    int id;
    // id is assigned before each lookup, so on a break it identifies the absent view. For example,
    // if gif_icon is missing after article_img and article_loading were found, the message names
    // gif_icon.
    missingId: {
      id = R.id.article_img;
      ImageView articleImg = ViewBindings.findChildViewById(rootView, id);
      if (articleImg == null) {
        break missingId;
      }

      id = R.id.article_loading;
      ProgressBar articleLoading = ViewBindings.findChildViewById(rootView, id);
      if (articleLoading == null) {
        break missingId;
      }

      // articleRoot needs no lookup and leaves id alone; it is the root itself, and a root that is
      // not a FrameLayout throws ClassCastException here.
      FrameLayout articleRoot = (FrameLayout) rootView;

      id = R.id.gif_icon;
      ImageView gifIcon = ViewBindings.findChildViewById(rootView, id);
      if (gifIcon == null) {
        break missingId;
      }

      id = R.id.gif_root;
      CardView gifRoot = ViewBindings.findChildViewById(rootView, id);
      if (gifRoot == null) {
        break missingId;
      }

      // All five references are non-null here because each lookup above was checked.
      return new LpArgicleGifBinding((FrameLayout) rootView, articleImg, articleLoading,
          articleRoot, gifIcon, gifRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
