/*
 * Binds the lp_home_recom_atten_item layout: the root plus five children found by ID, with the
 * root also exposed as lpAnchorRoot. Either inflate overload inflates the layout and passes the
 * view to bind, and bind can also take a view inflated elsewhere. bind searches the children in a
 * fixed order and builds an instance with final fields once all are found, or throws
 * NullPointerException.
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

public final class LpHomeRecomAttenItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView authinfo;

  @NonNull
  public final ImageView authinfoIv;

  @NonNull
  public final TextView bg;

  /**
   * Holds the root view again; bind casts rootView into this field instead of searching for an ID.
   */
  @NonNull
  public final ConstraintLayout lpAnchorRoot;

  @NonNull
  public final AvatarImageView lpImg;

  @NonNull
  public final TextView lpNickname;

  private LpHomeRecomAttenItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView authinfo, @NonNull ImageView authinfoIv, @NonNull TextView bg,
      @NonNull ConstraintLayout lpAnchorRoot, @NonNull AvatarImageView lpImg,
      @NonNull TextView lpNickname) {
    this.rootView = rootView;
    this.authinfo = authinfo;
    this.authinfoIv = authinfoIv;
    this.bg = bg;
    this.lpAnchorRoot = lpAnchorRoot;
    this.lpImg = lpImg;
    this.lpNickname = lpNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LpHomeRecomAttenItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpHomeRecomAttenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build the right layout params
    // without attaching; the addView below then requires a non-null parent.
    View root = inflater.inflate(R.layout.lp_home_recom_atten_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpHomeRecomAttenItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // If authinfo and authinfo_iv are found but bg is not, id still holds R.id.bg at the break,
      // so the exception names bg and lp_img and lp_nickname are never searched.
      id = R.id.authinfo;
      // findChildViewById returns null when rootView is not a ViewGroup, so such a root fails here
      // with the missing-ID error for authinfo.
      TextView authinfo = ViewBindings.findChildViewById(rootView, id);
      if (authinfo == null) {
        break missingId;
      }

      id = R.id.authinfo_iv;
      ImageView authinfoIv = ViewBindings.findChildViewById(rootView, id);
      if (authinfoIv == null) {
        break missingId;
      }

      id = R.id.bg;
      TextView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      ConstraintLayout lpAnchorRoot = (ConstraintLayout) rootView;

      id = R.id.lp_img;
      AvatarImageView lpImg = ViewBindings.findChildViewById(rootView, id);
      if (lpImg == null) {
        break missingId;
      }

      id = R.id.lp_nickname;
      TextView lpNickname = ViewBindings.findChildViewById(rootView, id);
      if (lpNickname == null) {
        break missingId;
      }

      return new LpHomeRecomAttenItemBinding((ConstraintLayout) rootView, authinfo, authinfoIv, bg,
          lpAnchorRoot, lpImg, lpNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
