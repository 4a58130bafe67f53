/*
 * Exposes the lp_dialog_lucky_num layout, rooted in a FrameLayout, as typed fields for a title, a
 * GridView, OK and cancel TextViews and a divider View. inflate produces the tree and passes it to
 * bind. bind requires all five children and throws NullPointerException naming the first ID it
 * cannot find.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class LpDialogLuckyNumBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnCancel;

  /**
   * Held as a plain View, so a view of any class with ID btn_dividers satisfies the lookup.
   */
  @NonNull
  public final View btnDividers;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final TextView title;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private LpDialogLuckyNumBinding(@NonNull FrameLayout rootView, @NonNull TextView btnCancel,
      @NonNull View btnDividers, @NonNull TextView btnOk, @NonNull GridView gridView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDividers = btnDividers;
    this.btnOk = btnOk;
    this.gridView = gridView;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LpDialogLuckyNumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; equivalent to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpDialogLuckyNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is the layout's own FrameLayout and bind can cast
    // it. With attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.lp_dialog_lucky_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpDialogLuckyNumBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Checked in the order btn_cancel, btn_dividers, btn_ok, grid_view, title. A layout lacking
    // both grid_view and title reports grid_view.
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

      id = R.id.grid_view;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // ClassCastException here if the inflated root is not a FrameLayout.
      return new LpDialogLuckyNumBinding((FrameLayout) rootView, btnCancel, btnDividers, btnOk,
          gridView, title);
    }
    // Converts the failing ID to its resource name so the message identifies the missing view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
