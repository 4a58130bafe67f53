/*
 * Turns a list-item layout into an object whose final fields point at its required child views.
 * Both inflate overloads end in bind, which looks up each child by ID in a fixed order and throws,
 * naming the first one not found, before any binding object exists. The FrameLayout root is
 * returned by getRoot and doubles as labelRoot.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class CbaListItemAttenLabelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout labelContainer;

  /**
   * Same object as rootView: bind casts the root instead of looking it up, so no ID check covers
   * it.
   */
  @NonNull
  public final FrameLayout labelRoot;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final TextView seeMore;

  private CbaListItemAttenLabelBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout labelContainer, @NonNull FrameLayout labelRoot,
      @NonNull TextView labelTitle, @NonNull TextView seeMore) {
    this.rootView = rootView;
    this.labelContainer = labelContainer;
    this.labelRoot = labelRoot;
    this.labelTitle = labelTitle;
    this.seeMore = seeMore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CbaListItemAttenLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CbaListItemAttenLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root, which bind needs, rather
    // than parent. addView then attaches it, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.cba_list_item_atten_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CbaListItemAttenLabelBinding bind(@NonNull View rootView) {
    // Any missing required child view breaks out to the exception below.
    int id;
    // id keeps the last ID tried, so after a break it names the missing view, the first one in
    // lookup order.
    missingId: {
      id = R.id.label_container;
      LinearLayout labelContainer = ViewBindings.findChildViewById(rootView, id);
      if (labelContainer == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      FrameLayout labelRoot = (FrameLayout) rootView;

      id = R.id.label_title;
      TextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      id = R.id.see_more;
      TextView seeMore = ViewBindings.findChildViewById(rootView, id);
      if (seeMore == null) {
        break missingId;
      }

      return new CbaListItemAttenLabelBinding((FrameLayout) rootView, labelContainer, labelRoot,
          labelTitle, seeMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
