/*
 * Binds the lp_layout_foreshow_single_push layout: a RelativeLayout root with avatar, chioce and
 * name children found by ID. Each inflate overload inflates that layout and calls bind, which
 * builds an instance with final fields once all three are found, or throws NullPointerException
 * when one is not.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.CircleImageView;

public final class LpLayoutForeshowSinglePushBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final RadioButton chioce;

  @NonNull
  public final TextView name;

  private LpLayoutForeshowSinglePushBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView avatar, @NonNull RadioButton chioce, @NonNull TextView name) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.chioce = chioce;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LpLayoutForeshowSinglePushBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpLayoutForeshowSinglePushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lp_layout_foreshow_single_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpLayoutForeshowSinglePushBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.avatar;
      // findChildViewById returns null when rootView is not a ViewGroup, so such a root is
      // reported as missing avatar, the first lookup.
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // If chioce and name are both missing, id is R.id.chioce at the break; name is never
      // searched, so only chioce appears in the message.
      id = R.id.chioce;
      RadioButton chioce = ViewBindings.findChildViewById(rootView, id);
      if (chioce == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new LpLayoutForeshowSinglePushBinding((RelativeLayout) rootView, avatar, chioce, name);
    }
    // id here names the child whose lookup broke out of the block, since no other path reaches
    // this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
