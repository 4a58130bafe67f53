/*
 * Gives typed access to the j_picker_items layout: a LinearLayout root with three RelativeLayouts
 * and three LoopViews. inflate loads the layout and hands the root to bind. bind looks up the
 * three layouts and then the three pickers. It returns a binding only when all six are present;
 * otherwise a NullPointerException names the first missing ID in that order.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.picker.LoopView;

public final class JPickerItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout firstLayout;

  @NonNull
  public final RelativeLayout secondLayout;

  @NonNull
  public final RelativeLayout thirdLayout;

  @NonNull
  public final LoopView firstPicker;

  @NonNull
  public final LoopView secondPicker;

  @NonNull
  public final LoopView thirdPicker;

  /**
   * Argument order is root, the three layouts, then the three pickers, matching the order bind
   * finds them; only bind calls this, with every view non-null.
   */
  private JPickerItemsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout firstLayout, @NonNull RelativeLayout secondLayout,
      @NonNull RelativeLayout thirdLayout, @NonNull LoopView firstPicker,
      @NonNull LoopView secondPicker, @NonNull LoopView thirdPicker) {
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.firstPicker = firstPicker;
    this.secondPicker = secondPicker;
    this.thirdPicker = thirdPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JPickerItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JPickerItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent supplies the root's layout params without attaching it; the manual
    // addView then attaches when asked and throws if parent is null.
    View root = inflater.inflate(R.layout.j_picker_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JPickerItemsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // IDs j_layout1 to j_layout3 map to firstLayout, secondLayout and thirdLayout, and
      // j_options1 to j_options3 map to the three pickers, so the numbering in the layout fixes
      // which field gets which view.
      id = R.id.j_layout1;
      RelativeLayout firstLayout = ViewBindings.findChildViewById(rootView, R.id.j_layout1);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.j_layout2;
      RelativeLayout secondLayout = ViewBindings.findChildViewById(rootView, R.id.j_layout2);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.j_layout3;
      RelativeLayout thirdLayout = ViewBindings.findChildViewById(rootView, R.id.j_layout3);
      if (thirdLayout == null) {
        break missingId;
      }

      // The pickers are checked only after all three layouts; if j_layout2 and j_options1 are both
      // absent, the message names j_layout2.
      id = R.id.j_options1;
      LoopView firstPicker = ViewBindings.findChildViewById(rootView, R.id.j_options1);
      if (firstPicker == null) {
        break missingId;
      }

      id = R.id.j_options2;
      LoopView secondPicker = ViewBindings.findChildViewById(rootView, R.id.j_options2);
      if (secondPicker == null) {
        break missingId;
      }

      id = R.id.j_options3;
      LoopView thirdPicker = ViewBindings.findChildViewById(rootView, R.id.j_options3);
      if (thirdPicker == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout but has all six children
      // throws ClassCastException here.
      return new JPickerItemsBinding((LinearLayout) rootView, firstLayout, secondLayout,
          thirdLayout, firstPicker, secondPicker, thirdPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
