/*
 * Binds a list screen layout to typed references: a RelativeLayout root, a NestedListView, a
 * PtrLayout and a ViewStub, each required. inflate creates the view and passes it to bind. bind
 * looks them up by id in order and returns the holder, or throws naming the first missing id.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.NestedListView;

import com.lib.common.view.refresh.PtrLayout;

public final class LFragmentCircleListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final NestedListView listView;

  /**
   * Typed as the PtrLayout from the common library; a view with this id but a different class
   * fails the cast at assignment.
   */
  @NonNull
  public final PtrLayout rotateHeaderListViewFrame;

  @NonNull
  public final ViewStub viewStub;

  private LFragmentCircleListBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedListView listView, @NonNull PtrLayout rotateHeaderListViewFrame,
      @NonNull ViewStub viewStub) {
    this.root = rootView;
    this.listView = listView;
    this.rotateHeaderListViewFrame = rotateHeaderListViewFrame;
    this.viewStub = viewStub;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LFragmentCircleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LFragmentCircleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; adding to it happens below, only on request, and
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.l_fragment_circle_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LFragmentCircleListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A break leaves id holding the id of the first failed lookup; later lookups are skipped.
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

      // The stub is found only while it is still in the tree; binding after it has been inflated
      // throws here.
      id = R.id.view_stub;
      ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      // Reached only when all three children were found; the cast needs a RelativeLayout top
      // element.
      return new LFragmentCircleListBinding((RelativeLayout) rootView, listView,
          rotateHeaderListViewFrame, viewStub);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
