/*
 * Binds the cba_head_fans_reviews_detail layout, a LinearLayout root, to its children, one of
 * which is a nested ItemFansDetailHeadBinding rather than a plain view. Both inflate methods feed
 * the inflated tree to bind. bind looks up each ID in order and, for head_view, hands the found
 * view to the nested binding's own bind before it checks the rest. If any lookup returns null,
 * bind throws a NullPointerException that names that ID. Otherwise the private constructor stores
 * the views and the nested binding in fields that never change.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

import com.lib.common.view.StatusLayout;

public final class CbaHeadFansReviewsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding, not a view; its views are reached through this object, and it is built
   * from the head_view child found in bind.
   */
  @NonNull
  public final ItemFansDetailHeadBinding headView;

  @NonNull
  public final LinearLayout llAllEvaluateTitle;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final RecyclerView rvLightComment;

  @NonNull
  public final StatusLayout statusLayout;

  @NonNull
  public final TextView tvAllEvaluateTitle;

  @NonNull
  public final TextView tvTitle;

  private CbaHeadFansReviewsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ItemFansDetailHeadBinding headView, @NonNull LinearLayout llAllEvaluateTitle,
      @NonNull LinearLayout llText, @NonNull RecyclerView rvLightComment,
      @NonNull StatusLayout statusLayout, @NonNull TextView tvAllEvaluateTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.headView = headView;
    this.llAllEvaluateTitle = llAllEvaluateTitle;
    this.llText = llText;
    this.rvLightComment = rvLightComment;
    this.statusLayout = statusLayout;
    this.tvAllEvaluateTitle = tvAllEvaluateTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CbaHeadFansReviewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CbaHeadFansReviewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attaching is left to addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cba_head_fans_reviews_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CbaHeadFansReviewsDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.head_view;
      // Fetched as a plain View because only its presence is checked here; typing it is left to
      // the nested binding.
      View headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception thrown by the nested bind leaves this
      // method before ll_all_evaluate_title is checked.
      ItemFansDetailHeadBinding binding_headView = ItemFansDetailHeadBinding.bind(headView);

      id = R.id.ll_all_evaluate_title;
      LinearLayout llAllEvaluateTitle = ViewBindings.findChildViewById(rootView, id);
      if (llAllEvaluateTitle == null) {
        break missingId;
      }

      id = R.id.ll_text;
      LinearLayout llText = ViewBindings.findChildViewById(rootView, id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.rv_light_comment;
      RecyclerView rvLightComment = ViewBindings.findChildViewById(rootView, id);
      if (rvLightComment == null) {
        break missingId;
      }

      id = R.id.status_layout;
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.tv_all_evaluate_title;
      TextView tvAllEvaluateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAllEvaluateTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Passes the nested binding in place of the raw head view; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new CbaHeadFansReviewsDetailBinding((LinearLayout) rootView, binding_headView,
          llAllEvaluateTitle, llText, rvLightComment, statusLayout, tvAllEvaluateTitle, tvTitle);
    }
    // Maps the failed ID to its resource name; for example, a missing rv_light_comment gets
    // reported by that name after the head view and both LinearLayouts passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
