/*
 * Wraps the lp_room_box_vs layout, whose FrameLayout root is also exposed as detailFrame. bind
 * performs no child lookups, so it never reports a missing view; it only rejects a null root and
 * casts it.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.alsafen.liveplus.R;

import java.util.Objects;

/**
 * A view binding class for the {@code lp_room_box_vs.xml} layout.
 */
public final class LpRoomBoxVsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  /**
   * The same FrameLayout as root.
   */
  @NonNull
  public final FrameLayout detailFrame;

  private LpRoomBoxVsBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout lpBoxDetailFl) {
    this.root = rootView;
    this.detailFrame = lpBoxDetailFl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static LpRoomBoxVsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpRoomBoxVsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lp_room_box_vs, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpRoomBoxVsBinding bind(@NonNull View rootView) {
    // A null rootView throws NullPointerException with the message rootView; a non-FrameLayout
    // root then throws ClassCastException at the cast below.
    Objects.requireNonNull(rootView, "rootView");

    FrameLayout detailFrame = (FrameLayout) rootView;

    return new LpRoomBoxVsBinding((FrameLayout) rootView, detailFrame);
  }
}
