/*
 * Bottom-sheet picker, built on the same layout binding as the season picker, that lists the
 * entries of a serialized team data list by season name. It reports the chosen entry's season
 * name, season id and team id. newInstance puts the list and a preselected season id into the
 * arguments, and onCreate reads them. onViewCreated wires cancel and confirm and fills the wheel,
 * and onStart sizes and configures the sheet. The highlighted index is held in position, which the
 * wheel updates and confirm reads; unlike the season picker, it is not saved across recreation.
 */
package com.weldalia.basketball.schedule.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.databinding.DialogCbaSeasonSelectionBinding;

import com.weldalia.basketball.schedule.entity.MatchCountryTeamEntity;
import com.contrarywind.view.WheelView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lib.basic.utils.ScreenUtils2;
import com.lib.common.view.StatusLayout;

import java.util.ArrayList;
import java.util.List;

public class TeamSelectionDialog extends BottomSheetDialogFragment {
    private DialogCbaSeasonSelectionBinding binding;
    private BottomSheetBehavior<View> behavior;
    private OnTeamSelectedListener listener;
    private MatchCountryTeamEntity.DataEntity.Warp warp;
    private View rootView;
    private StringWheelAdapter adapter;
    private String seasonId = "";
    private int position = 0;
    /**
     * Inflated from the stub on first use and then reused, so repeated showEmptyState calls
     * inflate the stub only once.
     */
    private StatusLayout statusLayout;

    public TeamSelectionDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CBAAppBottomSheet);
        if (getArguments() != null) {
            seasonId = getArguments().getString("seasonId");
            // No saved state is read, so a recreated dialog starts again from the season id in its
            // arguments.
            warp = (MatchCountryTeamEntity.DataEntity.Warp) getArguments().getSerializable("warp");
        }
    }

    private void setPosition(int position) {
        this.position = position;
    }

    private void setupBottomSheet(View view) {
        View bottomSheet = (View) view.getParent();
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
        CoordinatorLayout.Behavior<?> rawBehavior = params.getBehavior();

        behavior = (BottomSheetBehavior<View>) rawBehavior;
        if (behavior != null) {
            behavior.setPeekHeight(ScreenUtils2.dip2px(262));
            behavior.setHideable(false);
        }
    }

    private void onCancelClicked(View view) {
        dismiss();
    }


    /**
     * A callback is sent only when a listener is set and the list is non-empty; the dialog is
     * dismissed in every case.
     */
    private void onConfirmClicked(View view) {
        if (listener != null) {
            if (warp.season != null && !warp.season.isEmpty()) {
                listener.onTeamSelected(warp.season.get(position).getSeasonName(),
                        warp.season.get(position).getSeasonId(), warp.season.get(position).getTeamId());
            }
        }
        dismiss();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.cancel.setOnClickListener(this::onCancelClicked);
        binding.confirm.setOnClickListener(this::onConfirmClicked);
        populateWheel();
    }

    private void populateWheel() {
        List<String> list = new ArrayList<>();
        // Both a null list and an empty list show the empty state and leave the wheel unpopulated.
        if (warp.season == null || warp.season.isEmpty()) {
            showEmptyState(true);
            return;
        }

        showEmptyState(false);

        // Preselects the entry whose season id equals seasonId; with duplicates the last one wins,
        // and with no match position keeps its current value, which is 0 on a fresh dialog.
        for (int i = 0; i < warp.season.size(); i++) {
            list.add(warp.season.get(i).getSeasonName());
            if (seasonId != null && !seasonId.isEmpty()) {
                if (seasonId.equals(warp.season.get(i).getSeasonId())) {
                    position = i;
                }
            }

        }

        binding.wheelView.setDividerType(WheelView.DividerType.RECTANGLE);
        binding.wheelView.setCyclic(false);
        binding.wheelView.setTextSize(17);

        adapter = new StringWheelAdapter(list);
        binding.wheelView.setAdapter(adapter);
        binding.wheelView.setOnItemSelectedListener(this::setPosition);
        binding.wheelView.setCurrentItem(position);
        binding.wheelView.requestLayout();


    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            View bottomSheet = dialog.findViewById(com.common.R.id.design_bottom_sheet);
            ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
            layoutParams.height = ScreenUtils2.dip2px(262);
        }
        View bottomSheet = getView();
        if (bottomSheet != null) {
            // Posted so the behavior lookup runs after the view has been placed in the sheet
            // container.
            bottomSheet.post(() -> {
                setupBottomSheet(bottomSheet);
            });
        }
    }

    public static TeamSelectionDialog newInstance(MatchCountryTeamEntity.DataEntity.Warp warp, String seasonId) {
        TeamSelectionDialog fragment = new TeamSelectionDialog();
        Bundle args = new Bundle();
        args.putSerializable("warp", warp);
        args.putString("seasonId", seasonId);
        fragment.setArguments(args);
        return fragment;
    }

    private void showEmptyState(boolean show) {
        // Does nothing once the fragment is no longer attached to its host.
        if (!isAdded()) return;
        if (statusLayout == null) {
            statusLayout = (StatusLayout) binding.viewStub.inflate();
        }
        if (show) {
            statusLayout.setVisibility(View.VISIBLE);
            binding.wheelView.setVisibility(View.GONE);
        } else {
            statusLayout.setVisibility(View.GONE);
            binding.wheelView.setVisibility(View.VISIBLE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            binding = DialogCbaSeasonSelectionBinding.inflate(inflater, container, false);
            rootView = binding.getRoot();
        }
        return rootView;
    }


    public void show(FragmentManager fragmentManager) {
        // The tag includes seasonId, so dialogs for different seasons are registered under
        // different tags.
        super.show(fragmentManager, "SeasonSelectionDialog" + seasonId);
    }

    public void setOnTeamSelectedListener(OnTeamSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnTeamSelectedListener {
        void onTeamSelected(String seasonName, String seasonId, String teamId);
    }

    /**
     * Changes the preselection used by the next populateWheel call and has no effect on a wheel
     * that is already filled.
     */
    public void setSeasonId(String seasonId) {
        this.seasonId = seasonId;
    }
}
