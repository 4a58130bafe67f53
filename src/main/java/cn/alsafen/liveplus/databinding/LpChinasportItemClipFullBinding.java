/*
 * Binds the lp_chinasport_item_clip_full layout: a FrameLayout root with one
 * ChinaSportCoverViewClipH child under the id lp_item_cover, kept as itemCover. Either inflate
 * overload inflates the layout without attaching, adds it to the parent if asked, and passes the
 * root to bind. bind does the single lookup and builds the holder.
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
import cn.alsafen.liveplus.view.ChinaSportCoverViewClipH;

public final class LpChinasportItemClipFullBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ChinaSportCoverViewClipH itemCover;

  /**
   * Reached only from bind, after itemCover has been found.
   */
  private LpChinasportItemClipFullBinding(@NonNull FrameLayout rootView,
      @NonNull ChinaSportCoverViewClipH itemCover) {
    this.rootView = rootView;
    this.itemCover = itemCover;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LpChinasportItemClipFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpChinasportItemClipFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root comes back rather than the parent because attaching is left to the addView
    // below; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.lp_chinasport_item_clip_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpChinasportItemClipFullBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lp_item_cover;
      // The generic lookup searches the views under rootView and is cast to
      // ChinaSportCoverViewClipH on assignment, so a view of another class under this id throws
      // ClassCastException.
      ChinaSportCoverViewClipH itemCover = ViewBindings.findChildViewById(rootView, id);
      if (itemCover == null) {
        break missingId;
      }

      return new LpChinasportItemClipFullBinding((FrameLayout) rootView, itemCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With only one lookup, this message can only ever name lp_item_cover.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
