/*
 * Binds the item_football_transfer_player layout, whose root is a ConstraintLayout, to seven child
 * fields: two CircleImageView for the player and team logos and five TextViews. Both inflate
 * overloads end in bind, which resolves the children in a fixed order and builds the binding only
 * if every one is present. Otherwise it throws a NullPointerException naming the first missing id.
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
import cn.alsafen.liveplus.view.CircleImageView;

/**
 * Unlike the LinearLayout-rooted bindings here, getRoot returns a ConstraintLayout, so callers get
 * that type without a cast.
 */
public final class ItemFootballTransferPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivPlayerLogo;

  @NonNull
  public final CircleImageView ivPlayerTeamLogo;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvPlayerName;

  @NonNull
  public final TextView tvPlayerPrice;

  @NonNull
  public final TextView tvPlayerSum;

  @NonNull
  public final TextView tvPlayerTeamName;

  /**
   * Private; bind is the only caller and passes only views it has already checked against null.
   */
  private ItemFootballTransferPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivPlayerLogo, @NonNull CircleImageView ivPlayerTeamLogo,
      @NonNull TextView tvData, @NonNull TextView tvPlayerName, @NonNull TextView tvPlayerPrice,
      @NonNull TextView tvPlayerSum, @NonNull TextView tvPlayerTeamName) {
    this.rootView = rootView;
    this.ivPlayerLogo = ivPlayerLogo;
    this.ivPlayerTeamLogo = ivPlayerTeamLogo;
    this.tvData = tvData;
    this.tvPlayerName = tvPlayerName;
    this.tvPlayerPrice = tvPlayerPrice;
    this.tvPlayerSum = tvPlayerSum;
    this.tvPlayerTeamName = tvPlayerTeamName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFootballTransferPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root is inflated without container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFootballTransferPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching happens just below and only when
    // attachToParent is true, which requires parent to be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_football_transfer_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFootballTransferPlayerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Lookups run logo views first, then the five text views; with tv_data and tv_player_sum both
    // missing, the break happens at tv_data and that id is reported.
    missingId: {
      id = R.id.iv_player_logo;
      CircleImageView ivPlayerLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerLogo == null) {
        break missingId;
      }

      id = R.id.iv_player_team_logo;
      CircleImageView ivPlayerTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerTeamLogo == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_player_name;
      TextView tvPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerName == null) {
        break missingId;
      }

      id = R.id.tv_player_price;
      TextView tvPlayerPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerPrice == null) {
        break missingId;
      }

      id = R.id.tv_player_sum;
      TextView tvPlayerSum = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerSum == null) {
        break missingId;
      }

      id = R.id.tv_player_team_name;
      TextView tvPlayerTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerTeamName == null) {
        break missingId;
      }

      // All seven lookups succeeded; the root is cast to ConstraintLayout, so a layout whose root
      // has another type throws a ClassCastException here.
      return new ItemFootballTransferPlayerBinding((ConstraintLayout) rootView, ivPlayerLogo,
          ivPlayerTeamLogo, tvData, tvPlayerName, tvPlayerPrice, tvPlayerSum, tvPlayerTeamName);
    }
    // id holds the failing lookup's id at this point, and getResourceName turns it into a
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
