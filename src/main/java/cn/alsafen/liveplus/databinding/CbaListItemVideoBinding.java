/*
 * Binds the video list-item layout: either inflate overload builds the ConstraintLayout tree and
 * hands it to bind, which looks up the four required children in a fixed order and keeps them,
 * with the root, in final fields. Callers then read the public fields to fill in the item. A
 * missing child stops binding with a NullPointerException naming the first absent id, so a
 * half-filled binding is never returned.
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
import cn.alsafen.liveplus.view.RoundRectImageView;

public final class CbaListItemVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View blackBg;

  /**
   * Refers to the same object as rootView; bind takes it by casting the root, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final TextView duration;

  @NonNull
  public final RoundRectImageView videoCover;

  @NonNull
  public final TextView topicTitle;

  private CbaListItemVideoBinding(@NonNull ConstraintLayout rootView, @NonNull View blackBg,
      @NonNull ConstraintLayout itemRoot, @NonNull TextView duration,
      @NonNull RoundRectImageView videoCover, @NonNull TextView topicTitle) {
    this.rootView = rootView;
    this.blackBg = blackBg;
    this.itemRoot = itemRoot;
    this.duration = duration;
    this.videoCover = videoCover;
    this.topicTitle = topicTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CbaListItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CbaListItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself rather than parent,
    // which still supplies the layout params; attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.cba_list_item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CbaListItemVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup first stores its id in id, so breaking out leaves the id of the child that was
    // missing.
    missingId: {
      id = R.id.black_bg;
      View blackBg = ViewBindings.findChildViewById(rootView, id);
      if (blackBg == null) {
        break missingId;
      }

      // Taken by casting rather than through findChildViewById, which searches only below rootView
      // and would not match the root itself.
      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.iv_video_cover;
      RoundRectImageView videoCover = ViewBindings.findChildViewById(rootView, id);
      if (videoCover == null) {
        break missingId;
      }

      id = R.id.topic_title;
      TextView topicTitle = ViewBindings.findChildViewById(rootView, id);
      if (topicTitle == null) {
        break missingId;
      }

      // Constructor arguments are positional and two are TextViews, so swapping duration and
      // topicTitle would still compile but bind the wrong views.
      return new CbaListItemVideoBinding((ConstraintLayout) rootView, blackBg, itemRoot, duration,
          videoCover, topicTitle);
    }
    // If black_bg is found but duration is not, the break leaves id at R.id.duration and the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
