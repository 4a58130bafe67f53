/*
 * Binds the lp_dialog_single_button_hint layout: a FrameLayout root with title and hint TextViews,
 * OK and cancel TextViews and a divider view. inflate creates the tree and hands it to bind. bind
 * resolves all five views by id in a fixed order and builds the binding when all are present;
 * otherwise it throws a NullPointerException naming the first missing id.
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

public final class LpDialogSingleButtonHintBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnCancel;

  /**
   * Declared as View rather than a widget subclass, so any view class carrying btn_dividers
   * satisfies the lookup.
   */
  @NonNull
  public final View btnDividers;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView title;

  private LpDialogSingleButtonHintBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnCancel, @NonNull View btnDividers, @NonNull TextView btnOk,
      @NonNull TextView hint, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDividers = btnDividers;
    this.btnOk = btnOk;
    this.hint = hint;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LpDialogSingleButtonHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and does not attach, so the root is left standalone for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpDialogSingleButtonHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lp_dialog_single_button_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpDialogSingleButtonHintBinding bind(@NonNull View rootView) {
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

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed.
      return new LpDialogSingleButtonHintBinding((FrameLayout) rootView, btnCancel, btnDividers,
          btnOk, hint, title);
    }
    // Example: if btn_cancel, btn_dividers and btn_ok are present but hint is absent, the break
    // leaves id at R.id.hint, and getResourceName turns it into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
