/*
 * Binds the layout_bottom_tab_viewpager_no_margin layout, a LinearLayout with a ScheduleTabLayout
 * and a plain ViewPager, into a holder. inflate inflates detached, optionally attaches, then calls
 * bind. bind checks tab_layout and then vp, throwing a NullPointerException naming the first id
 * missing. content holds the same object as getRoot.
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
import androidx.viewpager.widget.ViewPager;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.tab.ScheduleTabLayout;

public final class LayoutBottomTabViewpagerNoMarginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ScheduleTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * bind passes the same object as rootView and rootView2. The view found under the id vp is
   * stored as viewPager.
   */
  private LayoutBottomTabViewpagerNoMarginBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootView2, @NonNull ScheduleTabLayout tabLayout,
      @NonNull ViewPager vp) {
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
  public static LayoutBottomTabViewpagerNoMarginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomTabViewpagerNoMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through addView, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_bottom_tab_viewpager_no_margin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomTabViewpagerNoMarginBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // before any id is checked.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.tab_layout;
      // The view under tab_layout must be a ScheduleTabLayout. A view of another type there fails
      // the assignment with ClassCastException.
      ScheduleTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new LayoutBottomTabViewpagerNoMarginBinding((LinearLayout) rootView, rootView2,
          tabLayout, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
