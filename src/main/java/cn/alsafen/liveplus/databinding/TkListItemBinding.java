/*
 * Binds the tk_list_item layout, a RelativeLayout root with two TextView children and one
 * ImageView, to typed fields. inflate builds the tree and passes its root to bind. bind looks up
 * tk_list_item_desc, tk_list_item_get and tk_list_item_icon in that order, throws naming the first
 * one missing, and otherwise builds the binding through the private constructor.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class TkListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tkListItemDesc;

  @NonNull
  public final TextView tkListItemGet;

  @NonNull
  public final ImageView tkListItemIcon;

  private TkListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tkListItemDesc,
      @NonNull TextView tkListItemGet, @NonNull ImageView tkListItemIcon) {
    this.rootView = rootView;
    this.tkListItemDesc = tkListItemDesc;
    this.tkListItemGet = tkListItemGet;
    this.tkListItemIcon = tkListItemIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TkListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent with attachToParent false lets the inflater build the root's LayoutParams
   * from it without adding the root. Passing true requires a non-null parent, since it is
   * dereferenced to attach the root.
   */
  @NonNull
  public static TkListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tk_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TkListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID name.
    int id;
    // If tk_list_item_get is missing, the desc lookup has already succeeded, id holds
    // R.id.tk_list_item_get at the break, and tk_list_item_icon is never checked.
    missingId: {
      id = R.id.tk_list_item_desc;
      TextView tkListItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (tkListItemDesc == null) {
        break missingId;
      }

      id = R.id.tk_list_item_get;
      TextView tkListItemGet = ViewBindings.findChildViewById(rootView, id);
      if (tkListItemGet == null) {
        break missingId;
      }

      id = R.id.tk_list_item_icon;
      ImageView tkListItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (tkListItemIcon == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException here even
      // after all three children were found.
      return new TkListItemBinding((RelativeLayout) rootView, tkListItemDesc, tkListItemGet,
          tkListItemIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
