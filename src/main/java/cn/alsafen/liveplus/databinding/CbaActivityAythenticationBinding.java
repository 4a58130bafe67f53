/*
 * Binds the form in R.layout.cba_activity_aythentication. inflate builds the tree, and bind looks
 * up nine children of the root RelativeLayout and stores them in final fields. Two of them, name
 * and id_num, are EditText inputs; the address_* ids give a TextView, an ImageView, two hint
 * TextViews and a RelativeLayout. bind returns only when all nine are found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

import com.lib.common.view.TitleBar;

public final class CbaActivityAythenticationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView addressArrows;

  @NonNull
  public final TextView addressHint;

  @NonNull
  public final TextView addressHint1;

  @NonNull
  public final RelativeLayout addressParent;

  /**
   * The EditText fields expose typed input through getText; the binding keeps no other state about
   * the input.
   */
  @NonNull
  public final EditText idNum;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextView next;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private; only bind builds instances, once every argument has passed its null check.
   */
  private CbaActivityAythenticationBinding(@NonNull RelativeLayout rootView, @NonNull TextView address,
      @NonNull ImageView addressArrows, @NonNull TextView addressHint,
      @NonNull TextView addressHint1, @NonNull RelativeLayout addressParent,
      @NonNull EditText idNum, @NonNull EditText name, @NonNull TextView next,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.address = address;
    this.addressArrows = addressArrows;
    this.addressHint = addressHint;
    this.addressHint1 = addressHint1;
    this.addressParent = addressParent;
    this.idNum = idNum;
    this.name = name;
    this.next = next;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CbaActivityAythenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CbaActivityAythenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the returned View is the layout root; parent, when given, only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.cba_activity_aythentication, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on any inflated view holding the nine ids; the root itself must be a RelativeLayout for
   * the final cast.
   */
  @NonNull
  public static CbaActivityAythenticationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so a break leaves it on the missing view. For example,
    // with the five address_* views found but id_num absent, the block exits with id set to
    // R.id.id_num, and name, next and title_bar are not checked.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.address_arrows;
      ImageView addressArrows = ViewBindings.findChildViewById(rootView, id);
      if (addressArrows == null) {
        break missingId;
      }

      id = R.id.address_hint;
      TextView addressHint = ViewBindings.findChildViewById(rootView, id);
      if (addressHint == null) {
        break missingId;
      }

      id = R.id.address_hint1;
      TextView addressHint1 = ViewBindings.findChildViewById(rootView, id);
      if (addressHint1 == null) {
        break missingId;
      }

      id = R.id.address_parent;
      RelativeLayout addressParent = ViewBindings.findChildViewById(rootView, id);
      if (addressParent == null) {
        break missingId;
      }

      id = R.id.id_num;
      EditText idNum = ViewBindings.findChildViewById(rootView, id);
      if (idNum == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed.
      return new CbaActivityAythenticationBinding((RelativeLayout) rootView, address, addressArrows,
          addressHint, addressHint1, addressParent, idNum, name, next, titleBar);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
