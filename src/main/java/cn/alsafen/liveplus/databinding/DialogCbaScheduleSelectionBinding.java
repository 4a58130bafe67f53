/*
 * Wraps dialog_cba_schedule_selection: a FrameLayout root holding a SlidingTabLayout, a ViewStub
 * and a ViewPager. Both inflate overloads end in bind, which requires all three ids and throws on
 * the first one missing. A returned holder therefore has every field set.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.tab.SlidingTabLayout;

public final class DialogCbaScheduleSelectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  /**
   * This is the stub object found at bind time. After a ViewStub is inflated, it replaces itself
   * in the hierarchy, so this reference does not track the inflated view.
   */
  @NonNull
  public final ViewStub viewStub;

  @NonNull
  public final ViewPager vp;

  private DialogCbaScheduleSelectionBinding(@NonNull FrameLayout rootView,
      @NonNull SlidingTabLayout tabLayout, @NonNull ViewStub viewStub, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewStub = viewStub;
    this.vp = vp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCbaScheduleSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the returned root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCbaScheduleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root for bind; attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.dialog_cba_schedule_selection, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCbaScheduleSelectionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_stub;
      // This lookup succeeds only while the stub is still present under the root.
      ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new DialogCbaScheduleSelectionBinding((FrameLayout) rootView, tabLayout, viewStub, vp);
    }
    // id holds the first id that was not found; for example, a missing view_stub stops the search
    // before vp is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
