/*
 * Wraps one list-item layout so that its six required child views and its ConstraintLayout root
 * are reachable as final fields. inflate creates the views and hands the root to bind. bind looks
 * up the children by ID in a fixed order and either builds the binding or throws naming the first
 * ID not found, so a binding is returned only once every lookup has succeeded.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.AvatarImageView;
import cn.alsafen.liveplus.view.RoundRectImageView;

public final class CbaListItemChinasportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarImageView avatar;

  @NonNull
  public final View blackBg;

  @NonNull
  public final TextView duration;

  @NonNull
  public final RoundRectImageView ivVideoCover;

  /**
   * Same object as rootView, stored from the cbaChinasportItemRoot constructor argument; bind
   * takes it from the root cast, not from an ID lookup.
   */
  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final TextView topicTitle;

  @NonNull
  public final TextView username;

  private CbaListItemChinasportBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarImageView avatar, @NonNull View blackBg,
      @NonNull ConstraintLayout cbaChinasportItemRoot, @NonNull TextView duration,
      @NonNull RoundRectImageView ivVideoCover, @NonNull TextView topicTitle,
      @NonNull TextView username) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.blackBg = blackBg;
    this.itemRoot = cbaChinasportItemRoot;
    this.duration = duration;
    this.ivVideoCover = ivVideoCover;
    this.topicTitle = topicTitle;
    this.username = username;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CbaListItemChinasportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CbaListItemChinasportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than parent. Attaching is done
    // by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cba_list_item_chinasport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CbaListItemChinasportBinding bind(@NonNull View rootView) {
    // Any missing required child view breaks out to the exception below.
    int id;
    // id keeps the last ID tried, so the exception reports the first missing view in lookup order,
    // from avatar through username.
    missingId: {
      id = R.id.avatar;
      // findChildViewById's result is cast to the declared type on assignment. A view with this ID
      // that is not an AvatarImageView therefore throws ClassCastException rather than being
      // reported missing.
      AvatarImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.black_bg;
      // Declared as plain View, so any view type with this ID passes.
      View blackBg = ViewBindings.findChildViewById(rootView, id);
      if (blackBg == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout cbaChinasportItemRoot = (ConstraintLayout) rootView;

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.iv_video_cover;
      RoundRectImageView ivVideoCover = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoCover == null) {
        break missingId;
      }

      id = R.id.topic_title;
      TextView topicTitle = ViewBindings.findChildViewById(rootView, id);
      if (topicTitle == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      return new CbaListItemChinasportBinding((ConstraintLayout) rootView, avatar, blackBg,
          cbaChinasportItemRoot, duration, ivVideoCover, topicTitle, username);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
