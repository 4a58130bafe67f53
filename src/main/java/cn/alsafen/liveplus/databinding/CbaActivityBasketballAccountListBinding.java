/*
 * Gives typed access to the cba_activity_basketball_account_list layout: its root RelativeLayout,
 * a FrameLayout named container and the TitleBar. inflate creates the tree and delegates to bind,
 * which finds each child by id in a fixed order and only then builds the instance, so the public
 * fields are never null.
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

public final class CbaActivityBasketballAccountListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TitleBar titleBar;

  private CbaActivityBasketballAccountListBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout container, @NonNull TitleBar titleBar) {
    this.root = rootView;
    this.container = container;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static CbaActivityBasketballAccountListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CbaActivityBasketballAccountListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cba_activity_basketball_account_list, parent, false);
    // Adding after inflation keeps the layout params that inflate derived from parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CbaActivityBasketballAccountListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout, so bind
      // needs the top view of this layout.
      return new CbaActivityBasketballAccountListBinding((RelativeLayout) rootView, container,
          titleBar);
    }
    // Only reachable through a break, so id is the first lookup that failed; with container
    // missing, title_bar is never checked and the message names container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
