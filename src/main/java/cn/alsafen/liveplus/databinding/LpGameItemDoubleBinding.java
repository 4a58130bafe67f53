/*
 * Binds the views of the lp_game_item_double layout to typed final fields, so callers reach each
 * child without repeated lookups. Both inflate methods end in bind, and a caller holding an
 * already inflated root can call bind directly. bind finds 22 required children and casts the
 * root. It then either builds the binding through the private constructor or throws
 * NullPointerException naming the first id it could not find. After construction an instance only
 * holds these view references and never changes them.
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
import cn.alsafen.liveplus.view.CircleImageView;
import cn.alsafen.liveplus.view.TypefaceTextView;

public final class LpGameItemDoubleBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(); it is the same object as rootContainer, because
   * bind passes the cast root view for both.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivFansComment;

  @NonNull
  public final ImageView ivSubscribe;

  @NonNull
  public final ImageView ivSubscribeOk;

  @NonNull
  public final TextView anchorNumText;

  @NonNull
  public final AnchorImageViews gameAnchorImages;

  @NonNull
  public final LinearLayout gameAnchorLayout;

  @NonNull
  public final TextView gameBtnText;

  @NonNull
  public final ImageView gameCntvIcon;

  @NonNull
  public final TextView gameNameText;

  @NonNull
  public final CircleImageView gameTeamLogo01;

  @NonNull
  public final CircleImageView gameTeamLogo02;

  @NonNull
  public final TextView gameTeamName01Text;

  @NonNull
  public final TextView gameTeamName02Text;

  @NonNull
  public final TypefaceTextView gameTeamScore01Text;

  @NonNull
  public final TypefaceTextView gameTeamScore02Text;

  @NonNull
  public final TextView gameTimeText;

  @NonNull
  public final RelativeLayout gameTimeLayout;

  @NonNull
  public final TextView gameTimeTipText;

  /**
   * Declared as plain View, so whatever view class the layout uses for this id satisfies the
   * lookup.
   */
  @NonNull
  public final View guideline;

  @NonNull
  public final TextView hotText;

  @NonNull
  public final LinearLayout hotLayout;

  /**
   * Same instance as getRoot(); both constructor arguments come from the one rootView in bind.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  /**
   * Declared as plain View; its lookup is the only one bind performs after casting the root.
   */
  @NonNull
  public final View lineView;

  private LpGameItemDoubleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFansComment, @NonNull ImageView ivSubscribe,
      @NonNull ImageView ivSubscribeOk,
      @NonNull TextView lpAnchorNum, @NonNull AnchorImageViews lpGameAnchorImgs,
      @NonNull LinearLayout lpGameAnchorRl, @NonNull TextView lpGameBtn,
      @NonNull ImageView lpGameCntv, @NonNull TextView lpGameName,
      @NonNull CircleImageView lpGameTeamLogo01, @NonNull CircleImageView lpGameTeamLogo02,
      @NonNull TextView lpGameTeamName01, @NonNull TextView lpGameTeamName02,
      @NonNull TypefaceTextView lpGameTeamScore01, @NonNull TypefaceTextView lpGameTeamScore02,
      @NonNull TextView lpGameTime, @NonNull RelativeLayout lpGameTimeRl,
      @NonNull TextView lpGameTimeTip, @NonNull View lpGuideline, @NonNull TextView lpHot,
      @NonNull LinearLayout lpHotRl, @NonNull ConstraintLayout root, @NonNull View vLine) {
    this.rootLayout = rootView;
    this.ivFansComment = ivFansComment;
    this.ivSubscribe = ivSubscribe;
    this.ivSubscribeOk = ivSubscribeOk;
    this.anchorNumText = lpAnchorNum;
    this.gameAnchorImages = lpGameAnchorImgs;
    this.gameAnchorLayout = lpGameAnchorRl;
    this.gameBtnText = lpGameBtn;
    this.gameCntvIcon = lpGameCntv;
    this.gameNameText = lpGameName;
    this.gameTeamLogo01 = lpGameTeamLogo01;
    this.gameTeamLogo02 = lpGameTeamLogo02;
    this.gameTeamName01Text = lpGameTeamName01;
    this.gameTeamName02Text = lpGameTeamName02;
    this.gameTeamScore01Text = lpGameTeamScore01;
    this.gameTeamScore02Text = lpGameTeamScore02;
    this.gameTimeText = lpGameTime;
    this.gameTimeLayout = lpGameTimeRl;
    this.gameTimeTipText = lpGameTimeTip;
    this.guideline = lpGuideline;
    this.hotText = lpHot;
    this.hotLayout = lpHotRl;
    this.rootContainer = root;
    this.lineView = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container, and the result is left unattached.
   */
  @NonNull
  public static LpGameItemDoubleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or parent.addView throws
   * NullPointerException before bind runs.
   */
  @NonNull
  public static LpGameItemDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater: with true, LayoutInflater returns the parent instead of
    // the inflated item, and bind would search the wrong tree. Passing parent still lets the
    // item's layout params be generated for that parent.
    View root = inflater.inflate(R.layout.lp_game_item_double, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before binding, so a failed bind throws after the view is already in
    // parent.
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout whose descendants carry every listed id. The
   * lookups run in a fixed order, and that order decides which id the exception reports when
   * several are missing.
   */
  @NonNull
  public static LpGameItemDoubleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Example: if iv_fans_comment and iv_subscribe are found but iv_subscribe_ok is not, the break
    // leaves id holding R.id.iv_subscribe_ok, and only that name appears in the message.
    missingId: {
      id = R.id.iv_fans_comment;
      // findChildViewById returns a generic type, so the assignment casts implicitly; a view with
      // the right id but an incompatible class throws ClassCastException here rather than the
      // missing-view exception.
      ImageView ivFansComment = ViewBindings.findChildViewById(rootView, id);
      if (ivFansComment == null) {
        break missingId;
      }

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
      LinearLayout lpGameAnchorRl = ViewBindings.findChildViewById(rootView, id);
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
      CircleImageView lpGameTeamLogo01 = ViewBindings.findChildViewById(rootView, id);
      if (lpGameTeamLogo01 == null) {
        break missingId;
      }

      id = R.id.lp_game_team_logo_02;
      CircleImageView lpGameTeamLogo02 = ViewBindings.findChildViewById(rootView, id);
      if (lpGameTeamLogo02 == null) {
        break missingId;
      }

      id = R.id.lp_game_team_name_01;
      TextView lpGameTeamName01 = ViewBindings.findChildViewById(rootView, id);
      if (lpGameTeamName01 == null) {
        break missingId;
      }

      id = R.id.lp_game_team_name_02;
      TextView lpGameTeamName02 = ViewBindings.findChildViewById(rootView, id);
      if (lpGameTeamName02 == null) {
        break missingId;
      }

      id = R.id.lp_game_team_score_01;
      TypefaceTextView lpGameTeamScore01 = ViewBindings.findChildViewById(rootView, id);
      if (lpGameTeamScore01 == null) {
        break missingId;
      }

      id = R.id.lp_game_team_score_02;
      TypefaceTextView lpGameTeamScore02 = ViewBindings.findChildViewById(rootView, id);
      if (lpGameTeamScore02 == null) {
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

      id = R.id.lp_guideline;
      View lpGuideline = ViewBindings.findChildViewById(rootView, id);
      if (lpGuideline == null) {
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

      // Throws ClassCastException if the layout root is not a ConstraintLayout. Because this comes
      // before the v_line lookup, a wrong root type fails this way even when v_line is also
      // missing.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // rootView is cast twice and passed again as root, so rootLayout and rootContainer end up as
      // the same view.
      return new LpGameItemDoubleBinding((ConstraintLayout) rootView, ivFansComment, ivSubscribe,
          ivSubscribeOk, lpAnchorNum,
          lpGameAnchorImgs, lpGameAnchorRl, lpGameBtn, lpGameCntv, lpGameName, lpGameTeamLogo01,
          lpGameTeamLogo02, lpGameTeamName01, lpGameTeamName02, lpGameTeamScore01, lpGameTeamScore02,
          lpGameTime, lpGameTimeRl, lpGameTimeTip, lpGuideline, lpHot, lpHotRl, root, vLine);
    }
    // The message uses the full resource name, e.g. "cn.alsafen.liveplus:id/v_line", not the
    // numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, not as an inflation error, so callers
    // catching exceptions from inflate should expect this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
