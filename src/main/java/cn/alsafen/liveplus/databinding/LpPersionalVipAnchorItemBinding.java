/*
 * Holds typed references to the views of the lp_persional_vip_anchor_item layout so callers avoid
 * repeated ID lookups. Both inflate overloads inflate the layout and pass the new root to bind.
 * Code that inflated the layout elsewhere can also call bind directly. bind looks up four required
 * children by ID in a fixed order and builds the binding only when every one is found. All fields
 * are final and set once, in the private constructor.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.AvatarImageView;

public final class LpPersionalVipAnchorItemBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that class before storing it; getRoot
   * hands back this same object.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView anchorLiveStatus;

  @NonNull
  public final AvatarImageView avatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView num;

  private LpPersionalVipAnchorItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView anchorLiveStatus, @NonNull AvatarImageView avatar,
      @NonNull TextView name, @NonNull TextView num) {
    this.root = rootView;
    this.anchorLiveStatus = anchorLiveStatus;
    this.avatar = avatar;
    this.name = name;
    this.num = num;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Passes a null parent, so the inflated root gets no layout params from a parent and is never
   * attached to one.
   */
  @NonNull
  public static LpPersionalVipAnchorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpPersionalVipAnchorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the parent only supplies layout params. Attaching is
    // done by addView below, which means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.lp_persional_vip_anchor_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpPersionalVipAnchorItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each failed lookup jumps past the return with id still holding the ID that was not found.
    // For example, a layout lacking lp_name leaves after the third lookup, and the exception names
    // lp_name.
    missingId: {
      id = R.id.lp_anchor_live_status;
      ImageView anchorLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (anchorLiveStatus == null) {
        break missingId;
      }

      id = R.id.lp_avatar;
      AvatarImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.lp_name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.lp_num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, so bind must be
      // given the layout's own root view.
      return new LpPersionalVipAnchorItemBinding((RelativeLayout) rootView, anchorLiveStatus,
          avatar, name, num);
    }
    // getResourceName gives the full package:type/entry name placed in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
