/*
 * Header row with a title and an arrow; tapping either one toggles an expanded state. Taps pass
 * through ClickThrottle first. If an OnToggleListener is registered, it receives the tap and the
 * view does nothing else. Otherwise the arrow rotates half a turn and expanded flips.
 */
package com.weldalia.basketball.schedule.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.alsafen.liveplus.R;

import com.lib.basic.utils.ClickThrottle;
import com.lib.basic.utils.ScreenUtils2;

public class SeasonSelectionView extends LinearLayout {
    private TextView titleView;
    private ImageView arrowImage;
    private OnToggleListener selectionListener;
    /**
     * Tracks which way the arrow points; toggle changes it only when no listener is set.
     */
    private boolean expanded = false;

    public SeasonSelectionView(@NonNull Context context) {
        this(context, null);
    }

    public SeasonSelectionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeasonSelectionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
         LayoutInflater.from(context).inflate(R.layout.layout_season_selection, this, true);
         titleView = findViewById(com.common.R.id.title);
         arrowImage = findViewById(R.id.arrow_image);
        // Caps the title at the screen width minus 60dp, e.g. 1080 - 165 = 915px at density 2.75.
        float maxWidth = ScreenUtils2.getScreenWidth(context) - ScreenUtils2.dip2px(60);
        titleView.setMaxWidth((int) maxWidth);
         titleView.setOnClickListener(this::onTitleClick);
         arrowImage.setOnClickListener(this::onArrowClick);
    }

    private void onTitleClick(View view) {
        toggle();
    }

    private void onArrowClick(View view) {
        toggle();
    }

    private void toggle() {
        if (ClickThrottle.isFastClick()) return;
        if (selectionListener != null ) {
            selectionListener.onToggle();
            return;
        }
        // Rotates 0 to 180 degrees when collapsed and 180 to 0 when expanded, about the arrow's
        // center; setFillAfter keeps the arrow at its end angle after the 300ms animation.
        float fromDegrees = expanded ? 180f : 0f;
        float toDegrees = expanded ? 0f : 180f;
        RotateAnimation rotateAnimation = new RotateAnimation(fromDegrees, toDegrees, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(300);
        rotateAnimation.setFillAfter(true);
        arrowImage.startAnimation(rotateAnimation);
        expanded = !expanded;
    }

    public void setOnSelectionListener(OnToggleListener listener) {
        this.selectionListener = listener;
    }

    public void setTitle(@NonNull String title) {
        titleView.setText(title);
    }


    public void attachDialog(SeasonSelectionDialog dlg) {
    }
    /**
     * An implementation takes over the tap entirely, including skipping the arrow rotation and the
     * expanded flip.
     */
    public interface OnToggleListener {
        void onToggle();
    }
}
