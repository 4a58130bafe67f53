/*
 * Gives typed access to a layout_video_player tree rooted in a FrameLayout: two FrameLayout
 * containers, an ImageView, a loading indicator view, a LandscapeVideoController, and the root
 * itself under the name videoRoot. As in the sibling bindings, an inflate overload inflates
 * without attaching, optionally adds the root to the parent, and calls bind. bind resolves five
 * child ids in order and either builds the binding through the private constructor or throws with
 * the resource name of the first id that is missing.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.LandscapeVideoController;
import cn.alsafen.liveplus.view.progress.AVLoadingIndicatorView;

public final class LayoutVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout bufferingIndicator;

  @NonNull
  public final FrameLayout ffVideoParent;

  @NonNull
  public final ImageView ivLoading;

  /**
   * Bound from the id ptr_classic_header_rotate_view_progressbar rather than an id matching this
   * field's name, so that is the id to search for in the layout.
   */
  @NonNull
  public final AVLoadingIndicatorView loadingIndicator;

  /**
   * A custom view type; the layout must declare this id with this exact class, or the typed lookup
   * in bind throws ClassCastException.
   */
  @NonNull
  public final LandscapeVideoController videoController;

  /**
   * The same object as the private rootView, cast from the view passed to bind.
   */
  @NonNull
  public final FrameLayout videoRoot;

  private LayoutVideoPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bufferingIndicator, @NonNull FrameLayout ffVideoParent,
      @NonNull ImageView ivLoading, @NonNull AVLoadingIndicatorView loadingIndicator,
      @NonNull LandscapeVideoController videoController, @NonNull FrameLayout videoRoot) {
    this.rootView = rootView;
    this.bufferingIndicator = bufferingIndicator;
    this.ffVideoParent = ffVideoParent;
    this.ivLoading = ivLoading;
    this.loadingIndicator = loadingIndicator;
    this.videoController = videoController;
    this.videoRoot = videoRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attaching happens through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoPlayerBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so that the exception after the labeled block can report it.
    int id;
    missingId: {
      id = R.id.buffering_indicator;
      FrameLayout bufferingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bufferingIndicator == null) {
        break missingId;
      }

      id = R.id.ff_video_parent;
      FrameLayout ffVideoParent = ViewBindings.findChildViewById(rootView, id);
      if (ffVideoParent == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      // The one lookup whose id does not follow the field name; a miss here reports
      // ptr_classic_header_rotate_view_progressbar, not loading_indicator.
      id = R.id.ptr_classic_header_rotate_view_progressbar;
      AVLoadingIndicatorView loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.video_controller;
      LandscapeVideoController videoController = ViewBindings.findChildViewById(rootView, id);
      if (videoController == null) {
        break missingId;
      }

      // No id lookup: videoRoot is the root itself, so a root that is not a FrameLayout throws
      // ClassCastException on this line.
      FrameLayout videoRoot = (FrameLayout) rootView;

      return new LayoutVideoPlayerBinding((FrameLayout) rootView, bufferingIndicator, ffVideoParent,
          ivLoading, loadingIndicator, videoController, videoRoot);
    }
    // getResourceName converts the numeric id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
