/*
 * Binds the payment result layout, which exposes no child views, so the binding holds only a root.
 * inflate merges the layout into parent and binds parent, so getRoot returns that container rather
 * than a new view.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.alsafen.liveplus.R;

public final class PayResultBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private PayResultBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PayResultBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.pay_result, parent);
    return bind(parent);
  }

  /**
   * With no children to look up, the only check is on rootView itself; a null value throws
   * NullPointerException with the message "rootView".
   */
  @NonNull
  public static PayResultBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PayResultBinding(rootView);
  }
}
