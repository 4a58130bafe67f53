/*
 * Binds the l_page_item_mine_scroll layout, whose FrameLayout root holds one required
 * RoundRectImageView. Either inflate overload builds the tree and funnels it into bind. bind finds
 * the image by ID, casts the root and returns a holder of both. If the image is absent, bind
 * throws a NullPointerException that names the missing ID.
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
import cn.alsafen.liveplus.view.RoundRectImageView;

public final class LPageItemMineScrollBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundRectImageView mineAdItem;

  private LPageItemMineScrollBinding(@NonNull FrameLayout rootView,
      @NonNull RoundRectImageView mineAdItem) {
    this.rootView = rootView;
    this.mineAdItem = mineAdItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LPageItemMineScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LPageItemMineScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout parameters apply; attachment is left to the explicit
    // addView so that bind gets the inflated root and not the parent.
    View root = inflater.inflate(R.layout.l_page_item_mine_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LPageItemMineScrollBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.mine_ad_item;
      // findChildViewById searches below the root, so the root's own ID is never matched here.
      RoundRectImageView mineAdItem = ViewBindings.findChildViewById(rootView, id);
      if (mineAdItem == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; a different root type throws
      // ClassCastException.
      return new LPageItemMineScrollBinding((FrameLayout) rootView, mineAdItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
