/*
 * Binds the cba_empty_commennt_fans layout, a RelativeLayout root holding one StatusLayout child
 * found under status_layout. Inflation passes through bind, which either returns a binding with
 * both views set or throws, naming status_layout.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

import com.lib.common.view.StatusLayout;

public final class CbaEmptyCommenntFansBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StatusLayout statusLayout;

  private CbaEmptyCommenntFansBinding(@NonNull RelativeLayout rootView,
      @NonNull StatusLayout statusLayout) {
    this.rootView = rootView;
    this.statusLayout = statusLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CbaEmptyCommenntFansBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CbaEmptyCommenntFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cba_empty_commennt_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CbaEmptyCommenntFansBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds that child's resource id.
    int id;
    missingId: {
      id = R.id.status_layout;
      // A view under R.id.status_layout that is not a StatusLayout throws ClassCastException at
      // this assignment.
      StatusLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws.
      return new CbaEmptyCommenntFansBinding((RelativeLayout) rootView, statusLayout);
    }
    // Only one lookup exists, so an exception thrown here always names status_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
