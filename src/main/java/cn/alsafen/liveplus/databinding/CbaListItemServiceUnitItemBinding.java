/*
 * Binds the cba_list_item_service_unit_item layout, a FrameLayout root with a desc text and an
 * image. Besides inflating on its own, its bind is called by CbaListItemServiceUnitBinding on each
 * of two child views, so the root passed in may be a view inside a larger tree.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class CbaListItemServiceUnitItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView image;

  /**
   * Same object as rootView; bind supplies both from the one root.
   */
  @NonNull
  public final FrameLayout root;

  private CbaListItemServiceUnitItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView desc, @NonNull ImageView image, @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.desc = desc;
    this.image = image;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CbaListItemServiceUnitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CbaListItemServiceUnitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params. attachToParent true adds the view afterwards, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.cba_list_item_service_unit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CbaListItemServiceUnitItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // desc is checked before image, so a root missing both reports desc.
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after both lookups
      // passed.
      FrameLayout root = (FrameLayout) rootView;

      return new CbaListItemServiceUnitItemBinding((FrameLayout) rootView, desc, image, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
