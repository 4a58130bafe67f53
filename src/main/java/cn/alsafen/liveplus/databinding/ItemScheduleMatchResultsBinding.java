/*
 * Gives typed access to the item_schedule_match_results layout: two CircleImageViews, two
 * TypefaceTextViews, a nested LinearLayout and five TextViews under a LinearLayout root. inflate
 * creates the tree and hands it to bind. bind resolves ten child ids in a fixed order and takes
 * the root itself as container. It throws a NullPointerException naming the first id it cannot
 * find, so a returned instance has all eleven public fields set.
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
import cn.alsafen.liveplus.view.CircleImageView;
import cn.alsafen.liveplus.view.TypefaceTextView;

public final class ItemScheduleMatchResultsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final CircleImageView awayHeader;

  @NonNull
  public final TextView awayName;

  @NonNull
  public final TypefaceTextView awayScore;

  @NonNull
  public final TextView date;

  @NonNull
  public final CircleImageView homeHeader;

  @NonNull
  public final TextView homeName;

  /**
   * A nested LinearLayout found by id, distinct from container, which is the outer root.
   */
  @NonNull
  public final LinearLayout homeParent;

  @NonNull
  public final TypefaceTextView homeScore;

  /**
   * Holds the same object as root, so getRoot() and container are interchangeable.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView rotation;

  @NonNull
  public final TextView viewLabel;

  private ItemScheduleMatchResultsBinding(@NonNull LinearLayout root,
      @NonNull CircleImageView awayHeader, @NonNull TextView awayName,
      @NonNull TypefaceTextView awayScore, @NonNull TextView date,
      @NonNull CircleImageView homeHeader, @NonNull TextView homeName,
      @NonNull LinearLayout homeParent, @NonNull TypefaceTextView homeScore,
      @NonNull LinearLayout container, @NonNull TextView rotation, @NonNull TextView viewLabel) {
    this.root = root;
    this.awayHeader = awayHeader;
    this.awayName = awayName;
    this.awayScore = awayScore;
    this.date = date;
    this.homeHeader = homeHeader;
    this.homeName = homeName;
    this.homeParent = homeParent;
    this.homeScore = homeScore;
    this.container = container;
    this.rotation = rotation;
    this.viewLabel = viewLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemScheduleMatchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleMatchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root that bind casts and searches.
    View root = inflater.inflate(R.layout.item_schedule_match_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleMatchResultsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.away_header;
      CircleImageView awayHeader = ViewBindings.findChildViewById(rootView, id);
      if (awayHeader == null) {
        break missingId;
      }

      id = R.id.away_name;
      TextView awayName = ViewBindings.findChildViewById(rootView, id);
      if (awayName == null) {
        break missingId;
      }

      id = R.id.away_score;
      TypefaceTextView awayScore = ViewBindings.findChildViewById(rootView, id);
      if (awayScore == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.home_header;
      CircleImageView homeHeader = ViewBindings.findChildViewById(rootView, id);
      if (homeHeader == null) {
        break missingId;
      }

      id = R.id.home_name;
      TextView homeName = ViewBindings.findChildViewById(rootView, id);
      if (homeName == null) {
        break missingId;
      }

      id = R.id.home_parent;
      // The field is typed as LinearLayout, so the element under home_parent must be one. A
      // different type fails here with ClassCastException, not with the missing-view error.
      LinearLayout homeParent = ViewBindings.findChildViewById(rootView, id);
      if (homeParent == null) {
        break missingId;
      }

      id = R.id.home_score;
      TypefaceTextView homeScore = ViewBindings.findChildViewById(rootView, id);
      if (homeScore == null) {
        break missingId;
      }

      // Taking the root needs no lookup, so this step leaves id unchanged; it still equals
      // home_score, which was just found.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.rotation;
      TextView rotation = ViewBindings.findChildViewById(rootView, id);
      if (rotation == null) {
        break missingId;
      }

      // This is the last lookup. If only this id is missing, nine views were found and discarded
      // before the throw, and the message names view.
      id = R.id.view;
      TextView viewLabel = ViewBindings.findChildViewById(rootView, id);
      if (viewLabel == null) {
        break missingId;
      }

      return new ItemScheduleMatchResultsBinding((LinearLayout) rootView, awayHeader, awayName,
          awayScore, date, homeHeader, homeName, homeParent, homeScore, container, rotation,
          viewLabel);
    }
    // Example: a layout missing both date and rotation stops at date, because date is checked
    // fourth and rotation ninth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
