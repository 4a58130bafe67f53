/*
 * Binds the lp_dialog_pingpong layout, whose root is a RelativeLayout, to two TextViews, an
 * ImageView and a FrameLayout. inflate creates the view tree and passes it to bind. bind finds the
 * four children by id in a set order and builds the binding only once all of them exist. Otherwise
 * it throws a NullPointerException that names the first missing id.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class LpDialogPingpongBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView closePrize;

  @NonNull
  public final TextView nolongerRemind;

  @NonNull
  public final ImageView pingpongBack;

  @NonNull
  public final FrameLayout pingpongFrame;

  /**
   * Two parameters are stored under names that differ from their ids: lp_nolonger_remind goes to
   * nolongerRemind and pingpong_fl goes to pingpongFrame. Searching the layout for those field
   * names will not find those views.
   */
  private LpDialogPingpongBinding(@NonNull RelativeLayout rootView, @NonNull TextView closePrize,
      @NonNull TextView lpNolongerRemind, @NonNull ImageView pingpongBack,
      @NonNull FrameLayout pingpongFl) {
    this.rootView = rootView;
    this.closePrize = closePrize;
    this.nolongerRemind = lpNolongerRemind;
    this.pingpongBack = pingpongBack;
    this.pingpongFrame = pingpongFl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LpDialogPingpongBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent: the root stays detached and gets no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpDialogPingpongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false; the view is attached by hand below, so bind always
    // receives the RelativeLayout root.
    View root = inflater.inflate(R.layout.lp_dialog_pingpong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpDialogPingpongBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close_prize;
      TextView closePrize = ViewBindings.findChildViewById(rootView, id);
      if (closePrize == null) {
        break missingId;
      }

      id = R.id.lp_nolonger_remind;
      TextView lpNolongerRemind = ViewBindings.findChildViewById(rootView, id);
      if (lpNolongerRemind == null) {
        break missingId;
      }

      id = R.id.pingpong_back;
      ImageView pingpongBack = ViewBindings.findChildViewById(rootView, id);
      if (pingpongBack == null) {
        break missingId;
      }

      id = R.id.pingpong_fl;
      FrameLayout pingpongFl = ViewBindings.findChildViewById(rootView, id);
      if (pingpongFl == null) {
        break missingId;
      }

      return new LpDialogPingpongBinding((RelativeLayout) rootView, closePrize, lpNolongerRemind,
          pingpongBack, pingpongFl);
    }
    // If, say, close_prize and lp_nolonger_remind resolve but pingpong_back does not, id still
    // holds R.id.pingpong_back and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
