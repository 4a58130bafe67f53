/*
 * Binds the share_layout_fans_evaluate layout to typed, non-null view fields so callers reach each
 * child without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods or hands an already inflated root to bind. Both paths end in bind, which
 * resolves every required child ID below the root, stops at the first absent one and throws, and
 * otherwise passes all views to the private constructor. The resulting object holds no other
 * state: getRoot returns the LinearLayout root, and the public final fields stay fixed once bind
 * returns.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.CircleImageView;
import cn.alsafen.liveplus.view.RoundRectImageView;
import cn.alsafen.liveplus.view.TypefaceTextView;
import cn.alsafen.liveplus.view.ratingBar.AndRatingBar;

public final class ShareLayoutFansEvaluateBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as the ViewBinding interface expects; bind
   * casts the supplied view to LinearLayout before it is stored here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is set once by the constructor from a lookup in bind, so none can be
   * null or reassigned. A field refers to the very view object found in the inflated tree, so
   * changes made through it show up in that tree.
   */
  @NonNull
  public final CircleImageView awayHeader;

  @NonNull
  public final TextView awayName;

  @NonNull
  public final TextView cancelView;

  @NonNull
  public final CircleImageView homeHeader;

  @NonNull
  public final TextView homeName;

  @NonNull
  public final RoundRectImageView ivAvatar;

  @NonNull
  public final CircleImageView ivFansLogo;

  @NonNull
  public final ImageView ivLevelBg;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivNoScore;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final CircleImageView ivUserAvatar;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Bound from ll_content_view and typed RelativeLayout; the view declared for that ID must be
   * this class or a subclass, or the assignment in bind throws ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final RelativeLayout llContentView;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llShareDownload;

  /**
   * ratingBar and ratingScore share the AndRatingBar type but are two distinct views, looked up
   * separately by rating_bar and rating_score; likewise score and tvScore are separate
   * TypefaceTextView lookups.
   */
  @NonNull
  public final AndRatingBar ratingBar;

  @NonNull
  public final AndRatingBar ratingScore;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RelativeLayout rvFanLevel;

  @NonNull
  public final TypefaceTextView score;

  @NonNull
  public final LinearLayout shareCircle;

  @NonNull
  public final LinearLayout shareQq;

  @NonNull
  public final LinearLayout shareSina;

  @NonNull
  public final LinearLayout shareWechat;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvMatchTypeName;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TypefaceTextView tvScore;

  @NonNull
  public final TextView tvTotalScore;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so bind is the only way to build an instance, which is what guarantees every argument
   * was already checked for null. The argument order in bind's return must match this parameter
   * list; many parameters share a type such as TextView or LinearLayout, so a swapped pair
   * compiles and binds the wrong view.
   */
  private ShareLayoutFansEvaluateBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView awayHeader, @NonNull TextView awayName,
      @NonNull TextView cancelView, @NonNull CircleImageView homeHeader,
      @NonNull TextView homeName, @NonNull RoundRectImageView ivAvatar,
      @NonNull CircleImageView ivFansLogo, @NonNull ImageView ivLevelBg, @NonNull ImageView ivLike,
      @NonNull ImageView ivNoScore, @NonNull ImageView ivQrCode,
      @NonNull CircleImageView ivUserAvatar, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout llContentView, @NonNull LinearLayout llLike,
      @NonNull LinearLayout llShareDownload, @NonNull AndRatingBar ratingBar,
      @NonNull AndRatingBar ratingScore, @NonNull RecyclerView rv,
      @NonNull RelativeLayout rvFanLevel, @NonNull TypefaceTextView score,
      @NonNull LinearLayout shareCircle, @NonNull LinearLayout shareQq,
      @NonNull LinearLayout shareSina, @NonNull LinearLayout shareWechat, @NonNull TextView tvData,
      @NonNull TextView tvLevel, @NonNull TextView tvLike, @NonNull TextView tvMatchTypeName,
      @NonNull TextView tvMsg, @NonNull TextView tvName, @NonNull TypefaceTextView tvScore,
      @NonNull TextView tvTotalScore, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.awayHeader = awayHeader;
    this.awayName = awayName;
    this.cancelView = cancelView;
    this.homeHeader = homeHeader;
    this.homeName = homeName;
    this.ivAvatar = ivAvatar;
    this.ivFansLogo = ivFansLogo;
    this.ivLevelBg = ivLevelBg;
    this.ivLike = ivLike;
    this.ivNoScore = ivNoScore;
    this.ivQrCode = ivQrCode;
    this.ivUserAvatar = ivUserAvatar;
    this.llContent = llContent;
    this.llContentView = llContentView;
    this.llLike = llLike;
    this.llShareDownload = llShareDownload;
    this.ratingBar = ratingBar;
    this.ratingScore = ratingScore;
    this.rv = rv;
    this.rvFanLevel = rvFanLevel;
    this.score = score;
    this.shareCircle = shareCircle;
    this.shareQq = shareQq;
    this.shareSina = shareSina;
    this.shareWechat = shareWechat;
    this.tvData = tvData;
    this.tvLevel = tvLevel;
    this.tvLike = tvLike;
    this.tvMatchTypeName = tvMatchTypeName;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
    this.tvScore = tvScore;
    this.tvTotalScore = tvTotalScore;
    this.tvUserName = tvUserName;
  }

  /**
   * Returns the root given to bind, narrowed to LinearLayout from the View type that ViewBinding
   * declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no container to build LayoutParams from and the
   * root's layout_ attributes are not applied; the caller attaches getRoot itself later.
   */
  @NonNull
  public static ShareLayoutFansEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because it is dereferenced to add the
   * root. A non-null parent with false still lets the inflater build LayoutParams from it without
   * attaching.
   */
  @NonNull
  public static ShareLayoutFansEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent. Attaching is then done by hand below, which keeps the value passed to bind equal to
    // the layout root in both cases.
    View root = inflater.inflate(R.layout.share_layout_fans_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds all the required IDs, not only one just inflated by this
   * class. The root must be a LinearLayout, and the lookups search only the views beneath it.
   */
  @NonNull
  public static ShareLayoutFansEvaluateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID name.
    int id;
    // A break from this labelled block skips the return and lands on the error path with id still
    // holding the ID that failed. For example, if away_header is found but away_name is not, id
    // equals R.id.away_name when the block is left, and no later ID is tried.
    missingId: {
      id = R.id.away_header;
      // findChildViewById is generic, so the cast to the local's type happens at this assignment;
      // a view of the wrong class under this ID raises ClassCastException here rather than
      // reaching the null check.
      CircleImageView awayHeader = ViewBindings.findChildViewById(rootView, id);
      if (awayHeader == null) {
        break missingId;
      }

      id = R.id.away_name;
      TextView awayName = ViewBindings.findChildViewById(rootView, id);
      if (awayName == null) {
        break missingId;
      }

      id = R.id.cancel_view;
      TextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.home_header;
      CircleImageView homeHeader = ViewBindings.findChildViewById(rootView, id);
      if (homeHeader == null) {
        break missingId;
      }

      id = R.id.home_name;
      TextView homeName = ViewBindings.findChildViewById(rootView, id);
      if (homeName == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundRectImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.iv_no_score;
      ImageView ivNoScore = ViewBindings.findChildViewById(rootView, id);
      if (ivNoScore == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      CircleImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_content_view;
      RelativeLayout llContentView = ViewBindings.findChildViewById(rootView, id);
      if (llContentView == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_share_download;
      LinearLayout llShareDownload = ViewBindings.findChildViewById(rootView, id);
      if (llShareDownload == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      AndRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rating_score;
      AndRatingBar ratingScore = ViewBindings.findChildViewById(rootView, id);
      if (ratingScore == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_fan_level;
      RelativeLayout rvFanLevel = ViewBindings.findChildViewById(rootView, id);
      if (rvFanLevel == null) {
        break missingId;
      }

      id = R.id.score;
      TypefaceTextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.share_circle;
      LinearLayout shareCircle = ViewBindings.findChildViewById(rootView, id);
      if (shareCircle == null) {
        break missingId;
      }

      id = R.id.share_qq;
      LinearLayout shareQq = ViewBindings.findChildViewById(rootView, id);
      if (shareQq == null) {
        break missingId;
      }

      id = R.id.share_sina;
      LinearLayout shareSina = ViewBindings.findChildViewById(rootView, id);
      if (shareSina == null) {
        break missingId;
      }

      id = R.id.share_wechat;
      LinearLayout shareWechat = ViewBindings.findChildViewById(rootView, id);
      if (shareWechat == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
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

      id = R.id.tv_matchTypeName;
      TextView tvMatchTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchTypeName == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TypefaceTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_total_score;
      TextView tvTotalScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalScore == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The cast succeeds only for a LinearLayout
      // root; a root of any other type throws ClassCastException even though all children were
      // found.
      return new ShareLayoutFansEvaluateBinding((LinearLayout) rootView, awayHeader, awayName,
          cancelView, homeHeader, homeName, ivAvatar, ivFansLogo, ivLevelBg, ivLike, ivNoScore,
          ivQrCode, ivUserAvatar, llContent, llContentView, llLike, llShareDownload, ratingBar,
          ratingScore, rv, rvFanLevel, score, shareCircle, shareQq, shareSina, shareWechat, tvData,
          tvLevel, tvLike, tvMatchTypeName, tvMsg, tvName, tvScore, tvTotalScore, tvUserName);
    }
    // getResourceName gives the full package:type/entry form, so a missing away_name is reported
    // as the app package followed by :id/away_name, naming the view the layout must provide.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, which the @NonNull return of bind rules out; the only way
    // to avoid it is to pass a root whose tree has every required ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
