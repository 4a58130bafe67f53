/*
 * Gives typed access to the lp_dialog_pickers layout: a LinearLayout root holding two FrameLayout
 * containers and two ImageViews. inflate builds the tree and hands it to bind, which resolves the
 * four children by id in order. If one is absent, bind throws a NullPointerException naming the
 * first id it cannot find. Each public field takes its name from its id with the dialog_ prefix
 * dropped.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class LpDialogPickersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cameraIcon;

  @NonNull
  public final FrameLayout leftRoot;

  @NonNull
  public final ImageView pictureIcon;

  @NonNull
  public final FrameLayout rightRoot;

  /**
   * The parameters carry the dialog_-prefixed lookup names, and each is stored in a field without
   * that prefix; for example, dialogLeftRoot becomes leftRoot.
   */
  private LpDialogPickersBinding(@NonNull LinearLayout rootView, @NonNull ImageView dialogCameraIcon,
      @NonNull FrameLayout dialogLeftRoot, @NonNull ImageView dialogPictureIcon,
      @NonNull FrameLayout dialogRightRoot) {
    this.rootView = rootView;
    this.cameraIcon = dialogCameraIcon;
    this.leftRoot = dialogLeftRoot;
    this.pictureIcon = dialogPictureIcon;
    this.rightRoot = dialogRightRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LpDialogPickersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpDialogPickersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and added afterwards. This way bind always
    // works on the layout root itself, not on the parent that the inflater returns when it
    // attaches.
    View root = inflater.inflate(R.layout.lp_dialog_pickers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpDialogPickersBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so the code after the block can report exactly which id
    // was missing.
    int id;
    missingId: {
      id = R.id.dialog_camera_icon;
      ImageView dialogCameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogCameraIcon == null) {
        break missingId;
      }

      id = R.id.dialog_left_root;
      FrameLayout dialogLeftRoot = ViewBindings.findChildViewById(rootView, id);
      if (dialogLeftRoot == null) {
        break missingId;
      }

      id = R.id.dialog_picture_icon;
      ImageView dialogPictureIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogPictureIcon == null) {
        break missingId;
      }

      id = R.id.dialog_right_root;
      FrameLayout dialogRightRoot = ViewBindings.findChildViewById(rootView, id);
      if (dialogRightRoot == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast assumes the layout root is a
      // LinearLayout.
      return new LpDialogPickersBinding((LinearLayout) rootView, dialogCameraIcon, dialogLeftRoot,
          dialogPictureIcon, dialogRightRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
