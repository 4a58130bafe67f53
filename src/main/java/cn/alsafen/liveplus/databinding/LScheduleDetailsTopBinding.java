/*
 * Binds a larger layout whose root is a LinearLayout and whose 31 required children include an
 * LPGridView, a MultipleRect, CircleImageViews, ImageButtons, nested layouts and many TextViews.
 * Control runs the same way as in the smaller bindings: inflate builds the view tree, bind
 * resolves each child by ID in a fixed order, and the private constructor stores the results in
 * final public fields. Paired fields such as ivAvatarLeft and ivAvatarRight, or leftPraise and
 * rightPraise, are separate lookups, and nothing ties one side to the other. A single absent ID
 * makes bind throw, so the layout must keep all 31 IDs.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.CircleImageView;
import cn.alsafen.liveplus.view.LPGridView;
import cn.alsafen.liveplus.view.MultipleRect;

public final class LScheduleDetailsTopBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is typed as LinearLayout because bind casts the view it was given to
   * that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Custom view classes such as LPGridView, MultipleRect and CircleImageView must be the actual
   * class of the view under that ID, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LPGridView anchorsGridView;

  @NonNull
  public final TextView describeName;

  @NonNull
  public final TextView describeVsName;

  @NonNull
  public final RelativeLayout hotLayout;

  @NonNull
  public final FrameLayout infoLayout;

  @NonNull
  public final MultipleRect infoRect;

  @NonNull
  public final CircleImageView ivAvatarLeft;

  @NonNull
  public final CircleImageView ivAvatarRight;

  @NonNull
  public final ImageView ivImage1;

  @NonNull
  public final ImageView ivImage2;

  @NonNull
  public final ImageButton leftPraise;

  @NonNull
  public final TextView leftPraiseNum;

  @NonNull
  public final TextView matchTitleTextView;

  @NonNull
  public final TextView moreAnchorTextView;

  @NonNull
  public final ImageButton moreImageView;

  @NonNull
  public final TextView orderStatusTv;

  @NonNull
  public final ImageButton rightPraise;

  @NonNull
  public final TextView rightPraiseNum;

  /**
   * Both style layouts are required: bind throws if either ID is absent, whichever of the two the
   * caller goes on to use.
   */
  @NonNull
  public final ConstraintLayout rlStyle1Layout;

  @NonNull
  public final ConstraintLayout rlStyle2Layout;

  @NonNull
  public final TextView scoreTextView;

  @NonNull
  public final CircleImageView singleAvatar;

  @NonNull
  public final TextView singleName;

  @NonNull
  public final TextView singleOrderStatusTv;

  @NonNull
  public final TextView singleTvMatchStatus;

  @NonNull
  public final TextView timeDescTextView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView tvMatchStatus;

  @NonNull
  public final TextView tvNameLeft;

  @NonNull
  public final TextView tvNameRight;

  @NonNull
  public final TextView vsTimeDescTextView;

  /**
   * Arguments are positional and most are TextView, so swapping two in the call from bind still
   * compiles but wires fields to the wrong views; keep this order in step with the return
   * statement in bind.
   */
  private LScheduleDetailsTopBinding(@NonNull LinearLayout rootView,
      @NonNull LPGridView anchorsGridView, @NonNull TextView describeName,
      @NonNull TextView describeVsName, @NonNull RelativeLayout hotLayout,
      @NonNull FrameLayout infoLayout, @NonNull MultipleRect infoRect,
      @NonNull CircleImageView ivAvatarLeft, @NonNull CircleImageView ivAvatarRight,
      @NonNull ImageView ivImage1, @NonNull ImageView ivImage2, @NonNull ImageButton leftPraise,
      @NonNull TextView leftPraiseNum, @NonNull TextView matchTitleTextView,
      @NonNull TextView moreAnchorTextView, @NonNull ImageButton moreImageView,
      @NonNull TextView orderStatusTv, @NonNull ImageButton rightPraise,
      @NonNull TextView rightPraiseNum, @NonNull ConstraintLayout rlStyle1Layout,
      @NonNull ConstraintLayout rlStyle2Layout, @NonNull TextView scoreTextView,
      @NonNull CircleImageView singleAvatar, @NonNull TextView singleName,
      @NonNull TextView singleOrderStatusTv, @NonNull TextView singleTvMatchStatus,
      @NonNull TextView timeDescTextView, @NonNull TextView timeTextView,
      @NonNull TextView tvMatchStatus, @NonNull TextView tvNameLeft, @NonNull TextView tvNameRight,
      @NonNull TextView vsTimeDescTextView) {
    this.rootView = rootView;
    this.anchorsGridView = anchorsGridView;
    this.describeName = describeName;
    this.describeVsName = describeVsName;
    this.hotLayout = hotLayout;
    this.infoLayout = infoLayout;
    this.infoRect = infoRect;
    this.ivAvatarLeft = ivAvatarLeft;
    this.ivAvatarRight = ivAvatarRight;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.leftPraise = leftPraise;
    this.leftPraiseNum = leftPraiseNum;
    this.matchTitleTextView = matchTitleTextView;
    this.moreAnchorTextView = moreAnchorTextView;
    this.moreImageView = moreImageView;
    this.orderStatusTv = orderStatusTv;
    this.rightPraise = rightPraise;
    this.rightPraiseNum = rightPraiseNum;
    this.rlStyle1Layout = rlStyle1Layout;
    this.rlStyle2Layout = rlStyle2Layout;
    this.scoreTextView = scoreTextView;
    this.singleAvatar = singleAvatar;
    this.singleName = singleName;
    this.singleOrderStatusTv = singleOrderStatusTv;
    this.singleTvMatchStatus = singleTvMatchStatus;
    this.timeDescTextView = timeDescTextView;
    this.timeTextView = timeTextView;
    this.tvMatchStatus = tvMatchStatus;
    this.tvNameLeft = tvNameLeft;
    this.tvNameRight = tvNameRight;
    this.vsTimeDescTextView = vsTimeDescTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LScheduleDetailsTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not applied as layout params until some
    // container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LScheduleDetailsTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the manual addView below does the attaching, so
    // attachToParent true must come with a non-null parent.
    View root = inflater.inflate(R.layout.l_schedule_details_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all 31 IDs, so it can also wrap a root inflated
   * elsewhere; the only check on the root itself is the LinearLayout cast at the end.
   */
  @NonNull
  public static LScheduleDetailsTopBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of the labeled block with id still set to the ID that failed;
    // a full run returns from inside the block, so the code after it is reached only on failure.
    missingId: {
      // Setting id before each lookup is what makes the error name correct; a lookup added without
      // updating id would report the previous ID instead.
      id = R.id.anchors_gridView;
      // findChildViewById is generic, so the LPGridView type comes from this declaration; a view
      // of another class under this ID fails here with ClassCastException rather than the
      // missing-view message.
      LPGridView anchorsGridView = ViewBindings.findChildViewById(rootView, id);
      if (anchorsGridView == null) {
        break missingId;
      }

      id = R.id.describe_name;
      TextView describeName = ViewBindings.findChildViewById(rootView, id);
      if (describeName == null) {
        break missingId;
      }

      id = R.id.describe_vs_name;
      TextView describeVsName = ViewBindings.findChildViewById(rootView, id);
      if (describeVsName == null) {
        break missingId;
      }

      id = R.id.hot_layout;
      RelativeLayout hotLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotLayout == null) {
        break missingId;
      }

      id = R.id.info_layout;
      FrameLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.info_rect;
      MultipleRect infoRect = ViewBindings.findChildViewById(rootView, id);
      if (infoRect == null) {
        break missingId;
      }

      id = R.id.iv_avatar_left;
      CircleImageView ivAvatarLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarLeft == null) {
        break missingId;
      }

      id = R.id.iv_avatar_right;
      CircleImageView ivAvatarRight = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarRight == null) {
        break missingId;
      }

      id = R.id.iv_image1;
      ImageView ivImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.iv_image2;
      ImageView ivImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage2 == null) {
        break missingId;
      }

      id = R.id.left_praise;
      ImageButton leftPraise = ViewBindings.findChildViewById(rootView, id);
      if (leftPraise == null) {
        break missingId;
      }

      id = R.id.left_praise_num;
      TextView leftPraiseNum = ViewBindings.findChildViewById(rootView, id);
      if (leftPraiseNum == null) {
        break missingId;
      }

      id = R.id.match_title_textView;
      TextView matchTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (matchTitleTextView == null) {
        break missingId;
      }

      id = R.id.more_anchor_textView;
      TextView moreAnchorTextView = ViewBindings.findChildViewById(rootView, id);
      if (moreAnchorTextView == null) {
        break missingId;
      }

      id = R.id.more_imageView;
      ImageButton moreImageView = ViewBindings.findChildViewById(rootView, id);
      if (moreImageView == null) {
        break missingId;
      }

      id = R.id.order_status_tv;
      TextView orderStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusTv == null) {
        break missingId;
      }

      id = R.id.right_praise;
      ImageButton rightPraise = ViewBindings.findChildViewById(rootView, id);
      if (rightPraise == null) {
        break missingId;
      }

      id = R.id.right_praise_num;
      TextView rightPraiseNum = ViewBindings.findChildViewById(rootView, id);
      if (rightPraiseNum == null) {
        break missingId;
      }

      // Lookups run in alphabetical ID order, so when several children are missing only the
      // earliest in that order is reported.
      id = R.id.rl_style1_layout;
      ConstraintLayout rlStyle1Layout = ViewBindings.findChildViewById(rootView, id);
      if (rlStyle1Layout == null) {
        break missingId;
      }

      id = R.id.rl_style2_layout;
      ConstraintLayout rlStyle2Layout = ViewBindings.findChildViewById(rootView, id);
      if (rlStyle2Layout == null) {
        break missingId;
      }

      id = R.id.score_textView;
      TextView scoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (scoreTextView == null) {
        break missingId;
      }

      id = R.id.single_avatar;
      CircleImageView singleAvatar = ViewBindings.findChildViewById(rootView, id);
      if (singleAvatar == null) {
        break missingId;
      }

      id = R.id.single_name;
      TextView singleName = ViewBindings.findChildViewById(rootView, id);
      if (singleName == null) {
        break missingId;
      }

      id = R.id.single_order_status_tv;
      TextView singleOrderStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (singleOrderStatusTv == null) {
        break missingId;
      }

      id = R.id.single_tv_match_status;
      TextView singleTvMatchStatus = ViewBindings.findChildViewById(rootView, id);
      if (singleTvMatchStatus == null) {
        break missingId;
      }

      // Field names are the IDs in camel case, so timeDesc_textView becomes timeDescTextView; the
      // layout must contain the ID spelling, not the field name.
      id = R.id.timeDesc_textView;
      TextView timeDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeDescTextView == null) {
        break missingId;
      }

      id = R.id.time_textView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.tv_match_status;
      TextView tvMatchStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchStatus == null) {
        break missingId;
      }

      id = R.id.tv_name_left;
      TextView tvNameLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLeft == null) {
        break missingId;
      }

      id = R.id.tv_name_right;
      TextView tvNameRight = ViewBindings.findChildViewById(rootView, id);
      if (tvNameRight == null) {
        break missingId;
      }

      // Last lookup: reaching the return below means all 31 children were found, so no field of
      // the binding is null.
      id = R.id.vs_timeDesc_textView;
      TextView vsTimeDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (vsTimeDescTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even though every
      // child lookup succeeded.
      return new LScheduleDetailsTopBinding((LinearLayout) rootView, anchorsGridView, describeName,
          describeVsName, hotLayout, infoLayout, infoRect, ivAvatarLeft, ivAvatarRight, ivImage1,
          ivImage2, leftPraise, leftPraiseNum, matchTitleTextView, moreAnchorTextView, moreImageView,
          orderStatusTv, rightPraise, rightPraiseNum, rlStyle1Layout, rlStyle2Layout, scoreTextView,
          singleAvatar, singleName, singleOrderStatusTv, singleTvMatchStatus, timeDescTextView,
          timeTextView, tvMatchStatus, tvNameLeft, tvNameRight, vsTimeDescTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with only vs_timeDesc_textView absent, every earlier lookup passes, and the message
    // ends with that ID's full name in package:id/vs_timeDesc_textView form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
