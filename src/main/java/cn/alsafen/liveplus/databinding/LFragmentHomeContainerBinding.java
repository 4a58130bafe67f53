/*
 * Gives typed references to the views of the home container layout. Either inflate overload
 * inflates the layout and passes its root to bind. bind looks up each required child in a fixed
 * order, wraps the two included layouts in their own binding objects and builds the instance. The
 * first child not found stops binding with a NullPointerException that names its resource, so any
 * instance returned holds every field.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.NestViewPager;

public final class LFragmentHomeContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field and tab are binding objects for included layouts, not plain views; reach their
   * children through them.
   */
  @NonNull
  public final CbaLayoutHomeLogoBinding homeLogo;

  @NonNull
  public final LLayoutHomeContainerTabLayoutBinding tab;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final ImageView titleBarImage;

  @NonNull
  public final NestViewPager viewPager;

  /**
   * Once the stub is inflated, Android takes it out of the hierarchy, so this field keeps the
   * detached stub, not the inflated view.
   */
  @NonNull
  public final ViewStub viewStub;

  private LFragmentHomeContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull CbaLayoutHomeLogoBinding homeLogo, @NonNull LLayoutHomeContainerTabLayoutBinding tab,
      @NonNull RelativeLayout titleBar, @NonNull ImageView titleBarImage,
      @NonNull NestViewPager viewPager, @NonNull ViewStub viewStub) {
    this.rootView = rootView;
    this.homeLogo = homeLogo;
    this.tab = tab;
    this.titleBar = titleBar;
    this.titleBarImage = titleBarImage;
    this.viewPager = viewPager;
    this.viewStub = viewStub;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LFragmentHomeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LFragmentHomeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent;
    // attaching happens below. When attachToParent is true, parent must not be null or addView
    // throws.
    View root = inflater.inflate(R.layout.l_fragment_home_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LFragmentHomeContainerBinding bind(@NonNull View rootView) {
    // The first view not found breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.home_logo;
      View homeLogo = ViewBindings.findChildViewById(rootView, id);
      if (homeLogo == null) {
        break missingId;
      }
      CbaLayoutHomeLogoBinding binding_homeLogo = CbaLayoutHomeLogoBinding.bind(homeLogo);

      id = R.id.tab;
      View tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }
      LLayoutHomeContainerTabLayoutBinding binding_tab = LLayoutHomeContainerTabLayoutBinding.bind(tab);

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_bar_image;
      ImageView titleBarImage = ViewBindings.findChildViewById(rootView, id);
      if (titleBarImage == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NestViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_stub;
      ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; a root of any other type throws ClassCastException.
      return new LFragmentHomeContainerBinding((RelativeLayout) rootView, binding_homeLogo,
          binding_tab, titleBar, titleBarImage, viewPager, viewStub);
    }
    // Turns the last ID tried into its full name, for example <package>:id/tab when only the tab
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
