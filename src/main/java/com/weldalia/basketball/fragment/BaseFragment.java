/*
 * Shared base for fragments that tracks the screen width and orientation, loads data once per
 * created view, and owns a lazily built LoadingDialog. onCreate records the starting
 * configuration, and onConfigurationChanged compares each new one against it to decide whether to
 * call refreshOnVisible now or set needsRefresh. onStatusMessageChanged creates or updates the
 * dialog and shows it, and onLoadingStarted dismisses it; onDestroy calls onLoadingStarted.
 * passThrough checks the app token and can call onLoadingFinished, which invokes
 * JiGuangLoginUtil's loginAuthDialog(0). Subclasses fill in refreshOnVisible, loadData and
 * onStatusHidden, which are empty here.
 */
package com.weldalia.basketball.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.alsafen.liveplus.LiveApp;
import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.push.JiGuangLoginUtil;
import cn.alsafen.liveplus.view.dialog.LoadingDialog;

import com.lib.common.base.BaseCommonFragment;

import ui.LiveCommonView;

public class BaseFragment extends BaseCommonFragment implements View.OnTouchListener, LiveCommonView {

    /**
     * Last seen screen width, seeded in onCreate and overwritten after each comparison in
     * onConfigurationChanged.
     */
    protected int screenWidthDp;

    protected int orientation;

    /**
     * needsRefresh marks a width change that arrived while the fragment was not on screen;
     * dataLoaded limits loadData to one call per created view.
     */
    protected boolean needsRefresh = false;
    protected boolean dataLoaded = false;

    protected LoadingDialog loadingDialog;

    /**
     * Holds the last value passed to setUserVisibleHint; isUserVisible ORs it with the framework
     * hint.
     */
    protected boolean userVisible;

    @Override
    public void onLoadingStarted() {
        // Dismisses only when the host activity is alive and a dialog exists and is showing; with
        // no dialog yet this does nothing.
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    public void onLoadingFinished() {
        JiGuangLoginUtil.getInstance().loginAuthDialog(0);
    }

    public boolean isUserVisible() {
        return getUserVisibleHint() || userVisible;
    }

    // 未登录时返回 false，可选择弹出登录
    @Override
    public boolean passThrough(boolean isDialog){
        // Only a null token counts as logged out, so any non-null token passes.
        if (LiveApp.getInstance().getToken() == null) {
            if (isDialog) {
                onLoadingFinished();
            }
            return false;
        }
        return true;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // A width change with the same orientation triggers a refresh, e.g. portrait staying
        // portrait while the width goes from 360 to 411. A rotation that also changes the width
        // does not, because the orientations differ.
        if (newConfig.orientation == orientation && newConfig.screenWidthDp != screenWidthDp) {
            // 方向不变但屏幕宽度变化，刷新界面
            if (getUserVisibleHint()
                    && isResumed()
                    && !isHidden()) {
                // Refresh right away only when the fragment is visible, resumed and not hidden;
                // otherwise needsRefresh records the pending change.
                refreshOnVisible();
            } else {
                needsRefresh = true;
            }
        }
        // Stored after the comparison so the next change is measured against this one, including
        // after rotations that skipped the refresh.
        orientation = newConfig.orientation;
        screenWidthDp = newConfig.screenWidthDp;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Baseline values for the first onConfigurationChanged comparison.
        screenWidthDp = getResources().getConfiguration().screenWidthDp;
        orientation = getResources().getConfiguration().orientation;
    }

    protected void refreshOnVisible() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses any showing loading dialog, then gives subclasses a chance to clear their
        // status through onStatusHidden.
        onLoadingStarted();
        onStatusHidden();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that onResume after the view is recreated calls loadData again.
        dataLoaded = false;
    }

    protected void loadData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // loadData runs on the first resume after onCreateView; later resumes of the same view
        // skip it.
        if (!dataLoaded) {
            loadData();
            dataLoaded = true;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // On stop, the host window's soft keyboard mode is set to always hidden.
        activity.getWindow()
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.setOnTouchListener(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
    }

    @Override
    public void onStatusMessageChanged(String statusMessage) {
        // The first message builds the dialog with its text and the l_loading_bg background; later
        // messages only change its text.
        if (loadingDialog == null) {
            loadingDialog = (LoadingDialog) new LoadingDialog.LoadingBuilder(getActivity()).setMessage(
                            statusMessage)
                    .setBackground(LiveApp.getInstance().getResources()
                            .getDrawable(R.drawable.l_loading_bg))
                    .create();
        } else {
            loadingDialog.setLoadingText(statusMessage);
        }

        // The dialog is created or updated even when the activity is gone or finishing, but it is
        // shown only while the activity is alive.
        if(getActivity() != null && !getActivity().isFinishing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void onStatusHidden() {

    }
}
