/*
 * Gives typed access to four child views of the lp_dialog_foreshow_done layout, whose root is a
 * RelativeLayout. Either inflate overload builds the view tree and hands it to bind. bind looks up
 * each required child by ID, throws on the first one that is absent, and otherwise stores the root
 * and all four children in final fields.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class LpDialogForeshowDoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout foreshowBtnParent;

  @NonNull
  public final TextView foreshowCancelBtn;

  @NonNull
  public final TextView foreshowRoomBtn;

  @NonNull
  public final ListView listView;

  /**
   * Private, so instances come only from bind after every view has been found; the fields are
   * never reassigned afterwards.
   */
  private LpDialogForeshowDoneBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout foreshowBtnParent, @NonNull TextView foreshowCancelBtn,
      @NonNull TextView foreshowRoomBtn, @NonNull ListView listView) {
    this.rootView = rootView;
    this.foreshowBtnParent = foreshowBtnParent;
    this.foreshowCancelBtn = foreshowCancelBtn;
    this.foreshowRoomBtn = foreshowRoomBtn;
    this.listView = listView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LpDialogForeshowDoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container until something
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpDialogForeshowDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root itself rather than the
    // parent, which is what bind needs. Attaching is then done by hand, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.lp_dialog_foreshow_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpDialogForeshowDoneBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // IDs are checked in the order foreshow_btn_parent, foreshow_cancel_btn, foreshow_room_btn,
    // list_view; if two are missing, only the first in this order is reported.
    missingId: {
      id = R.id.foreshow_btn_parent;
      FrameLayout foreshowBtnParent = ViewBindings.findChildViewById(rootView, id);
      if (foreshowBtnParent == null) {
        break missingId;
      }

      id = R.id.foreshow_cancel_btn;
      TextView foreshowCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (foreshowCancelBtn == null) {
        break missingId;
      }

      id = R.id.foreshow_room_btn;
      TextView foreshowRoomBtn = ViewBindings.findChildViewById(rootView, id);
      if (foreshowRoomBtn == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type fails here
      // with ClassCastException, and only after all four children were found.
      return new LpDialogForeshowDoneBinding((RelativeLayout) rootView, foreshowBtnParent,
          foreshowCancelBtn, foreshowRoomBtn, listView);
    }
    // id still holds the ID whose lookup failed, and getResourceName turns it into a readable
    // name. For example, a missing cancel button gives a message ending in
    // ":id/foreshow_cancel_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
