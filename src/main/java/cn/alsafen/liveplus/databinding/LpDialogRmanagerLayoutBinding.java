/*
 * Binds the lp_dialog_rmanager_layout layout: a ScrollView root with one required LinearLayout,
 * rmanagerRoot, found inside it by id. inflate builds the tree and passes it to bind, which
 * resolves that one child. If it is absent, bind throws a NullPointerException naming
 * rmanager_root.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class LpDialogRmanagerLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout rmanagerRoot;

  private LpDialogRmanagerLayoutBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout rmanagerRoot) {
    this.rootView = rootView;
    this.rmanagerRoot = rmanagerRoot;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LpDialogRmanagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpDialogRmanagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and then added by hand, so bind always receives the ScrollView
    // itself, whatever attachToParent is.
    View root = inflater.inflate(R.layout.lp_dialog_rmanager_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpDialogRmanagerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so the code after the block can name it if the search returns
      // null.
      id = R.id.rmanager_root;
      LinearLayout rmanagerRoot = ViewBindings.findChildViewById(rootView, id);
      if (rmanagerRoot == null) {
        break missingId;
      }

      // getRoot returns the ScrollView, while rmanagerRoot is a separate view found inside it. The
      // cast assumes the layout's root is a ScrollView.
      return new LpDialogRmanagerLayoutBinding((ScrollView) rootView, rmanagerRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
