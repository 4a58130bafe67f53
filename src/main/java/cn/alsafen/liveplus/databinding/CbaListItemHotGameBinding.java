/*
 * Binds the cba_list_item_hot_game layout: a CardView root over a ConstraintLayout with left and
 * right logo and name views, plus score, status and title texts. inflate creates the tree and
 * delegates to bind, which casts the root and then looks up eight children by id in a fixed order.
 * The first missing child ends the search, and bind throws a NullPointerException naming it.
 * Otherwise the private constructor receives every view, so no public field is ever null.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.AvatarImageView;

public final class CbaListItemHotGameBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The root view itself, not a child; bind stores the same cast object here and in rootView.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AvatarImageView gameLogoLeft;

  @NonNull
  public final AvatarImageView gameLogoRight;

  @NonNull
  public final TextView gameNameLeft;

  @NonNull
  public final TextView gameNameRight;

  @NonNull
  public final TextView gameScore;

  @NonNull
  public final TextView gameStatus;

  @NonNull
  public final TextView gameTitle;

  private CbaListItemHotGameBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ConstraintLayout container, @NonNull AvatarImageView gameLogoLeft,
      @NonNull AvatarImageView gameLogoRight, @NonNull TextView gameNameLeft,
      @NonNull TextView gameNameRight, @NonNull TextView gameScore, @NonNull TextView gameStatus,
      @NonNull TextView gameTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.container = container;
    this.gameLogoLeft = gameLogoLeft;
    this.gameLogoRight = gameLogoRight;
    this.gameNameLeft = gameNameLeft;
    this.gameNameRight = gameNameRight;
    this.gameScore = gameScore;
    this.gameStatus = gameStatus;
    this.gameTitle = gameTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CbaListItemHotGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CbaListItemHotGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The tree is attached by addView below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.cba_list_item_hot_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CbaListItemHotGameBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type throws ClassCastException before id is
      // assigned. The card needs no id because it is the root.
      CardView cardView = (CardView) rootView;

      // Lookups run container, logos, names, score, status, title, and only the first null is
      // reported. A layout missing both game_score and game_title therefore fails naming
      // game_score.
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.game_logo_left;
      AvatarImageView gameLogoLeft = ViewBindings.findChildViewById(rootView, id);
      if (gameLogoLeft == null) {
        break missingId;
      }

      id = R.id.game_logo_right;
      AvatarImageView gameLogoRight = ViewBindings.findChildViewById(rootView, id);
      if (gameLogoRight == null) {
        break missingId;
      }

      id = R.id.game_name_left;
      TextView gameNameLeft = ViewBindings.findChildViewById(rootView, id);
      if (gameNameLeft == null) {
        break missingId;
      }

      id = R.id.game_name_right;
      TextView gameNameRight = ViewBindings.findChildViewById(rootView, id);
      if (gameNameRight == null) {
        break missingId;
      }

      id = R.id.game_score;
      TextView gameScore = ViewBindings.findChildViewById(rootView, id);
      if (gameScore == null) {
        break missingId;
      }

      id = R.id.game_status;
      TextView gameStatus = ViewBindings.findChildViewById(rootView, id);
      if (gameStatus == null) {
        break missingId;
      }

      id = R.id.game_title;
      TextView gameTitle = ViewBindings.findChildViewById(rootView, id);
      if (gameTitle == null) {
        break missingId;
      }

      return new CbaListItemHotGameBinding((CardView) rootView, cardView, container, gameLogoLeft,
          gameLogoRight, gameNameLeft, gameNameRight, gameScore, gameStatus, gameTitle);
    }
    // getResourceName converts the int id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
