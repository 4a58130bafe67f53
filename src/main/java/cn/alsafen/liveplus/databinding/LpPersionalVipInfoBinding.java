/*
 * Binds the lp_persional_vip_info layout: a back image, a description, an avatar icon, a name and
 * a service text. Both inflate overloads inflate the layout under an optional parent and route the
 * result through bind. bind resolves the five child IDs in order and fails fast on the first one
 * it cannot find. The root and children are fixed at construction and never reassigned.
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

public final class LpPersionalVipInfoBinding implements ViewBinding {
  /**
   * The binding root, kept as the RelativeLayout that bind casts rootView to; it is not one of the
   * five looked-up children.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView desc;

  @NonNull
  public final AvatarImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView service;

  private LpPersionalVipInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull TextView desc, @NonNull AvatarImageView icon, @NonNull TextView name,
      @NonNull TextView service) {
    this.root = rootView;
    this.back = back;
    this.desc = desc;
    this.icon = icon;
    this.name = name;
    this.service = service;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LpPersionalVipInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the root carries no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpPersionalVipInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. The real attach
    // happens in the branch below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lp_persional_vip_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpPersionalVipInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The loop-free labeled block shares one throw among five lookups. id always names the lookup
    // just tried, so if R.id.icon is absent the block exits after the third check with id equal to
    // R.id.icon.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.icon;
      AvatarImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.service;
      TextView service = ViewBindings.findChildViewById(rootView, id);
      if (service == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded. A rootView that is not a RelativeLayout
      // fails here with ClassCastException.
      return new LpPersionalVipInfoBinding((RelativeLayout) rootView, back, desc, icon, name,
          service);
    }
    // Turns the failing numeric ID into its full resource name so the exception text identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
