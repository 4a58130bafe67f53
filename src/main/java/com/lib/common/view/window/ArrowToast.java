/*
 * Shows a view inside an arrow bubble as a toast placed above an anchor view. show wraps the
 * content in the inflated container, sizes the arrow from the style's BubbleConfig and prepares a
 * Toast, but displays nothing. refreshPosition then reads the anchor's screen location, clamps the
 * bubble against the screen edges and shows the toast. It reads config and toast, so show must run
 * first, and the clamping writes back into that shared config.
 */
package com.lib.common.view.window;

import android.content.Context;
import android.content.res.Configuration;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.common.R;
import com.lib.basic.utils.ScreenUtils2;
import com.lib.common.config.BaseApp;

public class ArrowToast {

    private FrameLayout container;

    private Context context;

    private Toast toast;

    private LArrowBubble bubble;

    private View anchor;

    private BubbleConfig config;


    /**
     * Makes the global layout callback size and style the bubble only once per instance; the
     * listener itself stays registered.
     */
    private boolean positioned = false;

    public ArrowToast(Context context) {
        this.context = context;
        initViews();
    }

    private void initViews() {
        container = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.lp_arrow_toast_layout, null);
        bubble = (LArrowBubble) container.findViewById(R.id.toast_bgview);
    }

    /**
     * Centers the container on the anchor and lifts it above by its height, the gap and a further
     * 25dp. Example: container 300 wide, anchor 100 wide at x=50, offsets 0: the half difference
     * of 100 exceeds 50, so offsetX becomes 50 and x = 50 - 100 + 50 = 0, pinning the toast to the
     * left edge. An anchor 60 wide at x=1000 on a 1080-wide screen leaves 20 on the right; 120
     * exceeds that, so arrowOffset becomes 100 and x = 780.
     */
    private void updatePosition(View view) {
        int width = container.getMeasuredWidth();
        int height = container.getMeasuredHeight();

        int[] location = new int[2];
        view.getLocationOnScreen(location);

        // In landscape the screen height value serves as the horizontal extent.
        int screenWidth = (int) (isPortrait() ? ScreenUtils2.screenWidth : ScreenUtils2.screenHeight);
        if (width / 2 - (view.getMeasuredWidth() / 2) + config.offsetX > location[0]) {
            config.setOffsetX(width / 2 - (view.getMeasuredWidth() / 2) - location[0]);
            bubble.invalidate();
            toast.setGravity(Gravity.TOP | Gravity.LEFT, location[0] - (width / 2 - (view.getMeasuredWidth() / 2)) + config.offsetX, location[1] - height - config.gap - ScreenUtils2.dip2px(25));
        } else if (width / 2 - (view.getMeasuredWidth() / 2) + config.arrowOffset > screenWidth - (location[0] + view.getMeasuredWidth())) {
            config.setArrowOffset(width / 2 - (view.getMeasuredWidth() / 2) + config.arrowOffset - (screenWidth - (location[0] + view.getMeasuredWidth())));
            bubble.invalidate();
            toast.setGravity(Gravity.TOP | Gravity.LEFT, location[0] - (width / 2 - (view.getMeasuredWidth() / 2)) - config.arrowOffset, location[1] - height - config.gap - ScreenUtils2.dip2px(25));
        } else {
            int offset = 0;
            // offsetX and arrowOffset persist in the config. Each arrowOffset clamp adds to the
            // stored value, so repeated calls build on earlier ones.
            offset = 0 != config.offsetX ? -config.offsetX : 0;

            // A nonzero flip selects arrowOffset as the shift; otherwise a stored offsetX is
            // undone.
            int offsetX = 0 != config.flip ? config.arrowOffset : offset;
            toast.setGravity(Gravity.TOP | Gravity.LEFT, location[0] - (width / 2 - (view.getMeasuredWidth() / 2)) + offsetX, location[1] - height - config.gap - ScreenUtils2.dip2px(25));
        }
        toast.show();
    }

    public boolean isPortrait() {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public void show(View view, final ArrowStyle style) {
        this.anchor = view;
        this.config = style.getConfig();
        // Fills in arrow width and inset only when the config lacks them; the margins below depend
        // on these.
        computeArrowSize(view, config);
        final FrameLayout parent = (FrameLayout) container.findViewById(R.id.toast_parent);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.LEFT;
        // Only the margin on the side named by direction gets the inset, reserving that strip of
        // the bubble for the style's drawing.
        params.leftMargin = BubbleConfig.DIRECTION_LEFT == config.direction ? config.inset : 0;
        params.topMargin = BubbleConfig.DIRECTION_TOP == config.direction ? config.inset : 0;
        params.rightMargin = BubbleConfig.DIRECTION_RIGHT == config.direction ? config.inset : 0;
        params.bottomMargin = BubbleConfig.DIRECTION_BOTTOM == config.direction ? config.inset : 0;
        parent.addView(view, params);
        parent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (!positioned) {
                    positioned = true;
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) bubble.getLayoutParams();
                    // Stretches the background bubble to the parent's measured size, content plus
                    // inset margin, and gives it the style only now so drawing starts with real
                    // dimensions.
                    params.width = parent.getMeasuredWidth();
                    params.height = parent.getMeasuredHeight();
                    bubble.setStyle(style);
                    bubble.setLayoutParams(params);
                }
            }
        });
        toast = new Toast(BaseApp.getInstance().getApplicationContext());
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(container);
        // Measuring now lets updatePosition read the container's width and height without waiting
        // for a layout pass.
        toast.getView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

    }

    public void dismiss() {
        if (null != toast) {
            toast.cancel();
        }
    }

    /**
     * Only DIRECTION_BOTTOM positions and shows the toast; for other directions nothing is
     * displayed.
     */
    public void refreshPosition(View view) {
        switch (config.direction) {
            case BubbleConfig.DIRECTION_BOTTOM:
                updatePosition(view);
                break;
        }
    }

    public void computeArrowSize(View view, BubbleConfig config) {
        // Preset or earlier values are kept, and in that case the view is not measured here.
        if (config.width > 0 && config.inset > 0) return;
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        switch (config.direction) {
            case BubbleConfig.DIRECTION_TOP:
            case BubbleConfig.DIRECTION_BOTTOM:
                if (view.getMeasuredWidth() <= 0) {
                    config.setSize(BubbleConfig.SIZE_MEDIUM);
                } else {
                    if (view.getMeasuredWidth() <= view.getMeasuredHeight()) {
                        // Example: content 60 by 80 with radius 8 gives width (60 + 16) / 6 = 12
                        // and inset 12 * 2 / 3 = 8; wider content of 200 by 40 takes the eighth
                        // instead, giving 27 and 18.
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
                // Left and right arrows scale from the content height instead, with the divisors
                // swapped.
                if (view.getMeasuredWidth() <= 0) {
                    config.setSize(BubbleConfig.SIZE_LARGE);
                } else {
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
}
