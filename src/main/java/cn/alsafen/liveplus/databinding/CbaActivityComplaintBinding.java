/*
 * Gives typed access to the cba_activity_complaint layout: three EditText fields (content, email,
 * phone), a FrameLayout, a LinearLayout, a commit TextView and the TitleBar, under a
 * RelativeLayout root. Both inflate overloads feed bind, which finds the seven children by id one
 * after another and builds the instance only when all exist. The first missing id aborts with an
 * exception that names it.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

import com.lib.common.view.TitleBar;

public final class CbaActivityComplaintBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView commit;

  @NonNull
  public final EditText content;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final EditText email;

  @NonNull
  public final EditText phone;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * content, email and phone share the EditText type, so the compiler cannot catch two of them
   * passed in each other's place; the call in bind must keep this order.
   */
  private CbaActivityComplaintBinding(@NonNull RelativeLayout rootView, @NonNull TextView commit,
      @NonNull EditText content, @NonNull FrameLayout contentLayout, @NonNull EditText email,
      @NonNull EditText phone, @NonNull LinearLayout phoneLayout, @NonNull TitleBar titleBar) {
    this.root = rootView;
    this.commit = commit;
    this.content = content;
    this.contentLayout = contentLayout;
    this.email = email;
    this.phone = phone;
    this.phoneLayout = phoneLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static CbaActivityComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CbaActivityComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cba_activity_complaint, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; the root was inflated with parent only for layout params.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CbaActivityComplaintBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Seven lookups in fixed order; a layout lacking both email and phone_layout fails at email,
    // and the message names email.
    missingId: {
      id = R.id.commit;
      TextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.content;
      EditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_layout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      LinearLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, so a layout whose top view is another type throws
      // ClassCastException here.
      return new CbaActivityComplaintBinding((RelativeLayout) rootView, commit, content,
          contentLayout, email, phone, phoneLayout, titleBar);
    }
    // getResourceName gives the full package:type/entry name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
