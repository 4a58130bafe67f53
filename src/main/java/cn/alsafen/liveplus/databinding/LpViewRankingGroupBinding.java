/*
 * Binds a ranking group layout: a RelativeLayout root with two ImageViews, a ViewPager and a
 * SegregateTabView. inflate creates the tree and passes its root to bind, which resolves the four
 * children by id in a fixed order and throws on the first absent one. The pager and the tab view
 * are exposed as separate fields, and nothing here links them, so any connection between the two
 * is left to the caller.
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
import cn.alsafen.liveplus.view.indicator.SegregateTabView;

public final class LpViewRankingGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView blurImage;

  @NonNull
  public final ImageView rankingClose;

  @NonNull
  public final ViewPager rankingPager;

  @NonNull
  public final SegregateTabView rankingTab;

  private LpViewRankingGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView blurImage, @NonNull ImageView rankingClose,
      @NonNull ViewPager rankingPager, @NonNull SegregateTabView rankingTab) {
    this.rootView = rootView;
    this.blurImage = blurImage;
    this.rankingClose = rankingClose;
    this.rankingPager = rankingPager;
    this.rankingTab = rankingTab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LpViewRankingGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpViewRankingGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only lends layout params; with attachToParent
    // true, a null parent would fail in addView.
    View root = inflater.inflate(R.layout.lp_view_ranking_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpViewRankingGroupBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run blur_image, ranking_close, ranking_pager, ranking_tab, and id is updated before
    // each, so on break it holds the id of the first missing view. For example, if only the tab
    // view is absent, the three earlier lookups pass and the message names ranking_tab.
    missingId: {
      id = R.id.blur_image;
      ImageView blurImage = ViewBindings.findChildViewById(rootView, id);
      if (blurImage == null) {
        break missingId;
      }

      id = R.id.ranking_close;
      ImageView rankingClose = ViewBindings.findChildViewById(rootView, id);
      if (rankingClose == null) {
        break missingId;
      }

      id = R.id.ranking_pager;
      ViewPager rankingPager = ViewBindings.findChildViewById(rootView, id);
      if (rankingPager == null) {
        break missingId;
      }

      id = R.id.ranking_tab;
      // The generic result of findChildViewById is cast on assignment, so a view with this id that
      // is not a SegregateTabView throws ClassCastException.
      SegregateTabView rankingTab = ViewBindings.findChildViewById(rootView, id);
      if (rankingTab == null) {
        break missingId;
      }

      return new LpViewRankingGroupBinding((RelativeLayout) rootView, blurImage, rankingClose,
          rankingPager, rankingTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
