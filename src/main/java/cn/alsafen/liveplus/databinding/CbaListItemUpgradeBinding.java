/*
 * Wraps the upgrade list-item layout so callers reach its single text view through a field instead
 * of repeated lookups. Both inflate overloads end in bind, which checks that the child exists and
 * stores it, together with the FrameLayout root, in final fields that never change afterwards.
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

public final class CbaListItemUpgradeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView upgradeListItemText;

  private CbaListItemUpgradeBinding(@NonNull FrameLayout rootView,
      @NonNull TextView upgradeListItemText) {
    this.rootView = rootView;
    this.upgradeListItemText = upgradeListItemText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CbaListItemUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CbaListItemUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false makes the call return the layout's own root rather
    // than parent, while parent still supplies the layout params; attaching is then done by hand,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.cba_list_item_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CbaListItemUpgradeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.upgrade_list_item_text;
      TextView upgradeListItemText = ViewBindings.findChildViewById(rootView, id);
      if (upgradeListItemText == null) {
        break missingId;
      }

      // The cast runs only after the lookup succeeds; a root of another type fails here with
      // ClassCastException rather than the missing-view error.
      return new CbaListItemUpgradeBinding((FrameLayout) rootView, upgradeListItemText);
    }
    // id still holds the lookup that failed, so the message names that resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
