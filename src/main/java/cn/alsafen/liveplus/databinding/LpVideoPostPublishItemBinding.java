/*
 * Binds a publish-item layout rooted in a FrameLayout that carries two ImageViews, dynamicItemDel
 * and dynamicItemPic. The inflate overloads build the view tree and pass its root to bind. bind
 * resolves both images by id and throws a NullPointerException on the first one absent.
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

public final class LpVideoPostPublishItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView dynamicItemDel;

  @NonNull
  public final FrameLayout dynamicItemFl;

  @NonNull
  public final ImageView dynamicItemPic;

  private LpVideoPostPublishItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView dynamicItemDel, @NonNull FrameLayout dynamicItemFl,
      @NonNull ImageView dynamicItemPic) {
    this.rootView = rootView;
    this.dynamicItemDel = dynamicItemDel;
    this.dynamicItemFl = dynamicItemFl;
    this.dynamicItemPic = dynamicItemPic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LpVideoPostPublishItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpVideoPostPublishItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching is done by addView below, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.lp_video_post_publish_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpVideoPostPublishItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so that, on break, it names the view that was missing;
    // dynamic_item_del is checked before dynamic_item_pic.
    missingId: {
      id = R.id.dynamic_item_del;
      ImageView dynamicItemDel = ViewBindings.findChildViewById(rootView, id);
      if (dynamicItemDel == null) {
        break missingId;
      }

      // No lookup here: dynamicItemFl is the root itself, so it and getRoot() return the same
      // FrameLayout and it needs no missing-id check.
      FrameLayout dynamicItemFl = (FrameLayout) rootView;

      id = R.id.dynamic_item_pic;
      ImageView dynamicItemPic = ViewBindings.findChildViewById(rootView, id);
      if (dynamicItemPic == null) {
        break missingId;
      }

      return new LpVideoPostPublishItemBinding((FrameLayout) rootView, dynamicItemDel,
          dynamicItemFl, dynamicItemPic);
    }
    // getResourceName gives the full name, of the form package:id/entry, which ends up in the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
