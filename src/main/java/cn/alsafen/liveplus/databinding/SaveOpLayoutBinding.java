/*
 * Wraps the save_op_layout view tree, a LinearLayout root with two text views, and exposes those
 * views as typed fields. inflate builds the tree and passes it to bind, which finds them beneath
 * the root and throws a NullPointerException naming the first id that is absent.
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

public final class SaveOpLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under id cancel_view; the field name drops the suffix.
   */
  @NonNull
  public final TextView cancel;

  /**
   * Found under id save_view.
   */
  @NonNull
  public final TextView save;

  private SaveOpLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView save) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.save = save;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveOpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveOpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is applied after inflating with false, so bind gets this root; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.save_op_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveOpLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cancel_view;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.save_view;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // Here the root is cast to LinearLayout, not RelativeLayout; a root of a different class
      // throws ClassCastException.
      return new SaveOpLayoutBinding((LinearLayout) rootView, cancel, save);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
