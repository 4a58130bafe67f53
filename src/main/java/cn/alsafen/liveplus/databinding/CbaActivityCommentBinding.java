/*
 * Gives typed access to the cba_activity_comment layout: a NestedListView, a PtrLayout, the
 * TitleBar and a ViewStub inside a RelativeLayout root. inflate creates the tree and delegates to
 * bind, which resolves the four ids in order and constructs the instance only when each one is
 * found.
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

public final class CbaActivityCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final NestedListView listView;

  @NonNull
  public final PtrLayout ptrLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Holds the stub itself; once ViewStub.inflate runs, the stub leaves the hierarchy and this
   * field still points at the detached stub, so the inflated view must be taken from the return
   * value of inflate.
   */
  @NonNull
  public final ViewStub viewStub;

  private CbaActivityCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedListView listView, @NonNull PtrLayout ptrLayout, @NonNull TitleBar titleBar,
      @NonNull ViewStub viewStub) {
    this.root = rootView;
    this.listView = listView;
    this.ptrLayout = ptrLayout;
    this.titleBar = titleBar;
    this.viewStub = viewStub;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static CbaActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is returned detached without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CbaActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cba_activity_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CbaActivityCommentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run list_view, ptr_layout, title_bar, view_stub; the first null jumps past the
    // return, leaving id at that view, e.g. a missing ptr_layout means title_bar and view_stub are
    // never searched.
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

      return new CbaActivityCommentBinding((RelativeLayout) rootView, listView, ptrLayout,
          titleBar, viewStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
