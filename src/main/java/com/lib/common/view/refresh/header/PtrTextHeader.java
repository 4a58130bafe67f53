/*
 * Text-only pull-to-refresh header that shows one centered, grey, 14 sp TextView across the full
 * width. Each state callback swaps in one of four strings. resetHeader falls back to the pull
 * text, and setTexts changes only the pull and release strings and displays the new pull text
 * straight away. onPositionChanged does nothing, so the text never follows the pull distance.
 */
package com.lib.common.view.refresh.header;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lib.basic.utils.ScreenUtils2;
import com.lib.common.view.refresh.PtrUiCallback;

public class PtrTextHeader extends FrameLayout implements PtrUiCallback {
    private TextView textView;

    private String pullText = "下拉显示更多比赛";
    private String releaseText = "松开显示更多比赛";
    private String loadingText = "加载中...";
    private String completeText = "加载完成";

    public PtrTextHeader(@NonNull Context context) {
        this(context,null);
    }

    public PtrTextHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public PtrTextHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Called from the three-argument constructor, to which the other two constructors chain, so
     * textView is ready before any callback or setTexts arrives.
     */
    private void initView(Context context) {
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setText(pullText);
        // The size is in scaled pixels, the default unit of setTextSize.
        textView.setTextSize(14);
        textView.setTextColor(Color.parseColor("#acacac"));
        // horizontal and vertical padding
        int horizontalPadding = ScreenUtils2.dip2px(15);
        int verticalPadding = ScreenUtils2.dip2px(10);
        textView.setPadding(horizontalPadding,verticalPadding,horizontalPadding,verticalPadding);
        // Width-filling params with center gravity keep the text centered horizontally, and the
        // wrapped height sizes the header to the text plus 10 dp of padding above and below.
        FrameLayout.LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(layoutParams);
        addView(textView);
    }

    @Override
    public void onPositionChanged(int status, int height, int offset) {

    }

    @Override
    public void showRefreshing() {
        textView.setText(loadingText);
    }

    @Override
    public void showPullDown() {
        textView.setText(pullText);
    }

    @Override
    public void showReleaseToRefresh() {
        textView.setText(releaseText);
    }

    @Override
    public void showComplete() {
        textView.setText(completeText);
    }

    @Override
    public void resetHeader() {
        textView.setText(pullText);
    }

    /**
     * Replaces the shown text at once, even during loading, so the loading text is lost until the
     * next state callback.
     */
    public void setTexts(String pullText,String releaseText){
        this.pullText = pullText;
        this.releaseText = releaseText;
        textView.setText(pullText);
    }
}
