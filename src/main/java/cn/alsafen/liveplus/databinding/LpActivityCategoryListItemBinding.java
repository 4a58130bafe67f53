/*
 * Binds one list item layout that holds two LiveRoomCoverViewNew views and two FrameLayout views
 * under a FrameLayout root. Callers inflate a fresh item through inflate or bind an existing view.
 * bind looks up the four children in a fixed order, throws naming the first one missing, and casts
 * the root only after all are found.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.room.LiveRoomCoverViewNew;

public final class LpActivityCategoryListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout leftCarView;

  /**
   * Field names drop the lp_roomlist_item prefix of the ids, while the constructor still takes
   * them as lpRoomlistItemLeft and lpRoomlistItemRight.
   */
  @NonNull
  public final LiveRoomCoverViewNew roomItemLeft;

  @NonNull
  public final LiveRoomCoverViewNew roomItemRight;

  @NonNull
  public final FrameLayout rightCarView;

  private LpActivityCategoryListItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout leftCarView, @NonNull LiveRoomCoverViewNew lpRoomlistItemLeft,
      @NonNull LiveRoomCoverViewNew lpRoomlistItemRight, @NonNull FrameLayout rightCarView) {
    this.rootView = rootView;
    this.leftCarView = leftCarView;
    this.roomItemLeft = lpRoomlistItemLeft;
    this.roomItemRight = lpRoomlistItemRight;
    this.rightCarView = rightCarView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LpActivityCategoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false gives a view inflated without parent-supplied layout
    // params and not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpActivityCategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false stops the inflater from adding the view itself, so the addView below adds
    // it exactly once when requested. parent must be non-null in that case.
    View root = inflater.inflate(R.layout.lp_activity_category_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpActivityCategoryListItemBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup leaves the block with id still set to that lookup. For example, if
    // lp_roomlist_item_left and right_carView are both missing, only lp_roomlist_item_left is
    // reported.
    missingId: {
      id = R.id.left_carView;
      FrameLayout leftCarView = ViewBindings.findChildViewById(rootView, id);
      if (leftCarView == null) {
        break missingId;
      }

      id = R.id.lp_roomlist_item_left;
      LiveRoomCoverViewNew roomItemLeft = ViewBindings.findChildViewById(rootView, id);
      if (roomItemLeft == null) {
        break missingId;
      }

      id = R.id.lp_roomlist_item_right;
      LiveRoomCoverViewNew roomItemRight = ViewBindings.findChildViewById(rootView, id);
      if (roomItemRight == null) {
        break missingId;
      }

      id = R.id.right_carView;
      FrameLayout rightCarView = ViewBindings.findChildViewById(rootView, id);
      if (rightCarView == null) {
        break missingId;
      }

      // The cast happens after all four lookups, so a root that is not a FrameLayout fails with
      // ClassCastException only when the children are present.
      return new LpActivityCategoryListItemBinding((FrameLayout) rootView, leftCarView, roomItemLeft, roomItemRight,
          rightCarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
