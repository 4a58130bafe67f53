/*
 * Binds the l_list_item_search_community_full layout: a FrameLayout root holding an
 * AvatarImageView, intro and name TextViews, and a join TextView. The inflate overloads inflate
 * the layout, optionally add it to a parent, and then call bind. bind resolves the four children
 * in turn and returns a binding only once every one of them is present.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.AvatarImageView;

public final class LListItemSearchCommunityFullBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AvatarImageView avatar;

  @NonNull
  public final TextView intro;

  @NonNull
  public final TextView join;

  @NonNull
  public final TextView name;

  private LListItemSearchCommunityFullBinding(@NonNull FrameLayout rootView,
      @NonNull AvatarImageView avatar, @NonNull TextView intro, @NonNull TextView join,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.intro = intro;
    this.join = join;
    this.name = name;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LListItemSearchCommunityFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LListItemSearchCommunityFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params from it without
    // attaching it; the manual addView below requires parent to be non-null.
    View root = inflater.inflate(R.layout.l_list_item_search_community_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LListItemSearchCommunityFullBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits early on the first child not found, leaving that child's ID in id;
    // if intro is missing, id is R.id.intro and join and name are never searched.
    missingId: {
      id = R.id.avatar;
      AvatarImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.intro;
      TextView intro = ViewBindings.findChildViewById(rootView, id);
      if (intro == null) {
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

      return new LListItemSearchCommunityFullBinding((FrameLayout) rootView, avatar, intro, join,
          name);
    }
    // The numeric ID is turned into its resource name so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
