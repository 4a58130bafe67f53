/*
 * Binds the lp_activity_sina_entry layout. No child views are looked up, so the binding holds only
 * a root view.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.alsafen.liveplus.R;

import java.util.Objects;

public final class LpActivitySinaEntryBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LpActivitySinaEntryBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LpActivitySinaEntryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the layout's content to parent. That is why parent itself,
    // not the inflated view, becomes the binding's root.
    inflater.inflate(R.layout.lp_activity_sina_entry, parent);
    return bind(parent);
  }

  @NonNull
  public static LpActivitySinaEntryBinding bind(@NonNull View rootView) {
    // With no children to check, bind accepts any non-null view. A null view fails with a
    // NullPointerException whose message is rootView.
    Objects.requireNonNull(rootView, "rootView");
    return new LpActivitySinaEntryBinding(rootView);
  }
}
