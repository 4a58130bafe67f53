/*
 * Binds a LinearLayout-rooted live item holding a single cover: a LiveRoomCoverViewNew under
 * lp_left and a CardView under lp_left_root. inflate loads the layout and calls bind. bind looks
 * up the cover and then the card, stops at the first one missing, and throws a
 * NullPointerException naming it.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.room.LiveRoomCoverViewNew;

public final class LpHomeAttenItemLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LiveRoomCoverViewNew left;

  @NonNull
  public final CardView leftRoot;

  private LpHomeAttenItemLiveBinding(@NonNull LinearLayout rootView,
      @NonNull LiveRoomCoverViewNew left, @NonNull CardView leftRoot) {
    this.rootView = rootView;
    this.left = left;
    this.leftRoot = leftRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LpHomeAttenItemLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpHomeAttenItemLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation. addView attaches it afterwards and throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.lp_home_atten_item_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpHomeAttenItemLiveBinding bind(@NonNull View rootView) {
    int id;
    // lp_left is checked before lp_left_root, so when both are missing the message names lp_left.
    missingId: {
      id = R.id.lp_left;
      // The found view is cast to LiveRoomCoverViewNew through the generic return, so another view
      // type under that id throws ClassCastException.
      LiveRoomCoverViewNew left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.lp_left_root;
      CardView leftRoot = ViewBindings.findChildViewById(rootView, id);
      if (leftRoot == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's root is a LinearLayout.
      return new LpHomeAttenItemLiveBinding((LinearLayout) rootView, left, leftRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
