/*
 * Binds the l_list_item_live_list_item_new layout, a CardView root holding one
 * LiveRoomCoverViewNew. inflate builds the layout and passes the root to bind, which finds the
 * cover view by lp_live_item and wraps both. If that view is absent, binding throws a
 * NullPointerException naming the id.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.room.LiveRoomCoverViewNew;

public final class LListItemLiveListItemNewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LiveRoomCoverViewNew lpLiveItem;

  private LListItemLiveListItemNewBinding(@NonNull CardView rootView,
      @NonNull LiveRoomCoverViewNew lpLiveItem) {
    this.rootView = rootView;
    this.lpLiveItem = lpLiveItem;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LListItemLiveListItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LListItemLiveListItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.l_list_item_live_list_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LListItemLiveListItemNewBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing view can be reported by name.
    int id;
    // With only one lookup, the break path is taken exactly when lp_live_item is not found among
    // the root's descendants.
    missingId: {
      id = R.id.lp_live_item;
      LiveRoomCoverViewNew lpLiveItem = ViewBindings.findChildViewById(rootView, id);
      if (lpLiveItem == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new LListItemLiveListItemNewBinding((CardView) rootView, lpLiveItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
