/*
 * Custom View that draws a scanning overlay over a camera preview: a dimmed mask around a central
 * aperture, edge lines with accent corner brackets, a moving scan line and a centred prompt under
 * the aperture. Nothing is drawn until setApertureRect supplies a rectangle, which also fixes the
 * scan speed. startScan and stopScan flip the scanning flag. While it is set, computeScroll
 * advances the line offset and invalidates on every draw pass, so the line keeps moving until
 * stopScan. All helpers share one Paint, so each sets its own colour before drawing.
 */
package cn.alsafen.liveplus.barcode.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import cn.alsafen.liveplus.R;

public class ScannerView extends View {

	// 中心框四角相对中心框左/上/右/下的偏移（单位：px）
	private int cornerOffset;
	// 中心框四角的线段（前景色）长（单位：px）
	private int cornerLength;
	// 中心框边线宽（单位：px）
	private int cornerThickness;
	// 扫描线的线宽（单位：px）
	private int scanLineThickness = 4;
	// 扫描线左/右内边距（单位：px）
	private int scanLineInset = cornerOffset + 5;
	// 扫描线的总偏移量（单位：px）
	private int scanLineOffset;
	// 扫描线每次绘制时的偏移量（单位：px）
	private int scanSpeed;
	// 过光颜色（扫描时非扫描区域的颜色）
	private int lightMaskColor;
	// 不过光颜色(中心矩形框内的颜色)
	private int frameColor;
	// 半透明颜色（未扫描时扫描区域外的颜色）
	private int darkMaskColor;
	// 前景色（扫描线与四个角）颜色
	private int accentColor;
	// 提示文字与中心框边线颜色
	private int textColor;
	// 中心矩形框（用于限定扫描区域）
	private Rect apertureRect;
	// 画笔Paint
	private Paint paint;
	// 上提示语
	private String prompt;
	// 下提示语
	private String subPrompt;
	// 文字高度
	private int textHeight;
	// 提示语和下提示的间隙
	private int textSpacing;
	// 是否正在扫描，如果不是则不会绘制扫描线
	private boolean scanning;

	public ScannerView(Context context) {
		super(context);
		initViews(context);
	}

	public ScannerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
	}

	public ScannerView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews(context);
	}

	/**
	 * 画四角（扫描区域）
	 * 
	 * @param canvas
	 */
	private void drawCorners(Canvas canvas) {
		// 第一步：绘制四条边
		paint.setColor(textColor);
		// 上
		canvas.drawRect(apertureRect.left, apertureRect.top, apertureRect.right, apertureRect.top + cornerThickness,
				paint);
		// 右
		canvas.drawRect(apertureRect.right - cornerThickness, apertureRect.top, apertureRect.right, apertureRect.bottom,
				paint);
		// 下
		canvas.drawRect(apertureRect.left, apertureRect.bottom - cornerThickness, apertureRect.right,
				apertureRect.bottom, paint);
		// 左
		canvas.drawRect(apertureRect.left, apertureRect.top, apertureRect.left + cornerThickness, apertureRect.bottom,
				paint);
		// The accent brackets sit outside the aperture and are drawn after the edge lines, so they
		// are not overdrawn.
		paint.setColor(accentColor);

		// 第二步：在四个角外侧绘制角线
		int innerCornerOffset = cornerOffset;
		// 左上
		canvas.drawRect(apertureRect.left - innerCornerOffset, apertureRect.top - innerCornerOffset,
				apertureRect.left - innerCornerOffset + cornerLength, apertureRect.top, paint);
		// Each corner is two filled bars of thickness cornerOffset and length cornerLength. At
		// density 2, cornerOffset is 10 and cornerLength is 78, so the top-left horizontal bar
		// runs from (left-10, top-10) to (left+68, top).
		canvas.drawRect(apertureRect.left - innerCornerOffset, apertureRect.top - innerCornerOffset,
				apertureRect.left, apertureRect.top - innerCornerOffset + cornerLength, paint);
		// 左下
		canvas.drawRect(apertureRect.left - innerCornerOffset, apertureRect.bottom,
				apertureRect.left - innerCornerOffset + cornerLength, apertureRect.bottom + innerCornerOffset, paint);
		canvas.drawRect(apertureRect.left - innerCornerOffset,
				apertureRect.bottom + innerCornerOffset - cornerLength, apertureRect.left,
				apertureRect.bottom + innerCornerOffset, paint);
		// 右上
		canvas.drawRect(apertureRect.right + innerCornerOffset - cornerLength, apertureRect.top - innerCornerOffset,
				apertureRect.right + innerCornerOffset, apertureRect.top, paint);
		canvas.drawRect(apertureRect.right, apertureRect.top - innerCornerOffset,
				apertureRect.right + innerCornerOffset, apertureRect.top - innerCornerOffset + cornerLength, paint);
		// 右下
		canvas.drawRect(apertureRect.right + innerCornerOffset - cornerLength, apertureRect.bottom,
				apertureRect.right + innerCornerOffset, apertureRect.bottom + innerCornerOffset, paint);
		canvas.drawRect(apertureRect.right, apertureRect.bottom + innerCornerOffset - cornerLength,
				apertureRect.right + innerCornerOffset, apertureRect.bottom + innerCornerOffset, paint);
	}

	/**
	 * 画扫码区域之外的阴影区域
	 * 
	 * @param canvas
	 */
	private void drawMask(Canvas canvas) {
		// The four rects tile everything outside the aperture: full-width bands above and below,
		// plus left and right strips only as tall as the aperture, so no area is painted twice.
		if (scanning) {
			paint.setColor(lightMaskColor);
			canvas.drawRect(0, 0, canvas.getWidth(), apertureRect.top, paint);
			canvas.drawRect(0, apertureRect.top, apertureRect.left, apertureRect.bottom, paint);
			canvas.drawRect(apertureRect.right, apertureRect.top, canvas.getWidth(), apertureRect.bottom, paint);
			canvas.drawRect(0, apertureRect.bottom, canvas.getWidth(), canvas.getHeight(), paint);
		} else {
			paint.setColor(darkMaskColor);
			canvas.drawRect(0, 0, canvas.getWidth(), apertureRect.top, paint);
			canvas.drawRect(0, apertureRect.top, apertureRect.left, apertureRect.bottom, paint);
			canvas.drawRect(apertureRect.right, apertureRect.top, canvas.getWidth(), apertureRect.bottom, paint);
			canvas.drawRect(0, apertureRect.bottom, canvas.getWidth(), canvas.getHeight(), paint);
			// When idle the aperture itself is also tinted with frameColor, which initViews sets
			// equal to lightMaskColor.
			paint.setColor(frameColor);
			canvas.drawRect(apertureRect, paint);
		}
	}

	/**
	 * 画扫描线
	 * 
	 * @param canvas
	 */
	private void drawScanLine(Canvas canvas) {
		if (!scanning) {
			return;
		}
		paint.setColor(accentColor);
		// The scan line is drawn after the mask and corners so it lies on top. It is
		// scanLineThickness px tall and starts scanLineOffset px below the aperture top.
		canvas.drawRect(apertureRect.left + scanLineInset, apertureRect.top + scanLineOffset,
				apertureRect.right - scanLineInset, apertureRect.top + scanLineOffset + scanLineThickness, paint);
	}

	/**
	 * 画提示
	 * 
	 * @param canvas
	 */
	private void drawPrompt(Canvas canvas) {
		paint.setColor(textColor);
		// Baseline of the first prompt line: one text height plus nine spacings below the
		// aperture. At density 2 the spacing is 4 px, so the gap adds 36 px.
		int offset = apertureRect.bottom + textHeight + textSpacing * 9;
		if (prompt != null) {
			int width = (int) paint.measureText(prompt);
			// Centres the text horizontally: for a 1080 px view and 400 px of text, x = 340.
			canvas.drawText(prompt, (getWidth() - width) / 2, offset, paint);
		}

		if (subPrompt != null) {
			int width = (int) paint.measureText(subPrompt);
			// The second line sits one text height plus one spacing below the first.
			canvas.drawText(subPrompt, (getWidth() - width) / 2, offset + textHeight + textSpacing, paint);
		}
	}

	/**
	 * 初始化
	 * 
	 * @param context
	 */
	private void initViews(Context context) {
		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setStyle(Paint.Style.FILL);
		// 扫描线颜色
		accentColor = Color.parseColor("#a5dff9");// 浅蓝色
		// 过光颜色
		lightMaskColor = Color.parseColor("#33000000");
		// 半透明颜色
		darkMaskColor = Color.parseColor("#99000000");

		textColor = Color.parseColor("#ffffff");
		frameColor = lightMaskColor;
		// 四脚偏移
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		int cornerOffsetDp = 5;
		// Adding 0.5 before the int cast rounds dp to the nearest pixel, e.g. density 1.5 gives
		// (int)(7.5 + 0.5) = 8.
		cornerOffset = (int) (metrics.density * cornerOffsetDp + 0.5f);
		int cornerLengthDp = 39;
		cornerLength = (int) (metrics.density * cornerLengthDp + 0.5f);
		int cornerThicknessDp = 1;
		// Kept in raw pixels without density scaling, so the edge lines stay 1 px thick on every
		// screen.
		cornerThickness = cornerThicknessDp;
		scanLineInset = 0;
		prompt = getResources().getString(R.string.scaner_prompt1);
		subPrompt = null;
		int textSizeDp = 16;
		// Uses scaledDensity, so the prompt follows the user's font-size setting as well as the
		// screen density.
		paint.setTextSize((int) (metrics.scaledDensity * textSizeDp + 0.5f));
		Paint.FontMetrics fontMetrics = paint.getFontMetrics();
		// Ascent is negative, so descent - ascent is the full line height used to place the prompt
		// lines.
		textHeight = (int) (fontMetrics.descent - fontMetrics.ascent);
		int textSpacingDp = 2;
		textSpacing = (int) (metrics.density * textSpacingDp + 0.5f);
	}

	@Override
	public void computeScroll() {
		// Called by the framework during drawing, possibly before any aperture exists; without
		// this guard height() would be read on null.
		if (apertureRect == null) {
			return;
		}

		if (scanning) {
			// Wraps the line back to the top once it passes the aperture bottom. With height 500
			// and speed 4, the offset goes 496 to 0, a full sweep every 125 frames.
			scanLineOffset += scanSpeed;
			scanLineOffset %= apertureRect.height();
			// Requesting another draw here keeps computeScroll being called, which sustains the
			// animation loop while scanning stays true.
			invalidate();
		}
	}

	/**
	 * 开始扫描
	 */
	public void startScan() {
		scanning = true;
		// postInvalidate rather than invalidate, so start and stop may be called from a thread
		// other than the UI thread.
		postInvalidate();
	}

	/**
	 * 停止扫描
	 */
	public void stopScan() {
		scanning = false;
		postInvalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Before setApertureRect is called there is nothing to position the overlay against, so
		// the view draws nothing.
		if (apertureRect == null) {
			return;
		}
		// 绘制中心矩形框外的部分
		drawMask(canvas);
		// 绘制中心矩形框四边与四角
		drawCorners(canvas);
		// 绘制扫描线
		drawScanLine(canvas);
		// 绘制提示语
		drawPrompt(canvas);
	}

	
	/**
	 * 设置中心矩形
	 * @param apertureRect
	 * 		中心矩形
	 */
	public void setApertureRect(Rect apertureRect) {
		this.apertureRect = apertureRect;
		// Speed is height/2000*16 px per frame, truncated: a 500 px aperture gives 4, while any
		// aperture under 125 px gives 0 and the line stays still.
		this.scanSpeed = apertureRect == null ? 0 : (int) (apertureRect.height() / 2000f * 16);
	}
}
