/*
 * Gives typed access to the views of the TV model layout. inflate builds
 * R.layout.l_layout_tv_model and then calls bind. bind looks up five required children by ID and
 * gives them to the constructor. The first ID it cannot find ends the lookups with a
 * NullPointerException naming that resource. The root is cast to a LinearLayout, so the layout's
 * top view must be one.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class LLayoutTvModelBinding implements ViewBinding {
  /**
   * The LinearLayout root, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView deviceQuit;

  @NonNull
  public final TextView deviceSwitch;

  @NonNull
  public final TextView status;

  @NonNull
  public final ImageView tvIcon;

  private LLayoutTvModelBinding(@NonNull LinearLayout rootView, @NonNull TextView deviceName,
      @NonNull TextView deviceQuit, @NonNull TextView deviceSwitch, @NonNull TextView status,
      @NonNull ImageView tvIcon) {
    this.rootView = rootView;
    this.deviceName = deviceName;
    this.deviceQuit = deviceQuit;
    this.deviceSwitch = deviceSwitch;
    this.status = status;
    this.tvIcon = tvIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LLayoutTvModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LLayoutTvModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; the view is then attached with addView when asked. That
    // way the returned root is this layout, not the parent, and a non-null parent is required in
    // that case.
    View root = inflater.inflate(R.layout.l_layout_tv_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LLayoutTvModelBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw, with id left at the view
    // that was not found.
    missingId: {
      id = R.id.device_name;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.device_quit;
      TextView deviceQuit = ViewBindings.findChildViewById(rootView, id);
      if (deviceQuit == null) {
        break missingId;
      }

      id = R.id.device_switch;
      TextView deviceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (deviceSwitch == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      ImageView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      // Reached only if device_name, device_quit, device_switch, status and tv_icon all exist
      // under the root.
      return new LLayoutTvModelBinding((LinearLayout) rootView, deviceName, deviceQuit,
          deviceSwitch, status, tvIcon);
    }
    // The resource name, not the numeric ID, goes into the message, so a missing status view reads
    // as id/status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
