/*
 * Binds the share sheet layout, a LinearLayout root holding seven TextViews, to typed public
 * fields. Either inflate overload builds the view tree and passes it to bind, which looks up every
 * required child by ID and throws a NullPointerException naming the first one that is absent. The
 * fields are final and set once in the private constructor, so a binding always refers to one
 * fixed tree.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class AnswerShareLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelView;

  @NonNull
  public final TextView resurgenceCodeTv;

  @NonNull
  public final TextView shareCircle;

  @NonNull
  public final TextView shareQq;

  @NonNull
  public final TextView shareQzone;

  @NonNull
  public final TextView shareSina;

  @NonNull
  public final TextView shareWechat;

  /**
   * Reached only from bind, after every child lookup has succeeded, so none of the fields can hold
   * null.
   */
  private AnswerShareLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelView,
      @NonNull TextView resurgenceCodeTv, @NonNull TextView shareCircle, @NonNull TextView shareQq,
      @NonNull TextView shareQzone, @NonNull TextView shareSina, @NonNull TextView shareWechat) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.resurgenceCodeTv = resurgenceCodeTv;
    this.shareCircle = shareCircle;
    this.shareQq = shareQq;
    this.shareQzone = shareQzone;
    this.shareSina = shareSina;
    this.shareWechat = shareWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can derive layout parameters from it, but attaching is
    // left to the explicit addView below.
    View root = inflater.inflate(R.layout.answer_share_layout, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerShareLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the ID into id before its lookup, so when a break leaves the block, id
    // still names the view that was not found; checks run in the listed order and stop at the
    // first gap.
    missingId: {
      id = R.id.cancel_view;
      TextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.resurgence_code_tv;
      TextView resurgenceCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (resurgenceCodeTv == null) {
        break missingId;
      }

      id = R.id.share_circle;
      TextView shareCircle = ViewBindings.findChildViewById(rootView, id);
      if (shareCircle == null) {
        break missingId;
      }

      id = R.id.share_qq;
      TextView shareQq = ViewBindings.findChildViewById(rootView, id);
      if (shareQq == null) {
        break missingId;
      }

      id = R.id.share_qzone;
      TextView shareQzone = ViewBindings.findChildViewById(rootView, id);
      if (shareQzone == null) {
        break missingId;
      }

      id = R.id.share_sina;
      TextView shareSina = ViewBindings.findChildViewById(rootView, id);
      if (shareSina == null) {
        break missingId;
      }

      id = R.id.share_wechat;
      TextView shareWechat = ViewBindings.findChildViewById(rootView, id);
      if (shareWechat == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, and any other root type fails
      // here with ClassCastException.
      return new AnswerShareLayoutBinding((LinearLayout) rootView, cancelView, resurgenceCodeTv,
          shareCircle, shareQq, shareQzone, shareSina, shareWechat);
    }
    // For example, if share_qq is absent, id holds R.id.share_qq and the message ends with that
    // ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
