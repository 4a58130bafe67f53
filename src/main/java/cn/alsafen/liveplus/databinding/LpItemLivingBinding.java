/*
 * Binds the lp_item_living layout: a LinearLayout root holding two LiveRoomCoverViewNew children,
 * itemLeft and itemRight. Either inflate overload inflates the layout and passes it to bind, which
 * finds both children by ID and returns an instance with final fields, or throws
 * NullPointerException when one cannot be found.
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
import cn.alsafen.liveplus.view.room.LiveRoomCoverViewNew;

public final class LpItemLivingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LiveRoomCoverViewNew itemLeft;

  @NonNull
  public final LiveRoomCoverViewNew itemRight;

  private LpItemLivingBinding(@NonNull LinearLayout rootView,
      @NonNull LiveRoomCoverViewNew itemLeft, @NonNull LiveRoomCoverViewNew itemRight) {
    this.rootView = rootView;
    this.itemLeft = itemLeft;
    this.itemRight = itemRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LpItemLivingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and its layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpItemLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lp_item_living, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpItemLivingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.item_left;
      // A view with ID item_left but of another class fails this assignment with
      // ClassCastException, not the missing-ID error below.
      LiveRoomCoverViewNew itemLeft = ViewBindings.findChildViewById(rootView, id);
      if (itemLeft == null) {
        break missingId;
      }

      id = R.id.item_right;
      LiveRoomCoverViewNew itemRight = ViewBindings.findChildViewById(rootView, id);
      if (itemRight == null) {
        break missingId;
      }

      return new LpItemLivingBinding((LinearLayout) rootView, itemLeft, itemRight);
    }
    // Only a break reaches this, so id holds R.id.item_left when both children are missing, and
    // R.id.item_right only when item_left was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
