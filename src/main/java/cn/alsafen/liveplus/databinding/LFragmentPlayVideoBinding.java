/*
 * Gives typed references to the views of the play video layout: a video player in its frame, a
 * list with a loading image, a progress indicator and a divider, and input views. Either inflate
 * overload inflates the layout and hands the root to bind. bind looks up eight required children
 * in a fixed order and builds the instance through the private constructor only after all of them
 * are found. The first lookup that fails raises a NullPointerException naming that child's
 * resource.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.FakeInputView;
import cn.alsafen.liveplus.view.input.InputLayoutParent;
import cn.alsafen.liveplus.view.progress.AVLoadingIndicatorView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public final class LFragmentPlayVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FakeInputView bottomInput;

  @NonNull
  public final InputLayoutParent inputLayout;

  /**
   * This is typed as a plain View, so the lookup accepts whatever view class carries this ID.
   */
  @NonNull
  public final View smallVideoDivider03;

  @NonNull
  public final ImageView smallVideoLoading;

  @NonNull
  public final ListView smallVideoLv;

  @NonNull
  public final AVLoadingIndicatorView smallVideoProgressbar;

  /**
   * This is a player from a video library; this binding only finds it and does no player setup.
   */
  @NonNull
  public final JCVideoPlayerStandard videoPlayer;

  /**
   * It is found by its own ID, independently of videoPlayer; bind does not check how the two are
   * nested.
   */
  @NonNull
  public final FrameLayout videoPlayerFl;

  private LFragmentPlayVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FakeInputView bottomInput, @NonNull InputLayoutParent inputLayout,
      @NonNull View smallVideoDivider03, @NonNull ImageView smallVideoLoading,
      @NonNull ListView smallVideoLv, @NonNull AVLoadingIndicatorView smallVideoProgressbar,
      @NonNull JCVideoPlayerStandard videoPlayer, @NonNull FrameLayout videoPlayerFl) {
    this.rootView = rootView;
    this.bottomInput = bottomInput;
    this.inputLayout = inputLayout;
    this.smallVideoDivider03 = smallVideoDivider03;
    this.smallVideoLoading = smallVideoLoading;
    this.smallVideoLv = smallVideoLv;
    this.smallVideoProgressbar = smallVideoProgressbar;
    this.videoPlayer = videoPlayer;
    this.videoPlayerFl = videoPlayerFl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LFragmentPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add getRoot to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LFragmentPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params that match parent while
    // attachment stays manual. When attachToParent is true, a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.l_fragment_play_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LFragmentPlayVideoBinding bind(@NonNull View rootView) {
    // The first view not found breaks out with its ID for the error below.
    int id;
    missingId: {
      // Lookups run in the declared order, so if several views are missing the error names the
      // earliest, for example bottom_input before videoPlayer.
      id = R.id.bottom_input;
      FakeInputView bottomInput = ViewBindings.findChildViewById(rootView, id);
      if (bottomInput == null) {
        break missingId;
      }

      id = R.id.input_layout;
      InputLayoutParent inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.small_video_divider_03;
      View smallVideoDivider03 = ViewBindings.findChildViewById(rootView, id);
      if (smallVideoDivider03 == null) {
        break missingId;
      }

      id = R.id.small_video_loading;
      ImageView smallVideoLoading = ViewBindings.findChildViewById(rootView, id);
      if (smallVideoLoading == null) {
        break missingId;
      }

      id = R.id.small_video_lv;
      ListView smallVideoLv = ViewBindings.findChildViewById(rootView, id);
      if (smallVideoLv == null) {
        break missingId;
      }

      id = R.id.small_video_progressbar;
      AVLoadingIndicatorView smallVideoProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (smallVideoProgressbar == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      JCVideoPlayerStandard videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.videoPlayer_fl;
      FrameLayout videoPlayerFl = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerFl == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast, else it throws ClassCastException.
      return new LFragmentPlayVideoBinding((ConstraintLayout) rootView, bottomInput, inputLayout,
          smallVideoDivider03, smallVideoLoading, smallVideoLv, smallVideoProgressbar, videoPlayer,
          videoPlayerFl);
    }
    // Resources supply the full name for the last ID assigned, so a failed small_video_lv lookup
    // reports <package>:id/small_video_lv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
