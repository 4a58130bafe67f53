/*
 * Binds the l_list_item_vip_video_new layout to typed fields: a loading image, an
 * AVLoadingIndicatorView, title and spacing text views, a player container RelativeLayout, a
 * JCVideoPlayerStandard and a ViewStub. inflate builds the tree and passes it to bind, which
 * resolves each child by ID and throws naming the first missing one. lpVideoRoot is taken from the
 * root rather than looked up, so it and getRoot return the same object.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.SpacingTextView;
import cn.alsafen.liveplus.view.progress.AVLoadingIndicatorView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public final class LListItemVipVideoNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLoading;

  /**
   * Assigned from the root in bind rather than found by ID, so it can never trigger the
   * missing-view exception.
   */
  @NonNull
  public final RelativeLayout lpVideoRoot;

  @NonNull
  public final RelativeLayout playerLayout;

  @NonNull
  public final AVLoadingIndicatorView ptrClassicHeaderRotateViewProgressbar;

  @NonNull
  public final SpacingTextView spacingTv;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final JCVideoPlayerStandard videoPlayer;

  /**
   * Refers to the stub itself; after ViewStub.inflate the stub is out of the tree, but this field
   * still points to it.
   */
  @NonNull
  public final ViewStub vsVip;

  private LListItemVipVideoNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLoading, @NonNull RelativeLayout lpVideoRoot,
      @NonNull RelativeLayout playerLayout,
      @NonNull AVLoadingIndicatorView ptrClassicHeaderRotateViewProgressbar,
      @NonNull SpacingTextView spacingTv, @NonNull TextView titleTextView,
      @NonNull JCVideoPlayerStandard videoPlayer, @NonNull ViewStub vsVip) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.lpVideoRoot = lpVideoRoot;
    this.playerLayout = playerLayout;
    this.ptrClassicHeaderRotateViewProgressbar = ptrClassicHeaderRotateViewProgressbar;
    this.spacingTv = spacingTv;
    this.titleTextView = titleTextView;
    this.videoPlayer = videoPlayer;
    this.vsVip = vsVip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LListItemVipVideoNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LListItemVipVideoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends LayoutParams; attaching happens through addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.l_list_item_vip_video_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LListItemVipVideoNewBinding bind(@NonNull View rootView) {
    // id is written before each lookup, so the value left after a break is the ID of the missing
    // view.
    int id;
    missingId: {
      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      // lpVideoRoot is the root view itself
      RelativeLayout lpVideoRoot = (RelativeLayout) rootView;

      // id still holds R.id.iv_loading until this line, since the lpVideoRoot step sets no ID and
      // cannot break.
      id = R.id.player_layout;
      RelativeLayout playerLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerLayout == null) {
        break missingId;
      }

      id = R.id.ptr_classic_header_rotate_view_progressbar;
      AVLoadingIndicatorView ptrClassicHeaderRotateViewProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (ptrClassicHeaderRotateViewProgressbar == null) {
        break missingId;
      }

      id = R.id.spacing_tv;
      SpacingTextView spacingTv = ViewBindings.findChildViewById(rootView, id);
      if (spacingTv == null) {
        break missingId;
      }

      id = R.id.title_textView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      JCVideoPlayerStandard videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.vs_vip;
      // Found only while the stub has not been inflated, because ViewStub.inflate swaps the stub
      // out of its parent for the inflated layout.
      ViewStub vsVip = ViewBindings.findChildViewById(rootView, id);
      if (vsVip == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the root must be a RelativeLayout
      // for both casts.
      return new LListItemVipVideoNewBinding((RelativeLayout) rootView, ivLoading, lpVideoRoot,
          playerLayout, ptrClassicHeaderRotateViewProgressbar, spacingTv, titleTextView, videoPlayer,
          vsVip);
    }
    // Example: a tree without the videoPlayer child breaks out with id equal to R.id.videoPlayer,
    // and that resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
