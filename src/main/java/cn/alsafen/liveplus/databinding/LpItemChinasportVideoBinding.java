/*
 * Binds the lp_item_chinasport_video layout, a LinearLayout root with two ChinaSportCoverViewShow
 * children found by ID. The inflate overloads inflate the layout and pass it to bind, which
 * returns an instance with final fields or throws NullPointerException if either child is absent.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.ChinaSportCoverViewShow;

public final class LpItemChinasportVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChinaSportCoverViewShow lpLeft;

  @NonNull
  public final ChinaSportCoverViewShow lpRight;

  private LpItemChinasportVideoBinding(@NonNull LinearLayout rootView,
      @NonNull ChinaSportCoverViewShow lpLeft, @NonNull ChinaSportCoverViewShow lpRight) {
    this.rootView = rootView;
    this.lpLeft = lpLeft;
    this.lpRight = lpRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LpItemChinasportVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpItemChinasportVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater; attaching happens below and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.lp_item_chinasport_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpItemChinasportVideoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // If both lp_left and lp_right are absent, the break occurs with id still at R.id.lp_left,
      // so only lp_left is named.
      id = R.id.lp_left;
      ChinaSportCoverViewShow lpLeft = ViewBindings.findChildViewById(rootView, id);
      if (lpLeft == null) {
        break missingId;
      }

      id = R.id.lp_right;
      ChinaSportCoverViewShow lpRight = ViewBindings.findChildViewById(rootView, id);
      if (lpRight == null) {
        break missingId;
      }

      // Casting the root happens last; a root that is not a LinearLayout throws ClassCastException
      // here.
      return new LpItemChinasportVideoBinding((LinearLayout) rootView, lpLeft, lpRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
