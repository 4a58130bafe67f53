/*
 * Binds the cba_fragment_mine layout, a FrameLayout root, to twenty-two public view fields. bind
 * finds twenty-one of them by ID among the root's descendants; the twenty-second, root, is the
 * root itself. Both inflate methods funnel into bind, which checks the IDs in a fixed order and
 * stops at the first one missing, throwing a NullPointerException that names it. Only a complete
 * set of views reaches the private constructor, so every field of a returned binding is non-null
 * and is never reassigned.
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
import cn.alsafen.liveplus.view.AvatarImageView;

import com.weldalia.basketball.view.MineBezierReverseBg;
import com.lib.common.view.TitleBar;

public final class CbaFragmentMineBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same object as the public root field.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AvatarImageView avatar;

  @NonNull
  public final TextView cbaCoinLabel;

  @NonNull
  public final TextView coinNum;

  @NonNull
  public final RelativeLayout integralLayout;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView level;

  @NonNull
  public final TextView login;

  @NonNull
  public final RelativeLayout loginLayout;

  @NonNull
  public final FrameLayout menuCore;

  @NonNull
  public final FrameLayout menuServer;

  @NonNull
  public final MineBezierReverseBg reverseBg;

  /**
   * Not a child lookup: bind fills it by casting the root view, so it is the same FrameLayout that
   * getRoot returns and it can never be reported missing.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView signIn;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final FrameLayout titleLayout;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final ImageView vipBg;

  @NonNull
  public final RelativeLayout vipLayout;

  @NonNull
  public final ImageView vipName;

  @NonNull
  public final TextView vipNum;

  @NonNull
  public final LinearLayout vipNumLayout;

  /**
   * Receives every view already found and cast by bind; the argument order must match the order
   * used in bind's return statement.
   */
  private CbaFragmentMineBinding(@NonNull FrameLayout rootView, @NonNull AvatarImageView avatar,
      @NonNull TextView cbaCoinLabel, @NonNull TextView coinNum,
      @NonNull RelativeLayout integralLayout, @NonNull TextView label, @NonNull TextView level,
      @NonNull TextView login, @NonNull RelativeLayout loginLayout,
      @NonNull FrameLayout menuCore, @NonNull FrameLayout menuServer,
      @NonNull MineBezierReverseBg reverseBg, @NonNull FrameLayout root, @NonNull TextView signIn,
      @NonNull TitleBar titleBar, @NonNull FrameLayout titleLayout, @NonNull ImageView topBg,
      @NonNull RelativeLayout topLayout, @NonNull ImageView vipBg, @NonNull RelativeLayout vipLayout,
      @NonNull ImageView vipName, @NonNull TextView vipNum, @NonNull LinearLayout vipNumLayout) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.cbaCoinLabel = cbaCoinLabel;
    this.coinNum = coinNum;
    this.integralLayout = integralLayout;
    this.label = label;
    this.level = level;
    this.login = login;
    this.loginLayout = loginLayout;
    this.menuCore = menuCore;
    this.menuServer = menuServer;
    this.reverseBg = reverseBg;
    this.root = root;
    this.signIn = signIn;
    this.titleBar = titleBar;
    this.titleLayout = titleLayout;
    this.topBg = topBg;
    this.topLayout = topLayout;
    this.vipBg = vipBg;
    this.vipLayout = vipLayout;
    this.vipName = vipName;
    this.vipNum = vipNum;
    this.vipNumLayout = vipNumLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CbaFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CbaFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching is left to addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cba_fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CbaFragmentMineBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, and the first null one breaks out of this block with id still
    // holding its ID, so the views after it are never looked up.
    missingId: {
      id = R.id.avatar;
      AvatarImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.cba_coin_label;
      TextView cbaCoinLabel = ViewBindings.findChildViewById(rootView, id);
      if (cbaCoinLabel == null) {
        break missingId;
      }

      id = R.id.coin_num;
      TextView coinNum = ViewBindings.findChildViewById(rootView, id);
      if (coinNum == null) {
        break missingId;
      }

      id = R.id.integral_layout;
      RelativeLayout integralLayout = ViewBindings.findChildViewById(rootView, id);
      if (integralLayout == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.level;
      TextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.login_layout;
      RelativeLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.menu_core;
      FrameLayout menuCore = ViewBindings.findChildViewById(rootView, id);
      if (menuCore == null) {
        break missingId;
      }

      id = R.id.menu_server;
      FrameLayout menuServer = ViewBindings.findChildViewById(rootView, id);
      if (menuServer == null) {
        break missingId;
      }

      id = R.id.reverse_bg;
      MineBezierReverseBg reverseBg = ViewBindings.findChildViewById(rootView, id);
      if (reverseBg == null) {
        break missingId;
      }

      // The root needs no lookup; this cast throws ClassCastException before the sign_in lookup if
      // the inflated root is not a FrameLayout.
      FrameLayout root = (FrameLayout) rootView;
      id = R.id.sign_in;
      TextView signIn = ViewBindings.findChildViewById(rootView, id);
      if (signIn == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_layout;
      FrameLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.top_bg;
      ImageView topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.vip_bg;
      ImageView vipBg = ViewBindings.findChildViewById(rootView, id);
      if (vipBg == null) {
        break missingId;
      }

      id = R.id.vip_layout;
      RelativeLayout vipLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipLayout == null) {
        break missingId;
      }

      id = R.id.vip_name;
      ImageView vipName = ViewBindings.findChildViewById(rootView, id);
      if (vipName == null) {
        break missingId;
      }

      id = R.id.vip_num;
      TextView vipNum = ViewBindings.findChildViewById(rootView, id);
      if (vipNum == null) {
        break missingId;
      }

      id = R.id.vip_num_layout;
      LinearLayout vipNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipNumLayout == null) {
        break missingId;
      }

      // rootView and root are passed as the same object, one for getRoot and one for the public
      // field.
      return new CbaFragmentMineBinding((FrameLayout) rootView, avatar, cbaCoinLabel, coinNum,
          integralLayout, label, level, login, loginLayout, menuCore, menuServer, reverseBg, root,
          signIn, titleBar, titleLayout, topBg, topLayout, vipBg, vipLayout, vipName, vipNum,
          vipNumLayout);
    }
    // Reached only through a break. For example, if vip_name alone were absent, the first eighteen
    // lookups succeed, id ends as R.id.vip_name, and the message names it; vip_num and
    // vip_num_layout are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
