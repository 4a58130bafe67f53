/*
 * Builds the badge look in code: a red rounded background with centred white text.
 */
package cn.alsafen.liveplus.view.tab;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Red badge on a tab, showing a count or, when empty, a dot.
 */
public class MsgView extends AppCompatTextView {

    public MsgView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MsgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xFFFA253E);
        // A radius far larger than any badge's half-height rounds the ends fully, giving a circle
        // when width equals height.
        background.setCornerRadius(100 * getResources().getDisplayMetrics().density);
        setBackground(background);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
    }
}
