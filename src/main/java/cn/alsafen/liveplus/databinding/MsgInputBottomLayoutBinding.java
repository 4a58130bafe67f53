/*
 * Binds the message input bar, whose layout is inflated directly into a caller-supplied container
 * rather than under a root of its own. inflate adds the layout's views to parent and then binds
 * parent itself, so getRoot returns that container. bind resolves the emoji panel, edit text,
 * input container and two icons in order, and throws with the resource name of the first one that
 * is missing.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

import com.alriria.live.view.emoji.ui.EmojiEditText;
import com.alriria.live.view.emoji.ui.EmojiLayout;

public final class MsgInputBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EmojiLayout emojiLayout;

  @NonNull
  public final EmojiEditText contentEditText;

  @NonNull
  public final ConstraintLayout inputParent;

  @NonNull
  public final ImageView emojiIcon;

  @NonNull
  public final ImageView sendIcon;

  private MsgInputBottomLayoutBinding(@NonNull View rootView, @NonNull EmojiLayout emojiLayout,
      @NonNull EmojiEditText contentEditText, @NonNull ConstraintLayout inputParent,
      @NonNull ImageView emojiIcon, @NonNull ImageView sendIcon) {
    this.rootView = rootView;
    this.emojiLayout = emojiLayout;
    this.contentEditText = contentEditText;
    this.inputParent = inputParent;
    this.emojiIcon = emojiIcon;
    this.sendIcon = sendIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * No detached variant exists: a container is required, and the explicit check throws
   * NullPointerException with the message "parent" before any inflation happens.
   */
  @NonNull
  public static MsgInputBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, which is why parent, not a
    // returned child, is handed to bind.
    inflater.inflate(R.layout.msg_input_bottom_layout, parent);
    return bind(parent);
  }

  /**
   * rootView is kept as a plain View with no cast, so any container holding the five ids can be
   * bound. The lookup order is emoji_layout, et_content, input_parent, iv_emoji, tv_send.
   */
  @NonNull
  public static MsgInputBottomLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.emoji_layout;
      EmojiLayout emojiLayout = ViewBindings.findChildViewById(rootView, id);
      if (emojiLayout == null) {
        break missingId;
      }

      id = R.id.et_content;
      EmojiEditText contentEditText = ViewBindings.findChildViewById(rootView, id);
      if (contentEditText == null) {
        break missingId;
      }

      id = R.id.input_parent;
      ConstraintLayout inputParent = ViewBindings.findChildViewById(rootView, id);
      if (inputParent == null) {
        break missingId;
      }

      id = R.id.iv_emoji;
      ImageView emojiIcon = ViewBindings.findChildViewById(rootView, id);
      if (emojiIcon == null) {
        break missingId;
      }

      id = R.id.tv_send;
      ImageView sendIcon = ViewBindings.findChildViewById(rootView, id);
      if (sendIcon == null) {
        break missingId;
      }

      return new MsgInputBottomLayoutBinding(rootView, emojiLayout, contentEditText, inputParent,
          emojiIcon, sendIcon);
    }
    // Reports only the first missing id in lookup order, even if later ones are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
