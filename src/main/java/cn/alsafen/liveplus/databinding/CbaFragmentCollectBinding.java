/*
 * Binds the cba_fragment_collect layout, whose root is a FrameLayout, to three typed children: a
 * NestedListView, a PtrLayout and a ViewStub. Both inflate methods end in bind, which looks up
 * each child by ID and builds the object through the private constructor only when all three
 * exist. The fields are set once and never reassigned, and getRoot hands back the same FrameLayout
 * that bind received.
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

public final class CbaFragmentCollectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NestedListView listView;

  @NonNull
  public final PtrLayout ptrLayout;

  @NonNull
  public final ViewStub viewStub;

  private CbaFragmentCollectBinding(@NonNull FrameLayout rootView, @NonNull NestedListView listView,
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
  public static CbaFragmentCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CbaFragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent while
    // the explicit addView below does the attaching; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.cba_fragment_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CbaFragmentCollectBinding bind(@NonNull View rootView) {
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

      // The cast throws ClassCastException if the view handed to bind is not a FrameLayout.
      return new CbaFragmentCollectBinding((FrameLayout) rootView, listView, ptrLayout, viewStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
