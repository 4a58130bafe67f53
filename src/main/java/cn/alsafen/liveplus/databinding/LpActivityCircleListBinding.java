/*
 * Binds the lp_activity_circle_list layout, a RelativeLayout holding a FrameLayout under
 * content_fl and a TitleBar under title_bar. Both inflate overloads end in bind, which resolves
 * the two children by id and returns them with the root in an immutable instance. If either child
 * is absent, bind fails with a NullPointerException naming the id it was looking for.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

import com.lib.common.view.TitleBar;

public final class LpActivityCircleListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final TitleBar titleBar;

  private LpActivityCircleListBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout contentLayout, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LpActivityCircleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpActivityCircleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent shape the root's layout params. The root joins
    // the parent only through the addView below, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.lp_activity_circle_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpActivityCircleListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.content_fl;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Both lookups succeeded. The cast requires the layout's top view to be a RelativeLayout, or
      // it throws a ClassCastException.
      return new LpActivityCircleListBinding((RelativeLayout) rootView, contentLayout, titleBar);
    }
    // Reached only through a break. id names whichever lookup returned null, for example title_bar
    // when content_fl was present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
