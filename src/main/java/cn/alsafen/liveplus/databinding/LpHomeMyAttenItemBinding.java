/*
 * Gives typed access to the root of the lp_home_my_atten_item layout and three of its children,
 * found by ID. Both inflate overloads inflate that layout and pass the view to bind, which also
 * works on a view inflated elsewhere. bind either returns an instance with final fields or throws
 * NullPointerException when a child is absent. The root is stored both as rootView and as
 * lpAnchorRoot.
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

public final class LpHomeMyAttenItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView authinfoIv;

  @NonNull
  public final ConstraintLayout lpAnchorRoot;

  @NonNull
  public final AvatarImageView lpImg;

  @NonNull
  public final TextView lpNickname;

  private LpHomeMyAttenItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView authinfoIv, @NonNull ConstraintLayout lpAnchorRoot,
      @NonNull AvatarImageView lpImg, @NonNull TextView lpNickname) {
    this.rootView = rootView;
    this.authinfoIv = authinfoIv;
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
  public static LpHomeMyAttenItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpHomeMyAttenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build matching layout params; attaching happens below, so
    // attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.lp_home_my_atten_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpHomeMyAttenItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookup order decides the reported ID: if authinfo_iv and lp_nickname are both absent, id
      // still holds R.id.authinfo_iv at the break, so only that one is named.
      id = R.id.authinfo_iv;
      ImageView authinfoIv = ViewBindings.findChildViewById(rootView, id);
      if (authinfoIv == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-ID error.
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

      return new LpHomeMyAttenItemBinding((ConstraintLayout) rootView, authinfoIv, lpAnchorRoot,
          lpImg, lpNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
