/*
 * Binds a comment input layout whose views are inflated straight into a caller-supplied parent
 * rather than under a root of their own. inflate adds the layout's views to the parent and binds
 * against that parent, so getRoot returns the parent. bind then finds an EmojiEditText, a
 * LinearLayout, an ImageView and a TextView by id and throws on the first one absent.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

import com.alriria.live.view.emoji.ui.EmojiEditText;

public final class MatchCommentInputBottomLayoutBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container the views were bound against, not a
   * view taken from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final EmojiEditText etContent;

  @NonNull
  public final LinearLayout inputParent;

  @NonNull
  public final ImageView ivInputIcon;

  @NonNull
  public final TextView tvSend;

  private MatchCommentInputBottomLayoutBinding(@NonNull View rootView,
      @NonNull EmojiEditText etContent, @NonNull LinearLayout inputParent,
      @NonNull ImageView ivInputIcon, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.inputParent = inputParent;
    this.ivInputIcon = ivInputIcon;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchCommentInputBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check so that a null parent fails at once with the message "parent"; this layout
    // needs a container to be inflated into and bound against.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, which is why there is no
    // attachToParent flag and no separate addView.
    inflater.inflate(R.layout.match_comment_input_bottom_layout, parent);
    // Binds against parent, not against the inflate result, so the children are searched for
    // within the parent.
    return bind(parent);
  }

  @NonNull
  public static MatchCommentInputBottomLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run et_content, input_parent, iv_input_icon, tv_send; id is set before each one, so
    // the break path names the first one missing.
    missingId: {
      id = R.id.et_content;
      EmojiEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.input_parent;
      LinearLayout inputParent = ViewBindings.findChildViewById(rootView, id);
      if (inputParent == null) {
        break missingId;
      }

      id = R.id.iv_input_icon;
      ImageView ivInputIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivInputIcon == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View that contains these four children can be
      // bound.
      return new MatchCommentInputBottomLayoutBinding(rootView, etContent, inputParent, ivInputIcon,
          tvSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
