/*
 * Bar that paints a rounded background over its full size, then a rounded fill whose width is the
 * view width times the stored fraction. setProgress takes a percentage and redraws; setColors
 * replaces the colors for later draws.
 */
package cn.alsafen.liveplus.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.lib.basic.utils.ScreenUtils2;

public class LevelProgressBar extends View {

	private Paint paint;

	private float progress;

	private int backgroundColor = 0xFFDADADA;
	private int progressColor = 0xFF128BE7;

	public LevelProgressBar(Context context) {
		super(context);
		init(context, null, 0);
	}

	public LevelProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs, 0);
	}

	@TargetApi(11)
	public LevelProgressBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs, defStyle);
	}

	@TargetApi(21)
	public LevelProgressBar(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
		super(context, attrs, defStyle, defStyleRes);
		init(context, attrs, defStyle);
	}

	private void init(Context context, AttributeSet attrs, int defStyle) {
		paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
		paint.setStyle(Paint.Style.FILL);
	}

	public void setColors(int bg, int pro) {
		// A zero argument keeps the current color, so 0x00000000 cannot be set here. New colors
		// appear on the next redraw.
		if (bg != 0) {
			backgroundColor = bg;
		}
		if (pro != 0) {
			progressColor = pro;
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		RectF outRect = new RectF(0, 0, getWidth(), getHeight());
		paint.setColor(backgroundColor);
		canvas.drawRoundRect(outRect, ScreenUtils2.dip2px(2f), ScreenUtils2.dip2px(2f), paint);

		// Progress 45 on a 200 px wide bar gives a fill 90 px wide. Both shapes use a 2 dp corner
		// radius.
		RectF inRect = new RectF(0, 0, getWidth() * progress, getHeight());
		paint.setColor(progressColor);
		canvas.drawRoundRect(inRect, ScreenUtils2.dip2px(2f), ScreenUtils2.dip2px(2f), paint);
	}

	public void setProgress(float progress) {
		// The input is a percentage, so 45 is stored as 0.45.
		this.progress = progress / 100;
		invalidate();
	}

}
