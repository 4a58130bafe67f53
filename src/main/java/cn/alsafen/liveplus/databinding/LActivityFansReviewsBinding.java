/*
 * Binds the fans-reviews layout, whose top view is a LinearLayout, to typed fields for a
 * FrameLayout container, a TitleBar and the root itself. Both inflate methods build the tree and
 * end in bind, and bind can also take a tree inflated elsewhere. bind resolves each required view
 * once, and the final fields then hold those same objects for the binding's lifetime.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

import com.lib.common.view.TitleBar;

public final class LActivityFansReviewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * Not looked up by id: bind fills it with the cast root view, so this and getRoot() return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TitleBar titlebar;

  private LActivityFansReviewsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull LinearLayout root, @NonNull TitleBar titlebar) {
    this.rootView = rootView;
    this.container = container;
    this.root = root;
    this.titlebar = titlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LActivityFansReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LActivityFansReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it supplies layout params without
    // attaching. When attachToParent is true, parent must be non-null, because addView is then
    // called on it.
    View root = inflater.inflate(R.layout.l_activity_fans_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LActivityFansReviewsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order. The first null records its id and breaks out of the block, so
    // only the first absent view is named in the exception.
    missingId: {
      FrameLayout container = ViewBindings.findChildViewById(rootView, R.id.container);
      if (container == null) {
        id = R.id.container;
        break missingId;
      }

      // The cast throws ClassCastException unless the tree's top view is a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      TitleBar titlebar = ViewBindings.findChildViewById(rootView, R.id.titlebar);
      if (titlebar == null) {
        id = R.id.titlebar;
        break missingId;
      }

      return new LActivityFansReviewsBinding((LinearLayout) rootView, container, root, titlebar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
