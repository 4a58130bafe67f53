/*
 * Binds the live_room_anchor_info layout. inflate builds the tree with a FrameLayout root, and
 * bind resolves eight required children by ID into one immutable holder. Its public fields use
 * names that differ from the IDs and constructor parameters; for example, iv_avatar is stored in
 * avatar and v_divider in divider. Code that searches by ID name therefore has to follow the
 * mapping in the constructor.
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
import cn.alsafen.liveplus.view.AvatarImageView;

public final class LiveRoomAnchorInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AvatarImageView avatar;

  @NonNull
  public final ImageView hideImage;

  @NonNull
  public final TextView attrActionText;

  @NonNull
  public final TextView attrNumText;

  @NonNull
  public final TextView circleText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView onlineNumText;

  /**
   * The only field typed as plain View, so bind accepts a view of any class under v_divider.
   */
  @NonNull
  public final View divider;

  /**
   * Parameters keep the ID-based names and are stored under the shorter field names. Several
   * arguments share the TextView type, so swapping two of them would compile but attach the wrong
   * views to the fields.
   */
  private LiveRoomAnchorInfoBinding(@NonNull FrameLayout rootView, @NonNull AvatarImageView ivAvatar,
      @NonNull ImageView ivHide, @NonNull TextView tvAttrAction, @NonNull TextView tvAttrNum,
      @NonNull TextView tvCircle, @NonNull TextView tvName, @NonNull TextView tvOnlineNum,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.avatar = ivAvatar;
    this.hideImage = ivHide;
    this.attrActionText = tvAttrAction;
    this.attrNumText = tvAttrNum;
    this.circleText = tvCircle;
    this.nameText = tvName;
    this.onlineNumText = tvOnlineNum;
    this.divider = vDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomAnchorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment return a detached tree whose root has no layout params
    // derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomAnchorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to derive the root's layout params; attaching happens through addView,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.live_room_anchor_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomAnchorInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Lookups run in this fixed order. If both iv_hide and tv_name are absent, the error reports
      // iv_hide.
      id = R.id.iv_avatar;
      AvatarImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_hide;
      ImageView ivHide = ViewBindings.findChildViewById(rootView, id);
      if (ivHide == null) {
        break missingId;
      }

      id = R.id.tv_attr_action;
      TextView tvAttrAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAttrAction == null) {
        break missingId;
      }

      id = R.id.tv_attr_num;
      TextView tvAttrNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAttrNum == null) {
        break missingId;
      }

      id = R.id.tv_circle;
      TextView tvCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvCircle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_online_num;
      TextView tvOnlineNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineNum == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout, the type that getRoot
      // returns.
      return new LiveRoomAnchorInfoBinding((FrameLayout) rootView, ivAvatar, ivHide, tvAttrAction,
          tvAttrNum, tvCircle, tvName, tvOnlineNum, vDivider);
    }
    // id still holds the ID whose lookup returned null, and the exception message carries its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
