/*
 * Binds the lp_chinasport_item_clip_full_points layout, a FrameLayout root whose lp_item_cover
 * child is a ChinaSportCoverViewClipPointsH, kept as itemCover. The id is the same one
 * LpChinasportItemClipFullBinding looks up, but the expected class differs, so each binding must
 * be used only with its own layout. Inflation goes through bind, which does the one lookup and
 * builds the holder.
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
import cn.alsafen.liveplus.view.ChinaSportCoverViewClipPointsH;

public final class LpChinasportItemClipFullPointsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ChinaSportCoverViewClipPointsH itemCover;

  private LpChinasportItemClipFullPointsBinding(@NonNull FrameLayout rootView,
      @NonNull ChinaSportCoverViewClipPointsH itemCover) {
    this.rootView = rootView;
    this.itemCover = itemCover;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LpChinasportItemClipFullPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpChinasportItemClipFullPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached and added through addView only when attachToParent is true;
    // in that case parent must be non-null.
    View root = inflater.inflate(R.layout.lp_chinasport_item_clip_full_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpChinasportItemClipFullPointsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lp_item_cover;
      // The result is cast to ChinaSportCoverViewClipPointsH on assignment; a view of any other
      // class under this id throws ClassCastException instead of the missing-view error.
      ChinaSportCoverViewClipPointsH itemCover = ViewBindings.findChildViewById(rootView, id);
      if (itemCover == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new LpChinasportItemClipFullPointsBinding((FrameLayout) rootView, itemCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
