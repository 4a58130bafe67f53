/*
 * Gives typed access to the six views of the small-video comment item layout, rooted in a
 * RelativeLayout. inflate creates the row detached, optionally adds it to a parent, and passes its
 * root to bind. bind resolves each child by id in a fixed order and throws on the first one that
 * is absent. The one-argument inflate suits callers that attach the row themselves, such as list
 * adapters.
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
import cn.alsafen.liveplus.view.AvatarImageView;

public final class LSmallVideoCommentItemBinding implements ViewBinding {
  /**
   * The same object passed to bind, held with its RelativeLayout type so getRoot gives callers
   * that type directly.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView commentCoinTv;

  @NonNull
  public final TextView smallVideoComment;

  @NonNull
  public final AvatarImageView smallVideoCommentIcon;

  @NonNull
  public final TextView smallVideoCommentName;

  @NonNull
  public final ImageView smallVideoCommentReport;

  @NonNull
  public final TextView smallVideoCommentTime;

  private LSmallVideoCommentItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView commentCoinTv,
      @NonNull TextView smallVideoComment, @NonNull AvatarImageView smallVideoCommentIcon,
      @NonNull TextView smallVideoCommentName, @NonNull ImageView smallVideoCommentReport,
      @NonNull TextView smallVideoCommentTime) {
    this.rootView = rootView;
    this.commentCoinTv = commentCoinTv;
    this.smallVideoComment = smallVideoComment;
    this.smallVideoCommentIcon = smallVideoCommentIcon;
    this.smallVideoCommentName = smallVideoCommentName;
    this.smallVideoCommentReport = smallVideoCommentReport;
    this.smallVideoCommentTime = smallVideoCommentTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LSmallVideoCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the row is neither attached nor given a container's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LSmallVideoCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the row's root rather than the parent, so bind always
    // receives the row, whether or not it is attached below.
    View root = inflater.inflate(R.layout.l_small_video_comment_item, parent, false);
    // With attachToParent true, a null parent causes a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LSmallVideoCommentItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order comment_coin_tv, small_video_comment, small_video_comment_icon,
    // small_video_comment_name, small_video_comment_report, small_video_comment_time; if the row
    // has none of them, the exception names comment_coin_tv.
    missingId: {
      id = R.id.comment_coin_tv;
      TextView commentCoinTv = ViewBindings.findChildViewById(rootView, id);
      if (commentCoinTv == null) {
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
      ImageView smallVideoCommentReport = ViewBindings.findChildViewById(rootView, id);
      if (smallVideoCommentReport == null) {
        break missingId;
      }

      id = R.id.small_video_comment_time;
      TextView smallVideoCommentTime = ViewBindings.findChildViewById(rootView, id);
      if (smallVideoCommentTime == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException before a
      // binding is made.
      return new LSmallVideoCommentItemBinding((RelativeLayout) rootView, commentCoinTv, smallVideoComment,
          smallVideoCommentIcon, smallVideoCommentName, smallVideoCommentReport, smallVideoCommentTime);
    }
    // The resource name of the last id tried becomes the exception message, so the error shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
