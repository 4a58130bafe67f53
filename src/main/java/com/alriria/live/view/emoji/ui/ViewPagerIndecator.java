/*
 * Page indicator that draws a row of dots, one per tab, using the tab tracking in GradientTabView.
 * All dots are first drawn in the normal color. The selected dot is then drawn over them at the
 * offset the base class supplies, so it slides as pages scroll. onMeasure sizes the view to fit
 * exactly tabSize dots.
 */
package com.alriria.live.view.emoji.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import cn.alsafen.liveplus.view.indicator.GradientTabView;

import com.lib.basic.utils.ScreenUtils2;

public class ViewPagerIndecator extends GradientTabView {
	private Paint   tabPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private int     dotRadius;
	private int     dotSpacing;
	private int     selectedDotColor;
	private int     normalDotColor;

	public ViewPagerIndecator(Context context) {
		this(context, null);
	}

	public ViewPagerIndecator(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ViewPagerIndecator(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		tabPaint.setStyle(Paint.Style.FILL);
		dotRadius = ScreenUtils2.dip2px(3f);
		dotSpacing = ScreenUtils2.dip2px(10f);

		selectedDotColor = 0xFFE11020;
		normalDotColor = 0xFFd9d9d9;
	}

	@Override
	protected void drawIndicator(final Canvas canvas, final float tabWidth, final int tabHeight, final float offset) {
		// With zero or one page, no dots are drawn.
		if (tabSize <= 1) {
			return;
		}

		int cy = tabHeight >> 1;
		// The first dot's center sits half the spacing plus one radius from the left. For example,
		// 10dp spacing and a 3dp radius give 8dp.
		int dotOffset = dotSpacing / 2 + dotRadius;

		for (int i = 0; i < tabSize; i++) {
			// Dot i is centered at dotOffset + i * tabWidth.
			drawDot(canvas, (int) (dotOffset + i * tabWidth), cy, false);
		}
		// The selected dot is drawn last so it covers the normal dot beneath it.
		drawDot(canvas, (int) (offset + dotOffset), cy, true);
	}

	private void drawDot(Canvas canvas, int cx, int cy, boolean drawBg) {
		if (drawBg) {
			tabPaint.setColor(selectedDotColor);
		}
		else {
			tabPaint.setColor(normalDotColor);
		}
		canvas.drawCircle(cx, cy, dotRadius, tabPaint);
	}

	@Override
	protected void drawTabEdge(Canvas canvas, final float tabWidth, final int tabHeight, final float offset, boolean isLastItem) {
	}

	@Override
	protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
		// Each dot takes its diameter plus the spacing, and the incoming measure specs are not
		// consulted. For example, 5 tabs with a 3dp radius and 10dp spacing give 5 * 16 = 80dp
		// wide and 6dp tall.
		int w = tabSize * (dotRadius * 2 + dotSpacing);
		int h = dotRadius * 2;
		setMeasuredDimension(w, h);
	}

}
