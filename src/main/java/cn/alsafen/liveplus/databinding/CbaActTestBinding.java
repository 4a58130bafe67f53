/*
 * Wraps the test layout's FrameLayout root in a ViewBinding and exposes it a second time as
 * rootLayout; there are no child lookups, so bind fails only on a null or wrongly typed root.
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

public final class CbaActTestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout rootLayout;

  /**
   * Both fields end up as the same FrameLayout, since bind passes the root twice.
   */
  private CbaActTestBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.rootLayout = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CbaActTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CbaActTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; a true value adds the view to parent
    // afterwards.
    View root = inflater.inflate(R.layout.cba_act_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CbaActTestBinding bind(@NonNull View rootView) {
    // Rejecting null here yields a named NullPointerException before the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout root = (FrameLayout) rootView;

    return new CbaActTestBinding((FrameLayout) rootView, root);
  }
}
