/*
 * Binds the lp_activity_redgift_record layout: a RelativeLayout root with a ListView, a TitleBar
 * and a ViewStub. inflate builds the tree from the layout, attaches it to a parent on request, and
 * passes the root to bind. bind looks up the three children in order and returns an immutable
 * instance, or throws a NullPointerException naming the first id it could not find.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

import com.lib.common.view.TitleBar;

public final class LpActivityRedgiftRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * This holds the stub as found at bind time. After ViewStub.inflate swaps it out of its parent,
   * the field still refers to the detached stub.
   */
  @NonNull
  public final ViewStub viewStub;

  private LpActivityRedgiftRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView listView, @NonNull TitleBar titleBar, @NonNull ViewStub viewStub) {
    this.rootView = rootView;
    this.listView = listView;
    this.titleBar = titleBar;
    this.viewStub = viewStub;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LpActivityRedgiftRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpActivityRedgiftRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets the parent's layout params but is not attached during inflation. The addView
    // below attaches it and fails if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.lp_activity_redgift_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpActivityRedgiftRecordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The title bar is found under the id recrd_titlebar, so a layout using any other id fails
      // binding at this step.
      id = R.id.recrd_titlebar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view_stub;
      ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      // All three lookups succeeded. The cast still throws a ClassCastException if the layout's
      // top view is not a RelativeLayout.
      return new LpActivityRedgiftRecordBinding((RelativeLayout) rootView, listView, titleBar,
          viewStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
