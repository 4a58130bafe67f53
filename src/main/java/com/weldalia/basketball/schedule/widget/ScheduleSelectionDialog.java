/*
 * A bottom-sheet dialog that shows two tabbed pages of match lists, both tagged with one match
 * type. newInstance turns both lists into JSON strings in the fragment arguments, and onCreate
 * parses them back into fields. onViewCreated then builds one child fragment per list and puts
 * them in a ViewPager with a tab strip. onStart posts a call that finds the sheet's
 * BottomSheetBehavior and makes the sheet non-hideable.
 */
package com.weldalia.basketball.schedule.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.databinding.DialogCbaScheduleSelectionBinding;
import cn.alsafen.liveplus.util.Logger;

import com.weldalia.basketball.schedule.entity.AllMatchEntity;
import com.weldalia.basketball.schedule.fragment.data.ScheduleSelectionChildFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lib.common.util.JsonUtils;
import com.lib.common.view.StatusLayout;

import java.util.ArrayList;
import java.util.List;

public class ScheduleSelectionDialog extends BottomSheetDialogFragment {

    private DialogCbaScheduleSelectionBinding binding;
    /**
     * Titles pair with pages by index: the first title labels the fiveMatches page and the second
     * labels the threeMatches page, in the order setupPages adds them.
     */
    private String[] tabTitles = new String[]{"五人篮球", "三人篮球"};
    private BottomSheetBehavior<View> behavior;
    private List<Fragment> pageFragments;
    private ScheduleSelectionPagerAdapter pagerAdapter;
    /**
     * Written to saved state under the key "position".
     */
    private int selectedPosition = 0;
    private View rootView;

    public ScheduleSelectionDialog() {

    }

    /**
     * The sheet container is the view's parent, and the cast assumes it sits in a
     * CoordinatorLayout whose params carry the behavior. setHideable(false) stops the sheet from
     * being hidden by dragging it down.
     */
    private void configureBehavior(View view) {
        View parent = (View) view.getParent();
        CoordinatorLayout.LayoutParams params =
                (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
        behavior = (BottomSheetBehavior<View>) params.getBehavior();
        if (behavior != null) {
            behavior.setHideable(false);
        }
    }

    /**
     * Needs binding to be set by onCreateView. Clearing first stops a repeated setup from stacking
     * duplicate pages.
     */
    private void setupPages() {
        toggleStatusLayout(false);
        if (pageFragments == null) {
            pageFragments = new ArrayList<>();
        }
        pageFragments.clear();
        // matchType or either list may be null when the matching argument key was absent.
        pageFragments.add(ScheduleSelectionChildFragment.newInstance(matchType, fiveMatches));
        pageFragments.add(ScheduleSelectionChildFragment.newInstance(matchType, threeMatches));

        // The child fragment manager ties the pages to this dialog's lifecycle.
        pagerAdapter = new ScheduleSelectionPagerAdapter(getChildFragmentManager(), pageFragments);
        binding.vp.setAdapter(pagerAdapter);
        binding.tabLayout.setViewPager(binding.vp, tabTitles);
    }

    private String matchType;
    private List<AllMatchEntity> fiveMatches;
    private List<AllMatchEntity> threeMatches;

    /**
     * Lists are stored as JSON strings, and the keys here must match the ones onCreate reads.
     */
    public static ScheduleSelectionDialog newInstance(String matchType, List<AllMatchEntity> fiveMatches, List<AllMatchEntity> threeMatches) {
        ScheduleSelectionDialog dialog = new ScheduleSelectionDialog();
        Bundle args = new Bundle();
        args.putString("fiveList", JsonUtils.toJson(fiveMatches));
        args.putString("threeList", JsonUtils.toJson(threeMatches));
        args.putString("type", matchType);
        dialog.setArguments(args);
        return dialog;
    }

    private void toggleStatusLayout(boolean show) {
        // The ViewStub is inflated on every call, and then exactly one of the status layout and
        // the pager is shown.
        StatusLayout statusLayout = (StatusLayout) binding.viewStub.inflate();
        if (show) {
            statusLayout.setVisibility(View.VISIBLE);
            binding.vp.setVisibility(View.GONE);
        } else {
            statusLayout.setVisibility(View.GONE);
            binding.vp.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, so it is called here and not later.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CBAAppBottomSheet);
        Bundle args = getArguments();
        // Arguments are null when the no-arg constructor is used directly, and then all three
        // fields stay null.
        if (getArguments() != null) {
            if (args.containsKey("fiveList")) {
                fiveMatches = JsonUtils.fromJsonToList(args.getString("fiveList"), AllMatchEntity.class);
            }
            if (args.containsKey("threeList")) {
                threeMatches = JsonUtils.fromJsonToList(args.getString("threeList"), AllMatchEntity.class);
            }
            if (args.containsKey("type")) {
                matchType = args.getString("type");
            }
            Logger.logError("sss  " + matchType + "  " + fiveMatches + "  " + threeMatches);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is created only when the superclass returns no view, and setupPages relies
        // on that binding.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            binding = DialogCbaScheduleSelectionBinding.inflate(inflater, container, false);
            rootView = binding.getRoot();
        }
        return rootView;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("position", selectedPosition);
    }

    @Override
    public void onStart() {
        super.onStart();
        View view = getView();
        if (view != null) {
            // Posting delays the lookup until the view is attached to the sheet container, so
            // getParent returns it.
            view.post(() -> configureBehavior(view));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupPages();
    }

    public void show(FragmentManager parent) {
        // Fixed tag under which the dialog is added to the given FragmentManager.
        super.show(parent, "GroupSelectionDialog");
    }

    class ScheduleSelectionPagerAdapter extends FragmentStatePagerAdapter {
        /**
         * Holds the same list the dialog fills, so clearing pageFragments also changes what this
         * adapter reports.
         */
        private final List<Fragment> fragments;

        public ScheduleSelectionPagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
            // Only the visible page reaches RESUMED; the other page is held at STARTED.
            super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
