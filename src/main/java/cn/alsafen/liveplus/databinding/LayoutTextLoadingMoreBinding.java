/*
 * Gives typed access to a layout_text_loading_more tree whose root is a RelativeLayout and which
 * must contain four child views found by id. Both inflate overloads build the tree without
 * attaching it, add it to the parent only on request, and pass it to bind, which can also be
 * called directly on a tree inflated elsewhere. bind looks the children up in a fixed order and
 * either builds the binding or throws, naming the first id it could not find.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class LayoutTextLoadingMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView loadEnd;

  @NonNull
  public final TextView loadFail;

  @NonNull
  public final LinearLayout loadMore;

  @NonNull
  public final TextView loadingText;

  private LayoutTextLoadingMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView loadEnd, @NonNull TextView loadFail, @NonNull LinearLayout loadMore,
      @NonNull TextView loadingText) {
    this.rootView = rootView;
    this.loadEnd = loadEnd;
    this.loadFail = loadFail;
    this.loadMore = loadMore;
    this.loadingText = loadingText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextLoadingMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextLoadingMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when a parent is given, so the parent only supplies
    // layout params and addView below does the attaching; attachToParent true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_text_loading_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextLoadingMoreBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it still names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.load_end;
      TextView loadEnd = ViewBindings.findChildViewById(rootView, id);
      if (loadEnd == null) {
        break missingId;
      }

      id = R.id.load_fail;
      TextView loadFail = ViewBindings.findChildViewById(rootView, id);
      if (loadFail == null) {
        break missingId;
      }

      id = R.id.load_more;
      LinearLayout loadMore = ViewBindings.findChildViewById(rootView, id);
      if (loadMore == null) {
        break missingId;
      }

      id = R.id.loading_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException here, not the missing-view exception.
      return new LayoutTextLoadingMoreBinding((RelativeLayout) rootView, loadEnd, loadFail,
          loadMore, loadingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
