/*
 * Binds the lp_game_container layout, rooted in a RelativeLayout, to nine typed children,
 * including a tab strip, a grid of tabs, a view pager and a status layout. inflate builds the tree
 * and passes its root to bind. bind looks the children up by id in a fixed order and then calls
 * the private constructor. Any absent child stops bind with an exception naming that child, so a
 * returned binding has every field set.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.NestViewPager;
import cn.alsafen.liveplus.view.tab.SlidingTabLayout;

import com.lib.common.view.StatusLayout;

public final class LpGameContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout emptyView;

  @NonNull
  public final GridView gvTabs;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llMore;

  /**
   * Found by id among the root's descendants, so it is a different view from rootView even though
   * both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout lpCategoryRoot;

  @NonNull
  public final NestViewPager lpViewpager;

  @NonNull
  public final StatusLayout stateView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final LinearLayout titlebar;

  /**
   * Only bind calls this, after all nine lookups have returned views.
   */
  private LpGameContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout emptyView, @NonNull GridView gvTabs, @NonNull ImageView ivClose,
      @NonNull LinearLayout llMore, @NonNull RelativeLayout lpCategoryRoot,
      @NonNull NestViewPager lpViewpager, @NonNull StatusLayout stateView,
      @NonNull SlidingTabLayout tabLayout, @NonNull LinearLayout titlebar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.gvTabs = gvTabs;
    this.ivClose = ivClose;
    this.llMore = llMore;
    this.lpCategoryRoot = lpCategoryRoot;
    this.lpViewpager = lpViewpager;
    this.stateView = stateView;
    this.tabLayout = tabLayout;
    this.titlebar = titlebar;
  }

  /**
   * Returns exactly the view that was handed to bind, not a copy or a child.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LpGameContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the parent must be non-null because the root is added to it after
   * bind's inputs are inflated. With false, the parent may be null, and the root stays unattached.
   */
  @NonNull
  public static LpGameContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lp_game_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpGameContainerBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the failure path knows which id was being searched.
    int id;
    // Nine checks run in order: empty_view, gv_tabs, iv_close, ll_more, lp_category_root,
    // lp_viewpager, state_view, tab_layout, titlebar. The first miss skips the rest.
    missingId: {
      id = R.id.empty_view;
      FrameLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.gv_tabs;
      GridView gvTabs = ViewBindings.findChildViewById(rootView, id);
      if (gvTabs == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.lp_category_root;
      RelativeLayout lpCategoryRoot = ViewBindings.findChildViewById(rootView, id);
      if (lpCategoryRoot == null) {
        break missingId;
      }

      id = R.id.lp_viewpager;
      NestViewPager lpViewpager = ViewBindings.findChildViewById(rootView, id);
      if (lpViewpager == null) {
        break missingId;
      }

      id = R.id.state_view;
      StatusLayout stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titlebar;
      LinearLayout titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so the cast throws ClassCastException if it is not
      // a RelativeLayout.
      return new LpGameContainerBinding((RelativeLayout) rootView, emptyView, gvTabs, ivClose,
          llMore, lpCategoryRoot, lpViewpager, stateView, tabLayout, titlebar);
    }
    // Example: if the first six children are found but state_view is missing, the seventh check
    // breaks out with id set to R.id.state_view. getResourceName then turns that id into the name
    // shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
