/*
 * Binds the about screen layout, a LinearLayout root with a logo image, a TitleBar from the common
 * library, a version text and a version RelativeLayout. inflate produces the tree and bind
 * resolves those four children by ID, stopping at the first absent one with a NullPointerException
 * that names it.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

import com.lib.common.view.TitleBar;

public final class CbaActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView logoView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView versionView;

  @NonNull
  public final RelativeLayout versionLayout;

  /**
   * Only bind constructs instances, and only once all four views have been found.
   */
  private CbaActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull ImageView logoView,
      @NonNull TitleBar titleBar, @NonNull TextView versionView,
      @NonNull RelativeLayout versionLayout) {
    this.rootView = rootView;
    this.logoView = logoView;
    this.titleBar = titleBar;
    this.versionView = versionView;
    this.versionLayout = versionLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CbaActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CbaActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout parameters only; attachment, if asked for, is done by
    // addView.
    View root = inflater.inflate(R.layout.cba_activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CbaActivityAboutBinding bind(@NonNull View rootView) {
    int id;
    // The order is logo, title_bar, version, version_layout; id is set before each search so the
    // error path can name the failure.
    missingId: {
      id = R.id.logo;
      ImageView logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Any view with this ID that is not a TitleBar fails the implicit cast here.
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.version;
      TextView versionView = ViewBindings.findChildViewById(rootView, id);
      if (versionView == null) {
        break missingId;
      }

      id = R.id.version_layout;
      RelativeLayout versionLayout = ViewBindings.findChildViewById(rootView, id);
      if (versionLayout == null) {
        break missingId;
      }

      return new CbaActivityAboutBinding((LinearLayout) rootView, logoView, titleBar, versionView,
          versionLayout);
    }
    // With title_bar missing, for instance, the logo lookup passes, the second breaks, and the
    // message carries title_bar's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
