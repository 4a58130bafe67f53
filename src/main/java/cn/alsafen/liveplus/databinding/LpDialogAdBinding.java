/*
 * Binds the ad dialog layout, a LinearLayout root with a single required text view, so dialog code
 * can reach that view as dialogContent. inflate leads into bind, which either returns the holder
 * or throws naming lp_dialog_content.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class LpDialogAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from lp_dialog_content; this is the only child this binding checks.
   */
  @NonNull
  public final TextView dialogContent;

  private LpDialogAdBinding(@NonNull LinearLayout rootView, @NonNull TextView lpDialogContent) {
    this.rootView = rootView;
    this.dialogContent = lpDialogContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LpDialogAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpDialogAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for layout params but never attached by the inflater.
    // Attaching is left to the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.lp_dialog_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpDialogAdBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.lp_dialog_content;
      TextView lpDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (lpDialogContent == null) {
        break missingId;
      }

      return new LpDialogAdBinding((LinearLayout) rootView, lpDialogContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
