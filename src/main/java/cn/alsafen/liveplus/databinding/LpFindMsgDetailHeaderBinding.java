/*
 * Holds typed references to the views of the lp_find_msg_detail_header layout, whose root is a
 * LinearLayout. The inflate overloads build the view tree from that layout and hand its root to
 * bind. bind can also be used on a tree that already exists: it looks up each required child by id
 * and passes them all to the private constructor. The instance then only exposes those views as
 * final fields, so callers reach children without repeated lookups. If any required child is
 * absent, bind throws instead of returning a partly filled binding.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.AvatarImageView;
import cn.alsafen.liveplus.view.FlowLayout;
import cn.alsafen.liveplus.view.LPGridView;

import com.alriria.live.view.emoji.ui.EmojiTextView;

public final class LpFindMsgDetailHeaderBinding implements ViewBinding {
  /**
   * Root of the tree; headerLayout refers to this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityDesc;

  @NonNull
  public final ImageView activityImg;

  @NonNull
  public final RelativeLayout activityLayout;

  @NonNull
  public final TextView attentionTextView;

  @NonNull
  public final AvatarImageView avatarImageView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final EmojiTextView desTextView;

  /**
   * Not looked up by id: bind fills it by casting the root, so it is the same LinearLayout that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LPGridView imagesGridView;

  @NonNull
  public final TextView nicknameTextView;

  @NonNull
  public final FlowLayout tagLayout;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the arguments is null.
   */
  private LpFindMsgDetailHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityDesc, @NonNull ImageView activityImg,
      @NonNull RelativeLayout activityLayout, @NonNull TextView attentionTextView,
      @NonNull AvatarImageView avatarImageView, @NonNull TextView dateTextView,
      @NonNull EmojiTextView desTextView, @NonNull LinearLayout headerLayout,
      @NonNull LPGridView imagesGridView, @NonNull TextView nicknameTextView,
      @NonNull FlowLayout tagLayout) {
    this.rootView = rootView;
    this.activityDesc = activityDesc;
    this.activityImg = activityImg;
    this.activityLayout = activityLayout;
    this.attentionTextView = attentionTextView;
    this.avatarImageView = avatarImageView;
    this.dateTextView = dateTextView;
    this.desTextView = desTextView;
    this.headerLayout = headerLayout;
    this.imagesGridView = imagesGridView;
    this.nicknameTextView = nicknameTextView;
    this.tagLayout = tagLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LpFindMsgDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while attach is false lets the inflater use the parent's layout params for the
   * root without adding it. The root is added afterward only when attachToParent is true, and that
   * case needs a non-null parent.
   */
  @NonNull
  public static LpFindMsgDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lp_find_msg_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpFindMsgDetailHeaderBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so on failure it names the view that was missing.
    int id;
    // Each check breaks out of this block at the first missing view. A full pass ends in the
    // return, so the code after the block runs only on failure.
    missingId: {
      id = R.id.activity_desc;
      TextView activityDesc = ViewBindings.findChildViewById(rootView, id);
      if (activityDesc == null) {
        break missingId;
      }

      id = R.id.activity_img;
      ImageView activityImg = ViewBindings.findChildViewById(rootView, id);
      if (activityImg == null) {
        break missingId;
      }

      id = R.id.activity_layout;
      RelativeLayout activityLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityLayout == null) {
        break missingId;
      }

      id = R.id.attention_textView;
      TextView attentionTextView = ViewBindings.findChildViewById(rootView, id);
      if (attentionTextView == null) {
        break missingId;
      }

      id = R.id.avatar_imageView;
      AvatarImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.date_textView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.des_textView;
      EmojiTextView desTextView = ViewBindings.findChildViewById(rootView, id);
      if (desTextView == null) {
        break missingId;
      }

      // The root needs no lookup because findChildViewById searches only below the view it is
      // given. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout headerLayout = (LinearLayout) rootView;

      id = R.id.images_gridView;
      LPGridView imagesGridView = ViewBindings.findChildViewById(rootView, id);
      if (imagesGridView == null) {
        break missingId;
      }

      id = R.id.nickname_textView;
      TextView nicknameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTextView == null) {
        break missingId;
      }

      id = R.id.tag_layout;
      FlowLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      return new LpFindMsgDetailHeaderBinding((LinearLayout) rootView, activityDesc, activityImg,
          activityLayout, attentionTextView, avatarImageView, dateTextView, desTextView,
          headerLayout, imagesGridView, nicknameTextView, tagLayout);
    }
    // Example: if activity_desc is found but activity_img is not, id is still R.id.activity_img
    // here. The message then ends with that id's resource name in package:id/activity_img form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
