/*
 * Binds the play-video layout, whose top view is a ConstraintLayout, to a FrameLayout container
 * and a StatusBar. inflate builds the tree and hands it to bind. bind looks up both children in
 * turn, throws naming the first absent id, and otherwise stores the views in final fields.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.StatusBar;

public final class LActivityPlayVideoBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout. getRoot returns exactly this object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final StatusBar statusBar;

  private LActivityPlayVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull StatusBar statusBar) {
    this.rootView = rootView;
    this.container = container;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root that parent's layout params without attaching
    // it. attachToParent true then needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.l_activity_play_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LActivityPlayVideoBinding bind(@NonNull View rootView) {
    int id;
    // container is checked before status_bar. If both are absent, only container is named in the
    // thrown message.
    missingId: {
      FrameLayout container = ViewBindings.findChildViewById(rootView, R.id.container);
      if (container == null) {
        id = R.id.container;
        break missingId;
      }

      StatusBar statusBar = ViewBindings.findChildViewById(rootView, R.id.status_bar);
      if (statusBar == null) {
        id = R.id.status_bar;
        break missingId;
      }

      // Reached only after both lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new LActivityPlayVideoBinding((ConstraintLayout) rootView, container, statusBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
