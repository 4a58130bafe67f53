/*
 * Binds the l_hint_image_no_data layout, whose root is a single ImageView that also serves as the
 * resultView field. No ID lookups are made, so bind only checks the root for null and casts it.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.alsafen.liveplus.R;

public final class LHintImageNoDataBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Same object as getRoot(), since bind passes the root for both.
   */
  @NonNull
  public final ImageView resultView;

  private LHintImageNoDataBinding(@NonNull ImageView rootView, @NonNull ImageView resultView) {
    this.rootView = rootView;
    this.resultView = resultView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LHintImageNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LHintImageNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.l_hint_image_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LHintImageNoDataBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so this explicit check is what rejects a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView fails this cast with ClassCastException.
    ImageView resultView = (ImageView) rootView;

    return new LHintImageNoDataBinding((ImageView) rootView, resultView);
  }
}
