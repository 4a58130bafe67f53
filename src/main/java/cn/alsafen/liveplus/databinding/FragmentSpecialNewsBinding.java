/*
 * Wraps the fragment_special_news layout so that one object exposes its list view, its
 * pull-to-refresh container and its view stub. inflate builds the layout and passes the root to
 * bind. bind checks the three IDs in order and throws, naming the first one that is absent.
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

public final class FragmentSpecialNewsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView listView;

  /**
   * The view under rotate_header_list_view_frame must be a PtrLayout or a subclass, or the
   * assignment in bind fails with a cast error.
   */
  @NonNull
  public final PtrLayout rotateHeaderListViewFrame;

  @NonNull
  public final ViewStub viewStub;

  private FragmentSpecialNewsBinding(@NonNull FrameLayout rootView, @NonNull ListView listView,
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
  public static FragmentSpecialNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecialNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must not be null, because addView is called on it directly
    // after inflation.
    View root = inflater.inflate(R.layout.fragment_special_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpecialNewsBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup so that, on a break, the message below names exactly
    // the view that was not found. If list_view is missing, the other two are never looked up.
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

      // Reached only after all three lookups succeed, and rootView must be a FrameLayout for the
      // cast.
      return new FragmentSpecialNewsBinding((FrameLayout) rootView, listView,
          rotateHeaderListViewFrame, viewStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
