/*
 * Binds a calendar header: a LinearLayout root holding a TextView, two ImageButtons and an inner
 * LinearLayout. Either inflate overload creates the tree and passes it to bind. bind finds the
 * four children by id and throws on the first missing one, so a returned binding has every field
 * set.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class MatchCalendarHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView calendarDateTv;

  @NonNull
  public final ImageButton calendarNextIb;

  @NonNull
  public final ImageButton calendarPreIb;

  @NonNull
  public final LinearLayout calendarWeekLl;

  private MatchCalendarHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView calendarDateTv, @NonNull ImageButton calendarNextIb,
      @NonNull ImageButton calendarPreIb, @NonNull LinearLayout calendarWeekLl) {
    this.rootView = rootView;
    this.calendarDateTv = calendarDateTv;
    this.calendarNextIb = calendarNextIb;
    this.calendarPreIb = calendarPreIb;
    this.calendarWeekLl = calendarWeekLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchCalendarHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent: the root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchCalendarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so LayoutInflater uses the parent only for layout params; the addView
    // below attaches the root and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.match_calendar_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchCalendarHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The order is calendar_date_tv, calendar_next_ib, calendar_pre_ib, calendar_week_ll; id is
    // reassigned before each search, so the break path reports exactly the first child not found.
    missingId: {
      id = R.id.calendar_date_tv;
      TextView calendarDateTv = ViewBindings.findChildViewById(rootView, id);
      if (calendarDateTv == null) {
        break missingId;
      }

      id = R.id.calendar_next_ib;
      ImageButton calendarNextIb = ViewBindings.findChildViewById(rootView, id);
      if (calendarNextIb == null) {
        break missingId;
      }

      id = R.id.calendar_pre_ib;
      ImageButton calendarPreIb = ViewBindings.findChildViewById(rootView, id);
      if (calendarPreIb == null) {
        break missingId;
      }

      id = R.id.calendar_week_ll;
      LinearLayout calendarWeekLl = ViewBindings.findChildViewById(rootView, id);
      if (calendarWeekLl == null) {
        break missingId;
      }

      return new MatchCalendarHeaderBinding((LinearLayout) rootView, calendarDateTv, calendarNextIb,
          calendarPreIb, calendarWeekLl);
    }
    // The message is built from the full resource name, so a missing calendar_pre_ib shows up as
    // package:id/calendar_pre_ib.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
