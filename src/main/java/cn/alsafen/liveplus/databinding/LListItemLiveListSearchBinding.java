/*
 * Gives typed access to a divider, a RecyclerView and a PullLeftToRefreshLayout inside the
 * l_list_item_live_list_search layout. inflate creates the layout, and bind looks up line,
 * recycler_view and refresh_layout in that order, wrapping them with the LinearLayout root. The
 * first id not found ends binding with a NullPointerException naming it.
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

public final class LListItemLiveListSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * It is declared as a plain View, so the lookup for line accepts any view type.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PullLeftToRefreshLayout refreshLayout;

  private LListItemLiveListSearchBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull RecyclerView recyclerView, @NonNull PullLeftToRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.line = line;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LListItemLiveListSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LListItemLiveListSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while not attaching lets the root take layout params suited to that
    // parent. The view is added only when attachToParent is true, and that case needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.l_list_item_live_list_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LListItemLiveListSearchBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing view can be reported by name.
    int id;
    // Any null breaks out before the return, leaving id on the failed lookup. For example, if line
    // and recycler_view are present but refresh_layout is not, the message names refresh_layout.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      PullLeftToRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new LListItemLiveListSearchBinding((LinearLayout) rootView, line, recyclerView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
