/*
 * Bottom sheet that lets the user pick one area from a wheel of names and reports the chosen name
 * and id. newInstance stores the area list and preselected id in the arguments, and onCreate reads
 * them back. onCreateView inflates the binding, then onViewCreated fills the wheel and wires the
 * buttons. selectedIndex is the one piece of state shared by the wheel, the confirm handler and
 * saved instance state. onStart fixes the sheet at 262dp and, once the view is laid out, makes it
 * non-hideable.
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

public class AreaSelectionDialog extends BottomSheetDialogFragment {

    private View rootView;

    private BottomSheetBehavior<View> bottomSheetBehavior;

    private OnAreaSelectListener listener;

    /**
     * Index into warp.area. It starts at 0 and is overwritten by a matching areaId, by wheel
     * scrolls and by restored state.
     */
    private int selectedIndex = 0;

    private StringWheelAdapter adapter;

    private String areaId;

    private MatchChildTypeEntity.DataEntity.AreaEntity.Warp warp;

    private DialogCbaSeasonSelectionBinding binding;

    public AreaSelectionDialog() {
    }

    private void setSelectedIndex(int index) {
        this.selectedIndex = index;
    }

    private void setupBottomSheet(View view) {
        View parent = (View) view.getParent();
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
        // The sheet's behavior is reachable only through the CoordinatorLayout params of the
        // view's parent container.
        bottomSheetBehavior = (BottomSheetBehavior<View>) params.getBehavior();
        if (bottomSheetBehavior != null) {
            bottomSheetBehavior.setPeekHeight(ScreenUtils2.dip2px(262));  // 弹窗高度
            bottomSheetBehavior.setHideable(false);
        }
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onConfirmClick(View view) {
        if (listener != null) {
            List<MatchChildTypeEntity.DataEntity.AreaEntity> list = warp.area;
            // Reports the area at selectedIndex only when a listener is set and the list is
            // non-empty. The dialog is dismissed either way.
            if (list != null && !list.isEmpty()) {
                listener.onAreaSelected(warp.area.get(selectedIndex).getMatchAreaName(), warp.area.get(selectedIndex).getMatchAreaId());
            }
        }
        dismiss();
    }

    private void initWheelView() {
        List<String> areas = new ArrayList<>();
        toggleStatusView(false);
        // Names are added in list order, so wheel index i maps to warp.area index i. If several
        // entries share areaId, the last one wins; a null or empty areaId leaves the index at 0.
        for (int i = 0; i < warp.area.size(); i++) {
            areas.add(warp.area.get(i).getMatchAreaName());
            if (areaId != null && !areaId.isEmpty()) {
                if (areaId.equals(warp.area.get(i).getMatchAreaId())) {
                    this.selectedIndex = i;
                }
            }
        }
        binding.wheelView.setDividerType(WheelView.DividerType.RECTANGLE);
        binding.wheelView.setTextSize(17);
        binding.wheelView.setCyclic(false);
        adapter = new StringWheelAdapter(areas);
        binding.wheelView.setAdapter(adapter);
        // Keeps selectedIndex in step with the wheel, so confirm reads the item currently shown.
        binding.wheelView.setOnItemSelectedListener(this::setSelectedIndex);
        binding.wheelView.setCurrentItem(selectedIndex);
        binding.wheelView.requestLayout();
    }

    /**
     * The area wrapper goes into the Bundle as a Serializable under "warp" and the id under "id".
     * onCreate reads back the same keys.
     */
    public static AreaSelectionDialog newInstance(MatchChildTypeEntity.DataEntity.AreaEntity.Warp warp, String areaId) {
        AreaSelectionDialog dialog = new AreaSelectionDialog();
        Bundle args = new Bundle();
        args.putString("id", areaId);
        args.putSerializable("warp", warp);
        dialog.setArguments(args);
        return dialog;
    }

    private void toggleStatusView(boolean isStatusView) {
        // The status layout comes from a ViewStub. Passing false shows the wheel and hides the
        // status layout.
        StatusLayout statusLayout = (StatusLayout) binding.viewStub.inflate();
        if (isStatusView) {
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

    // 提供设置回调的方法
    public void setOnAreaSelectListener(OnAreaSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.CBAAppBottomSheet);
        if (getArguments() != null) {
            warp = (MatchChildTypeEntity.DataEntity.AreaEntity.Warp) getArguments().getSerializable("warp");
            areaId = getArguments().getString("id");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (null == rootView) {
            // When the superclass supplies no view, the binding is inflated here. onViewCreated
            // then uses it for the buttons and the wheel.
            binding = DialogCbaSeasonSelectionBinding.inflate(inflater, container, false);
            rootView = binding.getRoot();
        }
        return rootView;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the wheel index. onViewCreated restores it after initWheelView has applied areaId,
        // so the saved position takes precedence.
        outState.putInt("position", selectedIndex);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            View bottomSheet = dialog.findViewById(com.common.R.id.design_bottom_sheet);
            // Fixes the sheet container at 262dp, the same value setupBottomSheet uses as peek
            // height, so the collapsed state shows the whole sheet.
            bottomSheet.getLayoutParams().height = ScreenUtils2.dip2px(262);
        }
        // 等待视图完全加载后设置 BottomSheetBehavior
        View view = getView();
        if (view != null) {
            // Posted so that it runs after the view is attached and has a parent with
            // CoordinatorLayout params.
            view.post(() -> setupBottomSheet(view));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.cancel.setOnClickListener(this::onCancelClick);
        binding.confirm.setOnClickListener(this::onConfirmClick);
        initWheelView();
        if (savedInstanceState != null) {
            selectedIndex = savedInstanceState.getInt("position", selectedIndex);
            binding.wheelView.setCurrentItem(selectedIndex);
        }
    }

    public void show(FragmentManager fm) {
        // Every dialog is shown under the same fixed fragment tag.
        show(fm, "GroupSelectionDialog");
    }

    public interface OnAreaSelectListener {
        void onAreaSelected(String areaName, String areaId);
    }
}
