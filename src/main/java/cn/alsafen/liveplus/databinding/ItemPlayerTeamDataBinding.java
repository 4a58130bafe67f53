/*
 * Holds typed references to the views of the item_player_team_data layout: a CardView, an
 * ImageView, two TextViews, a TypefaceTextView and a CircleImageView. The inflate overloads create
 * the tree and delegate to bind. bind fetches six children by id in a fixed order and breaks out
 * of the labelled block at the first one not found, so the resource name of that id goes into a
 * NullPointerException. The root LinearLayout is stored twice: privately for getRoot and publicly
 * as rootContainer.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.CircleImageView;
import cn.alsafen.liveplus.view.TypefaceTextView;

public final class ItemPlayerTeamDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView averageText;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView playerHeader;

  @NonNull
  public final TypefaceTextView ranking;

  /**
   * Same object as root: bind casts the root view itself rather than searching for a child, so
   * this field never differs from getRoot().
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final TextView teamName;

  @NonNull
  public final CircleImageView teamHeader;

  private ItemPlayerTeamDataBinding(@NonNull LinearLayout root, @NonNull TextView averageText,
      @NonNull CardView cardView, @NonNull ImageView playerHeader, @NonNull TypefaceTextView ranking,
      @NonNull LinearLayout rootContainer, @NonNull TextView teamName,
      @NonNull CircleImageView teamHeader) {
    this.root = root;
    this.averageText = averageText;
    this.cardView = cardView;
    this.playerHeader = playerHeader;
    this.ranking = ranking;
    this.rootContainer = rootContainer;
    this.teamName = teamName;
    this.teamHeader = teamHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemPlayerTeamDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so layout attributes on
    // the item's root are not applied until a container assigns its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayerTeamDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_player_team_data, parent, false);
    // If attachToParent is true while parent is null, the call fails here on addView, so that
    // combination must not be used.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayerTeamDataBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.average;
      TextView averageText = ViewBindings.findChildViewById(rootView, id);
      if (averageText == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.player_header;
      ImageView playerHeader = ViewBindings.findChildViewById(rootView, id);
      if (playerHeader == null) {
        break missingId;
      }

      id = R.id.ranking;
      TypefaceTextView ranking = ViewBindings.findChildViewById(rootView, id);
      if (ranking == null) {
        break missingId;
      }

      // No lookup is needed for the root itself. If the layout's root is not a LinearLayout, this
      // cast throws ClassCastException rather than the missing-view error.
      LinearLayout rootContainer = (LinearLayout) rootView;

      // The id is spelled tea_name, and the lookup must match the layout's id exactly, or bind
      // throws.
      id = R.id.tea_name;
      TextView teamName = ViewBindings.findChildViewById(rootView, id);
      if (teamName == null) {
        break missingId;
      }

      id = R.id.team_header;
      CircleImageView teamHeader = ViewBindings.findChildViewById(rootView, id);
      if (teamHeader == null) {
        break missingId;
      }

      return new ItemPlayerTeamDataBinding((LinearLayout) rootView, averageText, cardView,
          playerHeader, ranking, rootContainer, teamName, teamHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
