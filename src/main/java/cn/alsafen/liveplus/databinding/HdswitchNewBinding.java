/*
 * Binds the hdswitch_new layout, exposing only its LinearLayout root. No child views are looked
 * up, so bind just checks the view and casts it.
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

public final class HdswitchNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HdswitchNewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HdswitchNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HdswitchNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hdswitch_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HdswitchNewBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException naming the parameter, even though the
    // parameter is marked NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout, and any other class throws ClassCastException at this cast.
    LinearLayout linearLayout = (LinearLayout) rootView;

    return new HdswitchNewBinding(linearLayout);
  }
}
