/*
 * Binds the lp_activity_dynamic_publish layout, whose root is a ResizeRelativeLayout, to its
 * TitleBar and InputLayoutParent children. inflate builds the tree and can attach it to a parent;
 * it then passes the root to bind. bind looks up the two children by id and wraps them with the
 * root, or throws a NullPointerException naming the id that was not found.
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

public final class LpActivityDynamicPublishBinding implements ViewBinding {
  /**
   * getRoot returns this exact type, so callers get the ResizeRelativeLayout without a cast.
   */
  @NonNull
  private final ResizeRelativeLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final InputLayoutParent inputLayout;

  private LpActivityDynamicPublishBinding(@NonNull ResizeRelativeLayout rootView,
      @NonNull TitleBar titleBar, @NonNull InputLayoutParent inputLayout) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.inputLayout = inputLayout;
  }

  @Override
  @NonNull
  public ResizeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LpActivityDynamicPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpActivityDynamicPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation, only given the parent's layout params.
    // attachToParent true then adds it by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.lp_activity_dynamic_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpActivityDynamicPublishBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // The title bar is looked up under dynamic_titlebar rather than title_bar, so the layout
      // must use that id or binding fails here.
      id = R.id.dynamic_titlebar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.input_layout;
      InputLayoutParent inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      // If the layout's top view is not a ResizeRelativeLayout, this cast throws a
      // ClassCastException even though both children were found.
      return new LpActivityDynamicPublishBinding((ResizeRelativeLayout) rootView, titleBar,
          inputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
