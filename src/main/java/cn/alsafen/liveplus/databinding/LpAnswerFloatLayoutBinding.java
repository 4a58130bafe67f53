/*
 * Holds typed references to the three named children of the lp_answer_float_layout layout: a
 * LinearLayout root with two TextViews and a CircleImageView. inflate loads the layout unattached,
 * adds it to the parent if asked, and passes the root to bind. bind looks up each child by id in a
 * fixed order. Instances are built only through bind, so every field of an existing binding is
 * non-null.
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
import cn.alsafen.liveplus.view.CircleImageView;

public final class LpAnswerFloatLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView prizeNumTextView;

  @NonNull
  public final CircleImageView userAvatar;

  @NonNull
  public final TextView usernameTextView;

  private LpAnswerFloatLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView prizeNumTextView, @NonNull CircleImageView userAvatar,
      @NonNull TextView usernameTextView) {
    this.rootView = rootView;
    this.prizeNumTextView = prizeNumTextView;
    this.userAvatar = userAvatar;
    this.usernameTextView = usernameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LpAnswerFloatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpAnswerFloatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view; with attachToParent true the
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.lp_answer_float_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpAnswerFloatLayoutBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup assigns id before searching, so breaking out of this block leaves id naming the
    // first absent view. For example, if user_avatar is missing, prizeNum_textView was found and
    // the error names user_avatar.
    missingId: {
      id = R.id.prizeNum_textView;
      TextView prizeNumTextView = ViewBindings.findChildViewById(rootView, id);
      if (prizeNumTextView == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      CircleImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.username_textView;
      TextView usernameTextView = ViewBindings.findChildViewById(rootView, id);
      if (usernameTextView == null) {
        break missingId;
      }

      return new LpAnswerFloatLayoutBinding((LinearLayout) rootView, prizeNumTextView, userAvatar,
          usernameTextView);
    }
    // This is reached only when a lookup returned null; getResourceName turns the numeric id back
    // into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
