/*
 * Gives typed access to the views of the l_list_item_headline_big_atten layout. inflate builds the
 * layout and passes its root to bind. bind fetches the interaction menu, divider, text and image
 * children by id in a fixed order and builds the binding. The first child not found stops binding
 * with a NullPointerException naming its id. lpArticleRoot is not a child but the root
 * RelativeLayout itself.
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

public final class LListItemHeadlineBigAttenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final InteractionMenu interactionMenu;

  @NonNull
  public final View line;

  /**
   * This is the same object as rootView, set by casting the root in bind.
   */
  @NonNull
  public final RelativeLayout lpArticleRoot;

  @NonNull
  public final TextView red;

  @NonNull
  public final SpacingTextView spacingTv;

  @NonNull
  public final RoundRectImageView topicImgLeft;

  @NonNull
  public final TextView topicTitle;

  @NonNull
  public final TextView type;

  private LListItemHeadlineBigAttenBinding(@NonNull RelativeLayout rootView,
      @NonNull InteractionMenu interactionMenu, @NonNull View line,
      @NonNull RelativeLayout lpArticleRoot, @NonNull TextView red,
      @NonNull SpacingTextView spacingTv, @NonNull RoundRectImageView topicImgLeft,
      @NonNull TextView topicTitle, @NonNull TextView type) {
    this.rootView = rootView;
    this.interactionMenu = interactionMenu;
    this.line = line;
    this.lpArticleRoot = lpArticleRoot;
    this.red = red;
    this.spacingTv = spacingTv;
    this.topicImgLeft = topicImgLeft;
    this.topicTitle = topicTitle;
    this.type = type;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LListItemHeadlineBigAttenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LListItemHeadlineBigAttenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given with attach set to false so the layout params match the parent. The view is
    // added after inflation only if attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.l_list_item_headline_big_atten, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LListItemHeadlineBigAttenBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing view can be reported by name.
    int id;
    // The label lets any failed lookup jump past the return to the error code below, with id still
    // holding the id that failed. For example, if only spacing_tv is absent, id is R.id.spacing_tv
    // after the break.
    missingId: {
      id = R.id.interaction_menu;
      InteractionMenu interactionMenu = ViewBindings.findChildViewById(rootView, id);
      if (interactionMenu == null) {
        break missingId;
      }

      id = R.id.line;
      // It is typed as a plain View, so any view class with this id is accepted.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // This is a cast, not a lookup, because findChildViewById searches only the root's
      // descendants. A root of another type throws ClassCastException.
      RelativeLayout lpArticleRoot = (RelativeLayout) rootView;

      id = R.id.red;
      TextView red = ViewBindings.findChildViewById(rootView, id);
      if (red == null) {
        break missingId;
      }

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

      id = R.id.topic_title;
      TextView topicTitle = ViewBindings.findChildViewById(rootView, id);
      if (topicTitle == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      return new LListItemHeadlineBigAttenBinding((RelativeLayout) rootView, interactionMenu, line,
          lpArticleRoot, red, spacingTv, topicImgLeft, topicTitle, type);
    }
    // getResourceName turns the failed id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
