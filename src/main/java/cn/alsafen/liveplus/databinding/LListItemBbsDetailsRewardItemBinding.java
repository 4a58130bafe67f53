/*
 * Binds the l_list_item_bbs_details_reward_item layout, whose root view is itself an
 * AvatarImageView. Because the layout has no children to find, bind performs no id lookups. It
 * only checks the root for null and casts it, and both stored fields refer to that same view.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.AvatarImageView;

public final class LListItemBbsDetailsRewardItemBinding implements ViewBinding {
  @NonNull
  private final AvatarImageView rootView;

  @NonNull
  public final AvatarImageView avatar;

  private LListItemBbsDetailsRewardItemBinding(@NonNull AvatarImageView rootView,
      @NonNull AvatarImageView avatar) {
    this.rootView = rootView;
    this.avatar = avatar;
  }

  @Override
  @NonNull
  public AvatarImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static LListItemBbsDetailsRewardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LListItemBbsDetailsRewardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.l_list_item_bbs_details_reward_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LListItemBbsDetailsRewardItemBinding bind(@NonNull View rootView) {
    // With no lookups to catch a bad argument, a null root is rejected explicitly here, and the
    // message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is any other view type. avatar and
    // rootView end up as the same object, so changes through either affect the one view.
    AvatarImageView avatar = (AvatarImageView) rootView;

    return new LListItemBbsDetailsRewardItemBinding((AvatarImageView) rootView, avatar);
  }
}
