/*
 * Binds the cba_list_item_like layout, a FrameLayout root with a circular avatar, a rounded cover
 * image and name, time and tips texts. inflate delegates to bind, which looks up the five children
 * by id. It builds the binding only when all of them are found, and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.CircleImageView;
import cn.alsafen.liveplus.view.RoundRectImageView;

public final class CbaListItemLikeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final RoundRectImageView cover;

  @NonNull
  public final TextView name;

  /**
   * Same object as rootView, exposed publicly; bind fills both from one cast.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tips;

  private CbaListItemLikeBinding(@NonNull FrameLayout rootView, @NonNull CircleImageView avatar,
      @NonNull RoundRectImageView cover, @NonNull TextView name, @NonNull FrameLayout root,
      @NonNull TextView time, @NonNull TextView tips) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.cover = cover;
    this.name = name;
    this.root = root;
    this.time = time;
    this.tips = tips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CbaListItemLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CbaListItemLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent only lends layout params. With attachToParent true the view is
    // added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.cba_list_item_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CbaListItemLikeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order matters only for the error: if avatar and time are both missing, id is R.id.avatar
      // at the break and the message names avatar.
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.cover;
      RoundRectImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast sits between lookups, so a non-FrameLayout root throws ClassCastException only
      // after avatar, cover and name were found.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      return new CbaListItemLikeBinding((FrameLayout) rootView, avatar, cover, name, root, time,
          tips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
