/*
 * Binds the foreshow dialog layout, a RelativeLayout root holding a TextView button and a
 * LabelListView. Both inflate paths end in bind, which finds foreshow_btn and then list_view. bind
 * returns the holder, or throws naming the first ID it could not find.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.LabelListView;

public final class LpDialogForeshowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from foreshow_btn and typed as TextView, so any TextView subclass in the layout
   * satisfies it.
   */
  @NonNull
  public final TextView foreshowButton;

  @NonNull
  public final LabelListView listView;

  private LpDialogForeshowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView foreshowBtn, @NonNull LabelListView listView) {
    this.rootView = rootView;
    this.foreshowButton = foreshowBtn;
    this.listView = listView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LpDialogForeshowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpDialogForeshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lp_dialog_foreshow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpDialogForeshowBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.foreshow_btn;
      TextView foreshowBtn = ViewBindings.findChildViewById(rootView, id);
      if (foreshowBtn == null) {
        break missingId;
      }

      id = R.id.list_view;
      // The cast to LabelListView happens on assignment, so a different view type under list_view
      // fails with ClassCastException rather than the missing-view error.
      LabelListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      return new LpDialogForeshowBinding((RelativeLayout) rootView, foreshowBtn, listView);
    }
    // getResourceName gives the full resource name, so the message shows which of the two IDs is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
