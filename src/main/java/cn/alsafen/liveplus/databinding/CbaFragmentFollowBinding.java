/*
 * Binds the cba_fragment_follow layout, a FrameLayout root, to its NestedListView, PtrLayout and
 * ViewStub children. Both inflate methods pass the inflated tree to bind. bind checks list_view,
 * ptr_layout and view_stub in that order and returns a new binding only when all are present;
 * otherwise it throws a NullPointerException that names the first ID it could not find. The fields
 * are fixed after construction.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.NestedListView;

import com.lib.common.view.refresh.PtrLayout;

public final class CbaFragmentFollowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NestedListView listView;

  @NonNull
  public final PtrLayout ptrLayout;

  @NonNull
  public final ViewStub viewStub;

  private CbaFragmentFollowBinding(@NonNull FrameLayout rootView, @NonNull NestedListView listView,
      @NonNull PtrLayout ptrLayout, @NonNull ViewStub viewStub) {
    this.rootView = rootView;
    this.listView = listView;
    this.ptrLayout = ptrLayout;
    this.viewStub = viewStub;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CbaFragmentFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CbaFragmentFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params here; the separate addView attaches the root and requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.cba_fragment_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CbaFragmentFollowBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.list_view;
      NestedListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ptr_layout;
      PtrLayout ptrLayout = ViewBindings.findChildViewById(rootView, id);
      if (ptrLayout == null) {
        break missingId;
      }

      id = R.id.view_stub;
      ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a FrameLayout.
      return new CbaFragmentFollowBinding((FrameLayout) rootView, listView, ptrLayout, viewStub);
    }
    // Turns the numeric ID of the failed lookup into its resource name, so the message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
