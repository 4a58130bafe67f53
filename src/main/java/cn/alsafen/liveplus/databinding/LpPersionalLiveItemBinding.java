/*
 * Binds a live-item layout whose views are inflated straight into a caller-supplied container
 * rather than under a root of their own. inflate therefore requires a parent, adds the layout's
 * children into it, and binds that parent. bind then resolves twelve required children by id in a
 * fixed order and throws at the first one absent. getRoot returns whatever view was bound, which
 * after inflate is the parent container.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.AvatarImageView;
import cn.alsafen.liveplus.view.GameSupportView;

public final class LpPersionalLiveItemBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is the container passed in, not a view type fixed by this
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView itemLiveAnchorNum;

  @NonNull
  public final LinearLayout itemLiveCenter;

  @NonNull
  public final AvatarImageView itemLiveLeftIv;

  @NonNull
  public final TextView itemLiveLeftName;

  @NonNull
  public final TextView itemLiveName;

  @NonNull
  public final TextView itemLiveNameBelow;

  @NonNull
  public final TextView itemLiveNum;

  @NonNull
  public final AvatarImageView itemLiveRightIv;

  @NonNull
  public final TextView itemLiveRightName;

  @NonNull
  public final ImageView itemLiveVip;

  @NonNull
  public final RelativeLayout lpLiveTop;

  @NonNull
  public final GameSupportView supportView;

  private LpPersionalLiveItemBinding(@NonNull View rootView, @NonNull TextView itemLiveAnchorNum,
      @NonNull LinearLayout itemLiveCenter, @NonNull AvatarImageView itemLiveLeftIv,
      @NonNull TextView itemLiveLeftName, @NonNull TextView itemLiveName,
      @NonNull TextView itemLiveNameBelow, @NonNull TextView itemLiveNum,
      @NonNull AvatarImageView itemLiveRightIv, @NonNull TextView itemLiveRightName,
      @NonNull ImageView itemLiveVip, @NonNull RelativeLayout lpLiveTop,
      @NonNull GameSupportView supportView) {
    this.rootView = rootView;
    this.itemLiveAnchorNum = itemLiveAnchorNum;
    this.itemLiveCenter = itemLiveCenter;
    this.itemLiveLeftIv = itemLiveLeftIv;
    this.itemLiveLeftName = itemLiveLeftName;
    this.itemLiveName = itemLiveName;
    this.itemLiveNameBelow = itemLiveNameBelow;
    this.itemLiveNum = itemLiveNum;
    this.itemLiveRightIv = itemLiveRightIv;
    this.itemLiveRightName = itemLiveRightName;
    this.itemLiveVip = itemLiveVip;
    this.lpLiveTop = lpLiveTop;
    this.supportView = supportView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LpPersionalLiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because inflating into a null parent would leave nothing to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate always attaches the layout's contents to parent. Calling it again
    // on the same parent adds a second copy of the children, and the lookups then match the first
    // view found for each id.
    inflater.inflate(R.layout.lp_persional_live_item, parent);
    // The parent, not the inflated view, is bound, because the layout's children now sit directly
    // inside it.
    return bind(parent);
  }

  @NonNull
  public static LpPersionalLiveItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Twelve ids are tried in the constructor's argument order. id is updated before each lookup
    // so the error path always knows which child was missing.
    missingId: {
      id = R.id.item_live_anchor_num;
      TextView itemLiveAnchorNum = ViewBindings.findChildViewById(rootView, id);
      if (itemLiveAnchorNum == null) {
        break missingId;
      }

      id = R.id.item_live_center;
      LinearLayout itemLiveCenter = ViewBindings.findChildViewById(rootView, id);
      if (itemLiveCenter == null) {
        break missingId;
      }

      id = R.id.item_live_left_iv;
      // The left and right avatars and supportView use the custom AvatarImageView and
      // GameSupportView classes. A layout that puts a different view type under these ids fails
      // with ClassCastException rather than the missing-view error.
      AvatarImageView itemLiveLeftIv = ViewBindings.findChildViewById(rootView, id);
      if (itemLiveLeftIv == null) {
        break missingId;
      }

      id = R.id.item_live_left_name;
      TextView itemLiveLeftName = ViewBindings.findChildViewById(rootView, id);
      if (itemLiveLeftName == null) {
        break missingId;
      }

      id = R.id.item_live_name;
      TextView itemLiveName = ViewBindings.findChildViewById(rootView, id);
      if (itemLiveName == null) {
        break missingId;
      }

      id = R.id.item_live_name_below;
      TextView itemLiveNameBelow = ViewBindings.findChildViewById(rootView, id);
      if (itemLiveNameBelow == null) {
        break missingId;
      }

      id = R.id.item_live_num;
      TextView itemLiveNum = ViewBindings.findChildViewById(rootView, id);
      if (itemLiveNum == null) {
        break missingId;
      }

      id = R.id.item_live_right_iv;
      AvatarImageView itemLiveRightIv = ViewBindings.findChildViewById(rootView, id);
      if (itemLiveRightIv == null) {
        break missingId;
      }

      id = R.id.item_live_right_name;
      TextView itemLiveRightName = ViewBindings.findChildViewById(rootView, id);
      if (itemLiveRightName == null) {
        break missingId;
      }

      id = R.id.item_live_vip;
      ImageView itemLiveVip = ViewBindings.findChildViewById(rootView, id);
      if (itemLiveVip == null) {
        break missingId;
      }

      // lp_live_top is resolved like any other child, even if it contains some of the views found
      // above, since the search covers all descendants of rootView.
      id = R.id.lp_live_top;
      RelativeLayout lpLiveTop = ViewBindings.findChildViewById(rootView, id);
      if (lpLiveTop == null) {
        break missingId;
      }

      id = R.id.support_view;
      GameSupportView supportView = ViewBindings.findChildViewById(rootView, id);
      if (supportView == null) {
        break missingId;
      }

      // rootView is passed through uncast, so bind accepts any View that contains all twelve ids,
      // not only the parent given to inflate.
      return new LpPersionalLiveItemBinding(rootView, itemLiveAnchorNum, itemLiveCenter,
          itemLiveLeftIv, itemLiveLeftName, itemLiveName, itemLiveNameBelow, itemLiveNum,
          itemLiveRightIv, itemLiveRightName, itemLiveVip, lpLiveTop, supportView);
    }
    // For example, binding a container that has every child except support_view reports
    // support_view after the other eleven lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
