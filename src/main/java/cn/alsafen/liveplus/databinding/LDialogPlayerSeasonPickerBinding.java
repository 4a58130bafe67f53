/*
 * Binds the inflated l_dialog_player_season_picker layout to typed, non-null view fields. Either
 * inflate overload inflates the layout and hands the root to bind. bind looks up five child views
 * by id in a fixed order and builds the binding through the private constructor, so no instance
 * exists unless every lookup succeeded. A missing view ends bind with a NullPointerException
 * naming the first absent id.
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

public final class LDialogPlayerSeasonPickerBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind casts the passed view to FrameLayout, so a root of
   * another type fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final View btnDividers;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final FrameLayout pickerRoot;

  @NonNull
  public final CharacterPickerView pickerView;

  private LDialogPlayerSeasonPickerBinding(@NonNull FrameLayout rootView, @NonNull TextView btnCancel,
      @NonNull View btnDividers, @NonNull TextView btnOk, @NonNull FrameLayout pickerRoot,
      @NonNull CharacterPickerView pickerView) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDividers = btnDividers;
    this.btnOk = btnOk;
    this.pickerRoot = pickerRoot;
    this.pickerView = pickerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LDialogPlayerSeasonPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no container to build layout
    // params from and the root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LDialogPlayerSeasonPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching. The parent still supplies layout params for the root's
    // layout_ attributes, and attaching by hand afterwards keeps root as the inflated view instead
    // of the parent that inflate returns when given true.
    View root = inflater.inflate(R.layout.l_dialog_player_season_picker, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LDialogPlayerSeasonPickerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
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
      CharacterPickerView pickerView = ViewBindings.findChildViewById(rootView, id);
      if (pickerView == null) {
        break missingId;
      }

      return new LDialogPlayerSeasonPickerBinding((FrameLayout) rootView, btnCancel, btnDividers,
          btnOk, pickerRoot, pickerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
