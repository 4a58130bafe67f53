/*
 * Binds the lp_activity_circle_detail layout to typed fields. inflate builds the tree and passes
 * its root to bind. bind resolves the children by id in a fixed order and builds one immutable
 * instance, or it throws a NullPointerException naming the first id it could not find. The
 * RelativeLayout root is exposed twice: privately through getRoot and publicly as the root field,
 * and both hold the same object.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.SportsMenu;
import cn.alsafen.liveplus.view.headervieapager.HeaderViewPager;
import cn.alsafen.liveplus.view.tab.SlidingTabLayout;

import com.lib.common.view.TitleBar;

public final class LpActivityCircleDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bbsPublish;

  @NonNull
  public final SlidingTabLayout tabLayout;

  /**
   * This is the same object as rootView. bind takes it from the cast root rather than from a
   * lookup, so it can never be the view reported as missing.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final HeaderViewPager scrollableLayout;

  @NonNull
  public final SportsMenu sportsMenu;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager viewPager;

  private LpActivityCircleDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bbsPublish, @NonNull SlidingTabLayout tabLayout,
      @NonNull RelativeLayout root, @NonNull HeaderViewPager scrollableLayout,
      @NonNull SportsMenu sportsMenu, @NonNull TitleBar titleBar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bbsPublish = bbsPublish;
    this.tabLayout = tabLayout;
    this.root = root;
    this.scrollableLayout = scrollableLayout;
    this.sportsMenu = sportsMenu;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LpActivityCircleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpActivityCircleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent supplies layout params without attaching the root. The
    // addView below does the attaching and throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.lp_activity_circle_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpActivityCircleDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // The lookups run in this order, so when several views are absent the error names the
      // earliest one: bbs_publish before lp_tab_layout, and so on.
      id = R.id.bbs_publish;
      ImageView bbsPublish = ViewBindings.findChildViewById(rootView, id);
      if (bbsPublish == null) {
        break missingId;
      }

      id = R.id.lp_tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // No lookup happens here; the root itself fills the root field. A root that is not a
      // RelativeLayout fails with a ClassCastException before the later lookups run.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.scrollableLayout;
      HeaderViewPager scrollableLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollableLayout == null) {
        break missingId;
      }

      id = R.id.sports_menu;
      SportsMenu sportsMenu = ViewBindings.findChildViewById(rootView, id);
      if (sportsMenu == null) {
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

      return new LpActivityCircleDetailBinding((RelativeLayout) rootView, bbsPublish, tabLayout,
          root, scrollableLayout, sportsMenu, titleBar, viewPager);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
