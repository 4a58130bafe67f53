/*
 * Holds the four views of the l_list_item_search_bbs_community row under a RelativeLayout root: a
 * description TextView, a RoundRectImageView, a join TextView and a name TextView. The inflate
 * overloads create the layout and hand it to bind. bind looks each child up in a fixed order and
 * builds the binding only when all four are found.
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
import cn.alsafen.liveplus.view.RoundRectImageView;

public final class LListItemSearchBbsCommunityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final RoundRectImageView image;

  @NonNull
  public final TextView join;

  @NonNull
  public final TextView name;

  private LListItemSearchBbsCommunityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView description, @NonNull RoundRectImageView image, @NonNull TextView join,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.description = description;
    this.image = image;
    this.join = join;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LListItemSearchBbsCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LListItemSearchBbsCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.l_list_item_search_bbs_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LListItemSearchBbsCommunityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so after a break id holds the first
    // child that was not found; for example, if the image is absent, the message names R.id.img
    // and the join and name lookups never run.
    missingId: {
      id = R.id.des;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.img;
      RoundRectImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.join;
      TextView join = ViewBindings.findChildViewById(rootView, id);
      if (join == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new LListItemSearchBbsCommunityBinding((RelativeLayout) rootView, description, image,
          join, name);
    }
    // getResourceName turns the numeric ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
