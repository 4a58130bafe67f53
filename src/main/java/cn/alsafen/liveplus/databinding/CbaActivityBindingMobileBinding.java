/*
 * Gives typed access to the ten child views of the cba_activity_binding_mobile layout: two
 * HintEditText fields, a CheckBox, an inner LinearLayout, five TextViews and the TitleBar, plus
 * the root LinearLayout through getRoot. inflate builds the tree and hands it to bind, which
 * checks each id in turn and calls the private constructor only once all ten are found. The first
 * absent id aborts binding with a NullPointerException that names it.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

import com.lib.common.view.TitleBar;
import com.alriria.live.view.HintEditText;

public final class CbaActivityBindingMobileBinding implements ViewBinding {
  /**
   * getRoot returns this with the narrower LinearLayout type, so callers need no cast.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView agree;

  @NonNull
  public final CheckBox agreementIsSelected;

  @NonNull
  public final LinearLayout agreementLayout;

  @NonNull
  public final TextView article;

  @NonNull
  public final TextView bindingAgainAuthcode;

  @NonNull
  public final HintEditText bindingAutocode;

  @NonNull
  public final TextView bindingButton;

  @NonNull
  public final TextView bindingDownTime;

  /**
   * Assigning the generic lookup result to HintEditText casts there, so a binding_mobile view of
   * another type fails in bind with ClassCastException rather than later.
   */
  @NonNull
  public final HintEditText bindingMobile;

  @NonNull
  public final TitleBar titleBar;

  private CbaActivityBindingMobileBinding(@NonNull LinearLayout rootView, @NonNull TextView agree,
      @NonNull CheckBox agreementIsSelected, @NonNull LinearLayout agreementLayout,
      @NonNull TextView article, @NonNull TextView bindingAgainAuthcode,
      @NonNull HintEditText bindingAutocode, @NonNull TextView bindingButton,
      @NonNull TextView bindingDownTime, @NonNull HintEditText bindingMobile,
      @NonNull TitleBar titleBar) {
    this.root = rootView;
    this.agree = agree;
    this.agreementIsSelected = agreementIsSelected;
    this.agreementLayout = agreementLayout;
    this.article = article;
    this.bindingAgainAuthcode = bindingAgainAuthcode;
    this.bindingAutocode = bindingAutocode;
    this.bindingButton = bindingButton;
    this.bindingDownTime = bindingDownTime;
    this.bindingMobile = bindingMobile;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CbaActivityBindingMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, for callers that attach it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CbaActivityBindingMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cba_activity_binding_mobile, parent, false);
    if (attachToParent) {
      // parent must be non-null here; inflation above already used it for the root's layout
      // params.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CbaActivityBindingMobileBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The ten lookups run in a fixed order and the first null breaks out; if both agreement_layout
    // and title_bar are absent, the break at agreement_layout is taken and the message names
    // agreement_layout.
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

      id = R.id.agreement_layout;
      LinearLayout agreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (agreementLayout == null) {
        break missingId;
      }

      id = R.id.article;
      TextView article = ViewBindings.findChildViewById(rootView, id);
      if (article == null) {
        break missingId;
      }

      id = R.id.binding_again_authcode;
      TextView bindingAgainAuthcode = ViewBindings.findChildViewById(rootView, id);
      if (bindingAgainAuthcode == null) {
        break missingId;
      }

      id = R.id.binding_autocode;
      HintEditText bindingAutocode = ViewBindings.findChildViewById(rootView, id);
      if (bindingAutocode == null) {
        break missingId;
      }

      id = R.id.binding_button;
      TextView bindingButton = ViewBindings.findChildViewById(rootView, id);
      if (bindingButton == null) {
        break missingId;
      }

      id = R.id.binding_down_time;
      TextView bindingDownTime = ViewBindings.findChildViewById(rootView, id);
      if (bindingDownTime == null) {
        break missingId;
      }

      id = R.id.binding_mobile;
      HintEditText bindingMobile = ViewBindings.findChildViewById(rootView, id);
      if (bindingMobile == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; five are TextView, so swapping
      // two of them would still compile but bind the wrong views to the fields.
      return new CbaActivityBindingMobileBinding((LinearLayout) rootView, agree,
          agreementIsSelected, agreementLayout, article, bindingAgainAuthcode, bindingAutocode,
          bindingButton, bindingDownTime, bindingMobile, titleBar);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
