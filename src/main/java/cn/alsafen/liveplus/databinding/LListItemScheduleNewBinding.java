/*
 * Binds the l_list_item_schedule_new layout, giving typed access to a PullLeftToRefreshLayout and
 * a RecyclerView under a LinearLayout root. inflate builds the layout, and bind looks the two
 * views up by the ids plrl and rv, then stores them in the fields refreshLayout and recyclerView.
 * A missing view ends binding with a NullPointerException naming its id.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.pulllefttorefresh.PullLeftToRefreshLayout;

public final class LListItemScheduleNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullLeftToRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The parameters plrl and rv map to refreshLayout and recyclerView, so the field names differ
   * from the layout ids they come from.
   */
  private LListItemScheduleNewBinding(@NonNull LinearLayout rootView,
      @NonNull PullLeftToRefreshLayout plrl, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.refreshLayout = plrl;
    this.recyclerView = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LListItemScheduleNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LListItemScheduleNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.l_list_item_schedule_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LListItemScheduleNewBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing view can be reported by name.
    int id;
    // plrl is checked before rv, so if both are absent the message names plrl.
    missingId: {
      id = R.id.plrl;
      PullLeftToRefreshLayout plrl = ViewBindings.findChildViewById(rootView, id);
      if (plrl == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new LListItemScheduleNewBinding((LinearLayout) rootView, plrl, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
