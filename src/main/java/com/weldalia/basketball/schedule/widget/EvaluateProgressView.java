/*
 * Compound view that inflates a layout with five indicator images, a bar and a percentage label,
 * then drives them through two setters. setProgress sizes the bar as a share of the base track's
 * width, which is captured after the first layout pass. setType chooses how many indicators are
 * visible, counted backward from the fifth. The two setters are independent and may be called in
 * either order.
 */
package com.weldalia.basketball.schedule.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.alsafen.liveplus.R;

import com.lib.basic.utils.ScreenUtils2;

public class EvaluateProgressView extends LinearLayout {
    private ImageView indicator1, indicator2, indicator3, indicator4, indicator5;
    private android.widget.LinearLayout progressBase;
    private View progressView;

    private TextView progressText;
    private int baseWidth;


    public EvaluateProgressView(Context context) {
        this(context, null);
    }

    public EvaluateProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EvaluateProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_evaluate_progress, this, true);
        indicator1 = findViewById(R.id.iv1);
        indicator2 = findViewById(R.id.iv2);
        indicator3 = findViewById(R.id.iv3);
        indicator4 = findViewById(R.id.iv4);
        indicator5 = findViewById(R.id.iv5);
        progressBase = findViewById(R.id.ll_progress_base);
        progressView = findViewById(R.id.view_progress);
        progressText = findViewById(R.id.tv_progress);

        // The width is known only after layout, so it is read in a posted runnable; until then
        // baseWidth stays 0.
        progressBase.post(new Runnable() {
            @Override
            public void run() {
                baseWidth = progressBase.getWidth();
            }
        });
    }

    public void setProgress(float progresss) {

        // If called before the posted measurement has run, the track width is taken as 120dp.
        if (baseWidth == 0) {
            baseWidth = ScreenUtils2.dpToPx(120);
        }
        // progresss is a percentage: 40 on a 300px track gives a 120px bar. The int cast drops
        // fractional pixels, and values over 100 give a bar wider than the track.
        float width = baseWidth * (progresss / 100);
        ViewGroup.LayoutParams params = progressView.getLayoutParams();
        params.width = (int) width;
        progressView.setLayoutParams(params);

        // The label uses Java's float formatting, so 40 is shown as "40.0%".
        progressText.setText(progresss + "%");
    }

    public void setType(int typeIcon) {
        // Type n shows the last n indicators, so 1 shows only the fifth and 4 shows the second to
        // fifth. Any other value, including 0, 5 or a negative, shows all five. Hidden indicators
        // use INVISIBLE, so they keep their space and the row does not shift.
        switch (typeIcon) {
            case 1:
                indicator1.setVisibility(INVISIBLE);
                indicator2.setVisibility(INVISIBLE);
                indicator3.setVisibility(INVISIBLE);
                indicator4.setVisibility(INVISIBLE);
                indicator5.setVisibility(View.VISIBLE);
                break;
            case 2:
                indicator1.setVisibility(View.INVISIBLE);
                indicator2.setVisibility(View.INVISIBLE);
                indicator3.setVisibility(View.INVISIBLE);
                indicator4.setVisibility(View.VISIBLE);
                indicator5.setVisibility(View.VISIBLE);
                break;
            case 3:
                indicator1.setVisibility(View.INVISIBLE);
                indicator2.setVisibility(View.INVISIBLE);
                indicator3.setVisibility(View.VISIBLE);
                indicator4.setVisibility(View.VISIBLE);
                indicator5.setVisibility(View.VISIBLE);
                break;
            case 4:
                indicator1.setVisibility(View.INVISIBLE);
                indicator2.setVisibility(View.VISIBLE);
                indicator3.setVisibility(View.VISIBLE);
                indicator4.setVisibility(View.VISIBLE);
                indicator5.setVisibility(View.VISIBLE);
                break;
            default:
                indicator1.setVisibility(View.VISIBLE);
                indicator2.setVisibility(View.VISIBLE);
                indicator3.setVisibility(View.VISIBLE);
                indicator4.setVisibility(View.VISIBLE);
                indicator5.setVisibility(View.VISIBLE);

                break;
        }
    }
}
