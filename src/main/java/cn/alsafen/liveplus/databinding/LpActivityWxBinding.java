/*
 * Binds the lp_activity_wx layout by merging it into a parent the caller supplies. That parent
 * becomes the binding's root, so no child views are held and getRoot returns the parent itself.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.alsafen.liveplus.R;

public final class LpActivityWxBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LpActivityWxBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  // The layout is inflated straight into the parent, which then serves as the root.
  @NonNull
  public static LpActivityWxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new content to parent, and its return value is not
    // needed because bind works on parent.
    inflater.inflate(R.layout.lp_activity_wx, parent);
    return bind(parent);
  }

  @NonNull
  public static LpActivityWxBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LpActivityWxBinding(rootView);
  }
}
