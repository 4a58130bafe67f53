/*
 * Wraps an article header layout whose LinearLayout root holds an avatar, a date label and two
 * emoji-capable text views, and exposes each child as a final field. Both inflate overloads end in
 * bind. A caller holding an already inflated view can call bind directly. bind looks up every
 * child by ID, then either builds the instance or throws.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.AvatarImageView;

import com.alriria.live.view.emoji.ui.EmojiTextView;

public final class FindArticleHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarImageView avatarImageView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final EmojiTextView nicknameTextView;

  @NonNull
  public final EmojiTextView titleTextView;

  private FindArticleHeadLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarImageView avatarImageView, @NonNull TextView dateTextView,
      @NonNull EmojiTextView nicknameTextView, @NonNull EmojiTextView titleTextView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.dateTextView = dateTextView;
    this.nicknameTextView = nicknameTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindArticleHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attachment, so the caller must add the
    // returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindArticleHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are resolved against it. Attaching stays
    // false here, and addView below attaches only when asked, so bind always receives the inflated
    // root.
    View root = inflater.inflate(R.layout.find_article_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindArticleHeadLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.avatar_imageView;
      // Each lookup sets id first, so a break reports the first view not found. For example, if
      // only the date label is absent, the avatar check passes and id holds the date label's ID at
      // the break.
      AvatarImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.date_textView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.nickname_textView;
      EmojiTextView nicknameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nicknameTextView == null) {
        break missingId;
      }

      id = R.id.title_textView;
      EmojiTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here rather than the NullPointerException below.
      return new FindArticleHeadLayoutBinding((LinearLayout) rootView, avatarImageView, dateTextView,
          nicknameTextView, titleTextView);
    }
    // getResourceName turns the integer ID into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
