/*
 * Draws a gift effect as a transparent overlay. show() draws up to 50 copies of one bitmap at
 * random positions, where each x differs from the other x values and each y from the other y
 * values. It then adds itself to the given parent at full size and plays a short bounce. When the
 * bounce ends, removeAfterDelay takes the view off the parent 4 seconds later. The screen size and
 * status bar height read in init() set the ranges the positions are drawn from.
 */
package cn.alsafen.liveplus.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

public class PresentView extends View {

    private Context context;
    private Paint paint;

    private Bitmap bitmap;
    private int bitmapCount;

    // 状态栏高度
    private int statusBarHeight;
    // 屏幕高宽
    private int screenWidth;
    private int screenHeight;

    // x,y轴随机数
    private int[] xPositions;
    private int[] yPositions;

    // 最大的显示礼物限制
    private final int maxCount = 50;

    private ViewGroup parentView;

    public PresentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PresentView(Context context) {
        super(context);
        init(context);
    }

    public PresentView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        defaultWidth = 100;
        defaultHeight = 100;
        paint = new Paint();
        this.context = context;
        // The context must be an Activity, otherwise this cast throws. The real display size is
        // read through its window manager.
        Activity activity = (Activity) context;
        DisplayMetrics outMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        screenWidth = outMetrics.widthPixels;
        screenHeight = outMetrics.heightPixels;

        statusBarHeight = getStatusBarHeight();
    }

    private void playAnimation() {

        AnimationSet animationSet = new AnimationSet(true);

        // The view moves 25 px up over 100 ms, then the reverse repeat brings it back, for 200 ms
        // in all.
        TranslateAnimation flyOuttranslateAnimation = new TranslateAnimation(0, 0, 0, -25);
        flyOuttranslateAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        flyOuttranslateAnimation.setDuration(100);
        flyOuttranslateAnimation.setRepeatCount(1);// 重复1次
        flyOuttranslateAnimation.setRepeatMode(Animation.REVERSE);// 重复时反向播放
        animationSet.addAnimation(flyOuttranslateAnimation);

        startAnimation(animationSet);

        // Removal is scheduled only once the bounce has finished, so the gifts stay on screen for
        // about 4.2 s in total.
        animationSet.setAnimationListener(new Animation.AnimationListener(){
            public void onAnimationEnd(Animation animation) {

                removeAfterDelay();

            }

            public void onAnimationRepeat(Animation animation) {}

            public void onAnimationStart(Animation animation) {}
        });
    }

    /**
     * Returns null when max < min or when count exceeds max - min + 1. Values run from min up to
     * max inclusive. For example, min 0 and max 10 give 0..10.
     */
    public int[] randomUniqueInts(int min, int max, int count) {
        int[] arr = null;
        if (count > max - min + 1 || max < min) {
            return null;
        }
        arr = new int[count];
        int index = 0;
        while (index < count) {
            boolean flag = true;
            // Candidates are uniform over min..max and redrawn until unused. When count equals the
            // range size, the result is a shuffle of the whole range, and the last values can take
            // many draws.
            int rt = (int) (Math.random() * (max - min + 1)) + min;
            // A drawn value is kept only if it is not already among the values drawn so far.
            for (int i = 0; i < index; i++) {
                if (rt != arr[i]) {
                    continue;
                }
                flag = false;
                break;
            }
            if (flag) {
                arr[index++] = rt;
            }
        }
        return arr;
    }

    public void removeAfterDelay() {
        // The Handler is bound to the calling thread's Looper, so this must be called from a
        // thread that has one, such as the animation callback on the main thread.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                if(parentView != null) {
                    parentView.removeView(PresentView.this);
                }
            }
        }, 4000); // 4秒后执行Runnable中的run方法，移除礼物view
    }

    public void show(Bitmap bitmap, int count, ViewGroup parentView) {
        this.bitmap = bitmap;
        this.bitmapCount = count;
        this.parentView = parentView;
        // Counts above 50 are capped at 50. The x and y arrays are then made exactly bitmapCount
        // long, which onDraw relies on.
        if (bitmapCount > maxCount) {
            bitmapCount = maxCount;
        }
        // x轴y轴取随机数
        xPositions = randomUniqueInts(0, screenWidth - bitmap.getWidth(), bitmapCount);
        // The ranges keep each bitmap fully on screen and above the status bar's height. For
        // example, with a 1080x1920 screen, a 100x100 bitmap and a 72 px bar, x runs over 0..980
        // and y over 0..1748. If a range is too small, or negative, the array is null and nothing
        // is drawn.
        yPositions = randomUniqueInts(0, (screenHeight - bitmap.getHeight()) - statusBarHeight, bitmapCount);
        invalidate();
        // MATCH_PARENT lets the view cover the parent, so positions across the whole screen area
        // can show.
        parentView.addView(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        playAnimation();
    }

    // 获得状态栏高度
    public int getStatusBarHeight() {
        int statusBarHeight = 0;
        // Looks up the system's status-bar height dimension by name. If it is not found, the
        // result is 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }

    // 默认的宽度(wrap_content)
    private int defaultWidth;
    // 默认的高度(wrap_content)
    private int defaultHeight;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 绘制透明色
        canvas.drawColor(Color.TRANSPARENT);

        // Nothing is drawn until show() has supplied a bitmap and both position arrays.
        if (bitmap != null && bitmapCount > 0 && xPositions != null && yPositions != null) {

            for (int i = 0; i < bitmapCount; i++) {
                // 绘制图片，位置，左边距，上边距
                canvas.drawBitmap(bitmap, xPositions[i], yPositions[i], paint);
            }

        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measureWidth = 0;
        int measureHeight = 0;

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // wrap_content and unspecified specs fall back to 100 px plus padding. An exact spec, as
        // from MATCH_PARENT in show(), is used as given.
        if (widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.UNSPECIFIED) {
            // wrap_content模式，使用默认大小
            measureWidth = defaultWidth + getPaddingLeft() + getPaddingRight();
        } else {
            measureWidth = widthSize;
        }

        if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) {
            // wrap_content模式，使用默认大小
            measureHeight = defaultHeight + getPaddingTop() + getPaddingBottom();

        } else {
            measureHeight = heightSize;
        }

        setMeasuredDimension(measureWidth, measureHeight);
    }
}
