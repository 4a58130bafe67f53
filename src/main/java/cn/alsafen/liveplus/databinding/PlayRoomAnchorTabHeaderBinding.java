/*
 * Binds the anchor tab header: a LinearLayout root holding one introduction text view. The inflate
 * overloads create the root from the header layout, attach it only on request, and pass it to
 * bind. bind finds introduce_view or throws with that id's resource name.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.LPTextView;

public final class PlayRoomAnchorTabHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child this binding exposes; it is guaranteed non-null because bind throws before
   * construction if it is missing.
   */
  @NonNull
  public final LPTextView introduceView;

  private PlayRoomAnchorTabHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LPTextView introduceView) {
    this.rootView = rootView;
    this.introduceView = introduceView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayRoomAnchorTabHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached header with no parent layout params, so the caller must add it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayRoomAnchorTabHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout params without adding the view.
    // A null parent combined with attachToParent true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.play_room_anchor_tab_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayRoomAnchorTabHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With a single lookup, the only id the failure path can ever report is introduce_view.
    missingId: {
      id = R.id.introduce_view;
      LPTextView introduceView = ViewBindings.findChildViewById(rootView, id);
      if (introduceView == null) {
        break missingId;
      }

      // The cast requires the header root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new PlayRoomAnchorTabHeaderBinding((LinearLayout) rootView, introduceView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
