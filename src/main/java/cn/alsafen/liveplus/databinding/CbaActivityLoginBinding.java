/*
 * Wraps the cba_activity_login layout: a LinearLayout root holding fourteen id-bearing views,
 * among them two HintEditText inputs, a CheckBox, three ImageViews and a TitleBar. inflate creates
 * the tree and passes it to bind, which resolves each id in the same order as the fields. It stops
 * at the first absent view with a NullPointerException naming it. The constructor is private and
 * only bind calls it, so every field of a returned binding refers to a found view, and getRoot
 * returns the root typed as LinearLayout.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

import com.lib.common.view.TitleBar;
import com.alriria.live.view.HintEditText;

public final class CbaActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agree;

  /**
   * Typed as CheckBox, so callers can read its checked state directly without casting.
   */
  @NonNull
  public final CheckBox agreementIsSelected;

  @NonNull
  public final TextView article;

  /**
   * authCode and phoneNumber are typed as HintEditText rather than plain TextView, so that class's
   * own methods are reachable without a cast.
   */
  @NonNull
  public final HintEditText authCode;

  @NonNull
  public final TextView downTime;

  @NonNull
  public final TextView getAuthCode;

  @NonNull
  public final TextView login;

  @NonNull
  public final TextView loginPassword;

  @NonNull
  public final ImageView loginQq;

  @NonNull
  public final ImageView loginSina;

  @NonNull
  public final ImageView loginWeichat;

  @NonNull
  public final HintEditText phoneNumber;

  @NonNull
  public final TextView replacePhoneNumber;

  @NonNull
  public final TitleBar titleBar;

  private CbaActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView agree,
      @NonNull CheckBox agreementIsSelected, @NonNull TextView article,
      @NonNull HintEditText authCode, @NonNull TextView downTime, @NonNull TextView getAuthCode,
      @NonNull TextView login, @NonNull TextView loginPassword, @NonNull ImageView loginQq,
      @NonNull ImageView loginSina, @NonNull ImageView loginWeichat,
      @NonNull HintEditText phoneNumber, @NonNull TextView replacePhoneNumber,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.agree = agree;
    this.agreementIsSelected = agreementIsSelected;
    this.article = article;
    this.authCode = authCode;
    this.downTime = downTime;
    this.getAuthCode = getAuthCode;
    this.login = login;
    this.loginPassword = loginPassword;
    this.loginQq = loginQq;
    this.loginSina = loginSina;
    this.loginWeichat = loginWeichat;
    this.phoneNumber = phoneNumber;
    this.replacePhoneNumber = replacePhoneNumber;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CbaActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree; nothing is added to any parent until the caller does so.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CbaActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. With true the inflater would
    // return the parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.cba_activity_login, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CbaActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if the first eight views are present but login_qq is missing, the ninth lookup sets
    // id to R.id.login_qq and breaks. The remaining five ids are never looked up, and only
    // login_qq appears in the message.
    missingId: {
      id = R.id.agree;
      TextView agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.agreement_is_selected;
      CheckBox agreementIsSelected = ViewBindings.findChildViewById(rootView, id);
      if (agreementIsSelected == null) {
        break missingId;
      }

      id = R.id.article;
      TextView article = ViewBindings.findChildViewById(rootView, id);
      if (article == null) {
        break missingId;
      }

      id = R.id.auth_code;
      HintEditText authCode = ViewBindings.findChildViewById(rootView, id);
      if (authCode == null) {
        break missingId;
      }

      id = R.id.down_time;
      TextView downTime = ViewBindings.findChildViewById(rootView, id);
      if (downTime == null) {
        break missingId;
      }

      id = R.id.get_auth_code;
      TextView getAuthCode = ViewBindings.findChildViewById(rootView, id);
      if (getAuthCode == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.login_password;
      TextView loginPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginPassword == null) {
        break missingId;
      }

      id = R.id.login_qq;
      ImageView loginQq = ViewBindings.findChildViewById(rootView, id);
      if (loginQq == null) {
        break missingId;
      }

      id = R.id.login_sina;
      ImageView loginSina = ViewBindings.findChildViewById(rootView, id);
      if (loginSina == null) {
        break missingId;
      }

      id = R.id.login_weichat;
      ImageView loginWeichat = ViewBindings.findChildViewById(rootView, id);
      if (loginWeichat == null) {
        break missingId;
      }

      id = R.id.phone_number;
      HintEditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.replace_phone_number;
      TextView replacePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (replacePhoneNumber == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast only here, after all fourteen lookups succeed; a root that is not a
      // LinearLayout fails with ClassCastException.
      return new CbaActivityLoginBinding((LinearLayout) rootView, agree, agreementIsSelected,
          article, authCode, downTime, getAuthCode, login, loginPassword, loginQq, loginSina,
          loginWeichat, phoneNumber, replacePhoneNumber, titleBar);
    }
    // Looks up the full resource name of whichever id was assigned last, giving text such as
    // package:id/login_qq for the example above.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absence is reported, so a layout missing several ids surfaces them one per
    // failed bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
