/*
 * Gives the lp_dialog_msg layout, rooted in a LinearLayout, typed fields for five TextViews
 * (title, top, center, bottom, cancel) plus a plain View with ID view_title. inflate builds the
 * tree and calls bind. bind resolves the six children in declaration order and either returns a
 * complete binding or throws, naming the missing ID.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class LpDialogMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvTop;

  /**
   * Typed only as View, so callers get no TextView methods on it without a cast.
   */
  @NonNull
  public final View viewTitle;

  /**
   * Private; every argument comes from a successful lookup in bind.
   */
  private LpDialogMsgBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull TextView tvBottom, @NonNull TextView tvCancel, @NonNull TextView tvCenter,
      @NonNull TextView tvTop, @NonNull View viewTitle) {
    this.rootView = rootView;
    this.title = title;
    this.tvBottom = tvBottom;
    this.tvCancel = tvCancel;
    this.tvCenter = tvCenter;
    this.tvTop = tvTop;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LpDialogMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpDialogMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so root is the LinearLayout itself; attaching by hand needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.lp_dialog_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpDialogMsgBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups run title, tv_bottom, tv_cancel, tv_center, tv_top, view_title. If tv_top and
    // view_title are both absent, the exception names tv_top, because it is checked fifth and
    // view_title sixth.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout makes this cast throw ClassCastException.
      return new LpDialogMsgBinding((LinearLayout) rootView, title, tvBottom, tvCancel, tvCenter,
          tvTop, viewTitle);
    }
    // Reached only by a break, with id naming the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
