/*
 * Binds a layout whose root is itself a single TextView, so there are no children to search for.
 * bind only checks for null and casts, which is why inflate followed by bind gives a holder whose
 * two fields refer to the same view.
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

public final class LpMoreCommentLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textView;

  private LpMoreCommentLayoutBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LpMoreCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpMoreCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lp_more_comment_layout, parent, false);
    // attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpMoreCommentLayoutBinding bind(@NonNull View rootView) {
    // An explicit null check replaces the child lookups, since there are none. A null rootView
    // fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed: the text view is the root, so textView and getRoot return the same
    // object.
    TextView textView = (TextView) rootView;

    // A root that is not a TextView fails this cast with ClassCastException.
    return new LpMoreCommentLayoutBinding((TextView) rootView, textView);
  }
}
