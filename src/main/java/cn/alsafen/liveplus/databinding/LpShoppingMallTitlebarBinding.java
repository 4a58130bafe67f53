/*
 * Binds a ConstraintLayout title bar that carries two text views to typed fields. Callers either
 * inflate the layout through one of the inflate overloads or hand an existing root to bind. Both
 * paths share the same ID checks, so a binding exists only when both children were found.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class LpShoppingMallTitlebarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lpDail;

  @NonNull
  public final TextView lpSetting;

  private LpShoppingMallTitlebarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lpDail, @NonNull TextView lpSetting) {
    this.rootView = rootView;
    this.lpDail = lpDail;
    this.lpSetting = lpSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LpShoppingMallTitlebarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, and the first null stops the search, so later children are not
      // checked once one is absent.
      id = R.id.lp_dail;
      TextView lpDail = ViewBindings.findChildViewById(rootView, id);
      if (lpDail == null) {
        break missingId;
      }

      id = R.id.lp_setting;
      TextView lpSetting = ViewBindings.findChildViewById(rootView, id);
      if (lpSetting == null) {
        break missingId;
      }

      return new LpShoppingMallTitlebarBinding((ConstraintLayout) rootView, lpDail, lpSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LpShoppingMallTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, root layout attributes that need a parent's LayoutParams are not applied,
    // and the caller gets a detached view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpShoppingMallTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lp_shopping_mall_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
