/*
 * Binds the fragment_live_member_rating layout under a FrameLayout root: a content column, an
 * empty-state frame, a status layout, a tab strip and a ViewPager. inflate creates the tree and
 * hands it to bind. bind resolves five ids in order and takes the root by cast. It returns a
 * binding only when all five ids resolve; otherwise it throws, naming the first missing id.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.tab.SlidingTabLayout;

import com.lib.common.view.StatusLayout;

public final class FragmentLiveMemberRatingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final FrameLayout memberEmptyView;

  @NonNull
  public final StatusLayout memberStateLayout;

  @NonNull
  public final SlidingTabLayout memberTabLayout;

  @NonNull
  public final ViewPager memberVp;

  /**
   * The same object as the private rootView returned by getRoot, set from a cast in bind rather
   * than from an id lookup.
   */
  @NonNull
  public final FrameLayout root;

  /**
   * Private, so callers obtain instances only through bind or inflate, never with unresolved
   * views.
   */
  private FragmentLiveMemberRatingBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout contentView, @NonNull FrameLayout memberEmptyView,
      @NonNull StatusLayout memberStateLayout, @NonNull SlidingTabLayout memberTabLayout,
      @NonNull ViewPager memberVp, @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.memberEmptyView = memberEmptyView;
    this.memberStateLayout = memberStateLayout;
    this.memberTabLayout = memberTabLayout;
    this.memberVp = memberVp;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveMemberRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveMemberRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent's layout params apply. The later addView runs only
    // when attachToParent is true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_live_member_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveMemberRatingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Each step writes id before searching. If member_tab_layout is absent, the walk stops there
    // with id equal to R.id.member_tab_layout, and member_vp is not checked.
    missingId: {
      id = R.id.content_view;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.member_empty_view;
      FrameLayout memberEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (memberEmptyView == null) {
        break missingId;
      }

      id = R.id.member_state_layout;
      StatusLayout memberStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (memberStateLayout == null) {
        break missingId;
      }

      id = R.id.member_tab_layout;
      SlidingTabLayout memberTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (memberTabLayout == null) {
        break missingId;
      }

      id = R.id.member_vp;
      ViewPager memberVp = ViewBindings.findChildViewById(rootView, id);
      if (memberVp == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById does not match the view it is given, so the root is reached
      // by a cast; a non-FrameLayout root throws ClassCastException.
      FrameLayout root = (FrameLayout) rootView;

      // Both rootView and root receive the same FrameLayout instance.
      return new FragmentLiveMemberRatingBinding((FrameLayout) rootView, contentView,
          memberEmptyView, memberStateLayout, memberTabLayout, memberVp, root);
    }
    // Only reached through a break, so id is the id whose lookup returned null; getResourceName
    // gives its readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
