package com.lib.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lib.basic.utils.ScreenUtils2;

/**
 * Page state shown over or instead of the content: an image above a line of text. State 1 and 5
 * are no network, 3 is an empty list with the caller's image and any other state is "no data";
 * a tap anywhere is reported to the ClickListener so the page can retry. The page shows its content
 * by hiding this view.
 */
public class StatusLayout extends FrameLayout {
    private static final int STATE_EMPTY = 0;
    private static final int STATE_NO_NETWORK = 1;
    private static final int STATE_OFFLINE = 5;

    private final ImageView statusImage;
    private final TextView statusText;

    public StatusLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER_HORIZONTAL);
        addView(column, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        statusImage = new ImageView(context);
        column.addView(statusImage);
        statusText = new TextView(context);
        statusText.setTextColor(0xFF999999);
        statusText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        statusText.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        textParams.topMargin = ScreenUtils2.dip2px(12);
        column.addView(statusText, textParams);
        setState(STATE_EMPTY, 0);
    }

    private static boolean isNetworkState(int state) {
        return state == STATE_NO_NETWORK || state == STATE_OFFLINE;
    }

    /**
     * Shows the state with its default text, and imageRes or, when it is 0, the state's default
     * image.
     */
    public void setState(int state, int imageRes) {
        setStatusImage(state, imageRes);
        statusText.setText(isNetworkState(state) ? getResources().getString(com.common.R.string.l_hint_none_net)
                : "暂无数据");
    }

    public void setStatus(int state, int imageRes) {
        setState(state, imageRes);
    }

    public void showState(int state, int imageRes) {
        setState(state, imageRes);
    }

    public void showStatus(int state, int imageRes) {
        setState(state, imageRes);
    }

    /**
     * Like setState but keeps the current text.
     */
    public void setStatusImage(int state, int imageRes) {
        if (imageRes == 0) {
            imageRes = isNetworkState(state) ? com.lib.sdk.R.drawable.cba_no_net_work
                    : com.lib.sdk.R.drawable.cba_no_data_normal;
        }
        statusImage.setImageResource(imageRes);
    }

    public void showNoNetwork() {
        setVisibility(VISIBLE);
        setState(STATE_NO_NETWORK, 0);
    }

    public void setTvStatus(String text) {
        statusText.setText(text);
    }

    public void setClickListener(final ClickListener listener) {
        setOnClickListener(listener == null ? null : new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
            }
        });
    }

    public interface ClickListener {
        void onClick(View v);
    }
}
