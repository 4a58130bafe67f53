/*
 * Gives typed access to the views of the atlas list item layout. inflate builds
 * R.layout.l_list_item_atlas_atten and then calls bind. bind finds eight required children by ID
 * and stores the root twice, as rootView and lpAtlasRoot, so the constructor gets all nine. The
 * first missing ID ends the lookups with a NullPointerException naming that resource. The root
 * must be a RelativeLayout.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.InteractionMenu;
import cn.alsafen.liveplus.view.RoundRectImageView;
import cn.alsafen.liveplus.view.SpacingTextView;

public final class LListItemAtlasAttenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView atlasIcon;

  @NonNull
  public final InteractionMenu interactionMenu;

  /**
   * Typed as a plain View, so any view class with ID line meets the lookup.
   */
  @NonNull
  public final View line;

  /**
   * The root itself, reused rather than found by ID; identical to what getRoot returns.
   */
  @NonNull
  public final RelativeLayout lpAtlasRoot;

  @NonNull
  public final SpacingTextView spacingTv;

  @NonNull
  public final RoundRectImageView topicImgLeft;

  @NonNull
  public final RoundRectImageView topicImgMiddle;

  @NonNull
  public final RoundRectImageView topicImgRight;

  @NonNull
  public final TextView topicTitle;

  private LListItemAtlasAttenBinding(@NonNull RelativeLayout rootView, @NonNull TextView atlasIcon,
      @NonNull InteractionMenu interactionMenu, @NonNull View line,
      @NonNull RelativeLayout lpAtlasRoot, @NonNull SpacingTextView spacingTv,
      @NonNull RoundRectImageView topicImgLeft, @NonNull RoundRectImageView topicImgMiddle,
      @NonNull RoundRectImageView topicImgRight, @NonNull TextView topicTitle) {
    this.rootView = rootView;
    this.atlasIcon = atlasIcon;
    this.interactionMenu = interactionMenu;
    this.line = line;
    this.lpAtlasRoot = lpAtlasRoot;
    this.spacingTv = spacingTv;
    this.topicImgLeft = topicImgLeft;
    this.topicImgMiddle = topicImgMiddle;
    this.topicImgRight = topicImgRight;
    this.topicTitle = topicTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LListItemAtlasAttenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LListItemAtlasAttenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so the return value is the item's root. It is added afterwards only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.l_list_item_atlas_atten, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LListItemAtlasAttenBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the error.
    int id;
    // A failed lookup breaks to the throw below, skipping the return; id keeps the ID that was not
    // found.
    missingId: {
      id = R.id.atlas_icon;
      TextView atlasIcon = ViewBindings.findChildViewById(rootView, id);
      if (atlasIcon == null) {
        break missingId;
      }

      id = R.id.interaction_menu;
      InteractionMenu interactionMenu = ViewBindings.findChildViewById(rootView, id);
      if (interactionMenu == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The root is cast here, in the middle of the lookups, so a wrong root type throws
      // ClassCastException before spacing_tv and the later IDs are checked.
      RelativeLayout lpAtlasRoot = (RelativeLayout) rootView;

      id = R.id.spacing_tv;
      SpacingTextView spacingTv = ViewBindings.findChildViewById(rootView, id);
      if (spacingTv == null) {
        break missingId;
      }

      id = R.id.topic_img_left;
      RoundRectImageView topicImgLeft = ViewBindings.findChildViewById(rootView, id);
      if (topicImgLeft == null) {
        break missingId;
      }

      id = R.id.topic_img_middle;
      RoundRectImageView topicImgMiddle = ViewBindings.findChildViewById(rootView, id);
      if (topicImgMiddle == null) {
        break missingId;
      }

      id = R.id.topic_img_right;
      RoundRectImageView topicImgRight = ViewBindings.findChildViewById(rootView, id);
      if (topicImgRight == null) {
        break missingId;
      }

      id = R.id.topic_title;
      TextView topicTitle = ViewBindings.findChildViewById(rootView, id);
      if (topicTitle == null) {
        break missingId;
      }

      // Reached only when all eight ID lookups succeeded: atlas_icon through topic_title.
      return new LListItemAtlasAttenBinding((RelativeLayout) rootView, atlasIcon, interactionMenu,
          line, lpAtlasRoot, spacingTv, topicImgLeft, topicImgMiddle, topicImgRight, topicTitle);
    }
    // Resolves id to its resource name, for example id/topic_img_middle when that image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
