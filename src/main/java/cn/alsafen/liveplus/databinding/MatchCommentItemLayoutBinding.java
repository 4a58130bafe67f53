/*
 * Holds direct references to the views of one inflated match comment row, so callers do not repeat
 * the lookups. Either inflate overload builds the row from the comment item layout and passes its
 * root to bind. bind resolves each required child by id in a fixed order. It returns a binding
 * only when every lookup succeeds, and otherwise throws with the resource name of the first id it
 * could not find. References are captured once at bind time, so the binding does not track views
 * swapped into the hierarchy later.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Every public field is final and non-null once an instance exists, because bind reaches the
 * constructor only after each lookup has passed.
 */
public final class MatchCommentItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvatarImageView avatarView;

  @NonNull
  public final ImageView commentIcon;

  @NonNull
  public final ImageView praiseIcon;

  @NonNull
  public final ImageView richLevelIcon;

  @NonNull
  public final LinearLayout replyLayout;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root here instead of
   * searching for a child.
   */
  @NonNull
  public final RelativeLayout commentLayout;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView praiseCountText;

  @NonNull
  public final TextView replyLabelText;

  @NonNull
  public final TextView replyNameText;

  @NonNull
  public final TextView replyTotalText;

  @NonNull
  public final TextView timeText;

  /**
   * Private, so instances come only from bind, which guarantees that no argument is null.
   */
  private MatchCommentItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AvatarImageView avatarView, @NonNull ImageView commentIcon,
      @NonNull ImageView praiseIcon, @NonNull ImageView richLevelIcon,
      @NonNull LinearLayout replyLayout, @NonNull RelativeLayout commentLayout,
      @NonNull TextView commentText, @NonNull TextView nameText,
      @NonNull TextView praiseCountText, @NonNull TextView replyLabelText,
      @NonNull TextView replyNameText, @NonNull TextView replyTotalText,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.commentIcon = commentIcon;
    this.praiseIcon = praiseIcon;
    this.richLevelIcon = richLevelIcon;
    this.replyLayout = replyLayout;
    this.commentLayout = commentLayout;
    this.commentText = commentText;
    this.nameText = nameText;
    this.praiseCountText = praiseCountText;
    this.replyLabelText = replyLabelText;
    this.replyNameText = replyNameText;
    this.replyTotalText = replyTotalText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchCommentItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchCommentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, so parent only supplies layout
    // params here. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.match_comment_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is overwritten just before each lookup, so a break leaves it holding the id that failed.
   * For example, if iv_praise is absent, iv_avatar and iv_comment were found first and the
   * exception names iv_praise.
   */
  @NonNull
  public static MatchCommentItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      AvatarImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView commentIcon = ViewBindings.findChildViewById(rootView, id);
      if (commentIcon == null) {
        break missingId;
      }

      id = R.id.iv_praise;
      ImageView praiseIcon = ViewBindings.findChildViewById(rootView, id);
      if (praiseIcon == null) {
        break missingId;
      }

      id = R.id.iv_rich_level;
      ImageView richLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (richLevelIcon == null) {
        break missingId;
      }

      id = R.id.ll_reply;
      LinearLayout replyLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyLayout == null) {
        break missingId;
      }

      // No lookup happens here because the root itself is the comment container, so this step can
      // never be the missing view.
      RelativeLayout commentLayout = (RelativeLayout) rootView;

      id = R.id.tv_comment;
      TextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_praise_num;
      TextView praiseCountText = ViewBindings.findChildViewById(rootView, id);
      if (praiseCountText == null) {
        break missingId;
      }

      id = R.id.tv_reply_label;
      TextView replyLabelText = ViewBindings.findChildViewById(rootView, id);
      if (replyLabelText == null) {
        break missingId;
      }

      id = R.id.tv_reply_name;
      TextView replyNameText = ViewBindings.findChildViewById(rootView, id);
      if (replyNameText == null) {
        break missingId;
      }

      id = R.id.tv_reply_total;
      TextView replyTotalText = ViewBindings.findChildViewById(rootView, id);
      if (replyTotalText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; any other root type throws
      // ClassCastException instead of returning a binding.
      return new MatchCommentItemLayoutBinding((RelativeLayout) rootView, avatarView, commentIcon,
          praiseIcon, richLevelIcon, replyLayout, commentLayout, commentText, nameText,
          praiseCountText, replyLabelText, replyNameText, replyTotalText, timeText);
    }
    // Converts the numeric id into its full resource name, so the exception message identifies the
    // missing view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
