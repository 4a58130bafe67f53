/*
 * Wraps the cba_empty_commennt layout, a RelativeLayout with no referenced children, so bind only
 * checks and casts the root.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.alsafen.liveplus.R;

public final class CbaEmptyCommenntBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private CbaEmptyCommenntBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CbaEmptyCommenntBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CbaEmptyCommenntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned by inflate because attachToRoot is false; adding it to parent is done
    // separately.
    View root = inflater.inflate(R.layout.cba_empty_commennt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CbaEmptyCommenntBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this is the only guard; without it a null root would
    // pass the cast and be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root that is not a RelativeLayout throws ClassCastException.
    return new CbaEmptyCommenntBinding((RelativeLayout) rootView);
  }
}
