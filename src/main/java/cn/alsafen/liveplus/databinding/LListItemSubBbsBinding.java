/*
 * Binds the l_list_item_sub_bbs layout, exposing 28 typed child views of its RelativeLayout root.
 * The children include RelativeLayout containers, TextViews, ImageViews, RoundRectImageViews,
 * FrameLayouts, an InteractionMenu, a SpacingTextView, an EmojiTextView and a
 * JCVideoPlayerStandard. Among them are three parallel left, middle and right sets, each made of a
 * FrameLayout, a RoundRectImageView and an ImageView. inflate builds the tree and passes its root
 * to bind, which looks up every child by id in a fixed order. bind stops at the first absent child
 * and throws; otherwise it passes all the views to the private constructor.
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
import cn.alsafen.liveplus.view.InteractionMenu;
import cn.alsafen.liveplus.view.RoundRectImageView;
import cn.alsafen.liveplus.view.SpacingTextView;

import com.alriria.live.view.emoji.ui.EmojiTextView;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

/**
 * Immutable after construction: every field is final and is set once from the views bind resolved.
 */
public final class LListItemSubBbsBinding implements ViewBinding {
  /**
   * rootView stays private and is reached through getRoot, while each child is a public final
   * field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final RelativeLayout imageParent;

  @NonNull
  public final ImageView img;

  @NonNull
  public final InteractionMenu interaction;

  @NonNull
  public final RelativeLayout interactionLayout;

  @NonNull
  public final TextView prizeCount;

  @NonNull
  public final TextView prizeDetails;

  @NonNull
  public final RelativeLayout prizeLayout;

  @NonNull
  public final ImageView singleGif;

  @NonNull
  public final RoundRectImageView singleImg;

  @NonNull
  public final TextView singlePiiic;

  @NonNull
  public final FrameLayout singleRight;

  @NonNull
  public final ImageView smallVideoLoading;

  @NonNull
  public final SpacingTextView spacingTv;

  /**
   * subLine is typed as plain View, so a view of any class under sub_line passes the lookup.
   */
  @NonNull
  public final View subLine;

  @NonNull
  public final EmojiTextView title;

  /**
   * topGifLeft, topGifMiddle and topGifRight pair by position with the topicFl and topicImg fields
   * that follow; each side is its own field, so code handling all three sides must address each
   * one by name.
   */
  @NonNull
  public final ImageView topGifLeft;

  @NonNull
  public final ImageView topGifMiddle;

  @NonNull
  public final ImageView topGifRight;

  @NonNull
  public final FrameLayout topicFlLeft;

  @NonNull
  public final FrameLayout topicFlMiddle;

  @NonNull
  public final FrameLayout topicFlRight;

  @NonNull
  public final RoundRectImageView topicImgLeft;

  @NonNull
  public final RoundRectImageView topicImgMiddle;

  @NonNull
  public final RoundRectImageView topicImgRight;

  @NonNull
  public final TextView type;

  @NonNull
  public final JCVideoPlayerStandard videoPlayer;

  @NonNull
  public final FrameLayout videoPlayerFl;

  /**
   * All 29 views are taken by position, and many share a type, so swapping two same-typed
   * arguments in bind would still compile yet bind those fields to the wrong views.
   */
  private LListItemSubBbsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull RelativeLayout imageParent,
      @NonNull ImageView img, @NonNull InteractionMenu interaction,
      @NonNull RelativeLayout interactionLayout, @NonNull TextView prizeCount,
      @NonNull TextView prizeDetails, @NonNull RelativeLayout prizeLayout,
      @NonNull ImageView singleGif, @NonNull RoundRectImageView singleImg,
      @NonNull TextView singlePiiic, @NonNull FrameLayout singleRight,
      @NonNull ImageView smallVideoLoading, @NonNull SpacingTextView spacingTv,
      @NonNull View subLine, @NonNull EmojiTextView title, @NonNull ImageView topGifLeft,
      @NonNull ImageView topGifMiddle, @NonNull ImageView topGifRight,
      @NonNull FrameLayout topicFlLeft, @NonNull FrameLayout topicFlMiddle,
      @NonNull FrameLayout topicFlRight, @NonNull RoundRectImageView topicImgLeft,
      @NonNull RoundRectImageView topicImgMiddle, @NonNull RoundRectImageView topicImgRight,
      @NonNull TextView type, @NonNull JCVideoPlayerStandard videoPlayer,
      @NonNull FrameLayout videoPlayerFl) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.imageParent = imageParent;
    this.img = img;
    this.interaction = interaction;
    this.interactionLayout = interactionLayout;
    this.prizeCount = prizeCount;
    this.prizeDetails = prizeDetails;
    this.prizeLayout = prizeLayout;
    this.singleGif = singleGif;
    this.singleImg = singleImg;
    this.singlePiiic = singlePiiic;
    this.singleRight = singleRight;
    this.smallVideoLoading = smallVideoLoading;
    this.spacingTv = spacingTv;
    this.subLine = subLine;
    this.title = title;
    this.topGifLeft = topGifLeft;
    this.topGifMiddle = topGifMiddle;
    this.topGifRight = topGifRight;
    this.topicFlLeft = topicFlLeft;
    this.topicFlMiddle = topicFlMiddle;
    this.topicFlRight = topicFlRight;
    this.topicImgLeft = topicImgLeft;
    this.topicImgMiddle = topicImgMiddle;
    this.topicImgRight = topicImgRight;
    this.type = type;
    this.videoPlayer = videoPlayer;
    this.videoPlayerFl = videoPlayerFl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Every other field of this binding lies beneath the RelativeLayout returned here.
    return rootView;
  }

  @NonNull
  public static LListItemSubBbsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's XML layout_ attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LListItemSubBbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes the inflater return this layout's root rather than parent, which bind
    // expects; parent only guides the root's LayoutParams.
    View root = inflater.inflate(R.layout.l_list_item_sub_bbs, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LListItemSubBbsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so when a break leaves this block, id names
    // exactly the view that was missing and all later lookups are skipped.
    missingId: {
      // findChildViewById walks rootView's direct children in order and returns the first match
      // within their subtrees; rootView itself is never checked, and a duplicated id resolves to
      // the copy under the earliest child.
      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.image_parent;
      RelativeLayout imageParent = ViewBindings.findChildViewById(rootView, id);
      if (imageParent == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.interaction;
      // The generic lookup casts to the variable's type, so a view found under interaction that is
      // not an InteractionMenu throws ClassCastException here instead of reaching the missing-id
      // path.
      InteractionMenu interaction = ViewBindings.findChildViewById(rootView, id);
      if (interaction == null) {
        break missingId;
      }

      id = R.id.interaction_layout;
      RelativeLayout interactionLayout = ViewBindings.findChildViewById(rootView, id);
      if (interactionLayout == null) {
        break missingId;
      }

      id = R.id.prize_count;
      TextView prizeCount = ViewBindings.findChildViewById(rootView, id);
      if (prizeCount == null) {
        break missingId;
      }

      id = R.id.prize_details;
      TextView prizeDetails = ViewBindings.findChildViewById(rootView, id);
      if (prizeDetails == null) {
        break missingId;
      }

      id = R.id.prize_layout;
      RelativeLayout prizeLayout = ViewBindings.findChildViewById(rootView, id);
      if (prizeLayout == null) {
        break missingId;
      }

      id = R.id.single_gif;
      ImageView singleGif = ViewBindings.findChildViewById(rootView, id);
      if (singleGif == null) {
        break missingId;
      }

      id = R.id.single_img;
      RoundRectImageView singleImg = ViewBindings.findChildViewById(rootView, id);
      if (singleImg == null) {
        break missingId;
      }

      id = R.id.single_piiic;
      TextView singlePiiic = ViewBindings.findChildViewById(rootView, id);
      if (singlePiiic == null) {
        break missingId;
      }

      id = R.id.single_right;
      FrameLayout singleRight = ViewBindings.findChildViewById(rootView, id);
      if (singleRight == null) {
        break missingId;
      }

      id = R.id.small_video_loading;
      ImageView smallVideoLoading = ViewBindings.findChildViewById(rootView, id);
      if (smallVideoLoading == null) {
        break missingId;
      }

      id = R.id.spacing_tv;
      SpacingTextView spacingTv = ViewBindings.findChildViewById(rootView, id);
      if (spacingTv == null) {
        break missingId;
      }

      id = R.id.sub_line;
      View subLine = ViewBindings.findChildViewById(rootView, id);
      if (subLine == null) {
        break missingId;
      }

      id = R.id.title;
      // title is declared as EmojiTextView; a plain TextView under this id would fail the same
      // way.
      EmojiTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_gif_left;
      ImageView topGifLeft = ViewBindings.findChildViewById(rootView, id);
      if (topGifLeft == null) {
        break missingId;
      }

      id = R.id.top_gif_middle;
      ImageView topGifMiddle = ViewBindings.findChildViewById(rootView, id);
      if (topGifMiddle == null) {
        break missingId;
      }

      id = R.id.top_gif_right;
      ImageView topGifRight = ViewBindings.findChildViewById(rootView, id);
      if (topGifRight == null) {
        break missingId;
      }

      id = R.id.topic_fl_left;
      FrameLayout topicFlLeft = ViewBindings.findChildViewById(rootView, id);
      if (topicFlLeft == null) {
        break missingId;
      }

      id = R.id.topic_fl_middle;
      FrameLayout topicFlMiddle = ViewBindings.findChildViewById(rootView, id);
      if (topicFlMiddle == null) {
        break missingId;
      }

      id = R.id.topic_fl_right;
      FrameLayout topicFlRight = ViewBindings.findChildViewById(rootView, id);
      if (topicFlRight == null) {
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

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      JCVideoPlayerStandard videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Field names follow the ids with underscores dropped and the next letter capitalized, so
      // videoPlayer_fl becomes videoPlayerFl beside videoPlayer.
      id = R.id.videoPlayer_fl;
      FrameLayout videoPlayerFl = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerFl == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout; the
      // arguments must follow the constructor's parameter order exactly.
      return new LListItemSubBbsBinding((RelativeLayout) rootView, bottomLayout, imageParent, img,
          interaction, interactionLayout, prizeCount, prizeDetails, prizeLayout, singleGif,
          singleImg, singlePiiic, singleRight, smallVideoLoading, spacingTv, subLine, title,
          topGifLeft, topGifMiddle, topGifRight, topicFlLeft, topicFlMiddle, topicFlRight,
          topicImgLeft, topicImgMiddle, topicImgRight, type, videoPlayer, videoPlayerFl);
    }
    // Reached only by a break; getResourceName expands id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
