/*
 * Holds typed references to the lp_room_box_rank_vs layout: a FrameLayout root plus the
 * FrameLayout found under lp_box_rank_fl. Both inflate overloads end in bind, which requires that
 * child and otherwise throws a NullPointerException naming its id.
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

/**
 * A view binding class for the {@code lp_room_box_rank_vs.xml} layout.
 */
public final class LpRoomBoxRankVsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FrameLayout boxRankFrame;

  /**
   * Same view as root; bind assigns it from rootView.
   */
  @NonNull
  public final FrameLayout rankRoot;

  private LpRoomBoxRankVsBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout lpBoxRankFl,
      @NonNull FrameLayout lpBoxRankRoot) {
    this.root = rootView;
    this.boxRankFrame = lpBoxRankFl;
    this.rankRoot = lpBoxRankRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static LpRoomBoxRankVsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpRoomBoxRankVsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lp_room_box_rank_vs, parent, false);
    // parent must be non-null here because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpRoomBoxRankVsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the code after the labelled block can name it; with one
    // lookup, the only reportable id is lp_box_rank_fl.
    int id;
    missingId: {
      id = R.id.lp_box_rank_fl;
      FrameLayout boxRankFrame = ViewBindings.findChildViewById(rootView, id);
      if (boxRankFrame == null) {
        break missingId;
      }

      FrameLayout rankRoot = (FrameLayout) rootView;

      return new LpRoomBoxRankVsBinding((FrameLayout) rootView, boxRankFrame, rankRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
