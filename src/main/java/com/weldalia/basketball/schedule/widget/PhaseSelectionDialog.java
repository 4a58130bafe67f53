/*
 * Shows a bottom sheet with a wheel picker of match phase names and, on confirm, hands the chosen
 * phase's name and id to a listener before dismissing. newInstance stores the Warp object and the
 * preselected id as arguments. onCreate reads them back, onCreateView inflates the binding, and
 * onViewCreated wires both buttons and fills the wheel. The wheel's selection callback keeps
 * selectedIndex current, and onSaveInstanceState saves it so a recreated view returns to the same
 * item. onStart fixes the sheet height and posts setupBottomSheet so the behavior is set up after
 * layout.
 */
package com.weldalia.basketball.schedule.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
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
 * CBA 赛程阶段选择底部弹窗
 */
public class PhaseSelectionDialog extends BottomSheetDialogFragment {
    private DialogCbaSeasonSelectionBinding binding;
    /**
     * Read from the "warp" argument; its phase list supplies both the wheel labels and the name
     * and id sent on confirm.
     */
    private MatchChildTypeEntity.DataEntity.PhaseEntity.Warp warp;
    /**
     * Preselected phase id from the "id" argument, matched against getMatchPhaseId to find the
     * starting index.
     */
    private String selectedPhaseId;
    private View rootView;

    /**
     * 当前选择的索引
     */
    private int selectedIndex = 0;

    private PhaseSelectedListener listener;
    private BottomSheetBehavior<View> behavior;
    private StringWheelAdapter adapter;

    public PhaseSelectionDialog() {
    }

    private void setSelectedIndex(int index) {
        this.selectedIndex = index;
    }

    /**
     * 配置 BottomSheetBehavior，设置弹窗的显示行为
     */
    private void setupBottomSheet(View bottomSheet) {
        // 获取 BottomSheetBehavior
        behavior = (BottomSheetBehavior<View>) ((CoordinatorLayout.LayoutParams) ((View) bottomSheet.getParent())
                .getLayoutParams()).getBehavior();
        // With no behavior on the sheet container, the sheet is left as it is.
        if (behavior != null) {
            // 设置默认高度为 262dp
            behavior.setPeekHeight(ScreenUtils2.dip2px(262.0F));
            // Not hideable, so dragging down stops at the peek height instead of closing the
            // sheet.
            behavior.setHideable(false);
        }
    }

    private void onCancelClicked(View view) {
        this.dismiss();
    }

    /**
     * Name and id come from the same list and index the wheel shows; a null or empty list skips
     * the callback but still dismisses.
     */
    private void onConfirmClicked(View view) {
        if (listener != null) {
            if (warp.phase != null && !warp.phase.isEmpty()) {
                listener.onPhaseSelected(warp.phase.get(selectedIndex).getMatchPhaseName(), warp.phase.get(selectedIndex).getMatchPhaseId());
            }
        }
        this.dismiss();
    }

    /**
     * Labels follow list order. The last phase whose id equals selectedPhaseId becomes the start
     * index; with no match, or a null or empty id, the index keeps its prior value, which is 0 on
     * a fresh instance. Example: ids a, b, c with selectedPhaseId b give index 1. warp and its
     * phase list must be non-null here.
     */
    private void setupWheelView() {
        List<String> items = new ArrayList<>();
        setStatusVisible(false);
        for (int i = 0; i < warp.phase.size(); i++) {
            items.add(warp.phase.get(i).getMatchPhaseName());
            if (selectedPhaseId != null && !selectedPhaseId.isEmpty() && selectedPhaseId.equals(warp.phase.get(i).getMatchPhaseId())) {
                selectedIndex = i;
            }
        }
        binding.wheelView.setDividerType(WheelView.DividerType.RECTANGLE);
        binding.wheelView.setCyclic(false);
        binding.wheelView.setTextSize(17);

        adapter = new StringWheelAdapter(items);
        binding.wheelView.setAdapter(adapter);
        // Keeps selectedIndex in step with scrolling, so confirm and saved state see the visible
        // item.
        binding.wheelView.setOnItemSelectedListener(index -> {
            setSelectedIndex(index);
        });

        // Set after the adapter so the index refers to the new items.
        binding.wheelView.setCurrentItem(selectedIndex);
        binding.wheelView.requestLayout();
    }

    /**
     * The keys "warp" and "id" match what onCreate reads; arguments outlive the instance across
     * fragment recreation, unlike fields.
     */
    public static PhaseSelectionDialog newInstance(MatchChildTypeEntity.DataEntity.PhaseEntity.Warp warp, String id) {
        PhaseSelectionDialog dialog = new PhaseSelectionDialog();
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putSerializable("warp", warp);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Shows exactly one of the StatusLayout from the view stub and the wheel: true shows the
     * status layout, false shows the wheel.
     */
    private void setStatusVisible(boolean visible) {
        FrameLayout layout = (StatusLayout) binding.viewStub.inflate();
        if (visible) {
            layout.setVisibility(View.VISIBLE);
            binding.wheelView.setVisibility(View.GONE);
        } else {
            layout.setVisibility(View.GONE);
            binding.wheelView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public interface PhaseSelectedListener {
        void onPhaseSelected(String name, String id);
    }

    public void setOnPhaseSelectedListener(PhaseSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CBAAppBottomSheet);

        Bundle bundle = getArguments();
        if (bundle != null) {
            warp = (MatchChildTypeEntity.DataEntity.PhaseEntity.Warp) bundle.getSerializable("warp");
            selectedPhaseId = bundle.getString("id");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            binding = DialogCbaSeasonSelectionBinding.inflate(
                    inflater,
                    container,
                    false
            );
            rootView = binding.getRoot();
        }

        return rootView;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onViewCreated after the wheel is rebuilt.
        outState.putInt("position", selectedIndex);
    }

    @Override
    public void onStart() {
        super.onStart();

        // 设置Dialog的高度为 262dp
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The Material sheet container; giving it a 262dp height makes the sheet height agree
            // with the peek height set later.
            View bottomSheet = dialog.findViewById(com.common.R.id.design_bottom_sheet);
            ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
            layoutParams.height = ScreenUtils2.dip2px(262.0F); // 设置高度
        }
        // 获取 BottomSheetBehavior
        View view = getView();
        if (view != null) {
            // Posted to run after layout; the root's parent is then the sheet container, whose
            // CoordinatorLayout params hold the behavior.
            view.post(() -> setupBottomSheet(view));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.cancel.setOnClickListener(v -> onCancelClicked(v));
        binding.confirm.setOnClickListener(v -> onConfirmClicked(v));

        setupWheelView();
        // Runs after setupWheelView, so a saved position overrides the index found from
        // selectedPhaseId.
        if (savedInstanceState != null) {
            setSelectedIndex(savedInstanceState.getInt("position", selectedIndex));
            binding.wheelView.setCurrentItem(selectedIndex);
        }
    }

    public void show(FragmentManager manager) {
        super.show(manager, "GroupSelectionDialog");
    }
}
