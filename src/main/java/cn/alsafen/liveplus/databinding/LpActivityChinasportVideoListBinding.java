/*
 * Binds the lp_activity_chinasport_video_list layout to typed fields. inflate builds the tree and
 * passes its root to bind, or a caller hands bind a tree it already has. bind then looks up the
 * FrameLayout and the TitleBar by id and stores them with the root in an immutable instance. If
 * either view is absent, bind throws a NullPointerException.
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

public final class LpActivityChinasportVideoListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final TitleBar titleBar;

  private LpActivityChinasportVideoListBinding(@NonNull RelativeLayout rootView,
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
  public static LpActivityChinasportVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LpActivityChinasportVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only so the root gets layout params from it; attaching is done by
    // the addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.lp_activity_chinasport_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LpActivityChinasportVideoListBinding bind(@NonNull View rootView) {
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

      // The root is cast to RelativeLayout, so a layout whose top view is any other type fails
      // here with a ClassCastException.
      return new LpActivityChinasportVideoListBinding((RelativeLayout) rootView, contentLayout,
          titleBar);
    }
    // id still holds the lookup that failed; for example, if content_fl was found and title_bar
    // was not, the message names title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
