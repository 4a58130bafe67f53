/*
 * Wraps the search-history row layout in a typed holder whose RelativeLayout root has one text
 * view and one image view. Both inflate overloads end in bind, which looks each child up by id
 * once and keeps it in a final field, so callers read the views directly instead of searching the
 * tree again.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class LpListItemSearchHistroyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView searchContent;

  @NonNull
  public final ImageView searchDelete;

  private LpListItemSearchHistroyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView searchContent, @NonNull ImageView searchDelete) {
    this.rootView = rootView;
    this.searchContent = searchContent;
    this.searchDelete = searchDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LpListItemSearchHistroyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false builds the row detached, with no layout params taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpListItemSearchHistroyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the root's layout params are resolved
    // against it, and attaching is done by hand below. A true attachToParent therefore needs a
    // non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.lp_list_item_search_histroy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpListItemSearchHistroyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.search_content;
      TextView searchContent = ViewBindings.findChildViewById(rootView, id);
      if (searchContent == null) {
        break missingId;
      }

      id = R.id.search_delete;
      ImageView searchDelete = ViewBindings.findChildViewById(rootView, id);
      if (searchDelete == null) {
        break missingId;
      }

      // Returns only when both lookups succeeded. The cast expects the layout root to be a
      // RelativeLayout and throws ClassCastException otherwise.
      return new LpListItemSearchHistroyBinding((RelativeLayout) rootView, searchContent,
          searchDelete);
    }
    // id still holds the last lookup tried, so the message names the child that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
