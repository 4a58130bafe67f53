/*
 * Wraps one inflated cba_item_notice_view_game_list layout and exposes a close icon and three text
 * views under the root LinearLayout. bind checks the four children in a fixed order and returns
 * only when all are present; otherwise it throws with the first missing id.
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

public final class CbaItemNoticeViewGameListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from iv_close; the next three fields come from notice_tv_look, tv_msg and tv_name, in
   * that order.
   */
  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView noticeLook;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView name;

  private CbaItemNoticeViewGameListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView noticeTvLook, @NonNull TextView tvMsg,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.closeIcon = ivClose;
    this.noticeLook = noticeTvLook;
    this.message = tvMsg;
    this.name = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CbaItemNoticeViewGameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CbaItemNoticeViewGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets this layout's root; attaching follows only on request, and
    // then parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.cba_item_notice_view_game_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CbaItemNoticeViewGameListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup, so if tv_msg is missing, the first two lookups
      // succeed and the exception names tv_msg, even when tv_name is missing too.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.notice_tv_look;
      TextView noticeTvLook = ViewBindings.findChildViewById(rootView, id);
      if (noticeTvLook == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new CbaItemNoticeViewGameListBinding((LinearLayout) rootView, ivClose, noticeTvLook,
          tvMsg, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
