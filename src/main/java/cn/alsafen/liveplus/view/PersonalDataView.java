/*
 * Draws four counts from an AnchorBean (videos, fans, attention, toutiao). Each count sits under a
 * horizontal line, with a vertical connector rising from that line to an icon. onMeasure places
 * four evenly spaced base points on the line from the view size and the icon widths. onDraw then
 * draws the counts, the line, the connectors, a dot and the icons, in that order.
 * drawConnectorLines computes the icon points that drawIcons reads, so it must run first. The
 * entry at selectedIndex is drawn in the highlight colour, with larger bold text and a dot.
 * Nothing is drawn until setAnchorBean supplies data.
 */
package cn.alsafen.liveplus.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.bean.AnchorBean;
import cn.alsafen.liveplus.util.FormatUtils;

import com.weldalia.basketball.util.NumberUtils;
import com.lib.basic.utils.ScreenUtils2;

public class PersonalDataView extends View {
    /**
     * Defaults used when the layout gives no matching attribute.
     */
    private static final int COLOR_LINE = Color.parseColor("#e9e9e9");
    private static final int COLOR_HIGHLIGHT = Color.parseColor("#4da1d9");
    private static final int COLOR_TEXT = Color.parseColor("#546979");
    private static final int TEXT_SIZE_NORMAL = ScreenUtils2.sp2px(16);
    private static final int TEXT_SIZE_SELECTED = ScreenUtils2.sp2px(20);


    private int lineColor = COLOR_LINE;
    private int highlightColor = COLOR_HIGHLIGHT;
    private int textColor = COLOR_TEXT;
    private int textSize = TEXT_SIZE_NORMAL;
    private int selectedTextSize = TEXT_SIZE_SELECTED;
    private Bitmap videoIcon;
    private Bitmap fansIcon;
    private Bitmap attentionIcon;
    private Bitmap toutiaoIcon;
    /**
     * Index of the highlighted entry: 0 video, 1 fans, 2 attention, 3 toutiao. Nothing in this
     * class changes it, so video stays selected.
     */
    private int selectedIndex = 0;
    private PersonalDataListener listener;

    private AnchorBean anchorBean;
    private Paint linePaint = new Paint(), dotPaint = new Paint(), textPaint = new Paint(), bitmapPaint = new Paint();
    /**
     * Points on the horizontal line, one per entry, set in onMeasure.
     */
    private Point videoBasePoint = new Point();
    private Point fansBasePoint = new Point();
    private Point attentionBasePoint = new Point();
    private Point toutiaoBasePoint = new Point();

    /**
     * Top ends of the connectors, recomputed on every drawConnectorLines call.
     */
    private Point videoIconPoint = new Point();
    private Point fansIconPoint = new Point();
    private Point attentionIconPoint = new Point();
    private Point toutiaoIconPoint = new Point();

    private int iconOffsetY;

    /**
     * Icon bounds, with the bottom centre at the matching icon point.
     */
    private Rect videoIconRect = new Rect();
    private Rect fansIconRect = new Rect();
    private Rect attentionIconRect = new Rect();
    private Rect toutiaoIconRect = new Rect();

    private Paint.FontMetrics fontMetrics = new Paint.FontMetrics();

    /**
     * 动画偏移量
     */
    private float baseOffset;

    public PersonalDataView(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public PersonalDataView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public PersonalDataView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        // With null attrs, as from the one-argument constructor, every lookup returns its constant
        // default.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.AttrsPersonalDataView);
        try {
            lineColor = ta.getColor(0, COLOR_LINE);
            highlightColor = ta.getColor(4, COLOR_HIGHLIGHT);
            textColor = ta.getColor(2, COLOR_TEXT);
            textSize = ta.getDimensionPixelSize(3, TEXT_SIZE_NORMAL);
            selectedTextSize = ta.getDimensionPixelSize(7, TEXT_SIZE_SELECTED);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (ta != null) {
                // Recycled in finally, so the TypedArray is released even if a read throws.
                ta.recycle();
            }
        }

        // Decoded once per view. Their sizes drive the spacing in onMeasure and the text fitting
        // in drawCounts.
        fansIcon = BitmapFactory.decodeResource(getResources(), R.drawable.lp_personal_recom_fans);
        attentionIcon = BitmapFactory.decodeResource(getResources(), R.drawable.lp_personal_recom_atten);
        videoIcon = BitmapFactory.decodeResource(getResources(), R.drawable.lp_personal_recom_image);
        toutiaoIcon = BitmapFactory.decodeResource(getResources(), R.drawable.lp_personal_recom_toutiao);
    }

    public void setPersonalDataListener(PersonalDataListener listener) {
        this.listener = listener;
    }

    public interface PersonalDataListener {
        void onVideoClick();

        void onFansClick();

        void onAttentionClick();

        void onToutiaoClick();
    }

    private void getRadio() {
    }

    public void setAnchorBean(AnchorBean anchorBean) {
        this.anchorBean = anchorBean;
        getRadio();
        // postInvalidate lets the data be set from a non-UI thread.
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (anchorBean == null) {
            return;
        }

        drawCounts(canvas);
        drawBaseLine(canvas);
        drawConnectorLines(canvas);
        drawSelectedDot(canvas);
        drawIcons(canvas);
    }

    private void drawCounts(Canvas canvas) {
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
        textPaint.getFontMetrics(fontMetrics);
        // The font metrics come from the normal size, so all four counts share one baseline, even
        // the larger selected one. For size 48 with ascent -44 and descent 12: centerY is 16 + 24
        // = 40 and bottomY is height - paddingBottom - 56. The baseline therefore sits 16 px above
        // the bottom padding.
        float centerY = -(fontMetrics.ascent + fontMetrics.descent) / 2f + textSize / 2;
        float bottomY = getMeasuredHeight() - getPaddingBottom() - (fontMetrics.descent - fontMetrics.ascent);
        float baseLineY = centerY + bottomY;

        // The size must be set before fitting, because measureFittedWidth shrinks from it and
        // leaves the paint at the fitted size for drawText.
        setupCountTextSize(0);
        String count = formatCount(anchorBean.getVideoCount());
        float textWidth = measureFittedWidth(videoIcon.getWidth(), count);
        // The count is centred under its base point and kept no wider than its icon.
        canvas.drawText(count, 0, count.length(), videoBasePoint.x - (textWidth / 2), baseLineY, textPaint);

        setupCountTextSize(1);
        count = formatCount(anchorBean.getFansCount());
        textWidth = measureFittedWidth(fansIcon.getWidth(), count);
        canvas.drawText(count, 0, count.length(), (fansBasePoint.x - (textWidth / 2)), baseLineY, textPaint);

        setupCountTextSize(2);
        count = formatCount(anchorBean.getAttentionCount());
        textWidth = measureFittedWidth(attentionIcon.getWidth(), count);
        canvas.drawText(count, 0, count.length(), (attentionBasePoint.x - (textWidth / 2)), baseLineY, textPaint);

        setupCountTextSize(3);
        count = formatCount(anchorBean.getTouTiaoCount());
        textWidth = measureFittedWidth(toutiaoIcon.getWidth(), count);
        canvas.drawText(count, 0, count.length(), (toutiaoBasePoint.x - (textWidth / 2)), baseLineY, textPaint);
    }

    private void drawBaseLine(Canvas canvas) {
        linePaint.setColor(lineColor);
        linePaint.setStrokeWidth(ScreenUtils2.dip2px(1));
        // All base points share one y, so this is the horizontal line from the first entry to the
        // last.
        canvas.drawLine(videoBasePoint.x, videoBasePoint.y, toutiaoBasePoint.x, toutiaoBasePoint.y, linePaint);
    }

    private void drawConnectorLines(Canvas canvas) {
        linePaint.setColor(lineColor);
        linePaint.setStrokeWidth(ScreenUtils2.dip2px(1));
        // Video's icon point sits 60dp above the line, fans 75dp and attention and toutiao 50dp,
        // which staggers the icons.
        int topOffset = videoBasePoint.y - ScreenUtils2.dip2px(60);
        videoIconPoint.set(videoBasePoint.x, topOffset);
        topOffset = topOffset - ScreenUtils2.dip2px(15);
        fansIconPoint.set(fansBasePoint.x, topOffset);
        topOffset = topOffset + ScreenUtils2.dip2px(25);
        attentionIconPoint.set(attentionBasePoint.x, topOffset);
        toutiaoIconPoint.set(toutiaoBasePoint.x, topOffset);
        videoIconRect.set(videoIconPoint.x - videoIcon.getWidth() / 2, videoIconPoint.y - videoIcon.getHeight(), videoIconPoint.x + videoIcon.getWidth() / 2, videoIconPoint.y);
        fansIconRect.set(fansIconPoint.x - fansIcon.getWidth() / 2, fansIconPoint.y - fansIcon.getHeight(), fansIconPoint.x + fansIcon.getWidth() / 2, fansIconPoint.y);
        attentionIconRect.set(attentionIconPoint.x - attentionIcon.getWidth() / 2, attentionIconPoint.y - attentionIcon.getHeight(), attentionIconPoint.x + attentionIcon.getWidth() / 2, attentionIconPoint.y);
        toutiaoIconRect.set(toutiaoIconPoint.x - toutiaoIcon.getWidth() / 2, toutiaoIconPoint.y - toutiaoIcon.getHeight(), toutiaoIconPoint.x + toutiaoIcon.getWidth() / 2, toutiaoIconPoint.y);

        // Each connector is recoloured, so only the selected one is highlighted.
        setLinePaintColor(0);
        canvas.drawLine(videoBasePoint.x, videoBasePoint.y, videoIconPoint.x, videoIconPoint.y, linePaint);
        setLinePaintColor(1);
        canvas.drawLine(fansBasePoint.x, fansBasePoint.y, fansIconPoint.x, fansIconPoint.y, linePaint);
        setLinePaintColor(2);
        canvas.drawLine(attentionBasePoint.x, attentionBasePoint.y, attentionIconPoint.x, attentionIconPoint.y, linePaint);
        setLinePaintColor(3);
        canvas.drawLine(toutiaoBasePoint.x, toutiaoBasePoint.y, toutiaoIconPoint.x, toutiaoIconPoint.y, linePaint);
    }

    /**
     * A round cap on a 5dp stroke turns drawPoint into a 5dp disc. An index outside 0 to 3 draws
     * no dot.
     */
    private void drawSelectedDot(Canvas canvas) {
        dotPaint.setColor(highlightColor);
        dotPaint.setStrokeWidth(ScreenUtils2.dip2px(5));
        dotPaint.setStrokeCap(Paint.Cap.ROUND);
        if (selectedIndex == 0) {
            canvas.drawPoint(videoBasePoint.x, videoBasePoint.y, dotPaint);
        } else if (selectedIndex == 1) {
            canvas.drawPoint(fansBasePoint.x, fansBasePoint.y, dotPaint);
        } else if (selectedIndex == 2) {
            canvas.drawPoint(attentionBasePoint.x, attentionBasePoint.y, dotPaint);
        } else if (selectedIndex == 3) {
            canvas.drawPoint(toutiaoBasePoint.x, toutiaoBasePoint.y, dotPaint);
        }
    }

    /**
     * Uses the icon points set by drawConnectorLines earlier in the same onDraw pass.
     */
    private void drawIcons(Canvas canvas) {
        // 图标底边对齐连线端点
        canvas.drawBitmap(videoIcon, videoIconPoint.x - videoIcon.getWidth() / 2, videoIconPoint.y - videoIcon.getHeight(), bitmapPaint);
        canvas.drawBitmap(fansIcon, fansIconPoint.x - fansIcon.getWidth() / 2, fansIconPoint.y - fansIcon.getHeight(), bitmapPaint);
        canvas.drawBitmap(attentionIcon, attentionIconPoint.x - attentionIcon.getWidth() / 2, attentionIconPoint.y - attentionIcon.getHeight(), bitmapPaint);
        canvas.drawBitmap(toutiaoIcon, toutiaoIconPoint.x - toutiaoIcon.getWidth() / 2, toutiaoIconPoint.y - toutiaoIcon.getHeight(), bitmapPaint);
    }

    private String formatCount(String str) {
        // Numeric strings go through FormatUtils; any other text is drawn unchanged.
        return NumberUtils.isNumber(str) ? FormatUtils.formatCountString(str) : str;
    }

    /**
     * Shrinks the paint's text size 1 px at a time until the text is no wider than biggestWidth.
     * The paint keeps that size for the caller. An empty string returns 0 and leaves the size as
     * it was.
     */
    private float measureFittedWidth(float biggestWidth, String tempStr) {
        if (TextUtils.isEmpty(tempStr)) {
            return 0;
        }
        float textWidth = textPaint.measureText(tempStr, 0, tempStr.length());
        while (textWidth > biggestWidth) {
            textPaint.setTextSize(textPaint.getTextSize() - 1);
            textWidth = textPaint.measureText(tempStr, 0, tempStr.length());
        }
        return textWidth;
    }

    private void setLinePaintColor(int linePos) {
        // Resetting first keeps an earlier highlight from carrying over to the next line.
        linePaint.setColor(lineColor);
        if (selectedIndex == linePos) {
            linePaint.setColor(highlightColor);
        }
    }

    /**
     * Sets the typeface as well as the size, so bold from the selected entry does not leak into
     * the next one.
     */
    private void setupCountTextSize(int pos) {
        if (selectedIndex == pos) {
            textPaint.setTextSize(selectedTextSize);
            textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            textPaint.setTextSize(textSize);
            textPaint.setTypeface(Typeface.DEFAULT);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Four points need three equal gaps across the width, less the padding and half of each
        // outer icon. Width 1080, no padding and 100 px icons give (1080 - 50 - 50) / 3 = 326, so
        // x is 50, 376, 702 and 1028.
        int paddingBetweenIcon = (getMeasuredWidth() - videoIcon.getWidth() / 2 - toutiaoIcon.getWidth() / 2 - getPaddingLeft() - getPaddingRight()) / 3;
        int offsetLeft = getPaddingLeft() + videoIcon.getWidth() / 2;
        int topPadding = ScreenUtils2.dip2px(20);
        // Leaves room below the line for one line of count text plus 20dp.
        int basePointY = getMeasuredHeight() - getPaddingBottom() - textSize - topPadding;
        videoBasePoint.set(offsetLeft, basePointY);
        offsetLeft += paddingBetweenIcon;
        fansBasePoint.set(offsetLeft, basePointY);
        offsetLeft += paddingBetweenIcon;
        attentionBasePoint.set(offsetLeft, basePointY);
        offsetLeft += paddingBetweenIcon;
        toutiaoBasePoint.set(offsetLeft, basePointY);

        iconOffsetY = getMeasuredHeight() - getPaddingTop() - getPaddingBottom() - textSize - topPadding - videoIcon.getHeight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }
}
