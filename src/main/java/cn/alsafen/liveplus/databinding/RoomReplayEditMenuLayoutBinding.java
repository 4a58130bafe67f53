/*
 * Wraps the room_replay_edit_menu_layout view tree, whose RelativeLayout root holds three buttons,
 * and exposes them as typed fields. inflate builds the tree and hands it to bind. bind finds
 * btn_delete, btn_rename and btn_share beneath the root in that order, then either returns a
 * binding with all three or throws a NullPointerException for the first missing one.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class RoomReplayEditMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnRename;

  @NonNull
  public final Button btnShare;

  private RoomReplayEditMenuLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnDelete, @NonNull Button btnRename, @NonNull Button btnShare) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnRename = btnRename;
    this.btnShare = btnShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomReplayEditMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is unattached and has to be added to a container by
    // whoever uses it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomReplayEditMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately after inflating with false, so bind always gets this layout's
    // root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.room_replay_edit_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomReplayEditMenuLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_rename;
      Button btnRename = ViewBindings.findChildViewById(rootView, id);
      if (btnRename == null) {
        break missingId;
      }

      id = R.id.btn_share;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      return new RoomReplayEditMenuLayoutBinding((RelativeLayout) rootView, btnDelete, btnRename,
          btnShare);
    }
    // When btn_rename alone is missing, the break leaves id at btn_rename, and the message names
    // that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
