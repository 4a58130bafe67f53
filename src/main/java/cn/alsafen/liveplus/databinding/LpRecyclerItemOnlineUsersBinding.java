/*
 * Holds typed references to the lp_recycler_item_online_users layout: its FrameLayout root, an
 * AvatarImageView and a level ImageView. Inflation goes through bind, which checks avatar, then
 * level. It throws a NullPointerException with the first missing id's resource name, for example
 * one ending in id/level when only that view is absent.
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
import cn.alsafen.liveplus.view.AvatarImageView;

/**
 * A view binding class for the {@code lp_recycler_item_online_users.xml} layout.
 */
public final class LpRecyclerItemOnlineUsersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final AvatarImageView avatar;

  @NonNull
  public final ImageView level;

  /**
   * Same FrameLayout as root, filled from rootView in bind rather than by lookup.
   */
  @NonNull
  public final FrameLayout itemRoot;

  private LpRecyclerItemOnlineUsersBinding(@NonNull FrameLayout rootView,
      @NonNull AvatarImageView avatar, @NonNull ImageView level, @NonNull FrameLayout root) {
    this.root = rootView;
    this.avatar = avatar;
    this.level = level;
    this.itemRoot = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static LpRecyclerItemOnlineUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpRecyclerItemOnlineUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lp_recycler_item_online_users, parent, false);
    // A non-null parent is needed whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpRecyclerItemOnlineUsersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.avatar;
      AvatarImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.level;
      ImageView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      // The root is cast rather than searched because findChildViewById looks only below rootView;
      // a root that is not a FrameLayout throws ClassCastException here.
      FrameLayout itemRoot = (FrameLayout) rootView;

      return new LpRecyclerItemOnlineUsersBinding((FrameLayout) rootView, avatar, level, itemRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
