/*
 * Binds the cba_fragment_service layout, a LinearLayout root, to a NestedListView and two
 * TextViews. Both inflate methods pass the tree to bind, which looks up list_view, marquee and
 * title in that order. It builds the binding only when all three are found; otherwise it throws a
 * NullPointerException that names the first missing ID. The fields never change after
 * construction.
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
import cn.alsafen.liveplus.view.NestedListView;

public final class CbaFragmentServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedListView listView;

  @NonNull
  public final TextView marquee;

  @NonNull
  public final TextView title;

  private CbaFragmentServiceBinding(@NonNull LinearLayout rootView,
      @NonNull NestedListView listView, @NonNull TextView marquee, @NonNull TextView title) {
    this.rootView = rootView;
    this.listView = listView;
    this.marquee = marquee;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CbaFragmentServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CbaFragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the root is attached by addView below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.cba_fragment_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CbaFragmentServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.list_view;
      NestedListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.marquee;
      TextView marquee = ViewBindings.findChildViewById(rootView, id);
      if (marquee == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new CbaFragmentServiceBinding((LinearLayout) rootView, listView, marquee, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
