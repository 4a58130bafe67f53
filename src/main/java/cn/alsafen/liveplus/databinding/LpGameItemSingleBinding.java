/*
 * Binds the views of the lp_game_item_single layout to typed final fields. It follows the same
 * flow as the double-item binding: inflate always ends in bind, and bind builds the instance or
 * throws NullPointerException naming the first missing id. Its 16 required children differ from
 * the double item's. It has one team logo, declared as AvatarImageView, and one team name; it adds
 * layout_linear; and it has no scores, guideline or line view. lp_game_anchor_rl is expected to be
 * a ConstraintLayout here rather than a LinearLayout. Code that handles both item kinds must use
 * each binding's own field types.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.AnchorImageViews;
import cn.alsafen.liveplus.view.AvatarImageView;

public final class LpGameItemSingleBinding implements ViewBinding {
  /**
   * Private and reached through getRoot(); it refers to the same view as rootContainer.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivSubscribe;

  @NonNull
  public final ImageView ivSubscribeOk;

  @NonNull
  public final LinearLayout layoutLinear;

  @NonNull
  public final TextView anchorNumText;

  @NonNull
  public final AnchorImageViews gameAnchorImages;

  /**
   * Typed ConstraintLayout, so bind throws ClassCastException if the layout gives
   * lp_game_anchor_rl another class.
   */
  @NonNull
  public final ConstraintLayout gameAnchorLayout;

  @NonNull
  public final TextView gameBtnText;

  @NonNull
  public final ImageView gameCntvIcon;

  @NonNull
  public final TextView gameNameText;

  /**
   * Declared as AvatarImageView; a view of another class under lp_game_team_logo_01 fails the
   * implicit cast in bind.
   */
  @NonNull
  public final AvatarImageView gameTeamLogo01;

  @NonNull
  public final TextView gameTeamName01Text;

  @NonNull
  public final TextView gameTimeText;

  @NonNull
  public final RelativeLayout gameTimeLayout;

  @NonNull
  public final TextView gameTimeTipText;

  @NonNull
  public final TextView hotText;

  @NonNull
  public final LinearLayout hotLayout;

  /**
   * Same instance as getRoot(), taken from the one rootView passed to bind.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  /**
   * Private, so only bind creates instances, and only after every child was found. Parameters are
   * positional: several are TextView or ImageView, and swapping two of them would compile but bind
   * the wrong views.
   */
  private LpGameItemSingleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSubscribe, @NonNull ImageView ivSubscribeOk,
      @NonNull LinearLayout layoutLinear, @NonNull TextView lpAnchorNum,
      @NonNull AnchorImageViews lpGameAnchorImgs, @NonNull ConstraintLayout lpGameAnchorRl,
      @NonNull TextView lpGameBtn, @NonNull ImageView lpGameCntv, @NonNull TextView lpGameName,
      @NonNull AvatarImageView lpGameTeamLogo01, @NonNull TextView lpGameTeamName01,
      @NonNull TextView lpGameTime, @NonNull RelativeLayout lpGameTimeRl,
      @NonNull TextView lpGameTimeTip, @NonNull TextView lpHot, @NonNull LinearLayout lpHotRl,
      @NonNull ConstraintLayout root) {
    this.rootLayout = rootView;
    this.ivSubscribe = ivSubscribe;
    this.ivSubscribeOk = ivSubscribeOk;
    this.layoutLinear = layoutLinear;
    this.anchorNumText = lpAnchorNum;
    this.gameAnchorImages = lpGameAnchorImgs;
    this.gameAnchorLayout = lpGameAnchorRl;
    this.gameBtnText = lpGameBtn;
    this.gameCntvIcon = lpGameCntv;
    this.gameNameText = lpGameName;
    this.gameTeamLogo01 = lpGameTeamLogo01;
    this.gameTeamName01Text = lpGameTeamName01;
    this.gameTimeText = lpGameTime;
    this.gameTimeLayout = lpGameTimeRl;
    this.gameTimeTipText = lpGameTimeTip;
    this.hotText = lpHot;
    this.hotLayout = lpHotRl;
    this.rootContainer = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are not applied against any
   * container.
   */
  @NonNull
  public static LpGameItemSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpGameItemSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the item root, which bind needs; the parent is used
    // only to generate layout params.
    View root = inflater.inflate(R.layout.lp_game_item_single, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout. The fixed lookup order decides which missing id is
   * reported; each assignment also casts implicitly, so a wrong view class throws
   * ClassCastException instead.
   */
  @NonNull
  public static LpGameItemSingleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Example: if every view up to lp_game_time_rl is found but lp_game_time_tip is absent, id
    // holds R.id.lp_game_time_tip when the break happens, and the later lp_hot checks never run.
    missingId: {
      id = R.id.iv_subscribe;
      ImageView ivSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (ivSubscribe == null) {
        break missingId;
      }

      id = R.id.iv_subscribe_ok;
      ImageView ivSubscribeOk = ViewBindings.findChildViewById(rootView, id);
      if (ivSubscribeOk == null) {
        break missingId;
      }

      id = R.id.layout_linear;
      LinearLayout layoutLinear = ViewBindings.findChildViewById(rootView, id);
      if (layoutLinear == null) {
        break missingId;
      }

      id = R.id.lp_anchor_num;
      TextView lpAnchorNum = ViewBindings.findChildViewById(rootView, id);
      if (lpAnchorNum == null) {
        break missingId;
      }

      id = R.id.lp_game_anchor_imgs;
      AnchorImageViews lpGameAnchorImgs = ViewBindings.findChildViewById(rootView, id);
      if (lpGameAnchorImgs == null) {
        break missingId;
      }

      id = R.id.lp_game_anchor_rl;
      ConstraintLayout lpGameAnchorRl = ViewBindings.findChildViewById(rootView, id);
      if (lpGameAnchorRl == null) {
        break missingId;
      }

      id = R.id.lp_game_btn;
      TextView lpGameBtn = ViewBindings.findChildViewById(rootView, id);
      if (lpGameBtn == null) {
        break missingId;
      }

      id = R.id.lp_game_cntv;
      ImageView lpGameCntv = ViewBindings.findChildViewById(rootView, id);
      if (lpGameCntv == null) {
        break missingId;
      }

      id = R.id.lp_game_name;
      TextView lpGameName = ViewBindings.findChildViewById(rootView, id);
      if (lpGameName == null) {
        break missingId;
      }

      id = R.id.lp_game_team_logo_01;
      AvatarImageView lpGameTeamLogo01 = ViewBindings.findChildViewById(rootView, id);
      if (lpGameTeamLogo01 == null) {
        break missingId;
      }

      id = R.id.lp_game_team_name_01;
      TextView lpGameTeamName01 = ViewBindings.findChildViewById(rootView, id);
      if (lpGameTeamName01 == null) {
        break missingId;
      }

      id = R.id.lp_game_time;
      TextView lpGameTime = ViewBindings.findChildViewById(rootView, id);
      if (lpGameTime == null) {
        break missingId;
      }

      id = R.id.lp_game_time_rl;
      RelativeLayout lpGameTimeRl = ViewBindings.findChildViewById(rootView, id);
      if (lpGameTimeRl == null) {
        break missingId;
      }

      id = R.id.lp_game_time_tip;
      TextView lpGameTimeTip = ViewBindings.findChildViewById(rootView, id);
      if (lpGameTimeTip == null) {
        break missingId;
      }

      id = R.id.lp_hot;
      TextView lpHot = ViewBindings.findChildViewById(rootView, id);
      if (lpHot == null) {
        break missingId;
      }

      id = R.id.lp_hot_rl;
      LinearLayout lpHotRl = ViewBindings.findChildViewById(rootView, id);
      if (lpHotRl == null) {
        break missingId;
      }

      // This cast comes after all lookups, so a missing child is reported before a wrong root type
      // would be.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // rootView is passed as both rootView and root, making rootLayout and rootContainer the same
      // view.
      return new LpGameItemSingleBinding((ConstraintLayout) rootView, ivSubscribe, ivSubscribeOk,
          layoutLinear, lpAnchorNum, lpGameAnchorImgs, lpGameAnchorRl, lpGameBtn, lpGameCntv,
          lpGameName, lpGameTeamLogo01, lpGameTeamName01, lpGameTime, lpGameTimeRl, lpGameTimeTip,
          lpHot, lpHotRl, root);
    }
    // The message uses the full name, e.g. "cn.alsafen.liveplus:id/lp_hot_rl".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
