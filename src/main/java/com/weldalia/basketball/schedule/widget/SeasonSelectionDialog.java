/*
 * Bottom-sheet picker that shows the season names from a serialized season list on a wheel and
 * reports the chosen season's name, id and match type id to a listener. newInstance stores the
 * list and the preselected season id in the arguments, and onCreate reads them back. onCreateView
 * inflates the binding, onViewCreated wires the buttons and fills the wheel, and onStart sizes the
 * sheet to 262dp and configures its behavior. The highlighted index lives in position: the wheel
 * updates it on each selection, onSaveInstanceState persists it and the confirm button reads it.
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

import com.weldalia.basketball.schedule.entity.MatchSelectionEntity;
import com.contrarywind.view.WheelView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lib.basic.utils.ScreenUtils2;
import com.lib.common.view.StatusLayout;

import java.util.ArrayList;
import java.util.List;

public class SeasonSelectionDialog extends BottomSheetDialogFragment {
    private DialogCbaSeasonSelectionBinding binding;
    private BottomSheetBehavior<View> behavior;
    private OnSeasonSelectedListener listener;
    private MatchSelectionEntity.DataEntity.Warp warp;
    private View rootView;
    private StringWheelAdapter adapter;
    private String seasonId = "";
    /**
     * Index into warp.season of the highlighted entry; it starts at 0, so when no id matches, the
     * first season is preselected.
     */
    private int position = 0;

    /**
     * Callers create instances through newInstance, which puts the season list and current id into
     * the arguments so they come back with the fragment.
     */
    public SeasonSelectionDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set here because the style has to be in place before the dialog itself is created.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CBAAppBottomSheet);
        if (getArguments() != null) {
            seasonId = getArguments().getString("seasonId");
            warp = (MatchSelectionEntity.DataEntity.Warp) getArguments().getSerializable("warp");
        }
        if (savedInstanceState != null) {
            // The saved wheel position takes precedence over the initial season id.
            position = savedInstanceState.getInt("position", position);
            seasonId = null;
        }
    }

    private void setPosition(int position) {
        this.position = position;
    }

    private void setupBottomSheet(View view) {
        // The fragment view's parent is the sheet container, whose CoordinatorLayout params carry
        // the BottomSheetBehavior.
        View bottomSheet = (View) view.getParent();
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
        CoordinatorLayout.Behavior<?> rawBehavior = params.getBehavior();

        behavior = (BottomSheetBehavior<View>) rawBehavior;
        if (behavior != null) {
            // The peek height equals the 262dp container height set in onStart, so the collapsed
            // sheet shows the whole picker, and the sheet cannot be swiped into a hidden state.
            behavior.setPeekHeight(ScreenUtils2.dip2px(262));
            behavior.setHideable(false);
        }
    }

    private void onCancelClicked(View view) {
        dismiss();
    }


    private void onConfirmClicked(View view) {
        // A callback is sent only when a listener is set and the list is non-empty; the dialog is
        // dismissed in every case.
        if (listener != null) {
            if (warp.season != null && !warp.season.isEmpty()) {
                listener.onSeasonSelected(warp.season.get(position).getMatchSeasonName(),
                        warp.season.get(position).getMatchSeasonId(), warp.season.get(position).getMatchTypeId());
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
        // A null list shows the empty state, while an empty list still takes the wheel path with
        // no items.
        if (warp.season == null) {
            showEmptyState(true);
            return;
        }
        List<String> list = new ArrayList<>();

        showEmptyState(false);

        // When several entries share the id, the last match wins; with no match, position keeps
        // its earlier value, such as the one restored in onCreate.
        for (int i = 0; i < warp.season.size(); i++) {
            list.add(warp.season.get(i).getMatchSeasonName());
            if (seasonId != null && !seasonId.isEmpty()) {
                if (seasonId.equals(warp.season.get(i).getMatchSeasonId())) {
                    position = i;
                }
            }

        }

        binding.wheelView.setDividerType(WheelView.DividerType.RECTANGLE);
        binding.wheelView.setCyclic(false);
        binding.wheelView.setTextSize(17);

        adapter = new StringWheelAdapter(list);
        binding.wheelView.setAdapter(adapter);
        // Each wheel selection writes its index into position, which onConfirmClicked reads.
        binding.wheelView.setOnItemSelectedListener(this::setPosition);
        binding.wheelView.setCurrentItem(position);
        binding.wheelView.requestLayout();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Fixes the sheet container's height at 262dp by changing its existing layout params
            // in place.
            View bottomSheet = dialog.findViewById(com.common.R.id.design_bottom_sheet);
            ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
            layoutParams.height = ScreenUtils2.dip2px(262);
        }
        View bottomSheet = getView();
        if (bottomSheet != null) {
            // Posted so setupBottomSheet runs on a later main-thread pass, after the view sits
            // inside the sheet container.
            bottomSheet.post(() -> {
                setupBottomSheet(bottomSheet);
            });
        }
    }

    public static SeasonSelectionDialog newInstance(MatchSelectionEntity.DataEntity.Warp warp, String seasonId) {
        SeasonSelectionDialog fragment = new SeasonSelectionDialog();
        Bundle args = new Bundle();
        args.putSerializable("warp", warp);
        args.putString("seasonId", seasonId);
        fragment.setArguments(args);
        return fragment;
    }

    private void showEmptyState(boolean show) {
        // Inflates the view stub to reach the status layout, then shows exactly one of the status
        // layout and the wheel.
        StatusLayout statusLayout = (StatusLayout) binding.viewStub.inflate();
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
        // The base fragment supplies no view here unless it was given a content layout, so the
        // binding is inflated and its root becomes the sheet content; onViewCreated depends on
        // binding being set.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            binding = DialogCbaSeasonSelectionBinding.inflate(inflater, container, false);
            rootView = binding.getRoot();
        }
        return rootView;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that a recreated dialog reopens on the same wheel entry.
        outState.putInt("position", position);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void show(FragmentManager fragmentManager) {
        // Uses a fixed tag, so each instance shown this way is registered under the same name.
        super.show(fragmentManager, "SeasonSelectionDialog");
    }

    public void setOnSeasonSelectedListener(OnSeasonSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnSeasonSelectedListener {
        void onSeasonSelected(String seasonName,String seasonId,String matchTypeId);
    }
}
