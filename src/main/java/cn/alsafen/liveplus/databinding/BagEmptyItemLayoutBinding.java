/*
 * Wraps the bag empty item layout, whose LinearLayout root has no bound children, in a
 * ViewBinding; inflate builds the tree and bind only checks and casts the root.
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

public final class BagEmptyItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BagEmptyItemLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BagEmptyItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BagEmptyItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only, and attachment happens through addView when
    // requested.
    View root = inflater.inflate(R.layout.bag_empty_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BagEmptyItemLayoutBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException naming the argument instead of being
    // stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BagEmptyItemLayoutBinding((LinearLayout) rootView);
  }
}
