/*
 * Gives typed fields for the l_list_item_bbs_details_vote layout: two text views, a LinearLayout
 * group and another text view inside a FrameLayout root. An inflate overload builds the view tree
 * and passes its root to bind. bind resolves all four ids in order and then calls the private
 * constructor, so no instance has a null field. A layout missing any id fails in bind with that
 * id's name in the exception.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class LListItemBbsDetailsVoteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout itemGroup;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView vote;

  private LListItemBbsDetailsVoteBinding(@NonNull FrameLayout rootView, @NonNull TextView date,
      @NonNull LinearLayout itemGroup, @NonNull TextView number, @NonNull TextView vote) {
    this.rootView = rootView;
    this.date = date;
    this.itemGroup = itemGroup;
    this.number = number;
    this.vote = vote;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LListItemBbsDetailsVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LListItemBbsDetailsVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching keeps parent layout params on the root while
    // returning the root itself for bind. With attachToParent true, a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.l_list_item_bbs_details_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LListItemBbsDetailsVoteBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run date, item_group, number, vote, each assigning id first. When one returns null,
    // the break carries that id to the error path below and the remaining views are not searched.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.item_group;
      LinearLayout itemGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemGroup == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.vote;
      TextView vote = ViewBindings.findChildViewById(rootView, id);
      if (vote == null) {
        break missingId;
      }

      return new LListItemBbsDetailsVoteBinding((FrameLayout) rootView, date, itemGroup, number,
          vote);
    }
    // Example: a layout containing date and item_group but no number reaches here with id equal to
    // R.id.number. The exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
