/*
 * Binds the VIP card overlay layout: the inflate overloads create the FrameLayout tree, and bind
 * finds fifteen required descendants one by one, takes the root itself as layerRoot, and hands all
 * sixteen views to a private constructor. The resulting object only holds final references, so
 * callers read its fields to fill in the avatar, name, number, time and icon views. Binding is all
 * or nothing: the first missing id stops the lookups and is reported in a NullPointerException, so
 * no partly filled binding reaches the caller.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.AvatarImageView;

public final class CbaVipCardLayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AvatarImageView layerAvatar;

  @NonNull
  public final FrameLayout layerAvatarFrame;

  @NonNull
  public final RelativeLayout layerAvatarLayout;

  @NonNull
  public final ImageView layerCoach;

  @NonNull
  public final ImageView layerEditImg;

  @NonNull
  public final ImageView layerEye;

  @NonNull
  public final ImageView layerJudge;

  @NonNull
  public final ImageView layerPlayer;

  /**
   * Same object as rootView, taken by casting the root rather than found by id.
   */
  @NonNull
  public final FrameLayout layerRoot;

  @NonNull
  public final TextView layerTime;

  @NonNull
  public final RelativeLayout layerTopLayout;

  @NonNull
  public final TextView layerVipName;

  @NonNull
  public final LinearLayout layerVipNameLayout;

  @NonNull
  public final TextView layerVipNum;

  @NonNull
  public final LinearLayout layerVipNumLayout;

  @NonNull
  public final ImageView layerVipTypeName;

  /**
   * Parameters follow the same order as the fields and are passed positionally from bind; with six
   * ImageViews, three TextViews and pairs of FrameLayouts, RelativeLayouts and LinearLayouts, a
   * swapped argument would compile but wire the wrong view.
   */
  private CbaVipCardLayerBinding(@NonNull FrameLayout rootView, @NonNull AvatarImageView layerAvatar,
      @NonNull FrameLayout layerAvatarFrame, @NonNull RelativeLayout layerAvatarLayout,
      @NonNull ImageView layerCoach, @NonNull ImageView layerEditImg, @NonNull ImageView layerEye,
      @NonNull ImageView layerJudge, @NonNull ImageView layerPlayer, @NonNull FrameLayout layerRoot,
      @NonNull TextView layerTime, @NonNull RelativeLayout layerTopLayout,
      @NonNull TextView layerVipName, @NonNull LinearLayout layerVipNameLayout,
      @NonNull TextView layerVipNum, @NonNull LinearLayout layerVipNumLayout,
      @NonNull ImageView layerVipTypeName) {
    this.rootView = rootView;
    this.layerAvatar = layerAvatar;
    this.layerAvatarFrame = layerAvatarFrame;
    this.layerAvatarLayout = layerAvatarLayout;
    this.layerCoach = layerCoach;
    this.layerEditImg = layerEditImg;
    this.layerEye = layerEye;
    this.layerJudge = layerJudge;
    this.layerPlayer = layerPlayer;
    this.layerRoot = layerRoot;
    this.layerTime = layerTime;
    this.layerTopLayout = layerTopLayout;
    this.layerVipName = layerVipName;
    this.layerVipNameLayout = layerVipNameLayout;
    this.layerVipNum = layerVipNum;
    this.layerVipNumLayout = layerVipNumLayout;
    this.layerVipTypeName = layerVipTypeName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CbaVipCardLayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CbaVipCardLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the card's own root rather than parent, while
    // parent still supplies layout params; when attachToParent is true, parent must not be null
    // because it is used directly on the next line.
    View root = inflater.inflate(R.layout.cba_vip_card_layer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CbaVipCardLayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Before each lookup its id is written to id, so the labeled break leaves id pointing at the
    // child that is absent.
    missingId: {
      // findChildViewById searches the descendants of rootView, so nested children such as those
      // inside the avatar or name layouts are found from the root.
      id = R.id.layer_avatar;
      AvatarImageView layerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layerAvatar == null) {
        break missingId;
      }

      id = R.id.layer_avatar_frame;
      FrameLayout layerAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (layerAvatarFrame == null) {
        break missingId;
      }

      id = R.id.layer_avatar_layout;
      RelativeLayout layerAvatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (layerAvatarLayout == null) {
        break missingId;
      }

      id = R.id.layer_coach;
      ImageView layerCoach = ViewBindings.findChildViewById(rootView, id);
      if (layerCoach == null) {
        break missingId;
      }

      id = R.id.layer_edit_img;
      ImageView layerEditImg = ViewBindings.findChildViewById(rootView, id);
      if (layerEditImg == null) {
        break missingId;
      }

      id = R.id.layer_eye;
      ImageView layerEye = ViewBindings.findChildViewById(rootView, id);
      if (layerEye == null) {
        break missingId;
      }

      id = R.id.layer_judge;
      ImageView layerJudge = ViewBindings.findChildViewById(rootView, id);
      if (layerJudge == null) {
        break missingId;
      }

      id = R.id.layer_player;
      ImageView layerPlayer = ViewBindings.findChildViewById(rootView, id);
      if (layerPlayer == null) {
        break missingId;
      }

      // layerRoot is the root view, and findChildViewById searches only below rootView, so a cast
      // is used instead of a lookup; a root of another type throws ClassCastException here.
      FrameLayout layerRoot = (FrameLayout) rootView;

      id = R.id.layer_time;
      TextView layerTime = ViewBindings.findChildViewById(rootView, id);
      if (layerTime == null) {
        break missingId;
      }

      id = R.id.layer_top_layout;
      RelativeLayout layerTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (layerTopLayout == null) {
        break missingId;
      }

      id = R.id.layer_vip_name;
      TextView layerVipName = ViewBindings.findChildViewById(rootView, id);
      if (layerVipName == null) {
        break missingId;
      }

      id = R.id.layer_vip_name_layout;
      LinearLayout layerVipNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (layerVipNameLayout == null) {
        break missingId;
      }

      id = R.id.layer_vip_num;
      TextView layerVipNum = ViewBindings.findChildViewById(rootView, id);
      if (layerVipNum == null) {
        break missingId;
      }

      id = R.id.layer_vip_num_layout;
      LinearLayout layerVipNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (layerVipNumLayout == null) {
        break missingId;
      }

      id = R.id.layer_vip_type_name;
      ImageView layerVipTypeName = ViewBindings.findChildViewById(rootView, id);
      if (layerVipTypeName == null) {
        break missingId;
      }

      // The argument order has to match the constructor exactly; layerAvatarFrame and layerRoot
      // are both FrameLayouts, so mixing them up would only show at run time.
      return new CbaVipCardLayerBinding((FrameLayout) rootView, layerAvatar, layerAvatarFrame,
          layerAvatarLayout, layerCoach, layerEditImg, layerEye, layerJudge, layerPlayer, layerRoot,
          layerTime, layerTopLayout, layerVipName, layerVipNameLayout, layerVipNum, layerVipNumLayout,
          layerVipTypeName);
    }
    // For example, if every view up to layer_vip_num is present but layer_vip_num_layout is not,
    // id equals R.id.layer_vip_num_layout and getResourceName turns it into the entry shown in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
