/*
 * Binds the lp_dialog_live_pay layout, whose root is a LinearLayout, to typed fields for two
 * LinearLayout buttons and two TextViews. inflate builds the tree and delegates to bind. bind
 * resolves each child by ID and either returns a fully populated instance or throws
 * NullPointerException naming the missing view.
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

public final class LpDialogLivePayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aliBtn;

  @NonNull
  public final TextView dialogClose;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final LinearLayout wxBtn;

  /**
   * Reachable only from bind, so every field is non-null once an instance exists.
   */
  private LpDialogLivePayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout aliBtn,
      @NonNull TextView dialogClose, @NonNull TextView dialogTitle, @NonNull LinearLayout wxBtn) {
    this.rootView = rootView;
    this.aliBtn = aliBtn;
    this.dialogClose = dialogClose;
    this.dialogTitle = dialogTitle;
    this.wxBtn = wxBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LpDialogLivePayBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached with no parent; the caller must place getRoot() in a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpDialogLivePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the layout root. The manual addView below
    // then attaches it, and it throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.lp_dialog_live_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpDialogLivePayBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // ali_btn is checked first and wx_btn last; the first lookup that returns null leaves id set
    // to that view's ID.
    missingId: {
      id = R.id.ali_btn;
      LinearLayout aliBtn = ViewBindings.findChildViewById(rootView, id);
      if (aliBtn == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      TextView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.wx_btn;
      LinearLayout wxBtn = ViewBindings.findChildViewById(rootView, id);
      if (wxBtn == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all four lookups
      // have succeeded.
      return new LpDialogLivePayBinding((LinearLayout) rootView, aliBtn, dialogClose, dialogTitle,
          wxBtn);
    }
    // Reached only by a break; the message carries the full resource name of the missing view
    // instead of its integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
