/*
 * Binds a LinearLayout-rooted row with a left and a right live-room cover, each paired with a
 * CardView. It uses the same lp_left and lp_left_root ids as LpHomeAttenItemLiveBinding and adds
 * lp_right and lp_right_root. bind resolves the four views in the order left cover, left card,
 * right cover, right card. It throws a NullPointerException naming the first one missing.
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

public final class LpHomeAttenItemLiveListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LiveRoomCoverViewNew left;

  @NonNull
  public final CardView leftRoot;

  /**
   * Required like the left cover, so a layout without lp_right can't be bound here even if its
   * left half is complete.
   */
  @NonNull
  public final LiveRoomCoverViewNew right;

  @NonNull
  public final CardView rightRoot;

  private LpHomeAttenItemLiveListBinding(@NonNull LinearLayout rootView,
      @NonNull LiveRoomCoverViewNew left, @NonNull CardView leftRoot,
      @NonNull LiveRoomCoverViewNew right, @NonNull CardView rightRoot) {
    this.rootView = rootView;
    this.left = left;
    this.leftRoot = leftRoot;
    this.right = right;
    this.rightRoot = rightRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LpHomeAttenItemLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpHomeAttenItemLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without attaching. addView attaches it afterwards and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lp_home_atten_item_live_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpHomeAttenItemLiveListBinding bind(@NonNull View rootView) {
    int id;
    // id tracks each lookup in turn. With left, leftRoot and right found but lp_right_root absent,
    // id holds R.id.lp_right_root at the break, and the message names it.
    missingId: {
      id = R.id.lp_left;
      LiveRoomCoverViewNew left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.lp_left_root;
      CardView leftRoot = ViewBindings.findChildViewById(rootView, id);
      if (leftRoot == null) {
        break missingId;
      }

      id = R.id.lp_right;
      LiveRoomCoverViewNew right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.lp_right_root;
      CardView rightRoot = ViewBindings.findChildViewById(rootView, id);
      if (rightRoot == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root isn't a LinearLayout.
      return new LpHomeAttenItemLiveListBinding((LinearLayout) rootView, left, leftRoot, right,
          rightRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
