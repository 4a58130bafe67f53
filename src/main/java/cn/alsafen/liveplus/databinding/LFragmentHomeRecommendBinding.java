/*
 * Gives typed references to the three required views of the home recommend layout. inflate
 * inflates the layout and hands the root to bind, which finds the list view, the refresh frame and
 * the stub in that order. The first one missing aborts with a NullPointerException that names it;
 * otherwise the private constructor stores all three alongside the root.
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

public final class LFragmentHomeRecommendBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NestedListView listView;

  @NonNull
  public final PtrLayout rotateHeaderListViewFrame;

  @NonNull
  public final ViewStub viewStub;

  private LFragmentHomeRecommendBinding(@NonNull FrameLayout rootView,
      @NonNull NestedListView listView, @NonNull PtrLayout rotateHeaderListViewFrame,
      @NonNull ViewStub viewStub) {
    this.rootView = rootView;
    this.listView = listView;
    this.rotateHeaderListViewFrame = rotateHeaderListViewFrame;
    this.viewStub = viewStub;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LFragmentHomeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the root gets no layout params from a container and stays
    // unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LFragmentHomeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.l_fragment_home_recommend, parent, false);
    // Attaching is done by hand after inflation, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LFragmentHomeRecommendBinding bind(@NonNull View rootView) {
    // The first view not found breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.list_view;
      NestedListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.rotate_header_list_view_frame;
      PtrLayout rotateHeaderListViewFrame = ViewBindings.findChildViewById(rootView, id);
      if (rotateHeaderListViewFrame == null) {
        break missingId;
      }

      id = R.id.view_stub;
      ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      // The cast needs the root to be a FrameLayout, else it throws ClassCastException.
      return new LFragmentHomeRecommendBinding((FrameLayout) rootView, listView,
          rotateHeaderListViewFrame, viewStub);
    }
    // If the list view and the frame were found but not the stub, id still holds R.id.view_stub,
    // so the message ends in id/view_stub.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
