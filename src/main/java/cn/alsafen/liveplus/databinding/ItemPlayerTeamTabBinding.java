/*
 * Binds the item_player_team_tab layout, exposing its label text, a plain View held as slider, and
 * the RelativeLayout root. inflate creates the view tree and calls bind. bind resolves the two
 * child ids in order and either returns the binding or throws a NullPointerException naming the
 * first id that could not be found.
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

public final class ItemPlayerTeamTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final View slider;

  @NonNull
  public final RelativeLayout container;

  private ItemPlayerTeamTabBinding(@NonNull RelativeLayout root, @NonNull TextView labelText,
      @NonNull View slider, @NonNull RelativeLayout container) {
    this.root = root;
    this.labelText = labelText;
    this.slider = slider;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemPlayerTeamTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayerTeamTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand keeps the returned view the
    // item root, which is what bind needs. With true, inflate would return parent instead.
    View root = inflater.inflate(R.layout.item_player_team_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayerTeamTabBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.label_category;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.label_slider;
      // The field is typed as a plain View, so any widget under label_slider is accepted without a
      // narrowing cast.
      View slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      // container is the root itself, so it and getRoot() return the same RelativeLayout. A root
      // of another type fails this cast with ClassCastException.
      RelativeLayout container = (RelativeLayout) rootView;

      return new ItemPlayerTeamTabBinding((RelativeLayout) rootView, labelText, slider, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
