/*
 * Wraps the section score layout, a ConstraintLayout that shows a home and an away side, each with
 * name, score and CircleImageView logo, plus a barrier, goal and team labels and a RecyclerView.
 * Both inflate overloads inflate the layout and pass its root to bind. bind resolves every child
 * by id in a fixed order and either returns a binding whose fields are all non-null or throws
 * naming the first id it could not find. The root is exposed twice, as getRoot() and as
 * rootLayout.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.CircleImageView;

public final class LayoutSectionScoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView awayName;

  @NonNull
  public final TextView awayScore;

  @NonNull
  public final CircleImageView awayTeamLogo;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView goal;

  @NonNull
  public final TextView homeName;

  @NonNull
  public final TextView homeScore;

  @NonNull
  public final CircleImageView homeTeamLogo;

  /**
   * Refers to the same object as rootView; bind casts the root for it and does not search for it
   * by id.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView sectionList;

  @NonNull
  public final TextView team;

  /**
   * Private; bind is the only place that builds an instance, after every lookup has succeeded.
   */
  private LayoutSectionScoreBinding(@NonNull ConstraintLayout rootView, @NonNull TextView awayName,
      @NonNull TextView awayScore, @NonNull CircleImageView awayTeamLogo,
      @NonNull Barrier barrier, @NonNull TextView goal, @NonNull TextView homeName,
      @NonNull TextView homeScore, @NonNull CircleImageView homeTeamLogo,
      @NonNull ConstraintLayout rootLayout, @NonNull RecyclerView sectionList,
      @NonNull TextView team) {
    this.rootView = rootView;
    this.awayName = awayName;
    this.awayScore = awayScore;
    this.awayTeamLogo = awayTeamLogo;
    this.barrier = barrier;
    this.goal = goal;
    this.homeName = homeName;
    this.homeScore = homeScore;
    this.homeTeamLogo = homeTeamLogo;
    this.rootLayout = rootLayout;
    this.sectionList = sectionList;
    this.team = team;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSectionScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSectionScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach set to false keeps the returned view the layout root,
    // which bind needs, while still giving it layout params for that parent.
    View root = inflater.inflate(R.layout.layout_section_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSectionScoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in this order, so when several views are missing the exception names the
      // earliest one in this sequence.
      id = R.id.away_name;
      TextView awayName = ViewBindings.findChildViewById(rootView, id);
      if (awayName == null) {
        break missingId;
      }

      id = R.id.away_score;
      TextView awayScore = ViewBindings.findChildViewById(rootView, id);
      if (awayScore == null) {
        break missingId;
      }

      id = R.id.away_team_logo;
      CircleImageView awayTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamLogo == null) {
        break missingId;
      }

      id = R.id.barrier;
      // A Barrier is looked up like any other child and is required too; a layout without
      // R.id.barrier makes bind throw.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.goal;
      TextView goal = ViewBindings.findChildViewById(rootView, id);
      if (goal == null) {
        break missingId;
      }

      id = R.id.home_name;
      TextView homeName = ViewBindings.findChildViewById(rootView, id);
      if (homeName == null) {
        break missingId;
      }

      id = R.id.home_score;
      TextView homeScore = ViewBindings.findChildViewById(rootView, id);
      if (homeScore == null) {
        break missingId;
      }

      id = R.id.home_team_logo;
      CircleImageView homeTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamLogo == null) {
        break missingId;
      }

      // Not looked up, so it can never be the missing id. If the root is not a ConstraintLayout,
      // this cast throws ClassCastException before the lookups that follow it.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // The resource id is section_view while the field is sectionList; renaming either side needs
      // the other kept in step.
      id = R.id.section_view;
      RecyclerView sectionList = ViewBindings.findChildViewById(rootView, id);
      if (sectionList == null) {
        break missingId;
      }

      // The id carries a trailing underscore, team_, which the field name team drops.
      id = R.id.team_;
      TextView team = ViewBindings.findChildViewById(rootView, id);
      if (team == null) {
        break missingId;
      }

      return new LayoutSectionScoreBinding((ConstraintLayout) rootView, awayName, awayScore,
          awayTeamLogo, barrier, goal, homeName, homeScore, homeTeamLogo, rootLayout, sectionList,
          team);
    }
    // id holds the last id tried, which is the one that failed. For example, if home_score is
    // absent, the message names home_score and no later view is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
