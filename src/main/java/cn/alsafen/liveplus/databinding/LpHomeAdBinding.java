/*
 * Binds an ad layout rooted in a RelativeLayout: an ad image, a close image, and the root itself
 * exposed again as adRoot. inflate loads the layout and calls bind. bind looks up the two images
 * in order and stops at the first one missing, throwing a NullPointerException that names it.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class LpHomeAdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ad;

  @NonNull
  public final ImageView adClose;

  /**
   * Same object as the view returned by getRoot, kept as a separate field.
   */
  @NonNull
  public final RelativeLayout adRoot;

  private LpHomeAdBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ad,
      @NonNull ImageView adClose, @NonNull RelativeLayout adRoot) {
    this.rootView = rootView;
    this.ad = ad;
    this.adClose = adClose;
    this.adRoot = adRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LpHomeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpHomeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation. Attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lp_home_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpHomeAdBinding bind(@NonNull View rootView) {
    int id;
    // The ad image is checked before the close image, so if both are absent only lp_home_ad is
    // named in the exception.
    missingId: {
      id = R.id.lp_home_ad;
      ImageView ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.lp_home_ad_close;
      ImageView adClose = ViewBindings.findChildViewById(rootView, id);
      if (adClose == null) {
        break missingId;
      }

      // The root is cast rather than looked up, since findChildViewById searches the root's
      // children and would not return the root itself.
      RelativeLayout adRoot = (RelativeLayout) rootView;

      return new LpHomeAdBinding((RelativeLayout) rootView, ad, adClose, adRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
