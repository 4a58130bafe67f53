/*
 * Binds the system-message list item: the inflate overloads create the ConstraintLayout tree, and
 * bind resolves five required children plus the root into final public fields that an adapter can
 * fill. Lookups run in a fixed order and stop at the first missing child, which is named in a
 * NullPointerException. The binding never changes after construction; the root field and getRoot
 * return the same view.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class CbaSystemMsgItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout avatarLayout;

  @NonNull
  public final TextView content;

  /**
   * Same view as rootView; it comes from a cast in bind, not a lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final View unread;

  private CbaSystemMsgItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout avatarLayout, @NonNull TextView content, @NonNull ConstraintLayout root,
      @NonNull TextView time, @NonNull TextView title, @NonNull View unread) {
    this.rootView = rootView;
    this.avatarLayout = avatarLayout;
    this.content = content;
    this.root = root;
    this.time = time;
    this.title = title;
    this.unread = unread;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CbaSystemMsgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CbaSystemMsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects, not parent;
    // parent only shapes the layout params, and attaching is done manually.
    View root = inflater.inflate(R.layout.cba_system_msg_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CbaSystemMsgItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before every lookup, so on a break it names the child that could not be found.
    missingId: {
      id = R.id.avatar_layout;
      FrameLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Cast instead of a lookup because findChildViewById searches only below rootView; a root
      // that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unread;
      View unread = ViewBindings.findChildViewById(rootView, id);
      if (unread == null) {
        break missingId;
      }

      // content, time and title are all TextViews, so these arguments must keep the constructor's
      // order or the fields would point at the wrong views without any error.
      return new CbaSystemMsgItemBinding((ConstraintLayout) rootView, avatarLayout, content, root,
          time, title, unread);
    }
    // If content, time and title exist but unread does not, id is R.id.unread and the message
    // names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
