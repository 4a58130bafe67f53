/*
 * Wraps the schedule_data_other_activity view tree and exposes its background image, content frame
 * and title bar as typed fields. It binds the same ids and types as
 * ScheduleDataNationalTeamActivityBinding, but from its own layout. inflate builds the tree and
 * passes it to bind, which looks the three views up beneath the root in order, then either returns
 * a binding or throws a NullPointerException naming the first id it could not find.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

import com.lib.common.view.TitleBar;

public final class ScheduleDataOtherActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backgroundView;

  @NonNull
  public final FrameLayout contentFl;

  @NonNull
  public final TitleBar titleBar;

  private ScheduleDataOtherActivityBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backgroundView, @NonNull FrameLayout contentFl,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.contentFl = contentFl;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleDataOtherActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is returned unattached and its layout_ attributes are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleDataOtherActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach set to false here, with addView below, keeps bind working on this layout's root;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.schedule_data_other_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleDataOtherActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.background_view;
      ImageView backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.content_fl;
      FrameLayout contentFl = ViewBindings.findChildViewById(rootView, id);
      if (contentFl == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ScheduleDataOtherActivityBinding((FrameLayout) rootView, backgroundView, contentFl,
          titleBar);
    }
    // getResourceName gives the full resource name of the id that broke out, so the message points
    // at one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
