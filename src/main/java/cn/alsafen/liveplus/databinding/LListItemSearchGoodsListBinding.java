/*
 * Binds the l_list_item_search_goods_list layout: a RelativeLayout root holding two plain View
 * fields, line and lineTop, plus a PullLeftToRefreshLayout and a RecyclerView. Either inflate
 * overload creates the tree and returns bind's result. bind checks the four children in order and
 * throws a NullPointerException naming the first one it cannot find.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.pulllefttorefresh.PullLeftToRefreshLayout;

public final class LListItemSearchGoodsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final View lineTop;

  @NonNull
  public final PullLeftToRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private LListItemSearchGoodsListBinding(@NonNull RelativeLayout rootView, @NonNull View line,
      @NonNull View lineTop, @NonNull PullLeftToRefreshLayout refreshLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.line = line;
    this.lineTop = lineTop;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LListItemSearchGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LListItemSearchGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the parent only supplies layout params, and addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.l_list_item_search_goods_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LListItemSearchGoodsListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order (line, line_top, refresh_layout, rv), each setting id first;
      // if line_top is missing, the block breaks with id equal to R.id.line_top and the last two
      // lookups are skipped.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_top;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      PullLeftToRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      // The ID rv backs the recyclerView field.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new LListItemSearchGoodsListBinding((RelativeLayout) rootView, line, lineTop,
          refreshLayout, recyclerView);
    }
    // getResourceName resolves the failed ID to its name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
