/*
 * Binds a comment row layout to typed references: a RelativeLayout root plus twelve required child
 * views found by id. Both inflate methods create the view and pass it to bind, and bind can also
 * be called on a view inflated elsewhere. bind either builds the holder or throws, naming the
 * first id it could not find. The holder only keeps final references, so an instance stays tied to
 * the one view tree it was built from.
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

public final class LFindCommentItemLayoutBinding implements ViewBinding {
  /**
   * Private and returned through getRoot; the child references are public final fields that the
   * constructor sets once.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView commentCoinTv;

  @NonNull
  public final ImageView commentImageView;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final LinearLayout nameLevelLayout;

  @NonNull
  public final ImageView richImageView;

  @NonNull
  public final TextView smallVideoComment;

  @NonNull
  public final AvatarImageView smallVideoCommentIcon;

  @NonNull
  public final TextView smallVideoCommentName;

  @NonNull
  public final TextView smallVideoCommentReport;

  @NonNull
  public final TextView smallVideoCommentTime;

  @NonNull
  public final TextView tvReplyName;

  @NonNull
  public final TextView tvReplyTotal;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found and is non-null.
   */
  private LFindCommentItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView commentCoinTv, @NonNull ImageView commentImageView,
      @NonNull LinearLayout llReply, @NonNull LinearLayout nameLevelLayout,
      @NonNull ImageView richImageView, @NonNull TextView smallVideoComment,
      @NonNull AvatarImageView smallVideoCommentIcon, @NonNull TextView smallVideoCommentName,
      @NonNull TextView smallVideoCommentReport, @NonNull TextView smallVideoCommentTime,
      @NonNull TextView tvReplyName, @NonNull TextView tvReplyTotal) {
    this.root = rootView;
    this.commentCoinTv = commentCoinTv;
    this.commentImageView = commentImageView;
    this.llReply = llReply;
    this.nameLevelLayout = nameLevelLayout;
    this.richImageView = richImageView;
    this.smallVideoComment = smallVideoComment;
    this.smallVideoCommentIcon = smallVideoCommentIcon;
    this.smallVideoCommentName = smallVideoCommentName;
    this.smallVideoCommentReport = smallVideoCommentReport;
    this.smallVideoCommentTime = smallVideoCommentTime;
    this.tvReplyName = tvReplyName;
    this.tvReplyTotal = tvReplyTotal;
  }

  /**
   * Returns the exact view bind received, already narrowed to RelativeLayout, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the new view gets no parent-derived layout params and stays
   * detached.
   */
  @NonNull
  public static LFindCommentItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LFindCommentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false: the parent only supplies matching layout params,
    // and the returned root is this layout rather than the parent.
    View root = inflater.inflate(R.layout.l_find_comment_item_layout, parent, false);
    // Requesting attachment with a null parent fails here with a NullPointerException, so
    // attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LFindCommentItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in a fixed order and stop at the first absent view; if comment_coin_tv and
    // tv_reply_total were both missing, only comment_coin_tv would be reported.
    missingId: {
      id = R.id.comment_coin_tv;
      TextView commentCoinTv = ViewBindings.findChildViewById(rootView, id);
      if (commentCoinTv == null) {
        break missingId;
      }

      id = R.id.comment_imageView;
      ImageView commentImageView = ViewBindings.findChildViewById(rootView, id);
      if (commentImageView == null) {
        break missingId;
      }

      id = R.id.ll_reply;
      LinearLayout llReply = ViewBindings.findChildViewById(rootView, id);
      if (llReply == null) {
        break missingId;
      }

      id = R.id.name_level_layout;
      LinearLayout nameLevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLevelLayout == null) {
        break missingId;
      }

      id = R.id.rich_imageView;
      ImageView richImageView = ViewBindings.findChildViewById(rootView, id);
      if (richImageView == null) {
        break missingId;
      }

      id = R.id.small_video_comment;
      TextView smallVideoComment = ViewBindings.findChildViewById(rootView, id);
      if (smallVideoComment == null) {
        break missingId;
      }

      id = R.id.small_video_comment_icon;
      AvatarImageView smallVideoCommentIcon = ViewBindings.findChildViewById(rootView, id);
      if (smallVideoCommentIcon == null) {
        break missingId;
      }

      id = R.id.small_video_comment_name;
      TextView smallVideoCommentName = ViewBindings.findChildViewById(rootView, id);
      if (smallVideoCommentName == null) {
        break missingId;
      }

      id = R.id.small_video_comment_report;
      TextView smallVideoCommentReport = ViewBindings.findChildViewById(rootView, id);
      if (smallVideoCommentReport == null) {
        break missingId;
      }

      id = R.id.small_video_comment_time;
      TextView smallVideoCommentTime = ViewBindings.findChildViewById(rootView, id);
      if (smallVideoCommentTime == null) {
        break missingId;
      }

      id = R.id.tv_reply_name;
      TextView tvReplyName = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyName == null) {
        break missingId;
      }

      id = R.id.tv_reply_total;
      TextView tvReplyTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyTotal == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException unless
      // the layout's top element is a RelativeLayout.
      return new LFindCommentItemLayoutBinding((RelativeLayout) rootView, commentCoinTv,
          commentImageView, llReply, nameLevelLayout, richImageView, smallVideoComment,
          smallVideoCommentIcon, smallVideoCommentName, smallVideoCommentReport,
          smallVideoCommentTime, tvReplyName, tvReplyTotal);
    }
    // The id left by the failed step is turned back into its resource name, so the message names
    // the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
