/*
 * Binds the view_calendar layout: a LinearLayout root with a SuspendListView, a PtrLayout, two
 * RelativeLayouts, an ImageView and a LinearLayout, each held in a public final field. inflate
 * creates the layout and hands its root to bind. bind looks up the six children in field order and
 * stops at the first one missing, throwing with that view's resource name. A binding therefore
 * exists only when all six views were found.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.SuspendListView;

import com.lib.common.view.refresh.PtrLayout;

public final class ViewCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuspendListView calendarList;

  @NonNull
  public final RelativeLayout calendarListRl;

  @NonNull
  public final PtrLayout calendarPtrLayout;

  @NonNull
  public final ImageView lpClose;

  @NonNull
  public final RelativeLayout lpTop;

  @NonNull
  public final LinearLayout week;

  private ViewCalendarBinding(@NonNull LinearLayout rootView, @NonNull SuspendListView calendarList,
      @NonNull RelativeLayout calendarListRl, @NonNull PtrLayout calendarPtrLayout,
      @NonNull ImageView lpClose, @NonNull RelativeLayout lpTop, @NonNull LinearLayout week) {
    this.rootView = rootView;
    this.calendarList = calendarList;
    this.calendarListRl = calendarListRl;
    this.calendarPtrLayout = calendarPtrLayout;
    this.lpClose = lpClose;
    this.lpTop = lpTop;
    this.week = week;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and its XML layout parameters are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_calendar, parent, false);
    // The view is added by hand after inflation, so bind always gets the inflated root rather than
    // the parent; attachToParent true with a null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCalendarBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it identifies exactly the view that
    // was not found. For example, a layout lacking lp_top fails after four successful lookups and
    // reports lp_top.
    missingId: {
      id = R.id.calendar_list;
      SuspendListView calendarList = ViewBindings.findChildViewById(rootView, id);
      if (calendarList == null) {
        break missingId;
      }

      id = R.id.calendar_list_rl;
      RelativeLayout calendarListRl = ViewBindings.findChildViewById(rootView, id);
      if (calendarListRl == null) {
        break missingId;
      }

      id = R.id.calendar_ptr_layout;
      // The lookup result is typed by the assignment; a view with this ID of a different class
      // would fail with a ClassCastException rather than take the missing-view path.
      PtrLayout calendarPtrLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarPtrLayout == null) {
        break missingId;
      }

      id = R.id.lp_close;
      ImageView lpClose = ViewBindings.findChildViewById(rootView, id);
      if (lpClose == null) {
        break missingId;
      }

      id = R.id.lp_top;
      RelativeLayout lpTop = ViewBindings.findChildViewById(rootView, id);
      if (lpTop == null) {
        break missingId;
      }

      id = R.id.week;
      LinearLayout week = ViewBindings.findChildViewById(rootView, id);
      if (week == null) {
        break missingId;
      }

      // Reaching this line means all six lookups returned non-null. The root must be a
      // LinearLayout for the cast to succeed.
      return new ViewCalendarBinding((LinearLayout) rootView, calendarList, calendarListRl,
          calendarPtrLayout, lpClose, lpTop, week);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
