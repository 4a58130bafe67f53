/*
 * Holds typed references to the views of the lp_dialog_non_login_layout layout, whose root is a
 * FrameLayout. Callers get an instance in one of two ways: inflate builds the view tree from the
 * layout resource and passes it to bind, or bind is called directly on a tree that is already
 * inflated. bind looks up each required child by resource id in a fixed order. Only when every
 * child is found does it pass them all to the private constructor. The public fields are final, so
 * each one keeps pointing at the same view for the whole life of the binding.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class LpDialogNonLoginLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox agreementIsSelected;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView nonLogin;

  @NonNull
  public final ImageView nonLoginQq;

  @NonNull
  public final ImageView nonLoginSina;

  @NonNull
  public final ImageView nonLoginWx;

  @NonNull
  public final TextView nonRegister;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvArticle;

  private LpDialogNonLoginLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox agreementIsSelected, @NonNull ImageView close, @NonNull TextView nonLogin,
      @NonNull ImageView nonLoginQq, @NonNull ImageView nonLoginSina,
      @NonNull ImageView nonLoginWx, @NonNull TextView nonRegister, @NonNull TextView tvAgree,
      @NonNull TextView tvArticle) {
    this.rootView = rootView;
    this.agreementIsSelected = agreementIsSelected;
    this.close = close;
    this.nonLogin = nonLogin;
    this.nonLoginQq = nonLoginQq;
    this.nonLoginSina = nonLoginSina;
    this.nonLoginWx = nonLoginWx;
    this.nonRegister = nonRegister;
    this.tvAgree = tvAgree;
    this.tvArticle = tvArticle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LpDialogNonLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpDialogNonLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attaching is
    // done by hand right after, so attachToParent true needs a non-null parent, or addView is
    // called on null.
    View root = inflater.inflate(R.layout.lp_dialog_non_login_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpDialogNonLoginLayoutBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so when the labeled block is left early it
    // names the first view that was not found.
    int id;
    missingId: {
      id = R.id.agreement_is_selected;
      CheckBox agreementIsSelected = ViewBindings.findChildViewById(rootView, id);
      if (agreementIsSelected == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.non_login;
      TextView nonLogin = ViewBindings.findChildViewById(rootView, id);
      if (nonLogin == null) {
        break missingId;
      }

      id = R.id.non_login_qq;
      ImageView nonLoginQq = ViewBindings.findChildViewById(rootView, id);
      if (nonLoginQq == null) {
        break missingId;
      }

      id = R.id.non_login_sina;
      ImageView nonLoginSina = ViewBindings.findChildViewById(rootView, id);
      if (nonLoginSina == null) {
        break missingId;
      }

      id = R.id.non_login_wx;
      ImageView nonLoginWx = ViewBindings.findChildViewById(rootView, id);
      if (nonLoginWx == null) {
        break missingId;
      }

      id = R.id.non_register;
      TextView nonRegister = ViewBindings.findChildViewById(rootView, id);
      if (nonRegister == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_article;
      TextView tvArticle = ViewBindings.findChildViewById(rootView, id);
      if (tvArticle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new LpDialogNonLoginLayoutBinding((FrameLayout) rootView, agreementIsSelected, close,
          nonLogin, nonLoginQq, nonLoginSina, nonLoginWx, nonRegister, tvAgree, tvArticle);
    }
    // Reached only through a break. For example, if the checkbox and close are found but non_login
    // is missing, id is still R.id.non_login, and getResourceName turns it into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
