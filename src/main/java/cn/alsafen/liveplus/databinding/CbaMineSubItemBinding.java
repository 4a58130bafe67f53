/*
 * Binds the sub-item layout shown in a list: either inflate overload creates the ConstraintLayout
 * tree and passes it to bind, which finds the image and two text children in order and stores them
 * in final fields. The root is exposed twice, through getRoot and the root field, both the same
 * object. Binding fails with a NullPointerException naming the first missing child, so callers get
 * either every field filled or no binding.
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
import cn.alsafen.liveplus.view.CircleImageView;

public final class CbaMineSubItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView background;

  @NonNull
  public final TextView name;

  /**
   * Same object as rootView, filled by a cast in bind rather than a child lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tips;

  private CbaMineSubItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView background, @NonNull TextView name, @NonNull ConstraintLayout root,
      @NonNull TextView tips) {
    this.rootView = rootView;
    this.background = background;
    this.name = name;
    this.root = root;
    this.tips = tips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CbaMineSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CbaMineSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root itself, not parent; parent is used only for
    // layout params, and attaching happens on the next lines.
    View root = inflater.inflate(R.layout.cba_mine_sub_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CbaMineSubItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order background, name, tips; only the first one that is missing gets
    // reported.
    missingId: {
      id = R.id.background;
      CircleImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root is cast, not searched for, because findChildViewById looks only among descendants
      // of rootView.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // name and tips are both TextViews, so the positional order here must match the constructor
      // or the two fields would be swapped silently.
      return new CbaMineSubItemBinding((ConstraintLayout) rootView, background, name, root, tips);
    }
    // For example, a layout lacking tips breaks out with id equal to R.id.tips, and
    // getResourceName turns it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
