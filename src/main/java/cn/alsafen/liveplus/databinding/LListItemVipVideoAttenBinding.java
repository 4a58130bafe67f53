/*
 * Binds the l_list_item_vip_video_atten layout to typed fields: an InteractionMenu, a loading
 * image, an AVLoadingIndicatorView, title and spacing text views, a player container, a
 * JCVideoPlayerStandard and a ViewStub. inflate creates the tree from the layout and forwards it
 * to bind. bind resolves each child by ID in turn and throws, naming the first one absent.
 * lpVideoRoot is the root itself, so it and getRoot yield the same RelativeLayout.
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
import cn.alsafen.liveplus.view.InteractionMenu;
import cn.alsafen.liveplus.view.SpacingTextView;
import cn.alsafen.liveplus.view.progress.AVLoadingIndicatorView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public final class LListItemVipVideoAttenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final InteractionMenu interactionMenu;

  @NonNull
  public final ImageView ivLoading;

  /**
   * Not a separate child: bind sets it to the root view, so changes made through it apply to the
   * whole item.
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
   * Holds the stub itself; after ViewStub.inflate this field still refers to the stub, which is
   * then no longer in the tree.
   */
  @NonNull
  public final ViewStub vsVip;

  private LListItemVipVideoAttenBinding(@NonNull RelativeLayout rootView,
      @NonNull InteractionMenu interactionMenu, @NonNull ImageView ivLoading,
      @NonNull RelativeLayout lpVideoRoot, @NonNull RelativeLayout playerLayout,
      @NonNull AVLoadingIndicatorView ptrClassicHeaderRotateViewProgressbar,
      @NonNull SpacingTextView spacingTv, @NonNull TextView titleTextView,
      @NonNull JCVideoPlayerStandard videoPlayer, @NonNull ViewStub vsVip) {
    this.rootView = rootView;
    this.interactionMenu = interactionMenu;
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
  public static LListItemVipVideoAttenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LListItemVipVideoAttenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only; attaching goes through addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.l_list_item_vip_video_atten, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LListItemVipVideoAttenBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a break leaves the failing view's ID here for the message.
    int id;
    missingId: {
      id = R.id.interaction_menu;
      InteractionMenu interactionMenu = ViewBindings.findChildViewById(rootView, id);
      if (interactionMenu == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      // lpVideoRoot is the root view itself
      RelativeLayout lpVideoRoot = (RelativeLayout) rootView;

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
      // Requires the stub to still be in the tree. ViewStub.inflate removes the stub and puts its
      // inflated layout in its place, so bind must run on a tree whose stub has not been inflated.
      ViewStub vsVip = ViewBindings.findChildViewById(rootView, id);
      if (vsVip == null) {
        break missingId;
      }

      // All eight lookups passed; the root cast here and the lpVideoRoot cast both need a
      // RelativeLayout root.
      return new LListItemVipVideoAttenBinding((RelativeLayout) rootView, interactionMenu, ivLoading,
          lpVideoRoot, playerLayout, ptrClassicHeaderRotateViewProgressbar, spacingTv, titleTextView,
          videoPlayer, vsVip);
    }
    // Lookup order decides which ID is reported when several are missing: interaction_menu first,
    // vs_vip last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
