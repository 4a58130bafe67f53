/*
 * Pull-to-refresh header built from an inflated layout that holds a rotating view, a progress
 * view, a title and a last-update line. Callers step it through the PtrUiCallback methods.
 * showPullDown flips the rotating view back and refreshes the last-update text, and
 * showReleaseToRefresh flips it up. showRefreshing swaps the rotating view for the progress view,
 * and showComplete hides both and stamps lastUpdateMillis. That timestamp is the state shared
 * between calls: getLastUpdateTime reads it on the next pull, so the first pull shows no
 * last-update line.
 */
package com.lib.common.view.refresh.header;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.R;
import com.lib.common.view.refresh.PtrUiCallback;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PtrCloudHeader extends RelativeLayout implements PtrUiCallback {
    /**
     * The two rotations mirror each other about the view's center, and fillAfter holds the end
     * angle, so the view stays turned between showReleaseToRefresh and the next showPullDown.
     */
    protected RotateAnimation rotateUp;
    protected RotateAnimation rotateDown;
    protected View rotateView;
    protected TextView titleView;
    protected TextView lastUpdateView;
    protected View progressBar;

    /**
     * Read only while the constructor builds the rotations, so changing it afterwards does not
     * alter their duration.
     */
    protected int animDuration = 150;// header view animation duration

    /**
     * Set by showComplete; a stamp later than the current clock also yields no text, because
     * getLastUpdateTime rejects a negative elapsed time.
     */
    protected long lastUpdateMillis = -1;// last update time, -1 hides the last update view
    protected SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * When false, updateLastUpdateView hides the line whatever lastUpdateMillis holds.
     */
    protected boolean showLastUpdate = true;

    public PtrCloudHeader(Context context) {
        this(context, null);
    }

    public PtrCloudHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PtrCloudHeader(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        //动画
        rotateUp = new RotateAnimation(0, -180, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateUp.setInterpolator(new LinearInterpolator());
        rotateUp.setDuration(animDuration);
        rotateUp.setFillAfter(true);

        rotateDown = new RotateAnimation(-180, 0, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateDown.setInterpolator(new LinearInterpolator());
        rotateDown.setDuration(animDuration);
        rotateDown.setFillAfter(true);

        //加载layout
        inflate(context, R.layout.c_ptr_cloud_header, this);
        // The four views are looked up by id in the just-inflated layout and kept for the state
        // methods.
        rotateView = findViewById(R.id.ptr_header_rotate_view);
        titleView = (TextView) findViewById(R.id.ptr_header_title);
        lastUpdateView = (TextView) findViewById(R.id.ptr_header_last_update);
        progressBar = findViewById(R.id.ptr_header_rotate_view_progressbar);
        setBackgroundColor(Color.parseColor("#FF138AE6"));
    }

    @Override
    public void showRefreshing() {
        // Hides the rotating view first so only the progress view shows activity while loading.
        hideRotateView();
        progressBar.setVisibility(VISIBLE);
        titleView.setText(R.string.cube_ptr_refreshing);
    }

    @Override
    public void showPullDown() {
        // Recomputes the label on every pull, so the elapsed time is measured at the moment this
        // pull starts.
        updateLastUpdateView();
        progressBar.setVisibility(View.INVISIBLE);
        titleView.setText(R.string.cube_ptr_pull_down_to_refresh);
        if (null != rotateView) {
            rotateView.setVisibility(View.VISIBLE);
            // rotateDown runs from -180 back to 0, undoing the turn left by showReleaseToRefresh.
            rotateView.startAnimation(rotateDown);
        }

    }

    @Override
    public void showReleaseToRefresh() {
        titleView.setText(R.string.cube_ptr_release_to_refresh);
        if (null != rotateView) {
            rotateView.startAnimation(rotateUp);
        }
    }

    @Override
    public void showComplete() {
        hideRotateView();
        progressBar.setVisibility(View.INVISIBLE);
        titleView.setText(getResources().getString(R.string.cube_ptr_refresh_complete));
        // Records the completion time, which the next showPullDown turns into elapsed text.
        lastUpdateMillis = System.currentTimeMillis();
    }

    @Override
    public void resetHeader() {
        hideRotateView();
    }

    @Override
    public void onPositionChanged(int i, int i1, int i2) {

    }

    protected void hideRotateView() {
        // Clearing the animation drops the rotation held by fillAfter.
        rotateView.setAnimation(null);
        rotateView.setVisibility(View.INVISIBLE);
    }

    /**
     * Returns null when no completion is recorded or the clock is behind the stamp;
     * updateLastUpdateView hides the line on null or empty text.
     */
    protected String getLastUpdateTime() {
        if (lastUpdateMillis == -1) {
            return null;
        }
        long diffTime = new Date().getTime() - lastUpdateMillis;
        int seconds = (int) (diffTime / 1000);
        if (diffTime < 0) {
            return null;
        }
        // Rejects a negative result of the narrowing cast from long to int.
        if (seconds < 0) {
            return null;
        }

        StringBuilder sb = new StringBuilder();
        sb.append(getContext().getString(R.string.cube_ptr_last_update));

        // Anything under one minute is shown as 1 minute: 45 s gives 45 / 60 = 0, so 1 is printed.
        if (seconds / 60 == 0) {
            sb.append(1 + getContext().getString(R.string.cube_ptr_minutes_ago));
        } else if (seconds / 60 > 60) {
            int hourValue = (seconds / 60) / 60;
            // Past 24 whole hours the absolute time is printed with dateFormat; exactly 24 hours
            // still prints as hours.
            if (hourValue > 24) {
                Date date = new Date(lastUpdateMillis);
                sb.append(dateFormat.format(date));
            } else {
                sb.append(hourValue + getContext().getString(R.string.cube_ptr_hours_ago));
            }
        } else {
            sb.append((seconds / 60) + getContext().getString(R.string.cube_ptr_minutes_ago));
        }

        return sb.toString();
    }

    protected void updateLastUpdateView() {
        if (!showLastUpdate) {
            lastUpdateView.setVisibility(View.GONE);
        } else {
            String time = getLastUpdateTime();
            if (TextUtils.isEmpty(time)) {
                lastUpdateView.setVisibility(View.GONE);
            } else {
                lastUpdateView.setVisibility(View.VISIBLE);
                lastUpdateView.setText(time);
            }
        }
    }
}
