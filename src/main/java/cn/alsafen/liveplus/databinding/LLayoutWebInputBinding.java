/*
 * Gives typed access to the views of the web input layout. inflate builds
 * R.layout.l_layout_web_input and then calls bind. bind needs two children found by ID, and it
 * reuses the root as the third field. A missing ID ends binding with a NullPointerException naming
 * it. The root must be a FrameLayout.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class LLayoutWebInputBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText insertInviteCodeTextView;

  /**
   * The root view itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final FrameLayout inviteCodeLayout;

  @NonNull
  public final ImageView sendImageView;

  private LLayoutWebInputBinding(@NonNull FrameLayout rootView,
      @NonNull EditText insertInviteCodeTextView, @NonNull FrameLayout inviteCodeLayout,
      @NonNull ImageView sendImageView) {
    this.rootView = rootView;
    this.insertInviteCodeTextView = insertInviteCodeTextView;
    this.inviteCodeLayout = inviteCodeLayout;
    this.sendImageView = sendImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LLayoutWebInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must add the view to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LLayoutWebInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the return value is this layout's root. attachToParent then adds it to
    // parent, which must not be null in that case.
    View root = inflater.inflate(R.layout.l_layout_web_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LLayoutWebInputBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.insert_invite_code_textView;
      EditText insertInviteCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (insertInviteCodeTextView == null) {
        break missingId;
      }

      // Not found by ID; the root is cast and reused. A non-FrameLayout root throws
      // ClassCastException here.
      FrameLayout inviteCodeLayout = (FrameLayout) rootView;

      id = R.id.send_imageView;
      ImageView sendImageView = ViewBindings.findChildViewById(rootView, id);
      if (sendImageView == null) {
        break missingId;
      }

      return new LLayoutWebInputBinding((FrameLayout) rootView, insertInviteCodeTextView,
          inviteCodeLayout, sendImageView);
    }
    // Only reached through a break, so id is either insert_invite_code_textView or send_imageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
