/*
 * Binds a LinearLayout root holding seven TextViews, kbGameCalendarItemDayTv01 through
 * kbGameCalendarItemDayTv07. The inflate overloads build the layout and call bind, which looks up
 * all seven by id in numeric order and throws on the first that is missing. Because every field is
 * checked before construction, callers can use any of the seven without null checks.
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

public final class MatchCalendarItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView kbGameCalendarItemDayTv01;

  @NonNull
  public final TextView kbGameCalendarItemDayTv02;

  @NonNull
  public final TextView kbGameCalendarItemDayTv03;

  @NonNull
  public final TextView kbGameCalendarItemDayTv04;

  @NonNull
  public final TextView kbGameCalendarItemDayTv05;

  @NonNull
  public final TextView kbGameCalendarItemDayTv06;

  @NonNull
  public final TextView kbGameCalendarItemDayTv07;

  /**
   * Private so that instances come only from bind, after every field has been found non-null.
   */
  private MatchCalendarItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView kbGameCalendarItemDayTv01, @NonNull TextView kbGameCalendarItemDayTv02,
      @NonNull TextView kbGameCalendarItemDayTv03, @NonNull TextView kbGameCalendarItemDayTv04,
      @NonNull TextView kbGameCalendarItemDayTv05, @NonNull TextView kbGameCalendarItemDayTv06,
      @NonNull TextView kbGameCalendarItemDayTv07) {
    this.rootView = rootView;
    this.kbGameCalendarItemDayTv01 = kbGameCalendarItemDayTv01;
    this.kbGameCalendarItemDayTv02 = kbGameCalendarItemDayTv02;
    this.kbGameCalendarItemDayTv03 = kbGameCalendarItemDayTv03;
    this.kbGameCalendarItemDayTv04 = kbGameCalendarItemDayTv04;
    this.kbGameCalendarItemDayTv05 = kbGameCalendarItemDayTv05;
    this.kbGameCalendarItemDayTv06 = kbGameCalendarItemDayTv06;
    this.kbGameCalendarItemDayTv07 = kbGameCalendarItemDayTv07;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchCalendarItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is not attached and gets no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchCalendarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; if attachToParent is true it is added to parent afterwards,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.match_calendar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchCalendarItemBinding bind(@NonNull View rootView) {
    int id;
    // Each of the seven steps writes id first and then searches; a break jumps past the return
    // with id still naming the failed lookup. For example, if tv04 is absent, tv01 to tv03 are
    // found, id becomes kb_game_calendar_item_day_tv04, the search returns null, and the thrown
    // message ends with that id's resource name.
    missingId: {
      id = R.id.kb_game_calendar_item_day_tv01;
      TextView kbGameCalendarItemDayTv01 = ViewBindings.findChildViewById(rootView, id);
      if (kbGameCalendarItemDayTv01 == null) {
        break missingId;
      }

      id = R.id.kb_game_calendar_item_day_tv02;
      TextView kbGameCalendarItemDayTv02 = ViewBindings.findChildViewById(rootView, id);
      if (kbGameCalendarItemDayTv02 == null) {
        break missingId;
      }

      id = R.id.kb_game_calendar_item_day_tv03;
      TextView kbGameCalendarItemDayTv03 = ViewBindings.findChildViewById(rootView, id);
      if (kbGameCalendarItemDayTv03 == null) {
        break missingId;
      }

      id = R.id.kb_game_calendar_item_day_tv04;
      TextView kbGameCalendarItemDayTv04 = ViewBindings.findChildViewById(rootView, id);
      if (kbGameCalendarItemDayTv04 == null) {
        break missingId;
      }

      id = R.id.kb_game_calendar_item_day_tv05;
      TextView kbGameCalendarItemDayTv05 = ViewBindings.findChildViewById(rootView, id);
      if (kbGameCalendarItemDayTv05 == null) {
        break missingId;
      }

      id = R.id.kb_game_calendar_item_day_tv06;
      TextView kbGameCalendarItemDayTv06 = ViewBindings.findChildViewById(rootView, id);
      if (kbGameCalendarItemDayTv06 == null) {
        break missingId;
      }

      id = R.id.kb_game_calendar_item_day_tv07;
      TextView kbGameCalendarItemDayTv07 = ViewBindings.findChildViewById(rootView, id);
      if (kbGameCalendarItemDayTv07 == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new MatchCalendarItemBinding((LinearLayout) rootView, kbGameCalendarItemDayTv01,
          kbGameCalendarItemDayTv02, kbGameCalendarItemDayTv03, kbGameCalendarItemDayTv04,
          kbGameCalendarItemDayTv05, kbGameCalendarItemDayTv06, kbGameCalendarItemDayTv07);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the failure type used for any missing required child, not only for
    // null arguments.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
