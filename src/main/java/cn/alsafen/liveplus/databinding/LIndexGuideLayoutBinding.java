/*
 * Gives typed access to the views of the l_index_guide_layout layout. The four ImageViews are
 * found by id in bind, while guideRoot is the root FrameLayout itself. inflate builds the tree and
 * delegates to bind, which throws, naming the first missing id, if any lookup fails.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class LIndexGuideLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnUser;

  @NonNull
  public final ImageView guideBottomImageView;

  @NonNull
  public final ImageView guideLeftImageView;

  @NonNull
  public final ImageView guideRightImageView;

  /**
   * guideRoot refers to the same FrameLayout object as rootView, so changes made through either
   * field act on one view.
   */
  @NonNull
  public final FrameLayout guideRoot;

  private LIndexGuideLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnUser,
      @NonNull ImageView guideBottomImageView, @NonNull ImageView guideLeftImageView,
      @NonNull ImageView guideRightImageView, @NonNull FrameLayout guideRoot) {
    this.rootView = rootView;
    this.btnUser = btnUser;
    this.guideBottomImageView = guideBottomImageView;
    this.guideLeftImageView = guideLeftImageView;
    this.guideRightImageView = guideRightImageView;
    this.guideRoot = guideRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LIndexGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LIndexGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than parent, because attaching is left to the optional
    // addView below.
    View root = inflater.inflate(R.layout.l_index_guide_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LIndexGuideLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // Lookups go btn_user, then the bottom, left and right guide images. The first absent one ends
    // the block, and its id is reported below.
    missingId: {
      id = R.id.btn_user;
      ImageView btnUser = ViewBindings.findChildViewById(rootView, id);
      if (btnUser == null) {
        break missingId;
      }

      id = R.id.guide_bottom_imageView;
      ImageView guideBottomImageView = ViewBindings.findChildViewById(rootView, id);
      if (guideBottomImageView == null) {
        break missingId;
      }

      id = R.id.guide_left_imageView;
      ImageView guideLeftImageView = ViewBindings.findChildViewById(rootView, id);
      if (guideLeftImageView == null) {
        break missingId;
      }

      id = R.id.guide_right_imageView;
      ImageView guideRightImageView = ViewBindings.findChildViewById(rootView, id);
      if (guideRightImageView == null) {
        break missingId;
      }

      // guideRoot needs no lookup. A root that is not a FrameLayout throws ClassCastException here
      // after the four image lookups succeed.
      FrameLayout guideRoot = (FrameLayout) rootView;

      return new LIndexGuideLayoutBinding((FrameLayout) rootView, btnUser, guideBottomImageView,
          guideLeftImageView, guideRightImageView, guideRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the id that failed, so a missing
    // guide_left_imageView is reported by that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
