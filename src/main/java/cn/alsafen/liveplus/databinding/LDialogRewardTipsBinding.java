/*
 * Binds the l_dialog_reward_tips layout to five typed fields over a FrameLayout root: title,
 * content, left and right text plus a divider view. inflate inflates the layout and passes its
 * root to bind, which looks the views up in the order content, left, line, right, title. It builds
 * the binding through the private constructor. A missing view stops bind with a
 * NullPointerException that names the first id not found.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class LDialogRewardTipsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView leftText;

  /**
   * Bound from R.id.line and typed as plain View, so only View methods are available on it and the
   * layout may put any widget under that id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView titleText;

  private LDialogRewardTipsBinding(@NonNull FrameLayout rootView, @NonNull TextView contentText,
      @NonNull TextView leftText, @NonNull View divider, @NonNull TextView rightText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.leftText = leftText;
    this.divider = divider;
    this.rightText = rightText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LDialogRewardTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LDialogRewardTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.l_dialog_reward_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LDialogRewardTipsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.left;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.line;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.right;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; a root of any other type throws
      // ClassCastException here even after every child was found.
      return new LDialogRewardTipsBinding((FrameLayout) rootView, contentText, leftText, divider,
          rightText, titleText);
    }
    // Reached only by a break, so id names the missing view. For example, it is R.id.line when
    // content and left were found but the divider was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
