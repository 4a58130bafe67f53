/*
 * Gives typed access to the item_standings_group layout: a LinearLayout root containing a
 * background LinearLayout, a group name TextView and a RecyclerView found under ID rcv. bind looks
 * the three up in that order and returns a binding only when all exist. Callers can therefore use
 * the fields without null checks.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class ItemStandingsGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout groupBackground;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final RecyclerView recyclerView;

  private ItemStandingsGroupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout groupBackground, @NonNull TextView groupName,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.groupBackground = groupBackground;
    this.groupName = groupName;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStandingsGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStandingsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with the parent for its layout params but attached only by the addView
    // below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_standings_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStandingsGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.group_background;
      LinearLayout groupBackground = ViewBindings.findChildViewById(rootView, R.id.group_background);
      if (groupBackground == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = ViewBindings.findChildViewById(rootView, R.id.group_name);
      if (groupName == null) {
        break missingId;
      }

      // The RecyclerView field is found under the short ID rcv; renaming that ID in the layout
      // makes every bind fail at this step.
      id = R.id.rcv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.rcv);
      if (recyclerView == null) {
        break missingId;
      }

      return new ItemStandingsGroupBinding((LinearLayout) rootView, groupBackground, groupName,
          recyclerView);
    }
    // If group_name is missing, id still holds group_name when the block is left. The message then
    // ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
