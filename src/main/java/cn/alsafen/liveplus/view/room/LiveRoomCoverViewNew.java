/*
 * Draws a live-room card: a 16:9 cover image (or a placeholder) inside a rounded clip, a side
 * background image, a live or playback status icon or text tag with a VIP badge, an ellipsized
 * title, and a row with the nickname and either a viewer count or a last-live time. setLiveInfo
 * stores the bean and starts image requests, whose callbacks store bitmaps and shaders and trigger
 * redraws. A fade animation drives fadeAlpha for covers that arrive after a delay. onMeasure
 * derives the height from the width, onSizeChanged caches sizes, padding and rectangles, and
 * onDraw runs the draw helpers in a fixed order that share one Paint and several reusable
 * rectangles.
 */
package cn.alsafen.liveplus.view.room;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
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
import cn.alsafen.liveplus.bean.LiveInfo;
import cn.alsafen.liveplus.util.FormatUtils;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.lib.basic.utils.ScreenUtils2;

public class LiveRoomCoverViewNew extends View {

    /**
     * Values of styleType read from attribute index 5; MODE_ALTERNATE adds a dark fill, swaps the
     * viewer and playback icons and skips drawing the live icon.
     */
    private static final int MODE_DEFAULT = 0;
    private static final int MODE_ALTERNATE = 1;

    private int borderColor;
    private int pressedColor;

    private int styleType;
    /** 封面图片 */
    private Bitmap imageBitmap;
	private Bitmap placeholderBitmap;
	private Bitmap backgroundBitmap;
    private BitmapShader imageShader;
    private BitmapShader placeholderShader;
    private BitmapShader backgroundShader;
    /**
     * Pending or finished cover request; setLiveInfo compares its URL and bitmap to decide whether
     * the cover must be fetched again.
     */
    private ImageLoader.ImageContainer imageRequest;
	private ImageLoader.ImageContainer backgroundRequest;
    private Bitmap liveIcon;
    private Drawable vipIcon;
    private Bitmap timeIcon;
    private Bitmap viewerIcon;
    private Bitmap playbackIcon;

    /**
     * May be null; every helper that reads it returns early in that case.
     */
    private LiveInfo liveInfo;

    /**
     * One Paint shared by every draw helper; each helper sets the colour, size, shader or style it
     * needs, and whatever it leaves behind (alpha, text size, style) carries into the next helper.
     */
    private Paint paint;

    /**
     * Also reused as the local matrix of the real cover shader, not only the placeholder.
     */
    private Matrix placeholderMatrix;
	private Matrix backgroundMatrix;
    private RectF imageRect = new RectF();
    private RectF bottomRect = new RectF();
	/**
	 * Scratch objects reused each frame so onDraw allocates nothing; iconRect and tagRect are
	 * written by drawLiveStatus and read by drawVipIcon, and clipRect is filled by clipToRoundRect
	 * and reused by drawBorder.
	 */
	private Rect srcRect = new Rect();
	private RectF iconRect = new RectF();
    private RectF bgRect = new RectF();
	private RectF clipRect = new RectF();
    /**
     * Filled by drawTitle and read by drawViewerInfo to place the info row under the title, so the
     * title must be drawn first.
     */
    private Rect textBounds = new Rect();

    /**
     * Fade progress from 0 to 1, multiplied by 255 into the paint alpha in onDraw while a cover
     * bitmap exists.
     */
    private float fadeAlpha;
    /**
     * Cover height, 9/16 of the content width; for a 320 px view with 10 px padding per side it is
     * 300 * 9 / 16 = 168.
     */
    private int imageHeight;
    private int viewWidth;
    private int viewHeight;

    private int paddingLeft;
    private int paddingRight;
    private int paddingTop;
    private int paddingBottom;

    private int tagPadding = ScreenUtils2.dip2px(2.0f);
    private int iconGap = ScreenUtils2.dip2px(4.0f);
    private int edgeMargin = ScreenUtils2.dip2px(5.0f);
    private int statusGap = ScreenUtils2.dip2px(7.0f);
    private int infoGap = ScreenUtils2.dip2px(8.0f);
    private int bottomGap = ScreenUtils2.dip2px(10.0f);
    private int titleTopMargin = ScreenUtils2.dip2px(11.0f);
    private int titleGap = ScreenUtils2.dip2px(12.0f);
    private int vipIconOffset = ScreenUtils2.dip2px(20.0f);
    private Path clipPath = new Path();

    private int smallTextSize = ScreenUtils2.sp2px(8.0f);
    private int smallTextHeight;
    private int titleTextSize = ScreenUtils2.sp2px(14.0f);
    private int infoTextSize = ScreenUtils2.sp2px(11.0f);

    /**
     * Offsets added to a line's vertical centre to get its drawText baseline, computed as
     * -(descent + ascent) / 2; with ascent -20 and descent 5 the offset is 15 / 2 = 7 px below the
     * centre.
     */
    private int statusTextBaseline;
    private int titleBaseline;
    private int infoBaseline;

    private boolean borderEnabled;

    private int liveTagColor;
    private int liveTagTextColor;
    private int titleColor;
    private int infoColor;

    private RectF tagRect = new RectF();

    /**
     * Shared instance, restarted for each cover that must fade in.
     */
    private FadeAnimation fadeAnimation = new FadeAnimation();
    private String ellipsis = "...";
    private int borderWidthValue = ScreenUtils2.dip2px(2.0f);
    private int cornerRadiusValue = ScreenUtils2.dip2px(5.0f);
    /**
     * When true, the info row shows the last live time with the time icon instead of the formatted
     * viewer count.
     */
    private boolean showLastLiveTime = false;
    /**
     * Chooses between the bitmap status icons and the drawn text tag; init only decodes the live
     * and playback icons when it is true.
     */
    private boolean showStatusIcon = true;
    /**
     * Horizontal inset of title and info text from the content edges; starts equal to edgeMargin
     * and is replaced by setTextLayout.
     */
    private int textMargin;

    public LiveRoomCoverViewNew(Context context) {
        this(context, null);
    }

    public LiveRoomCoverViewNew(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveRoomCoverViewNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Set before init so the default margin exists even if init reads nothing about it.
        textMargin = edgeMargin;
        init(context, attrs, defStyleAttr);
    }

    /**
     * Saves the canvas before clipping; the restore at the end of onDraw is its pair, so each call
     * needs that matching restore. The clip spans the whole view, padding included.
     */
    private void clipToRoundRect(Canvas canvas) {
        canvas.save();
        clipPath.reset();
        clipRect.set(0, 0, viewWidth, viewHeight);
        clipPath.addRoundRect(clipRect, cornerRadiusValue, cornerRadiusValue, Path.Direction.CW);
        canvas.clipPath(clipPath);
    }

	/**
	 * Centre-crops the background image into bgRect: the scale makes the bitmap cover both sides,
	 * then the translation centres the overflow. A 200x100 bitmap into a 100x132 rect is wider in
	 * ratio, so scale = 132 / 100 = 1.32, giving 264x132 shifted left by 82 px.
	 */
	private void drawBackground(Canvas canvas) {

		if (backgroundBitmap != null) {

			float scale = 1;

			if ((float) backgroundBitmap.getWidth() / backgroundBitmap.getHeight() > bgRect.width() / bgRect.height()) {
				scale = bgRect.height() / backgroundBitmap.getHeight();
			} else {
				scale = bgRect.width() / backgroundBitmap.getWidth();
			}

			backgroundMatrix.reset();
			backgroundMatrix.postScale(scale, scale);
			backgroundMatrix.postTranslate((bgRect.width() - backgroundBitmap.getWidth() * scale) / 2 + bgRect.left, (bgRect.height() - backgroundBitmap.getHeight() * scale) / 2 + bgRect.top);

			backgroundShader.setLocalMatrix(backgroundMatrix);
			paint.setShader(backgroundShader);
			canvas.drawRect(bgRect, paint);
		}

		// Clears the shader so later helpers paint solid colours.
		paint.setShader(null);
	}

	/**
	 * Fills the whole clipped canvas with a dark colour in the alternate style only; drawColor
	 * ignores the paint and its fade alpha.
	 */
	private void drawSolidBackground(Canvas canvas) {
		if (styleType == MODE_ALTERNATE) {
			canvas.drawColor(Color.parseColor("#272833"));
		}
	}

    /**
     * With no cover yet, the placeholder is scaled to the cover width and centred vertically; a
     * loaded cover is centre-cropped instead.
     */
    private void drawCover(Canvas canvas) {

        if (imageBitmap == null) {

            // placeholderBitmap is decoded in init, so it is expected to be present here.
            float scale = imageRect.width() / placeholderBitmap.getWidth();

            placeholderMatrix.reset();
            placeholderMatrix.setScale(scale, scale);
            placeholderMatrix.postTranslate(paddingLeft + (imageRect.width() - placeholderBitmap.getWidth()
                * scale) / 2, paddingTop + (imageRect.height() - placeholderBitmap.getHeight() * scale) / 2);

            placeholderShader.setLocalMatrix(placeholderMatrix);
            paint.setShader(placeholderShader);
            canvas.drawRect(imageRect, paint);

        } else {

            float scale = 1;

            // The fixed 16:9 ratio matches imageRect, whose height onMeasure sets to 9/16 of its
            // width. A 1000x500 cover (ratio 2.0) scales by height, 168 / 500 = 0.336, giving 336
            // px of width centred in 300, so 18 px are cut per side.
            if ((float) imageBitmap.getWidth() / imageBitmap.getHeight() > 1600f / 900f) {
                scale = imageRect.height() / imageBitmap.getHeight();
            } else {
                scale = imageRect.width() / imageBitmap.getWidth();
            }

            placeholderMatrix.reset();
            placeholderMatrix.setScale(scale, scale);
            placeholderMatrix.postTranslate(paddingLeft + (imageRect.width() - imageBitmap.getWidth() * scale) / 2, paddingTop + (imageRect.height() - imageBitmap.getHeight()
                * scale) / 2);
            imageShader.setLocalMatrix(placeholderMatrix);
            paint.setShader(imageShader);
            canvas.drawRect(imageRect, paint);
        }

        paint.setShader(null);
    }

    private void drawLiveStatus(Canvas canvas) {

		if (liveInfo == null) {
			return;
		}

        // Normalises a missing flag to "0" on the bean itself, so later reads see "0".
        if (liveInfo.getRoomIsLive() == null) {
            liveInfo.setRoomIsLive("0");
        }

		if ("0".equals(liveInfo.getRoomIsLive())) {
			// A room that is not live gets a zero-width iconRect at the right content edge, so
			// drawVipIcon still has an anchor to place the badge against.
			iconRect.set(viewWidth - paddingRight, edgeMargin + paddingTop, viewWidth - paddingRight, edgeMargin + paddingTop + vipIcon.getIntrinsicHeight());
		} else if ("1".equals(liveInfo.getRoomIsLive())) {

			if ("1".equals(liveInfo.getLiveStatus())) {

                if (showStatusIcon) {
                    srcRect.set(0, 0, liveIcon.getWidth(), liveIcon.getHeight());
                    // iconRect is set even when the live icon is not drawn in the alternate style,
                    // so the VIP badge keeps the same slot. Status values other than "0" and "1"
                    // draw nothing and leave iconRect from the previous frame.
                    iconRect.set(viewWidth - paddingRight - edgeMargin - liveIcon.getWidth(), edgeMargin + paddingTop, viewWidth - paddingRight - edgeMargin, edgeMargin
                        + paddingTop + liveIcon.getHeight());
                    if(styleType == MODE_DEFAULT) {
                        canvas.drawBitmap(liveIcon, srcRect, iconRect, paint);
                    }
                } else {
					drawStatusTag(canvas, getContext().getString(R.string.live_status_live));
                }

			} else if ("0".equals(liveInfo.getLiveStatus())) {

                if (showStatusIcon) {
                    srcRect.set(0, 0, playbackIcon.getWidth(), playbackIcon.getHeight());
                    iconRect.set(viewWidth - paddingRight - edgeMargin - playbackIcon.getWidth(), edgeMargin + paddingTop, viewWidth - paddingRight - edgeMargin, edgeMargin
                        + paddingTop + playbackIcon.getHeight());

                    canvas.drawBitmap(playbackIcon, srcRect, iconRect, paint);
                } else {
					drawStatusTag(canvas, getContext().getString(R.string.live_status_record));
                }
            }
        }
    }
    
    /**
     * Draws a rounded text tag at the top-right; its width is the text width plus tagPadding on
     * each side (tagPadding << 1 doubles it), and its height is smallTextHeight plus tagPadding.
     * With 30 px of text and a 4 px pad the tag is 38 px wide.
     */
    private void drawStatusTag(Canvas canvas, String tagText){
    	
    	if(tagText == null || tagText.length() == 0){
            return;
        }
		paint.setColor(liveTagColor);
		paint.setTextSize(smallTextSize);
		float textWidth = paint.measureText(tagText);
		tagRect.set(viewWidth - paddingRight - edgeMargin - textWidth - (tagPadding << 1) - 0 - 0, edgeMargin + paddingTop, viewWidth - paddingRight - edgeMargin, paddingTop
			+ edgeMargin + smallTextHeight + tagPadding);
		// 204 of 255 makes the tag background about 80 % opaque.
		paint.setAlpha(204);
		canvas.drawRoundRect(tagRect, tagPadding, tagPadding, paint);
		// Restores full opacity for the tag text and for the helpers drawn after it.
		paint.setAlpha(255);
		paint.setColor(liveTagTextColor);
		canvas.drawText(tagText, viewWidth - paddingRight - edgeMargin - textWidth - tagPadding, tagRect.centerY() + statusTextBaseline, paint);
    }

    /**
     * Lays out the info row: its vertical centre is infoGap plus half the info text height below
     * the title bounds. The count or time is right-aligned inside textMargin with its icon iconGap
     * to its left, and the nickname is left-aligned.
     */
    private void drawViewerInfo(Canvas canvas) {
        if (liveInfo == null) {
            return;
        }

        paint.setColor(infoColor);
        paint.setTextSize(infoTextSize);
        int infoTextHeight = this.measureTextHeight(infoTextSize);
		// The last live time is shown as stored, while the viewer count is reformatted by
		// FormatUtils.formatWanStripZero; null becomes an empty string before measuring.
		String viewerNumText = showLastLiveTime ? liveInfo.getLastLiveTime() : liveInfo.getRoomViewerNum();
		viewerNumText = viewerNumText == null ? "" : viewerNumText;
		if(!showLastLiveTime){
			viewerNumText = FormatUtils.formatWanStripZero(viewerNumText);
		}
        float viewerNumTextWidth = paint.measureText(viewerNumText);

        int baseTop = textBounds.bottom + infoGap + infoTextHeight / 2;
        // Viewer number
        if (liveInfo.getType() != 2) {
            canvas.drawText(viewerNumText, viewWidth - paddingRight - textMargin - viewerNumTextWidth, baseTop + infoBaseline, paint);
            if (showLastLiveTime) {
                canvas.drawBitmap(timeIcon, viewWidth - paddingRight - textMargin - iconGap - viewerNumTextWidth - timeIcon.getWidth(), baseTop - timeIcon.getHeight() / 2, paint);
            } else {
                canvas.drawBitmap(viewerIcon, viewWidth - paddingRight - textMargin - iconGap - viewerNumTextWidth - viewerIcon.getWidth(), baseTop - viewerIcon.getHeight() / 2,
                    paint);
            }
        }
        // Nickname
        String nicknameText = liveInfo.getNickname();
        // The nickname budget always subtracts the count width and the viewer icon width,
        // including for type 2 rooms and when the time icon is shown instead.
        nicknameText = this.ellipsize(paint, nicknameText, viewWidth - paddingLeft - paddingRight - edgeMargin * 3 - tagPadding - (int) viewerNumTextWidth - viewerIcon.getWidth());

        if (nicknameText != null) {
            canvas.drawText(nicknameText, imageRect.left + textMargin, baseTop + infoBaseline, paint);
        }
    }

    /**
     * Draws a translucent tint while the view is pressed, only below Lollipop, where init installs
     * no ripple background; setPressed invalidates so the tint appears and clears.
     */
    private void drawPressedOverlay(Canvas canvas) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP && isPressed()) {
            paint.setShader(null);
            paint.setColor(pressedColor);
            canvas.drawRect(0, 0, viewWidth, viewHeight, paint);
        }
    }

    /**
     * The stroke is centred on the view edge, so the outer half of its width falls outside the
     * rounded clip.
     */
    private void drawBorder(Canvas canvas) {
        paint.setColor(borderColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(borderWidthValue);
        canvas.drawRoundRect(clipRect, cornerRadiusValue, cornerRadiusValue, paint);
    }

    /**
     * Draws the single-line title under the cover and records its bounds in textBounds for
     * drawViewerInfo; the width budget is the content width minus textMargin on both sides.
     */
    private void drawTitle(Canvas canvas) {
		if (liveInfo == null) {
			return;
		}

        paint.setColor(titleColor);
        paint.setTextSize(titleTextSize);
        String titleText = liveInfo.getTitle();
        titleText = ellipsize(paint, titleText, viewWidth - paddingLeft - textMargin - textMargin - paddingRight);
        int titleTextHeight = this.measureTextHeight(titleTextSize);
        int baseTop = (int) (imageRect.bottom + titleTopMargin);
        textBounds.set(paddingLeft, baseTop, viewWidth - paddingRight, baseTop + titleTextHeight);
        if (titleText != null) {
            canvas.drawText(titleText, paddingLeft + textMargin, baseTop + titleTextHeight / 2 + titleBaseline, paint);
        }
    }

    /**
     * Draws the VIP badge when the bean's v value is non-zero, placed edgeMargin to the left of
     * the status icon or tag and spanning its height. These bounds replace the ones set in
     * onSizeChanged.
     */
    private void drawVipIcon(Canvas canvas) {
        if (liveInfo != null && liveInfo.getV() != 0) {
            if (showStatusIcon) {
                int right = (int) (iconRect.left - (edgeMargin));
                vipIcon.setBounds(right - vipIcon.getIntrinsicWidth(), (int) iconRect.top, right, (int) iconRect.bottom);
            } else {
                int right = (int) (tagRect.left - (edgeMargin));
                vipIcon.setBounds((int) (right - tagRect.width()), (int) tagRect.top, right, (int) tagRect.bottom);
            }
            vipIcon.draw(canvas);
        }
    }

    /**
     * dip单位的 textSize，这里直接传入px为单位
     */
    private int measureTextHeight(int textSize) {
        // Sets the paint's text size as a side effect. Ascent is negative, so descent - ascent is
        // the full line height.
        if (paint != null && paint.getFontMetrics() != null) {
            paint.setTextSize(textSize);
            return (int) (paint.getFontMetrics().descent - paint.getFontMetrics().ascent);
        }
        return 0;
    }

    /**
     * Reads the title colour (index 3), info colour (index 1) and style (index 5) by position from
     * the styled attributes. The style is read first because the choice of icons depends on it,
     * and the array is recycled once read.
     */
    private void init(Context context, AttributeSet attrs, int style) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LiveRoomCoverView, style, 0);

        liveTagColor = Color.parseColor("#D7303B");
        liveTagTextColor = 0xFFFFFFFF;
        titleColor = a.getColor(3, Color.parseColor("#000000"));
        infoColor = a.getColor(1, Color.parseColor("#999999"));
        styleType = a.getInt(5, MODE_DEFAULT);

        borderColor = Color.parseColor("#F2F2F2");
        pressedColor = Color.parseColor("#32000000");

        a.recycle();

        viewerIcon = ImageLoader.getInstance().decodeResource(context, styleType == MODE_DEFAULT ? R.drawable.lp_viewer_icon_new_icon : R.drawable.l_atlas_living_heat);
        timeIcon = ImageLoader.getInstance().decodeResource(context, R.drawable.time_icon_new_icon);
        if (showStatusIcon) {
            liveIcon = ImageLoader.getInstance().decodeResource(context, R.drawable.l_home_live_new_icon);
            playbackIcon = ImageLoader.getInstance().decodeResource(context, styleType == MODE_DEFAULT ? R.drawable.l_home_playback_new_icon : R.drawable.l_atlas_playback);
        }

        placeholderBitmap = ImageLoader.getInstance().decodeResource(context, R.drawable.cba_default_video_cover);
        placeholderShader = new BitmapShader(placeholderBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        placeholderMatrix = new Matrix();
		backgroundMatrix = new Matrix();

        paint.setTextSize(infoTextSize);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Baseline offsets are computed once per text size here; the title offset uses the
        // titleTextSize in effect at construction.
        infoBaseline = (int) -(metrics.descent + metrics.ascent) / 2;

        paint.setTextSize(smallTextSize);
        metrics = paint.getFontMetrics();
        smallTextHeight = (int) (metrics.descent - metrics.ascent);
        statusTextBaseline = (int) -(metrics.descent + metrics.ascent) / 2;

        paint.setTextSize(titleTextSize);
        metrics = paint.getFontMetrics();
        titleBaseline = (int) -(metrics.descent + metrics.ascent) / 2;

        vipIcon = getResources().getDrawable(R.drawable.lp_chinasport_vip);

        // From Lollipop on, the theme's borderless selectable background supplies touch feedback,
        // which is why drawPressedOverlay only tints older versions; setClickable enables the
        // pressed state.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            TypedValue value = new TypedValue();
            getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, value, true);
            this.setBackgroundResource(value.resourceId);
        }
        this.setClickable(true);
    }

	/**
	 * Clears the current background image and cancels the previous request so a stale callback
	 * cannot overwrite the new one. A response builds a fresh shader and redraws; an error only
	 * clears the bitmap, without a redraw.
	 */
	private void loadBackground(String imageUrl) {

		backgroundBitmap = null;

		if (backgroundRequest != null) {
			backgroundRequest.cancelRequest();
			backgroundRequest = null;
		}

		backgroundRequest = ImageLoader.getInstance().get(imageUrl, new ImageLoader.ImageListener() {

			@Override
			public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
				backgroundBitmap = response.getBitmap();
				if (backgroundBitmap != null) {
					backgroundShader = new BitmapShader(backgroundBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
				}
				invalidate();
			}

			@Override
			public void onErrorResponse(VolleyError error) {
				backgroundBitmap = null;
			}
		});
	}

    /**
     * Fetches the cover, passing viewWidth and imageHeight as the requested size. A response
     * without a bitmap is ignored, leaving the placeholder. A bitmap that arrives at once shows at
     * full alpha, while one that arrives later starts at alpha 0 and fades in over 500 ms if the
     * view is visible.
     */
    private void loadCover(String imageUrl) {
        imageBitmap = null;
        if (imageRequest != null) {
            imageRequest.cancelRequest();
            imageRequest = null;
        }

        imageRequest = ImageLoader.getInstance().get(imageUrl, viewWidth, imageHeight, new ImageLoader.ImageListener() {

            @Override
            public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
                imageBitmap = response.getBitmap();
                if (imageBitmap == null) {
                    return;
                }
                imageShader = new BitmapShader(imageBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                if (!isImmediate) {
                    fadeAlpha = 0f;
                    if (getVisibility() == View.VISIBLE) {
                        startAnimation(fadeAnimation);
                    }
                } else {
                    fadeAlpha = 1f;
                    invalidate();
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
            }

        });
    }

    /**
     * Shortens text to fit maxWidth by dropping trailing characters until the rest plus the
     * ellipsis fits, keeping at least one character. With a 100 px limit, 120 px of text and a 12
     * px ellipsis, characters are removed until the text is at most 88 px. Null, empty text or a
     * zero width return the input unchanged.
     */
    private String ellipsize(Paint paint, String text, int maxWidth) {

        if (text == null || text.length() == 0 || maxWidth == 0) {
            return text;
        }

        char[] textArray = text.toCharArray();
        float widthToFit = maxWidth;
        int numOfChars = textArray.length;
        float textWidth = paint.measureText(textArray, 0, numOfChars);
        // drop trailing chars one by one until the text plus ellipsis fits
        if (textWidth > widthToFit) {
            float ellipsisLen = paint.measureText(ellipsis);
            textWidth = paint.measureText(textArray, 0, --numOfChars);
            while (numOfChars > 1 && ellipsisLen + textWidth > widthToFit) {
                textWidth = paint.measureText(textArray, 0, --numOfChars);
            }
            return new String(textArray, 0, numOfChars) + ellipsis;
        }
        return text;
    }

    /**
     * Size of the area under the cover as set in onSizeChanged; both values are 0 before the first
     * layout.
     */
    public int getBottomHeight() {
        return bottomRect == null ? 0 : (int) (bottomRect.bottom - bottomRect.top);
    }
    
    public int getBottomWidth() {
        return bottomRect == null ? viewWidth : (int) (bottomRect.right - bottomRect.left);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // The clip is applied first so everything, including the border and overlay, is rounded;
        // the final restore undoes it.
        clipToRoundRect(canvas);

        paint.setShader(null);

        // The fade alpha only applies once a real cover exists; the placeholder is drawn at the
        // paint's current alpha.
        if (imageBitmap != null) {
            paint.setAlpha((int) (fadeAlpha * 255));
        }

        paint.setStyle(Paint.Style.FILL);

		drawSolidBackground(canvas);

        // The cover is drawn before the background image, so the side image sits on top of it.
        // Status is drawn before the VIP badge, which reads iconRect and tagRect, and the title is
        // drawn before the info row, which reads textBounds.
        drawCover(canvas);

		drawBackground(canvas);

        drawLiveStatus(canvas);

        drawVipIcon(canvas);

        drawTitle(canvas);

        drawViewerInfo(canvas);

        if (borderEnabled) {
            drawBorder(canvas);
            // drawBorder leaves the paint in STROKE style; the pressed overlay below fills.
            paint.setStyle(Paint.Style.FILL);
        }

        drawPressedOverlay(canvas);

        canvas.restore();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Keeps the width the parent gives and derives the height: top padding, the 16:9 cover,
        // the title margin and height, the info gap and height, the bottom gap and bottom padding.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int measureWidth = getMeasuredWidth();
        imageHeight = (int) (((float) measureWidth - getPaddingLeft() - getPaddingRight()) * 9f / 16f);

        int titleHeight = measureTextHeight(titleTextSize);
        int infoHeight = measureTextHeight(infoTextSize);

        int measureHeight = getPaddingTop() + imageHeight + titleTopMargin + titleHeight + infoGap + infoHeight + bottomGap + getPaddingBottom();

        setMeasuredDimension(measureWidth, measureHeight);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Caches the size and padding that the draw helpers read on every frame.
        this.viewWidth = w;
        this.viewHeight = h;
        paddingLeft = getPaddingLeft();
        paddingRight = getPaddingRight();
        paddingTop = getPaddingTop();
        paddingBottom = getPaddingBottom();
        imageRect.set(paddingLeft, paddingTop, viewWidth - paddingRight, paddingTop + imageHeight);
        bottomRect.set(paddingLeft, paddingTop + imageHeight, viewWidth - paddingRight, viewHeight - paddingBottom);

		// The side background is 50/160 of the view width with a 66:50 height; for a 320 px view
		// that is 100x132, right-aligned, with its bottom at imageHeight + paddingTop.
		int backWidth = viewWidth * 50 / 160;
		int backHeight = backWidth * 66 / 50;
		bgRect.set(viewWidth - paddingRight - backWidth, imageHeight - paddingTop - backHeight, viewWidth - paddingRight, imageHeight + paddingTop);

        // Default badge bounds across the bottom strip of the cover; drawVipIcon replaces them on
        // each frame where the badge is drawn.
        vipIcon.setBounds((int) imageRect.left, (int) (imageRect.bottom - vipIconOffset), (int) imageRect.right, (int) imageRect.bottom);
    }

    public void setDrawBorder(boolean drawBorder) {
        this.borderEnabled = drawBorder;
        invalidate();
    }
    
    /**
     * No redraw is requested; the choice takes effect on the next draw.
     */
    public void setLiveTimeDiff(boolean showTime){
    	this.showLastLiveTime = showTime;
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        invalidate();
    }

    @Override
    public void setVisibility(int visibility) {
        // Hiding drops any running fade. Showing forces full alpha, so a cover whose fade was cut
        // short is not left partly transparent.
        super.setVisibility(visibility);
        if (visibility != VISIBLE) {
            this.setAnimation(null);
        } else {
            if (fadeAlpha < 1f) {
                fadeAlpha = 1f;
            }
        }
    }

    /**
     * Sizes are in pixels; nothing is remeasured or redrawn here, so the new title size is used
     * from the next measure and draw.
     */
    public void setTextLayout(int horizontalMargin, int titleFontSize) {
        this.textMargin = horizontalMargin;
        this.titleTextSize = titleFontSize;
    }

    /**
     * A null bean clears the cover but leaves both requests as they are. Each image is fetched
     * again when there is no request, its URL changed or the earlier request produced no bitmap;
     * otherwise a cover whose fade has not finished restarts its fade if visible.
     */
    public void setLiveInfo(LiveInfo liveInfo) {

        this.liveInfo = liveInfo;

        if (liveInfo == null) {
            imageBitmap = null;
            return;
        }

        // 加载正背景图
        String imageUrl = "";
        // An empty image URL is still requested, as the empty string.
        if (!TextUtils.isEmpty(liveInfo.getImgUrl())) {
            imageUrl = "" + liveInfo.getImgUrl();
        }

        if (imageRequest == null || !imageRequest.getRequestUrl().equals(imageUrl) || imageRequest.getBitmap() == null) {
            loadCover(imageUrl);
        } else if (fadeAlpha != 1f) {
            if(getVisibility() == View.VISIBLE){
                startAnimation(fadeAnimation);
            }
        }

        // 加载背景图
		String backUrl = "";
		if (!TextUtils.isEmpty(liveInfo.getCoverUrl())) {
			backUrl = "" + liveInfo.getCoverUrl();
		}

		if (backgroundRequest == null || !backgroundRequest.getRequestUrl().equals(backUrl) || backgroundRequest.getBitmap() == null) {
			loadBackground(backUrl);
		}

        invalidate();
    }

    /**
     * Used only as a timer: each frame copies the interpolated time into fadeAlpha and redraws,
     * and the duration is set to 500 ms whenever the animation is initialised.
     */
    private class FadeAnimation extends Animation {

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            fadeAlpha = interpolatedTime;
            invalidate();
        }

        @Override
        public void initialize(int width, int height, int parentWidth, int parentHeight) {
            super.initialize(width, height, parentWidth, parentHeight);
            this.setDuration(500L);
        }

    }
}
