/*
 * Binds the cba_activity_history layout to typed fields: the root, plus a list, a PtrLayout, a
 * title bar and a ViewStub. inflate creates the tree and hands it to bind, which looks up the four
 * ids in order and throws on the first one it cannot find. A binding is only built once all four
 * are present.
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

import com.lib.common.view.TitleBar;
import com.lib.common.view.refresh.PtrLayout;

public final class CbaActivityHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NestedListView listView;

  @NonNull
  public final PtrLayout ptrLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The field is final, so it keeps referring to the stub object even after the stub is inflated
   * and taken out of the view hierarchy.
   */
  @NonNull
  public final ViewStub viewStub;

  private CbaActivityHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedListView listView, @NonNull PtrLayout ptrLayout,
      @NonNull TitleBar titleBar, @NonNull ViewStub viewStub) {
    this.rootView = rootView;
    this.listView = listView;
    this.ptrLayout = ptrLayout;
    this.titleBar = titleBar;
    this.viewStub = viewStub;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CbaActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, so the caller must place getRoot() into a window or
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CbaActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root, so bind works on the right view.
    // addView then attaches it when attachToParent asks for it.
    View root = inflater.inflate(R.layout.cba_activity_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CbaActivityHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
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

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view_stub;
      ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      // The cast runs last, so a root that is not a RelativeLayout but contains all four ids
      // throws ClassCastException rather than the missing-view error.
      return new CbaActivityHistoryBinding((RelativeLayout) rootView, listView, ptrLayout, titleBar,
          viewStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
