/*
 * Gives typed access to the item_players layout: four TextViews, an ImageView and a CardView, all
 * under a LinearLayout root. Callers can use inflate, which builds the tree and calls bind, or
 * call bind directly on a view inflated elsewhere. bind checks six ids in turn and throws on the
 * first one that is absent, so a binding it returns has every field non-null.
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

public final class ItemPlayersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView heightText;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView playerImg;

  /**
   * This view is found under the id root, but it is a child CardView, not the LinearLayout that
   * getRoot() returns.
   */
  @NonNull
  public final CardView cardRoot;

  @NonNull
  public final TextView weightText;

  private ItemPlayersBinding(@NonNull LinearLayout root, @NonNull TextView heightText,
      @NonNull TextView location, @NonNull TextView name, @NonNull ImageView playerImg,
      @NonNull CardView cardRoot, @NonNull TextView weightText) {
    this.root = root;
    this.heightText = heightText;
    this.location = location;
    this.name = name;
    this.playerImg = playerImg;
    this.cardRoot = cardRoot;
    this.weightText = weightText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemPlayersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the item's own root rather than parent, and that
    // root is what bind must receive.
    View root = inflater.inflate(R.layout.item_players, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayersBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.height_text;
      TextView heightText = ViewBindings.findChildViewById(rootView, id);
      if (heightText == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.player_img;
      ImageView playerImg = ViewBindings.findChildViewById(rootView, id);
      if (playerImg == null) {
        break missingId;
      }

      // findChildViewById searches only the descendants of rootView, so this finds a child with
      // the id root. The outer layout itself is not matched here.
      id = R.id.root;
      CardView cardRoot = ViewBindings.findChildViewById(rootView, id);
      if (cardRoot == null) {
        break missingId;
      }

      id = R.id.weight_text;
      TextView weightText = ViewBindings.findChildViewById(rootView, id);
      if (weightText == null) {
        break missingId;
      }

      return new ItemPlayersBinding((LinearLayout) rootView, heightText, location, name, playerImg,
          cardRoot, weightText);
    }
    // Example: a layout lacking weight_text passes the first five checks and leaves id at
    // R.id.weight_text, so the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
