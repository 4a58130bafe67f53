/*
 * Wraps the views of the cba_list_item_histroy layout: a ConstraintLayout root holding a cover
 * image and its frame, a duration text, a layer frame, a spacing text and a topic title. Both
 * inflate overloads end in bind, which finds each child by id once and passes them all to the
 * private constructor, so a returned instance has every field filled. If the layout lacks any of
 * the six ids, bind throws a NullPointerException naming the first one missing.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.RoundRectImageView;
import cn.alsafen.liveplus.view.SpacingTextView;

public final class CbaListItemHistroyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundRectImageView cover;

  @NonNull
  public final FrameLayout coverLayout;

  @NonNull
  public final TextView duration;

  @NonNull
  public final FrameLayout layer;

  /**
   * Refers to the same object as rootView; bind casts the inflated root once for each field.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final SpacingTextView spacingTv;

  @NonNull
  public final TextView topicTitle;

  /**
   * Private, so instances come only from bind, and only after every lookup has succeeded.
   */
  private CbaListItemHistroyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundRectImageView cover, @NonNull FrameLayout coverLayout,
      @NonNull TextView duration, @NonNull FrameLayout layer, @NonNull ConstraintLayout root,
      @NonNull SpacingTextView spacingTv, @NonNull TextView topicTitle) {
    this.rootView = rootView;
    this.cover = cover;
    this.coverLayout = coverLayout;
    this.duration = duration;
    this.layer = layer;
    this.root = root;
    this.spacingTv = spacingTv;
    this.topicTitle = topicTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CbaListItemHistroyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CbaListItemHistroyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and uses parent only to build layout params.
    // Attaching happens below, so passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.cba_list_item_histroy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CbaListItemHistroyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Setting id before each lookup means a break leaves it on the missing view. For example,
      // with cover and cover_layout present but no duration, id is R.id.duration when the block is
      // left.
      id = R.id.cover;
      RoundRectImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.cover_layout;
      FrameLayout coverLayout = ViewBindings.findChildViewById(rootView, id);
      if (coverLayout == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.layer;
      FrameLayout layer = ViewBindings.findChildViewById(rootView, id);
      if (layer == null) {
        break missingId;
      }

      // The root is the inflated view itself, so it is cast rather than searched for; a root of
      // another type throws ClassCastException here, after the first four lookups succeeded.
      ConstraintLayout root = (ConstraintLayout) rootView;
      id = R.id.spacing_tv;
      SpacingTextView spacingTv = ViewBindings.findChildViewById(rootView, id);
      if (spacingTv == null) {
        break missingId;
      }

      id = R.id.topic_title;
      TextView topicTitle = ViewBindings.findChildViewById(rootView, id);
      if (topicTitle == null) {
        break missingId;
      }

      return new CbaListItemHistroyBinding((ConstraintLayout) rootView, cover, coverLayout,
          duration, layer, root, spacingTv, topicTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
