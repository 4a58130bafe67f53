/*
 * Binds the views of the listview_with_date_select layout to typed fields. inflate builds the view
 * tree and passes it to bind, which looks up five required children by ID and stores them, with
 * the LinearLayout root, in one immutable holder. Callers can either inflate through this class or
 * call bind on a tree they inflated themselves. In both cases a missing child stops construction
 * with a NullPointerException that names the missing ID.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.AutoScrollListView;

public final class ListviewWithDateSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final AutoScrollListView matchListView;

  @NonNull
  public final ImageView nextImageView;

  @NonNull
  public final ImageView previousImageView;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private ListviewWithDateSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dateLayout, @NonNull TextView dateTextView,
      @NonNull AutoScrollListView matchListView, @NonNull ImageView nextImageView,
      @NonNull ImageView previousImageView) {
    this.rootView = rootView;
    this.dateLayout = dateLayout;
    this.dateTextView = dateTextView;
    this.matchListView = matchListView;
    this.nextImageView = nextImageView;
    this.previousImageView = previousImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewWithDateSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's XML
    // layout attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewWithDateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root gets layout params that suit it. Attaching
    // is done separately below, so attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.listview_with_date_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewWithDateSelectBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Checks run in this fixed order. If both date_textView and next_imageView are absent, the
      // error reports date_textView, because it is reached first.
      id = R.id.date_layout;
      LinearLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.date_textView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.match_listView;
      AutoScrollListView matchListView = ViewBindings.findChildViewById(rootView, id);
      if (matchListView == null) {
        break missingId;
      }

      id = R.id.next_imageView;
      ImageView nextImageView = ViewBindings.findChildViewById(rootView, id);
      if (nextImageView == null) {
        break missingId;
      }

      id = R.id.previous_imageView;
      ImageView previousImageView = ViewBindings.findChildViewById(rootView, id);
      if (previousImageView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout. Any other root type
      // fails here with a ClassCastException.
      return new ListviewWithDateSelectBinding((LinearLayout) rootView, dateLayout, dateTextView,
          matchListView, nextImageView, previousImageView);
    }
    // This is reached only through a break, so id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
