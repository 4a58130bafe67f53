/*
 * Binds the lp_chinasport_item_label_name layout, a RelativeLayout root holding two TextViews with
 * ids lp_name and lp_play_count, kept as name and playCount. Inflation leaves attaching to an
 * explicit addView and then calls bind. bind looks up both children in order and builds the holder
 * only when both exist.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class LpChinasportItemLabelNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView playCount;

  /**
   * Both arguments are TextViews, so the compiler cannot catch a swapped pair; bind passes name
   * first.
   */
  private LpChinasportItemLabelNameBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView name, @NonNull TextView playCount) {
    this.rootView = rootView;
    this.name = name;
    this.playCount = playCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LpChinasportItemLabelNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpChinasportItemLabelNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the RelativeLayout root unattached; with attachToParent true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.lp_chinasport_item_label_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpChinasportItemLabelNameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // lp_name is checked before lp_play_count, so the message names lp_name when both are absent.
    missingId: {
      id = R.id.lp_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.lp_play_count;
      TextView playCount = ViewBindings.findChildViewById(rootView, id);
      if (playCount == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new LpChinasportItemLabelNameBinding((RelativeLayout) rootView, name, playCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
