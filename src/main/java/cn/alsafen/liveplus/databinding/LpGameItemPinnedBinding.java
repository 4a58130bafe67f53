/*
 * Binds the lp_game_item_pinned layout, whose FrameLayout root holds one required text child. bind
 * checks that child, then hands the same root to the constructor twice, so getRoot() and
 * suspendRoot return one object.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class LpGameItemPinnedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final TextView calendarText;

  /**
   * Same object as getRoot(); bind passes the cast rootView for both arguments.
   */
  @NonNull
  public final FrameLayout suspendRoot;

  private LpGameItemPinnedBinding(@NonNull FrameLayout rootView, @NonNull TextView lpGameCalendar,
      @NonNull FrameLayout lpSuspendRoot) {
    this.rootLayout = rootView;
    this.calendarText = lpGameCalendar;
    this.suspendRoot = lpSuspendRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LpGameItemPinnedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpGameItemPinnedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that it returns the item, not the parent; a true attachToParent
    // with a null parent throws in addView.
    View root = inflater.inflate(R.layout.lp_game_item_pinned, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpGameItemPinnedBinding bind(@NonNull View rootView) {
    // With a single required child, no labelled block is needed; the failure is thrown straight
    // away with its name.
    TextView lpGameCalendar = ViewBindings.findChildViewById(rootView, R.id.lp_game_calendar);
    if (lpGameCalendar == null) {
      String missingId = rootView.getResources().getResourceName(R.id.lp_game_calendar);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if the layout root is not a FrameLayout; this runs only after the
    // calendar text was found.
    FrameLayout lpSuspendRoot = (FrameLayout) rootView;

    return new LpGameItemPinnedBinding((FrameLayout) rootView, lpGameCalendar, lpSuspendRoot);
  }
}
