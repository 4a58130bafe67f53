/*
 * Gives typed access to the views of lp_bottomview_dynamic_publish, which has a LinearLayout root
 * holding a TextView, five ImageViews, a CheckBox and an EmojiLayout. Inflation flows through the
 * three-argument inflate into bind. bind looks up each child by id in a fixed order and hands them
 * to the private constructor. bind never returns a binding with a null field: a missing id stops
 * the lookups and raises an exception naming that id.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

import com.alriria.live.view.emoji.ui.EmojiLayout;

public final class LpBottomviewDynamicPublishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView articleKeywords;

  @NonNull
  public final ImageView bbsLottery;

  @NonNull
  public final ImageView bbsVideo;

  @NonNull
  public final ImageView bbsVote;

  @NonNull
  public final ImageView dynamicEmojiIv;

  /**
   * Typed as the custom EmojiLayout, so the view with this id in the XML must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EmojiLayout dynamicEmojiLayout;

  @NonNull
  public final ImageView dynamicGalleryIv;

  /**
   * A CheckBox rather than a plain view, so callers can read and set its checked state directly.
   */
  @NonNull
  public final CheckBox informFansCb;

  private LpBottomviewDynamicPublishBinding(@NonNull LinearLayout rootView,
      @NonNull TextView articleKeywords, @NonNull ImageView bbsLottery, @NonNull ImageView bbsVideo,
      @NonNull ImageView bbsVote, @NonNull ImageView dynamicEmojiIv,
      @NonNull EmojiLayout dynamicEmojiLayout, @NonNull ImageView dynamicGalleryIv,
      @NonNull CheckBox informFansCb) {
    this.rootView = rootView;
    this.articleKeywords = articleKeywords;
    this.bbsLottery = bbsLottery;
    this.bbsVideo = bbsVideo;
    this.bbsVote = bbsVote;
    this.dynamicEmojiIv = dynamicEmojiIv;
    this.dynamicEmojiLayout = dynamicEmojiLayout;
    this.dynamicGalleryIv = dynamicGalleryIv;
    this.informFansCb = informFansCb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LpBottomviewDynamicPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no LayoutParams from its XML until some parent assigns
    // them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpBottomviewDynamicPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attachment is done separately below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lp_bottomview_dynamic_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpBottomviewDynamicPublishBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each null result breaks out of this block to the throw, skipping every later lookup. If both
    // bbs_video and inform_fans_cb are absent, only bbs_video is reported, since it comes first.
    missingId: {
      id = R.id.article_keywords;
      TextView articleKeywords = ViewBindings.findChildViewById(rootView, id);
      if (articleKeywords == null) {
        break missingId;
      }

      id = R.id.bbs_lottery;
      ImageView bbsLottery = ViewBindings.findChildViewById(rootView, id);
      if (bbsLottery == null) {
        break missingId;
      }

      id = R.id.bbs_video;
      ImageView bbsVideo = ViewBindings.findChildViewById(rootView, id);
      if (bbsVideo == null) {
        break missingId;
      }

      id = R.id.bbs_vote;
      ImageView bbsVote = ViewBindings.findChildViewById(rootView, id);
      if (bbsVote == null) {
        break missingId;
      }

      id = R.id.dynamic_emoji_iv;
      ImageView dynamicEmojiIv = ViewBindings.findChildViewById(rootView, id);
      if (dynamicEmojiIv == null) {
        break missingId;
      }

      id = R.id.dynamic_emoji_layout;
      EmojiLayout dynamicEmojiLayout = ViewBindings.findChildViewById(rootView, id);
      if (dynamicEmojiLayout == null) {
        break missingId;
      }

      id = R.id.dynamic_gallery_iv;
      ImageView dynamicGalleryIv = ViewBindings.findChildViewById(rootView, id);
      if (dynamicGalleryIv == null) {
        break missingId;
      }

      id = R.id.inform_fans_cb;
      CheckBox informFansCb = ViewBindings.findChildViewById(rootView, id);
      if (informFansCb == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other type makes this cast throw ClassCastException
      // after all eight lookups have succeeded.
      return new LpBottomviewDynamicPublishBinding((LinearLayout) rootView, articleKeywords,
          bbsLottery, bbsVideo, bbsVote, dynamicEmojiIv, dynamicEmojiLayout, dynamicGalleryIv,
          informFansCb);
    }
    // Resolves the failing id to its resource name so the message identifies which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
