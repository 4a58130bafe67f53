/*
 * Gives typed access to the item_table_data layout: a LinearLayout root with five TextViews for
 * the away name, date, home name, match title and score. inflate loads the layout and passes the
 * root to bind. bind looks up each TextView in turn and returns a binding only when all five
 * exist. Otherwise it throws a NullPointerException naming the first missing ID.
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

public final class ItemTableDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView awayName;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView homeName;

  @NonNull
  public final TextView matchTitle;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView score;

  /**
   * Reached only from bind, after every lookup succeeded; layout and rootView are passed the same
   * object.
   */
  private ItemTableDataBinding(@NonNull LinearLayout rootView, @NonNull TextView awayName,
      @NonNull TextView date, @NonNull TextView homeName, @NonNull TextView matchTitle,
      @NonNull LinearLayout layout, @NonNull TextView score) {
    this.rootView = rootView;
    this.awayName = awayName;
    this.date = date;
    this.homeName = homeName;
    this.matchTitle = matchTitle;
    this.layout = layout;
    this.score = score;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTableDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTableDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below instead of by the inflater, so true with a
    // null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_table_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTableDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id assignment precedes its lookup so that a break leaves id naming the view that
      // failed; for example, if date is absent, the message names date and home_name is never
      // searched.
      id = R.id.away_name;
      TextView awayName = ViewBindings.findChildViewById(rootView, R.id.away_name);
      if (awayName == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, R.id.date);
      if (date == null) {
        break missingId;
      }

      id = R.id.home_name;
      TextView homeName = ViewBindings.findChildViewById(rootView, R.id.home_name);
      if (homeName == null) {
        break missingId;
      }

      id = R.id.match_title;
      TextView matchTitle = ViewBindings.findChildViewById(rootView, R.id.match_title);
      if (matchTitle == null) {
        break missingId;
      }

      // layout is the root itself, not a looked-up child, so it always equals getRoot(). A root
      // that is not a LinearLayout fails this cast only after the first four lookups pass.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, R.id.score);
      if (score == null) {
        break missingId;
      }

      return new ItemTableDataBinding((LinearLayout) rootView, awayName, date, homeName,
          matchTitle, layout, score);
    }
    // For a missing score the message reads "Missing required view with ID:
    // cn.alsafen.liveplus:id/score".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
