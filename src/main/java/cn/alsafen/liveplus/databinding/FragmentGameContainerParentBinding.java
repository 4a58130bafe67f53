/*
 * Binds the fragment_game_container_parent layout: a FrameLayout root holding a background image,
 * a tab strip and a pager. inflate creates the tree and bind resolves each child by id. bind
 * throws before construction if any child is absent, so an instance only ever holds found views.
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
import cn.alsafen.liveplus.view.NestViewPager;
import cn.alsafen.liveplus.view.tab.SlidingTabLayout;

public final class FragmentGameContainerParentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backgroundView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final NestViewPager viewPager;

  private FragmentGameContainerParentBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backgroundView, @NonNull SlidingTabLayout tabLayout,
      @NonNull NestViewPager viewPager) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameContainerParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameContainerParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout params still apply; attachToParent true
    // then adds the view and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_game_container_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameContainerParentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Lookups run in a fixed order, and the first missing id ends the block. If both tab_layout
    // and vp are absent, the error names tab_layout.
    missingId: {
      id = R.id.background_view;
      ImageView backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The layout id is vp, while the field that receives it is called viewPager.
      id = R.id.vp;
      NestViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the tree passed to bind has a FrameLayout root. Any other root type fails
      // here with ClassCastException, even after all lookups have succeeded.
      return new FragmentGameContainerParentBinding((FrameLayout) rootView, backgroundView,
          tabLayout, viewPager);
    }
    // Reached only by a break, with id holding the id that was not found; getResourceName gives
    // its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
