/*
 * Binds the dialog_input_text_reply layout, a smaller reply dialog with close and confirm
 * controls, a text input and one extra text view. The path is the same as for the other dialogs:
 * inflate builds the tree, then bind looks up each required child by id and throws with the id's
 * resource name when one is absent. The resulting fields all point into the tree returned by
 * getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class DialogInputTextReplyBinding implements ViewBinding {
  /**
   * The top RelativeLayout of the layout. rlOutsideView refers to the same object.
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
  public final RelativeLayout rlInputdlgView;

  @NonNull
  public final RelativeLayout rlOutsideView;

  @NonNull
  public final TextView tvTest;

  /**
   * Only bind calls this, after confirming that every view exists.
   */
  private DialogInputTextReplyBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnClose,
      @NonNull LinearLayout confirmArea, @NonNull TextView confrimBtn,
      @NonNull EditText etInputMessage, @NonNull RelativeLayout rlInputdlgView,
      @NonNull RelativeLayout rlOutsideView, @NonNull TextView tvTest) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.confirmArea = confirmArea;
    this.confrimBtn = confrimBtn;
    this.etInputMessage = etInputMessage;
    this.rlInputdlgView = rlInputdlgView;
    this.rlOutsideView = rlOutsideView;
    this.tvTest = tvTest;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputTextReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly; parent only provides layout parameters. When attachToParent
   * is true the root is added afterwards, and a null parent would then fail.
   */
  @NonNull
  public static DialogInputTextReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_input_text_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputTextReplyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves this block with id set to the failed lookup and continues at the throw below.
    // Five lookups run before the root cast and one after it, and the first missing view in that
    // order is the one reported.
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

      id = R.id.rl_inputdlg_view;
      RelativeLayout rlInputdlgView = ViewBindings.findChildViewById(rootView, id);
      if (rlInputdlgView == null) {
        break missingId;
      }

      // The outside view is the root itself, not a child. A root of any other class makes this
      // cast throw ClassCastException.
      RelativeLayout rlOutsideView = (RelativeLayout) rootView;

      id = R.id.tv_test;
      TextView tvTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTest == null) {
        break missingId;
      }

      // Reached only when all six lookups have found their views.
      return new DialogInputTextReplyBinding((RelativeLayout) rootView, btnClose, confirmArea,
          confrimBtn, etInputMessage, rlInputdlgView, rlOutsideView, tvTest);
    }
    // Converts the id to its resource name so that the exception names the missing view, for
    // example one ending in id/tv_test.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
