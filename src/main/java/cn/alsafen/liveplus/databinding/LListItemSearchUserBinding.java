/*
 * Binds the l_list_item_search_user layout, keeping final references to its RelativeLayout root, a
 * View under id line, a PullLeftToRefreshLayout and a RecyclerView. inflate creates the tree and
 * passes its root to bind. bind checks the three children in the order line, refresh_layout, rv.
 * It constructs the binding only when all three exist, and otherwise throws for the first one
 * missing.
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

public final class LListItemSearchUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final PullLeftToRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  private LListItemSearchUserBinding(@NonNull RelativeLayout rootView, @NonNull View line,
      @NonNull PullLeftToRefreshLayout refreshLayout, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.line = line;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LListItemSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout_ attributes are not turned into LayoutParams
    // during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LListItemSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets parent's type shape the root's LayoutParams while the
    // call still returns the root itself for bind.
    View root = inflater.inflate(R.layout.l_list_item_search_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LListItemSearchUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // findChildViewById is generic, so a view with this id but another class fails here with
      // ClassCastException, not with the NullPointerException below.
      PullLeftToRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new LListItemSearchUserBinding((RelativeLayout) rootView, line, refreshLayout, rv);
    }
    // Reached only through a break; id then names the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
