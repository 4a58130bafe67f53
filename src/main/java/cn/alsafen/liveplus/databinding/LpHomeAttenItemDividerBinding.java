/*
 * Binds a FrameLayout-rooted divider item: one child divider view, plus the root exposed again as
 * dividerFl. inflate loads the layout and calls bind. bind finds the divider and throws a
 * NullPointerException naming lp_divider if it is absent.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class LpHomeAttenItemDividerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View divider;

  /**
   * Same object as rootView and the result of getRoot.
   */
  @NonNull
  public final FrameLayout dividerFl;

  private LpHomeAttenItemDividerBinding(@NonNull FrameLayout rootView, @NonNull View divider,
      @NonNull FrameLayout dividerFl) {
    this.rootView = rootView;
    this.divider = divider;
    this.dividerFl = dividerFl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LpHomeAttenItemDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpHomeAttenItemDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.lp_home_atten_item_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpHomeAttenItemDividerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lp_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Taken by casting the root, not by lookup, because the id search only covers the root's
      // children.
      FrameLayout dividerFl = (FrameLayout) rootView;

      return new LpHomeAttenItemDividerBinding((FrameLayout) rootView, divider, dividerFl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
