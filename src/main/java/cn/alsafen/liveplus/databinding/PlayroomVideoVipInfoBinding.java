/*
 * Binds the playroom video VIP info panel: two text lines and two text views used as left and
 * right buttons, under a LinearLayout root. inflate builds the root from the layout, attaches it
 * to parent only on request, and hands it to bind. bind resolves btn_left, btn_right, tv_line1 and
 * tv_line2 in that order, and throws with the resource name of the first one missing.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class PlayroomVideoVipInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView leftButton;

  @NonNull
  public final TextView rightButton;

  @NonNull
  public final TextView line1Text;

  @NonNull
  public final TextView line2Text;

  /**
   * The parameters btnLeft and btnRight are stored as leftButton and rightButton. The constructor
   * runs only after bind has found all four views.
   */
  private PlayroomVideoVipInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLeft,
      @NonNull TextView btnRight, @NonNull TextView line1Text, @NonNull TextView line2Text) {
    this.rootView = rootView;
    this.leftButton = btnLeft;
    this.rightButton = btnRight;
    this.line1Text = line1Text;
    this.line2Text = line2Text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayroomVideoVipInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached panel with no layout params from a container; the caller is responsible
    // for attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayroomVideoVipInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params at this point. Attaching happens below, and it
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.playroom_video_vip_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayroomVideoVipInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Because id is reassigned before each lookup, a layout missing both tv_line1 and tv_line2
    // reports only tv_line1, the earlier of the two.
    missingId: {
      id = R.id.btn_left;
      TextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.tv_line1;
      TextView line1Text = ViewBindings.findChildViewById(rootView, id);
      if (line1Text == null) {
        break missingId;
      }

      id = R.id.tv_line2;
      TextView line2Text = ViewBindings.findChildViewById(rootView, id);
      if (line2Text == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise ClassCastException is
      // thrown even though all four children were found.
      return new PlayroomVideoVipInfoBinding((LinearLayout) rootView, btnLeft, btnRight, line1Text,
          line2Text);
    }
    // getResourceName yields the package-qualified name of the failing id, so the message points
    // to the exact view entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
