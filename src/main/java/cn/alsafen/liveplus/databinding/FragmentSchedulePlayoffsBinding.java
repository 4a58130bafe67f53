/*
 * Binds the fragment_schedule_playoffs layout to typed, final view references so fragment code can
 * reach its views without repeated id lookups. Either inflate overload inflates the layout and
 * hands the root to bind. bind looks up 52 required descendants by id in a fixed order and passes
 * them to the private constructor, which stores each one once. If any id is missing, bind throws a
 * NullPointerException naming the first missing id, so a binding object only exists when every
 * field refers to a real view. The layout's root view must be a FrameLayout, because bind casts
 * it.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.CircleImageView;
import cn.alsafen.liveplus.view.TypefaceTextView;

import com.weldalia.basketball.schedule.widget.MatchConnectLineView;
import com.weldalia.basketball.schedule.widget.MatchPlayoffView;

/**
 * The type implements ViewBinding only through getRoot. Every other member is a public final view
 * reference, so callers read the fields directly and never replace them after construction.
 */
public final class FragmentSchedulePlayoffsBinding implements ViewBinding {
  /**
   * The view that was passed to bind, narrowed to FrameLayout. getRoot returns it, and a fragment
   * typically hands it back as its content view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView areaType;

  @NonNull
  public final CircleImageView awayHeader;

  @NonNull
  public final TextView awayName;

  /**
   * Typed as plain View rather than a subclass, so the layout may use any view class under this id
   * and the lookup still succeeds.
   */
  @NonNull
  public final View awayPlaceholder;

  /**
   * One of six MatchConnectLineView fields. This one and topSemifinalLine stand alone; the other
   * four belong to the left/right, top/bottom quarterfinal groups.
   */
  @NonNull
  public final MatchConnectLineView bottomSemifinalLine;

  @NonNull
  public final ImageView championBackground;

  @NonNull
  public final TextView competitionTitle;

  @NonNull
  public final TextView competitionType;

  @NonNull
  public final LinearLayout dataLayout;

  /**
   * dataParent and imageParent are both NestedScrollView references, so the layout is expected to
   * hold two separate scroll containers under these ids.
   */
  @NonNull
  public final NestedScrollView dataParent;

  @NonNull
  public final LinearLayout groupAreaParent;

  @NonNull
  public final TextView groupType;

  @NonNull
  public final CircleImageView homeHeader;

  @NonNull
  public final TextView homeName;

  @NonNull
  public final View homePlaceholder;

  @NonNull
  public final ImageView imageData;

  @NonNull
  public final NestedScrollView imageParent;

  /**
   * Each of the four groups prefixed leftBottom, leftTop, rightBottom and rightTop has the same
   * seven members by type: three MatchPlayoffView (home, away, semifinal win), three
   * CircleImageView headers (home, away, win) and one MatchConnectLineView. That gives 12
   * MatchPlayoffView and, with homeHeader and awayHeader, 14 CircleImageView fields in total.
   */
  @NonNull
  public final MatchPlayoffView leftBottomQuarterfinalAway;

  @NonNull
  public final CircleImageView leftBottomQuarterfinalAwayHeader;

  @NonNull
  public final MatchPlayoffView leftBottomQuarterfinalHome;

  @NonNull
  public final CircleImageView leftBottomQuarterfinalHomeHeader;

  @NonNull
  public final MatchConnectLineView leftBottomQuarterfinalLine;

  @NonNull
  public final CircleImageView leftBottomQuarterfinalWinHeader;

  @NonNull
  public final MatchPlayoffView leftBottomSemifinalWin;

  @NonNull
  public final MatchPlayoffView leftTopQuarterfinalAway;

  @NonNull
  public final CircleImageView leftTopQuarterfinalAwayHeader;

  @NonNull
  public final MatchPlayoffView leftTopQuarterfinalHome;

  @NonNull
  public final CircleImageView leftTopQuarterfinalHomeHeader;

  @NonNull
  public final MatchConnectLineView leftTopQuarterfinalLine;

  @NonNull
  public final CircleImageView leftTopQuarterfinalWinHeader;

  @NonNull
  public final MatchPlayoffView leftTopSemifinalWin;

  @NonNull
  public final TextView noScoreName;

  @NonNull
  public final MatchPlayoffView rightBottomQuarterfinalAway;

  @NonNull
  public final CircleImageView rightBottomQuarterfinalAwayHeader;

  @NonNull
  public final MatchPlayoffView rightBottomQuarterfinalHome;

  @NonNull
  public final CircleImageView rightBottomQuarterfinalHomeHeader;

  @NonNull
  public final MatchConnectLineView rightBottomQuarterfinalLine;

  @NonNull
  public final CircleImageView rightBottomQuarterfinalWinHeader;

  @NonNull
  public final MatchPlayoffView rightBottomSemifinalWin;

  @NonNull
  public final MatchPlayoffView rightTopQuarterfinalAway;

  @NonNull
  public final CircleImageView rightTopQuarterfinalAwayHeader;

  @NonNull
  public final MatchPlayoffView rightTopQuarterfinalHome;

  @NonNull
  public final CircleImageView rightTopQuarterfinalHomeHeader;

  @NonNull
  public final MatchConnectLineView rightTopQuarterfinalLine;

  @NonNull
  public final CircleImageView rightTopQuarterfinalWinHeader;

  @NonNull
  public final MatchPlayoffView rightTopSemifinalWin;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final MatchConnectLineView topSemifinalLine;

  /**
   * Both victory score fields use the app's TypefaceTextView rather than a plain TextView, so the
   * views under these ids must be of that class or a subclass.
   */
  @NonNull
  public final TypefaceTextView victoryScoreAway;

  @NonNull
  public final TypefaceTextView victoryScoreHome;

  @NonNull
  public final LinearLayout victoryScoreParent;

  /**
   * Holds the stub as it was found at bind time. A ViewStub removes itself from the hierarchy when
   * it inflates, so this reference describes the stub, not the content it later inflates into.
   */
  @NonNull
  public final ViewStub viewStub;

  /**
   * Private, so bind is the only way to obtain an instance, and bind calls this only after every
   * lookup has returned a non-null view. Each parameter's position must match the argument order
   * in bind.
   */
  private FragmentSchedulePlayoffsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView areaType, @NonNull CircleImageView awayHeader,
      @NonNull TextView awayName, @NonNull View awayPlaceholder,
      @NonNull MatchConnectLineView bottomSemifinalLine, @NonNull ImageView championBackground,
      @NonNull TextView competitionTitle, @NonNull TextView competitionType,
      @NonNull LinearLayout dataLayout, @NonNull NestedScrollView dataParent,
      @NonNull LinearLayout groupAreaParent, @NonNull TextView groupType,
      @NonNull CircleImageView homeHeader, @NonNull TextView homeName, @NonNull View homePlaceholder,
      @NonNull ImageView imageData, @NonNull NestedScrollView imageParent,
      @NonNull MatchPlayoffView leftBottomQuarterfinalAway,
      @NonNull CircleImageView leftBottomQuarterfinalAwayHeader,
      @NonNull MatchPlayoffView leftBottomQuarterfinalHome,
      @NonNull CircleImageView leftBottomQuarterfinalHomeHeader,
      @NonNull MatchConnectLineView leftBottomQuarterfinalLine,
      @NonNull CircleImageView leftBottomQuarterfinalWinHeader,
      @NonNull MatchPlayoffView leftBottomSemifinalWin,
      @NonNull MatchPlayoffView leftTopQuarterfinalAway,
      @NonNull CircleImageView leftTopQuarterfinalAwayHeader,
      @NonNull MatchPlayoffView leftTopQuarterfinalHome,
      @NonNull CircleImageView leftTopQuarterfinalHomeHeader,
      @NonNull MatchConnectLineView leftTopQuarterfinalLine,
      @NonNull CircleImageView leftTopQuarterfinalWinHeader,
      @NonNull MatchPlayoffView leftTopSemifinalWin, @NonNull TextView noScoreName,
      @NonNull MatchPlayoffView rightBottomQuarterfinalAway,
      @NonNull CircleImageView rightBottomQuarterfinalAwayHeader,
      @NonNull MatchPlayoffView rightBottomQuarterfinalHome,
      @NonNull CircleImageView rightBottomQuarterfinalHomeHeader,
      @NonNull MatchConnectLineView rightBottomQuarterfinalLine,
      @NonNull CircleImageView rightBottomQuarterfinalWinHeader,
      @NonNull MatchPlayoffView rightBottomSemifinalWin,
      @NonNull MatchPlayoffView rightTopQuarterfinalAway,
      @NonNull CircleImageView rightTopQuarterfinalAwayHeader,
      @NonNull MatchPlayoffView rightTopQuarterfinalHome,
      @NonNull CircleImageView rightTopQuarterfinalHomeHeader,
      @NonNull MatchConnectLineView rightTopQuarterfinalLine,
      @NonNull CircleImageView rightTopQuarterfinalWinHeader,
      @NonNull MatchPlayoffView rightTopSemifinalWin, @NonNull LinearLayout top,
      @NonNull MatchConnectLineView topSemifinalLine, @NonNull TypefaceTextView victoryScoreAway,
      @NonNull TypefaceTextView victoryScoreHome, @NonNull LinearLayout victoryScoreParent,
      @NonNull ViewStub viewStub) {
    // The assignments mirror the parameter list one to one. To add a view, a maintainer must add
    // the field, the parameter, this assignment, the lookup in bind and the constructor argument
    // at the matching position. Swapping two arguments of the same type, such as two
    // CircleImageView headers, would still compile and would silently bind the wrong views.
    this.rootView = rootView;
    this.areaType = areaType;
    this.awayHeader = awayHeader;
    this.awayName = awayName;
    this.awayPlaceholder = awayPlaceholder;
    this.bottomSemifinalLine = bottomSemifinalLine;
    this.championBackground = championBackground;
    this.competitionTitle = competitionTitle;
    this.competitionType = competitionType;
    this.dataLayout = dataLayout;
    this.dataParent = dataParent;
    this.groupAreaParent = groupAreaParent;
    this.groupType = groupType;
    this.homeHeader = homeHeader;
    this.homeName = homeName;
    this.homePlaceholder = homePlaceholder;
    this.imageData = imageData;
    this.imageParent = imageParent;
    this.leftBottomQuarterfinalAway = leftBottomQuarterfinalAway;
    this.leftBottomQuarterfinalAwayHeader = leftBottomQuarterfinalAwayHeader;
    this.leftBottomQuarterfinalHome = leftBottomQuarterfinalHome;
    this.leftBottomQuarterfinalHomeHeader = leftBottomQuarterfinalHomeHeader;
    this.leftBottomQuarterfinalLine = leftBottomQuarterfinalLine;
    this.leftBottomQuarterfinalWinHeader = leftBottomQuarterfinalWinHeader;
    this.leftBottomSemifinalWin = leftBottomSemifinalWin;
    this.leftTopQuarterfinalAway = leftTopQuarterfinalAway;
    this.leftTopQuarterfinalAwayHeader = leftTopQuarterfinalAwayHeader;
    this.leftTopQuarterfinalHome = leftTopQuarterfinalHome;
    this.leftTopQuarterfinalHomeHeader = leftTopQuarterfinalHomeHeader;
    this.leftTopQuarterfinalLine = leftTopQuarterfinalLine;
    this.leftTopQuarterfinalWinHeader = leftTopQuarterfinalWinHeader;
    this.leftTopSemifinalWin = leftTopSemifinalWin;
    this.noScoreName = noScoreName;
    this.rightBottomQuarterfinalAway = rightBottomQuarterfinalAway;
    this.rightBottomQuarterfinalAwayHeader = rightBottomQuarterfinalAwayHeader;
    this.rightBottomQuarterfinalHome = rightBottomQuarterfinalHome;
    this.rightBottomQuarterfinalHomeHeader = rightBottomQuarterfinalHomeHeader;
    this.rightBottomQuarterfinalLine = rightBottomQuarterfinalLine;
    this.rightBottomQuarterfinalWinHeader = rightBottomQuarterfinalWinHeader;
    this.rightBottomSemifinalWin = rightBottomSemifinalWin;
    this.rightTopQuarterfinalAway = rightTopQuarterfinalAway;
    this.rightTopQuarterfinalAwayHeader = rightTopQuarterfinalAwayHeader;
    this.rightTopQuarterfinalHome = rightTopQuarterfinalHome;
    this.rightTopQuarterfinalHomeHeader = rightTopQuarterfinalHomeHeader;
    this.rightTopQuarterfinalLine = rightTopQuarterfinalLine;
    this.rightTopQuarterfinalWinHeader = rightTopQuarterfinalWinHeader;
    this.rightTopSemifinalWin = rightTopSemifinalWin;
    this.top = top;
    this.topSemifinalLine = topSemifinalLine;
    this.victoryScoreAway = victoryScoreAway;
    this.victoryScoreHome = victoryScoreHome;
    this.victoryScoreParent = victoryScoreParent;
    this.viewStub = viewStub;
  }

  /**
   * Satisfies ViewBinding with the covariant FrameLayout type, so callers get the concrete root
   * without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same instance on every call; nothing here creates or re-inflates views.
    return rootView;
  }

  /**
   * Convenience overload for callers that attach the root themselves, for example a fragment
   * returning it from onCreateView. With a null parent, LayoutInflater cannot resolve the root's
   * layout parameters against a container.
   */
  @NonNull
  public static FragmentSchedulePlayoffsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced at the
   * addView call. When it is false, parent is used only to build layout parameters for the root
   * during inflation.
   */
  @NonNull
  public static FragmentSchedulePlayoffsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment, so that inflate returns the layout's own root rather
    // than the parent. bind needs that root, because it searches beneath it and casts it to
    // FrameLayout.
    View root = inflater.inflate(R.layout.fragment_schedule_playoffs, parent, false);
    // Attachment happens here instead, after inflation, using the layout parameters that the
    // inflater already generated from parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is returned from bind even when it is attached, so lookups run against the layout
    // root and not the parent. That keeps same-named ids elsewhere in the parent out of the
    // search.
    return bind(root);
  }

  /**
   * The caller must pass the root of this layout, a FrameLayout; any other view is rejected at the
   * cast when the binding is built. The lookups are sequential and stop at the first miss, so the
   * cost of a failure depends on where the missing id falls in the order below.
   */
  @NonNull
  public static FragmentSchedulePlayoffsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A labeled block instead of a flag: each break jumps past the return straight to the
    // exception code after the block, with id still holding the failed lookup's id.
    missingId: {
      // Lookups run in alphabetical field order, and the first missing one wins. For example, if
      // both away_name and top were absent, id would still be away_name when the break happens, so
      // the message names only that one.
      id = R.id.area_type;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself. An id placed on the root FrameLayout would therefore not be found
      // here.
      TextView areaType = ViewBindings.findChildViewById(rootView, id);
      if (areaType == null) {
        break missingId;
      }

      id = R.id.away_header;
      CircleImageView awayHeader = ViewBindings.findChildViewById(rootView, id);
      if (awayHeader == null) {
        break missingId;
      }

      id = R.id.away_name;
      TextView awayName = ViewBindings.findChildViewById(rootView, id);
      if (awayName == null) {
        break missingId;
      }

      id = R.id.away_placeholder;
      // Because the declared type is View, any class under away_placeholder passes. Only a missing
      // id stops the binding here.
      View awayPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (awayPlaceholder == null) {
        break missingId;
      }

      id = R.id.bottom_semifinal_line;
      // The generic lookup's result is cast to the declared type on assignment. A view of another
      // class under bottom_semifinal_line therefore fails with ClassCastException here, not with
      // the missing-view message below.
      MatchConnectLineView bottomSemifinalLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomSemifinalLine == null) {
        break missingId;
      }

      id = R.id.champion_background;
      ImageView championBackground = ViewBindings.findChildViewById(rootView, id);
      if (championBackground == null) {
        break missingId;
      }

      id = R.id.competition_title;
      TextView competitionTitle = ViewBindings.findChildViewById(rootView, id);
      if (competitionTitle == null) {
        break missingId;
      }

      id = R.id.competition_type;
      TextView competitionType = ViewBindings.findChildViewById(rootView, id);
      if (competitionType == null) {
        break missingId;
      }

      id = R.id.data_layout;
      LinearLayout dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.data_parent;
      NestedScrollView dataParent = ViewBindings.findChildViewById(rootView, id);
      if (dataParent == null) {
        break missingId;
      }

      id = R.id.group_area_parent;
      LinearLayout groupAreaParent = ViewBindings.findChildViewById(rootView, id);
      if (groupAreaParent == null) {
        break missingId;
      }

      id = R.id.group_type;
      TextView groupType = ViewBindings.findChildViewById(rootView, id);
      if (groupType == null) {
        break missingId;
      }

      id = R.id.home_header;
      CircleImageView homeHeader = ViewBindings.findChildViewById(rootView, id);
      if (homeHeader == null) {
        break missingId;
      }

      id = R.id.home_name;
      TextView homeName = ViewBindings.findChildViewById(rootView, id);
      if (homeName == null) {
        break missingId;
      }

      id = R.id.home_placeholder;
      View homePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (homePlaceholder == null) {
        break missingId;
      }

      id = R.id.image_data;
      // imageData and imageParent are looked up independently, so both must exist, even if one is
      // nested inside the other.
      ImageView imageData = ViewBindings.findChildViewById(rootView, id);
      if (imageData == null) {
        break missingId;
      }

      id = R.id.image_parent;
      NestedScrollView imageParent = ViewBindings.findChildViewById(rootView, id);
      if (imageParent == null) {
        break missingId;
      }

      id = R.id.left_bottom_quarterfinal_away;
      // The 28 group lookups that follow need each id to be unique in the layout. With a duplicate
      // id, the search returns the first match and the second view would never be bound.
      MatchPlayoffView leftBottomQuarterfinalAway = ViewBindings.findChildViewById(rootView, id);
      if (leftBottomQuarterfinalAway == null) {
        break missingId;
      }

      id = R.id.left_bottom_quarterfinal_away_header;
      CircleImageView leftBottomQuarterfinalAwayHeader = ViewBindings.findChildViewById(rootView, id);
      if (leftBottomQuarterfinalAwayHeader == null) {
        break missingId;
      }

      id = R.id.left_bottom_quarterfinal_home;
      MatchPlayoffView leftBottomQuarterfinalHome = ViewBindings.findChildViewById(rootView, id);
      if (leftBottomQuarterfinalHome == null) {
        break missingId;
      }

      id = R.id.left_bottom_quarterfinal_home_header;
      CircleImageView leftBottomQuarterfinalHomeHeader = ViewBindings.findChildViewById(rootView, id);
      if (leftBottomQuarterfinalHomeHeader == null) {
        break missingId;
      }

      id = R.id.left_bottom_quarterfinal_line;
      MatchConnectLineView leftBottomQuarterfinalLine = ViewBindings.findChildViewById(rootView, id);
      if (leftBottomQuarterfinalLine == null) {
        break missingId;
      }

      id = R.id.left_bottom_quarterfinal_win_header;
      CircleImageView leftBottomQuarterfinalWinHeader = ViewBindings.findChildViewById(rootView, id);
      if (leftBottomQuarterfinalWinHeader == null) {
        break missingId;
      }

      id = R.id.left_bottom_semifinal_win;
      MatchPlayoffView leftBottomSemifinalWin = ViewBindings.findChildViewById(rootView, id);
      if (leftBottomSemifinalWin == null) {
        break missingId;
      }

      id = R.id.left_top_quarterfinal_away;
      MatchPlayoffView leftTopQuarterfinalAway = ViewBindings.findChildViewById(rootView, id);
      if (leftTopQuarterfinalAway == null) {
        break missingId;
      }

      id = R.id.left_top_quarterfinal_away_header;
      CircleImageView leftTopQuarterfinalAwayHeader = ViewBindings.findChildViewById(rootView, id);
      if (leftTopQuarterfinalAwayHeader == null) {
        break missingId;
      }

      id = R.id.left_top_quarterfinal_home;
      MatchPlayoffView leftTopQuarterfinalHome = ViewBindings.findChildViewById(rootView, id);
      if (leftTopQuarterfinalHome == null) {
        break missingId;
      }

      id = R.id.left_top_quarterfinal_home_header;
      CircleImageView leftTopQuarterfinalHomeHeader = ViewBindings.findChildViewById(rootView, id);
      if (leftTopQuarterfinalHomeHeader == null) {
        break missingId;
      }

      id = R.id.left_top_quarterfinal_line;
      MatchConnectLineView leftTopQuarterfinalLine = ViewBindings.findChildViewById(rootView, id);
      if (leftTopQuarterfinalLine == null) {
        break missingId;
      }

      id = R.id.left_top_quarterfinal_win_header;
      CircleImageView leftTopQuarterfinalWinHeader = ViewBindings.findChildViewById(rootView, id);
      if (leftTopQuarterfinalWinHeader == null) {
        break missingId;
      }

      id = R.id.left_top_semifinal_win;
      MatchPlayoffView leftTopSemifinalWin = ViewBindings.findChildViewById(rootView, id);
      if (leftTopSemifinalWin == null) {
        break missingId;
      }

      id = R.id.no_score_name;
      // noScoreName is checked between the left and right groups because alphabetical order puts
      // it there, not because of any dependency on its neighbours. Reordering these checks changes
      // only which id is reported when several are missing.
      TextView noScoreName = ViewBindings.findChildViewById(rootView, id);
      if (noScoreName == null) {
        break missingId;
      }

      id = R.id.right_bottom_quarterfinal_away;
      MatchPlayoffView rightBottomQuarterfinalAway = ViewBindings.findChildViewById(rootView, id);
      if (rightBottomQuarterfinalAway == null) {
        break missingId;
      }

      id = R.id.right_bottom_quarterfinal_away_header;
      CircleImageView rightBottomQuarterfinalAwayHeader = ViewBindings.findChildViewById(rootView, id);
      if (rightBottomQuarterfinalAwayHeader == null) {
        break missingId;
      }

      id = R.id.right_bottom_quarterfinal_home;
      MatchPlayoffView rightBottomQuarterfinalHome = ViewBindings.findChildViewById(rootView, id);
      if (rightBottomQuarterfinalHome == null) {
        break missingId;
      }

      id = R.id.right_bottom_quarterfinal_home_header;
      CircleImageView rightBottomQuarterfinalHomeHeader = ViewBindings.findChildViewById(rootView, id);
      if (rightBottomQuarterfinalHomeHeader == null) {
        break missingId;
      }

      id = R.id.right_bottom_quarterfinal_line;
      MatchConnectLineView rightBottomQuarterfinalLine = ViewBindings.findChildViewById(rootView, id);
      if (rightBottomQuarterfinalLine == null) {
        break missingId;
      }

      id = R.id.right_bottom_quarterfinal_win_header;
      CircleImageView rightBottomQuarterfinalWinHeader = ViewBindings.findChildViewById(rootView, id);
      if (rightBottomQuarterfinalWinHeader == null) {
        break missingId;
      }

      id = R.id.right_bottom_semifinal_win;
      MatchPlayoffView rightBottomSemifinalWin = ViewBindings.findChildViewById(rootView, id);
      if (rightBottomSemifinalWin == null) {
        break missingId;
      }

      id = R.id.right_top_quarterfinal_away;
      MatchPlayoffView rightTopQuarterfinalAway = ViewBindings.findChildViewById(rootView, id);
      if (rightTopQuarterfinalAway == null) {
        break missingId;
      }

      id = R.id.right_top_quarterfinal_away_header;
      CircleImageView rightTopQuarterfinalAwayHeader = ViewBindings.findChildViewById(rootView, id);
      if (rightTopQuarterfinalAwayHeader == null) {
        break missingId;
      }

      id = R.id.right_top_quarterfinal_home;
      MatchPlayoffView rightTopQuarterfinalHome = ViewBindings.findChildViewById(rootView, id);
      if (rightTopQuarterfinalHome == null) {
        break missingId;
      }

      id = R.id.right_top_quarterfinal_home_header;
      CircleImageView rightTopQuarterfinalHomeHeader = ViewBindings.findChildViewById(rootView, id);
      if (rightTopQuarterfinalHomeHeader == null) {
        break missingId;
      }

      id = R.id.right_top_quarterfinal_line;
      MatchConnectLineView rightTopQuarterfinalLine = ViewBindings.findChildViewById(rootView, id);
      if (rightTopQuarterfinalLine == null) {
        break missingId;
      }

      id = R.id.right_top_quarterfinal_win_header;
      CircleImageView rightTopQuarterfinalWinHeader = ViewBindings.findChildViewById(rootView, id);
      if (rightTopQuarterfinalWinHeader == null) {
        break missingId;
      }

      id = R.id.right_top_semifinal_win;
      MatchPlayoffView rightTopSemifinalWin = ViewBindings.findChildViewById(rootView, id);
      if (rightTopSemifinalWin == null) {
        break missingId;
      }

      id = R.id.top;
      // The local named top follows the same rule as the others: it must exist and be a
      // LinearLayout, or the bind fails here.
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.top_semifinal_line;
      MatchConnectLineView topSemifinalLine = ViewBindings.findChildViewById(rootView, id);
      if (topSemifinalLine == null) {
        break missingId;
      }

      id = R.id.victory_score_away;
      TypefaceTextView victoryScoreAway = ViewBindings.findChildViewById(rootView, id);
      if (victoryScoreAway == null) {
        break missingId;
      }

      id = R.id.victory_score_home;
      TypefaceTextView victoryScoreHome = ViewBindings.findChildViewById(rootView, id);
      if (victoryScoreHome == null) {
        break missingId;
      }

      id = R.id.victory_score_parent;
      LinearLayout victoryScoreParent = ViewBindings.findChildViewById(rootView, id);
      if (victoryScoreParent == null) {
        break missingId;
      }

      id = R.id.view_stub;
      // bind must run before the stub is inflated. Once inflated, the stub is no longer in the
      // hierarchy, so this lookup could miss or find a different view and make the whole bind
      // fail.
      ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      // Reached only when all 52 lookups succeeded. The root cast throws ClassCastException if the
      // caller passed a view that is not a FrameLayout. The arguments follow the constructor's
      // parameter order exactly.
      return new FragmentSchedulePlayoffsBinding((FrameLayout) rootView, areaType, awayHeader,
          awayName, awayPlaceholder, bottomSemifinalLine, championBackground, competitionTitle,
          competitionType, dataLayout, dataParent, groupAreaParent, groupType, homeHeader, homeName,
          homePlaceholder, imageData, imageParent, leftBottomQuarterfinalAway,
          leftBottomQuarterfinalAwayHeader, leftBottomQuarterfinalHome,
          leftBottomQuarterfinalHomeHeader, leftBottomQuarterfinalLine,
          leftBottomQuarterfinalWinHeader, leftBottomSemifinalWin, leftTopQuarterfinalAway,
          leftTopQuarterfinalAwayHeader, leftTopQuarterfinalHome, leftTopQuarterfinalHomeHeader,
          leftTopQuarterfinalLine, leftTopQuarterfinalWinHeader, leftTopSemifinalWin, noScoreName,
          rightBottomQuarterfinalAway, rightBottomQuarterfinalAwayHeader,
          rightBottomQuarterfinalHome, rightBottomQuarterfinalHomeHeader,
          rightBottomQuarterfinalLine, rightBottomQuarterfinalWinHeader, rightBottomSemifinalWin,
          rightTopQuarterfinalAway, rightTopQuarterfinalAwayHeader, rightTopQuarterfinalHome,
          rightTopQuarterfinalHomeHeader, rightTopQuarterfinalLine, rightTopQuarterfinalWinHeader,
          rightTopSemifinalWin, top, topSemifinalLine, victoryScoreAway, victoryScoreHome,
          victoryScoreParent, viewStub);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:id/entry
    // form, so the message reads like "Missing required view with ID: <package>:id/away_name"
    // instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported by throwing instead of returning null, so callers never get a partly
    // bound object. Any layout variant missing one of these ids fails at bind time, not at first
    // use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
