/*
 * Binds the lp_dialog_maintained layout, a FrameLayout root with three TextViews: an OK button, a
 * hint and a title. Instances come only from bind, which inflate calls on a freshly built tree.
 * bind fails with NullPointerException on the first of the three IDs it cannot find.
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

public final class LpDialogMaintainedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView title;

  /**
   * Only bind constructs this, after all three lookups have succeeded.
   */
  private LpDialogMaintainedBinding(@NonNull FrameLayout rootView, @NonNull TextView btnOk,
      @NonNull TextView hint, @NonNull TextView title) {
    this.rootView = rootView;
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
  public static LpDialogMaintainedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpDialogMaintainedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so bind gets the FrameLayout root. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.lp_dialog_maintained, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpDialogMaintainedBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Order is btn_ok, hint, title; only the first missing ID is reported.
    missingId: {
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

      // The cast requires the layout root to be a FrameLayout.
      return new LpDialogMaintainedBinding((FrameLayout) rootView, btnOk, hint, title);
    }
    // The exception message carries the resource name of id, the last ID assigned before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
