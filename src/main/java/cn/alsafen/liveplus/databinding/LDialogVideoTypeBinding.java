/*
 * Binds the l_dialog_video_type layout, a LinearLayout root holding a GridView and two TextViews,
 * to typed fields. Either inflate overload ends in bind, which resolves grid_view, ok and
 * textview_title in that order and builds the binding through the private constructor. The first
 * id not found is reported through a NullPointerException with its resource name.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class LDialogVideoTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Exposed without an adapter, so the grid shows no items until the caller supplies one.
   */
  @NonNull
  public final GridView gridView;

  @NonNull
  public final TextView okText;

  @NonNull
  public final TextView titleText;

  private LDialogVideoTypeBinding(@NonNull LinearLayout rootView, @NonNull GridView gridView,
      @NonNull TextView okText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.okText = okText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LDialogVideoTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LDialogVideoTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.l_dialog_video_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LDialogVideoTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.grid_view;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView okText = ViewBindings.findChildViewById(rootView, id);
      if (okText == null) {
        break missingId;
      }

      id = R.id.textview_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; this line is reached only after grid_view, ok and
      // textview_title were all found.
      return new LDialogVideoTypeBinding((LinearLayout) rootView, gridView, okText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
