/*
 * Wraps an inflated search-user row, a LinearLayout holding an avatar, a mask view, a "more" image
 * and a name label, and gives typed access to each child. Both inflate overloads end in bind,
 * which finds the four children by resource ID under the root and throws as soon as one is absent.
 * The constructor is private, so every instance comes from bind with all fields non-null. The
 * fields are final and set once, so a binding stays tied to the view tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.AvatarImageView;

public final class LpSearchUserLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarImageView avatarImageView;

  @NonNull
  public final View maskView;

  @NonNull
  public final ImageView moreImageView;

  @NonNull
  public final TextView nameTextView;

  private LpSearchUserLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarImageView avatarImageView, @NonNull View maskView,
      @NonNull ImageView moreImageView, @NonNull TextView nameTextView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.maskView = maskView;
    this.moreImageView = moreImageView;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LpSearchUserLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID last looked up, so after a break it names the first child that was not found.
    // For example, if the avatar is present but the mask is absent, id is R.id.mask_view when the
    // exception is built.
    int id;
    missingId: {
      id = R.id.avatar_imageView;
      AvatarImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.mask_view;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.more_imageView;
      ImageView moreImageView = ViewBindings.findChildViewById(rootView, id);
      if (moreImageView == null) {
        break missingId;
      }

      id = R.id.name_textView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      // The root cast runs only after all four lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException here, not the missing-ID exception.
      return new LpSearchUserLayoutBinding((LinearLayout) rootView, avatarImageView, maskView,
          moreImageView, nameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LpSearchUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpSearchUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lp_search_user_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
