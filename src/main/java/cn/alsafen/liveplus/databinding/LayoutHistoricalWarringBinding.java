/*
 * Wraps an inflated historical-record layout and holds typed references to its fifteen child views
 * plus the root, for callers to fill in. Both inflate overloads end in bind. bind looks up each
 * required view by id under the given root in a fixed sequence and throws on the first one absent.
 * Otherwise it builds the binding through the private constructor, whose final fields never change
 * afterwards. The root is exposed twice, as getRoot and as the rootLayout field.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.CircleImageView;
import cn.alsafen.liveplus.view.TypefaceTextView;

import com.weldalia.basketball.schedule.widget.ScheduleMatchScoreBar;

public final class LayoutHistoricalWarringBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TypefaceTextView historyAwayAvgScore;

  @NonNull
  public final LinearLayout historyHeader;

  @NonNull
  public final TypefaceTextView historyHomeAvgScore;

  @NonNull
  public final CircleImageView historyLeftCircular;

  @NonNull
  public final TextView historyLeftName;

  @NonNull
  public final TypefaceTextView historyLeftWin;

  @NonNull
  public final CircleImageView historyRightCircular;

  @NonNull
  public final TextView historyRightName;

  @NonNull
  public final TypefaceTextView historyRightWin;

  @NonNull
  public final RelativeLayout middle;

  @NonNull
  public final RecyclerView rcvHistory;

  /**
   * The same object that getRoot returns, not a separate child.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ScheduleMatchScoreBar scoreBar;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView winMatchCount;

  /**
   * Only bind calls this, after confirming every child view is present.
   */
  private LayoutHistoricalWarringBinding(@NonNull ConstraintLayout rootView,
      @NonNull TypefaceTextView historyAwayAvgScore, @NonNull LinearLayout historyHeader,
      @NonNull TypefaceTextView historyHomeAvgScore, @NonNull CircleImageView historyLeftCircular,
      @NonNull TextView historyLeftName, @NonNull TypefaceTextView historyLeftWin,
      @NonNull CircleImageView historyRightCircular, @NonNull TextView historyRightName,
      @NonNull TypefaceTextView historyRightWin, @NonNull RelativeLayout middle,
      @NonNull RecyclerView rcvHistory, @NonNull ConstraintLayout rootLayout,
      @NonNull ScheduleMatchScoreBar scoreBar, @NonNull RelativeLayout top,
      @NonNull TextView winMatchCount) {
    this.rootView = rootView;
    this.historyAwayAvgScore = historyAwayAvgScore;
    this.historyHeader = historyHeader;
    this.historyHomeAvgScore = historyHomeAvgScore;
    this.historyLeftCircular = historyLeftCircular;
    this.historyLeftName = historyLeftName;
    this.historyLeftWin = historyLeftWin;
    this.historyRightCircular = historyRightCircular;
    this.historyRightName = historyRightName;
    this.historyRightWin = historyRightWin;
    this.middle = middle;
    this.rcvHistory = rcvHistory;
    this.rootLayout = rootLayout;
    this.scoreBar = scoreBar;
    this.top = top;
    this.winMatchCount = winMatchCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The view handed to bind, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static LayoutHistoricalWarringBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHistoricalWarringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. parent is passed only so layout params can be
    // generated, and the view is added manually below when requested, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_historical_warring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHistoricalWarringBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // The checks run in a fixed order and stop at the first failure, so with several views absent
    // only the earliest is reported. If both history_header and rcv_history are missing, the
    // message names history_header.
    missingId: {
      // The id is assigned before each lookup so that it always names the view being searched when
      // a break occurs.
      id = R.id.history_away_avg_score;
      TypefaceTextView historyAwayAvgScore = ViewBindings.findChildViewById(rootView, id);
      if (historyAwayAvgScore == null) {
        break missingId;
      }

      id = R.id.history_header;
      LinearLayout historyHeader = ViewBindings.findChildViewById(rootView, id);
      if (historyHeader == null) {
        break missingId;
      }

      id = R.id.history_home_avg_score;
      TypefaceTextView historyHomeAvgScore = ViewBindings.findChildViewById(rootView, id);
      if (historyHomeAvgScore == null) {
        break missingId;
      }

      id = R.id.history_left_circular;
      CircleImageView historyLeftCircular = ViewBindings.findChildViewById(rootView, id);
      if (historyLeftCircular == null) {
        break missingId;
      }

      id = R.id.history_left_name;
      TextView historyLeftName = ViewBindings.findChildViewById(rootView, id);
      if (historyLeftName == null) {
        break missingId;
      }

      id = R.id.history_left_win;
      TypefaceTextView historyLeftWin = ViewBindings.findChildViewById(rootView, id);
      if (historyLeftWin == null) {
        break missingId;
      }

      id = R.id.history_right_circular;
      CircleImageView historyRightCircular = ViewBindings.findChildViewById(rootView, id);
      if (historyRightCircular == null) {
        break missingId;
      }

      id = R.id.history_right_name;
      TextView historyRightName = ViewBindings.findChildViewById(rootView, id);
      if (historyRightName == null) {
        break missingId;
      }

      id = R.id.history_right_win;
      TypefaceTextView historyRightWin = ViewBindings.findChildViewById(rootView, id);
      if (historyRightWin == null) {
        break missingId;
      }

      id = R.id.middle;
      RelativeLayout middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.rcv_history;
      // The lookup searches the views under rootView, so the root itself is never matched; that is
      // why rootLayout is not found this way.
      RecyclerView rcvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rcvHistory == null) {
        break missingId;
      }

      // The root is taken directly rather than searched for, so it needs no null check and leaves
      // id unchanged. The cast fails with ClassCastException if the layout's root is not a
      // ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.score_bar;
      ScheduleMatchScoreBar scoreBar = ViewBindings.findChildViewById(rootView, id);
      if (scoreBar == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.win_match_count;
      TextView winMatchCount = ViewBindings.findChildViewById(rootView, id);
      if (winMatchCount == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. rootView and rootLayout are the same
      // object passed twice.
      return new LayoutHistoricalWarringBinding((ConstraintLayout) rootView, historyAwayAvgScore,
          historyHeader, historyHomeAvgScore, historyLeftCircular, historyLeftName, historyLeftWin,
          historyRightCircular, historyRightName, historyRightWin, middle, rcvHistory, rootLayout,
          scoreBar, top, winMatchCount);
    }
    // Converts the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
