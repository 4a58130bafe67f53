/*
 * Binds the lp_dialog_root_new layout: a FrameLayout root holding two FrameLayout containers found
 * by id. dialogRoot is not looked up; it is the root view itself, so the dialogRoot field and
 * getRoot() return the same object. inflate creates the tree and passes it to bind. If a container
 * is absent, bind throws a NullPointerException naming the first missing container id.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class LpDialogRootNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout dialogRoot;

  @NonNull
  public final FrameLayout liveDialogContainer;

  @NonNull
  public final FrameLayout viewContainer;

  /**
   * rootView and dialogRoot receive the same instance from bind, so changes made through either
   * field affect one view.
   */
  private LpDialogRootNewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout dialogRoot,
      @NonNull FrameLayout liveDialogContainer, @NonNull FrameLayout viewContainer) {
    this.rootView = rootView;
    this.dialogRoot = dialogRoot;
    this.liveDialogContainer = liveDialogContainer;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LpDialogRootNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpDialogRootNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so that bind gets the FrameLayout root rather than the
    // parent; attaching happens on the next lines.
    View root = inflater.inflate(R.layout.lp_dialog_root_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpDialogRootNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the dialog_root layout
      FrameLayout dialogRoot = (FrameLayout) rootView;

      // The root has already been cast by this point, so a root that is not a FrameLayout fails
      // before any id lookup. id is first set here, and every break below comes after an
      // assignment.
      id = R.id.live_dialog_container;
      FrameLayout liveDialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveDialogContainer == null) {
        break missingId;
      }

      id = R.id.view_container;
      FrameLayout viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      return new LpDialogRootNewBinding((FrameLayout) rootView, dialogRoot, liveDialogContainer,
          viewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
