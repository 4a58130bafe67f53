/*
 * Binds the fragment_live_over layout to twenty-nine typed fields under a FrameLayout root, built
 * by inflate and resolved by bind. The fields form two parallel groups that share most types: a
 * "not"-prefixed group (notRoot, notScrollView, notStateLayout, notEmptyView, notOnceData,
 * notSectionScore, notPlayerData, notT0 to notT3) and an unprefixed group (dataRoot, scrollView,
 * stateLayout, emptyView, onceData, sectionScore, playerData, t1 to t3). Two header views, two
 * back-button containers and shootingRecord complete the set. The "not" ids match those bound by
 * FragmentLiveNotDataStatisticsBinding. bind checks all ids in a fixed order and builds the holder
 * only if none is missing.
 */
package cn.alsafen.liveplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.alsafen.liveplus.R;

import com.weldalia.basketball.schedule.widget.ScoreDataHeaderView;
import com.google.android.material.appbar.AppBarLayout;
import com.lib.common.view.StatusLayout;

public final class FragmentLiveOverBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; bind requires the inflated root to be a FrameLayout.
     */
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView blackShare;

    /**
     * A LinearLayout here, while the field of the same name in FragmentLiveNotStartedBinding is a
     * CoordinatorLayout; code shared between the two bindings cannot rely on one type.
     */
    @NonNull
    public final LinearLayout dataRoot;

    @NonNull
    public final FrameLayout emptyView;

    /**
     * Both havaHeaderView and noHeaderView are ScoreDataHeaderView instances under separate ids,
     * hava_header_view and no_header_view, so each one is found and set up on its own.
     */
    @NonNull
    public final ScoreDataHeaderView havaHeaderView;

    @NonNull
    public final FrameLayout haveBackParent;

    @NonNull
    public final FrameLayout noBackParent;

    @NonNull
    public final ScoreDataHeaderView noHeaderView;

    @NonNull
    public final FrameLayout notEmptyView;

    /**
     * notOnceData and onceData use the same binding class but wrap two different included views,
     * one under not_once_data and one under once_data; changes made through one do not reach the
     * other.
     */
    @NonNull
    public final LayoutThisOnceDataBinding notOnceData;

    /**
     * The two player-data groups differ in type: this field uses LayoutTabViewpagerBinding, while
     * playerData uses LayoutTabDistinguishViewpagerBinding, so the two cannot be treated alike.
     */
    @NonNull
    public final LayoutTabViewpagerBinding notPlayerData;

    @NonNull
    public final LinearLayout notRoot;

    @NonNull
    public final NestedScrollView notScrollView;

    @NonNull
    public final LayoutSectionScoreBinding notSectionScore;

    /**
     * StatusLayout comes from the shared com.lib.common.view package; this layout and stateLayout
     * are two separate instances, one per group.
     */
    @NonNull
    public final StatusLayout notStateLayout;

    /**
     * The "not" group has four TextViews numbered from 0, while the other group has three numbered
     * from 1.
     */
    @NonNull
    public final TextView notT0;

    @NonNull
    public final TextView notT1;

    @NonNull
    public final TextView notT2;

    @NonNull
    public final TextView notT3;

    @NonNull
    public final LayoutThisOnceDataBinding onceData;

    @NonNull
    public final LayoutTabDistinguishViewpagerBinding playerData;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final LayoutSectionScoreBinding sectionScore;

    /**
     * The only included layout without a "not" or unprefixed counterpart; this one instance is all
     * there is.
     */
    @NonNull
    public final LayoutShootingRecordBinding shootingRecord;

    @NonNull
    public final StatusLayout stateLayout;

    @NonNull
    public final TextView t1;

    @NonNull
    public final TextView t2;

    @NonNull
    public final TextView t3;

    /**
     * Private and called only from bind, with thirty arguments in field order. Many neighbours
     * share a type (four FrameLayouts, two NestedScrollViews, seven TextViews), so a swapped
     * argument would compile and bind the wrong view.
     */
    private FragmentLiveOverBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appbar,
                                    @NonNull ImageView back, @NonNull ImageView blackShare,
                                    @NonNull LinearLayout dataRoot, @NonNull FrameLayout emptyView,
                                    @NonNull ScoreDataHeaderView havaHeaderView,
                                    @NonNull FrameLayout haveBackParent, @NonNull FrameLayout noBackParent,
                                    @NonNull ScoreDataHeaderView noHeaderView,
                                    @NonNull FrameLayout notEmptyView,
                                    @NonNull LayoutThisOnceDataBinding notOnceData,
                                    @NonNull LayoutTabViewpagerBinding notPlayerData, @NonNull LinearLayout notRoot,
                                    @NonNull NestedScrollView notScrollView,
                                    @NonNull LayoutSectionScoreBinding notSectionScore,
                                    @NonNull StatusLayout notStateLayout, @NonNull TextView notT0,
                                    @NonNull TextView notT1, @NonNull TextView notT2, @NonNull TextView notT3,
                                    @NonNull LayoutThisOnceDataBinding onceData,
                                    @NonNull LayoutTabDistinguishViewpagerBinding playerData,
                                    @NonNull NestedScrollView scrollView,
                                    @NonNull LayoutSectionScoreBinding sectionScore,
                                    @NonNull LayoutShootingRecordBinding shootingRecord,
                                    @NonNull StatusLayout stateLayout, @NonNull TextView t1,
                                    @NonNull TextView t2, @NonNull TextView t3) {
        this.root = rootView;
        this.appBar = appbar;
        this.back = back;
        this.blackShare = blackShare;
        this.dataRoot = dataRoot;
        this.emptyView = emptyView;
        this.havaHeaderView = havaHeaderView;
        this.haveBackParent = haveBackParent;
        this.noBackParent = noBackParent;
        this.noHeaderView = noHeaderView;
        this.notEmptyView = notEmptyView;
        this.notOnceData = notOnceData;
        this.notPlayerData = notPlayerData;
        this.notRoot = notRoot;
        this.notScrollView = notScrollView;
        this.notSectionScore = notSectionScore;
        this.notStateLayout = notStateLayout;
        this.notT0 = notT0;
        this.notT1 = notT1;
        this.notT2 = notT2;
        this.notT3 = notT3;
        this.onceData = onceData;
        this.playerData = playerData;
        this.scrollView = scrollView;
        this.sectionScore = sectionScore;
        this.shootingRecord = shootingRecord;
        this.stateLayout = stateLayout;
        this.t1 = t1;
        this.t2 = t2;
        this.t3 = t3;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentLiveOverBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand with no parent and no attaching; the caller must place getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLiveOverBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so it returns this layout's FrameLayout root
        // rather than the parent, and bind searches the right tree. A non-null parent still
        // supplies the root's layout params.
        View root = inflater.inflate(R.layout.fragment_live_over, parent, false);
        // Manual attach: parent must be non-null here, or addView fails.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLiveOverBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first one missing is reported by its id.
        int id;
        // Any null lookup leaves the block with id still set to that view's id, so only the first
        // missing view in this sequence is reported and the rest are not searched. For example, if
        // both not_t1 and once_data are absent, not_t1 is named because it is looked up earlier.
        missingId: {
            id = R.id.appbar;
            // The lookup returns its result as the declared type without a check, so a view of the
            // wrong class under an id fails with ClassCastException rather than the missing-view
            // error.
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.black_share;
            ImageView blackShare = ViewBindings.findChildViewById(rootView, id);
            if (blackShare == null) {
                break missingId;
            }

            id = R.id.data_root;
            LinearLayout dataRoot = ViewBindings.findChildViewById(rootView, id);
            if (dataRoot == null) {
                break missingId;
            }

            id = R.id.empty_view;
            FrameLayout emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.hava_header_view;
            ScoreDataHeaderView havaHeaderView = ViewBindings.findChildViewById(rootView, id);
            if (havaHeaderView == null) {
                break missingId;
            }

            id = R.id.have_back_parent;
            FrameLayout haveBackParent = ViewBindings.findChildViewById(rootView, id);
            if (haveBackParent == null) {
                break missingId;
            }

            id = R.id.no_back_parent;
            FrameLayout noBackParent = ViewBindings.findChildViewById(rootView, id);
            if (noBackParent == null) {
                break missingId;
            }

            id = R.id.no_header_view;
            ScoreDataHeaderView noHeaderView = ViewBindings.findChildViewById(rootView, id);
            if (noHeaderView == null) {
                break missingId;
            }

            id = R.id.not_empty_view;
            FrameLayout notEmptyView = ViewBindings.findChildViewById(rootView, id);
            if (notEmptyView == null) {
                break missingId;
            }

            id = R.id.not_once_data;
            View notOnceData = ViewBindings.findChildViewById(rootView, id);
            if (notOnceData == null) {
                break missingId;
            }
            // The found view is wrapped at once in its nested binding, so the constructor receives
            // binding objects, not raw views, for all six included layouts.
            LayoutThisOnceDataBinding binding_notOnceData = LayoutThisOnceDataBinding.bind(notOnceData);

            id = R.id.not_player_data;
            View notPlayerData = ViewBindings.findChildViewById(rootView, id);
            if (notPlayerData == null) {
                break missingId;
            }
            LayoutTabViewpagerBinding binding_notPlayerData = LayoutTabViewpagerBinding.bind(notPlayerData);

            id = R.id.not_root;
            LinearLayout notRoot = ViewBindings.findChildViewById(rootView, id);
            if (notRoot == null) {
                break missingId;
            }

            id = R.id.not_scroll_view;
            NestedScrollView notScrollView = ViewBindings.findChildViewById(rootView, id);
            if (notScrollView == null) {
                break missingId;
            }

            id = R.id.not_section_score;
            View notSectionScore = ViewBindings.findChildViewById(rootView, id);
            if (notSectionScore == null) {
                break missingId;
            }
            LayoutSectionScoreBinding binding_notSectionScore = LayoutSectionScoreBinding.bind(notSectionScore);

            id = R.id.not_state_layout;
            StatusLayout notStateLayout = ViewBindings.findChildViewById(rootView, id);
            if (notStateLayout == null) {
                break missingId;
            }

            id = R.id.not_t0;
            TextView notT0 = ViewBindings.findChildViewById(rootView, id);
            if (notT0 == null) {
                break missingId;
            }

            id = R.id.not_t1;
            TextView notT1 = ViewBindings.findChildViewById(rootView, id);
            if (notT1 == null) {
                break missingId;
            }

            id = R.id.not_t2;
            TextView notT2 = ViewBindings.findChildViewById(rootView, id);
            if (notT2 == null) {
                break missingId;
            }

            id = R.id.not_t3;
            TextView notT3 = ViewBindings.findChildViewById(rootView, id);
            if (notT3 == null) {
                break missingId;
            }

            id = R.id.once_data;
            View onceData = ViewBindings.findChildViewById(rootView, id);
            if (onceData == null) {
                break missingId;
            }
            // The same binding class is used again for a second include with a different id,
            // giving a separate LayoutThisOnceDataBinding instance.
            LayoutThisOnceDataBinding binding_onceData = LayoutThisOnceDataBinding.bind(onceData);

            id = R.id.player_data;
            View playerData = ViewBindings.findChildViewById(rootView, id);
            if (playerData == null) {
                break missingId;
            }
            LayoutTabDistinguishViewpagerBinding binding_playerData = LayoutTabDistinguishViewpagerBinding.bind(playerData);

            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.section_score;
            View sectionScore = ViewBindings.findChildViewById(rootView, id);
            if (sectionScore == null) {
                break missingId;
            }
            LayoutSectionScoreBinding binding_sectionScore = LayoutSectionScoreBinding.bind(sectionScore);

            id = R.id.shooting_record;
            View shootingRecord = ViewBindings.findChildViewById(rootView, id);
            if (shootingRecord == null) {
                break missingId;
            }
            LayoutShootingRecordBinding binding_shootingRecord = LayoutShootingRecordBinding.bind(shootingRecord);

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

            // Reached only when all twenty-nine lookups are non-null; the cast requires the root
            // passed to bind to be a FrameLayout.
            return new FragmentLiveOverBinding((FrameLayout) rootView, appbar, back, blackShare,
                    dataRoot, emptyView, havaHeaderView, haveBackParent, noBackParent, noHeaderView,
                    notEmptyView, binding_notOnceData, binding_notPlayerData, notRoot, notScrollView,
                    binding_notSectionScore, notStateLayout, notT0, notT1, notT2, notT3,
                    binding_onceData, binding_playerData, scrollView, binding_sectionScore,
                    binding_shootingRecord, stateLayout, t1, t2, t3);
        }
        // getResourceName turns the numeric id into its full resource name, so the message ends in
        // something like "id/state_layout" and names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
