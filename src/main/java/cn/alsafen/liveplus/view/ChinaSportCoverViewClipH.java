/*
 * Draws a horizontal video entry directly on a Canvas: a rounded cover cropped to fill its area on
 * the left, new/VIP/playing badges and a period strip on it, and a title and play-count line to
 * its right. bind stores the bean, starts or reuses a cover request and requests layout. onMeasure
 * derives cover and text widths and picks one or two title lines, onSizeChanged caches padding and
 * the rounded cover path, and onDraw paints the parts in order. One Paint is shared by every step,
 * so each step sets its own colour, size and shader. A newly loaded cover fades in through the
 * alpha field.
 */
package cn.alsafen.liveplus.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.bean.ChinaSportVideoDetailBean;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.ImageLoader.ImageContainer;
import com.android.volley.toolbox.ImageLoader.ImageListener;
import com.lib.basic.utils.ScreenUtils2;

/**
 * 横向视频封面自定义控件
 */
public class ChinaSportCoverViewClipH extends View {

	/**
	 * While null, drawCover paints defaultBitmap instead and onDraw skips the fade alpha.
	 */
	private Bitmap coverBitmap;
	private Bitmap defaultBitmap;
	private Paint paint;
	/**
	 * Rebuilt in the load callback whenever a non-null cover arrives; used only while coverBitmap
	 * is non-null.
	 */
	private BitmapShader coverShader;
	private BitmapShader defaultShader;

	private int viewWidth;
	private int viewHeight;
	/**
	 * Cover area in view coordinates, set in onSizeChanged from the padding and the
	 * coverWidth/coverHeight computed in onMeasure.
	 */
	private RectF contentRect = new RectF();
	private Path coverPath = new Path();
	/**
	 * Offsets from a text line's vertical centre to its baseline, one per text size, computed once
	 * in init.
	 */
	private int periodBaseline;
	private int titleBaseline;
	private int playCountBaseline;
	private int coverWidth;// 封面宽度
	private int coverHeight;
	private int paddingLeft;
	private int paddingRight;
	private int paddingTop;
	private int paddingBottom;

	private int tinyGap = ScreenUtils2.dip2px(2);
	private int smallGap = ScreenUtils2.dip2px(3);
	private int gap = ScreenUtils2.dip2px(4);
	private int padding = ScreenUtils2.dip2px(5);
	private int titleGap = ScreenUtils2.dip2px(7);
	private int sidePadding = ScreenUtils2.dip2px(10);
	private Path clipPath = new Path();
	private Drawable nameBgDrawable;
	/**
	 * Recomputed by each clipToRoundRect call and reused by drawStroke, so the stroke follows the
	 * same outline as the clip.
	 */
	private RectF clipRect = new RectF();
	private Drawable newIconDrawable;

	private Drawable playingDrawable;
	private Drawable vipDrawable;

	private int periodColor;
	private int titleColor;
	private int playCountColor;
	private int playingTitleColor;

	private int accentColor;
	private int strokeColor;
	private int pressedColor;

	private ChinaSportVideoDetailBean videoDetail;
	/**
	 * Width given to the title and play-count text, set in onMeasure.
	 */
	private int textMaxWidth;
	private int periodTextSize = ScreenUtils2.sp2px(11);
	private int titleTextSize = ScreenUtils2.sp2px(14);
	private int playCountTextSize = ScreenUtils2.sp2px(12);
	private Matrix matrix;
	private FadeInAnimation fadeInAnimation = new FadeInAnimation();
	/**
	 * Cover opacity from 0 to 1; FadeInAnimation drives it and onDraw turns it into a paint alpha.
	 */
	private float alpha;
	/**
	 * Kept so a rebind with the same URL can skip reloading and a new load can cancel the previous
	 * request.
	 */
	private ImageContainer imageContainer;
	private String ellipsis = "...";
	private int strokeWidth = ScreenUtils2.dip2px(2);
	private int cornerRadius = ScreenUtils2.dip2px(5);
	private int titleLines = 1; // 标题显示行数

	public ChinaSportCoverViewClipH(Context context) {
		super(context);
		init(context);
	}

	public ChinaSportCoverViewClipH(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ChinaSportCoverViewClipH(Context context, AttributeSet attrs,
			int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	/**
	 * Saves before clipping, so onDraw must restore after its last draw; everything drawn
	 * afterwards is trimmed to the padded area with rounded corners.
	 */
	private void clipToRoundRect(Canvas canvas) {
		canvas.save();
		clipPath.reset();
		clipRect.set(paddingLeft, paddingTop, viewWidth - paddingRight, viewHeight - paddingBottom);
		clipPath.addRoundRect(clipRect, cornerRadius, cornerRadius, Path.Direction.CW);
		canvas.clipPath(clipPath);
	}

	private void drawCover(Canvas canvas) {
		float scale = 0;
		if (coverBitmap == null) {
			// The default image is scaled to the area's width only and centred vertically.
			scale = contentRect.width() / defaultBitmap.getWidth();

			matrix.reset();
			matrix.setScale(scale, scale);
			matrix.postTranslate(
					(contentRect.width() - defaultBitmap.getWidth() * scale)
							/ 2 + paddingLeft,
					(contentRect.height() - defaultBitmap.getHeight() * scale)
							/ 2 + paddingTop);
			defaultShader.setLocalMatrix(matrix);
			paint.setShader(defaultShader);
		} else {
			// A cover wider than the area, by aspect ratio, is scaled to the area's height,
			// otherwise to its width, so the area is filled and the overflow is split evenly.
			// Example: a 200x100 bitmap in a 160x90 area has ratio 2 > 1.78, so scale = 0.9, the
			// scaled width is 180 and x shifts by (160 - 180) / 2 = -10 plus paddingLeft.
			if (1f * coverBitmap.getWidth() / coverBitmap.getHeight() > contentRect
					.width() / contentRect.height()) {
				scale = contentRect.height() / coverBitmap.getHeight();
			} else {
				scale = contentRect.width() / coverBitmap.getWidth();
			}

			matrix.reset();
			matrix.setScale(scale, scale);
			matrix.postTranslate(
					(contentRect.width() - coverBitmap.getWidth() * scale) / 2
							+ paddingLeft,
					(contentRect.height() - coverBitmap.getHeight() * scale)
							/ 2 + paddingTop);
			coverShader.setLocalMatrix(matrix);
			paint.setShader(coverShader);
		}

		// The shader fills only coverPath, which rounds the corners; clearing it afterwards stops
		// later text from being painted with the bitmap.
		canvas.drawPath(coverPath, paint);
		paint.setShader(null);
	}

	private void drawNewIcon(Canvas canvas) {
		if (videoDetail == null) {
			return;
		}

		if (!videoDetail.isNew()) {
			return;
		}

		// Top-left of the cover, inset by the corner radius so the icon clears the rounded corner.
		int offsetX = cornerRadius;
		int offsetY = paddingTop;
		newIconDrawable.setBounds(paddingLeft + offsetX, offsetY, paddingLeft
				+ offsetX + newIconDrawable.getIntrinsicWidth(), offsetY
				+ newIconDrawable.getIntrinsicHeight());

		newIconDrawable.draw(canvas);
	}

	private void drawPeriod(Canvas canvas) {
		if (videoDetail == null) {
			return;
		}

		if (TextUtils.isEmpty(videoDetail.getPeriod())) {
			return;
		}

		String period = videoDetail.getPeriod();
		int width = coverWidth - paddingLeft - padding - padding - paddingRight;
		period = ellipsizeWithDots(paint, period, width);

		int bgWidth = paddingLeft + coverWidth;
		int bgHeight = coverHeight;
		// measureTextHeight also sets the paint to periodTextSize, which the measureText call
		// below relies on.
		int textHeight = measureTextHeight(periodTextSize);

		// textY is the text line's vertical centre, padding above the cover bottom; the strip
		// background runs from x 0 to the cover's right edge and from padding above the text down
		// to the cover bottom.
		int textY = coverHeight - padding - (textHeight / 2);
		// Right-aligns the period inside the cover with a gap + tinyGap margin.
		int textX = (int) (paddingLeft + coverWidth - paint
				.measureText(period) - gap - tinyGap);
		nameBgDrawable.setBounds(0, textY - (textHeight / 2) - padding, bgWidth,
				bgHeight);
		nameBgDrawable.draw(canvas);

		paint.setColor(periodColor);
		paint.setTextSize(periodTextSize);

		// Converts the centre line to a baseline so the glyphs sit centred on it.
		textY = textY + periodBaseline;
		canvas.drawText(period, textX, textY, paint);

	}

	private void drawPlayCount(Canvas canvas) {
		if (videoDetail == null) {
			return;
		}

		if (TextUtils.isEmpty(videoDetail.getPlayCount())) {
			return;
		}

		String playCount = "播放次数 " + videoDetail.getPlayCount();
		int width = textMaxWidth;
		int playCountHeight = measureTextHeight(playCountTextSize);
		int playCountX = (paddingLeft + coverWidth + sidePadding);
		int titleHeight = measureTextHeight(titleTextSize);
		int contentHeight = titleHeight + smallGap + titleHeight + gap
				+ playCountHeight;
		// Centres a block of two title lines plus the play-count line in the view height, then
		// takes the centre of that block's last line.
		int playCountY = (paddingTop + (viewHeight - contentHeight) / 2
				+ contentHeight - playCountHeight / 2);
		playCountY += 20;
		playCount = ellipsizeWithDots(paint, playCount, width);

		playCountY += titleBaseline;
		paint.setColor(playCountColor);
		paint.setTextSize(playCountTextSize);
		canvas.drawText(playCount, playCountX, playCountY, paint);
	}

	private void drawBadges(Canvas canvas) {
		if (videoDetail == null) {
			return;
		}

		// VIP goes at the cover's top-right, inset by paddingRight and the corner radius; when
		// both flags are set, the playing badge's right edge moves left by gap + the VIP width so
		// the two sit side by side.
		int offsetY = paddingTop + gap;
		if (videoDetail.isVip()) {
			int offsetX = coverWidth - paddingRight - cornerRadius;
			vipDrawable.setBounds(offsetX - vipDrawable.getIntrinsicWidth(), offsetY, offsetX, offsetY + vipDrawable.getIntrinsicHeight());
			vipDrawable.draw(canvas);
		}

		if (videoDetail.isPlaying()) {
			int offsetX = coverWidth - paddingRight - cornerRadius - (videoDetail.isVip() ? gap + vipDrawable.getIntrinsicWidth() : 0);
			playingDrawable.setBounds(offsetX - playingDrawable.getIntrinsicWidth(), offsetY, offsetX, offsetY + playingDrawable.getIntrinsicHeight());
			playingDrawable.draw(canvas);
		}
	}

	private void drawPressedOverlay(Canvas canvas) {
		// From Lollipop on, init installs a borderless ripple background, so no overlay is drawn
		// here.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			// 系统会自动增加一层ripple灰色
			return;
		}

		if (!isPressed()) {
			return;
		}

		paint.setShader(null);
		paint.setColor(pressedColor);
		canvas.drawRect(0, 0, viewWidth, viewHeight, paint);
	}

	/**
	 * Expects clipRect to be filled by clipToRoundRect first; it leaves the paint in STROKE style.
	 */
	private void drawStroke(Canvas canvas) {
		paint.setColor(strokeColor);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(strokeWidth);

		canvas.drawRoundRect(clipRect, cornerRadius, cornerRadius, paint);
	}

	private void drawTitle(Canvas canvas) {
		if (videoDetail == null) {
			return;
		}

		if (TextUtils.isEmpty(videoDetail.getTitle())) {
			return;
		}

		String title = videoDetail.getTitle();

		int width = textMaxWidth;
		int titleHeight = measureTextHeight(titleTextSize);
		int contentHeight = titleHeight + padding + titleHeight + titleGap
				+ measureTextHeight(playCountTextSize);
		int titleX = (paddingLeft + coverWidth + sidePadding);

		int titleY = getPaddingTop() + (coverHeight - contentHeight) / 2
				+ (titleHeight / 2) - 15;

		// Playing or selected entries use the highlight colour; all others use titleColor.
		if (videoDetail.isPlaying()) {
			paint.setColor(playingTitleColor);
		} else if (videoDetail.isSelect() && !videoDetail.isPlaying()) {
			paint.setColor(playingTitleColor);
		} else {
			paint.setColor(titleColor);
		}

		paint.setTextSize(titleTextSize);

		if (titleLines == 2) {// 文字高度只能是两行
			String line1 = ellipsize(false, paint, title, width);
			int line1Y = titleY + titleBaseline;
			canvas.drawText(line1, titleX, line1Y, paint);

			// line1 is a prefix of title, so index is normally 0; a title that fits whole leaves
			// an empty remainder, which ellipsize returns unchanged.
			int index = title.indexOf(line1);
			if (index < 0) {
				return;
			}

			title = title.substring(index + line1.length());

			String line2 = ellipsize(true, paint, title, width);

			int line2Y = line1Y + padding + titleHeight;
			canvas.drawText(line2, titleX, line2Y, paint);
		} else {
			title = ellipsizeWithDots(paint, title, width);
			int line1Y = titleY + titleBaseline;
			canvas.drawText(title, titleX, line1Y, paint);
		}
	}

	private void init(Context context) {
		// FILTER_BITMAP_FLAG smooths the scaled cover shader.
		paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
		defaultBitmap = ImageLoader.getInstance().decodeResource(context, R.drawable.cba_default_video_cover);
		defaultShader = new BitmapShader(defaultBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
		matrix = new Matrix();

		Resources resources = getResources();
		periodColor = Color.parseColor("#FFFFFF");
		titleColor = Color.parseColor("#FFFFFF");
		playCountColor = Color.parseColor("#999999");
		playingTitleColor = Color.parseColor("#FF4A4A");
		accentColor = Color.parseColor("#FF5038");
		strokeColor = Color.parseColor("#E5E5E5");
		pressedColor = Color.parseColor("#32000000");

		paint.setTextSize(periodTextSize);
		Paint.FontMetrics periodMetrics = paint.getFontMetrics();
		// Example: ascent -11 and descent 3 give -(3 - 11) / 2 = 4, so drawing at centreY + 4
		// centres the glyphs on centreY.
		periodBaseline = (int) -((periodMetrics.descent + periodMetrics.ascent) / 2);

		paint.setTextSize(titleTextSize);
		Paint.FontMetrics titleMetrics = paint.getFontMetrics();
		titleBaseline = (int) -((titleMetrics.descent + titleMetrics.ascent) / 2);

		paint.setTextSize(playCountTextSize);
		Paint.FontMetrics playCountMetrics = paint.getFontMetrics();
		playCountBaseline = (int) -((playCountMetrics.descent + playCountMetrics.ascent) / 2);

		nameBgDrawable = resources.getDrawable(R.drawable.chinasport_cover_name_bg_h);
		newIconDrawable = resources.getDrawable(R.drawable.lp_chinasport_video_icon_new);
		playingDrawable = resources.getDrawable(R.drawable.lp_chinasport_playing_full);
		vipDrawable = resources.getDrawable(R.drawable.lp_chinasport_vip_full);
		
		// Ripple background on Lollipop and later; drawPressedOverlay handles the pressed look
		// below that.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			TypedValue outValue = new TypedValue();
			getContext().getTheme().resolveAttribute(
					android.R.attr.selectableItemBackgroundBorderless, outValue,
					true);
			setBackgroundResource(outValue.resourceId);
		}

		// Makes the view take touches so setPressed and clicks reach it.
		setClickable(true);
	}

	private void loadCover(String imageUrl) {
		// Clearing the bitmap first makes the default image show until the new response arrives.
		coverBitmap = null;
		if (imageContainer != null) {
			imageContainer.cancelRequest();
			imageContainer = null;
		}

		// Requests the image at the view width and cover height.
		imageContainer = ImageLoader.getInstance().get(imageUrl,
				viewWidth, coverHeight, new ImageListener() {

					@Override
					public void onResponse(ImageContainer response,
							boolean isImmediate) {
						coverBitmap = response.getBitmap();
						if (coverBitmap != null) {
							coverShader = new BitmapShader(coverBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
						}
						// A response that arrives later fades in from alpha 0, but only while
						// visible; one served at once is shown fully opaque. A null bitmap leaves
						// the default image showing.
						if (!isImmediate) {
							alpha = 0;
							if(getVisibility() == View.VISIBLE) {
								startAnimation(fadeInAnimation);
							}
						}else {
							alpha = 1.0f;
						}
						invalidate();
					}

					@Override
					public void onErrorResponse(VolleyError error) {

					}
				});
	}

	private String ellipsizeWithDots(Paint paint, String str, int width) {
		return ellipsize(true, paint, str, width);
	}

	/**
	 * Returns s unchanged if it is null, empty, fits, or width is 0. Otherwise it drops one char
	 * at a time until the prefix plus the optional "..." fits. Example: "abcdef" at 10 px per char
	 * with a 20 px ellipsis and width 50 becomes "abc...".
	 */
	private String ellipsize(boolean appendDots, Paint paint, String s, int width) {

		if (s == null) {
			return s;
		}
		if (s.length() == 0) {
			return s;
		}
		if (width == 0) {
			return s;
		}
		char[] text = s.toCharArray();
		int length = text.length;
		float measureText = paint.measureText(text, 0, length);
		if (measureText <= width) {
			return s;
		}
		float measureTextDot = paint.measureText(ellipsis);

		// The first char is dropped without a check, and the loop stops at length 1, so at least
		// one char always remains even if it overflows.
		length--;
		float subMeasureText = paint.measureText(text, 0, length);

		while (length > 1	&& (subMeasureText + (appendDots ? measureTextDot : 0)) > width) {
			length--;
			subMeasureText = paint.measureText(text, 0, length);
		}

		return String.valueOf(text, 0, length) + (appendDots ? ellipsis : "");
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Later steps draw over earlier ones, so the cover goes first and text last; the restore
		// at the end pairs with the save in clipToRoundRect.
		clipToRoundRect(canvas);
		paint.setShader(null);

		// Only the cover picks up this alpha, because later setColor calls replace the paint's
		// alpha.
		if (coverBitmap != null) {
			paint.setAlpha((int) (alpha * 255));
		}

		paint.setStyle(Paint.Style.FILL);
		drawCover(canvas);
		drawNewIcon(canvas);
		drawBadges(canvas);
		drawPeriod(canvas);
		drawTitle(canvas);
		drawPlayCount(canvas);
		canvas.restore();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		int width = getMeasuredWidth();
		// Example: a measured width of 582 gives coverWidth 250 and textMaxWidth 315; with zero
		// padding coverHeight is 250 * 9 / 16 = 140 after integer division.
		coverWidth = width * 250 / 582;
		textMaxWidth = width * 315 / 582;
		coverHeight = (coverWidth - getPaddingLeft() - getPaddingRight()) * 9 / 16;// 高度是宽的9/16
		
		int titleMaxWidth = (width - getPaddingLeft() - coverWidth - sidePadding - getPaddingRight());
		// bind requests a layout, so titleLines follows the bound title.
		int titleWidth = videoDetail == null || videoDetail.getTitle() == null ? 0 : (int)paint.measureText(videoDetail.getTitle());
		
		// The title is measured with whatever text size the paint last had.
		titleLines = (titleWidth > titleMaxWidth) ? 2 : 1;
		
		int height = getPaddingTop() + coverHeight + getPaddingBottom();// 视图高度 = 封面高度 + 上下padding
		setMeasuredDimension(width, height);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		// Runs after onMeasure, so coverWidth and coverHeight are already set when contentRect is
		// built.
		viewWidth = w;
		viewHeight = h;

		paddingLeft = getPaddingLeft();
		paddingRight = getPaddingRight();
		paddingTop = getPaddingTop();
		paddingBottom = getPaddingBottom();

		contentRect.set(paddingLeft, paddingTop, paddingLeft + coverWidth, paddingTop + coverHeight);

		coverPath.reset();
		coverPath.addRoundRect(this.contentRect, cornerRadius, cornerRadius,	Path.Direction.CW);
	}

	@Override
	public void setPressed(boolean pressed) {
		super.setPressed(pressed);
		// Redraw so drawPressedOverlay reflects the new pressed state.
		invalidate();
	}

	@Override
	public void setVisibility(int visibility) {
		super.setVisibility(visibility);
		// Hiding cancels a running fade; showing forces full opacity so the cover is not left
		// partly transparent.
		if(visibility != View.VISIBLE) {
			setAnimation(null);
		} else {
			if(this.alpha < 1.0f) {
				alpha = 1.0f;
			}
		}
	}

	public void bind(ChinaSportVideoDetailBean videoInfo) {
		this.videoDetail = videoInfo;
		// A null bean clears the cover and returns without new layout or redraw.
		if(videoInfo == null) {
			coverBitmap = null;
			return;
		}
		String imageUrl = TextUtils.isEmpty(videoInfo.getCoverImgUrl())? "" : videoInfo.getCoverImgUrl();
		// The image is reloaded when there is no request yet, the URL changed, or no bitmap
		// arrived; otherwise the existing bitmap is kept and an unfinished fade is restarted.
		if (imageContainer == null || !imageContainer.getRequestUrl().equals(imageUrl) || coverBitmap == null) {
			loadCover(imageUrl);
		} else {
			if(alpha != 1.0f) {
				if(getVisibility() == View.VISIBLE) {
					startAnimation(fadeInAnimation);
				}
			}
		}
		// A new layout pass recomputes titleLines for the bound title.
		requestLayout();
		invalidate();
	}

	private int measureTextHeight(int textSize) {
		// This also sets the paint's text size, so callers get the paint left at textSize.
		if (paint == null || paint.getFontMetrics() == null){
			return 0;
		}
		paint.setTextSize(textSize);
		return (int) (paint.getFontMetrics().descent - paint.getFontMetrics().ascent);
	}

	private class FadeInAnimation extends Animation {

		@Override
		protected void applyTransformation(float interpolatedTime, Transformation t) {
			// Interpolated time runs from 0 to 1 over the 500 ms duration and becomes the cover
			// alpha, with a redraw each frame.
			alpha = interpolatedTime;
			invalidate();
		}

		@Override
		public void initialize(int width, int height, int parentWidth,
				int parentHeight) {
			super.initialize(width, height, parentWidth, parentHeight);
			setDuration(500);
		}
	}

}
