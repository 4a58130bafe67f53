/*
 * Base activity that applies shared window behaviour in onCreate: it overrides the open animation
 * from the slide mode, styles the status bar, wraps the window in a SlideFinishFrameLayout when
 * sliding is allowed, and registers itself with the app's activity manager until onDestroy.
 * slideMode is read before super.onCreate runs, so subclasses must set it first. It also pins the
 * font scale to 1 through getResources and onConfigurationChanged, and gives subclasses an extras
 * Bundle that lives from onCreate to onDestroy.
 */
package com.lib.common.base;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.common.R;
import com.lib.basic.utils.StatusBarUtils;
import com.lib.common.config.BaseApp;
import com.lib.common.view.SlideFinishFrameLayout;

public class BaseCommonActivity extends FragmentActivity {
    protected static final int MODE_FULL = 0;//全屏滑动
    protected static final int MODE_EDGE = 1;//边缘滑动
    protected static final int MODE_DISABLED = 2;//禁止滑动
    /**
     * Defaults to MODE_FULL. isSlideEnabled tests only MODE_FULL and MODE_EDGE, so an unlisted
     * value such as 5 turns sliding off while isSlideDisabled still returns false.
     */
    private int slideMode = MODE_FULL;
    protected Bundle extras;
    protected boolean isFullSlideMode() {
        return slideMode == MODE_FULL;
    }
    protected boolean isSlideEnabled() {
        return isFullSlideMode() || isEdgeSlideMode();
    }
    protected boolean isSlideDisabled() {
        return slideMode == MODE_DISABLED;
    }
    protected boolean isEdgeSlideMode() {
        return slideMode == MODE_EDGE;
    }

    /**
     * Like slideMode, read in onCreate, so setImmersiveStatusBar must run before super.onCreate.
     */
    private boolean statusBarEnabled = true;

    protected void setImmersiveStatusBar(boolean enable) {
        statusBarEnabled = enable;
    }

    protected boolean isStatusBarEnabled() {
        return statusBarEnabled;
    }

    protected boolean isLightStatusBar() {
        return true;
    }

    protected void attachSlideLayout() {
        if (isSlideEnabled()) {
            SlideFinishFrameLayout flSlideFinish = new SlideFinishFrameLayout(getApplicationContext());
            // Passes true only in MODE_EDGE, so the layout learns which of the two enabled modes
            // is active.
            flSlideFinish.attachToActivity(this, isEdgeSlideMode());
        }
    }
    /**
     * 修改slide 的模式，默认全屏可滑动
     */
    protected void setSlideMode(int mode) {
        slideMode = mode;
    }

    protected void setSlideEnabled(boolean enable) {
        setSlideMode(enable? MODE_FULL : MODE_DISABLED);
    }

    /**
     * isFinish true picks the closing pair and false the opening pair, and both are skipped when
     * sliding is off. SlideFinishFrameLayout.mode picks the other animation: closing with mode 2
     * gives (scale_in, right_out), while opening with mode 0 gives (right_in, left_out).
     */
    protected void applyActivityTransition(boolean isFinish){
        if (isFinish) {
            if (isSlideEnabled()) {
                int finishAnimation = R.anim.left_out;
                if (SlideFinishFrameLayout.mode == 1) {
                    finishAnimation = R.anim.left_in;
                } else if (SlideFinishFrameLayout.mode == 2) {
                    finishAnimation = R.anim.scale_in;
                }
                overridePendingTransition(finishAnimation, R.anim.right_out);
            }
        } else {
            if (isSlideEnabled()) {
                int finishAnimation = R.anim.left_out;
                if (SlideFinishFrameLayout.mode == 2) {
                    finishAnimation = R.anim.scale_out;
                }
                overridePendingTransition(R.anim.right_in, finishAnimation);
            }
        }
    }
    @Override
    public void finish() {
        super.finish();
        // Must follow super.finish, because overridePendingTransition applies to the transition
        // just requested.
        applyActivityTransition(true);
    }

    @Override
    public Resources getResources() {//禁止应用字体大小跟随系统变化
        Resources res = super.getResources();
        Configuration config = res.getConfiguration();
        // Resetting to defaults brings fontScale back to 1, so later calls skip this block until
        // the system scale changes again.
        if (config.fontScale != 1.0f) {
            Configuration configuration = new Configuration();
            configuration.setToDefaults(); // 设置默认
            res.updateConfiguration(configuration, res.getDisplayMetrics());
        }
        return res;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.fontScale != 1.0f) {
            // Called only for its side effect of resetting the configuration; the returned
            // Resources is discarded.
            getResources();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        applyActivityTransition(false);
        super.onCreate(bundle);
        if (isStatusBarEnabled()) {
            StatusBarUtils.setStatusBarStyle(this, isLightStatusBar());
        }
        attachSlideLayout();
        BaseApp.getInstance().getActivityManager().pushActivity(this);
        Log.e("sss ", "onCreate: " + this.getClass().getSimpleName());
        extras = new Bundle();
    }

    @Override
    protected void onDestroy() {
        BaseApp.getInstance().getActivityManager().removeActivity(this);
        if (extras != null) {
            extras.clear();
        }
        // extras is null after onDestroy, so code that runs later must not touch it.
        extras = null;
        super.onDestroy();
    }
}
