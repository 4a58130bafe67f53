/*
 * Binds the fragment_live_in_progress layout. This is the largest binding shown: a FrameLayout
 * root, a header view, a scroll view, text views, two view stubs, and four included sub-layouts
 * wrapped in their own binding classes. inflate creates the tree and calls bind. bind resolves
 * fourteen ids in a fixed order, binding each include as soon as it is found, and constructs the
 * object only if nothing is missing. The first absent id stops the walk and is reported through a
 * NullPointerException carrying its resource name.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

import com.weldalia.basketball.schedule.widget.ScoreDataHeaderView;

public final class FragmentLiveInProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout dataRoot;

  @NonNull
  public final ScoreDataHeaderView headerView;

  @NonNull
  public final LinearLayout innerDataRoot;

  /**
   * Holds the ViewStub itself. A ViewStub removes itself from its parent when inflated, so this
   * field does not lead to the inflated content, which comes back from the stub's inflate call
   * instead.
   */
  @NonNull
  public final ViewStub netViewStub;

  /**
   * Four fields (onceData, playerData, sectionData, sectionScore) are bindings of included
   * layouts, each built from the view found under its id.
   */
  @NonNull
  public final LayoutThisOnceDataBinding onceData;

  /**
   * Here player_data is wrapped by LayoutTabViewpagerBinding, while the statistics binding wraps
   * the same id with LayoutTabDistinguishViewpagerBinding.
   */
  @NonNull
  public final LayoutTabViewpagerBinding playerData;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LayoutThisSectionDataBinding sectionData;

  @NonNull
  public final LayoutSectionScoreBinding sectionScore;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t3;

  @NonNull
  public final TextView t4;

  /**
   * A second stub with the same behavior as netViewStub: the field keeps the stub, not what it
   * inflates.
   */
  @NonNull
  public final ViewStub viewStub;

  /**
   * Private, so every instance comes from bind with all fourteen looked-up views and nested
   * bindings resolved.
   */
  private FragmentLiveInProgressBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout dataRoot, @NonNull ScoreDataHeaderView headerView,
      @NonNull LinearLayout innerDataRoot, @NonNull ViewStub netViewStub,
      @NonNull LayoutThisOnceDataBinding onceData, @NonNull LayoutTabViewpagerBinding playerData,
      @NonNull NestedScrollView scrollView, @NonNull LayoutThisSectionDataBinding sectionData,
      @NonNull LayoutSectionScoreBinding sectionScore, @NonNull TextView t1, @NonNull TextView t2,
      @NonNull TextView t3, @NonNull TextView t4, @NonNull ViewStub viewStub) {
    this.rootView = rootView;
    this.dataRoot = dataRoot;
    this.headerView = headerView;
    this.innerDataRoot = innerDataRoot;
    this.netViewStub = netViewStub;
    this.onceData = onceData;
    this.playerData = playerData;
    this.scrollView = scrollView;
    this.sectionData = sectionData;
    this.sectionScore = sectionScore;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
    this.t4 = t4;
    this.viewStub = viewStub;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveInProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveInProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout params. attachToParent true attaches
    // afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_live_in_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveInProgressBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // id is reassigned before every lookup, so after a break it names the failed one. For example,
    // a tree lacking scroll_view and t4 stops at scroll_view, and t4 is never checked.
    missingId: {
      id = R.id.data_root;
      FrameLayout dataRoot = ViewBindings.findChildViewById(rootView, id);
      if (dataRoot == null) {
        break missingId;
      }

      id = R.id.header_view;
      ScoreDataHeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.inner_data_root;
      LinearLayout innerDataRoot = ViewBindings.findChildViewById(rootView, id);
      if (innerDataRoot == null) {
        break missingId;
      }

      id = R.id.net_view_stub;
      // ViewStub lookups behave like any other view: a stub that cannot be found under this id
      // ends the block like any other missing view.
      ViewStub netViewStub = ViewBindings.findChildViewById(rootView, id);
      if (netViewStub == null) {
        break missingId;
      }

      id = R.id.once_data;
      View onceData = ViewBindings.findChildViewById(rootView, id);
      if (onceData == null) {
        break missingId;
      }
      // Bound straight after its lookup, so any failure from LayoutThisOnceDataBinding.bind occurs
      // before player_data is even searched.
      LayoutThisOnceDataBinding binding_onceData = LayoutThisOnceDataBinding.bind(onceData);

      id = R.id.player_data;
      View playerData = ViewBindings.findChildViewById(rootView, id);
      if (playerData == null) {
        break missingId;
      }
      // This include uses LayoutTabViewpagerBinding, so playerData exposes that class's fields
      // rather than the distinguishing variant's.
      LayoutTabViewpagerBinding binding_playerData = LayoutTabViewpagerBinding.bind(playerData);

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.section_data;
      View sectionData = ViewBindings.findChildViewById(rootView, id);
      if (sectionData == null) {
        break missingId;
      }
      // The same sequence of lookup followed by nested bind, applied to section_data.
      LayoutThisSectionDataBinding binding_sectionData = LayoutThisSectionDataBinding.bind(sectionData);

      id = R.id.section_score;
      View sectionScore = ViewBindings.findChildViewById(rootView, id);
      if (sectionScore == null) {
        break missingId;
      }
      // section_score is wrapped by the same LayoutSectionScoreBinding that the statistics binding
      // uses.
      LayoutSectionScoreBinding binding_sectionScore = LayoutSectionScoreBinding.bind(sectionScore);

      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.t3;
      TextView t3 = ViewBindings.findChildViewById(rootView, id);
      if (t3 == null) {
        break missingId;
      }

      id = R.id.t4;
      TextView t4 = ViewBindings.findChildViewById(rootView, id);
      if (t4 == null) {
        break missingId;
      }

      id = R.id.view_stub;
      ViewStub viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after every lookup; another root type throws
      // ClassCastException instead of the missing-view error.
      return new FragmentLiveInProgressBinding((FrameLayout) rootView, dataRoot, headerView,
          innerDataRoot, netViewStub, binding_onceData, binding_playerData, scrollView,
          binding_sectionData, binding_sectionScore, t1, t2, t3, t4, viewStub);
    }
    // Maps the stored id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
