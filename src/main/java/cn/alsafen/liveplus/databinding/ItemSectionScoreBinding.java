/*
 * Gives typed access to the item_section_score layout, a LinearLayout root with an ImageView, a
 * name TextView, four per-quarter score TextViews and a total TextView. inflate loads the layout
 * and passes the root to bind. bind resolves each child by ID in the order the fields are
 * declared. The binding is returned only once all seven are found; otherwise a
 * NullPointerException names the first missing ID.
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

public final class ItemSectionScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView homeHeader;

  @NonNull
  public final TextView homeName;

  @NonNull
  public final TextView quarter1Score;

  @NonNull
  public final TextView quarter2Score;

  @NonNull
  public final TextView quarter3Score;

  @NonNull
  public final TextView quarter4Score;

  @NonNull
  public final TextView total;

  private ItemSectionScoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView homeHeader,
      @NonNull TextView homeName, @NonNull TextView quarter1Score,
      @NonNull TextView quarter2Score, @NonNull TextView quarter3Score,
      @NonNull TextView quarter4Score, @NonNull TextView total) {
    this.rootView = rootView;
    this.homeHeader = homeHeader;
    this.homeName = homeName;
    this.quarter1Score = quarter1Score;
    this.quarter2Score = quarter2Score;
    this.quarter3Score = quarter3Score;
    this.quarter4Score = quarter4Score;
    this.total = total;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added by hand below, which
    // needs a non-null parent whenever the flag is true.
    View root = inflater.inflate(R.layout.item_section_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionScoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.home_header;
      ImageView homeHeader = ViewBindings.findChildViewById(rootView, R.id.home_header);
      if (homeHeader == null) {
        break missingId;
      }

      id = R.id.home_name;
      TextView homeName = ViewBindings.findChildViewById(rootView, R.id.home_name);
      if (homeName == null) {
        break missingId;
      }

      // The quarter fields come from IDs q1 to q4 in that order and total from sum, so the layout
      // must keep these IDs or bind throws. If q3 and sum are both absent, the message names q3,
      // because the search stops at the first miss.
      id = R.id.q1;
      TextView quarter1Score = ViewBindings.findChildViewById(rootView, R.id.q1);
      if (quarter1Score == null) {
        break missingId;
      }

      id = R.id.q2;
      TextView quarter2Score = ViewBindings.findChildViewById(rootView, R.id.q2);
      if (quarter2Score == null) {
        break missingId;
      }

      id = R.id.q3;
      TextView quarter3Score = ViewBindings.findChildViewById(rootView, R.id.q3);
      if (quarter3Score == null) {
        break missingId;
      }

      id = R.id.q4;
      TextView quarter4Score = ViewBindings.findChildViewById(rootView, R.id.q4);
      if (quarter4Score == null) {
        break missingId;
      }

      id = R.id.sum;
      TextView total = ViewBindings.findChildViewById(rootView, R.id.sum);
      if (total == null) {
        break missingId;
      }

      // The root is cast only here, after all seven lookups succeed, so a root of another type
      // gives ClassCastException instead of the missing-view error.
      return new ItemSectionScoreBinding((LinearLayout) rootView, homeHeader, homeName,
          quarter1Score, quarter2Score, quarter3Score, quarter4Score, total);
    }
    // getResourceName turns the int kept in id back into its full package:type/entry name, so the
    // message shows which ID was missing, not a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
