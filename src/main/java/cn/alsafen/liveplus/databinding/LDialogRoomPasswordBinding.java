/*
 * Binds the l_dialog_room_password layout to a title, an EditText and two button TextViews over a
 * FrameLayout root. inflate either inflates detached or attaches the root to a given parent, then
 * calls bind, which looks up btn_cancel, btn_ok, edit and title in that order. The binding is
 * built through the private constructor once all four are found; otherwise a NullPointerException
 * names the first missing id.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class LDialogRoomPasswordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView okButton;

  /**
   * The binding keeps no copy of the entered text; callers read it from this view.
   */
  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView titleText;

  private LDialogRoomPasswordBinding(@NonNull FrameLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView okButton, @NonNull EditText editText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.okButton = okButton;
    this.editText = editText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LDialogRoomPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LDialogRoomPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used for layout params but not attached here. The explicit
    // addView below decides attachment, and the returned binding wraps this root rather than the
    // parent.
    View root = inflater.inflate(R.layout.l_dialog_room_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LDialogRoomPasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.edit;
      // Typed as EditText, so the view under R.id.edit must be an EditText or a subclass; a plain
      // TextView there fails the assignment with ClassCastException.
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new LDialogRoomPasswordBinding((FrameLayout) rootView, cancelButton, okButton,
          editText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
