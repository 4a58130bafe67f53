/*
 * Binds a calendar container: a LinearLayout root holding a single ListView. inflate builds the
 * tree and delegates to bind, which finds the ListView by id and throws a NullPointerException
 * naming kb_game_calendar if it is absent.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class MatchCalendarViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView kbGameCalendar;

  private MatchCalendarViewBinding(@NonNull LinearLayout rootView,
      @NonNull ListView kbGameCalendar) {
    this.rootView = rootView;
    this.kbGameCalendar = kbGameCalendar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchCalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation; the addView below attaches only on request and needs a non-null parent
    // in that case.
    View root = inflater.inflate(R.layout.match_calendar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchCalendarViewBinding bind(@NonNull View rootView) {
    int id;
    // With only one required child, id can only hold kb_game_calendar when the break is taken.
    missingId: {
      id = R.id.kb_game_calendar;
      ListView kbGameCalendar = ViewBindings.findChildViewById(rootView, id);
      if (kbGameCalendar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new MatchCalendarViewBinding((LinearLayout) rootView, kbGameCalendar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
