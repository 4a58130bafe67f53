/*
 * Wraps the schedule_data_national_team_activity view tree and exposes its background image,
 * content frame and title bar as typed fields. inflate builds the tree and passes it to bind,
 * which finds background_view, content_fl and title_bar beneath the root in that order and throws
 * a NullPointerException naming the first absent id. ScheduleDataOtherActivityBinding binds the
 * same three ids and types from a different layout.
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

public final class ScheduleDataNationalTeamActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backgroundView;

  /**
   * A FrameLayout of its own inside the root, distinct from the one getRoot returns.
   */
  @NonNull
  public final FrameLayout contentFl;

  @NonNull
  public final TitleBar titleBar;

  private ScheduleDataNationalTeamActivityBinding(@NonNull FrameLayout rootView,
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
  public static ScheduleDataNationalTeamActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleDataNationalTeamActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding afterwards makes bind receive this root, not
    // the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.schedule_data_national_team_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleDataNationalTeamActivityBinding bind(@NonNull View rootView) {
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

      // The root is cast to FrameLayout; a root of any other class throws ClassCastException here.
      return new ScheduleDataNationalTeamActivityBinding((FrameLayout) rootView, backgroundView,
          contentFl, titleBar);
    }
    // id still holds the failed lookup, for example content_fl when only the content frame is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
