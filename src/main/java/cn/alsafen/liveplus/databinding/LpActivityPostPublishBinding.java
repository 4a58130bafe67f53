/*
 * Binds the lp_activity_post_publish layout, whose root is a ResizeRelativeLayout, to an
 * InputLayoutParent and a TitleBar. inflate builds the tree from the layout, optionally attaches
 * it to a parent, and passes the root to bind. bind finds both children by id and wraps them with
 * the root, or throws a NullPointerException naming the id it failed to find.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.input.InputLayoutParent;
import cn.alsafen.liveplus.view.input.ResizeRelativeLayout;

import com.lib.common.view.TitleBar;

public final class LpActivityPostPublishBinding implements ViewBinding {
  @NonNull
  private final ResizeRelativeLayout rootView;

  @NonNull
  public final InputLayoutParent inputLayout;

  @NonNull
  public final TitleBar titleBar;

  private LpActivityPostPublishBinding(@NonNull ResizeRelativeLayout rootView,
      @NonNull InputLayoutParent inputLayout, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.inputLayout = inputLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ResizeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LpActivityPostPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpActivityPostPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root receives the parent's layout params but is not attached here. The addView below
    // handles attaching, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.lp_activity_post_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpActivityPostPublishBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.input_layout;
      InputLayoutParent inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      // The id here is titlebar, with no underscore, so the layout must declare the TitleBar under
      // that name.
      id = R.id.titlebar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires a ResizeRelativeLayout as the layout's top view; otherwise it throws a
      // ClassCastException after both lookups have succeeded.
      return new LpActivityPostPublishBinding((ResizeRelativeLayout) rootView, inputLayout,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
