/*
 * Binds the layout_bottom_tab_viewpager layout, a LinearLayout with a SlidingTabLayout and an
 * AdjustHeightViewPager, into a holder. inflate inflates detached, optionally attaches, then calls
 * bind. bind finds tab_layout and then vp, throwing a NullPointerException that names the first
 * one missing. The content field is the root itself, so content and getRoot return the same
 * object.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.tab.SlidingTabLayout;

import com.weldalia.basketball.schedule.widget.AdjustHeightViewPager;

public final class LayoutBottomTabViewpagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final AdjustHeightViewPager viewPager;

  /**
   * bind passes the same object as rootView and rootView2. The view found under the id vp is
   * stored as viewPager.
   */
  private LayoutBottomTabViewpagerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootView2, @NonNull SlidingTabLayout tabLayout,
      @NonNull AdjustHeightViewPager vp) {
    this.root = rootView;
    this.content = rootView2;
    this.tabLayout = tabLayout;
    this.viewPager = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutBottomTabViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomTabViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through addView, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_bottom_tab_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomTabViewpagerBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any id is checked.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp;
      AdjustHeightViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Reached only when tab_layout and vp were both found.
      return new LayoutBottomTabViewpagerBinding((LinearLayout) rootView, rootView2, tabLayout, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
