/*
 * Binds the l_list_item_search_live layout, a FrameLayout root around a single
 * LiveRoomCoverViewNew exposed as liveItem. inflate inflates the layout and returns bind's result.
 * bind throws a NullPointerException naming live_item when that child is absent.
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

public final class LListItemSearchLiveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LiveRoomCoverViewNew liveItem;

  private LListItemSearchLiveBinding(@NonNull FrameLayout rootView,
      @NonNull LiveRoomCoverViewNew liveItem) {
    this.rootView = rootView;
    this.liveItem = liveItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LListItemSearchLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LListItemSearchLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the parent's layout params without attaching; the
    // view is added below only when asked, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.l_list_item_search_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LListItemSearchLiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.live_item;
      LiveRoomCoverViewNew liveItem = ViewBindings.findChildViewById(rootView, id);
      if (liveItem == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException.
      return new LListItemSearchLiveBinding((FrameLayout) rootView, liveItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
