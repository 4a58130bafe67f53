/*
 * Binds a load-more layout: a FrameLayout root holding a ProgressBar and a TextView. inflate
 * builds the tree and delegates to bind, which looks up both children by id and throws a
 * NullPointerException naming the first one that is not there.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class LpViewLoadMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar moreProgressbar;

  @NonNull
  public final TextView moreText;

  private LpViewLoadMoreBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar moreProgressbar, @NonNull TextView moreText) {
    this.rootView = rootView;
    this.moreProgressbar = moreProgressbar;
    this.moreText = moreText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LpViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lp_view_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpViewLoadMoreBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so the code after the block reports the failing child;
    // more_progressbar is checked first, so if both are missing only it is named.
    missingId: {
      id = R.id.more_progressbar;
      ProgressBar moreProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (moreProgressbar == null) {
        break missingId;
      }

      id = R.id.more_text;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a FrameLayout.
      return new LpViewLoadMoreBinding((FrameLayout) rootView, moreProgressbar, moreText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
