/*
 * Gives typed access to a RelativeLayout share panel with two image buttons, which bind finds by
 * ID. inflate creates the view from its layout and hands it to bind. bind checks both children in
 * order and throws, naming the first ID it could not find.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class LpShareTencentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView shareMoment;

  @NonNull
  public final ImageView shareWechat;

  private LpShareTencentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView shareMoment,
      @NonNull ImageView shareWechat) {
    this.rootView = rootView;
    this.shareMoment = shareMoment;
    this.shareWechat = shareWechat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LpShareTencentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.share_moment;
      ImageView shareMoment = ViewBindings.findChildViewById(rootView, id);
      if (shareMoment == null) {
        break missingId;
      }

      id = R.id.share_wechat;
      ImageView shareWechat = ViewBindings.findChildViewById(rootView, id);
      if (shareWechat == null) {
        break missingId;
      }

      return new LpShareTencentBinding((RelativeLayout) rootView, shareMoment, shareWechat);
    }
    // Reached only through break. getResourceName turns the int ID into a readable name of the
    // form package:id/share_wechat for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LpShareTencentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpShareTencentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from the parent
    // without adding the view, so the returned view is the panel root and not parent. addView then
    // attaches it only when asked.
    View root = inflater.inflate(R.layout.lp_share_tencent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
