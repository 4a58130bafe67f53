/*
 * Binds the l_list_item_video_small_atten layout to typed fields: duration, red, type and title
 * text views, a line view, a spacing text view and one rounded image view. inflate creates the
 * tree and passes it to bind, which looks up each child by ID in turn. lpVideoRoot is not looked
 * up but taken from the root, so lpVideoRoot and getRoot return the same RelativeLayout object.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.RoundRectImageView;
import cn.alsafen.liveplus.view.SpacingTextView;

public final class LListItemVideoSmallAttenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView duration;

  @NonNull
  public final View line;

  /**
   * Same object as rootView; bind assigns both from the view it receives.
   */
  @NonNull
  public final RelativeLayout lpVideoRoot;

  @NonNull
  public final TextView red;

  @NonNull
  public final SpacingTextView spacingTv;

  @NonNull
  public final RoundRectImageView topicImgLeft;

  @NonNull
  public final TextView topicTitle;

  @NonNull
  public final TextView type;

  private LListItemVideoSmallAttenBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView duration, @NonNull View line, @NonNull RelativeLayout lpVideoRoot,
      @NonNull TextView red, @NonNull SpacingTextView spacingTv,
      @NonNull RoundRectImageView topicImgLeft, @NonNull TextView topicTitle,
      @NonNull TextView type) {
    this.rootView = rootView;
    this.duration = duration;
    this.line = line;
    this.lpVideoRoot = lpVideoRoot;
    this.red = red;
    this.spacingTv = spacingTv;
    this.topicImgLeft = topicImgLeft;
    this.topicTitle = topicTitle;
    this.type = type;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LListItemVideoSmallAttenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LListItemVideoSmallAttenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attachment goes through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.l_list_item_video_small_atten, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LListItemVideoSmallAttenBinding bind(@NonNull View rootView) {
    // Holds the ID under lookup, so a break leaves the missing view's ID behind for the message.
    int id;
    missingId: {
      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // lpVideoRoot is the root view itself
      RelativeLayout lpVideoRoot = (RelativeLayout) rootView;

      // Because lpVideoRoot needs no lookup, id keeps R.id.line until this assignment, but no
      // break can happen in between.
      id = R.id.red;
      TextView red = ViewBindings.findChildViewById(rootView, id);
      if (red == null) {
        break missingId;
      }

      id = R.id.spacing_tv;
      SpacingTextView spacingTv = ViewBindings.findChildViewById(rootView, id);
      if (spacingTv == null) {
        break missingId;
      }

      id = R.id.topic_img_left;
      RoundRectImageView topicImgLeft = ViewBindings.findChildViewById(rootView, id);
      if (topicImgLeft == null) {
        break missingId;
      }

      id = R.id.topic_title;
      TextView topicTitle = ViewBindings.findChildViewById(rootView, id);
      if (topicTitle == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The root is cast twice, once here and once for lpVideoRoot above; both casts require a
      // RelativeLayout root.
      return new LListItemVideoSmallAttenBinding((RelativeLayout) rootView, duration, line,
          lpVideoRoot, red, spacingTv, topicImgLeft, topicTitle, type);
    }
    // Missing views are reported in lookup order: duration, line, red, spacing_tv, topic_img_left,
    // topic_title, type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
