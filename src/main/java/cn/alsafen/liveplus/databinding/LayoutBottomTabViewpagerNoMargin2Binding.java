/*
 * Binds the layout_bottom_tab_viewpager_no_margin2 layout into a holder. It looks up a
 * ScheduleTabLayout with the id not_tab_layout and a ViewPager with the id not_vp, and exposes
 * them as tabLayout and viewPager. inflate inflates detached, optionally attaches, then calls
 * bind. bind throws a NullPointerException naming the first id it cannot find. content is the root
 * itself.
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

public final class LayoutBottomTabViewpagerNoMargin2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ScheduleTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final LinearLayout content;

  /**
   * Here the content view comes last, after the tab layout and pager, so callers of this private
   * constructor must keep that order.
   */
  private LayoutBottomTabViewpagerNoMargin2Binding(@NonNull LinearLayout rootView,
      @NonNull ScheduleTabLayout notTabLayout, @NonNull ViewPager notVp,
      @NonNull LinearLayout rootView2) {
    this.root = rootView;
    this.tabLayout = notTabLayout;
    this.viewPager = notVp;
    this.content = rootView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutBottomTabViewpagerNoMargin2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomTabViewpagerNoMargin2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through addView, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_bottom_tab_viewpager_no_margin2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomTabViewpagerNoMargin2Binding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      // not_tab_layout is checked before not_vp, so if both are absent the error names
      // not_tab_layout.
      id = R.id.not_tab_layout;
      ScheduleTabLayout notTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (notTabLayout == null) {
        break missingId;
      }

      id = R.id.not_vp;
      ViewPager notVp = ViewBindings.findChildViewById(rootView, id);
      if (notVp == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. When an id is missing, the missing-id
      // error is raised before any wrong root type could be noticed.
      LinearLayout rootView2 = (LinearLayout) rootView;

      return new LayoutBottomTabViewpagerNoMargin2Binding((LinearLayout) rootView, notTabLayout,
          notVp, rootView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
