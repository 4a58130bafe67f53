/*
 * Wraps one inflated cba_home_atten_item_header layout and exposes its six required child views as
 * final fields. The atlas and video item bindings call bind on their header child, so a failure
 * here also surfaces while binding those items. bind returns only once every view is found;
 * otherwise it throws, naming the first missing id.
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
import cn.alsafen.liveplus.view.AvatarImageView;

import com.alriria.live.view.emoji.ui.EmojiTextView;

public final class CbaHomeAttenItemHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addText;

  /**
   * Bound from the view with id authinfo_iv, which is passed in as the constructor's authinfoIv
   * argument.
   */
  @NonNull
  public final ImageView authInfoIcon;

  /**
   * Typed as AvatarImageView; a view of another class under avatar_imageView makes the assignment
   * in bind throw ClassCastException, because findChildViewById casts to whatever type the local
   * expects.
   */
  @NonNull
  public final AvatarImageView avatarImageView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final FrameLayout followParent;

  @NonNull
  public final EmojiTextView nicknameTextView;

  private CbaHomeAttenItemHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addText, @NonNull ImageView authinfoIv,
      @NonNull AvatarImageView avatarImageView, @NonNull TextView dateTextView,
      @NonNull FrameLayout followParent, @NonNull EmojiTextView nicknameTextView) {
    this.rootView = rootView;
    this.addText = addText;
    this.authInfoIcon = authinfoIv;
    this.avatarImageView = avatarImageView;
    this.dateTextView = dateTextView;
    this.followParent = followParent;
    this.nicknameTextView = nicknameTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CbaHomeAttenItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CbaHomeAttenItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the returned view is this layout's root rather than the
    // parent; attaching follows only when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.cba_home_atten_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CbaHomeAttenItemHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order and id is updated first each time, so the exception names the
      // earliest missing view; if both add_text and follow_parent are absent, only add_text is
      // reported.
      id = R.id.add_text;
      TextView addText = ViewBindings.findChildViewById(rootView, id);
      if (addText == null) {
        break missingId;
      }

      id = R.id.authinfo_iv;
      ImageView authinfoIv = ViewBindings.findChildViewById(rootView, id);
      if (authinfoIv == null) {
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

      id = R.id.follow_parent;
      FrameLayout followParent = ViewBindings.findChildViewById(rootView, id);
      if (followParent == null) {
        break missingId;
      }

      id = R.id.nickname_textView;
      EmojiTextView nicknameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new CbaHomeAttenItemHeaderBinding((RelativeLayout) rootView, addText, authinfoIv,
          avatarImageView, dateTextView, followParent, nicknameTextView);
    }
    // getResourceName gives a name of the form package:id/entry for the message, for example one
    // ending in id/add_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
