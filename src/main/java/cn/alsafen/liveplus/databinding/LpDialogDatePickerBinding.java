/*
 * Binds the date picker dialog layout. Its FrameLayout root contains a title, a
 * CharacterPickerView, ok and cancel text views, a divider view, and an inner FrameLayout exposed
 * as pickerRoot. Instances are created through inflate or bind. bind looks up the six children in
 * order and throws with the name of the first missing ID, so no field is ever left null.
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
import cn.alsafen.liveplus.view.picker.CharacterPickerView;

public final class LpDialogDatePickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cancelButton;

  /**
   * Declared as a plain View, so the layout may use any view type for btn_dividers.
   */
  @NonNull
  public final View dividers;

  @NonNull
  public final TextView okButton;

  /**
   * This is a descendant found by the picker_root ID, not the root itself; getRoot returns the
   * outer FrameLayout.
   */
  @NonNull
  public final FrameLayout pickerRoot;

  @NonNull
  public final CharacterPickerView pickerView;

  @NonNull
  public final TextView title;

  /**
   * Parameter names follow the IDs (btn_cancel, btn_dividers, btn_ok) while the fields use longer
   * names, so cancelButton holds the btn_cancel view.
   */
  private LpDialogDatePickerBinding(@NonNull FrameLayout rootView, @NonNull TextView btnCancel,
      @NonNull View btnDividers, @NonNull TextView btnOk, @NonNull FrameLayout pickerRoot,
      @NonNull CharacterPickerView pickerView, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelButton = btnCancel;
    this.dividers = btnDividers;
    this.okButton = btnOk;
    this.pickerRoot = pickerRoot;
    this.pickerView = pickerView;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LpDialogDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpDialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lp_dialog_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpDialogDatePickerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_dividers;
      View btnDividers = ViewBindings.findChildViewById(rootView, id);
      if (btnDividers == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.picker_root;
      FrameLayout pickerRoot = ViewBindings.findChildViewById(rootView, id);
      if (pickerRoot == null) {
        break missingId;
      }

      id = R.id.picker_view;
      // The generic lookup casts to CharacterPickerView on assignment. A different view type under
      // picker_view therefore throws ClassCastException here instead of taking the missing-ID
      // path.
      CharacterPickerView pickerView = ViewBindings.findChildViewById(rootView, id);
      if (pickerView == null) {
        break missingId;
      }

      // title is the last check, so it is reported missing only when the five earlier views were
      // all found.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LpDialogDatePickerBinding((FrameLayout) rootView, btnCancel, btnDividers, btnOk,
          pickerRoot, pickerView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
