/*
 * Binds the lp_activity_received_likes layout to typed fields: a PtrLayout, a ListView, a TitleBar
 * and a ViewStub under a RelativeLayout root. inflate builds the tree, can attach it to a parent,
 * and passes the root to bind. bind checks the four ids in a fixed order and returns an immutable
 * instance, or throws a NullPointerException naming the first id that is absent.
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
import com.lib.common.view.refresh.PtrLayout;

public final class LpActivityReceivedLikesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PtrLayout ptrLayout;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * This refers to the stub found at bind time. Once ViewStub.inflate replaces the stub in its
   * parent, the field keeps pointing at the stub, not at the view that replaced it.
   */
  @NonNull
  public final ViewStub viewStub;

  private LpActivityReceivedLikesBinding(@NonNull RelativeLayout rootView,
      @NonNull PtrLayout ptrLayout, @NonNull ListView listView, @NonNull TitleBar titleBar,
      @NonNull ViewStub viewStub) {
    this.rootView = rootView;
    this.ptrLayout = ptrLayout;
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
  public static LpActivityReceivedLikesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpActivityReceivedLikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from the parent but is attached only by the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lp_activity_received_likes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpActivityReceivedLikesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Lookup order decides the reported id: with ptrlayout and view_stub both absent, the
      // message names ptrlayout.
      id = R.id.ptrlayout;
      PtrLayout ptrLayout = ViewBindings.findChildViewById(rootView, id);
      if (ptrLayout == null) {
        break missingId;
      }

      // The view under recycler_view is assigned to a ListView variable. The layout must therefore
      // declare a ListView or a subclass of it there, or this assignment throws a
      // ClassCastException.
      id = R.id.recycler_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.titlebar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view_stub;
      ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      return new LpActivityReceivedLikesBinding((RelativeLayout) rootView, ptrLayout, listView,
          titleBar, viewStub);
    }
    // id holds the lookup that returned null. getResourceName expands it into package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
