/*
 * Shows a view in a PopupWindow framed by an arrow bubble, placed next to an anchor view. attach
 * must run first: it moves the content into the inflated container and sizes the arrow. It also
 * sizes the background bubble after layout and builds a focusable popup from the container's
 * measured size. show then picks a routine by the config's direction, reads the anchor's screen
 * location and opens the popup. Edge clamping writes offsets into the shared BubbleConfig and
 * redraws the bubble. Until attach runs, popup is null and the dismiss, listener and isShowing
 * calls do nothing.
 */
package com.lib.common.view.window;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.common.R;
import com.lib.basic.utils.ScreenUtils2;

public class PopupHelper {

    private FrameLayout container;

    private Context context;

    private PopupWindow popup;

    private View anchor;

    /**
     * Taken from the style in attach or replaced through setConfig; the show routines both read
     * and rewrite it.
     */
    private BubbleConfig config;

    private LArrowBubble bubble;

    public PopupHelper(Context context) {
        this.context = context;
        initViews();
    }

    private void initViews() {
        container = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.lp_popupwindow_layout, null);
        bubble = (LArrowBubble) container.findViewById(R.id.popupwindow_bgview);
    }

    /**
     * Places the popup above the anchor, centered and gap pixels higher. Example: popup 300 wide,
     * anchor 100 wide at x=50, offsets 0: the half difference of 100 exceeds the 50 pixels left of
     * the anchor, so offsetX becomes 50 and x = 50 - 100 + 50 = 0.
     */
    private void showAbove(View view) {
        int width = popup.getContentView().getMeasuredWidth();
        int height = popup.getContentView().getMeasuredHeight();

        int[] location = new int[2];
        view.getLocationOnScreen(location);

        int screenWidth = (int) (isPortrait() ? ScreenUtils2.screenWidth : ScreenUtils2.screenHeight);
        if (width / 2 - (view.getMeasuredWidth() / 2) + config.offsetX > location[0]) {
            config.setOffsetX(width / 2 - (view.getMeasuredWidth() / 2) - location[0]);
            bubble.invalidate();
            popup.showAtLocation(view, Gravity.NO_GRAVITY, location[0] - (width / 2 - (view.getMeasuredWidth() / 2)) + config.offsetX, location[1] - height - config.gap);
        } else if (width / 2 - (view.getMeasuredWidth() / 2) + config.arrowOffset > screenWidth - (location[0] + view.getMeasuredWidth())) {
            config.setArrowOffset(width / 2 - (view.getMeasuredWidth() / 2) + config.arrowOffset - (screenWidth - (location[0] + view.getMeasuredWidth())));
            bubble.invalidate();
            popup.showAtLocation(view, Gravity.NO_GRAVITY, location[0] - (width / 2 - (view.getMeasuredWidth() / 2)) - config.arrowOffset, location[1] - height - config.gap);
        } else {
            int offset = 0;
            offset = 0 != config.offsetX ? -config.offsetX : 0;

            // With flip nonzero the shift is arrowOffset; otherwise any stored offsetX is undone.
            int offsetX = 0 != config.flip ? config.arrowOffset : offset;
            popup.showAtLocation(view, Gravity.NO_GRAVITY, location[0] - (width / 2 - (view.getMeasuredWidth() / 2)) + offsetX, location[1] - height - config.gap);
        }
    }

    private void prepareLeft(View view) {
        int width = popup.getContentView().getMeasuredWidth();
        int height = popup.getContentView().getMeasuredHeight();

        int[] location = new int[2];
        view.getLocationOnScreen(location);
    }

    /**
     * Places the popup left of the anchor with gap pixels between them, centered vertically;
     * offsetY handles the top edge and flip holds the push up from the bottom. Example: popup 200
     * tall, anchor 40 tall at y=30: 80 exceeds 30, so offsetY becomes 50 and y = 30 + 20 - 100 +
     * 50 = 0.
     */
    private void showRight(View view) {
        int width = popup.getContentView().getMeasuredWidth();
        int height = popup.getContentView().getMeasuredHeight();

        int[] location = new int[2];
        view.getLocationOnScreen(location);

        int screenHeight = (int) (isPortrait() ? ScreenUtils2.screenHeight : ScreenUtils2.screenWidth);
        if (height / 2 - (view.getMeasuredHeight() / 2) + config.offsetY > location[1]) {
            config.setOffsetY(height / 2 - (view.getMeasuredHeight() / 2) - location[1]);
            bubble.invalidate();
            popup.showAtLocation(view, Gravity.NO_GRAVITY, location[0] - width - config.gap, location[1] + (view.getMeasuredHeight() / 2) - (height / 2) + config.offsetY);
        } else if (height / 2 - (view.getMeasuredHeight() / 2) + config.flip > screenHeight - location[1]) {
            config.setFlip(height / 2 - (view.getMeasuredHeight() / 2) + config.flip - (screenHeight - location[1]));
            bubble.invalidate();
            popup.showAtLocation(view, Gravity.NO_GRAVITY, location[0] - width - config.gap, location[1] + (view.getMeasuredHeight() / 2) - (height / 2) - config.flip);
        } else {
            int offset = 0;
            // A stored flip pulls the popup up; otherwise any stored offsetY pushes it down.
            offset = 0 != config.flip ? -config.flip : 0 == config.offsetY ? 0 : config.offsetY;

            popup.showAtLocation(view, Gravity.NO_GRAVITY, location[0] - width - config.gap, location[1] + (view.getMeasuredHeight() / 2) - (height / 2) + offset);
        }
    }

    /**
     * showAsDropDown offsets are relative to the anchor's bottom-left corner, so minus the half
     * difference centers the popup and gap sets the vertical spacing; the edge clamps match
     * showAbove.
     */
    private void showBelow(View view) {
        int width = popup.getContentView().getMeasuredWidth();
        int height = popup.getContentView().getMeasuredHeight();

        int[] location = new int[2];
        view.getLocationOnScreen(location);

        int screenWidth = (int) (isPortrait() ? ScreenUtils2.screenWidth : ScreenUtils2.screenHeight);
        if (width / 2 - (view.getMeasuredWidth() / 2) + config.offsetX > location[0]) {
            config.setOffsetX(width / 2 - (view.getMeasuredWidth() / 2) - location[0]);
            bubble.invalidate();
            popup.showAsDropDown(view, -(width / 2 - (view.getMeasuredWidth() / 2)) + config.offsetX, 0 + config.gap);
        } else if (width / 2 - (view.getMeasuredWidth() / 2) + config.arrowOffset > screenWidth - (location[0] + view.getMeasuredWidth())) {
            config.setArrowOffset(width / 2 - (view.getMeasuredWidth() / 2) + config.arrowOffset - (screenWidth - (location[0] + view.getMeasuredWidth())));
            bubble.invalidate();
            popup.showAsDropDown(view, -(width / 2 - (view.getMeasuredWidth() / 2)) - config.arrowOffset, 0 + config.gap);
        } else {
            int offset = 0;
            offset = 0 != config.offsetX ? -config.offsetX : 0;

            int offsetX = 0 != config.flip ? config.arrowOffset : offset;
            popup.showAsDropDown(view, -(width / 2 - (view.getMeasuredWidth() / 2)) + offsetX, 0 + config.gap);
        }
    }

    public boolean isPortrait() {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public void attach(View view, final ArrowStyle style) {
        // A view can have only one parent, so it is detached from any current one before being
        // added to the container.
        if (null != view.getParent()) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        this.anchor = view;
        this.config = style.getConfig();
        computeArrowSize(view, config);
        final FrameLayout parent = (FrameLayout) container.findViewById(R.id.popupwindow_parent);
        // Uses the measured size, which computeArrowSize fills in by measuring a view whose
        // measured size is still zero.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(view.getMeasuredWidth(), view.getMeasuredHeight());
        params.gravity = Gravity.LEFT;
        params.leftMargin = BubbleConfig.DIRECTION_LEFT == config.direction ? config.inset : 0;
        params.topMargin = BubbleConfig.DIRECTION_TOP == config.direction ? config.inset : 0;
        params.rightMargin = BubbleConfig.DIRECTION_RIGHT == config.direction ? config.inset : 0;
        params.bottomMargin = BubbleConfig.DIRECTION_BOTTOM == config.direction ? config.inset : 0;
        parent.addView(view, params);
        parent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed on the first call, so the bubble is resized and styled once per attach.
                parent.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) bubble.getLayoutParams();
                params.width = parent.getMeasuredWidth();
                params.height = parent.getMeasuredHeight();
                bubble.setStyle(style);
                bubble.setLayoutParams(params);
            }
        });
        // Measured before the popup is built so the window gets the content's full size, inset
        // included.
        container.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        popup = new PopupWindow(container, container.getMeasuredWidth(), container.getMeasuredHeight(), true);
        popup.setTouchable(true);
        popup.setAnimationStyle(R.style.PopupWindowAnim);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The show routines read this measured size for their centering math.
        popup.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
    }

    public void computeArrowSize(View view, BubbleConfig config) {
        // Measuring happens before the early return because attach reads the measured size even
        // when the arrow size is preset.
        if (view.getMeasuredWidth() == 0 && view.getMeasuredHeight() == 0)
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        if (config.width > 0 && config.inset > 0) return;
        switch (config.direction) {
            case BubbleConfig.DIRECTION_TOP:
            case BubbleConfig.DIRECTION_BOTTOM:
                if (view.getMeasuredWidth() <= 0) {
                    config.setSize(BubbleConfig.SIZE_MEDIUM);
                } else {
                    if (view.getMeasuredWidth() <= view.getMeasuredHeight()) {
                        // Example: content 60 by 80 with radius 8 gives width (60 + 16) / 6 = 12
                        // and inset 8; content 200 by 40 takes the eighth, giving 27 and 18.
                        config.width = (view.getMeasuredWidth() + (config.radius << 1)) / 6;
                        config.inset = config.width * 2 / 3;
                    } else {
                        config.width = (view.getMeasuredWidth() + (config.radius << 1)) / 8;
                        config.inset = config.width * 2 / 3;
                    }

                }
                break;
            case BubbleConfig.DIRECTION_LEFT:
            case BubbleConfig.DIRECTION_RIGHT:
                if (view.getMeasuredWidth() <= 0) {
                    config.setSize(BubbleConfig.SIZE_LARGE);
                } else {
                    // Left and right arrows scale from the height: content 300 by 100 with radius
                    // 8 gives (100 + 16) / 6 = 19 and inset 12.
                    if (view.getMeasuredWidth() <= view.getMeasuredHeight()) {
                        config.width = (view.getMeasuredHeight() + (config.radius << 1)) / 8;
                        config.inset = config.width * 2 / 3;
                    } else {
                        config.width = (view.getMeasuredHeight() + (config.radius << 1)) / 6;
                        config.inset = config.width * 2 / 3;
                    }
                }
                break;
        }
    }

    public void dismiss() {
        if (null != popup) {
            popup.dismiss();
        }
    }

    public BubbleConfig getConfig() {
        return config;
    }

    public PopupWindow getPopup() {
        return popup;
    }

    public boolean isShowing() {
        if (null != popup) {
            return popup.isShowing();
        }
        return false;
    }

    /**
     * Has no effect before attach, since popup is still null.
     */
    public void setOnDismissListener(PopupWindow.OnDismissListener l) {
        if (null != popup) {
            popup.setOnDismissListener(l);
        }
    }

    public void setConfig(BubbleConfig config) {
        this.config = config;
    }

    public void show(View view) {
        // DIRECTION_TOP shows the popup below the anchor, DIRECTION_BOTTOM above it and
        // DIRECTION_RIGHT to its left; any value outside the four constants does nothing.
        switch (config.direction) {
            case BubbleConfig.DIRECTION_LEFT:
                prepareLeft(view);
                break;
            case BubbleConfig.DIRECTION_TOP:
                showBelow(view);
                break;
            case BubbleConfig.DIRECTION_RIGHT:
                showRight(view);
                break;
            case BubbleConfig.DIRECTION_BOTTOM:
                showAbove(view);
                break;
        }
    }
}
