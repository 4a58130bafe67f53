/*
 * Binds the search goods layout: a FrameLayout root holding a recycler view, a refresh menu frame
 * and a stub. Inflation hands the root to bind, which finds the three views in that order. It
 * fails with a NullPointerException naming the first missing ID, and otherwise stores all of them.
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

import com.lib.common.view.refresh.PtrMenuLayout;
import com.alriria.live.view.atlas.XRecyclerView;

public final class LFragmentSearchGoodsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The lookup result is assigned to this type directly, so a view of another class under
   * recycler_view throws ClassCastException in bind.
   */
  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final PtrMenuLayout rotateHeaderListViewFrame;

  @NonNull
  public final ViewStub viewStub;

  private LFragmentSearchGoodsBinding(@NonNull FrameLayout rootView,
      @NonNull XRecyclerView recyclerView, @NonNull PtrMenuLayout rotateHeaderListViewFrame,
      @NonNull ViewStub viewStub) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rotateHeaderListViewFrame = rotateHeaderListViewFrame;
    this.viewStub = viewStub;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LFragmentSearchGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LFragmentSearchGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.l_fragment_search_goods, parent, false);
    // A null parent with attachToParent set to true fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LFragmentSearchGoodsBinding bind(@NonNull View rootView) {
    // The first view not found breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.recycler_view;
      XRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rotate_header_list_view_frame;
      PtrMenuLayout rotateHeaderListViewFrame = ViewBindings.findChildViewById(rootView, id);
      if (rotateHeaderListViewFrame == null) {
        break missingId;
      }

      id = R.id.view_stub;
      ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      // The root has to be a FrameLayout or this cast throws ClassCastException.
      return new LFragmentSearchGoodsBinding((FrameLayout) rootView, recyclerView,
          rotateHeaderListViewFrame, viewStub);
    }
    // The reported name is for the last ID assigned, for example
    // <package>:id/rotate_header_list_view_frame when only the frame is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
