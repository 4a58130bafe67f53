/*
 * Gives typed access to the views of schedule_layout. The inflate overloads build the tree and
 * hand its root to bind. bind resolves eleven required descendants by id in a fixed order, then
 * returns a binding holding all of them or throws naming the first id not found. Nothing here sets
 * text, images or visibility; callers do that through the public fields.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class ScheduleLayoutBinding implements ViewBinding {
  /**
   * Same object as scheduleLayout; both come from the root view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countDownTextView;

  @NonNull
  public final ImageView leftEmblem;

  @NonNull
  public final TextView leftName;

  @NonNull
  public final TextView orderStatusTv;

  @NonNull
  public final TextView orderedStatusTv;

  @NonNull
  public final ImageView rightEmblem;

  @NonNull
  public final TextView rightName;

  /**
   * Not looked up by id: it is the root view cast to LinearLayout, so it and getRoot() return one
   * object.
   */
  @NonNull
  public final LinearLayout scheduleLayout;

  @NonNull
  public final ImageView singleEmblem;

  @NonNull
  public final LinearLayout singleLayout;

  @NonNull
  public final TextView singleName;

  @NonNull
  public final RelativeLayout vsLayout;

  private ScheduleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView countDownTextView, @NonNull ImageView leftEmblem,
      @NonNull TextView leftName, @NonNull TextView orderStatusTv,
      @NonNull TextView orderedStatusTv, @NonNull ImageView rightEmblem,
      @NonNull TextView rightName, @NonNull LinearLayout scheduleLayout,
      @NonNull ImageView singleEmblem, @NonNull LinearLayout singleLayout,
      @NonNull TextView singleName, @NonNull RelativeLayout vsLayout) {
    this.rootView = rootView;
    this.countDownTextView = countDownTextView;
    this.leftEmblem = leftEmblem;
    this.leftName = leftName;
    this.orderStatusTv = orderStatusTv;
    this.orderedStatusTv = orderedStatusTv;
    this.rightEmblem = rightEmblem;
    this.rightName = rightName;
    this.scheduleLayout = scheduleLayout;
    this.singleEmblem = singleEmblem;
    this.singleLayout = singleLayout;
    this.singleName = singleName;
    this.vsLayout = vsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container; use the
    // three-argument form when the view will live in a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build LayoutParams for the root. Attaching is left
    // to the check below so that bind always receives the layout's own root, and a true
    // attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.schedule_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the missing view's
    // id, which the message below reports.
    missingId: {
      id = R.id.count_down_textView;
      TextView countDownTextView = ViewBindings.findChildViewById(rootView, id);
      if (countDownTextView == null) {
        break missingId;
      }

      id = R.id.left_emblem;
      ImageView leftEmblem = ViewBindings.findChildViewById(rootView, id);
      if (leftEmblem == null) {
        break missingId;
      }

      id = R.id.left_name;
      TextView leftName = ViewBindings.findChildViewById(rootView, id);
      if (leftName == null) {
        break missingId;
      }

      id = R.id.order_status_tv;
      TextView orderStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusTv == null) {
        break missingId;
      }

      id = R.id.ordered_status_tv;
      TextView orderedStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (orderedStatusTv == null) {
        break missingId;
      }

      id = R.id.right_emblem;
      ImageView rightEmblem = ViewBindings.findChildViewById(rootView, id);
      if (rightEmblem == null) {
        break missingId;
      }

      id = R.id.right_name;
      TextView rightName = ViewBindings.findChildViewById(rootView, id);
      if (rightName == null) {
        break missingId;
      }

      // Placed between lookups but depends on none of them. If the root is not a LinearLayout this
      // throws ClassCastException, yet a missing left_emblem, for example, is still reported first
      // because its lookup runs earlier.
      LinearLayout scheduleLayout = (LinearLayout) rootView;

      id = R.id.single_emblem;
      ImageView singleEmblem = ViewBindings.findChildViewById(rootView, id);
      if (singleEmblem == null) {
        break missingId;
      }

      id = R.id.single_layout;
      LinearLayout singleLayout = ViewBindings.findChildViewById(rootView, id);
      if (singleLayout == null) {
        break missingId;
      }

      id = R.id.single_name;
      TextView singleName = ViewBindings.findChildViewById(rootView, id);
      if (singleName == null) {
        break missingId;
      }

      id = R.id.vs_layout;
      RelativeLayout vsLayout = ViewBindings.findChildViewById(rootView, id);
      if (vsLayout == null) {
        break missingId;
      }

      return new ScheduleLayoutBinding((LinearLayout) rootView, countDownTextView, leftEmblem,
          leftName, orderStatusTv, orderedStatusTv, rightEmblem, rightName, scheduleLayout,
          singleEmblem, singleLayout, singleName, vsLayout);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. A
    // layout that lacks a required view therefore fails at bind time rather than at first use of
    // the field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
