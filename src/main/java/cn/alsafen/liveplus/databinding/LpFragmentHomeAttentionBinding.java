/*
 * Binds the lp_fragment_home_attention layout, rooted in a ConstraintLayout, to its list view,
 * pull-to-refresh layout and view stub. inflate builds the tree and hands the root to bind. bind
 * looks up the three children in order and throws if any is absent.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.NestedListView;

import com.lib.common.view.refresh.PtrLayout;

public final class LpFragmentHomeAttentionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedListView lpListview;

  @NonNull
  public final PtrLayout ptrlayout;

  /**
   * Holds the stub as it is found at bind time. An inflated ViewStub removes itself from the
   * hierarchy, so bind must run before that happens or the view_stub lookup fails.
   */
  @NonNull
  public final ViewStub viewStub;

  /**
   * Called only by bind, with all three children already found.
   */
  private LpFragmentHomeAttentionBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedListView lpListview, @NonNull PtrLayout ptrlayout,
      @NonNull ViewStub viewStub) {
    this.rootView = rootView;
    this.lpListview = lpListview;
    this.ptrlayout = ptrlayout;
    this.viewStub = viewStub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LpFragmentHomeAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpFragmentHomeAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the root is added only by the check below, and only when a parent is
    // given.
    View root = inflater.inflate(R.layout.lp_fragment_home_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpFragmentHomeAttentionBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id still set to that lookup's id.
    missingId: {
      id = R.id.lp_listview;
      NestedListView lpListview = ViewBindings.findChildViewById(rootView, id);
      if (lpListview == null) {
        break missingId;
      }

      id = R.id.ptrlayout;
      PtrLayout ptrlayout = ViewBindings.findChildViewById(rootView, id);
      if (ptrlayout == null) {
        break missingId;
      }

      id = R.id.view_stub;
      ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      return new LpFragmentHomeAttentionBinding((ConstraintLayout) rootView, lpListview, ptrlayout,
          viewStub);
    }
    // Example: if lp_listview and ptrlayout are present but view_stub is missing, id stays
    // R.id.view_stub and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
