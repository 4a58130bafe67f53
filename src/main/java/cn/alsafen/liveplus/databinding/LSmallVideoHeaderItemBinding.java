/*
 * Binds the small-video header item layout, a RelativeLayout row, to typed fields for a frame, a
 * rounded image, three text views and an image. Inflation follows the detached path: inflate
 * without attaching, add to the parent only on request, then bind the root. bind resolves children
 * by id, except smallVideoRecomRl, which is the root view itself. A missing child stops bind with
 * an exception naming that child's id.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.RoundRectImageView;

public final class LSmallVideoHeaderItemBinding implements ViewBinding {
  /**
   * Always the same object as smallVideoRecomRl, so the two fields alias one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout smallVideoFl;

  @NonNull
  public final RoundRectImageView smallVideoIcon;

  /**
   * Identical to getRoot(); any change made through one is visible through the other.
   */
  @NonNull
  public final RelativeLayout smallVideoRecomRl;

  @NonNull
  public final TextView smallVideoTime;

  @NonNull
  public final TextView smallVideoTimes;

  @NonNull
  public final TextView smallVideoTitle;

  @NonNull
  public final ImageView smallVideoVip;

  private LSmallVideoHeaderItemBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout smallVideoFl,
      @NonNull RoundRectImageView smallVideoIcon, @NonNull RelativeLayout smallVideoRecomRl,
      @NonNull TextView smallVideoTime, @NonNull TextView smallVideoTimes, @NonNull TextView smallVideoTitle,
      @NonNull ImageView smallVideoVip) {
    this.rootView = rootView;
    this.smallVideoFl = smallVideoFl;
    this.smallVideoIcon = smallVideoIcon;
    this.smallVideoRecomRl = smallVideoRecomRl;
    this.smallVideoTime = smallVideoTime;
    this.smallVideoTimes = smallVideoTimes;
    this.smallVideoTitle = smallVideoTitle;
    this.smallVideoVip = smallVideoVip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LSmallVideoHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is neither attached nor given parent layout params, which suits callers that add it
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LSmallVideoHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the row's root is returned; the parent, if any, only supplies layout
    // params, and a non-null parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.l_small_video_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LSmallVideoHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    // Only six ids are searched, in the order fl, icon, time, times, title, vip; for example, a
    // row lacking both time views reports small_video_time.
    missingId: {
      id = R.id.small_video_fl;
      FrameLayout smallVideoFl = ViewBindings.findChildViewById(rootView, id);
      if (smallVideoFl == null) {
        break missingId;
      }

      id = R.id.small_video_icon;
      RoundRectImageView smallVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (smallVideoIcon == null) {
        break missingId;
      }

      // The root view itself carries the small_video_recom_rl id
      RelativeLayout smallVideoRecomRl = (RelativeLayout) rootView;

      // The root alias above performs no lookup and cannot fail, so every error from here on names
      // a child id. findChildViewById searches below the root, not the root itself.
      id = R.id.small_video_time;
      TextView smallVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (smallVideoTime == null) {
        break missingId;
      }

      id = R.id.small_video_times;
      TextView smallVideoTimes = ViewBindings.findChildViewById(rootView, id);
      if (smallVideoTimes == null) {
        break missingId;
      }

      id = R.id.small_video_title;
      TextView smallVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (smallVideoTitle == null) {
        break missingId;
      }

      id = R.id.small_video_vip;
      ImageView smallVideoVip = ViewBindings.findChildViewById(rootView, id);
      if (smallVideoVip == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a RelativeLayout, the same cast the
      // alias above already relies on.
      return new LSmallVideoHeaderItemBinding((RelativeLayout) rootView, smallVideoFl, smallVideoIcon,
          smallVideoRecomRl, smallVideoTime, smallVideoTimes, smallVideoTitle, smallVideoVip);
    }
    // Only reached through a break, so id holds the child that was just searched and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
