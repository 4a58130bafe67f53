/*
 * Binds the lp_layout_foreshow_single layout, a RelativeLayout root with a CircleImageView, a
 * RadioButton and a TextView found by ID. Both inflate overloads end in bind, which looks the
 * children up in that order and returns an instance with final fields, or throws
 * NullPointerException for an absent child.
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

public final class LpLayoutForeshowSingleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final RadioButton chioce;

  @NonNull
  public final TextView name;

  private LpLayoutForeshowSingleBinding(@NonNull RelativeLayout rootView,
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
  public static LpLayoutForeshowSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpLayoutForeshowSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false gives the root matching layout params without
    // attaching it; the addView below needs parent to be non-null.
    View root = inflater.inflate(R.layout.lp_layout_foreshow_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpLayoutForeshowSingleBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Order matters for the message: with avatar found but chioce and name absent, id is
      // R.id.chioce at the break, so chioce is reported.
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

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

      // The RelativeLayout cast comes after all lookups, so a root of another type throws
      // ClassCastException rather than the missing-ID error.
      return new LpLayoutForeshowSingleBinding((RelativeLayout) rootView, avatar, chioce, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
