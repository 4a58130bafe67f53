/*
 * Wraps one inflated cba_home_atten_item_video layout: its required child views, a nested header
 * binding and the root ConstraintLayout. Callers inflate through either inflate method or pass an
 * existing root to bind. bind resolves all eleven child references in a fixed order and returns
 * only when every one is present; otherwise it throws with the first missing id.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.RoundRectImageView;

import com.alriria.live.view.emoji.ui.EmojiTextView;

public final class CbaHomeAttenItemVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the child with id bg, not from an id named background.
   */
  @NonNull
  public final View background;

  /**
   * Typed as RoundRectImageView; a child of another class under id cover makes bind throw
   * ClassCastException at the assignment.
   */
  @NonNull
  public final RoundRectImageView cover;

  @NonNull
  public final TextView duration;

  /**
   * Holds the views of the child with id header, bound through CbaHomeAttenItemHeaderBinding.bind.
   */
  @NonNull
  public final CbaHomeAttenItemHeaderBinding header;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final ImageView play;

  @NonNull
  public final ImageView pubMenu;

  @NonNull
  public final RelativeLayout pubRl;

  @NonNull
  public final TextView pubTime;

  @NonNull
  public final TextView publishStatus;

  @NonNull
  public final EmojiTextView title;

  private CbaHomeAttenItemVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull View background, @NonNull RoundRectImageView cover, @NonNull TextView duration,
      @NonNull CbaHomeAttenItemHeaderBinding header, @NonNull ConstraintLayout headerContainer,
      @NonNull ImageView play, @NonNull ImageView pubMenu, @NonNull RelativeLayout pubRl,
      @NonNull TextView pubTime, @NonNull TextView publishStatus, @NonNull EmojiTextView title) {
    this.rootView = rootView;
    this.background = background;
    this.cover = cover;
    this.duration = duration;
    this.header = header;
    this.headerContainer = headerContainer;
    this.play = play;
    this.pubMenu = pubMenu;
    this.pubRl = pubRl;
    this.pubTime = pubTime;
    this.publishStatus = publishStatus;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CbaHomeAttenItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CbaHomeAttenItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as this layout's root, which bind casts;
    // attaching here would return the parent instead.
    View root = inflater.inflate(R.layout.cba_home_atten_item_video, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CbaHomeAttenItemVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is assigned before its lookup so the labelled break keeps the failing one; for
      // example, if cover is missing, bg is found, id is R.id.cover when the block exits, and the
      // message names cover.
      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.cover;
      RoundRectImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header's inner views are checked here, so an incomplete header throws with its own
      // missing id before header_container is looked up.
      CbaHomeAttenItemHeaderBinding binding_header = CbaHomeAttenItemHeaderBinding.bind(header);

      id = R.id.header_container;
      ConstraintLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.pub_menu;
      ImageView pubMenu = ViewBindings.findChildViewById(rootView, id);
      if (pubMenu == null) {
        break missingId;
      }

      id = R.id.pub_rl;
      RelativeLayout pubRl = ViewBindings.findChildViewById(rootView, id);
      if (pubRl == null) {
        break missingId;
      }

      id = R.id.pub_time;
      TextView pubTime = ViewBindings.findChildViewById(rootView, id);
      if (pubTime == null) {
        break missingId;
      }

      id = R.id.publish_status;
      TextView publishStatus = ViewBindings.findChildViewById(rootView, id);
      if (publishStatus == null) {
        break missingId;
      }

      id = R.id.title;
      EmojiTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new CbaHomeAttenItemVideoBinding((ConstraintLayout) rootView, bg, cover, duration,
          binding_header, headerContainer, play, pubMenu, pubRl, pubTime, publishStatus, title);
    }
    // Converts the kept int id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
