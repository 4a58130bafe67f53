/*
 * Binds lp_chat_bottom_button, whose RelativeLayout root also fills the llBtn field, plus three
 * children: a plain View, an ImageView and a TextView. bind checks is_hot, then iv_btn, then
 * tv_btn, and throws naming the first one absent.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class LpChatBottomButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so any view class in the layout satisfies it, and callers get no
   * widget-specific methods through this field.
   */
  @NonNull
  public final View isHot;

  @NonNull
  public final ImageView ivBtn;

  /**
   * Same object as rootView and getRoot; it is never looked up by id.
   */
  @NonNull
  public final RelativeLayout llBtn;

  @NonNull
  public final TextView tvBtn;

  private LpChatBottomButtonBinding(@NonNull RelativeLayout rootView, @NonNull View isHot,
      @NonNull ImageView ivBtn, @NonNull RelativeLayout llBtn, @NonNull TextView tvBtn) {
    this.rootView = rootView;
    this.isHot = isHot;
    this.ivBtn = ivBtn;
    this.llBtn = llBtn;
    this.tvBtn = tvBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LpChatBottomButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is left detached and gets no LayoutParams from its XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpChatBottomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. Attaching is done below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.lp_chat_bottom_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpChatBottomButtonBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A null lookup breaks to the throw with id holding that view's id. For example, if only
    // tv_btn is absent, is_hot and iv_btn succeed and tv_btn is reported.
    missingId: {
      id = R.id.is_hot;
      View isHot = ViewBindings.findChildViewById(rootView, id);
      if (isHot == null) {
        break missingId;
      }

      id = R.id.iv_btn;
      ImageView ivBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBtn == null) {
        break missingId;
      }

      // This cast sits between the iv_btn and tv_btn lookups. A non-RelativeLayout root throws
      // ClassCastException here before tv_btn is checked, and id is left unchanged.
      RelativeLayout llBtn = (RelativeLayout) rootView;

      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      return new LpChatBottomButtonBinding((RelativeLayout) rootView, isHot, ivBtn, llBtn, tvBtn);
    }
    // The failing id is converted to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
