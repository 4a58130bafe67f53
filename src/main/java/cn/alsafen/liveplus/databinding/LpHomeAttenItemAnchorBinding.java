/*
 * Binds a ConstraintLayout-rooted anchor row with seven child views: atten, desc, fans and
 * nickname texts, an avatar, a divider and a live image. inflate loads the layout and passes the
 * root to bind. bind resolves the children in a fixed order and builds the binding only when every
 * one is present; otherwise it throws a NullPointerException naming the first missing id.
 * anchorRoot is the root itself, so it and getRoot return the same view.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.AvatarImageView;

public final class LpHomeAttenItemAnchorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same view as rootView; both are set from the same cast of the root in bind.
   */
  @NonNull
  public final ConstraintLayout anchorRoot;

  @NonNull
  public final TextView atten;

  /**
   * The lookup's generic result is assigned as AvatarImageView, so a view of another type under
   * lp_avatar fails with ClassCastException.
   */
  @NonNull
  public final AvatarImageView avatar;

  @NonNull
  public final TextView desc;

  /**
   * Typed as plain View, so any view class under lp_divider is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView fans;

  @NonNull
  public final ImageView live;

  @NonNull
  public final TextView nickname;

  private LpHomeAttenItemAnchorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout anchorRoot, @NonNull TextView atten, @NonNull AvatarImageView avatar,
      @NonNull TextView desc, @NonNull View divider, @NonNull TextView fans,
      @NonNull ImageView live, @NonNull TextView nickname) {
    this.rootView = rootView;
    this.anchorRoot = anchorRoot;
    this.atten = atten;
    this.avatar = avatar;
    this.desc = desc;
    this.divider = divider;
    this.fans = fans;
    this.live = live;
    this.nickname = nickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LpHomeAttenItemAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpHomeAttenItemAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching lets the root take parent-based layout params.
    // addView then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lp_home_atten_item_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpHomeAttenItemAnchorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order atten, avatar, desc, divider, fans, live, nickname, and id is
    // updated before each one. For example, a layout lacking only lp_fans reports lp_fans after
    // the first four succeed.
    missingId: {
      // The cast comes before any lookup, so a root that isn't a ConstraintLayout throws
      // ClassCastException even if every child exists.
      ConstraintLayout anchorRoot = (ConstraintLayout) rootView;

      id = R.id.lp_atten;
      TextView atten = ViewBindings.findChildViewById(rootView, id);
      if (atten == null) {
        break missingId;
      }

      id = R.id.lp_avatar;
      AvatarImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.lp_desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.lp_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.lp_fans;
      TextView fans = ViewBindings.findChildViewById(rootView, id);
      if (fans == null) {
        break missingId;
      }

      id = R.id.lp_live;
      ImageView live = ViewBindings.findChildViewById(rootView, id);
      if (live == null) {
        break missingId;
      }

      id = R.id.lp_nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      return new LpHomeAttenItemAnchorBinding((ConstraintLayout) rootView, anchorRoot, atten,
          avatar, desc, divider, fans, live, nickname);
    }
    // getResourceName turns the int id into its readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
