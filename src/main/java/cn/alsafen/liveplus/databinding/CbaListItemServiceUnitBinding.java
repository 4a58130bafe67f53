/*
 * Binds the cba_list_item_service_unit layout, a FrameLayout root with two sub-layouts, left_view
 * and right_view, each wrapped in its own CbaListItemServiceUnitItemBinding. bind finds each
 * sub-layout by id and binds its contents at once, so a failure can come from either level.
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

public final class CbaListItemServiceUnitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Child binding whose desc and image are found only under left_view.
   */
  @NonNull
  public final CbaListItemServiceUnitItemBinding leftView;

  @NonNull
  public final CbaListItemServiceUnitItemBinding rightView;

  @NonNull
  public final FrameLayout root;

  private CbaListItemServiceUnitBinding(@NonNull FrameLayout rootView,
      @NonNull CbaListItemServiceUnitItemBinding leftView,
      @NonNull CbaListItemServiceUnitItemBinding rightView, @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.leftView = leftView;
    this.rightView = rightView;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CbaListItemServiceUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CbaListItemServiceUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params. attachToParent true adds the view afterwards, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.cba_list_item_service_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CbaListItemServiceUnitBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.left_view;
      View leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }
      // The left item is bound before right_view is searched. A left item lacking desc therefore
      // throws from the nested bind, naming desc, even if right_view is also absent.
      CbaListItemServiceUnitItemBinding binding_leftView = CbaListItemServiceUnitItemBinding.bind(leftView);

      id = R.id.right_view;
      View rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }
      // Each nested bind searches only its own subtree, so both items can reuse the ids desc and
      // image without the right one picking up the left one's views.
      CbaListItemServiceUnitItemBinding binding_rightView = CbaListItemServiceUnitItemBinding.bind(rightView);

      FrameLayout root = (FrameLayout) rootView;

      return new CbaListItemServiceUnitBinding((FrameLayout) rootView, binding_leftView,
          binding_rightView, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
