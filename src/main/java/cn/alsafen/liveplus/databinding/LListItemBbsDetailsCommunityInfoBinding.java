/*
 * Gives typed access to the views of the l_list_item_bbs_details_community_info layout. Both
 * inflate overloads build the layout and funnel into bind. bind looks up five required children by
 * id, the avatar, three text views and an emoji-capable name view, and only then calls the private
 * constructor. So any instance holds all five views plus the FrameLayout root returned by getRoot.
 * A missing id aborts bind with an exception that names it.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.AvatarImageView;

import com.alriria.live.view.emoji.ui.EmojiTextView;

public final class LListItemBbsDetailsCommunityInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AvatarImageView avatarCommunity;

  @NonNull
  public final TextView bbsCount;

  @NonNull
  public final TextView enterCommunity;

  @NonNull
  public final TextView followCount;

  @NonNull
  public final EmojiTextView name;

  private LListItemBbsDetailsCommunityInfoBinding(@NonNull FrameLayout rootView,
      @NonNull AvatarImageView avatarCommunity, @NonNull TextView bbsCount,
      @NonNull TextView enterCommunity, @NonNull TextView followCount,
      @NonNull EmojiTextView name) {
    this.rootView = rootView;
    this.avatarCommunity = avatarCommunity;
    this.bbsCount = bbsCount;
    this.enterCommunity = enterCommunity;
    this.followCount = followCount;
    this.name = name;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LListItemBbsDetailsCommunityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LListItemBbsDetailsCommunityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.l_list_item_bbs_details_community_info, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly. Passing false leaves attaching to the caller, which suits list adapters that add
    // rows themselves.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LListItemBbsDetailsCommunityInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break out of this labeled block leaves id
    // naming exactly the view that was not found. Lookups run in the order avatar_community,
    // bbs_count, enter_community, follow_count, name, and the first missing one stops the rest.
    missingId: {
      id = R.id.avatar_community;
      AvatarImageView avatarCommunity = ViewBindings.findChildViewById(rootView, id);
      if (avatarCommunity == null) {
        break missingId;
      }

      id = R.id.bbs_count;
      TextView bbsCount = ViewBindings.findChildViewById(rootView, id);
      if (bbsCount == null) {
        break missingId;
      }

      id = R.id.enter_community;
      TextView enterCommunity = ViewBindings.findChildViewById(rootView, id);
      if (enterCommunity == null) {
        break missingId;
      }

      id = R.id.follow_count;
      TextView followCount = ViewBindings.findChildViewById(rootView, id);
      if (followCount == null) {
        break missingId;
      }

      id = R.id.name;
      EmojiTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, otherwise this cast throws ClassCastException even
      // though every child was found.
      return new LListItemBbsDetailsCommunityInfoBinding((FrameLayout) rootView,
          avatarCommunity, bbsCount, enterCommunity, followCount, name);
    }
    // Example: if the layout had avatar_community and bbs_count but no enter_community, id holds
    // R.id.enter_community here. The exception then names that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
