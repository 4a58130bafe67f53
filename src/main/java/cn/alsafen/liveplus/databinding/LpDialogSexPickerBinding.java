/*
 * Binds the lp_dialog_sex_picker layout: a FrameLayout root with a title, two ImageViews, OK and
 * cancel TextViews, a divider view and a LinearLayout container. inflate builds the tree and
 * passes it to bind. bind finds all seven children by id, in alphabetical order of the ids, and
 * creates the binding only when every one exists. The first absent id is reported in a
 * NullPointerException.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class LpDialogSexPickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnCancel;

  /**
   * Typed as a plain View, so the lookup accepts whatever widget class carries btn_dividers in the
   * layout.
   */
  @NonNull
  public final View btnDividers;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView lpBoy;

  @NonNull
  public final ImageView lpGirl;

  @NonNull
  public final LinearLayout pickerRoot;

  @NonNull
  public final TextView title;

  private LpDialogSexPickerBinding(@NonNull FrameLayout rootView, @NonNull TextView btnCancel,
      @NonNull View btnDividers, @NonNull TextView btnOk, @NonNull ImageView lpBoy,
      @NonNull ImageView lpGirl, @NonNull LinearLayout pickerRoot, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDividers = btnDividers;
    this.btnOk = btnOk;
    this.lpBoy = lpBoy;
    this.lpGirl = lpGirl;
    this.pickerRoot = pickerRoot;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LpDialogSexPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpDialogSexPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The view is added by hand below, so a true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.lp_dialog_sex_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpDialogSexPickerBinding bind(@NonNull View rootView) {
    // id holds the id being looked up. The block is left by break as soon as one lookup returns
    // null, so later ids are never searched.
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

      id = R.id.lp_boy;
      ImageView lpBoy = ViewBindings.findChildViewById(rootView, id);
      if (lpBoy == null) {
        break missingId;
      }

      id = R.id.lp_girl;
      ImageView lpGirl = ViewBindings.findChildViewById(rootView, id);
      if (lpGirl == null) {
        break missingId;
      }

      id = R.id.picker_root;
      LinearLayout pickerRoot = ViewBindings.findChildViewById(rootView, id);
      if (pickerRoot == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The constructor arguments follow the same order as the fields; the root cast assumes the
      // layout root is a FrameLayout.
      return new LpDialogSexPickerBinding((FrameLayout) rootView, btnCancel, btnDividers, btnOk,
          lpBoy, lpGirl, pickerRoot, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
