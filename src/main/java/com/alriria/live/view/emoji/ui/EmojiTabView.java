/*
 * Draws the tab strip of an emoji panel on top of GradientTabView. The selected tab's area is
 * filled with a solid color, and a vertical divider line marks each tab edge. The base class
 * decides when to call the two draw hooks and supplies the tab width, height and x offset; this
 * class only picks the colors and shapes.
 */
package com.alriria.live.view.emoji.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import cn.alsafen.liveplus.view.indicator.GradientTabView;

public class EmojiTabView extends GradientTabView {
	private Paint tabPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private int dividerColor;
	private int backgroundColor;

	public EmojiTabView(Context context) {
		this(context, null);
	}

	public EmojiTabView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public EmojiTabView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		tabPaint.setStyle(Paint.Style.FILL);
		dividerColor = Color.parseColor("#aeaeae");
		backgroundColor = Color.parseColor("#D9D9D9");
	}

	@Override
	protected void drawIndicator(final Canvas canvas, final float tabWidth, final int tabHeight, final float offset) {
		tabPaint.setColor(backgroundColor);
		// Fills from offset to offset + tabWidth over the full height, so the highlight follows
		// the offset the base class passes. For example, offset 120 and width 60 fill x 120 to
		// 180.
		canvas.drawRect(offset, 0, offset + tabWidth, tabHeight, tabPaint);
	}

	@Override
	protected void drawTabEdge(Canvas canvas, final float tabWidth, final int tabHeight, final float offset, boolean isLastItem) {
		// The Paint is shared with drawIndicator, so its color must be set again before each draw.
		tabPaint.setColor(dividerColor);
		// The divider is drawn at x = offset, the tab's left edge, running from top to bottom.
		canvas.drawLine(offset, 0, offset, tabHeight, tabPaint);
	}
}
