/*
 * Gives typed access to the item_this_once_data layout, a RelativeLayout root holding two
 * TypefaceTextViews, a TextView and a ScheduleMatchSubScoreView found under score_bar. inflate
 * loads the layout and passes the root to bind. bind resolves the four children in order. It
 * returns a binding only when every one is present, and otherwise throws a NullPointerException
 * naming the first absent ID.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.TypefaceTextView;

import com.weldalia.basketball.schedule.widget.ScheduleMatchSubScoreView;

public final class ItemThisOnceDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceTextView itemLeftScore;

  @NonNull
  public final TypefaceTextView itemRightScore;

  @NonNull
  public final TextView itemScoreType;

  @NonNull
  public final ScheduleMatchSubScoreView scoreBar;

  private ItemThisOnceDataBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceTextView itemLeftScore, @NonNull TypefaceTextView itemRightScore,
      @NonNull TextView itemScoreType, @NonNull ScheduleMatchSubScoreView scoreBar) {
    this.rootView = rootView;
    this.itemLeftScore = itemLeftScore;
    this.itemRightScore = itemRightScore;
    this.itemScoreType = itemScoreType;
    this.scoreBar = scoreBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThisOnceDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThisOnceDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; the root is attached by the
    // addView below when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_this_once_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThisOnceDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup lets the code after the block report which view was missing;
      // if item_left_score is absent, the other three are not searched.
      id = R.id.item_left_score;
      TypefaceTextView itemLeftScore = ViewBindings.findChildViewById(rootView, R.id.item_left_score);
      if (itemLeftScore == null) {
        break missingId;
      }

      id = R.id.item_right_score;
      TypefaceTextView itemRightScore = ViewBindings.findChildViewById(rootView, R.id.item_right_score);
      if (itemRightScore == null) {
        break missingId;
      }

      id = R.id.item_score_type;
      TextView itemScoreType = ViewBindings.findChildViewById(rootView, R.id.item_score_type);
      if (itemScoreType == null) {
        break missingId;
      }

      id = R.id.score_bar;
      // score_bar must be a ScheduleMatchSubScoreView; findChildViewById returns it as that type,
      // so a view of another class under this ID fails with ClassCastException here.
      ScheduleMatchSubScoreView scoreBar = ViewBindings.findChildViewById(rootView, R.id.score_bar);
      if (scoreBar == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all lookups succeed, so a root of another
      // type surfaces as ClassCastException here, not as a missing-view error.
      return new ItemThisOnceDataBinding((RelativeLayout) rootView, itemLeftScore, itemRightScore,
          itemScoreType, scoreBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
