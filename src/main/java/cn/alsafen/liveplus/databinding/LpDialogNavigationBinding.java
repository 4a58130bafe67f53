/*
 * Binds the lp_dialog_navigation layout, a LinearLayout root holding five TextViews: four whose
 * IDs start with lp_map_ and one with ID textView. inflate creates the tree and hands it to bind.
 * bind looks up each ID in turn and throws NullPointerException for the first one that is absent.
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

public final class LpDialogNavigationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lpMapBaidu;

  @NonNull
  public final TextView lpMapCancel;

  @NonNull
  public final TextView lpMapGd;

  @NonNull
  public final TextView lpMapTencent;

  /**
   * Bound from R.id.textView, not from an ID matching the field name. A layout change that renames
   * that ID breaks bind, and the error message will then name textView.
   */
  @NonNull
  public final TextView navTextView;

  /**
   * Called only from bind, with the five TextViews in lookup order.
   */
  private LpDialogNavigationBinding(@NonNull LinearLayout rootView, @NonNull TextView lpMapBaidu,
      @NonNull TextView lpMapCancel, @NonNull TextView lpMapGd, @NonNull TextView lpMapTencent,
      @NonNull TextView navTextView) {
    this.rootView = rootView;
    this.lpMapBaidu = lpMapBaidu;
    this.lpMapCancel = lpMapCancel;
    this.lpMapGd = lpMapGd;
    this.lpMapTencent = lpMapTencent;
    this.navTextView = navTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LpDialogNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpDialogNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is the layout's LinearLayout. With attachToParent
    // true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.lp_dialog_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpDialogNavigationBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The four lp_map_ IDs are checked in alphabetical order and textView last; the first null
    // lookup stops the search.
    missingId: {
      id = R.id.lp_map_baidu;
      TextView lpMapBaidu = ViewBindings.findChildViewById(rootView, id);
      if (lpMapBaidu == null) {
        break missingId;
      }

      id = R.id.lp_map_cancel;
      TextView lpMapCancel = ViewBindings.findChildViewById(rootView, id);
      if (lpMapCancel == null) {
        break missingId;
      }

      id = R.id.lp_map_gd;
      TextView lpMapGd = ViewBindings.findChildViewById(rootView, id);
      if (lpMapGd == null) {
        break missingId;
      }

      id = R.id.lp_map_tencent;
      TextView lpMapTencent = ViewBindings.findChildViewById(rootView, id);
      if (lpMapTencent == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView navTextView = ViewBindings.findChildViewById(rootView, id);
      if (navTextView == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; otherwise ClassCastException after all
      // lookups succeeded.
      return new LpDialogNavigationBinding((LinearLayout) rootView, lpMapBaidu, lpMapCancel,
          lpMapGd, lpMapTencent, navTextView);
    }
    // Turns the failing ID into its resource name for the exception message, for example one
    // ending in ":id/textView" when navTextView is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
