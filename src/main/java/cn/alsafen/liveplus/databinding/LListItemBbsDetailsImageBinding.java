/*
 * Binds the l_list_item_bbs_details_image layout to typed fields: a rounded image, a loading
 * spinner, an inner frame and a small icon, under a FrameLayout root. Inflation and binding follow
 * one path. An inflate overload creates the view tree, bind finds the four children by id in a
 * fixed order, and the private constructor stores them. Instances never carry a null view, and an
 * incomplete layout fails in bind with the missing id in the message.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.RoundRectImageView;

public final class LListItemBbsDetailsImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundRectImageView articleImg;

  @NonNull
  public final ProgressBar articleLoading;

  /**
   * Looked up by R.id.article_root below the root and kept separately, while getRoot returns
   * rootView.
   */
  @NonNull
  public final FrameLayout articleRoot;

  @NonNull
  public final ImageView gifIcon;

  private LListItemBbsDetailsImageBinding(@NonNull FrameLayout rootView,
      @NonNull RoundRectImageView articleImg, @NonNull ProgressBar articleLoading,
      @NonNull FrameLayout articleRoot, @NonNull ImageView gifIcon) {
    this.rootView = rootView;
    this.articleImg = articleImg;
    this.articleLoading = articleLoading;
    this.articleRoot = articleRoot;
    this.gifIcon = gifIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LListItemBbsDetailsImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LListItemBbsDetailsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching gives the root the parent's layout params while
    // still returning the item root itself. That root is what bind must receive and cast to
    // FrameLayout.
    View root = inflater.inflate(R.layout.l_list_item_bbs_details_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LListItemBbsDetailsImageBinding bind(@NonNull View rootView) {
    int id;
    // The order article_img, article_loading, article_root, gif_icon decides which id is reported
    // when several are absent. The first failed lookup breaks out with id still set to it.
    missingId: {
      id = R.id.article_img;
      RoundRectImageView articleImg = ViewBindings.findChildViewById(rootView, id);
      if (articleImg == null) {
        break missingId;
      }

      id = R.id.article_loading;
      ProgressBar articleLoading = ViewBindings.findChildViewById(rootView, id);
      if (articleLoading == null) {
        break missingId;
      }

      id = R.id.article_root;
      FrameLayout articleRoot = ViewBindings.findChildViewById(rootView, id);
      if (articleRoot == null) {
        break missingId;
      }

      id = R.id.gif_icon;
      ImageView gifIcon = ViewBindings.findChildViewById(rootView, id);
      if (gifIcon == null) {
        break missingId;
      }

      return new LListItemBbsDetailsImageBinding((FrameLayout) rootView, articleImg, articleLoading,
          articleRoot, gifIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
