/*
 * Binds the lp_chat_menu layout, a LinearLayout root with two TextViews found by lp_copy and
 * lp_del and kept as lpCopy and lpDel. Both inflate overloads end in bind, which looks the two
 * children up by id and builds a holder with final references. Callers then reach the views
 * through the public fields and getRoot.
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

/**
 * 包含"复制"和"删除"
 */
public final class LpChatMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lpCopy;

  @NonNull
  public final TextView lpDel;

  /**
   * Private, so every instance comes from bind, which has already checked that neither child is
   * null.
   */
  private LpChatMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView lpCopy,
      @NonNull TextView lpDel) {
    this.rootView = rootView;
    this.lpCopy = lpCopy;
    this.lpDel = lpDel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LpChatMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpChatMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so it returns the inflated root rather than
    // the parent, while parent still supplies layout params. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.lp_chat_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpChatMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Children are checked in the fixed order lp_copy then lp_del, so a layout lacking both
    // reports lp_copy.
    missingId: {
      id = R.id.lp_copy;
      TextView lpCopy = ViewBindings.findChildViewById(rootView, id);
      if (lpCopy == null) {
        break missingId;
      }

      id = R.id.lp_del;
      TextView lpDel = ViewBindings.findChildViewById(rootView, id);
      if (lpDel == null) {
        break missingId;
      }

      // The root of the bound view must be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LpChatMenuBinding((LinearLayout) rootView, lpCopy, lpDel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full name in the form package:id/entry, so the message says which
    // child the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
