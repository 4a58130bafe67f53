/*
 * Binds the l_recycler_item_community layout: a RelativeLayout root with an AvatarImageView and
 * three text views found by ID. inflate creates the tree and passes the root to bind. bind checks
 * the children in order and returns a holder only when every one is present. contentLayout is set
 * to the root, so it and getRoot refer to the same view. A missing child ends bind with a
 * NullPointerException that names its ID.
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
import cn.alsafen.liveplus.view.AvatarImageView;

public final class LRecyclerItemCommunityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvatarImageView avatarImage;

  @NonNull
  public final TextView introText;

  @NonNull
  public final TextView joinText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RelativeLayout contentLayout;

  private LRecyclerItemCommunityBinding(@NonNull RelativeLayout rootView,
      @NonNull AvatarImageView avatarImage, @NonNull TextView introText,
      @NonNull TextView joinText, @NonNull TextView nameText,
      @NonNull RelativeLayout contentLayout) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.introText = introText;
    this.joinText = joinText;
    this.nameText = nameText;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LRecyclerItemCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LRecyclerItemCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root, which bind needs; attaching is
    // handled separately just below.
    View root = inflater.inflate(R.layout.l_recycler_item_community, parent, false);
    // Attaching requires a non-null parent; with null, addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LRecyclerItemCommunityBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so a missing view can be named in the exception.
    int id;
    // If avatar, intro and join are found but name is absent, id holds R.id.name when the break
    // lands, and that ID goes into the exception.
    missingId: {
      id = R.id.avatar;
      // The generic return is cast to AvatarImageView; LPlayerDetailsTopBinding binds the same
      // avatar ID as a CircleImageView in its own layout, and each lookup is typed only by its own
      // root.
      AvatarImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.intro;
      TextView introText = ViewBindings.findChildViewById(rootView, id);
      if (introText == null) {
        break missingId;
      }

      id = R.id.join;
      TextView joinText = ViewBindings.findChildViewById(rootView, id);
      if (joinText == null) {
        break missingId;
      }

      id = R.id.name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // This is a cast of the root, not a lookup; it throws ClassCastException if the layout root
      // is not a RelativeLayout.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      return new LRecyclerItemCommunityBinding((RelativeLayout) rootView, avatarImage, introText,
          joinText, nameText, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
