/*
 * Binds a FrameLayout screen holding a ListView, a PtrLayout and a ViewStub. Both inflate
 * overloads route through bind. bind resolves the three children in field order and throws a
 * NullPointerException naming the first ID it cannot find.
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

public final class FragmentAttentionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final PtrLayout rotateHeaderListViewFrame;

  @NonNull
  public final ViewStub viewStub;

  private FragmentAttentionBinding(@NonNull FrameLayout rootView, @NonNull ListView listView,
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
  public static FragmentAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent resolves layout params while attachment stays manual, so bind receives
    // the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttentionBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.list_view;
      // If only view_stub is absent, the first two lookups pass, id ends as R.id.view_stub, and
      // only that name appears in the message.
      ListView listView = ViewBindings.findChildViewById(rootView, id);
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

      // Casting requires the layout's root to be a FrameLayout; otherwise ClassCastException is
      // thrown before any binding exists.
      return new FragmentAttentionBinding((FrameLayout) rootView, listView,
          rotateHeaderListViewFrame, viewStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
