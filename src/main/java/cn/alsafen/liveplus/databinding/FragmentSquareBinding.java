/*
 * Gives typed access to the fragment_square layout, which holds a list view, a PtrLayout refresh
 * container and a view stub. Callers either inflate the layout here or pass an existing root to
 * bind. Both paths end in the same lookup, which succeeds only if all three IDs are present.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

import com.lib.common.view.refresh.PtrLayout;

public final class FragmentSquareBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final PtrLayout rotateHeaderListViewFrame;

  @NonNull
  public final ViewStub viewStub;

  private FragmentSquareBinding(@NonNull FrameLayout rootView, @NonNull ListView listView,
      @NonNull PtrLayout rotateHeaderListViewFrame, @NonNull ViewStub viewStub) {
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
  public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater only borrows the parent's layout params, and
    // attaching is left to addView. A true flag with a null parent throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.fragment_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSquareBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order list_view, rotate_header_list_view_frame, view_stub, and id always
    // holds the ID of the lookup in progress when a break leaves the block.
    missingId: {
      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, R.id.list_view);
      if (listView == null) {
        break missingId;
      }

      id = R.id.rotate_header_list_view_frame;
      PtrLayout rotateHeaderListViewFrame = ViewBindings.findChildViewById(rootView,
          R.id.rotate_header_list_view_frame);
      if (rotateHeaderListViewFrame == null) {
        break missingId;
      }

      id = R.id.view_stub;
      ViewStub viewStub = ViewBindings.findChildViewById(rootView, R.id.view_stub);
      if (viewStub == null) {
        break missingId;
      }

      // Built only when every lookup returned a view, and the cast requires the layout's root to
      // be a FrameLayout.
      return new FragmentSquareBinding((FrameLayout) rootView, listView, rotateHeaderListViewFrame,
          viewStub);
    }
    // The numeric ID is resolved to its resource name, which is then reported in a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
