/*
 * Binds the cba_dialog_private_input layout, a FrameLayout root holding a TextView btn, a nested
 * FrameLayout contentLayout, a HintEditText password and a TextView title. inflate inflates the
 * layout and hands the root to bind. bind checks the four children in a fixed order and either
 * builds the binding or throws, naming the first one that is absent.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

import com.alriria.live.view.HintEditText;

public final class CbaDialogPrivateInputBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btn;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final HintEditText password;

  @NonNull
  public final TextView title;

  private CbaDialogPrivateInputBinding(@NonNull FrameLayout rootView, @NonNull TextView btn,
      @NonNull FrameLayout contentLayout, @NonNull HintEditText password,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btn = btn;
    this.contentLayout = contentLayout;
    this.password = password;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CbaDialogPrivateInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CbaDialogPrivateInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cba_dialog_private_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CbaDialogPrivateInputBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds that child's resource id.
    int id;
    missingId: {
      // Checks run btn, content_layout, password, title; if only password and title are missing,
      // id still holds R.id.password at the break, so the message names password.
      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.content_layout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.password;
      // The generic lookup result is cast to HintEditText, so a view of any other class under this
      // id throws ClassCastException.
      HintEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Both rootView and contentLayout are FrameLayouts; the root is cast here, while the child
      // was already cast when it was assigned.
      return new CbaDialogPrivateInputBinding((FrameLayout) rootView, btn, contentLayout, password,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
