/*
 * Fades a RelativeLayout bar in as the AppBarLayout it depends on scrolls away, with
 * CoordinatorLayout calling onDependentViewChanged on each app bar move. Each call caps the scroll
 * distance at the bar's height, shows the header controls only when fully expanded, switches the
 * status bar style past 48dp and points the back button at the top activity.
 */
package com.weldalia.basketball.schedule.util;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import cn.alsafen.liveplus.LiveApp;
import cn.alsafen.liveplus.R;

import com.weldalia.basketball.schedule.widget.ScoreDataHeaderView;
import com.google.android.material.appbar.AppBarLayout;
import com.lib.basic.utils.ScreenUtils2;
import com.lib.basic.utils.StatusBarUtils;

public class AlphaBehavior extends CoordinatorLayout.Behavior<RelativeLayout> {

    public AlphaBehavior() {
    }

    public AlphaBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private static void finishActivity(Activity activity, View v) {
        activity.finish();
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull RelativeLayout child, @NonNull View dependency) {
        // Only an AppBarLayout triggers onDependentViewChanged, and the ViewGroup cast there
        // relies on this check.
        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull RelativeLayout child, @NonNull View dependency) {
        // The app bar's top goes negative as it collapses, so its absolute value is the scrolled
        // distance. It is capped at the child height so alpha stays within 0..1: a 150px child
        // with top -300 gives y 150 and alpha 1.
        float y = Math.abs(dependency.getTop());
        if (y >= child.getHeight()) {
            y = child.getHeight();
        }
        View header = ((ViewGroup) dependency).getChildAt(0);
        if (header != null) {
            // Expects the app bar's first child to be a ViewGroup whose first child is the
            // ScoreDataHeaderView. Its controls show only while y is exactly 0.
            ScoreDataHeaderView scoreDataHeaderView = (ScoreDataHeaderView) ((ViewGroup) header).getChildAt(0);
            if (scoreDataHeaderView != null) {
                scoreDataHeaderView.setControlsVisible(y == 0);
            }
        }
        float alpha = y / (float) child.getHeight();
        View back = child.findViewById(R.id.back);
        // Status bar style, alpha and the back click all need the app's activity manager. Without
        // it the child keeps its previous alpha.
        if (LiveApp.getInstance() != null && LiveApp.getInstance().getActivityManager() != null) {
            Activity activity = LiveApp.getInstance().getActivityManager().getTopActivity();
            StatusBarUtils.setStatusBarStyle(activity, y >= ScreenUtils2.dip2px(48.f));
            child.setAlpha(alpha);
            if (back != null) {
                back.setOnClickListener(view -> finishActivity(activity, view));
            }
        }

        return true;
    }

}
