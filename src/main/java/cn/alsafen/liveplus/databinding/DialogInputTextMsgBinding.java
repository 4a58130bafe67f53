/*
 * Binds the dialog_input_text_msg layout to typed references: a message-input dialog with close
 * and confirm controls, an avatar, a rating bar, a list and several text views. Either inflate
 * overload builds the view tree and hands it to bind, and bind can also be called directly on a
 * tree built elsewhere. bind looks up each required child by id and throws, naming the id, if one
 * is absent. Once an instance exists, each field points at a view inside the tree that getRoot
 * returns, and none is null.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import cn.alsafen.liveplus.view.ratingBar.AndRatingBar;

public final class DialogInputTextMsgBinding implements ViewBinding {
  /**
   * The outermost RelativeLayout of the layout. getRoot returns it, and rlOutsideView holds this
   * same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final LinearLayout confirmArea;

  @NonNull
  public final TextView confrimBtn;

  @NonNull
  public final EditText etInputMessage;

  @NonNull
  public final RoundRectImageView ivAvatar;

  @NonNull
  public final AndRatingBar ratingBar;

  @NonNull
  public final RelativeLayout rlInputdlgView;

  @NonNull
  public final RelativeLayout rlOutsideView;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTest;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private DialogInputTextMsgBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnClose,
      @NonNull LinearLayout confirmArea, @NonNull TextView confrimBtn,
      @NonNull EditText etInputMessage, @NonNull RoundRectImageView ivAvatar,
      @NonNull AndRatingBar ratingBar, @NonNull RelativeLayout rlInputdlgView,
      @NonNull RelativeLayout rlOutsideView, @NonNull RecyclerView rvData, @NonNull TextView tvData,
      @NonNull TextView tvName, @NonNull TextView tvTest) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.confirmArea = confirmArea;
    this.confrimBtn = confrimBtn;
    this.etInputMessage = etInputMessage;
    this.ivAvatar = ivAvatar;
    this.ratingBar = ratingBar;
    this.rlInputdlgView = rlInputdlgView;
    this.rlOutsideView = rlOutsideView;
    this.rvData = rvData;
    this.tvData = tvData;
    this.tvName = tvName;
    this.tvTest = tvTest;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the tree without any parent, so the root gets no layout parameters from a container.
   */
  @NonNull
  public static DialogInputTextMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent is not attached during inflation; it only supplies layout parameters for the
   * root, and attaching happens afterwards through addView. When attachToParent is true, parent is
   * dereferenced, so it must be non-null then.
   */
  @NonNull
  public static DialogInputTextMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_input_text_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputTextMsgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break out of this labelled block skips the return and falls through to the throw below,
    // with id still holding the lookup that failed. Lookups run in the fixed order below, so only
    // the first absent view is reported: if both tv_name and tv_test were missing, the message
    // would name tv_name.
    missingId: {
      id = R.id.btn_close;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.confirm_area;
      LinearLayout confirmArea = ViewBindings.findChildViewById(rootView, id);
      if (confirmArea == null) {
        break missingId;
      }

      id = R.id.confrim_btn;
      TextView confrimBtn = ViewBindings.findChildViewById(rootView, id);
      if (confrimBtn == null) {
        break missingId;
      }

      id = R.id.et_input_message;
      EditText etInputMessage = ViewBindings.findChildViewById(rootView, id);
      if (etInputMessage == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundRectImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      AndRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rl_inputdlg_view;
      RelativeLayout rlInputdlgView = ViewBindings.findChildViewById(rootView, id);
      if (rlInputdlgView == null) {
        break missingId;
      }

      // No lookup is made here, because the outside view is the root itself. The cast throws
      // ClassCastException if bind is given a root that is not a RelativeLayout.
      RelativeLayout rlOutsideView = (RelativeLayout) rootView;

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_test;
      TextView tvTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTest == null) {
        break missingId;
      }

      // Reached only after all eleven lookups have succeeded.
      return new DialogInputTextMsgBinding((RelativeLayout) rootView, btnClose, confirmArea,
          confrimBtn, etInputMessage, ivAvatar, ratingBar, rlInputdlgView, rlOutsideView, rvData,
          tvData, tvName, tvTest);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing confirm_area
    // gives a message ending in id/confirm_area rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
