/*
 * Binds the fragment_live_data_statistics layout under a RelativeLayout root. Plain children are
 * found by id and kept as typed views. Three included sub-layouts are found as plain views and
 * wrapped in their own binding classes through those classes' bind methods. inflate builds the
 * tree and calls bind. bind walks the ids in a fixed order and either returns a complete binding
 * or throws, naming the first id it could not find.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

import com.lib.common.view.StatusLayout;

public final class FragmentLiveDataStatisticsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as the private rootView; bind fills it by casting the root, not by
   * looking up an id.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final LinearLayout emptyView;

  /**
   * Binding for an included sub-layout, created by LayoutThisOnceDataBinding.bind on the view
   * found under once_data, so its children are reached as onceData's own fields.
   */
  @NonNull
  public final LayoutThisOnceDataBinding onceData;

  /**
   * Wraps the view found under player_data through LayoutTabDistinguishViewpagerBinding.bind.
   */
  @NonNull
  public final LayoutTabDistinguishViewpagerBinding playerData;

  @NonNull
  public final NestedScrollView scv;

  /**
   * Wraps the view found under section_score through LayoutSectionScoreBinding.bind.
   */
  @NonNull
  public final LayoutSectionScoreBinding sectionScore;

  @NonNull
  public final StatusLayout stateLayout;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t3;

  /**
   * Private, so instances come only from bind, and only after every lookup and nested bind has
   * returned.
   */
  private FragmentLiveDataStatisticsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull LinearLayout emptyView,
      @NonNull LayoutThisOnceDataBinding onceData,
      @NonNull LayoutTabDistinguishViewpagerBinding playerData, @NonNull NestedScrollView scv,
      @NonNull LayoutSectionScoreBinding sectionScore, @NonNull StatusLayout stateLayout,
      @NonNull TextView t1, @NonNull TextView t2, @NonNull TextView t3) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.emptyView = emptyView;
    this.onceData = onceData;
    this.playerData = playerData;
    this.scv = scv;
    this.sectionScore = sectionScore;
    this.stateLayout = stateLayout;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveDataStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveDataStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout params apply; attachToParent true then
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_live_data_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveDataStatisticsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // The order of the checks sets which id is reported: empty_view comes first, t3 last. If the
    // tree lacks both scv and t2, only scv is named.
    missingId: {
      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.once_data;
      // Found as a plain View because the element is an include whose contents belong to a
      // separate binding class.
      View onceData = ViewBindings.findChildViewById(rootView, id);
      if (onceData == null) {
        break missingId;
      }
      // The nested bind runs immediately after its lookup. Any failure it raises therefore
      // surfaces before the remaining ids in this method are checked.
      LayoutThisOnceDataBinding binding_onceData = LayoutThisOnceDataBinding.bind(onceData);

      id = R.id.player_data;
      View playerData = ViewBindings.findChildViewById(rootView, id);
      if (playerData == null) {
        break missingId;
      }
      // Same pattern as once_data: look up the included view, then let its binding class resolve
      // that view's children.
      LayoutTabDistinguishViewpagerBinding binding_playerData = LayoutTabDistinguishViewpagerBinding.bind(playerData);

      // ViewBindings.findChildViewById looks only below the root, so the root is cast instead. The
      // same object is passed again as rootView below.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.scv;
      NestedScrollView scv = ViewBindings.findChildViewById(rootView, id);
      if (scv == null) {
        break missingId;
      }

      id = R.id.section_score;
      View sectionScore = ViewBindings.findChildViewById(rootView, id);
      if (sectionScore == null) {
        break missingId;
      }
      // A third included layout, wrapped the same way before state_layout is checked.
      LayoutSectionScoreBinding binding_sectionScore = LayoutSectionScoreBinding.bind(sectionScore);

      id = R.id.state_layout;
      StatusLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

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

      // contentLayout and the first argument are the same RelativeLayout, cast twice from
      // rootView.
      return new FragmentLiveDataStatisticsBinding((RelativeLayout) rootView, contentLayout,
          emptyView, binding_onceData, binding_playerData, scv, binding_sectionScore, stateLayout,
          t1, t2, t3);
    }
    // Turns the id of the failed lookup into its resource name so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
