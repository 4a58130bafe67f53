/*
 * Wraps the login tip layout and holds typed references to its image and text children, so callers
 * reach them without repeated lookups. Callers either use inflate, which builds the layout and
 * then calls bind, or call bind on a view already inflated. Either way they get one binding whose
 * fields never change after construction.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class LiveRoomLoginTipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView tipHide;

  @NonNull
  public final TextView tipLogin;

  private LiveRoomLoginTipBinding(@NonNull FrameLayout rootView, @NonNull ImageView tipHide,
      @NonNull TextView tipLogin) {
    this.rootView = rootView;
    this.tipHide = tipHide;
    this.tipLogin = tipLogin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomLoginTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomLoginTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params but leaves the adding
    // to the explicit addView below; when attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.live_room_login_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomLoginTipBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in a fixed order, and the first one missing leaves the labelled block, so
    // the exception names only that id even if later ones are absent too.
    missingId: {
      id = R.id.lp_tip_hide;
      ImageView tipHide = ViewBindings.findChildViewById(rootView, id);
      if (tipHide == null) {
        break missingId;
      }

      id = R.id.lp_tip_login;
      TextView tipLogin = ViewBindings.findChildViewById(rootView, id);
      if (tipLogin == null) {
        break missingId;
      }

      // The cast runs only after both children are found, so a root that is not a FrameLayout
      // fails with ClassCastException instead of the missing-view message.
      return new LiveRoomLoginTipBinding((FrameLayout) rootView, tipHide, tipLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
