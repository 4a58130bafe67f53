/*
 * Binds R.layout.lp_unread_msg, whose FrameLayout root holds one required TextView, msg_count.
 * inflate builds the tree and bind stores the root and that view.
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

/**
 * @noinspection ALL
 */
public final class LpUnreadMsgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView msgCount;

  private LpUnreadMsgBinding(@NonNull FrameLayout rootView, @NonNull TextView msgCount) {
    this.rootView = rootView;
    this.msgCount = msgCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LpUnreadMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpUnreadMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens through addView, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.lp_unread_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpUnreadMsgBinding bind(@NonNull View rootView) {
    int id;
    // With a single view, the labeled block exits either by the return or, when msg_count is
    // absent, by the break that leads to the exception naming it.
    missingId: {
      id = R.id.msg_count;
      TextView msgCount = ViewBindings.findChildViewById(rootView, id);
      if (msgCount == null) {
        break missingId;
      }

      // The root is cast only after msg_count is found, so a non-FrameLayout root throws
      // ClassCastException here.
      return new LpUnreadMsgBinding((FrameLayout) rootView, msgCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
