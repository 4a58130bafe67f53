/*
 * Binds the player info layout: a FrameLayout root with a RecyclerView and a ViewStub. bind checks
 * for the list first and the stub second. It throws a NullPointerException naming the first one
 * missing, and only if both are found does it build the instance.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class LFragmentPlayerInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This keeps pointing at the stub itself; after inflation the stub leaves the hierarchy, and the
   * inflated view must be taken from the return value of ViewStub.inflate.
   */
  @NonNull
  public final ViewStub viewStub;

  private LFragmentPlayerInfoBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull ViewStub viewStub) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.viewStub = viewStub;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LFragmentPlayerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LFragmentPlayerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the layout params here; attaching needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.l_fragment_player_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LFragmentPlayerInfoBinding bind(@NonNull View rootView) {
    // The first view not found breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.view_stub;
      ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      // This needs a FrameLayout root, else the cast throws ClassCastException.
      return new LFragmentPlayerInfoBinding((FrameLayout) rootView, recyclerView, viewStub);
    }
    // For example, a missing recycler view leaves id at R.id.recycler_view, and the stub is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
