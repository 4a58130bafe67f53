/*
 * Wraps the comment_share_layout view tree: a LinearLayout root holding six TextViews, one cancel
 * entry and five share entries. Callers either inflate the layout through an inflate overload or
 * pass an already inflated root to bind. Both paths end in bind, which builds the holder only
 * after all six children are found by id. The fields are final and set once in the constructor, so
 * each holder refers to exactly one view tree.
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

/**
 * The constructor is private, so instances come only from the static factories.
 */
public final class CommentShareLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelView;

  @NonNull
  public final TextView shareCircleView;

  @NonNull
  public final TextView shareQqView;

  @NonNull
  public final TextView shareQzoneView;

  @NonNull
  public final TextView shareSinaView;

  @NonNull
  public final TextView shareWechatView;

  /**
   * Parameter names differ from the field names (shareCircle is stored in shareCircleView, and so
   * on), and bind must pass the arguments in this order.
   */
  private CommentShareLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelView,
      @NonNull TextView shareCircle, @NonNull TextView shareQq,
      @NonNull TextView shareQzone, @NonNull TextView shareSina,
      @NonNull TextView shareWechat) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.shareCircleView = shareCircle;
    this.shareQqView = shareQq;
    this.shareQzoneView = shareQzone;
    this.shareSinaView = shareSina;
    this.shareWechatView = shareWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the returned root has no parent until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the layout's own root rather than
    // the parent. The parent only supplies layout params; attaching is done separately by addView
    // below.
    View root = inflater.inflate(R.layout.comment_share_layout, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentShareLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.cancel_view;
      TextView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.share_circle;
      TextView shareCircleView = ViewBindings.findChildViewById(rootView, id);
      if (shareCircleView == null) {
        break missingId;
      }

      id = R.id.share_qq;
      TextView shareQqView = ViewBindings.findChildViewById(rootView, id);
      if (shareQqView == null) {
        break missingId;
      }

      id = R.id.share_qzone;
      TextView shareQzoneView = ViewBindings.findChildViewById(rootView, id);
      if (shareQzoneView == null) {
        break missingId;
      }

      id = R.id.share_sina;
      TextView shareSinaView = ViewBindings.findChildViewById(rootView, id);
      if (shareSinaView == null) {
        break missingId;
      }

      id = R.id.share_wechat;
      TextView shareWechatView = ViewBindings.findChildViewById(rootView, id);
      if (shareWechatView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here even
      // when all six ids were found.
      return new CommentShareLayoutBinding((LinearLayout) rootView, cancelView, shareCircleView,
          shareQqView, shareQzoneView, shareSinaView, shareWechatView);
    }
    // Only a break reaches this line, so id still holds the first id that was not found.
    // getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
