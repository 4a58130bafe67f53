/*
 * Wraps one inflated replay_list_item layout and exposes its child views as typed fields. Either
 * inflate overload builds the view tree and hands it to bind. bind looks up each required child
 * beneath the root in a fixed order, then either returns a binding holding all of them or throws a
 * NullPointerException naming the first id it could not find.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.RoundRectImageView;
import cn.alsafen.liveplus.view.room.FlagView;

public final class ReplayListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FlagView flag;

  @NonNull
  public final RoundRectImageView ivCover1;

  /**
   * Not looked up by id: bind fills it with the root itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout left;

  @NonNull
  public final TextView tvCount1;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvVideoTime;

  private ReplayListItemBinding(@NonNull RelativeLayout rootView, @NonNull FlagView flag,
      @NonNull RoundRectImageView ivCover1, @NonNull RelativeLayout left,
      @NonNull TextView tvCount1, @NonNull TextView tvTime1, @NonNull TextView tvTitle1,
      @NonNull TextView tvVideoTime) {
    this.rootView = rootView;
    this.flag = flag;
    this.ivCover1 = ivCover1;
    this.left = left;
    this.tvCount1 = tvCount1;
    this.tvTime1 = tvTime1;
    this.tvTitle1 = tvTitle1;
    this.tvVideoTime = tvVideoTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReplayListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReplayListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards, so bind receives the
    // layout's own root rather than the parent that the inflater returns when attaching. The
    // parent still supplies layout params, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.replay_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReplayListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.flag1;
      // Found under id flag1, a name that does not match the field; when several views are
      // missing, only the first in this order is reported.
      FlagView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.iv_cover1;
      RoundRectImageView ivCover1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCover1 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here and again below; a root of another class throws
      // ClassCastException rather than the missing-view exception.
      RelativeLayout left = (RelativeLayout) rootView;

      id = R.id.tv_count1;
      TextView tvCount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCount1 == null) {
        break missingId;
      }

      id = R.id.tv_time1;
      TextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_video_time;
      TextView tvVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTime == null) {
        break missingId;
      }

      return new ReplayListItemBinding((RelativeLayout) rootView, flag, ivCover1, left, tvCount1,
          tvTime1, tvTitle1, tvVideoTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
