/*
 * Binds the launch screen layout, R.layout.activity_launch, under a FrameLayout root. It holds an
 * advertisement image and two text views, details and downTime. inflate creates the tree and
 * passes it to bind. bind looks up the three views by id in that order and throws a
 * NullPointerException naming the first one missing.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class ActivityLaunchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView advertisement;

  @NonNull
  public final TextView details;

  @NonNull
  public final TextView downTime;

  private ActivityLaunchBinding(@NonNull FrameLayout rootView, @NonNull ImageView advertisement,
      @NonNull TextView details, @NonNull TextView downTime) {
    this.rootView = rootView;
    this.advertisement = advertisement;
    this.details = details;
    this.downTime = downTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so LayoutInflater returns the inflated root rather than the parent. It is then
    // attached by hand, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_launch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaunchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: if advertisement and details are present but down_time is absent, id is
    // R.id.down_time at the break, so the message names down_time.
    missingId: {
      id = R.id.advertisement;
      ImageView advertisement = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (advertisement == null) {
        break missingId;
      }

      id = R.id.details;
      TextView details = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.down_time;
      TextView downTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (downTime == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root cast throws ClassCastException if
      // the layout's root is not a FrameLayout.
      return new ActivityLaunchBinding((FrameLayout) rootView, advertisement, details, downTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
