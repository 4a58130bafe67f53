/*
 * Gives typed access to the avatar and text views of the l_list_item_reward_list layout. inflate
 * builds the layout, and bind looks up avatar, bobi, date, gift and nickname in that order, then
 * casts the root and builds the binding. rlFansLayout is the ConstraintLayout root itself, not a
 * child. A missing child stops binding with a NullPointerException naming its id.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.AvatarImageView;

public final class LListItemRewardListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarImageView avatar;

  @NonNull
  public final TextView bobi;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView gift;

  @NonNull
  public final TextView nickname;

  /**
   * This is the same object as rootView, since bind sets both from one cast of the root.
   */
  @NonNull
  public final ConstraintLayout rlFansLayout;

  private LListItemRewardListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarImageView avatar, @NonNull TextView bobi, @NonNull TextView date,
      @NonNull TextView gift, @NonNull TextView nickname,
      @NonNull ConstraintLayout rlFansLayout) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.bobi = bobi;
    this.date = date;
    this.gift = gift;
    this.nickname = nickname;
    this.rlFansLayout = rlFansLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LListItemRewardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LListItemRewardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the root gets matching layout params. It is
    // then added only if attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.l_list_item_reward_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LListItemRewardListBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks here with id still set. For example, a layout missing only date
    // and gift reports date, since date is checked first.
    missingId: {
      id = R.id.avatar;
      AvatarImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bobi;
      TextView bobi = ViewBindings.findChildViewById(rootView, id);
      if (bobi == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.gift;
      TextView gift = ViewBindings.findChildViewById(rootView, id);
      if (gift == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      // The cast runs only after every child lookup succeeds, and a root that is not a
      // ConstraintLayout throws ClassCastException.
      ConstraintLayout rlFansLayout = (ConstraintLayout) rootView;

      return new LListItemRewardListBinding((ConstraintLayout) rootView, avatar, bobi, date, gift,
          nickname, rlFansLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
