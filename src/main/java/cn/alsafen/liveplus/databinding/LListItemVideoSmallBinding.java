/*
 * Binds the l_list_item_video_small layout to typed fields under a RelativeLayout root: duration
 * and title text views, a spacing text view, a plain ImageView icon and one rounded image view.
 * inflate builds the tree from the layout and forwards it to bind. bind requires every listed
 * child to be present and otherwise throws, naming the first ID not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.RoundRectImageView;
import cn.alsafen.liveplus.view.SpacingTextView;

public final class LListItemVideoSmallBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, so the binding and its caller share one
   * view tree.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView duration;

  @NonNull
  public final SpacingTextView spacingTv;

  @NonNull
  public final ImageView topicIcon;

  @NonNull
  public final RoundRectImageView topicImgLeft;

  @NonNull
  public final TextView topicTitle;

  private LListItemVideoSmallBinding(@NonNull RelativeLayout rootView, @NonNull TextView duration,
      @NonNull SpacingTextView spacingTv, @NonNull ImageView topicIcon,
      @NonNull RoundRectImageView topicImgLeft, @NonNull TextView topicTitle) {
    this.rootView = rootView;
    this.duration = duration;
    this.spacingTv = spacingTv;
    this.topicIcon = topicIcon;
    this.topicImgLeft = topicImgLeft;
    this.topicTitle = topicTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LListItemVideoSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LListItemVideoSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, while a given parent still provides
    // LayoutParams. With attachToParent true and no parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.l_list_item_video_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LListItemVideoSmallBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first and breaks out of this block on null, which skips the constructor
    // and falls through to the exception.
    missingId: {
      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.spacing_tv;
      SpacingTextView spacingTv = ViewBindings.findChildViewById(rootView, id);
      if (spacingTv == null) {
        break missingId;
      }

      id = R.id.topic_icon;
      ImageView topicIcon = ViewBindings.findChildViewById(rootView, id);
      if (topicIcon == null) {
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

      // Reached only after all five lookups returned non-null; the root must be a RelativeLayout
      // for the cast.
      return new LListItemVideoSmallBinding((RelativeLayout) rootView, duration, spacingTv,
          topicIcon, topicImgLeft, topicTitle);
    }
    // Example: if topic_icon is absent, id still equals R.id.topic_icon, and the message ends with
    // that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
