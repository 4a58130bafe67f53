/*
 * Gives typed access to the l_activity_article layout: a LinearLayout root, exposed also as
 * content, holding a FrameLayout container and a TitleBar. inflate loads the layout and passes the
 * root to bind. bind looks up container and then titlebar. It returns a binding only when both
 * exist and otherwise throws a NullPointerException naming the missing ID.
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

public final class LActivityArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TitleBar titleBar;

  /**
   * content and rootView receive the same object from bind, so getRoot() and content are
   * interchangeable.
   */
  private LActivityArticleBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull LinearLayout content,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.container = container;
    this.content = content;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LActivityArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LActivityArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is attached by addView below, which
    // needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.l_activity_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LActivityArticleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so that a break leaves the missing view's ID in place; if
      // container is absent, titlebar is never searched.
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, R.id.container);
      if (container == null) {
        break missingId;
      }

      // content is not looked up but is the root cast to LinearLayout, so a root of another type
      // fails here with ClassCastException after container has been found.
      LinearLayout content = (LinearLayout) rootView;

      // The ID is titlebar, all lowercase, while the field is titleBar; the layout must keep that
      // exact ID or bind throws at this step.
      id = R.id.titlebar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, R.id.titlebar);
      if (titleBar == null) {
        break missingId;
      }

      return new LActivityArticleBinding((LinearLayout) rootView, container, content, titleBar);
    }
    // For a missing title bar the message reads "Missing required view with ID:
    // cn.alsafen.liveplus:id/titlebar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
