/*
 * Shows a bottom sheet with a wheel of group names and reports the chosen group's name and id to a
 * listener. newInstance packs the group list and a preselected id into the arguments, and onCreate
 * unpacks them. onCreateView inflates the binding, onViewCreated wires the buttons and fills the
 * wheel, and onStart sizes the sheet and then posts a call that fixes its peek height.
 * selectedIndex is the shared state: the wheel's listener writes it, onConfirmClicked reads it,
 * and onSaveInstanceState carries it across recreation.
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

import com.weldalia.basketball.schedule.entity.MatchChildTypeEntity;
import com.contrarywind.view.WheelView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lib.basic.utils.ScreenUtils2;
import com.lib.common.view.StatusLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 分组选择轮盘
 */
public class GroupSelectionDialog extends BottomSheetDialogFragment {

    /**
     * Set in initBottomSheet from the sheet container's layout params, so it stays null until that
     * posted call runs.
     */
    private BottomSheetBehavior<View> behavior;
    private DialogCbaSeasonSelectionBinding binding;
    private int selectedIndex = 0;
    private OnGroupSelectedListener listener;
    /**
     * Group list passed in through the arguments. setupWheelView dereferences its group list
     * directly, so the Warp given to newInstance needs a non-null list.
     */
    private MatchChildTypeEntity.DataEntity.GroupEntity.Warp warp;

    /**
     * Id of the group to preselect. It is cleared on restore so the saved wheel position wins over
     * it.
     */
    private String matchGroupId;
    private View rootView;

    private StringWheelAdapter adapter;

    /**
     * Callers create instances through newInstance, which puts the group list and the preselected id
     * into the arguments bundle that onCreate reads back.
     */
    public GroupSelectionDialog() {
        // no implement
    }

    private void setSelectedIndex(int index) {
        this.selectedIndex = index;
    }

    /**
     * Expects the view's parent to be the sheet container inside a CoordinatorLayout, whose
     * LayoutParams carry the BottomSheetBehavior. It then sets the collapsed height to the same
     * 262dp used in onStart and stops the sheet from being swiped away.
     */
    private void initBottomSheet(View view) {
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) ((View) view.getParent()).getLayoutParams();
        behavior = (BottomSheetBehavior<View>) params.getBehavior();
        if (null != behavior) {
            behavior.setPeekHeight(ScreenUtils2.dip2px(262F));
            behavior.setHideable(false);
        }
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    /**
     * Sends the name and id of the group at selectedIndex; with no listener or an empty list it
     * only dismisses. Example: groups [A, B] with the wheel last settled on index 1 report B's
     * name and id.
     */
    private void onConfirmClicked(View view) {
        if (null != listener && null != warp.group && !warp.group.isEmpty()) {
            listener.onGroupSelected(warp.group.get(selectedIndex).getGroup(), warp.group.get(selectedIndex).getMatchGroupId());
        }
        dismiss();
    }

    /**
     * Builds the wheel labels from the group names and moves selectedIndex to the entry whose
     * matchGroupId equals the preselected id. If several entries match, the last one wins. If none
     * match, or the id is empty, the index keeps its default 0 or its restored value. Example: ids
     * [a, b, c] with b preselected give index 1, and the wheel opens on it.
     */
    private void setupWheelView() {
        List<String> timeEntities = new ArrayList<>();
        setEmptyVisible(warp.group.isEmpty());
        for (int i = 0; i < warp.group.size(); i++) {
            timeEntities.add(warp.group.get(i).getGroup());
            if (matchGroupId != null && !matchGroupId.isEmpty()) {
                if (matchGroupId.equals(warp.group.get(i).getMatchGroupId()))
                    selectedIndex = i;
            }
        }

        binding.wheelView.setDividerType(WheelView.DividerType.RECTANGLE);
        binding.wheelView.setCyclic(false);

        binding.wheelView.setTextSize(16f);
        adapter = new StringWheelAdapter(timeEntities);
        binding.wheelView.setAdapter(adapter);
        // Each item the wheel settles on is written to selectedIndex, which is the value that
        // confirm and state saving read.
        binding.wheelView.setOnItemSelectedListener(this::setSelectedIndex);
        binding.wheelView.setCurrentItem(selectedIndex);

        binding.wheelView.requestLayout();
    }

    /**
     * 弹出框
     *
     * @return GroupSelectionDialog
     */
    public static GroupSelectionDialog newInstance(MatchChildTypeEntity.DataEntity.GroupEntity.Warp warp, String matchGroupId) {
        GroupSelectionDialog dialog = new GroupSelectionDialog();
        Bundle bundle = new Bundle();
        bundle.putString("id", matchGroupId);
        bundle.putSerializable("warp", warp);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Inflates the ViewStub holding the StatusLayout, then shows either that layout (when the list
     * is empty) or the wheel, never both.
     */
    private void setEmptyVisible(boolean isVisible) {
        StatusLayout statusLayout = (StatusLayout) binding.viewStub.inflate();
        if (isVisible) {
            statusLayout.setVisibility(View.VISIBLE);
            binding.wheelView.setVisibility(View.GONE);
        } else {
            statusLayout.setVisibility(View.GONE);
            binding.wheelView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void setOnGroupSelectedListener(OnGroupSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.CBAAppBottomSheet);
        // Arguments are read here so that warp and matchGroupId are ready before onViewCreated
        // calls setupWheelView.
        if (null != getArguments()) {
            warp = (MatchChildTypeEntity.DataEntity.GroupEntity.Warp) getArguments().getSerializable("warp");
            matchGroupId = getArguments().getString("id");
        }
        // On recreation the saved index is used, and matchGroupId is nulled so setupWheelView
        // keeps that index instead of jumping back to the preselected group.
        if (null != savedInstanceState) {
            selectedIndex = savedInstanceState.getInt("position", selectedIndex);
            matchGroupId = null;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the binding when the superclass supplies no view; onViewCreated and
        // setupWheelView both work through binding.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (null == rootView) {
            binding = DialogCbaSeasonSelectionBinding.inflate(inflater, container, false);
            rootView = binding.getRoot();
        }
        return rootView;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the same key that onCreate reads back.
        outState.putInt("position", selectedIndex);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (null != dialog) {
            //设置底部弹窗高度
            View bottomSheet = dialog.findViewById(com.common.R.id.design_bottom_sheet);
            // Fixes the sheet container at 262dp, the same value initBottomSheet later uses as the
            // peek height.
            ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
            layoutParams.height = ScreenUtils2.dip2px(262F);
        }

        View view = getView();
        if (null != view) {
            // Posted so that initBottomSheet runs once the view sits inside the sheet container
            // and its parent's layout params can be read.
            view.post(() -> initBottomSheet(view));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.cancel.setOnClickListener(this::onCloseClicked);
        binding.confirm.setOnClickListener(this::onConfirmClicked);
        setupWheelView();
    }

    public void show(FragmentManager fragmentManager) {
        // Shows the dialog under a fixed tag.
        super.show(fragmentManager, "GroupSelectionDialog");
    }

    /**
     * 分组选择回调
     */
    public interface OnGroupSelectedListener {

        void onGroupSelected(String title, String id);
    }
}
