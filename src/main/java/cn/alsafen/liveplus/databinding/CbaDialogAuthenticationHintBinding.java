/*
 * Binds cba_dialog_authentication_hint, a RelativeLayout holding three TextViews, through the
 * shared inflate-then-bind path. bind throws with the missing child's resource name if auth,
 * cancel or hint cannot be found.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class CbaDialogAuthenticationHintBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView auth;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView hint;

  /**
   * Private, so every instance comes from bind with all three text views already resolved. The
   * fields are final and never reassigned.
   */
  private CbaDialogAuthenticationHintBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView auth, @NonNull TextView cancel, @NonNull TextView hint) {
    this.rootView = rootView;
    this.auth = auth;
    this.cancel = cancel;
    this.hint = hint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CbaDialogAuthenticationHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached so that bind searches the layout's own tree, then added to
   * parent only when attachToParent is true.
   */
  @NonNull
  public static CbaDialogAuthenticationHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cba_dialog_authentication_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CbaDialogAuthenticationHintBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // The lookups run auth, cancel, hint. When more than one is absent, only auth or the
      // earliest missing one in that order appears in the message.
      id = R.id.auth;
      TextView auth = ViewBindings.findChildViewById(rootView, id);
      if (auth == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      // The RelativeLayout cast is checked only after all three children are found, so a root of
      // another type fails here with ClassCastException.
      return new CbaDialogAuthenticationHintBinding((RelativeLayout) rootView, auth, cancel, hint);
    }
    // Converts the failing numeric id into its resource name, so the exception message names the
    // child instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
