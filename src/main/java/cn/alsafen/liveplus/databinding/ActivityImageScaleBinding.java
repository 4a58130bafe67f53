/*
 * Binds the image-scale layout, R.layout.activity_image_scale, under a RelativeLayout root. It
 * holds a close image, current and download text views, and an ImageScaleViewPager. inflate builds
 * the tree and hands the root to bind. bind looks up the four child views by id and reuses the
 * root itself as relativeRoot. The first missing id aborts with a NullPointerException naming that
 * id.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

import com.weldalia.basketball.activity.imagescale.ImageScaleViewPager;

public final class ActivityImageScaleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView currentText;

  @NonNull
  public final TextView downloadText;

  /**
   * Same object as rootView. It is exposed as a public field so callers can reach the root without
   * getRoot.
   */
  @NonNull
  public final RelativeLayout relativeRoot;

  @NonNull
  public final ImageScaleViewPager vpImages;

  /**
   * relativeRoot comes third here, not in field order. bind passes the same object for it and for
   * rootView.
   */
  private ActivityImageScaleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeImage,
      @NonNull RelativeLayout relativeRoot, @NonNull TextView currentText,
      @NonNull TextView downloadText, @NonNull ImageScaleViewPager vpImages) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.currentText = currentText;
    this.downloadText = downloadText;
    this.relativeRoot = relativeRoot;
    this.vpImages = vpImages;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageScaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so LayoutInflater returns the new root instead of parent. Attaching is then
    // done by hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_image_scale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageScaleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView closeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      // The root is not looked up. Because this cast sits between the iv_close and tv_current
      // lookups, a non-RelativeLayout root throws ClassCastException only after iv_close has been
      // found.
      RelativeLayout relativeRoot = (RelativeLayout) rootView;

      id = R.id.tv_current;
      TextView currentText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (currentText == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView downloadText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (downloadText == null) {
        break missingId;
      }

      id = R.id.vp_images;
      ImageScaleViewPager vpImages = (ImageScaleViewPager) ViewBindings.findChildViewById(rootView, id);
      if (vpImages == null) {
        break missingId;
      }

      return new ActivityImageScaleBinding((RelativeLayout) rootView, closeImage, relativeRoot,
          currentText, downloadText, vpImages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
