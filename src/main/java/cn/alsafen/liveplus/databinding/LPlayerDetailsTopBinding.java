/*
 * Binds the l_player_details_top layout: a RelativeLayout root containing a CircleImageView, a
 * FrameLayout and two text views. inflate produces the tree and delegates to bind. bind looks up
 * each child by ID and stops at the first missing one with a NullPointerException that names it.
 * headerLayout holds the root itself rather than a found child.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.CircleImageView;

public final class LPlayerDetailsTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView avatarImage;

  /**
   * This view is found by its own avatar_parent ID, independently of the avatar lookup, so both
   * views must exist in the layout.
   */
  @NonNull
  public final FrameLayout avatarContainer;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView nameEnText;

  @NonNull
  public final TextView nicknameText;

  private LPlayerDetailsTopBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView avatarImage, @NonNull FrameLayout avatarContainer,
      @NonNull RelativeLayout headerLayout, @NonNull TextView nameEnText,
      @NonNull TextView nicknameText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.avatarContainer = avatarContainer;
    this.headerLayout = headerLayout;
    this.nameEnText = nameEnText;
    this.nicknameText = nicknameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LPlayerDetailsTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LPlayerDetailsTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root, which bind needs; the attach is
    // done by hand below only when requested.
    View root = inflater.inflate(R.layout.l_player_details_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LPlayerDetailsTopBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so a missing view can be named in the exception.
    int id;
    // The checks run in field order. If avatar and avatar_parent are found but name_en is not, the
    // break leaves id at R.id.name_en, and that ID is reported.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.avatar_parent;
      FrameLayout avatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarContainer == null) {
        break missingId;
      }

      // This is the same object as rootView, and the cast throws ClassCastException if the layout
      // root is not a RelativeLayout.
      RelativeLayout headerLayout = (RelativeLayout) rootView;

      id = R.id.name_en;
      TextView nameEnText = ViewBindings.findChildViewById(rootView, id);
      if (nameEnText == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nicknameText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }

      return new LPlayerDetailsTopBinding((RelativeLayout) rootView, avatarImage, avatarContainer,
          headerLayout, nameEnText, nicknameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view therefore surfaces as a NullPointerException at bind time, before any caller
    // can read a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
