/*
 * Binds the l_header_banner_layout layout, a FrameLayout root wrapping one PosterViewPager found
 * by the ID home_header_banner. inflate builds the tree and calls bind. bind either returns the
 * binding or throws a NullPointerException naming that ID.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.PosterViewPager;

public final class LHeaderBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PosterViewPager homeHeaderBanner;

  private LHeaderBannerLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull PosterViewPager homeHeaderBanner) {
    this.rootView = rootView;
    this.homeHeaderBanner = homeHeaderBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LHeaderBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LHeaderBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is a separate step, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.l_header_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LHeaderBannerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.home_header_banner;
      // The search covers only the root's descendants. A view with this ID but a class other than
      // PosterViewPager fails with ClassCastException, not the missing-ID message.
      PosterViewPager homeHeaderBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeHeaderBanner == null) {
        break missingId;
      }

      return new LHeaderBannerLayoutBinding((FrameLayout) rootView, homeHeaderBanner);
    }
    // With only one lookup, this message can only ever name home_header_banner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
