/*
 * Base fragment that gives subclasses a lazily inflated status layout, toast helpers, a network
 * check, and activity launching with a reusable argument Bundle. The status layout is inflated
 * from the ViewStub with id view_stub the first time it has to be shown, then cached in
 * statusLayout. activity and arguments are bound between attach and detach, and the root view
 * consumes every touch. The LiveCommonView callbacks forward to empty hooks that subclasses
 * override.
 */
package com.lib.common.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.common.R;
import com.lib.common.config.BaseApp;
import com.lib.common.view.StatusLayout;

import ui.LiveCommonView;

public class BaseCommonFragment extends Fragment implements View.OnTouchListener, LiveCommonView {
    protected Activity activity;
    protected Bundle arguments;
    protected StatusLayout statusLayout;

    public boolean isNetworkAvailable() {
        // Reads the flag that BaseApp keeps from connectivity broadcasts rather than asking the
        // system, and shows the no-network toast when that flag is false.
        boolean isNetConnected = BaseApp.isNetworkConnected();
        if (!isNetConnected) {
            showToastResource(R.string.l_hint_none_net);
        }
        return isNetConnected;
    }

    public void updateStatusLayoutCode(boolean visible, int state) {
        updateStatusLayout(visible, state, 0);
    }

    public void updateStatusLayoutVisible(boolean visible) {
        updateStatusLayoutCode(visible, 0);
    }

    public void updateStatusLayout(boolean visible, int state, int imageRes) {
        if (isDetached()) {
            return;
        }
        // Hiding never inflates the stub, so a fragment that only ever hides the status layout
        // keeps its view unchanged.
        if (!visible && this.statusLayout == null) {
            // 如果状态布局不可见，且statusLayout未初始化，则直接返回
            return;
        }
        if (this.statusLayout == null) {
            if (getView() == null) {
                return; // 如果视图未加载，直接返回
            }
            // 查找 ViewStub
            ViewStub viewStub = getView().findViewById(R.id.view_stub);
            if (viewStub == null) {
                return; // 如果 ViewStub 不存在，直接返回
            }
            // 加载 ViewStub 布局并获取 statusLayout
            this.statusLayout = viewStub.inflate().findViewById(R.id.status_layout);
        }

        // 如果 statusLayout 仍为 null，则直接返回
        if (this.statusLayout == null) {
            return;
        }

        // 更新 statusLayout 的可见性和状态
        if (visible) {
            this.statusLayout.setVisibility(View.VISIBLE);
            this.statusLayout.setState(state, imageRes);
            // A new listener is set on every visible update. It routes clicks to onStatusClick,
            // which does nothing unless a subclass overrides it.
            this.statusLayout.setClickListener(new StatusLayout.ClickListener() {
                @Override
                public void onClick(View v) {
                    onStatusClick(v);
                }
            });
        } else {
            this.statusLayout.setVisibility(View.GONE);
        }
    }

    protected void onStatusClick(View v) {

    }

    public void updateStatusLayoutWithMessage(boolean visible, int state, int imageRes, String message) {
        if (isDetached())
            return;
        updateStatusLayout(visible, state, imageRes);
        if (isDetached())
            return;
        // The message is set after updateStatusLayout has applied the state; a null or empty
        // message leaves the text as the state set it.
        if (visible && !TextUtils.isEmpty(message)) {
            if (this.statusLayout != null)
                this.statusLayout.setTvStatus(message);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host context is not an Activity.
        this.activity = (Activity) context;

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
        // arguments exists only from here until onDetach; because openActivityWithExtras clears
        // it, calling openActivity while detached fails on null.
        arguments = new Bundle();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.activity = null;
        if (arguments != null) {
            arguments.clear();
        }
        arguments = null;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true consumes every touch on the root view, so touches stop there and do not
        // reach views behind the fragment.
        return true;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.setOnTouchListener(this);
        Log.e("sss ", "onCreate: " + this.getClass().getSimpleName());
    }

    public boolean passThrough(boolean onTouch) {
        return onTouch;
    }

    public void onStatusShown() {

    }
    public void onStatusHidden() {

    }
    public void onStatusMessageChanged(String message) {

    }

    public void onLoadingStarted() {

    }

    public void onLoadingFinished() {

    }

    public void showToast(String msg) {
        ToastManager.getInstance().showToast(msg);
    }

    public void openActivity(Class<?> cls) {
        openActivityWithExtras(cls, arguments);
    }

    public void openActivityWithExtras(Class<?> cls, Bundle extras) {
        Intent intent = new Intent(getActivity(), cls);
        if (extras != null && !extras.isEmpty())
            intent.putExtras(extras);
        startActivity(intent);
        // Clears arguments even when a different Bundle was passed. Values put into arguments
        // therefore last for one launch: put a key and call openActivity, and the next launch
        // carries nothing unless the key is put again.
        arguments.clear();
    }

    /**
     * 显示资源字符串对应的toast
     *
     * @param res the resource id of the text content
     */
    public void showToastResource(int res) {
        ToastManager.getInstance().showToastResource(res);
    }

    @Override
    public void showToastMessage(String msg) {
        // Unlike showToast, which forces a long duration, this keeps whatever duration the shared
        // toast already has.
        ToastManager.getInstance().showToastWithoutDuration(msg);
    }

    // LiveCommonView: the API helpers' names for the hooks above. onStatusMessageChanged shows the
    // loading text, onLoadingStarted takes it away and onLoadingFinished asks a guest to log in.
    @Override
    public void showLoadingText(String text) {
        onStatusMessageChanged(text);
    }

    @Override
    public void hideLoading() {
        // hideLoading and onNotLoggedIn map to hooks named onLoadingStarted and onLoadingFinished;
        // all of them are empty here, so any behaviour comes from subclass overrides.
        onLoadingStarted();
    }

    @Override
    public void onNotLoggedIn() {
        onLoadingFinished();
    }
}
