/*
 * EditText that hides its hint while it has focus and puts it back when focus leaves, keeping the
 * hint in the view's tag between the two events.
 */
package com.alriria.live.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 手动控制编辑框提示隐藏/显示
 *
 */
public class HintEditText extends AppCompatEditText {
    public HintEditText(Context context) {
        super(context);
    }

    public HintEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HintEditText(Context context, AttributeSet attrs,
                        int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction,
                                  Rect previouslyFocusedRect) {
        // The tag is the only copy of the hint while focused, so other code that sets this view's
        // tag changes what is restored. Only a String tag is put back, so a hint of any other
        // CharSequence type is not restored.
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // 获取焦点，隐藏提示
        if (focused) {
            setTag(getHint()); // 将提示信息临时存入 tag
            setHint("");
        }
        // 失去焦点，恢复提示
        else {
            if (getTag() instanceof String) {
                setHint((String) getTag());
            }
        }
    }
}
