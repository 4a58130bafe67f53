/*
 * Gives typed access to the lp_answer_share_prize_landscape_layout layout, whose root is a
 * LinearLayout. inflate creates the views unattached, adds the root to a parent if asked, and
 * delegates to bind. bind resolves six children by id in declaration order and stops at the first
 * absent one, raising a NullPointerException that names it. The root appears twice in the result,
 * as getRoot and as sharePrizeMainLandscapeLayout.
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

public final class LpAnswerSharePrizeLandscapeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatarImageView;

  @NonNull
  public final TextView inviteCodeTextView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView shareContent;

  @NonNull
  public final RelativeLayout sharePrizeLayout;

  @NonNull
  public final LinearLayout sharePrizeMainLandscapeLayout;

  @NonNull
  public final TextView sharePrizeTextView;

  private LpAnswerSharePrizeLandscapeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatarImageView, @NonNull TextView inviteCodeTextView,
      @NonNull ImageView ivBg, @NonNull ImageView shareContent,
      @NonNull RelativeLayout sharePrizeLayout, @NonNull LinearLayout sharePrizeMainLandscapeLayout,
      @NonNull TextView sharePrizeTextView) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.inviteCodeTextView = inviteCodeTextView;
    this.ivBg = ivBg;
    this.shareContent = shareContent;
    this.sharePrizeLayout = sharePrizeLayout;
    this.sharePrizeMainLandscapeLayout = sharePrizeMainLandscapeLayout;
    this.sharePrizeTextView = sharePrizeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LpAnswerSharePrizeLandscapeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpAnswerSharePrizeLandscapeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout parameters; addView does the attaching, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lp_answer_share_prize_landscape_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpAnswerSharePrizeLandscapeLayoutBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in a fixed order: avatar_imageView, invite_code_textView, iv_bg, share_content,
    // share_prize_layout, then share_prize_textView. id is set before each search, so a break
    // leaves it holding the id that failed. If iv_bg is absent, the first two were found and the
    // message names iv_bg.
    missingId: {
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

      id = R.id.share_prize_layout;
      RelativeLayout sharePrizeLayout = ViewBindings.findChildViewById(rootView, id);
      if (sharePrizeLayout == null) {
        break missingId;
      }

      // No lookup is needed here because this field is the root cast to LinearLayout. id is left
      // unchanged, and a root of another type throws ClassCastException rather than the
      // missing-view error.
      LinearLayout sharePrizeMainLandscapeLayout = (LinearLayout) rootView;

      id = R.id.share_prize_textView;
      TextView sharePrizeTextView = ViewBindings.findChildViewById(rootView, id);
      if (sharePrizeTextView == null) {
        break missingId;
      }

      // This is reached only when every lookup succeeded, so all constructor arguments are
      // non-null.
      return new LpAnswerSharePrizeLandscapeLayoutBinding((LinearLayout) rootView, avatarImageView,
          inviteCodeTextView, ivBg, shareContent, sharePrizeLayout, sharePrizeMainLandscapeLayout,
          sharePrizeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
