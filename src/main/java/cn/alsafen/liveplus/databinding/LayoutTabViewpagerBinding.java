/*
 * Wraps a two-tab switcher laid out in a LinearLayout: left and right TextView tabs, an indicator
 * view and a RelativeLayout tab_container, above a FrameLayout content holder. Both inflate
 * overloads send the inflated root to bind. bind resolves the children by id, takes the root
 * itself as rootLayout and throws naming the first missing id. Its fields match the
 * distinguish_container variant except for the content holder.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class LayoutTabViewpagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * A plain View, so the indicator id can belong to a view of any type.
   */
  @NonNull
  public final View indicator;

  @NonNull
  public final TextView leftTab;

  @NonNull
  public final TextView rightTab;

  /**
   * The same object as rootView; it is filled by casting the root and not by an id search.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout tabContainer;

  /**
   * Private; bind is the only place that builds an instance, after every lookup succeeds.
   */
  private LayoutTabViewpagerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull View indicator, @NonNull TextView leftTab,
      @NonNull TextView rightTab, @NonNull LinearLayout rootLayout,
      @NonNull RelativeLayout tabContainer) {
    this.rootView = rootView;
    this.container = container;
    this.indicator = indicator;
    this.leftTab = leftTab;
    this.rightTab = rightTab;
    this.rootLayout = rootLayout;
    this.tabContainer = tabContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but not attaching keeps the returned view the layout root. Attaching is
    // then done by hand only when requested.
    View root = inflater.inflate(R.layout.layout_tab_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabViewpagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The content holder uses the id container. If another view in the root's subtree also has
      // this id, findChildViewById returns the first match it reaches.
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.left_tab;
      TextView leftTab = ViewBindings.findChildViewById(rootView, id);
      if (leftTab == null) {
        break missingId;
      }

      id = R.id.right_tab;
      TextView rightTab = ViewBindings.findChildViewById(rootView, id);
      if (rightTab == null) {
        break missingId;
      }

      // The root is cast partway through the lookups, so a wrong root type throws here before
      // tab_container is checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tab_container;
      RelativeLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      return new LayoutTabViewpagerBinding((LinearLayout) rootView, container, indicator, leftTab,
          rightTab, rootLayout, tabContainer);
    }
    // id holds the id that failed. If only right_tab is absent, the message ends with its resource
    // name and tab_container is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
