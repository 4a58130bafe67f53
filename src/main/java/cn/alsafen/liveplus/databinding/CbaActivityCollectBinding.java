/*
 * Gives typed access to the cba_activity_collect layout: a FrameLayout tab_parent, a
 * CBAStyleTabView, the TitleBar and a ViewPager under a RelativeLayout root. Both inflate
 * overloads end in bind, which resolves the four ids in order and builds the instance only when
 * all are present, so no field is ever null.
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

public final class CbaActivityCollectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final FrameLayout tabParent;

  /**
   * Typed as CBAStyleTabView, so a tab_view of another class makes bind throw ClassCastException
   * at its assignment.
   */
  @NonNull
  public final CBAStyleTabView tabView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager viewPager;

  private CbaActivityCollectBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout tabParent, @NonNull CBAStyleTabView tabView,
      @NonNull TitleBar titleBar, @NonNull ViewPager viewPager) {
    this.root = rootView;
    this.tabParent = tabParent;
    this.tabView = tabView;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static CbaActivityCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CbaActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached even when attachToParent is true; the later addView attaches
    // it once, while parent still shapes its layout params.
    View root = inflater.inflate(R.layout.cba_activity_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CbaActivityCollectBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups go tab_parent, tab_view, title_bar, view_pager; if tab_view and view_pager are both
    // missing, the error names tab_view because the break happens there first.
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

      // The root cast needs the layout's top view to be a RelativeLayout.
      return new CbaActivityCollectBinding((RelativeLayout) rootView, tabParent, tabView, titleBar,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
