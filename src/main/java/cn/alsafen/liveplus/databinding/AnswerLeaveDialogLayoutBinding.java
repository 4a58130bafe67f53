/*
 * Binds the dialog layout R.layout.answer_leave_dialog_layout to four TextViews under a
 * LinearLayout root: a hint, a title, and leave and stay text views. inflate builds the tree and
 * passes it to bind. bind looks up hint_tv, leave_textView, stay_textView and title_tv in that
 * order. It throws a NullPointerException naming the first one it cannot find.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class AnswerLeaveDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hintTv;

  @NonNull
  public final TextView leaveTextView;

  @NonNull
  public final TextView stayTextView;

  @NonNull
  public final TextView titleTv;

  /**
   * Arguments follow the field order. All four children are TextView, so swapped arguments still
   * compile and would only show up as the wrong text at run time.
   */
  private AnswerLeaveDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView hintTv,
      @NonNull TextView leaveTextView, @NonNull TextView stayTextView, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.hintTv = hintTv;
    this.leaveTextView = leaveTextView;
    this.stayTextView = stayTextView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerLeaveDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerLeaveDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so LayoutInflater returns the new root instead of parent. The manual addView
    // then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.answer_leave_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerLeaveDialogLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.hint_tv;
      TextView hintTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hintTv == null) {
        break missingId;
      }

      id = R.id.leave_textView;
      TextView leaveTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leaveTextView == null) {
        break missingId;
      }

      id = R.id.stay_textView;
      TextView stayTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stayTextView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new AnswerLeaveDialogLayoutBinding((LinearLayout) rootView, hintTv, leaveTextView,
          stayTextView, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
