/*
 * Binds the view_calendar_item layout, whose LinearLayout root carries two TextViews for a day and
 * its games. bind checks the two text views by ID, then reuses the root itself as
 * lpGameCalendarRoot, so that field and getRoot return the same object.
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

public final class ViewCalendarItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lpGameCalendarItemDay;

  @NonNull
  public final TextView lpGameCalendarItemGames;

  @NonNull
  public final LinearLayout lpGameCalendarRoot;

  private ViewCalendarItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lpGameCalendarItemDay, @NonNull TextView lpGameCalendarItemGames,
      @NonNull LinearLayout lpGameCalendarRoot) {
    this.rootView = rootView;
    this.lpGameCalendarItemDay = lpGameCalendarItemDay;
    this.lpGameCalendarItemGames = lpGameCalendarItemGames;
    this.lpGameCalendarRoot = lpGameCalendarRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCalendarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCalendarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching is done separately so
    // bind always receives the item root.
    View root = inflater.inflate(R.layout.view_calendar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCalendarItemBinding bind(@NonNull View rootView) {
    int id;
    // Only the two text views can be missing. The message reports whichever ID failed first,
    // checking the day view before the games view.
    missingId: {
      id = R.id.lp_game_calendar_item_day;
      TextView lpGameCalendarItemDay = ViewBindings.findChildViewById(rootView, id);
      if (lpGameCalendarItemDay == null) {
        break missingId;
      }

      id = R.id.lp_game_calendar_item_games;
      TextView lpGameCalendarItemGames = ViewBindings.findChildViewById(rootView, id);
      if (lpGameCalendarItemGames == null) {
        break missingId;
      }

      // This field is filled by casting the root rather than by a child lookup, so it cannot be
      // missing and always refers to the same view as rootView.
      LinearLayout lpGameCalendarRoot = (LinearLayout) rootView;

      return new ViewCalendarItemBinding((LinearLayout) rootView, lpGameCalendarItemDay,
          lpGameCalendarItemGames, lpGameCalendarRoot);
    }
    // id is the resource of the first failed lookup, turned into its full name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
