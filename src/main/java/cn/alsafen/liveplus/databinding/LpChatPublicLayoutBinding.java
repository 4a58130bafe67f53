/*
 * Binds the lp_chat_public_layout layout, whose root is itself a single TextView. Because the root
 * is the only view, bind needs no child lookup, and content and rootView end up as the same
 * object. Both inflate overloads just hand the inflated view to bind.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.alsafen.liveplus.R;

public final class LpChatPublicLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView content;

  private LpChatPublicLayoutBinding(@NonNull TextView rootView, @NonNull TextView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LpChatPublicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpChatPublicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the TextView itself; with attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.lp_chat_public_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpChatPublicLayoutBinding bind(@NonNull View rootView) {
    // The argument is checked explicitly despite the annotation, so a null fails with a named
    // message before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails this cast with ClassCastException.
    TextView content = (TextView) rootView;

    return new LpChatPublicLayoutBinding((TextView) rootView, content);
  }
}
