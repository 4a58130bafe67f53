/*
 * Gives typed access to the six TextViews of share_layout. inflate builds the tree and passes its
 * root to bind. bind finds each TextView by id and throws a NullPointerException naming the first
 * one missing.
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

public final class ShareLayoutBinding implements ViewBinding {
  /**
   * Kept private; callers reach it only through getRoot, and no public field repeats it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelView;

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

  private ShareLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelView,
      @NonNull TextView shareCircle, @NonNull TextView shareQq, @NonNull TextView shareQzone,
      @NonNull TextView shareSina, @NonNull TextView shareWechat) {
    this.rootView = rootView;
    this.cancelView = cancelView;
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
  public static ShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only; the view is added by hand so bind gets the layout root,
    // and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each one that fails breaks out with id still set, so only the
    // first missing view is reported.
    missingId: {
      id = R.id.cancel_view;
      TextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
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

      // The root is cast only after all six lookups succeed, so a root that is not a LinearLayout
      // shows up as ClassCastException only when every required view exists.
      return new ShareLayoutBinding((LinearLayout) rootView, cancelView, shareCircle, shareQq,
          shareQzone, shareSina, shareWechat);
    }
    // getResourceName converts the failing id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
