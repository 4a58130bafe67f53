/*
 * Binds the web-fragment layout, whose top view is a ResizeFrameLayout, to a FrameLayout
 * container, a StatusBar and a TitleBar. inflate builds the tree and calls bind. bind checks the
 * three child ids in order and throws with the first missing id. When all three are found, bind
 * stores them in final fields for the binding's lifetime.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.StatusBar;
import cn.alsafen.liveplus.view.input.ResizeFrameLayout;

import com.lib.common.view.TitleBar;

public final class LActivityWebFragmentBinding implements ViewBinding {
  /**
   * Typed as the layout's own ResizeFrameLayout, so callers of getRoot get that class without
   * casting.
   */
  @NonNull
  private final ResizeFrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final StatusBar statusBar;

  @NonNull
  public final TitleBar titleBar;

  private LActivityWebFragmentBinding(@NonNull ResizeFrameLayout rootView,
      @NonNull FrameLayout container, @NonNull StatusBar statusBar, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.container = container;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ResizeFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LActivityWebFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LActivityWebFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The later addView means attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.l_activity_web_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LActivityWebFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run container, status_bar, title_bar. The first null stores its id and breaks out,
    // so later ids are not checked.
    missingId: {
      FrameLayout container = ViewBindings.findChildViewById(rootView, R.id.container);
      if (container == null) {
        id = R.id.container;
        break missingId;
      }

      // The result is assigned to StatusBar, so a view of another class under this id throws
      // ClassCastException instead of the missing-view exception.
      StatusBar statusBar = ViewBindings.findChildViewById(rootView, R.id.status_bar);
      if (statusBar == null) {
        id = R.id.status_bar;
        break missingId;
      }

      TitleBar titleBar = ViewBindings.findChildViewById(rootView, R.id.title_bar);
      if (titleBar == null) {
        id = R.id.title_bar;
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast requires the root to be a
      // ResizeFrameLayout.
      return new LActivityWebFragmentBinding((ResizeFrameLayout) rootView, container, statusBar,
          titleBar);
    }
    // The resource name replaces the raw int id, so the message names the absent view as the
    // layout declares it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
