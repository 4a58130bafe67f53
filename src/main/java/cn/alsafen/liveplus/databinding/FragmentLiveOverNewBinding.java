/*
 * Keeps typed references to the views of the fragment_live_over_new layout, so callers reach them
 * without repeated lookups. Both inflate methods build the view tree and pass its root to bind.
 * bind looks up each required child by id in a fixed order, wraps the two included sub-layouts in
 * their own bindings, and only then calls the private constructor. If any lookup fails, bind
 * throws instead of returning a partly filled object, so every public field is non-null once an
 * instance exists.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.CircleImageView;
import cn.alsafen.liveplus.view.TypefaceTextView;

import com.weldalia.basketball.schedule.widget.ScoreDataHeaderView;
import com.google.android.material.appbar.AppBarLayout;
import com.lib.common.view.StatusLayout;

public final class FragmentLiveOverNewBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind casts it to FrameLayout, and getRoot returns this same object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView blackShare;

  @NonNull
  public final LinearLayout dataRoot;

  @NonNull
  public final FrameLayout emptyView;

  /**
   * havaHeaderView and noHeaderView form two parallel sets with stateLayout/notStateLayout,
   * scrollView/notScrollView and emptyView/notEmptyView. Both sets are looked up and must exist,
   * and this class does not choose between them.
   */
  @NonNull
  public final ScoreDataHeaderView havaHeaderView;

  @NonNull
  public final LinearLayout haveBackParent;

  @NonNull
  public final ConstraintLayout lBottomLayout;

  @NonNull
  public final TextView lLiveTypeName;

  @NonNull
  public final TextView lPlaybackTypeName;

  /**
   * Home and away each get a header image, a name and a score view; both score views are
   * TypefaceTextView rather than plain TextView.
   */
  @NonNull
  public final CircleImageView lPlayingAwayHeader;

  @NonNull
  public final TextView lPlayingAwayName;

  @NonNull
  public final TypefaceTextView lPlayingAwayScore;

  @NonNull
  public final CircleImageView lPlayingHomeHeader;

  @NonNull
  public final TextView lPlayingHomeName;

  @NonNull
  public final TypefaceTextView lPlayingHomeScore;

  @NonNull
  public final TextView lPlayingMatchState;

  @NonNull
  public final LinearLayout lPlayingScoreParent;

  @NonNull
  public final FrameLayout noBackParent;

  @NonNull
  public final ScoreDataHeaderView noHeaderView;

  @NonNull
  public final FrameLayout notEmptyView;

  @NonNull
  public final LinearLayout notRoot;

  @NonNull
  public final FrameLayout notScrollView;

  @NonNull
  public final StatusLayout notStateLayout;

  /**
   * Holds the binding of the sub-layout included under R.id.recent_achievements, not the raw view,
   * so its inner views are reached through that binding's fields.
   */
  @NonNull
  public final LayoutBottomTabViewpagerNoMarginBinding recentAchievements;

  /**
   * Same as recentAchievements, but for R.id.recent_not_achievements, which uses the NoMargin2
   * binding type.
   */
  @NonNull
  public final LayoutBottomTabViewpagerNoMargin2Binding recentNotAchievements;

  @NonNull
  public final FrameLayout scrollView;

  @NonNull
  public final StatusLayout stateLayout;

  /**
   * Only bind calls this, and only after every argument has been found non-null, so the
   * constructor just stores the references without checking them again.
   */
  private FragmentLiveOverNewBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageView back, @NonNull ImageView blackShare, @NonNull LinearLayout dataRoot,
      @NonNull FrameLayout emptyView, @NonNull ScoreDataHeaderView havaHeaderView,
      @NonNull LinearLayout haveBackParent, @NonNull ConstraintLayout lBottomLayout,
      @NonNull TextView lLiveTypeName, @NonNull TextView lPlaybackTypeName,
      @NonNull CircleImageView lPlayingAwayHeader, @NonNull TextView lPlayingAwayName,
      @NonNull TypefaceTextView lPlayingAwayScore, @NonNull CircleImageView lPlayingHomeHeader,
      @NonNull TextView lPlayingHomeName, @NonNull TypefaceTextView lPlayingHomeScore,
      @NonNull TextView lPlayingMatchState, @NonNull LinearLayout lPlayingScoreParent,
      @NonNull FrameLayout noBackParent, @NonNull ScoreDataHeaderView noHeaderView,
      @NonNull FrameLayout notEmptyView, @NonNull LinearLayout notRoot,
      @NonNull FrameLayout notScrollView, @NonNull StatusLayout notStateLayout,
      @NonNull LayoutBottomTabViewpagerNoMarginBinding recentAchievements,
      @NonNull LayoutBottomTabViewpagerNoMargin2Binding recentNotAchievements,
      @NonNull FrameLayout scrollView, @NonNull StatusLayout stateLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.back = back;
    this.blackShare = blackShare;
    this.dataRoot = dataRoot;
    this.emptyView = emptyView;
    this.havaHeaderView = havaHeaderView;
    this.haveBackParent = haveBackParent;
    this.lBottomLayout = lBottomLayout;
    this.lLiveTypeName = lLiveTypeName;
    this.lPlaybackTypeName = lPlaybackTypeName;
    this.lPlayingAwayHeader = lPlayingAwayHeader;
    this.lPlayingAwayName = lPlayingAwayName;
    this.lPlayingAwayScore = lPlayingAwayScore;
    this.lPlayingHomeHeader = lPlayingHomeHeader;
    this.lPlayingHomeName = lPlayingHomeName;
    this.lPlayingHomeScore = lPlayingHomeScore;
    this.lPlayingMatchState = lPlayingMatchState;
    this.lPlayingScoreParent = lPlayingScoreParent;
    this.noBackParent = noBackParent;
    this.noHeaderView = noHeaderView;
    this.notEmptyView = notEmptyView;
    this.notRoot = notRoot;
    this.notScrollView = notScrollView;
    this.notStateLayout = notStateLayout;
    this.recentAchievements = recentAchievements;
    this.recentNotAchievements = recentNotAchievements;
    this.scrollView = scrollView;
    this.stateLayout = stateLayout;
  }

  /**
   * Returns the object given to bind, so a binding made from an existing view hands back that
   * view, not a copy.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container; use the three-argument form when a parent is known.
   */
  @NonNull
  public static FragmentLiveOverNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, optionally adds the root to parent, then binds; an exception from bind for a missing
   * view passes straight through to the caller.
   */
  @NonNull
  public static FragmentLiveOverNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to inflate only so the root's layout params fit that container. Attaching is
    // always false here and done by hand below, so inflate returns the layout's own root rather
    // than the parent, and bind receives that root.
    View root = inflater.inflate(R.layout.fragment_live_over_new, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds the binding from a tree that is already inflated, whether it came from inflate or
   * elsewhere. rootView must be a FrameLayout with all 28 required ids somewhere below it.
   */
  @NonNull
  public static FragmentLiveOverNewBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sits in this labeled block: a null result breaks out to the error path after
    // the block, and reaching the end returns the finished binding. For example, if R.id.back is
    // absent, id still holds R.id.back at the break, so the exception names that view.
    missingId: {
      // id is set before each lookup so that after a break it names the view that was missing;
      // lookups run top to bottom, and the first missing id stops the rest.
      id = R.id.appbar;
      // findChildViewById searches beneath rootView and returns null, rather than throwing, when
      // the id is not there.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.black_share;
      ImageView blackShare = ViewBindings.findChildViewById(rootView, id);
      if (blackShare == null) {
        break missingId;
      }

      id = R.id.data_root;
      LinearLayout dataRoot = ViewBindings.findChildViewById(rootView, id);
      if (dataRoot == null) {
        break missingId;
      }

      id = R.id.empty_view;
      FrameLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.hava_header_view;
      ScoreDataHeaderView havaHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (havaHeaderView == null) {
        break missingId;
      }

      id = R.id.have_back_parent;
      LinearLayout haveBackParent = ViewBindings.findChildViewById(rootView, id);
      if (haveBackParent == null) {
        break missingId;
      }

      id = R.id.l_bottom_layout;
      ConstraintLayout lBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (lBottomLayout == null) {
        break missingId;
      }

      id = R.id.l_live_type_name;
      TextView lLiveTypeName = ViewBindings.findChildViewById(rootView, id);
      if (lLiveTypeName == null) {
        break missingId;
      }

      id = R.id.l_playback_type_name;
      TextView lPlaybackTypeName = ViewBindings.findChildViewById(rootView, id);
      if (lPlaybackTypeName == null) {
        break missingId;
      }

      id = R.id.l_playing_away_header;
      CircleImageView lPlayingAwayHeader = ViewBindings.findChildViewById(rootView, id);
      if (lPlayingAwayHeader == null) {
        break missingId;
      }

      id = R.id.l_playing_away_name;
      TextView lPlayingAwayName = ViewBindings.findChildViewById(rootView, id);
      if (lPlayingAwayName == null) {
        break missingId;
      }

      id = R.id.l_playing_away_score;
      TypefaceTextView lPlayingAwayScore = ViewBindings.findChildViewById(rootView, id);
      if (lPlayingAwayScore == null) {
        break missingId;
      }

      id = R.id.l_playing_home_header;
      CircleImageView lPlayingHomeHeader = ViewBindings.findChildViewById(rootView, id);
      if (lPlayingHomeHeader == null) {
        break missingId;
      }

      id = R.id.l_playing_home_name;
      TextView lPlayingHomeName = ViewBindings.findChildViewById(rootView, id);
      if (lPlayingHomeName == null) {
        break missingId;
      }

      id = R.id.l_playing_home_score;
      TypefaceTextView lPlayingHomeScore = ViewBindings.findChildViewById(rootView, id);
      if (lPlayingHomeScore == null) {
        break missingId;
      }

      id = R.id.l_playing_match_state;
      TextView lPlayingMatchState = ViewBindings.findChildViewById(rootView, id);
      if (lPlayingMatchState == null) {
        break missingId;
      }

      id = R.id.l_playing_score_parent;
      LinearLayout lPlayingScoreParent = ViewBindings.findChildViewById(rootView, id);
      if (lPlayingScoreParent == null) {
        break missingId;
      }

      id = R.id.no_back_parent;
      FrameLayout noBackParent = ViewBindings.findChildViewById(rootView, id);
      if (noBackParent == null) {
        break missingId;
      }

      id = R.id.no_header_view;
      ScoreDataHeaderView noHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (noHeaderView == null) {
        break missingId;
      }

      id = R.id.not_empty_view;
      FrameLayout notEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (notEmptyView == null) {
        break missingId;
      }

      id = R.id.not_root;
      LinearLayout notRoot = ViewBindings.findChildViewById(rootView, id);
      if (notRoot == null) {
        break missingId;
      }

      id = R.id.not_scroll_view;
      FrameLayout notScrollView = ViewBindings.findChildViewById(rootView, id);
      if (notScrollView == null) {
        break missingId;
      }

      id = R.id.not_state_layout;
      StatusLayout notStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (notStateLayout == null) {
        break missingId;
      }

      id = R.id.recent_achievements;
      // An included layout is found as a plain View and then passed to its own binding's bind,
      // which checks its inner views and can throw its own missing-view exception.
      View recentAchievements = ViewBindings.findChildViewById(rootView, id);
      if (recentAchievements == null) {
        break missingId;
      }
      LayoutBottomTabViewpagerNoMarginBinding binding_recentAchievements = LayoutBottomTabViewpagerNoMarginBinding.bind(recentAchievements);

      id = R.id.recent_not_achievements;
      View recentNotAchievements = ViewBindings.findChildViewById(rootView, id);
      if (recentNotAchievements == null) {
        break missingId;
      }
      // Same include handling as recentAchievements, for the second sub-layout.
      LayoutBottomTabViewpagerNoMargin2Binding binding_recentNotAchievements = LayoutBottomTabViewpagerNoMargin2Binding.bind(recentNotAchievements);

      id = R.id.scroll_view;
      FrameLayout scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Last of the 28 lookups; once it succeeds, every field for the constructor is in hand.
      id = R.id.state_layout;
      StatusLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the cast throws ClassCastException if the root is
      // not a FrameLayout, even though every child was found.
      return new FragmentLiveOverNewBinding((FrameLayout) rootView, appBar, back, blackShare,
          dataRoot, emptyView, havaHeaderView, haveBackParent, lBottomLayout, lLiveTypeName,
          lPlaybackTypeName, lPlayingAwayHeader, lPlayingAwayName, lPlayingAwayScore,
          lPlayingHomeHeader, lPlayingHomeName, lPlayingHomeScore, lPlayingMatchState,
          lPlayingScoreParent, noBackParent, noHeaderView, notEmptyView, notRoot, notScrollView,
          notStateLayout, binding_recentAchievements, binding_recentNotAchievements, scrollView,
          stateLayout);
    }
    // Turns the numeric id left by the failed lookup into its resource name for the message; the
    // exception is a NullPointerException although nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
