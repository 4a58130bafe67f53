/*
 * Wraps the lp_activity_sys layout, whose root is a FrameLayout, in a typed binding. inflate loads
 * the layout and hands the root to bind, which casts it and builds the instance. The layout has no
 * child views to look up, so the root is exposed twice, as getRoot and as lpRoot.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.alsafen.liveplus.R;

public final class LpActivitySysBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout lpRoot;

  private LpActivitySysBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout lpRoot) {
    this.rootView = rootView;
    this.lpRoot = lpRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LpActivitySysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpActivitySysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView below does that, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.lp_activity_sys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpActivitySysBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // lpRoot is the root itself, and a root that is not a FrameLayout fails here with
    // ClassCastException.
    FrameLayout lpRootView = (FrameLayout) rootView;

    return new LpActivitySysBinding((FrameLayout) rootView, lpRootView);
  }
}
