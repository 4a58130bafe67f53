/*
 * Binds the l_recycler_item_angles layout: a RelativeLayout root with nine required children,
 * namely three RelativeLayouts, three ImageViews, two TextViews and a FrameLayout. inflate builds
 * the tree and hands its root to bind. bind resolves the children by ID in declaration order and
 * returns an immutable holder only when all nine are found. No public field aliases the root; each
 * one comes from a child lookup, and the root is reachable only through getRoot.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class LRecyclerItemAnglesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cardGroup;

  @NonNull
  public final ImageView itemImage;

  /**
   * bind requires both the landscape and the portrait name views, so a layout lacking either one
   * makes bind throw.
   */
  @NonNull
  public final TextView landscapeNameText;

  @NonNull
  public final RelativeLayout landscapeNameLayout;

  @NonNull
  public final TextView portraitNameText;

  @NonNull
  public final ImageView playingIcon;

  @NonNull
  public final FrameLayout videoContainer;

  /**
   * This field is the child found under angles_item_view, not the root, even though it has a
   * layout-like name.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final ImageView vipIcon;

  private LRecyclerItemAnglesBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cardGroup, @NonNull ImageView itemImage,
      @NonNull TextView landscapeNameText, @NonNull RelativeLayout landscapeNameLayout,
      @NonNull TextView portraitNameText, @NonNull ImageView playingIcon,
      @NonNull FrameLayout videoContainer, @NonNull RelativeLayout itemLayout,
      @NonNull ImageView vipIcon) {
    this.rootView = rootView;
    this.cardGroup = cardGroup;
    this.itemImage = itemImage;
    this.landscapeNameText = landscapeNameText;
    this.landscapeNameLayout = landscapeNameLayout;
    this.portraitNameText = portraitNameText;
    this.playingIcon = playingIcon;
    this.videoContainer = videoContainer;
    this.itemLayout = itemLayout;
    this.vipIcon = vipIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LRecyclerItemAnglesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LRecyclerItemAnglesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root and not the parent;
    // attaching happens below only on request.
    View root = inflater.inflate(R.layout.l_recycler_item_angles, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LRecyclerItemAnglesBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so a missing view can be named in the exception.
    int id;
    // The nine lookups run in sequence. If cardGroup and itemImage are found but
    // angles_item_name_landscape is absent, the break fires on the third check and id holds
    // R.id.angles_item_name_landscape for the message.
    missingId: {
      id = R.id.angles_item_cardgroup;
      RelativeLayout cardGroup = ViewBindings.findChildViewById(rootView, id);
      if (cardGroup == null) {
        break missingId;
      }

      id = R.id.angles_item_img;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.angles_item_name_landscape;
      TextView landscapeNameText = ViewBindings.findChildViewById(rootView, id);
      if (landscapeNameText == null) {
        break missingId;
      }

      id = R.id.angles_item_name_landscape_layout;
      RelativeLayout landscapeNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (landscapeNameLayout == null) {
        break missingId;
      }

      id = R.id.angles_item_name_portrait;
      TextView portraitNameText = ViewBindings.findChildViewById(rootView, id);
      if (portraitNameText == null) {
        break missingId;
      }

      id = R.id.angles_item_playing;
      ImageView playingIcon = ViewBindings.findChildViewById(rootView, id);
      if (playingIcon == null) {
        break missingId;
      }

      id = R.id.angles_item_video;
      // findChildViewById's generic return is cast to FrameLayout, so a view of another class
      // under this ID throws ClassCastException.
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.angles_item_view;
      RelativeLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.angles_item_vip;
      ImageView vipIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      // The root cast is the last step, so a root that is not a RelativeLayout fails only after
      // all nine lookups succeed.
      return new LRecyclerItemAnglesBinding((RelativeLayout) rootView, cardGroup, itemImage,
          landscapeNameText, landscapeNameLayout, portraitNameText, playingIcon, videoContainer,
          itemLayout, vipIcon);
    }
    // getResourceName converts the numeric ID held in id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
