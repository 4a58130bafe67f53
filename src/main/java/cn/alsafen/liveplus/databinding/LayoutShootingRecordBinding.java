/*
 * Wraps the shooting record layout, a LinearLayout that sets a left and a right side against each
 * other around a MatchChartCircleView. Each side has a CircleImageView header, a name TextView and
 * number and ratio TypefaceTextViews, and a RecyclerView sits beside them. Both inflate overloads
 * send the inflated root to bind. bind searches for the ten child views by id in a fixed order,
 * casts the root itself for rootLayout and either builds the binding or throws with the name of
 * the first id not found.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.CircleImageView;
import cn.alsafen.liveplus.view.TypefaceTextView;

import com.weldalia.basketball.schedule.widget.MatchChartCircleView;

public final class LayoutShootingRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The chart is a custom view from another package; bind only finds it and does no setup on it.
   */
  @NonNull
  public final MatchChartCircleView chartView;

  @NonNull
  public final CircleImageView leftHeader;

  @NonNull
  public final TextView leftName;

  @NonNull
  public final TypefaceTextView leftNumber;

  @NonNull
  public final TypefaceTextView leftRatio;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CircleImageView rightHeader;

  @NonNull
  public final TextView rightName;

  @NonNull
  public final TypefaceTextView rightNumber;

  @NonNull
  public final TypefaceTextView rightRatio;

  /**
   * Refers to the same object as rootView, since bind fills it by casting the root and not by an
   * id search.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Private; callers get instances only through bind or inflate, so every field is already
   * resolved.
   */
  private LayoutShootingRecordBinding(@NonNull LinearLayout rootView,
      @NonNull MatchChartCircleView chartView, @NonNull CircleImageView leftHeader,
      @NonNull TextView leftName, @NonNull TypefaceTextView leftNumber,
      @NonNull TypefaceTextView leftRatio, @NonNull RecyclerView recyclerView,
      @NonNull CircleImageView rightHeader, @NonNull TextView rightName,
      @NonNull TypefaceTextView rightNumber, @NonNull TypefaceTextView rightRatio,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.chartView = chartView;
    this.leftHeader = leftHeader;
    this.leftName = leftName;
    this.leftNumber = leftNumber;
    this.leftRatio = leftRatio;
    this.recyclerView = recyclerView;
    this.rightHeader = rightHeader;
    this.rightName = rightName;
    this.rightNumber = rightNumber;
    this.rightRatio = rightRatio;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShootingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShootingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attach is false so inflate hands back the layout
    // root. Attaching itself is done afterwards by addView when attachToParent is set.
    View root = inflater.inflate(R.layout.layout_shooting_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShootingRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step stores the id it is about to search for before the search runs. This way id
      // holds the culprit when the block is left.
      id = R.id.chart_view;
      MatchChartCircleView chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.left_header;
      CircleImageView leftHeader = ViewBindings.findChildViewById(rootView, id);
      if (leftHeader == null) {
        break missingId;
      }

      id = R.id.left_name;
      TextView leftName = ViewBindings.findChildViewById(rootView, id);
      if (leftName == null) {
        break missingId;
      }

      id = R.id.left_number;
      // findChildViewById returns the type the variable asks for, so a view under this id that is
      // not a TypefaceTextView fails with ClassCastException, not with the missing-view exception.
      TypefaceTextView leftNumber = ViewBindings.findChildViewById(rootView, id);
      if (leftNumber == null) {
        break missingId;
      }

      id = R.id.left_ratio;
      TypefaceTextView leftRatio = ViewBindings.findChildViewById(rootView, id);
      if (leftRatio == null) {
        break missingId;
      }

      // The id rcv is stored in the field recyclerView; both names have to be kept matched when
      // the layout changes.
      id = R.id.rcv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.right_header;
      CircleImageView rightHeader = ViewBindings.findChildViewById(rootView, id);
      if (rightHeader == null) {
        break missingId;
      }

      id = R.id.right_name;
      TextView rightName = ViewBindings.findChildViewById(rootView, id);
      if (rightName == null) {
        break missingId;
      }

      id = R.id.right_number;
      TypefaceTextView rightNumber = ViewBindings.findChildViewById(rootView, id);
      if (rightNumber == null) {
        break missingId;
      }

      id = R.id.right_ratio;
      TypefaceTextView rightRatio = ViewBindings.findChildViewById(rootView, id);
      if (rightRatio == null) {
        break missingId;
      }

      // This cast comes after all ten lookups, so a root of the wrong type is reported only once
      // every child has been found.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new LayoutShootingRecordBinding((LinearLayout) rootView, chartView, leftHeader,
          leftName, leftNumber, leftRatio, recyclerView, rightHeader, rightName, rightNumber,
          rightRatio, rootLayout);
    }
    // Reached only by a break. If left_name is absent, for example, id is R.id.left_name and its
    // full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
