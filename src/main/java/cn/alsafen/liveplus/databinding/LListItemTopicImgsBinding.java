/*
 * Binds the l_list_item_topic_imgs layout to typed, non-null fields: count and title text views, a
 * plain View called line, a spacing text view and three rounded image views (left, middle, right).
 * The inflate overloads build the view tree from that layout and pass it to bind. bind looks up
 * each child by ID in a fixed order and either builds the binding or throws, naming the first
 * missing ID. getRoot returns the same RelativeLayout that bind received.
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

public final class LListItemTopicImgsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the view bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final View line;

  @NonNull
  public final SpacingTextView spacingTv;

  @NonNull
  public final RoundRectImageView topicImgLeft;

  @NonNull
  public final RoundRectImageView topicImgMiddle;

  @NonNull
  public final RoundRectImageView topicImgRight;

  @NonNull
  public final TextView topicTitle;

  private LListItemTopicImgsBinding(@NonNull RelativeLayout rootView, @NonNull TextView count,
      @NonNull View line, @NonNull SpacingTextView spacingTv,
      @NonNull RoundRectImageView topicImgLeft, @NonNull RoundRectImageView topicImgMiddle,
      @NonNull RoundRectImageView topicImgRight, @NonNull TextView topicTitle) {
    this.rootView = rootView;
    this.count = count;
    this.line = line;
    this.spacingTv = spacingTv;
    this.topicImgLeft = topicImgLeft;
    this.topicImgMiddle = topicImgMiddle;
    this.topicImgRight = topicImgRight;
    this.topicTitle = topicTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LListItemTopicImgsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes have no parent to turn them into
    // LayoutParams, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LListItemTopicImgsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent only supplies LayoutParams and the
    // addView below does the attaching. If attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.l_list_item_topic_imgs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LListItemTopicImgsBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it names the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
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

      id = R.id.topic_img_middle;
      RoundRectImageView topicImgMiddle = ViewBindings.findChildViewById(rootView, id);
      if (topicImgMiddle == null) {
        break missingId;
      }

      id = R.id.topic_img_right;
      RoundRectImageView topicImgRight = ViewBindings.findChildViewById(rootView, id);
      if (topicImgRight == null) {
        break missingId;
      }

      id = R.id.topic_title;
      TextView topicTitle = ViewBindings.findChildViewById(rootView, id);
      if (topicTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new LListItemTopicImgsBinding((RelativeLayout) rootView, count, line, spacingTv,
          topicImgLeft, topicImgMiddle, topicImgRight, topicTitle);
    }
    // Reached only through a break. Lookups run count, line, spacing_tv, topic_img_left,
    // topic_img_middle, topic_img_right, topic_title, so when several views are absent the first
    // in that order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
