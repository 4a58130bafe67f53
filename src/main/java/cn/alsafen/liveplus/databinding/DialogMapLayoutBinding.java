/*
 * Binds dialog_map_layout: a vertical list of two selectable rows, each a LinearLayout holding a
 * TextView, plus a cancel text and a separator view. inflate builds the tree and passes it to
 * bind. bind checks all six children in a fixed order and throws, naming the first id it cannot
 * find. The fields then refer to views inside the LinearLayout returned by getRoot.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class DialogMapLayoutBinding implements ViewBinding {
  /**
   * The top LinearLayout of the layout, returned as-is by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final LinearLayout itemMap1;

  @NonNull
  public final LinearLayout itemMap2;

  @NonNull
  public final TextView map1;

  @NonNull
  public final TextView map2;

  /**
   * Typed as plain View, so whatever view class carries share_line_view satisfies the lookup.
   */
  @NonNull
  public final View shareLineView;

  private DialogMapLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull LinearLayout itemMap1, @NonNull LinearLayout itemMap2, @NonNull TextView map1,
      @NonNull TextView map2, @NonNull View shareLineView) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.itemMap1 = itemMap1;
    this.itemMap2 = itemMap2;
    this.map1 = map1;
    this.map2 = map2;
    this.shareLineView = shareLineView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only lends layout parameters during inflation. Adding to it happens separately when
   * attachToParent is true, so parent must be non-null in that case.
   */
  @NonNull
  public static DialogMapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_map_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMapLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break jumps past the return to the throw below, with id still naming the lookup that
    // failed. If item_map2 and map2 were both absent, only item_map2 would be reported, because it
    // is checked first.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.item_map1;
      LinearLayout itemMap1 = ViewBindings.findChildViewById(rootView, id);
      if (itemMap1 == null) {
        break missingId;
      }

      id = R.id.item_map2;
      LinearLayout itemMap2 = ViewBindings.findChildViewById(rootView, id);
      if (itemMap2 == null) {
        break missingId;
      }

      id = R.id.map1;
      TextView map1 = ViewBindings.findChildViewById(rootView, id);
      if (map1 == null) {
        break missingId;
      }

      id = R.id.map2;
      TextView map2 = ViewBindings.findChildViewById(rootView, id);
      if (map2 == null) {
        break missingId;
      }

      id = R.id.share_line_view;
      View shareLineView = ViewBindings.findChildViewById(rootView, id);
      if (shareLineView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a non-LinearLayout root throws
      // ClassCastException here.
      return new DialogMapLayoutBinding((LinearLayout) rootView, cancel, itemMap1, itemMap2, map1,
          map2, shareLineView);
    }
    // The message carries the full resource name, for example one ending in id/map1, instead of
    // the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
