/*
 * Binds a refresh item whose FrameLayout root holds a ConstraintLayout btnRoot and a TextView btn.
 * inflate loads the layout and calls bind. bind looks up the text and then its container, and
 * throws a NullPointerException naming the first id it cannot find.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class LpHomeAttenItemRefreshBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btn;

  /**
   * Found by id among the root's children, unlike the root-alias fields of the divider and ad
   * bindings, so this ConstraintLayout is not the layout's root.
   */
  @NonNull
  public final ConstraintLayout btnRoot;

  private LpHomeAttenItemRefreshBinding(@NonNull FrameLayout rootView, @NonNull TextView btn,
      @NonNull ConstraintLayout btnRoot) {
    this.rootView = rootView;
    this.btn = btn;
    this.btnRoot = btnRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LpHomeAttenItemRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpHomeAttenItemRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView after inflation, so attachToParent true with a null parent
    // throws.
    View root = inflater.inflate(R.layout.lp_home_atten_item_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpHomeAttenItemRefreshBinding bind(@NonNull View rootView) {
    int id;
    // The order lp_btn, then lp_btn_root, decides which id a failure reports when both are
    // missing.
    missingId: {
      id = R.id.lp_btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.lp_btn_root;
      ConstraintLayout btnRoot = ViewBindings.findChildViewById(rootView, id);
      if (btnRoot == null) {
        break missingId;
      }

      return new LpHomeAttenItemRefreshBinding((FrameLayout) rootView, btn, btnRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
