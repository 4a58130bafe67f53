/*
 * Gives typed access to the root and the four id-bearing views of the cba_activity_follow layout.
 * The inflate overloads build the view tree and pass it to bind, and bind can also be called on a
 * tree inflated elsewhere. bind looks up each view by id in a fixed order and throws on the first
 * one that is absent, so any binding it returns has every field set.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.indicator.CBAStyleTabView;

import com.lib.common.view.TitleBar;

public final class CbaActivityFollowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout tabParent;

  @NonNull
  public final CBAStyleTabView tabView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager viewPager;

  private CbaActivityFollowBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout tabParent, @NonNull CBAStyleTabView tabView,
      @NonNull TitleBar titleBar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabParent = tabParent;
    this.tabView = tabView;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CbaActivityFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CbaActivityFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root rather than the
    // parent. The parent only supplies layout params, and the explicit addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.cba_activity_follow, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CbaActivityFollowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if tab_parent and tab_view exist but title_bar does not, id still holds
    // R.id.title_bar when the break runs, and view_pager is never searched.
    missingId: {
      id = R.id.tab_parent;
      FrameLayout tabParent = ViewBindings.findChildViewById(rootView, id);
      if (tabParent == null) {
        break missingId;
      }

      id = R.id.tab_view;
      CBAStyleTabView tabView = ViewBindings.findChildViewById(rootView, id);
      if (tabView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, after all four
      // lookups have passed.
      return new CbaActivityFollowBinding((RelativeLayout) rootView, tabParent, tabView, titleBar,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
