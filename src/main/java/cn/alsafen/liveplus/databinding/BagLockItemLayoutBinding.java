/*
 * Gives typed access to the root of the bag lock item layout, a LinearLayout with no bound
 * children; both inflate overloads end in bind, which checks and casts that root.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.alsafen.liveplus.R;

public final class BagLockItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BagLockItemLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BagLockItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BagLockItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bag_lock_item_layout, parent, false);
    // Requesting attachment with a null parent throws, since addView is invoked on the parent
    // itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BagLockItemLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the inflated root is not a LinearLayout, this cast throws ClassCastException.
    return new BagLockItemLayoutBinding((LinearLayout) rootView);
  }
}
