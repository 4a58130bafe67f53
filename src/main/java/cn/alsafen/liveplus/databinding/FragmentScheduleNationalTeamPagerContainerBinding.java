/*
 * Holds typed references to the views of the national-team pager container layout, so callers do
 * not have to look each one up by id. Both inflate overloads build the layout and pass its root to
 * bind. bind looks up every required child by id, stops at the first one that is missing and
 * throws, and otherwise hands all of them to the private constructor. The instance only stores
 * final references, so it reflects the tree as it was when bind ran.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.CircleImageView;
import cn.alsafen.liveplus.view.NestViewPager;
import cn.alsafen.liveplus.view.TypefaceTextView;
import cn.alsafen.liveplus.view.tab.SlidingTabLayout;

import com.weldalia.basketball.schedule.widget.SeasonSelectionView;
import com.google.android.material.appbar.AppBarLayout;
import com.lib.common.view.StatusLayout;

/**
 * Every public field is non-null once an instance exists, because bind builds one only after all
 * of its lookups have returned a view.
 */
public final class FragmentScheduleNationalTeamPagerContainerBinding implements ViewBinding {
  /**
   * The root is exposed through getRoot as a LinearLayout; bind casts the root without checking,
   * so a layout whose root has another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView asiaRanking;

  @NonNull
  public final TypefaceTextView asiaRankingValue;

  @NonNull
  public final RelativeLayout dataBottom;

  @NonNull
  public final RelativeLayout dataParent;

  @NonNull
  public final FrameLayout dataTop;

  @NonNull
  public final FrameLayout emptyView;

  @NonNull
  public final TextView integral;

  @NonNull
  public final TypefaceTextView integralValue;

  @NonNull
  public final LinearLayout llSeasonSelection;

  /**
   * This field and seasonSelection are two SeasonSelectionView instances resolved from distinct
   * ids, so changing one leaves the other untouched.
   */
  @NonNull
  public final SeasonSelectionView notSeasonSelection;

  @NonNull
  public final Space placeholder;

  @NonNull
  public final TextView ranking;

  @NonNull
  public final CircleImageView ranksHeader;

  @NonNull
  public final TextView ranksName;

  @NonNull
  public final TextView record;

  @NonNull
  public final SeasonSelectionView seasonSelection;

  @NonNull
  public final StatusLayout stateView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  /**
   * A ViewStub removes itself from its parent when it is inflated, so this field keeps pointing at
   * the stub object even after the stub has left the tree.
   */
  @NonNull
  public final ViewStub viewStub;

  @NonNull
  public final NestViewPager vp;

  @NonNull
  public final TextView worldRanking;

  @NonNull
  public final TypefaceTextView worldRankingValue;

  private FragmentScheduleNationalTeamPagerContainerBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull TextView asiaRanking, @NonNull TypefaceTextView asiaRankingValue,
      @NonNull RelativeLayout dataBottom, @NonNull RelativeLayout dataParent, @NonNull FrameLayout dataTop,
      @NonNull FrameLayout emptyView, @NonNull TextView integral, @NonNull TypefaceTextView integralValue,
      @NonNull LinearLayout llSeasonSelection, @NonNull SeasonSelectionView notSeasonSelection,
      @NonNull Space placeholder, @NonNull TextView ranking,
      @NonNull CircleImageView ranksHeader, @NonNull TextView ranksName, @NonNull TextView record,
      @NonNull SeasonSelectionView seasonSelection, @NonNull StatusLayout stateView,
      @NonNull SlidingTabLayout tabLayout,
      @NonNull ViewStub viewStub, @NonNull NestViewPager vp, @NonNull TextView worldRanking,
      @NonNull TypefaceTextView worldRankingValue) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.asiaRanking = asiaRanking;
    this.asiaRankingValue = asiaRankingValue;
    this.dataBottom = dataBottom;
    this.dataParent = dataParent;
    this.dataTop = dataTop;
    this.emptyView = emptyView;
    this.integral = integral;
    this.integralValue = integralValue;
    this.llSeasonSelection = llSeasonSelection;
    this.notSeasonSelection = notSeasonSelection;
    this.placeholder = placeholder;
    this.ranking = ranking;
    this.ranksHeader = ranksHeader;
    this.ranksName = ranksName;
    this.record = record;
    this.seasonSelection = seasonSelection;
    this.stateView = stateView;
    this.tabLayout = tabLayout;
    this.viewStub = viewStub;
    this.vp = vp;
    this.worldRanking = worldRanking;
    this.worldRankingValue = worldRankingValue;
  }

  /**
   * The return type is narrowed from View to LinearLayout, so callers get the root without a cast;
   * it is the same view that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleNationalTeamPagerContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params generated from a container, and nothing
    // attaches it anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleNationalTeamPagerContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are generated for the parent's type;
    // attachToRoot is always false here, and any attachment is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_schedule_national_team_pager_container, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a child is missing the exception is thrown while
    // the root is already attached to the parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated view, not only on roots from inflate; lookups run in a fixed
   * order and only the first missing id is reported, even if several are absent.
   */
  @NonNull
  public static FragmentScheduleNationalTeamPagerContainerBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // For example, if app_bar is found but asia_ranking is not, the break leaves id equal to
      // R.id.asia_ranking, and the message names that entry.
      id = R.id.app_bar;
      // findChildViewById searches the children of rootView rather than rootView itself, so a root
      // that carries this id does not satisfy the lookup.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.asia_ranking;
      TextView asiaRanking = ViewBindings.findChildViewById(rootView, id);
      if (asiaRanking == null) {
        break missingId;
      }

      id = R.id.asia_ranking_value;
      TypefaceTextView asiaRankingValue = ViewBindings.findChildViewById(rootView, id);
      if (asiaRankingValue == null) {
        break missingId;
      }

      id = R.id.data_bottom;
      RelativeLayout dataBottom = ViewBindings.findChildViewById(rootView, id);
      if (dataBottom == null) {
        break missingId;
      }

      id = R.id.data_parent;
      RelativeLayout dataParent = ViewBindings.findChildViewById(rootView, id);
      if (dataParent == null) {
        break missingId;
      }

      id = R.id.data_top;
      FrameLayout dataTop = ViewBindings.findChildViewById(rootView, id);
      if (dataTop == null) {
        break missingId;
      }

      id = R.id.empty_view;
      FrameLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.integral;
      TextView integral = ViewBindings.findChildViewById(rootView, id);
      if (integral == null) {
        break missingId;
      }

      id = R.id.integral_value;
      TypefaceTextView integralValue = ViewBindings.findChildViewById(rootView, id);
      if (integralValue == null) {
        break missingId;
      }

      id = R.id.ll_season_selection;
      LinearLayout llSeasonSelection = ViewBindings.findChildViewById(rootView, id);
      if (llSeasonSelection == null) {
        break missingId;
      }

      id = R.id.not_season_selection;
      SeasonSelectionView notSeasonSelection = ViewBindings.findChildViewById(rootView, id);
      if (notSeasonSelection == null) {
        break missingId;
      }

      id = R.id.placeholder;
      Space placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.ranking;
      TextView ranking = ViewBindings.findChildViewById(rootView, id);
      if (ranking == null) {
        break missingId;
      }

      id = R.id.ranks_header;
      CircleImageView ranksHeader = ViewBindings.findChildViewById(rootView, id);
      if (ranksHeader == null) {
        break missingId;
      }

      id = R.id.ranks_name;
      TextView ranksName = ViewBindings.findChildViewById(rootView, id);
      if (ranksName == null) {
        break missingId;
      }

      id = R.id.record;
      TextView record = ViewBindings.findChildViewById(rootView, id);
      if (record == null) {
        break missingId;
      }

      id = R.id.season_selection;
      SeasonSelectionView seasonSelection = ViewBindings.findChildViewById(rootView, id);
      if (seasonSelection == null) {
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

      // Because an inflated stub leaves the tree, this lookup succeeds only while the stub is
      // still present or another view has taken its id.
      id = R.id.view_stub;
      ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      id = R.id.vp;
      NestViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      id = R.id.world_ranking;
      TextView worldRanking = ViewBindings.findChildViewById(rootView, id);
      if (worldRanking == null) {
        break missingId;
      }

      id = R.id.world_ranking_value;
      TypefaceTextView worldRankingValue = ViewBindings.findChildViewById(rootView, id);
      if (worldRankingValue == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; many of them share the type
      // TextView, so swapping two would still compile but would bind the wrong views to the
      // fields.
      return new FragmentScheduleNationalTeamPagerContainerBinding((LinearLayout) rootView, appBar,
          asiaRanking, asiaRankingValue, dataBottom, dataParent, dataTop, emptyView, integral,
          integralValue, llSeasonSelection, notSeasonSelection, placeholder, ranking, ranksHeader,
          ranksName, record, seasonSelection, stateView, tabLayout, viewStub, vp, worldRanking,
          worldRankingValue);
    }
    // getResourceName gives a "package:type/entry" name, so a missing vp yields a message ending
    // in ":id/vp".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, so code that catches only other exception types will
    // not intercept a mismatch between the layout and this binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
