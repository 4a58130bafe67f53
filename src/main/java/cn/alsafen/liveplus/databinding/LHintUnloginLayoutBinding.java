/*
 * Gives typed access to the views of the l_hint_unlogin_layout layout. Both inflate overloads
 * inflate the layout and pass its root to bind. bind looks up each required child by id and
 * returns a binding, or throws with the name of the first id it could not find. The root
 * LinearLayout is returned by getRoot and is also exposed as resultParent.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class LHintUnloginLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView login;

  @NonNull
  public final LinearLayout resultParent;

  @NonNull
  public final ImageView resultView;

  private LHintUnloginLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView login,
      @NonNull LinearLayout resultParent, @NonNull ImageView resultView) {
    this.rootView = rootView;
    this.login = login;
    this.resultParent = resultParent;
    this.resultView = resultView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LHintUnloginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LHintUnloginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the parent supply layout params. The call then
    // returns the inflated view itself rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.l_hint_unlogin_layout, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent, even though the parameter is marked nullable; a null
      // parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LHintUnloginLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.login;
      TextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      // resultParent is not looked up: it is the root cast to LinearLayout, so a root of any other
      // type throws ClassCastException.
      LinearLayout resultParent = (LinearLayout) rootView;

      id = R.id.result_view;
      ImageView resultView = ViewBindings.findChildViewById(rootView, id);
      if (resultView == null) {
        break missingId;
      }

      return new LHintUnloginLayoutBinding((LinearLayout) rootView, login, resultParent,
          resultView);
    }
    // id still holds the id whose lookup broke out of the block, so the message names exactly that
    // view, for example result_view when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
