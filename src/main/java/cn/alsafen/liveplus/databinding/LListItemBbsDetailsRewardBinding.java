/*
 * Exposes the views of the l_list_item_bbs_details_reward layout through typed fields: an icon, a
 * divider view, a RelativeLayout, a LinearLayout list container and a text view, all under a
 * FrameLayout root. The inflate overloads create the layout and defer to bind. bind checks all
 * five ids before the private constructor stores the results. Every instance therefore holds five
 * non-null children, and a layout without one of them throws during bind with the id's name.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class LListItemBbsDetailsRewardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout rewardLayout;

  /**
   * Found by R.id.reward_list and typed as LinearLayout, so whatever is placed in the layout under
   * that id must be a LinearLayout or the lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rewardList;

  @NonNull
  public final TextView rewardText;

  private LListItemBbsDetailsRewardBinding(@NonNull FrameLayout rootView, @NonNull ImageView icon,
      @NonNull View line, @NonNull RelativeLayout rewardLayout,
      @NonNull LinearLayout rewardList, @NonNull TextView rewardText) {
    this.rootView = rootView;
    this.icon = icon;
    this.line = line;
    this.rewardLayout = rewardLayout;
    this.rewardList = rewardList;
    this.rewardText = rewardText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LListItemBbsDetailsRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LListItemBbsDetailsRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attaching happens separately so
    // the returned view is the item's own FrameLayout root. If attachToParent is true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.l_list_item_bbs_details_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LListItemBbsDetailsRewardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go icon, line, reward_layout, reward_list, reward_text. id is set before each, so
    // the first null result breaks out with id naming that view, and later views are not searched.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.reward_layout;
      RelativeLayout rewardLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardLayout == null) {
        break missingId;
      }

      id = R.id.reward_list;
      LinearLayout rewardList = ViewBindings.findChildViewById(rootView, id);
      if (rewardList == null) {
        break missingId;
      }

      id = R.id.reward_text;
      TextView rewardText = ViewBindings.findChildViewById(rootView, id);
      if (rewardText == null) {
        break missingId;
      }

      return new LListItemBbsDetailsRewardBinding((FrameLayout) rootView, icon, line, rewardLayout,
          rewardList, rewardText);
    }
    // Example: if icon and line exist but reward_layout does not, id is R.id.reward_layout here.
    // The thrown message includes that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
