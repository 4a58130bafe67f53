/*
 * Holds typed references to the views of the lp_receive_prise_item layout, whose root is a
 * ConstraintLayout. The inflate overloads create the view tree and pass it to bind. bind finds
 * each child below the root in a fixed order and only then calls the private constructor. A child
 * that cannot be found stops binding with a NullPointerException carrying that child's resource
 * name, so each returned binding has every field non-null.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.AvatarImageView;
import cn.alsafen.liveplus.view.RoundRectImageView;

/**
 * A view binding class for the {@code lp_receive_prise_item.xml} layout.
 */
public final class LpReceivePriseItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RoundRectImageView cover;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView duration;

  @NonNull
  public final AvatarImageView logo;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView play;

  @NonNull
  public final TextView priseTip;

  @NonNull
  public final TextView reply;

  /**
   * Same view as root: bind fills it from rootView itself, since the child lookup never matches
   * the root.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView time;

  private LpReceivePriseItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundRectImageView lpCover, @NonNull TextView lpDesc, @NonNull TextView lpDuration,
      @NonNull AvatarImageView lpLogo, @NonNull TextView lpName, @NonNull ImageView lpPlay,
      @NonNull TextView lpPriseTip, @NonNull TextView lpReply, @NonNull ConstraintLayout lpRoot,
      @NonNull TextView lpTime) {
    this.root = rootView;
    this.cover = lpCover;
    this.desc = lpDesc;
    this.duration = lpDuration;
    this.logo = lpLogo;
    this.name = lpName;
    this.play = lpPlay;
    this.priseTip = lpPriseTip;
    this.reply = lpReply;
    this.container = lpRoot;
    this.time = lpTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LpReceivePriseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpReceivePriseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lp_receive_prise_item, parent, false);
    // attachToParent requires a non-null parent because addView is called on it. Inflation above
    // passes false, so the parent contributes only layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpReceivePriseItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checks stop at the first null, so with lp_cover and lp_time both absent, only lp_cover is
      // reported.
      id = R.id.lp_cover;
      // Each assignment casts the found view to its declared type, so a view of another class
      // under this id throws ClassCastException rather than the missing-view exception.
      RoundRectImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.lp_desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.lp_duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.lp_logo;
      AvatarImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.lp_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.lp_play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.lp_prise_tip;
      TextView priseTip = ViewBindings.findChildViewById(rootView, id);
      if (priseTip == null) {
        break missingId;
      }

      id = R.id.lp_reply;
      TextView reply = ViewBindings.findChildViewById(rootView, id);
      if (reply == null) {
        break missingId;
      }

      // This cast runs after the reply lookup but before lp_time, so a root of another type throws
      // ClassCastException only once the first eight lookups pass.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.lp_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new LpReceivePriseItemBinding((ConstraintLayout) rootView, cover, desc, duration,
          logo, name, play, priseTip, reply, container, time);
    }
    // id is left at the failed lookup, for example R.id.lp_play when cover through name were found
    // but play was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
