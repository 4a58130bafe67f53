/*
 * Binds the l_dialog_reward_gift_list layout to six typed, non-null fields over a FrameLayout
 * root, including an AvatarImageView and a RecyclerView. Both inflate overloads end in bind, which
 * looks up avatar, close, nickname, recycler_view, reward and tips in that order and constructs
 * the binding once all six are found. If a lookup returns null, control leaves the labelled block
 * with id still set to that view, and the method throws a NullPointerException naming it, so no
 * partial binding is returned.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.AvatarImageView;

public final class LDialogRewardGiftListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AvatarImageView avatarView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView nicknameText;

  /**
   * Holds the list found under R.id.recycler_view; the binding sets no adapter or layout manager,
   * so that setup is left to whoever uses the binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView rewardText;

  @NonNull
  public final TextView tipsText;

  /**
   * Private so that instances come only from bind, after every lookup has returned a non-null
   * view.
   */
  private LDialogRewardGiftListBinding(@NonNull FrameLayout rootView,
      @NonNull AvatarImageView avatarView, @NonNull ImageView closeButton,
      @NonNull TextView nicknameText, @NonNull RecyclerView recyclerView,
      @NonNull TextView rewardText, @NonNull TextView tipsText) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.closeButton = closeButton;
    this.nicknameText = nicknameText;
    this.recyclerView = recyclerView;
    this.rewardText = rewardText;
    this.tipsText = tipsText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LDialogRewardGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LDialogRewardGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.l_dialog_reward_gift_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LDialogRewardGiftListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labelled block gives every failed lookup one shared exit. id is reassigned before each
    // lookup, so after a break it holds the view that was not found. For example, a layout lacking
    // R.id.reward breaks with id == R.id.reward even though avatar, close, nickname and
    // recycler_view succeeded.
    missingId: {
      id = R.id.avatar;
      AvatarImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nicknameText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.reward;
      TextView rewardText = ViewBindings.findChildViewById(rootView, id);
      if (rewardText == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      return new LDialogRewardGiftListBinding((FrameLayout) rootView, avatarView, closeButton,
          nicknameText, recyclerView, rewardText, tipsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
