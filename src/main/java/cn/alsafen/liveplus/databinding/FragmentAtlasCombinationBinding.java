/*
 * Binds a ConstraintLayout screen that contains a close image, a guide overlay with a bottom
 * image, a title bar, a sliding tab strip and a nested view pager. inflate creates the layout and
 * forwards it to bind. bind resolves six child IDs in a fixed order and returns a populated
 * binding only when all six exist. Fields are final and set once in the private constructor, so a
 * binding always reflects the views found at bind time.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.NestViewPager;
import cn.alsafen.liveplus.view.tab.SlidingTabLayout;

public final class FragmentAtlasCombinationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final ImageView guideBottomImageView;

  /**
   * guideLayout and titleBarLayout are child ConstraintLayouts, separate from the root, which is
   * kept privately and returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout guideLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ConstraintLayout titleBarLayout;

  @NonNull
  public final NestViewPager viewPager;

  private FragmentAtlasCombinationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImg, @NonNull ImageView guideBottomImageView,
      @NonNull ConstraintLayout guideLayout, @NonNull SlidingTabLayout tabLayout,
      @NonNull ConstraintLayout titleBarLayout, @NonNull NestViewPager viewPager) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.guideBottomImageView = guideBottomImageView;
    this.guideLayout = guideLayout;
    this.tabLayout = tabLayout;
    this.titleBarLayout = titleBarLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAtlasCombinationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAtlasCombinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps LayoutInflater from attaching, because with true it would return the parent
    // instead of the inflated view. Attaching is done explicitly below, so bind always gets the
    // layout's own root.
    View root = inflater.inflate(R.layout.fragment_atlas_combination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAtlasCombinationBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.close_img;
      // findChildViewById searches the root's descendants for the ID. A null result ends the block
      // with id still holding this ID.
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.guide_bottom_imageView;
      ImageView guideBottomImageView = ViewBindings.findChildViewById(rootView, id);
      if (guideBottomImageView == null) {
        break missingId;
      }

      id = R.id.guide_layout;
      ConstraintLayout guideLayout = ViewBindings.findChildViewById(rootView, id);
      if (guideLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleBar_layout;
      ConstraintLayout titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NestViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The root is cast to ConstraintLayout, which
      // the layout's root element must be.
      return new FragmentAtlasCombinationBinding((ConstraintLayout) rootView, closeImg,
          guideBottomImageView, guideLayout, tabLayout, titleBarLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the first absent view. For example, a layout lacking the tab strip but
    // containing the three views checked before it reports the tab layout's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
