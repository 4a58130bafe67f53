/*
 * Binds the item_fans_detail_head layout to 22 typed child fields under a LinearLayout root. Among
 * them are an avatar and edit icon, two LinearLayouts under the ll_evaluate and ll_no_evaluate
 * ids, two sets of five EvaluateProgressView, two AndRatingBar, a RecyclerView and several text
 * views. Both inflate overloads delegate to bind, which resolves all children in a fixed order and
 * passes them to the private constructor. A missing child stops binding with a
 * NullPointerException that names its id, so no half-filled binding is ever built.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import com.weldalia.basketball.schedule.widget.EvaluateProgressView;

/**
 * Each public field is final and is set once, from a lookup that bind has already checked against
 * null.
 */
public final class ItemFansDetailHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundRectImageView ivAvatar;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final LinearLayout llEvaluate;

  @NonNull
  public final LinearLayout llNoEvaluate;

  /**
   * First of five EvaluateProgressView fields under the no_progress1 to no_progress5 ids; bind
   * resolves them in that order, before the progress1 to progress5 set.
   */
  @NonNull
  public final EvaluateProgressView noProgress1;

  @NonNull
  public final EvaluateProgressView noProgress2;

  @NonNull
  public final EvaluateProgressView noProgress3;

  @NonNull
  public final EvaluateProgressView noProgress4;

  @NonNull
  public final EvaluateProgressView noProgress5;

  /**
   * First of the second set of five EvaluateProgressView fields, resolved by bind after all five
   * no_progress views have been found.
   */
  @NonNull
  public final EvaluateProgressView progress1;

  @NonNull
  public final EvaluateProgressView progress2;

  @NonNull
  public final EvaluateProgressView progress3;

  @NonNull
  public final EvaluateProgressView progress4;

  @NonNull
  public final EvaluateProgressView progress5;

  @NonNull
  public final AndRatingBar ratingMyScore;

  @NonNull
  public final AndRatingBar ratingScore;

  /**
   * Only looked up here; bind sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoTip;

  @NonNull
  public final TypefaceTextView tvScore;

  @NonNull
  public final TextView tvTotalScore;

  /**
   * Typed as a plain View, so whatever view the layout puts under view_rating_my_score satisfies
   * the lookup.
   */
  @NonNull
  public final View viewRatingMyScore;

  /**
   * Private, so instances come only from bind, which calls this after all 22 lookups have returned
   * non-null views.
   */
  private ItemFansDetailHeadBinding(@NonNull LinearLayout rootView,
      @NonNull RoundRectImageView ivAvatar, @NonNull ImageView ivEdit,
      @NonNull LinearLayout llEvaluate, @NonNull LinearLayout llNoEvaluate,
      @NonNull EvaluateProgressView noProgress1, @NonNull EvaluateProgressView noProgress2,
      @NonNull EvaluateProgressView noProgress3, @NonNull EvaluateProgressView noProgress4,
      @NonNull EvaluateProgressView noProgress5, @NonNull EvaluateProgressView progress1,
      @NonNull EvaluateProgressView progress2, @NonNull EvaluateProgressView progress3,
      @NonNull EvaluateProgressView progress4, @NonNull EvaluateProgressView progress5,
      @NonNull AndRatingBar ratingMyScore, @NonNull AndRatingBar ratingScore,
      @NonNull RecyclerView rv, @NonNull TextView tvName, @NonNull TextView tvNoTip,
      @NonNull TypefaceTextView tvScore, @NonNull TextView tvTotalScore,
      @NonNull View viewRatingMyScore) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivEdit = ivEdit;
    this.llEvaluate = llEvaluate;
    this.llNoEvaluate = llNoEvaluate;
    this.noProgress1 = noProgress1;
    this.noProgress2 = noProgress2;
    this.noProgress3 = noProgress3;
    this.noProgress4 = noProgress4;
    this.noProgress5 = noProgress5;
    this.progress1 = progress1;
    this.progress2 = progress2;
    this.progress3 = progress3;
    this.progress4 = progress4;
    this.progress5 = progress5;
    this.ratingMyScore = ratingMyScore;
    this.ratingScore = ratingScore;
    this.rv = rv;
    this.tvName = tvName;
    this.tvNoTip = tvNoTip;
    this.tvScore = tvScore;
    this.tvTotalScore = tvTotalScore;
    this.viewRatingMyScore = viewRatingMyScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFansDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFansDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; it is added to below when attachToParent is true,
    // which requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_fans_detail_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFansDetailHeadBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The check order decides which id is reported when several are missing: if both iv_edit and
    // rv are absent, the lookup stops at iv_edit and the message names it, because iv_edit is
    // checked first.
    missingId: {
      id = R.id.iv_avatar;
      RoundRectImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ll_evaluate;
      LinearLayout llEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (llEvaluate == null) {
        break missingId;
      }

      id = R.id.ll_no_evaluate;
      LinearLayout llNoEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (llNoEvaluate == null) {
        break missingId;
      }

      // The five no_progress views are checked one by one; if no_progress3 is missing, id holds
      // R.id.no_progress3 at the break and the later lookups never run.
      id = R.id.no_progress1;
      EvaluateProgressView noProgress1 = ViewBindings.findChildViewById(rootView, id);
      if (noProgress1 == null) {
        break missingId;
      }

      id = R.id.no_progress2;
      EvaluateProgressView noProgress2 = ViewBindings.findChildViewById(rootView, id);
      if (noProgress2 == null) {
        break missingId;
      }

      id = R.id.no_progress3;
      EvaluateProgressView noProgress3 = ViewBindings.findChildViewById(rootView, id);
      if (noProgress3 == null) {
        break missingId;
      }

      id = R.id.no_progress4;
      EvaluateProgressView noProgress4 = ViewBindings.findChildViewById(rootView, id);
      if (noProgress4 == null) {
        break missingId;
      }

      id = R.id.no_progress5;
      EvaluateProgressView noProgress5 = ViewBindings.findChildViewById(rootView, id);
      if (noProgress5 == null) {
        break missingId;
      }

      id = R.id.progress1;
      EvaluateProgressView progress1 = ViewBindings.findChildViewById(rootView, id);
      if (progress1 == null) {
        break missingId;
      }

      id = R.id.progress2;
      EvaluateProgressView progress2 = ViewBindings.findChildViewById(rootView, id);
      if (progress2 == null) {
        break missingId;
      }

      id = R.id.progress3;
      EvaluateProgressView progress3 = ViewBindings.findChildViewById(rootView, id);
      if (progress3 == null) {
        break missingId;
      }

      id = R.id.progress4;
      EvaluateProgressView progress4 = ViewBindings.findChildViewById(rootView, id);
      if (progress4 == null) {
        break missingId;
      }

      id = R.id.progress5;
      EvaluateProgressView progress5 = ViewBindings.findChildViewById(rootView, id);
      if (progress5 == null) {
        break missingId;
      }

      id = R.id.rating_my_score;
      AndRatingBar ratingMyScore = ViewBindings.findChildViewById(rootView, id);
      if (ratingMyScore == null) {
        break missingId;
      }

      id = R.id.rating_score;
      AndRatingBar ratingScore = ViewBindings.findChildViewById(rootView, id);
      if (ratingScore == null) {
        break missingId;
      }

      // A RecyclerView is found like any other child; the generic findChildViewById returns it
      // typed as RecyclerView without an explicit cast.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no_tip;
      TextView tvNoTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTip == null) {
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

      id = R.id.view_rating_my_score;
      View viewRatingMyScore = ViewBindings.findChildViewById(rootView, id);
      if (viewRatingMyScore == null) {
        break missingId;
      }

      // Reached only after all 22 lookups succeed; the cast needs the layout's root to be a
      // LinearLayout, or a ClassCastException is thrown here.
      return new ItemFansDetailHeadBinding((LinearLayout) rootView, ivAvatar, ivEdit, llEvaluate,
          llNoEvaluate, noProgress1, noProgress2, noProgress3, noProgress4, noProgress5, progress1,
          progress2, progress3, progress4, progress5, ratingMyScore, ratingScore, rv, tvName,
          tvNoTip, tvScore, tvTotalScore, viewRatingMyScore);
    }
    // The id variable keeps the last id tried, which is the one that failed; getResourceName turns
    // it into a package:type/entry name such as one ending in id/tv_score.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
