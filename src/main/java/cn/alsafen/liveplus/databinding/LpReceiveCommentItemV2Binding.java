/*
 * Holds typed references to the views of the lp_receive_comment_item_v2 layout, whose root is a
 * ConstraintLayout. Callers either inflate the layout through an inflate overload or hand an
 * existing view to bind, and both routes end in bind. bind looks each child up in a fixed order
 * and constructs the binding only when all are found. A missing child ends binding with a
 * NullPointerException naming that child's id, so a binding that exists has every view non-null.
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
import cn.alsafen.liveplus.view.AvatarImageView;
import cn.alsafen.liveplus.view.RoundRectImageView;

import com.alriria.live.view.expandabletv.ExpandableTextView;

/**
 * A view binding class for the {@code lp_receive_comment_item_v2.xml} layout.
 */
public final class LpReceiveCommentItemV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView atlas;

  @NonNull
  public final ExpandableTextView commentContent;

  @NonNull
  public final ImageView commentContentImg;

  @NonNull
  public final RelativeLayout commentContentRoot;

  /**
   * Refers to the same view as root; bind takes it from rootView itself rather than looking it up.
   */
  @NonNull
  public final ConstraintLayout commentItemRoot;

  @NonNull
  public final TextView commentTip;

  @NonNull
  public final RoundRectImageView contentIcon;

  @NonNull
  public final TextView contentTitle;

  @NonNull
  public final AvatarImageView logo;

  @NonNull
  public final TextView msgDel;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView play;

  @NonNull
  public final ImageView reply;

  @NonNull
  public final TextView time;

  /**
   * The ConstraintLayout found under the id textView4.
   */
  @NonNull
  public final ConstraintLayout innerLayout;

  private LpReceiveCommentItemV2Binding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull ImageView lpAtlas, @NonNull ExpandableTextView lpCommentContent,
      @NonNull ImageView lpCommentContentImg, @NonNull RelativeLayout lpCommentContentRoot,
      @NonNull ConstraintLayout lpCommentItemRoot, @NonNull TextView lpCommentTip,
      @NonNull RoundRectImageView lpContentIcon, @NonNull TextView lpContentTitle,
      @NonNull AvatarImageView lpLogo, @NonNull TextView lpMsgDel, @NonNull TextView lpName,
      @NonNull ImageView lpPlay, @NonNull ImageView lpReply, @NonNull TextView lpTime,
      @NonNull ConstraintLayout textView4) {
    this.root = rootView;
    this.line = line;
    this.atlas = lpAtlas;
    this.commentContent = lpCommentContent;
    this.commentContentImg = lpCommentContentImg;
    this.commentContentRoot = lpCommentContentRoot;
    this.commentItemRoot = lpCommentItemRoot;
    this.commentTip = lpCommentTip;
    this.contentIcon = lpContentIcon;
    this.contentTitle = lpContentTitle;
    this.logo = lpLogo;
    this.msgDel = lpMsgDel;
    this.name = lpName;
    this.play = lpPlay;
    this.reply = lpReply;
    this.time = lpTime;
    this.innerLayout = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LpReceiveCommentItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpReceiveCommentItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root while attaching stays off.
    // When attaching is requested, addView below does it, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.lp_receive_comment_item_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpReceiveCommentItemV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, so if both line and lp_time were
      // absent, only line would be reported.
      id = R.id.line;
      // findChildViewById is generic, so each assignment casts the found view to the declared
      // type. A view of another class under this id throws ClassCastException instead of being
      // reported as missing.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lp_atlas;
      ImageView atlas = ViewBindings.findChildViewById(rootView, id);
      if (atlas == null) {
        break missingId;
      }

      id = R.id.lp_comment_content;
      ExpandableTextView commentContent = ViewBindings.findChildViewById(rootView, id);
      if (commentContent == null) {
        break missingId;
      }

      id = R.id.lp_comment_content_img;
      ImageView commentContentImg = ViewBindings.findChildViewById(rootView, id);
      if (commentContentImg == null) {
        break missingId;
      }

      id = R.id.lp_comment_content_root;
      RelativeLayout commentContentRoot = ViewBindings.findChildViewById(rootView, id);
      if (commentContentRoot == null) {
        break missingId;
      }

      // The root itself serves as commentItemRoot because findChildViewById only searches the
      // root's descendants. This cast runs before the remaining lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException even when a later child is missing.
      ConstraintLayout commentItemRoot = (ConstraintLayout) rootView;

      id = R.id.lp_comment_tip;
      TextView commentTip = ViewBindings.findChildViewById(rootView, id);
      if (commentTip == null) {
        break missingId;
      }

      id = R.id.lp_content_icon;
      RoundRectImageView contentIcon = ViewBindings.findChildViewById(rootView, id);
      if (contentIcon == null) {
        break missingId;
      }

      id = R.id.lp_content_title;
      TextView contentTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentTitle == null) {
        break missingId;
      }

      id = R.id.lp_logo;
      AvatarImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.lp_msg_del;
      TextView msgDel = ViewBindings.findChildViewById(rootView, id);
      if (msgDel == null) {
        break missingId;
      }

      id = R.id.lp_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.lp_play;
      ImageView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.lp_reply;
      ImageView reply = ViewBindings.findChildViewById(rootView, id);
      if (reply == null) {
        break missingId;
      }

      id = R.id.lp_time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.textView4;
      ConstraintLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list; many arguments share the type
      // TextView or ImageView, so a swap would still compile.
      return new LpReceiveCommentItemV2Binding((ConstraintLayout) rootView, line, atlas,
          commentContent, commentContentImg, commentContentRoot, commentItemRoot, commentTip,
          contentIcon, contentTitle, logo, msgDel, name, play, reply, time, innerLayout);
    }
    // getResourceName gives the package:type/entry form, so a missing reply view yields a message
    // ending in id/lp_reply.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
