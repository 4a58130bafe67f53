/*
 * Binds the lp_find_unify_header_layout view tree, rooted in a RelativeLayout, to seven typed
 * child fields. inflate builds the tree from the layout and passes its root to bind. bind finds
 * each child by id in a fixed order and calls the private constructor only afterwards, so a
 * returned instance has every field set. A missing child stops the lookups and raises an exception
 * naming that child's id.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.AvatarImageView;

public final class LpFindUnifyHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView attentionTextView;

  @NonNull
  public final AvatarImageView avatarImageView;

  @NonNull
  public final TextView nicknameTextView;

  @NonNull
  public final ImageView richImageView;

  @NonNull
  public final ConstraintLayout rightLayout;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final ImageView unlikeImageView;

  /**
   * Reached only from bind, once all seven lookups have succeeded.
   */
  private LpFindUnifyHeaderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView attentionTextView, @NonNull AvatarImageView avatarImageView,
      @NonNull TextView nicknameTextView, @NonNull ImageView richImageView,
      @NonNull ConstraintLayout rightLayout, @NonNull TextView timeTextView,
      @NonNull ImageView unlikeImageView) {
    this.rootView = rootView;
    this.attentionTextView = attentionTextView;
    this.avatarImageView = avatarImageView;
    this.nicknameTextView = nicknameTextView;
    this.richImageView = richImageView;
    this.rightLayout = rightLayout;
    this.timeTextView = timeTextView;
    this.unlikeImageView = unlikeImageView;
  }

  /**
   * Returns the RelativeLayout that bind received, so callers can add it to a parent or set it as
   * content.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LpFindUnifyHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. Attaching happens afterward and needs
   * a non-null parent when attachToParent is true.
   */
  @NonNull
  public static LpFindUnifyHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lp_find_unify_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpFindUnifyHeaderLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the error after the block can name it.
    int id;
    missingId: {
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

      id = R.id.nickname_textView;
      TextView nicknameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTextView == null) {
        break missingId;
      }

      id = R.id.rich_imageView;
      ImageView richImageView = ViewBindings.findChildViewById(rootView, id);
      if (richImageView == null) {
        break missingId;
      }

      id = R.id.right_layout;
      ConstraintLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.time_textView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.unlike_imageView;
      ImageView unlikeImageView = ViewBindings.findChildViewById(rootView, id);
      if (unlikeImageView == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new LpFindUnifyHeaderLayoutBinding((RelativeLayout) rootView, attentionTextView,
          avatarImageView, nicknameTextView, richImageView, rightLayout, timeTextView,
          unlikeImageView);
    }
    // Example: if attention_textView and avatar_imageView are found but nickname_textView is
    // missing, the third check breaks out with id set to R.id.nickname_textView. Its resource name
    // then ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
