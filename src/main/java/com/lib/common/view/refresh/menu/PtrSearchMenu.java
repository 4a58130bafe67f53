/*
 * Inflates a search box into a pull-to-refresh header and reacts to the header's callbacks. The
 * keyboard's search action hands the typed text to the registered SearchListener. A position
 * change whose height differs from this view's height by more than dip2px(5) clears the box's
 * focus, and a reset empties the box. The prepare, begin, complete and finish callbacks do nothing
 * here.
 */
package com.lib.common.view.refresh.menu;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.common.R;
import com.lib.basic.utils.ScreenUtils2;
import com.lib.common.view.refresh.PtrUiHandler;

public class PtrSearchMenu extends FrameLayout implements PtrUiHandler {

    EditText editText;

    public PtrSearchMenu(Context context) {
        this(context, null, 0);
    }

    public PtrSearchMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PtrSearchMenu(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(context, R.layout.c_ptr_menu_search, this);
        // The inflated layout must provide an EditText with id edit, or the listener setup below
        // throws.
        editText = (EditText) findViewById(R.id.edit);
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String s = editText.getText().toString();
                    if (!TextUtils.isEmpty(s) && null != listener) {
                        listener.onSearch(s);
                    }
                    // The search action is reported as handled even when the text is empty or no
                    // listener is set; any other action returns false and passes through.
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onPositionChange(int top, int bottom, int height) {
        // Compares the reported height with this view's laid-out height; only a difference above
        // dip2px(5) counts as movement, so small jitter keeps the focus.
        int diff = Math.abs(height - getHeight());
        if (diff > ScreenUtils2.dip2px(5)) {
            //移动的时候，清除编辑框焦点
            if (null != editText) {
                editText.clearFocus();
            }
        }
    }

    @Override
    public void onReset() {
        //清空编辑框数据
        if (null != editText) {
            editText.setText("");
        }
    }

    @Override
    public void onRefreshPrepare() {

    }

    @Override
    public void onRefreshBegin() {

    }

    @Override
    public void onRefreshComplete() {

    }

    @Override
    public void onRefreshFinish() {

    }

    public interface SearchListener {
        void onSearch(String text);
    }

    /**
     * Null until setOnSearchListener is called; search presses are ignored while it is null.
     */
    private SearchListener listener;

    public void setOnSearchListener(SearchListener o) {
        listener = o;
    }

}
