/*
 * Holds typed references to the four child views of the small-video recommendation header, whose
 * root is a RelativeLayout: a divider, a LinearLayout, a label and a FrameLayout. inflate builds
 * the header detached, adds it to the parent only on request, and binds the root. bind fails with
 * a NullPointerException naming the first child id it cannot find.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class LSmallVideoRecomHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View smallVideoDivider03;

  @NonNull
  public final LinearLayout smallVideoLl;

  @NonNull
  public final TextView smallVideoRecom;

  @NonNull
  public final FrameLayout smallVideoSeeMore;

  private LSmallVideoRecomHeaderBinding(@NonNull RelativeLayout rootView, @NonNull View smallVideoDivider03,
      @NonNull LinearLayout smallVideoLl, @NonNull TextView smallVideoRecom,
      @NonNull FrameLayout smallVideoSeeMore) {
    this.rootView = rootView;
    this.smallVideoDivider03 = smallVideoDivider03;
    this.smallVideoLl = smallVideoLl;
    this.smallVideoRecom = smallVideoRecom;
    this.smallVideoSeeMore = smallVideoSeeMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LSmallVideoRecomHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached header with no container layout params, for callers that place it
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LSmallVideoRecomHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the header's own root is returned and bound; a parent only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.l_small_video_recom_header, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LSmallVideoRecomHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in the order divider_03, ll, recom, see_more, and the first absent one
    // ends the block with id still pointing at it.
    missingId: {
      id = R.id.small_video_divider_03;
      View smallVideoDivider03 = ViewBindings.findChildViewById(rootView, id);
      if (smallVideoDivider03 == null) {
        break missingId;
      }

      id = R.id.small_video_ll;
      LinearLayout smallVideoLl = ViewBindings.findChildViewById(rootView, id);
      if (smallVideoLl == null) {
        break missingId;
      }

      id = R.id.small_video_recom;
      TextView smallVideoRecom = ViewBindings.findChildViewById(rootView, id);
      if (smallVideoRecom == null) {
        break missingId;
      }

      id = R.id.small_video_see_more;
      FrameLayout smallVideoSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (smallVideoSeeMore == null) {
        break missingId;
      }

      // bind needs the RelativeLayout root of this layout; another root type throws
      // ClassCastException.
      return new LSmallVideoRecomHeaderBinding((RelativeLayout) rootView, smallVideoDivider03, smallVideoLl,
          smallVideoRecom, smallVideoSeeMore);
    }
    // The message carries the resource name of the missing id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
