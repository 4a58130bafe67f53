/*
 * Binds a comment list-item layout. inflate creates the views and passes the root to bind, which
 * finds six children by ID in a fixed order and either returns a binding holding them or throws
 * naming the first ID that was not found. The FrameLayout root is reachable through getRoot and
 * also through the root field.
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

public final class CbaListItemCommentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView comment;

  @NonNull
  public final RoundRectImageView cover;

  /**
   * Same object as rootView; bind gets it by casting the root, not by ID.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tips;

  /**
   * Arguments are positional and several share the TextView type, so swapping name, time, tips or
   * comment would still compile but bind the wrong views.
   */
  private CbaListItemCommentBinding(@NonNull FrameLayout rootView, @NonNull CircleImageView avatar,
      @NonNull TextView comment, @NonNull RoundRectImageView cover, @NonNull TextView name,
      @NonNull FrameLayout root, @NonNull TextView time, @NonNull TextView tips) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.comment = comment;
    this.cover = cover;
    this.root = root;
    this.name = name;
    this.time = time;
    this.tips = tips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CbaListItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CbaListItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself for bind; addView attaches it
    // afterwards, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.cba_list_item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CbaListItemCommentBinding bind(@NonNull View rootView) {
    // Any missing required child view breaks out to the exception below.
    int id;
    // id holds the last ID tried, so with cover and tips both absent the message names cover, the
    // earlier one in lookup order.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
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

      // Non-FrameLayout roots fail here with ClassCastException, not the missing-view exception.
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

      return new CbaListItemCommentBinding((FrameLayout) rootView, avatar, comment, cover, name,
          root, time, tips);
    }
    // getResourceName gives the ID's full resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
