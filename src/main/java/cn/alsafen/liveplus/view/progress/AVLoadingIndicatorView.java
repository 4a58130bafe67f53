/*
 * Shows a small loading animation. Attributes pick an Indicator and a colour, and the view
 * measures itself to a 25dp default. It starts the indicator after its first layout, then stops or
 * restarts it as visibility and attachment change. The view owns the Paint and passes it to the
 * indicator on every draw, while the indicator reads the view's size and asks it to redraw.
 */
package cn.alsafen.liveplus.view.progress;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import cn.alsafen.liveplus.R;

public class AVLoadingIndicatorView extends View {
	/**
	 * Values read from attribute index 0; initIndicator maps each to an indicator, and 1 is the
	 * default when the attribute is absent.
	 */
	public static final int TYPE_CIRCLE = 0;
	public static final int TYPE_MULTI_BALL_A = 1;
	public static final int TYPE_MULTI_BALL_B = 2;
	public static final int DEFAULT_SIZE_DP = 25;

	int indicatorType;
	int indicatorColor;
	Paint paint;
	Indicator indicator;
	/**
	 * Set on the first layout so that onLayout starts the indicator only once; later starts come
	 * from visibility changes.
	 */
	private boolean laidOut;

	public AVLoadingIndicatorView(Context context) {
		super(context);
		initAttributes(null, 0);
	}

	public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initAttributes(attrs, 0);
	}

	public AVLoadingIndicatorView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initAttributes(attrs, defStyle);
	}

	public AVLoadingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr);
		initAttributes(attrs, defStyleAttr);
	}

	private void initIndicator() {
        switch (indicatorType) {
            case TYPE_CIRCLE:
                indicator = new CircleIndicator();
                break;
            case TYPE_MULTI_BALL_A:
                indicator = new MultiBallIndicator(MultiBallIndicator.TYPE_WHITE);
                break;
            case TYPE_MULTI_BALL_B:
                indicator = new MultiBallIndicator(MultiBallIndicator.TYPE_BLUE);
                break;
        }
        // The indicator reads width and height from this view and invalidates it, so the host must
        // be bound before any start or draw.
        indicator.setHostView(this);
    }

	private int dpToPx(int dpValue) {
		float density = getContext().getResources().getDisplayMetrics().density;
		return (int) (dpValue * density);
	}

	private void initAttributes(AttributeSet attrs, int defStyle) {
		// Attributes are read by position: index 0 is the type (default 1, the white multi-ball)
		// and index 1 is the colour (default white).
		TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.AVLoadingIndicatorView);
		indicatorType = a.getInt(0, 1);
		indicatorColor = a.getColor(1, Color.WHITE);
		a.recycle();

		paint = new Paint();
		paint.setColor(indicatorColor);
		paint.setStyle(Paint.Style.FILL);
		paint.setAntiAlias(true);

		initIndicator();
	}

	/**
	 * EXACTLY takes the parent's size, AT_MOST takes the smaller of the default and the limit, and
	 * UNSPECIFIED takes the default; e.g. a 75px default under AT_MOST 60 gives 60.
	 */
	private int measureDimension(int defaultSize, int measureSpec) {
		int mode = MeasureSpec.getMode(measureSpec);
		int size = MeasureSpec.getSize(measureSpec);
		if (mode == MeasureSpec.EXACTLY) {
			return size;
		} else {
			if (mode == MeasureSpec.AT_MOST) {
				return Math.min(defaultSize, size);
			} else {
				return defaultSize;
			}
		}
	}

	/**
	 * 这里涉及到一个关键的问题：如果不调用post方法，在View刚创建的时候调用动画start()方法是不能立即播放的， 这是由于此时View还没有测量布局,
	 * 高度宽度都是0，得在View调用onLayout方法完后才能开始。
	 */
	void startIndicator() {
		// Stopping first keeps a restart from stacking a second set of animators on the first,
		// since CircleIndicator adds to its list on each start.
		if (indicator != null) {
			indicator.stop();
			indicator.start();
		}
	}

	void stopIndicator() {
		if (indicator != null) {
			indicator.stop();
		}
	}

	public void hide() {
		setVisibility(View.GONE);
		stopIndicator();
	}

	void drawIndicator(Canvas canvas) {
		indicator.draw(canvas, paint);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Stops the animators when the view leaves its window, in addition to the self-cancel in
		// the indicators' update listeners.
		indicator.stop();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		drawIndicator(canvas);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		// The start waits for the first layout because width and height are 0 before it, and
		// MultiBallIndicator fixes its ball paths from the size at start.
		if (!laidOut) {
			laidOut = true;
			startIndicator();
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Both axes default to 25dp in pixels, e.g. 75px at density 3, then are bounded by the
		// spec.
		int width = measureDimension(dpToPx(DEFAULT_SIZE_DP), widthMeasureSpec);
		int height = measureDimension(dpToPx(DEFAULT_SIZE_DP), heightMeasureSpec);
		setMeasuredDimension(width, height);
	}

	/**
	 * 当跳转activity或者dialog的显示与隐藏时，需要手动控制动画的开始与结束
	 */
	@Override
	protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
		super.onVisibilityChanged(changedView, visibility);
		// A return to VISIBLE restarts from scratch through startIndicator; GONE and INVISIBLE
		// cancel the animation.
		if (visibility == View.VISIBLE) {
			startIndicator();
		} else if (visibility == View.GONE || visibility == View.INVISIBLE) {
			if (indicator != null) {
				indicator.stop();
			}
		}
	}
}
