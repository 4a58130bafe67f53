/*
 * Wraps competition_all_view_layout: a FrameLayout root holding an empty-state TextView, a
 * ViewPager and a RankingSegregateTab. Both inflate overloads end in bind, which finds the three
 * children by id and throws on the first absent one. A returned holder therefore has every field
 * set.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.indicator.RankingSegregateTab;

public final class CompetitionAllViewLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ViewPager matchPager;

  @NonNull
  public final RankingSegregateTab tabLayout;

  private CompetitionAllViewLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView emptyView, @NonNull ViewPager matchPager,
      @NonNull RankingSegregateTab tabLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.matchPager = matchPager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompetitionAllViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that uses no parent and does not attach, so the returned root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompetitionAllViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself, which bind needs; the parent
    // is used only to generate layout params.
    View root = inflater.inflate(R.layout.competition_all_view_layout, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompetitionAllViewLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.match_pager;
      ViewPager matchPager = ViewBindings.findChildViewById(rootView, id);
      if (matchPager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      RankingSegregateTab tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast succeeds only if the layout root is a FrameLayout.
      return new CompetitionAllViewLayoutBinding((FrameLayout) rootView, emptyView, matchPager,
          tabLayout);
    }
    // Only a break reaches this line. For example, if match_pager is absent, id equals
    // R.id.match_pager here and the tab_layout lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
