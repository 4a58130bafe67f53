/*
 * Binds the layout_season_result layout, whose root is a ConstraintLayout, to typed fields for a
 * left and a right group of four views each. The inflate overloads inflate without attaching,
 * optionally add the root to a parent, and call bind. bind looks up the eight children by id, left
 * group first, and throws NullPointerException naming the first absent one. The root is exposed
 * twice, through getRoot and through the public rootView field.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.CircleImageView;

import com.weldalia.basketball.schedule.widget.ScheduleCircularProgressView;

public final class LayoutSeasonResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final CircleImageView resultLeftCircular;

  @NonNull
  public final ScheduleCircularProgressView resultLeftCirque;

  @NonNull
  public final TextView resultLeftName;

  @NonNull
  public final TextView resultLeftPosition;

  @NonNull
  public final CircleImageView resultRightCircular;

  @NonNull
  public final ScheduleCircularProgressView resultRightCirque;

  @NonNull
  public final TextView resultRightName;

  @NonNull
  public final TextView resultRightPosition;

  /**
   * Not a separate child: bind passes the cast root here, so this field and getRoot() are one
   * object; it is unrelated to the bind parameter of the same name.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The left and right groups have the same four types in the same order, so swapping a left and a
   * right argument here or in bind would still compile.
   */
  private LayoutSeasonResultBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull CircleImageView resultLeftCircular,
      @NonNull ScheduleCircularProgressView resultLeftCirque, @NonNull TextView resultLeftName,
      @NonNull TextView resultLeftPosition, @NonNull CircleImageView resultRightCircular,
      @NonNull ScheduleCircularProgressView resultRightCirque, @NonNull TextView resultRightName,
      @NonNull TextView resultRightPosition, @NonNull ConstraintLayout rootView) {
    this.rootLayout = rootLayout;
    this.resultLeftCircular = resultLeftCircular;
    this.resultLeftCirque = resultLeftCirque;
    this.resultLeftName = resultLeftName;
    this.resultLeftPosition = resultLeftPosition;
    this.resultRightCircular = resultRightCircular;
    this.resultRightCirque = resultRightCirque;
    this.resultRightName = resultRightName;
    this.resultRightPosition = resultRightPosition;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object as the public rootView field.
    return rootLayout;
  }

  @NonNull
  public static LayoutSeasonResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSeasonResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build LayoutParams for that parent;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_season_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSeasonResultBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.result_left_circular;
      CircleImageView resultLeftCircular = ViewBindings.findChildViewById(rootView, id);
      if (resultLeftCircular == null) {
        break missingId;
      }

      id = R.id.result_left_cirque;
      ScheduleCircularProgressView resultLeftCirque = ViewBindings.findChildViewById(rootView, id);
      if (resultLeftCirque == null) {
        break missingId;
      }

      id = R.id.result_left_name;
      TextView resultLeftName = ViewBindings.findChildViewById(rootView, id);
      if (resultLeftName == null) {
        break missingId;
      }

      id = R.id.result_left_position;
      TextView resultLeftPosition = ViewBindings.findChildViewById(rootView, id);
      if (resultLeftPosition == null) {
        break missingId;
      }

      id = R.id.result_right_circular;
      CircleImageView resultRightCircular = ViewBindings.findChildViewById(rootView, id);
      if (resultRightCircular == null) {
        break missingId;
      }

      id = R.id.result_right_cirque;
      ScheduleCircularProgressView resultRightCirque = ViewBindings.findChildViewById(rootView, id);
      if (resultRightCirque == null) {
        break missingId;
      }

      id = R.id.result_right_name;
      TextView resultRightName = ViewBindings.findChildViewById(rootView, id);
      if (resultRightName == null) {
        break missingId;
      }

      id = R.id.result_right_position;
      TextView resultRightPosition = ViewBindings.findChildViewById(rootView, id);
      if (resultRightPosition == null) {
        break missingId;
      }

      // Cast only after all eight lookups, so a missing child is reported before a wrong root
      // type; this cast and the one in the return yield the same object.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new LayoutSeasonResultBinding((ConstraintLayout) rootView, resultLeftCircular,
          resultLeftCirque, resultLeftName, resultLeftPosition, resultRightCircular,
          resultRightCirque, resultRightName, resultRightPosition, rootLayout);
    }
    // id holds the first failing lookup; for example, if only result_right_name is missing, the
    // left group, result_right_circular and result_right_cirque pass and the message names
    // result_right_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
