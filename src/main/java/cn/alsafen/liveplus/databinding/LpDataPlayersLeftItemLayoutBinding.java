/*
 * Binds the left-hand player item layout, whose ConstraintLayout root contains a TypefaceTextView
 * and a TextView. Both inflation paths end in bind, which checks the two children and builds the
 * holder. The root is exposed twice: once through getRoot and once as the public leftRoot field.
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
import cn.alsafen.liveplus.view.TypefaceTextView;

public final class LpDataPlayersLeftItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView: bind casts the root and passes it for both, so changes
   * made through leftRoot also show through getRoot().
   */
  @NonNull
  public final ConstraintLayout leftRoot;

  @NonNull
  public final TypefaceTextView num;

  @NonNull
  public final TextView playerName;

  private LpDataPlayersLeftItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout leftRoot, @NonNull TypefaceTextView num,
      @NonNull TextView playerName) {
    this.rootView = rootView;
    this.leftRoot = leftRoot;
    this.num = num;
    this.playerName = playerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LpDataPlayersLeftItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpDataPlayersLeftItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lp_data_players_left_item_layout, parent, false);
    // Requires a non-null parent when attachToParent is true; bind runs on the root the same way
    // whether it is attached or detached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpDataPlayersLeftItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    missingId: {
      // The root needs no lookup because it is the view passed in, so it cannot be missing. Only
      // the cast can fail, throwing ClassCastException when the root is not a ConstraintLayout.
      ConstraintLayout leftRoot = (ConstraintLayout) rootView;

      // num is bound from num_view, and the next lookup fills playerName from player_name. The
      // first of these that is absent ends up in the exception message.
      id = R.id.num_view;
      TypefaceTextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.player_name;
      TextView playerName = ViewBindings.findChildViewById(rootView, id);
      if (playerName == null) {
        break missingId;
      }

      return new LpDataPlayersLeftItemLayoutBinding((ConstraintLayout) rootView, leftRoot, num,
          playerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
