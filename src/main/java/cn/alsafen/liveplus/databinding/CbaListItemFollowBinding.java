/*
 * Binds a follow-list item layout with a FrameLayout root. inflate creates the views and passes
 * the root to bind, which finds six children by ID in a fixed order and either returns a binding
 * or throws naming the first ID not found. Two fields take names other than their IDs, and
 * itemRoot is the root itself.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.CircleImageView;

public final class CbaListItemFollowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final FrameLayout avatarParent;

  @NonNull
  public final TextView certification;

  /**
   * Looked up by ID follow and stored under this name by the constructor.
   */
  @NonNull
  public final TextView followButton;

  @NonNull
  public final TextView name;

  /**
   * Same object as rootView; bind casts the root rather than finding it by ID.
   */
  @NonNull
  public final FrameLayout itemRoot;

  /**
   * Holds the ImageView found with ID v.
   */
  @NonNull
  public final ImageView verifiedIcon;

  /**
   * Arguments are positional; certification, follow and name are all TextViews, so reordering them
   * compiles yet binds the wrong views.
   */
  private CbaListItemFollowBinding(@NonNull FrameLayout rootView, @NonNull CircleImageView avatar,
      @NonNull FrameLayout avatarParent, @NonNull TextView certification,
      @NonNull TextView follow, @NonNull TextView name, @NonNull FrameLayout itemRoot,
      @NonNull ImageView verifiedIcon) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarParent = avatarParent;
    this.certification = certification;
    this.followButton = follow;
    this.name = name;
    this.itemRoot = itemRoot;
    this.verifiedIcon = verifiedIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CbaListItemFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CbaListItemFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root for bind rather than parent; addView
    // then attaches it, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.cba_list_item_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CbaListItemFollowBinding bind(@NonNull View rootView) {
    // Any missing required child view breaks out to the exception below.
    int id;
    // id keeps the last ID tried, so after a break the message reports the first missing view in
    // the order avatar, avatar_parent, certification, follow, name, v.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_parent;
      FrameLayout avatarParent = ViewBindings.findChildViewById(rootView, id);
      if (avatarParent == null) {
        break missingId;
      }

      id = R.id.certification;
      TextView certification = ViewBindings.findChildViewById(rootView, id);
      if (certification == null) {
        break missingId;
      }

      id = R.id.follow;
      TextView follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      FrameLayout itemRoot = (FrameLayout) rootView;

      id = R.id.v;
      ImageView verifiedIcon = ViewBindings.findChildViewById(rootView, id);
      if (verifiedIcon == null) {
        break missingId;
      }

      return new CbaListItemFollowBinding((FrameLayout) rootView, avatar, avatarParent, certification,
          follow, name, itemRoot, verifiedIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
