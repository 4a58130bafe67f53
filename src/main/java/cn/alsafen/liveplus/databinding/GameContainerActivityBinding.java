/*
 * Binds the game_container_activity layout, whose RelativeLayout root holds a title bar and a
 * FrameLayout content area. inflate creates the layout and calls bind, which requires both views
 * and throws, naming the first one it cannot find.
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

public final class GameContainerActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The content_fl FrameLayout, looked up by ID in bind.
   */
  @NonNull
  public final FrameLayout contentFl;

  @NonNull
  public final TitleBar titleBar;

  private GameContainerActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout contentFl, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.contentFl = contentFl;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameContainerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameContainerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, and attaching happens through addView, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.game_container_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameContainerActivityBinding bind(@NonNull View rootView) {
    int id;
    // content_fl is checked before title_bar, so when both are absent the error names content_fl.
    missingId: {
      id = R.id.content_fl;
      FrameLayout contentFl = ViewBindings.findChildViewById(rootView, R.id.content_fl);
      if (contentFl == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, and a root of another class
      // throws ClassCastException here.
      return new GameContainerActivityBinding((RelativeLayout) rootView, contentFl, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
