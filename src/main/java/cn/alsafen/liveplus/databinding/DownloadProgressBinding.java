/*
 * Binds download_progress, a RelativeLayout holding a logo image, a text view for the package name
 * and a progress bar, grouped under a LinearLayout. inflate creates the tree and passes it to
 * bind. bind requires all four children and throws, naming the first id it cannot find. The fields
 * then point into the tree returned by getRoot.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

public final class DownloadProgressBinding implements ViewBinding {
  /**
   * The top RelativeLayout, which getRoot returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView notificationApkName;

  @NonNull
  public final LinearLayout notificationC;

  @NonNull
  public final ImageView notificationLogo;

  /**
   * Found by id like the other children; this binding only holds the reference and never sets a
   * progress value.
   */
  @NonNull
  public final ProgressBar notificationProgress;

  private DownloadProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView notificationApkName, @NonNull LinearLayout notificationC,
      @NonNull ImageView notificationLogo, @NonNull ProgressBar notificationProgress) {
    this.rootView = rootView;
    this.notificationApkName = notificationApkName;
    this.notificationC = notificationC;
    this.notificationLogo = notificationLogo;
    this.notificationProgress = notificationProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent is used only for the root's layout parameters while inflating. When
   * attachToParent is true the root is added afterwards, so parent must be non-null then.
   */
  @NonNull
  public static DownloadProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.download_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadProgressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break skips the return and reaches the throw, with id holding the failed lookup. Lookups
    // run in declaration order, so the first missing view is the one named.
    missingId: {
      id = R.id.notification_apk_name;
      TextView notificationApkName = ViewBindings.findChildViewById(rootView, id);
      if (notificationApkName == null) {
        break missingId;
      }

      id = R.id.notification_c;
      LinearLayout notificationC = ViewBindings.findChildViewById(rootView, id);
      if (notificationC == null) {
        break missingId;
      }

      id = R.id.notification_logo;
      ImageView notificationLogo = ViewBindings.findChildViewById(rootView, id);
      if (notificationLogo == null) {
        break missingId;
      }

      id = R.id.notification_progress;
      ProgressBar notificationProgress = ViewBindings.findChildViewById(rootView, id);
      if (notificationProgress == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root cast fails if the root is not a
      // RelativeLayout.
      return new DownloadProgressBinding((RelativeLayout) rootView, notificationApkName,
          notificationC, notificationLogo, notificationProgress);
    }
    // Reports the missing view by its full resource name, for example one ending in
    // id/notification_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
