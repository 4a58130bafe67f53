/*
 * Binds lp_chat_menu_arrow_up, a LinearLayout root with two required TextViews. bind looks up
 * lp_copy before lp_del, so if both are absent the exception names lp_copy.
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

public final class LpChatMenuArrowUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lpCopy;

  @NonNull
  public final TextView lpDel;

  private LpChatMenuArrowUpBinding(@NonNull LinearLayout rootView, @NonNull TextView lpCopy,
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
  public static LpChatMenuArrowUpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams come from the root's XML, and the caller attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpChatMenuArrowUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams. A true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.lp_chat_menu_arrow_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpChatMenuArrowUpBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Either null lookup skips the return and falls through to the throw, with id naming the view
    // that was missing.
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

      // Throws ClassCastException if the view given to bind is not a LinearLayout.
      return new LpChatMenuArrowUpBinding((LinearLayout) rootView, lpCopy, lpDel);
    }
    // Turns the numeric id into its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
