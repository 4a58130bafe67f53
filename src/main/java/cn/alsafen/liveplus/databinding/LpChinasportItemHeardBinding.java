/*
 * Binds the lp_chinasport_item_heard layout, a ConstraintLayout root with three TextViews found by
 * tv_body, tv_play_counts and tv_title and kept as body, playCounts and title. inflate builds the
 * view tree and bind resolves the children. The holder keeps final references, so it returns the
 * same views for its whole life.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class LpChinasportItemHeardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView playCounts;

  @NonNull
  public final TextView title;

  /**
   * All three view arguments are TextViews, so swapping two at the call in bind would still
   * compile and attach the wrong view to a field.
   */
  private LpChinasportItemHeardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView body, @NonNull TextView playCounts, @NonNull TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.playCounts = playCounts;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LpChinasportItemHeardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpChinasportItemHeardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the ConstraintLayout itself; parent must be non-null
    // when attachToParent is true because addView is called on it.
    View root = inflater.inflate(R.layout.lp_chinasport_item_heard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpChinasportItemHeardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run body, then play counts, then title; a layout lacking both tv_play_counts and
    // tv_title reports tv_play_counts.
    missingId: {
      id = R.id.tv_body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.tv_play_counts;
      TextView playCounts = ViewBindings.findChildViewById(rootView, id);
      if (playCounts == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, and the arguments follow the constructor order body,
      // playCounts, title.
      return new LpChinasportItemHeardBinding((ConstraintLayout) rootView, body, playCounts, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
