/*
 * Shows a small non-focusable bubble popup holding one line of white hint text, with an indicator
 * arrow drawn by the library's IndicatorDrawer. The constructor builds the TextView and attaches
 * it to the popup together with the arrow style. Only after that does it configure the underlying
 * PopupWindow, so the settings apply to the window PopupHelper holds at that point. Callers either
 * use show, which skips the call while already visible, or showAtAnchor, which drops the bubble
 * below an anchor view.
 */
package cn.alsafen.liveplus.view.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lib.basic.utils.ScreenUtils2;
import com.lib.common.view.window.ArrowStyle;
import com.lib.common.view.window.BubbleConfig;
import com.lib.common.view.window.IndicatorDrawer;
import com.lib.common.view.window.PopupHelper;

import cn.alsafen.liveplus.R;

public class AgreementHintPopup extends PopupHelper {
    public AgreementHintPopup(Context context) {
        super(context);
        initContent(context);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupPopup() {
        PopupWindow popup = getPopup();
        // Animation style 0 makes the bubble appear and disappear with no window animation.
        popup.setAnimationStyle(0);
        popup.setOutsideTouchable(true);
        // A non-null background drawable, here transparent, is what lets touches outside the popup
        // dismiss it.
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Not focusable, so the popup does not take key or input focus from the screen below it.
        popup.setFocusable(false);
    }

    private ArrowStyle buildPopupParams() {
        // Radius, gap and x offset are given in dp and converted to pixels; the gap is a negative
        // 4dp.
        BubbleConfig config = new BubbleConfig()
                .setSize(11)
                .setRadius(ScreenUtils2.dip2px(5f))
                .setDirection(4)
                .setGap(-ScreenUtils2.dip2px(4F))
                .setOffsetX(ScreenUtils2.dip2px(58F))
                .setColor(0x80222222);
        return new IndicatorDrawer(config);
    }

    private void initContent(Context context) {
        View layout;
        TextView text = new TextView(context);

        text.setText(R.string.select_agreement_hint);
        text.setTextColor(Color.WHITE);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        int horizontalPadding = ScreenUtils2.dip2px(10);
        int verticalPadding = ScreenUtils2.dip2px(11);
        text.setPadding(
                horizontalPadding,
                verticalPadding,
                horizontalPadding,
                verticalPadding
        );
        layout = text;
        attach(layout, buildPopupParams());

        setupPopup();
    }
    @Override
    public void show(View parentView) {
        // Guards against showing the same window a second time.
        if (!isShowing()) {
            super.show(parentView);
        }
    }
    public void showAtAnchor(View anchorView) {
        // Unlike show, this does not check isShowing; the offsets shift the bubble 20dp left and
        // 1dp up from the anchor's bottom-left corner.
        getPopup().showAsDropDown(anchorView, ScreenUtils2.dip2px(-20f), ScreenUtils2.dip2px(-1f));
    }
}
