/*
 * Binds the item_schedule_selection_child layout, exposing a TextView, a RecyclerView and the
 * LinearLayout root. inflate builds the tree and calls bind. bind casts the root to container
 * before any lookup, then finds rv and title in that order and throws a NullPointerException
 * naming whichever is missing first.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class ItemScheduleSelectionChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  private ItemScheduleSelectionChildBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout container, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleText) {
    this.root = root;
    this.container = container;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemScheduleSelectionChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleSelectionChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the item root. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_schedule_selection_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleSelectionChildBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // This cast runs before id is assigned, and no id is involved if it throws. The block is
      // only left through break after id is set, so the error path always has a defined id.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.rv;
      // The RecyclerView is bound only as a view. This class sets no adapter or layout manager on
      // it, so the caller must supply them.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemScheduleSelectionChildBinding((LinearLayout) rootView, container, recyclerView,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
