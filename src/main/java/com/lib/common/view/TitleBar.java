package com.lib.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.alsafen.liveplus.R;

import com.lib.basic.utils.DeviceUtils;
import com.lib.basic.utils.ScreenUtils2;

/**
 * Title bar with a back button on the left, a centred title, an optional button on the right and a
 * divider line along the bottom. Its children are built in code. A layout sets them with framework
 * attributes: android:text is the title, android:hint the right button's text,
 * android:drawableLeft replaces the back arrow and android:drawableRight is the right button's
 * icon.
 */
public class TitleBar extends RelativeLayout {
    /** Framework attributes read from the layout, in ascending id order as TypedArray needs. */
    private static final int[] ATTRS = {android.R.attr.text, android.R.attr.hint,
            android.R.attr.drawableLeft, android.R.attr.drawableRight};
    private static final int DARK_TEXT = 0xFF333333;

    private final TextView leftView;
    private final TextView titleView;
    private View rightView;
    private final View line;
    private int barHeight = ScreenUtils2.dip2px(48);
    private boolean immersive;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        CharSequence title = a.getText(0);
        CharSequence rightText = a.getText(1);
        Drawable leftIcon = a.getDrawable(2);
        Drawable rightIcon = a.getDrawable(3);
        a.recycle();

        int padding = ScreenUtils2.dip2px(12);
        leftView = new TextView(context);
        leftView.setGravity(Gravity.CENTER_VERTICAL);
        leftView.setPadding(padding, 0, padding, 0);
        leftView.setTextColor(DARK_TEXT);
        leftView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        setLeftBtn(leftIcon != null ? leftIcon : getResources().getDrawable(R.drawable.l_titlebar_back), null);
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        leftParams.addRule(ALIGN_PARENT_LEFT);
        addView(leftView, leftParams);

        titleView = new TextView(context);
        titleView.setTextColor(DARK_TEXT);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.getPaint().setFakeBoldText(true);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setMaxWidth(ScreenUtils2.dip2px(220));
        titleView.setText(title);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(CENTER_IN_PARENT);
        addView(titleView, titleParams);

        TextView right = new TextView(context);
        right.setGravity(Gravity.CENTER_VERTICAL);
        right.setPadding(padding, 0, padding, 0);
        right.setTextColor(DARK_TEXT);
        right.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        right.setText(rightText);
        right.setCompoundDrawablesWithIntrinsicBounds(null, null, rightIcon, null);
        right.setVisibility(rightText == null && rightIcon == null ? GONE : VISIBLE);
        setRightView(right);

        line = new View(context);
        line.setBackgroundColor(0xFFE5E5E5);
        LayoutParams lineParams = new LayoutParams(LayoutParams.MATCH_PARENT, 1);
        lineParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(line, lineParams);
    }

    /**
     * Unless the layout fixes the height, the bar is barHeight tall plus its top padding, which
     * holds the status bar height while immersive.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(barHeight + getPaddingTop() + getPaddingBottom(),
                    MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public View getLeftView() {
        return leftView;
    }

    public View getRightView() {
        return rightView;
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setTitleColor(int color) {
        titleView.setTextColor(color);
    }

    public void setLeftBtn(Drawable icon, String text) {
        if (icon != null) {
            icon = icon.mutate();
        }
        leftView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        leftView.setText(text);
    }

    public void setLeftBtnClickListener(OnClickListener listener) {
        leftView.setOnClickListener(listener);
    }

    public void setLeftVisible(boolean visible) {
        leftView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setRightBtnClickListener(OnClickListener listener) {
        rightView.setOnClickListener(listener);
    }

    public void setRightBtnVisible(boolean visible) {
        rightView.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Applies to the default right button only; a view given to setRightView keeps its colours.
     */
    public void setRightTextColor(int color) {
        if (rightView instanceof TextView) {
            ((TextView) rightView).setTextColor(color);
        }
    }

    /**
     * Replaces the right button with the given view, which keeps its own click listeners.
     */
    public void setRightView(View view) {
        if (rightView != null) {
            removeView(rightView);
        }
        rightView = view;
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        params.addRule(ALIGN_PARENT_RIGHT);
        addView(view, params);
    }

    public void setShowLine(boolean show) {
        line.setVisibility(show ? VISIBLE : GONE);
    }

    public void setBottomLineVisible(boolean visible) {
        setShowLine(visible);
    }

    public void setDividerVisible(boolean visible) {
        setShowLine(visible);
    }

    /**
     * Immersive bars draw under a transparent status bar, so they pad their top by its height.
     */
    public void setImmersive(boolean immersive) {
        if (this.immersive == immersive) {
            return;
        }
        this.immersive = immersive;
        int statusBar = DeviceUtils.getStatusBarHeight(getContext());
        setPadding(getPaddingLeft(), getPaddingTop() + (immersive ? statusBar : -statusBar),
                getPaddingRight(), getPaddingBottom());
    }

    public void setTitleBarHeight(int height) {
        barHeight = height;
        requestLayout();
    }

    /**
     * Light style is dark text and icons for a light background; otherwise they are white.
     */
    public void setLightStyle(boolean light) {
        int color = light ? DARK_TEXT : Color.WHITE;
        titleView.setTextColor(color);
        leftView.setTextColor(color);
        setRightTextColor(color);
        Drawable back = leftView.getCompoundDrawables()[0];
        if (back != null) {
            if (light) {
                back.clearColorFilter();
            } else {
                back.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
            }
        }
    }

    /**
     * false lays the bar transparently over dark content, as on the full screen video pages.
     */
    public void setTitleBarMode(boolean opaque) {
        if (!opaque) {
            setBackgroundColor(Color.TRANSPARENT);
            setShowLine(false);
        }
        setLightStyle(opaque);
    }
}
