/*
 * Binds a pinned text item whose ConstraintLayout root contains a label, a line view and a point
 * view. bind finds the three children by ID and then reuses the root itself as lpSuspendRoot, so
 * that field and getRoot() return the same object. inflate builds the view from its layout before
 * calling bind.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class LpTextItemPinnedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lpLabel;

  @NonNull
  public final View lpLine;

  @NonNull
  public final View lpPoint;

  @NonNull
  public final ConstraintLayout lpSuspendRoot;

  private LpTextItemPinnedBinding(@NonNull ConstraintLayout rootView, @NonNull TextView lpLabel,
      @NonNull View lpLine, @NonNull View lpPoint, @NonNull ConstraintLayout lpSuspendRoot) {
    this.rootView = rootView;
    this.lpLabel = lpLabel;
    this.lpLine = lpLine;
    this.lpPoint = lpPoint;
    this.lpSuspendRoot = lpSuspendRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LpTextItemPinnedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lp_label;
      TextView lpLabel = ViewBindings.findChildViewById(rootView, id);
      if (lpLabel == null) {
        break missingId;
      }

      id = R.id.lp_line;
      View lpLine = ViewBindings.findChildViewById(rootView, id);
      if (lpLine == null) {
        break missingId;
      }

      id = R.id.lp_point;
      View lpPoint = ViewBindings.findChildViewById(rootView, id);
      if (lpPoint == null) {
        break missingId;
      }

      // No lookup happens here, because the root is the view exposed as lpSuspendRoot. This step
      // cannot fail for an absent ID, only with ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout lpSuspendRoot = (ConstraintLayout) rootView;

      return new LpTextItemPinnedBinding((ConstraintLayout) rootView, lpLabel, lpLine, lpPoint,
          lpSuspendRoot);
    }
    // Only the three child lookups can lead here, and id is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LpTextItemPinnedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpTextItemPinnedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; attaching is left to the next
    // step.
    View root = inflater.inflate(R.layout.lp_text_item_pinned, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
