/*
 * Gives typed access to the views of a layout_this_section_data tree rooted in a LinearLayout:
 * eight TypefaceTextView values split into home and away fields, four ScheduleMatchScoreBar views,
 * six TextView and two CircleImageView fields split left and right, two RelativeLayout containers,
 * and the root itself. Data flows one way: an inflate overload creates the tree, bind resolves
 * twenty-two child ids in alphabetical order of field name, and only a fully resolved set reaches
 * the private constructor. A single missing id aborts the whole bind with an exception that
 * carries that id's resource name, so no partial binding is ever returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.CircleImageView;
import cn.alsafen.liveplus.view.TypefaceTextView;

import com.weldalia.basketball.schedule.widget.ScheduleMatchScoreBar;

public final class LayoutThisSectionDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of four away fields; each has a home field with the same suffix, and bind requires all
   * eight to be present.
   */
  @NonNull
  public final TypefaceTextView awayFreeThrowPercent;

  @NonNull
  public final TypefaceTextView awayFreeThrowPoint;

  @NonNull
  public final TypefaceTextView awayThreePoint;

  @NonNull
  public final TypefaceTextView awayTwoPoint;

  /**
   * The four score bars are a view type imported from outside this package; bind treats them like
   * any other child, so the layout must declare each one with that exact type or the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final ScheduleMatchScoreBar freeThrowPercentScoreBar;

  @NonNull
  public final ScheduleMatchScoreBar freeThrowPointScoreBar;

  @NonNull
  public final TypefaceTextView homeFreeThrowPercent;

  @NonNull
  public final TypefaceTextView homeFreeThrowPoint;

  @NonNull
  public final TypefaceTextView homeThreePoint;

  @NonNull
  public final TypefaceTextView homeTwoPoint;

  /**
   * The four count fields and the name and header fields come in left and right pairs, each pair
   * resolved by its own id in bind.
   */
  @NonNull
  public final TextView leftFoulCount;

  @NonNull
  public final CircleImageView leftHeader;

  @NonNull
  public final TextView leftName;

  @NonNull
  public final TextView leftSuspendCount;

  /**
   * middle and rlThreePointScoring are container views; bind only checks that they exist and have
   * the RelativeLayout type, not what they contain.
   */
  @NonNull
  public final RelativeLayout middle;

  @NonNull
  public final TextView rightFoulCount;

  @NonNull
  public final CircleImageView rightHeader;

  @NonNull
  public final TextView rightName;

  @NonNull
  public final TextView rightSuspendCount;

  @NonNull
  public final RelativeLayout rlThreePointScoring;

  /**
   * The same object as the private rootView, exposed publicly; no id lookup produces it.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ScheduleMatchScoreBar threePointScoreBar;

  @NonNull
  public final ScheduleMatchScoreBar twoPointScoreBar;

  /**
   * Parameters follow the fields in alphabetical order after the root; many neighbours share a
   * type (for example awayThreePoint and awayTwoPoint), so swapping two arguments still compiles
   * but silently wires the wrong views, which means the call in bind must keep exactly this order.
   */
  private LayoutThisSectionDataBinding(@NonNull LinearLayout rootView,
      @NonNull TypefaceTextView awayFreeThrowPercent,
      @NonNull TypefaceTextView awayFreeThrowPoint, @NonNull TypefaceTextView awayThreePoint,
      @NonNull TypefaceTextView awayTwoPoint,
      @NonNull ScheduleMatchScoreBar freeThrowPercentScoreBar,
      @NonNull ScheduleMatchScoreBar freeThrowPointScoreBar,
      @NonNull TypefaceTextView homeFreeThrowPercent,
      @NonNull TypefaceTextView homeFreeThrowPoint, @NonNull TypefaceTextView homeThreePoint,
      @NonNull TypefaceTextView homeTwoPoint, @NonNull TextView leftFoulCount,
      @NonNull CircleImageView leftHeader, @NonNull TextView leftName,
      @NonNull TextView leftSuspendCount, @NonNull RelativeLayout middle,
      @NonNull TextView rightFoulCount, @NonNull CircleImageView rightHeader,
      @NonNull TextView rightName, @NonNull TextView rightSuspendCount,
      @NonNull RelativeLayout rlThreePointScoring, @NonNull LinearLayout rootLayout,
      @NonNull ScheduleMatchScoreBar threePointScoreBar,
      @NonNull ScheduleMatchScoreBar twoPointScoreBar) {
    // Plain one-to-one stores; nothing is validated here because bind has already rejected null
    // lookups.
    this.rootView = rootView;
    this.awayFreeThrowPercent = awayFreeThrowPercent;
    this.awayFreeThrowPoint = awayFreeThrowPoint;
    this.awayThreePoint = awayThreePoint;
    this.awayTwoPoint = awayTwoPoint;
    this.freeThrowPercentScoreBar = freeThrowPercentScoreBar;
    this.freeThrowPointScoreBar = freeThrowPointScoreBar;
    this.homeFreeThrowPercent = homeFreeThrowPercent;
    this.homeFreeThrowPoint = homeFreeThrowPoint;
    this.homeThreePoint = homeThreePoint;
    this.homeTwoPoint = homeTwoPoint;
    this.leftFoulCount = leftFoulCount;
    this.leftHeader = leftHeader;
    this.leftName = leftName;
    this.leftSuspendCount = leftSuspendCount;
    this.middle = middle;
    this.rightFoulCount = rightFoulCount;
    this.rightHeader = rightHeader;
    this.rightName = rightName;
    this.rightSuspendCount = rightSuspendCount;
    this.rlThreePointScoring = rlThreePointScoring;
    this.rootLayout = rootLayout;
    this.threePointScoreBar = threePointScoreBar;
    this.twoPointScoreBar = twoPointScoreBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutThisSectionDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params from a parent are applied to the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutThisSectionDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that a parent only supplies layout params; the attach,
    // if requested, happens through addView on the next lines. attachToParent true with a null
    // parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.layout_this_section_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutThisSectionDataBinding bind(@NonNull View rootView) {
    // Always holds the id of the most recent lookup, which is exactly the failed one when control
    // leaves the labeled block through a break.
    int id;
    // The only normal exit from this block is the return at its end; each failed lookup breaks out
    // to the throw that follows it.
    missingId: {
      id = R.id.away_free_throw_percent;
      // findChildViewById returns the found view cast to the declared type, so a view with the
      // right id but a different class throws ClassCastException here instead of breaking to the
      // missing-view exception.
      TypefaceTextView awayFreeThrowPercent = ViewBindings.findChildViewById(rootView, id);
      if (awayFreeThrowPercent == null) {
        break missingId;
      }

      id = R.id.away_free_throw_point;
      TypefaceTextView awayFreeThrowPoint = ViewBindings.findChildViewById(rootView, id);
      if (awayFreeThrowPoint == null) {
        break missingId;
      }

      id = R.id.away_three_point;
      TypefaceTextView awayThreePoint = ViewBindings.findChildViewById(rootView, id);
      if (awayThreePoint == null) {
        break missingId;
      }

      id = R.id.away_two_point;
      TypefaceTextView awayTwoPoint = ViewBindings.findChildViewById(rootView, id);
      if (awayTwoPoint == null) {
        break missingId;
      }

      id = R.id.free_throw_percent_score_bar;
      ScheduleMatchScoreBar freeThrowPercentScoreBar = ViewBindings.findChildViewById(rootView, id);
      if (freeThrowPercentScoreBar == null) {
        break missingId;
      }

      id = R.id.free_throw_point_score_bar;
      ScheduleMatchScoreBar freeThrowPointScoreBar = ViewBindings.findChildViewById(rootView, id);
      if (freeThrowPointScoreBar == null) {
        break missingId;
      }

      id = R.id.home_free_throw_percent;
      TypefaceTextView homeFreeThrowPercent = ViewBindings.findChildViewById(rootView, id);
      if (homeFreeThrowPercent == null) {
        break missingId;
      }

      id = R.id.home_free_throw_point;
      TypefaceTextView homeFreeThrowPoint = ViewBindings.findChildViewById(rootView, id);
      if (homeFreeThrowPoint == null) {
        break missingId;
      }

      id = R.id.home_three_point;
      TypefaceTextView homeThreePoint = ViewBindings.findChildViewById(rootView, id);
      if (homeThreePoint == null) {
        break missingId;
      }

      id = R.id.home_two_point;
      TypefaceTextView homeTwoPoint = ViewBindings.findChildViewById(rootView, id);
      if (homeTwoPoint == null) {
        break missingId;
      }

      // From here on the lookups switch from home/away naming to left/right naming, but the
      // alphabetical order continues unchanged.
      id = R.id.left_foul_count;
      TextView leftFoulCount = ViewBindings.findChildViewById(rootView, id);
      if (leftFoulCount == null) {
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

      id = R.id.left_suspend_count;
      TextView leftSuspendCount = ViewBindings.findChildViewById(rootView, id);
      if (leftSuspendCount == null) {
        break missingId;
      }

      id = R.id.middle;
      RelativeLayout middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.right_foul_count;
      TextView rightFoulCount = ViewBindings.findChildViewById(rootView, id);
      if (rightFoulCount == null) {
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

      id = R.id.right_suspend_count;
      TextView rightSuspendCount = ViewBindings.findChildViewById(rootView, id);
      if (rightSuspendCount == null) {
        break missingId;
      }

      id = R.id.rl_three_point_scoring;
      RelativeLayout rlThreePointScoring = ViewBindings.findChildViewById(rootView, id);
      if (rlThreePointScoring == null) {
        break missingId;
      }

      // Sits in alphabetical position between the lookups but is only a cast of the root, so id
      // still holds rl_three_point_scoring at this point and no break can happen on this line.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // The last two lookups come after the root cast; as with the others, a miss here discards
      // every view already found above.
      id = R.id.three_point_score_bar;
      ScheduleMatchScoreBar threePointScoreBar = ViewBindings.findChildViewById(rootView, id);
      if (threePointScoreBar == null) {
        break missingId;
      }

      id = R.id.two_point_score_bar;
      ScheduleMatchScoreBar twoPointScoreBar = ViewBindings.findChildViewById(rootView, id);
      if (twoPointScoreBar == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeed; the arguments must line up with the
      // constructor's alphabetical parameter order.
      return new LayoutThisSectionDataBinding((LinearLayout) rootView, awayFreeThrowPercent,
          awayFreeThrowPoint, awayThreePoint, awayTwoPoint, freeThrowPercentScoreBar,
          freeThrowPointScoreBar, homeFreeThrowPercent, homeFreeThrowPoint, homeThreePoint,
          homeTwoPoint, leftFoulCount, leftHeader, leftName, leftSuspendCount, middle,
          rightFoulCount, rightHeader, rightName, rightSuspendCount, rlThreePointScoring,
          rootLayout, threePointScoreBar, twoPointScoreBar);
    }
    // If only home_two_point were missing, the ten lookups before it would succeed, id would hold
    // that id at the break, and the message would end with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
