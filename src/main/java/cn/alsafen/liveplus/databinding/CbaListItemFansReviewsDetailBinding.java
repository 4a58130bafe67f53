/*
 * Binds a fan-review detail layout with a LinearLayout root and eighteen required children,
 * including two ExpandableTextViews, a rating bar and several nested layouts. inflate creates the
 * views and passes the root to bind. bind checks each ID in alphabetical ID order and either
 * constructs the binding or throws naming the first ID not found. Most field names differ from the
 * IDs they come from, and the constructor is where that mapping is made.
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
import cn.alsafen.liveplus.view.CircleImageView;
import cn.alsafen.liveplus.view.ratingBar.AndRatingBar;

import com.alriria.live.view.expandabletv.ExpandableTextView;

public final class CbaListItemFansReviewsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final LinearLayout bottomBar;

  /**
   * Comes from ID comment, while content below comes from tv_content; both are
   * ExpandableTextViews.
   */
  @NonNull
  public final ExpandableTextView comment;

  @NonNull
  public final ExpandableTextView content;

  @NonNull
  public final CircleImageView fansLogo;

  /**
   * From rv_fan_level and typed RelativeLayout, so a view with that ID of another class fails the
   * cast in bind.
   */
  @NonNull
  public final RelativeLayout fanLevelLayout;

  @NonNull
  public final ImageView levelBg;

  @NonNull
  public final TextView level;

  /**
   * From iv_like; the separate likeCount TextView comes from tv_like and likeLayout from ll_like.
   */
  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final LinearLayout likeLayout;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final TextView reply;

  @NonNull
  public final AndRatingBar ratingBar;

  @NonNull
  public final TextView review;

  /**
   * Same object as rootView: bind casts the root to LinearLayout and passes it twice, once as
   * rootView and once as rootView_.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView time;

  /**
   * Parameters follow the lookup order and are renamed on storage, for example ivAvatar to avatar,
   * llBottom to bottomBar, rvFanLevel to fanLevelLayout and tvLike to likeCount. Seven parameters
   * are TextViews and several are LinearLayouts, so swapping same-typed arguments compiles but
   * binds the wrong view.
   */
  private CbaListItemFansReviewsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableTextView comment, @NonNull CircleImageView ivAvatar,
      @NonNull CircleImageView ivFansLogo, @NonNull ImageView ivLevelBg,
      @NonNull ImageView ivLike, @NonNull LinearLayout llBottom, @NonNull LinearLayout llLike,
      @NonNull LinearLayout llMore, @NonNull AndRatingBar ratingBar,
      @NonNull LinearLayout rootView_, @NonNull RelativeLayout rvFanLevel,
      @NonNull ExpandableTextView tvContent, @NonNull TextView tvLevel, @NonNull TextView tvLike,
      @NonNull TextView tvName, @NonNull TextView tvReply, @NonNull TextView tvReview,
      @NonNull TextView tvShare, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.comment = comment;
    this.avatar = ivAvatar;
    this.fansLogo = ivFansLogo;
    this.levelBg = ivLevelBg;
    this.likeIcon = ivLike;
    this.bottomBar = llBottom;
    this.likeLayout = llLike;
    this.moreLayout = llMore;
    this.ratingBar = ratingBar;
    this.rootContainer = rootView_;
    this.fanLevelLayout = rvFanLevel;
    this.content = tvContent;
    this.level = tvLevel;
    this.likeCount = tvLike;
    this.name = tvName;
    this.reply = tvReply;
    this.review = tvReview;
    this.share = tvShare;
    this.time = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CbaListItemFansReviewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the caller gets an unattached root it
    // must add itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CbaListItemFansReviewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root for bind rather than parent; addView attaches it
    // afterwards, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.cba_list_item_fans_reviews_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CbaListItemFansReviewsDetailBinding bind(@NonNull View rootView) {
    // Any missing required child view breaks out to the exception below.
    int id;
    // id keeps the last ID tried, so after a break the message names the view that failed. With
    // iv_like and tv_time both missing, it reports iv_like, which is checked first.
    missingId: {
      id = R.id.comment;
      // The lookup result is cast to the declared type on assignment. A view with this ID of
      // another class therefore throws ClassCastException instead of the missing-view exception,
      // and the same holds for each lookup below.
      ExpandableTextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_fans_logo;
      CircleImageView ivFansLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivFansLogo == null) {
        break missingId;
      }

      id = R.id.iv_level_bg;
      ImageView ivLevelBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelBg == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      AndRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // The root cast sits among the lookups; a non-LinearLayout root throws ClassCastException
      // here, after the earlier children were found.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.rv_fan_level;
      RelativeLayout rvFanLevel = ViewBindings.findChildViewById(rootView, id);
      if (rvFanLevel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      ExpandableTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_review;
      TextView tvReview = ViewBindings.findChildViewById(rootView, id);
      if (tvReview == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new CbaListItemFansReviewsDetailBinding((LinearLayout) rootView, comment, ivAvatar,
          ivFansLogo, ivLevelBg, ivLike, llBottom, llLike, llMore, ratingBar, rootView_, rvFanLevel,
          tvContent, tvLevel, tvLike, tvName, tvReply, tvReview, tvShare, tvTime);
    }
    // getResourceName converts the numeric ID to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
