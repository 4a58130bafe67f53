/*
 * Binds the cba_fans_reciews_item layout, a LinearLayout root with seventeen typed views: an
 * avatar, two rating bars, a RecyclerView, a score text, several other text views and the layouts
 * around them. bind looks up sixteen of them by id in a fixed order and stops at the first one
 * that is missing. The seventeenth, itemRoot, is the root itself. The result exposes every view as
 * a final field, so callers reach them without findViewById.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.RoundRectImageView;
import cn.alsafen.liveplus.view.TypefaceTextView;
import cn.alsafen.liveplus.view.ratingBar.AndRatingBar;

public final class CbaFansReciewsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names differ from ids: for example avatar comes from iv_avatar and avatarLayout from
   * rl_avatar, so search by id rather than by field name when editing the layout.
   */
  @NonNull
  public final RoundRectImageView avatar;

  @NonNull
  public final LinearLayout myCommentLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final AndRatingBar myRating;

  @NonNull
  public final AndRatingBar ratingBarAll;

  @NonNull
  public final RelativeLayout avatarLayout;

  /**
   * The same object as rootView and getRoot(), not a separate child view.
   */
  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final RecyclerView dataList;

  @NonNull
  public final TextView data;

  @NonNull
  public final TextView evaluateNums;

  @NonNull
  public final TextView hotEvaluate;

  @NonNull
  public final TextView isReview;

  @NonNull
  public final TextView myComment;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView noScore;

  /**
   * The only TypefaceTextView field; the lookup casts to that type, so a plain TextView under
   * tv_score would throw ClassCastException.
   */
  @NonNull
  public final TypefaceTextView score;

  @NonNull
  public final TextView starting;

  private CbaFansReciewsItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundRectImageView avatar, @NonNull LinearLayout myCommentLayout,
      @NonNull LinearLayout rightLayout, @NonNull AndRatingBar myRating,
      @NonNull AndRatingBar ratingBarAll, @NonNull RelativeLayout avatarLayout,
      @NonNull LinearLayout itemRoot, @NonNull RecyclerView dataList, @NonNull TextView data,
      @NonNull TextView evaluateNums, @NonNull TextView hotEvaluate, @NonNull TextView isReview,
      @NonNull TextView myComment, @NonNull TextView name, @NonNull TextView noScore,
      @NonNull TypefaceTextView score, @NonNull TextView starting) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.myCommentLayout = myCommentLayout;
    this.rightLayout = rightLayout;
    this.myRating = myRating;
    this.ratingBarAll = ratingBarAll;
    this.avatarLayout = avatarLayout;
    this.itemRoot = itemRoot;
    this.dataList = dataList;
    this.data = data;
    this.evaluateNums = evaluateNums;
    this.hotEvaluate = hotEvaluate;
    this.isReview = isReview;
    this.myComment = myComment;
    this.name = name;
    this.noScore = noScore;
    this.score = score;
    this.starting = starting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CbaFansReciewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CbaFansReciewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but attachToRoot false gives the root layout params from that parent
    // while still returning the root itself.
    View root = inflater.inflate(R.layout.cba_fans_reciews_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CbaFansReciewsItemBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds that child's resource id.
    int id;
    missingId: {
      // Example: if rl_avatar and tv_name are both missing, the lookups succeed through
      // rating_bar_all and then fail at rl_avatar with id set to R.id.rl_avatar. tv_name is never
      // reached, so the message names only rl_avatar.
      id = R.id.iv_avatar;
      RoundRectImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.ll_my_comment;
      LinearLayout myCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (myCommentLayout == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.my_rating;
      // The generic lookup result is cast to AndRatingBar, so my_rating and rating_bar_all must
      // both be AndRatingBar views.
      AndRatingBar myRating = ViewBindings.findChildViewById(rootView, id);
      if (myRating == null) {
        break missingId;
      }

      id = R.id.rating_bar_all;
      AndRatingBar ratingBarAll = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarAll == null) {
        break missingId;
      }

      id = R.id.rl_avatar;
      RelativeLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      // Needs no lookup and cannot fail; placed between the rl_avatar and rv_data checks, it does
      // not change which id is reported.
      LinearLayout itemRoot = (LinearLayout) rootView;

      id = R.id.rv_data;
      RecyclerView dataList = ViewBindings.findChildViewById(rootView, id);
      if (dataList == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView data = ViewBindings.findChildViewById(rootView, id);
      if (data == null) {
        break missingId;
      }

      id = R.id.tv_evaluate_nums;
      TextView evaluateNums = ViewBindings.findChildViewById(rootView, id);
      if (evaluateNums == null) {
        break missingId;
      }

      id = R.id.tv_hot_evaluate;
      TextView hotEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (hotEvaluate == null) {
        break missingId;
      }

      id = R.id.tv_is_review;
      TextView isReview = ViewBindings.findChildViewById(rootView, id);
      if (isReview == null) {
        break missingId;
      }

      // The id is tv_myComment in camel case, unlike the snake-case ids around it; the field is
      // myComment.
      id = R.id.tv_myComment;
      TextView myComment = ViewBindings.findChildViewById(rootView, id);
      if (myComment == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_no_score;
      TextView noScore = ViewBindings.findChildViewById(rootView, id);
      if (noScore == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TypefaceTextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.tv_starting;
      TextView starting = ViewBindings.findChildViewById(rootView, id);
      if (starting == null) {
        break missingId;
      }

      // The root is cast to LinearLayout again here; the earlier cast for itemRoot would already
      // have thrown ClassCastException on a root of another type.
      return new CbaFansReciewsItemBinding((LinearLayout) rootView, avatar, myCommentLayout,
          rightLayout, myRating, ratingBarAll, avatarLayout, itemRoot, dataList, data,
          evaluateNums, hotEvaluate, isReview, myComment, name, noScore, score, starting);
    }
    // getResourceName yields a name of the form package:id/entry, which is appended to the
    // message; the NullPointerException carries no other detail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
