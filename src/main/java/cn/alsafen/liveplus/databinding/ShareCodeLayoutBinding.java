/*
 * Gives typed access to the views of share_code_layout. inflate builds the tree and passes its
 * root to bind. bind resolves six required descendants by id and throws a NullPointerException
 * naming the first one that is absent. The root itself is cast and kept as shareMainLayout.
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
import cn.alsafen.liveplus.view.CircleImageView;

public final class ShareCodeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout answerShareLayout;

  /**
   * Typed as the app's CircleImageView, so the element with id avatar_imageView must be that class
   * or a subclass. Otherwise the assignment in bind throws ClassCastException instead of the
   * missing-view exception.
   */
  @NonNull
  public final CircleImageView avatarImageView;

  @NonNull
  public final TextView inviteCodeTextView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView shareContent;

  @NonNull
  public final LinearLayout shareMainLayout;

  @NonNull
  public final TextView useCodeTextView;

  private ShareCodeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout answerShareLayout, @NonNull CircleImageView avatarImageView,
      @NonNull TextView inviteCodeTextView, @NonNull ImageView ivBg,
      @NonNull ImageView shareContent, @NonNull LinearLayout shareMainLayout,
      @NonNull TextView useCodeTextView) {
    this.rootView = rootView;
    this.answerShareLayout = answerShareLayout;
    this.avatarImageView = avatarImageView;
    this.inviteCodeTextView = inviteCodeTextView;
    this.ivBg = ivBg;
    this.shareContent = shareContent;
    this.shareMainLayout = shareMainLayout;
    this.useCodeTextView = useCodeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareCodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so that root is the layout's own root. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.share_code_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareCodeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress; a break leaves it naming the view that was not found, and
    // the first missing one in this order wins.
    missingId: {
      id = R.id.answer_share_layout;
      RelativeLayout answerShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (answerShareLayout == null) {
        break missingId;
      }

      id = R.id.avatar_imageView;
      CircleImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.invite_code_textView;
      TextView inviteCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (inviteCodeTextView == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.share_content;
      ImageView shareContent = ViewBindings.findChildViewById(rootView, id);
      if (shareContent == null) {
        break missingId;
      }

      // The root is not looked up by id: shareMainLayout and rootView are the same LinearLayout. A
      // different root type fails here with ClassCastException, after the first five lookups have
      // passed.
      LinearLayout shareMainLayout = (LinearLayout) rootView;

      id = R.id.use_code_textView;
      TextView useCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (useCodeTextView == null) {
        break missingId;
      }

      return new ShareCodeLayoutBinding((LinearLayout) rootView, answerShareLayout, avatarImageView,
          inviteCodeTextView, ivBg, shareContent, shareMainLayout, useCodeTextView);
    }
    // Reached only through a break. The failing id's resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
