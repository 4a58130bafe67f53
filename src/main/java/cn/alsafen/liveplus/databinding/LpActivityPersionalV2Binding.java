/*
 * Binds the lp_activity_persional_v2 layout to typed fields, including a SlidingTabLayout, a
 * ViewPager and a ViewStub. inflate builds the tree and hands its root to bind. bind resolves six
 * children by id in a fixed order and fills the root field from the root itself. It either returns
 * one immutable instance or throws a NullPointerException naming the first id it could not find.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.headervieapager.HeaderViewPager;
import cn.alsafen.liveplus.view.tab.SlidingTabLayout;

import com.lib.common.view.TitleBar;

public final class LpActivityPersionalV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View tabBackground;

  @NonNull
  public final SlidingTabLayout tabLayout;

  /**
   * This holds the same object as rootView. It comes from a cast rather than a lookup, so it is
   * never the view named as missing.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final HeaderViewPager scrollableLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * This field holds the stub found at bind time. After ViewStub.inflate replaces the stub in its
   * parent, the field still refers to the stub, not to the inflated view.
   */
  @NonNull
  public final ViewStub viewStub;

  private LpActivityPersionalV2Binding(@NonNull RelativeLayout rootView,
      @NonNull View tabBackground, @NonNull SlidingTabLayout tabLayout,
      @NonNull RelativeLayout root, @NonNull HeaderViewPager scrollableLayout,
      @NonNull TitleBar titleBar, @NonNull ViewPager viewPager, @NonNull ViewStub viewStub) {
    this.rootView = rootView;
    this.tabBackground = tabBackground;
    this.tabLayout = tabLayout;
    this.root = root;
    this.scrollableLayout = scrollableLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
    this.viewStub = viewStub;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LpActivityPersionalV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpActivityPersionalV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root matching layout params without
    // attaching it. The addView below attaches it and needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.lp_activity_persional_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpActivityPersionalV2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported: if both lp_tab_bg and view_stub
      // are absent, the error names lp_tab_bg.
      id = R.id.lp_tab_bg;
      View tabBackground = ViewBindings.findChildViewById(rootView, id);
      if (tabBackground == null) {
        break missingId;
      }

      id = R.id.lp_tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root is cast here before the remaining lookups run. A root of any other type throws a
      // ClassCastException even if scrollableLayout and the later views would be missing.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.scrollableLayout;
      HeaderViewPager scrollableLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollableLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_stub;
      ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      return new LpActivityPersionalV2Binding((RelativeLayout) rootView, tabBackground, tabLayout,
          root, scrollableLayout, titleBar, viewPager, viewStub);
    }
    // getResourceName expands the failed id into its full package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
