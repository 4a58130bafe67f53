/*
 * Draws a match's event icons in up to two rows of five, each icon optionally followed by a short
 * text such as a time. setData stores a list of event strings and invalidates, and onMeasure
 * records the view size. onDraw then lays out the rows from that size and picks each icon from
 * bitmaps decoded once in the constructors. Each entry is either an event id or "id/text", and an
 * id with no bitmap is skipped but still keeps its slot.
 */
package com.alriria.live.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import cn.alsafen.liveplus.R;

import com.android.volley.toolbox.ImageLoader;
import com.lib.basic.utils.ScreenUtils2;

import java.util.List;

/**
 * 足球数据绘制
 */

public class FootballDataView extends View {

    /**
     * Each icon is an iconSize square, and iconSpacing is the gap to the next column; the event
     * text is drawn into that gap.
     */
    private static final int iconSize = ScreenUtils2.dip2px((float) 12.0);
    private static final int iconSpacing = ScreenUtils2.dip2px((float) 18.0);

    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private Bitmap bmpGoal, bmpOwnGoal, bmpPenaltyKick, bmpHoldingAttack,
            bmpPenaltyKickMissed, bmpYellowCard, bmpRedCard, bmpRedYellowCard,
            bmpCorner, bmpSubstitutionUp, bmpSubstitutionDown;

    private LinearGradient gradient;
    /**
     * Event strings as passed to setData, read on every draw.
     */
    private List<String> data;
    private int viewWidth, viewHeight;

    /**
     * Source rectangle used for every icon. It is set from the goal bitmap's size, and each icon
     * is scaled from that area into destRect.
     */
    private Rect bitmapBounds = new Rect();
    private RectF destRect = new RectF();

    /**
     * Top y of each row, recomputed on every draw; secondRowY is only updated when there are more
     * than five entries.
     */
    private int firstRowY;
    private int secondRowY;

    public FootballDataView(Context context) {
        super(context);
        loadBitmaps();
    }

    public FootballDataView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        loadBitmaps();
    }

    public FootballDataView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadBitmaps();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public FootballDataView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        loadBitmaps();
    }

    private void drawItems(Canvas canvas) {
        if (data == null) {
            return;
        }
        Bitmap bmpTmp = null;
        int count = data.size();
        // With one row the icons are centred vertically: a 60 px tall view with 12 px icons gives
        // firstRowY 24. With two rows the leftover height is split into three equal gaps: (60 -
        // 24) / 3 = 12, so the rows start at 12 and 36.
        if (count <= 5) {
            firstRowY = (viewHeight - iconSize) / 2;
        } else {
            int space = (viewHeight - iconSize * 2) / 3;
            firstRowY = space;
            secondRowY = space * 2 + iconSize;
        }

        String event = "";
        for (int i = 0; i < count; i++) {
            if (TextUtils.isEmpty(data.get(i))) {
                continue;
            }
            // An entry like "1/12" gives icon id "1" and text "12". The -1 limit keeps an empty
            // trailing part, so "1/" draws the icon with no text.
            if (data.get(i).contains("/")) {
                String[] strings = data.get(i).split("/", -1);
                bmpTmp = bitmapForId(strings[0]); // Bmp
                event = strings[1];// 时间
            } else {
                bmpTmp = bitmapForId(data.get(i));
                event = "";
            }
            // An unknown id leaves its slot empty rather than shifting later icons left, because x
            // comes from the index i.
            if (bmpTmp == null) {
                continue;
            }
            // The column is i % 5, so index 3 starts at 3 * (iconSize + iconSpacing), e.g. 90 with
            // 12 px icons and 18 px spacing.
            if (i < 5) {
                destRect.set(i % 5 * (iconSize + iconSpacing),
                        firstRowY,
                        i % 5 * (iconSize + iconSpacing) + iconSize,
                        firstRowY + iconSize);
                canvas.drawBitmap(bmpTmp, bitmapBounds, destRect, paint);
                if (!TextUtils.isEmpty(event)) {
                    // Text starts at the icon's right edge and is centred on the row. With ascent
                    // -11 and descent 3 the text is 14 px tall, and the offset is (12 - 14) / 2 =
                    // -1. The baseline then lands at rowY + 12 + 1 - 3 = rowY + 10, so the text
                    // spans rowY - 1 to rowY + 13.
                    canvas.drawText(event, i % 5 * (iconSize + iconSpacing) + iconSize,
                            firstRowY + iconSize - (iconSize - (fontMetrics.descent - fontMetrics.ascent)) / 2.0f - fontMetrics.descent,
                            paint);
                }
            } else if (i >= 5 && i < 10) {
                // Indices 5 to 9 use the second row with the same columns; entries from index 10
                // on match neither branch and are not drawn.
                destRect.set(i % 5 * (iconSize + iconSpacing),
                        secondRowY,
                        i % 5 * (iconSize + iconSpacing) + iconSize,
                        secondRowY + iconSize);
                canvas.drawBitmap(bmpTmp, bitmapBounds, destRect, paint);
                if (!TextUtils.isEmpty(event)) {
                    canvas.drawText(event, i % 5 * (iconSize + iconSpacing) + iconSize,
                            secondRowY + iconSize - ((iconSize - (fontMetrics.descent - fontMetrics.ascent)) / 2) - fontMetrics.descent,
                            paint);
                }
            }
        }
    }

    /**
     * Metrics of the 11sp text paint, read once in loadBitmaps and used to centre the event text
     * on each icon row.
     */
    Paint.FontMetrics fontMetrics;

    /**
     * Maps an exact event id string to its icon; any other id returns null, and the caller skips
     * that entry.
     */
    private Bitmap bitmapForId(String id) {
        switch (id) {
            case "1":
                return bmpGoal;
            case "17":
                return bmpOwnGoal;
            case "8":
                return bmpPenaltyKick;
            case "28":
                return bmpHoldingAttack;
            case "16":
                return bmpPenaltyKickMissed;
            case "3":
                return bmpYellowCard;
            case "4":
                return bmpRedCard;
            case "15":
                return bmpRedYellowCard;
            case "2":
                return bmpCorner;
            case "40":
                return bmpSubstitutionUp;
            case "41":
                return bmpSubstitutionDown;
            default:
                return null;
        }
    }

    private void loadBitmaps() {
        bmpGoal = ImageLoader.getInstance().decodeResource(getContext(), R.drawable.l_football_goals);
        bmpOwnGoal = ImageLoader.getInstance().decodeResource(getContext(), R.drawable.l_football_own_goal);
        bmpPenaltyKick = ImageLoader.getInstance().decodeResource(getContext(), R.drawable.l_football_penalty_kick);
        bmpHoldingAttack = ImageLoader.getInstance().decodeResource(getContext(), R.drawable.l_football_holding_attack);
        bmpPenaltyKickMissed = ImageLoader.getInstance().decodeResource(getContext(), R.drawable.l_football_penalty_kick_missed);
        bmpYellowCard = ImageLoader.getInstance().decodeResource(getContext(), R.drawable.l_football_yellow_card);
        bmpRedCard = ImageLoader.getInstance().decodeResource(getContext(), R.drawable.l_football_red_card);
        bmpRedYellowCard = ImageLoader.getInstance().decodeResource(getContext(), R.drawable.l_football_red_yellow_card);
        bmpCorner = ImageLoader.getInstance().decodeResource(getContext(), R.drawable.l_football_corner);
        bmpSubstitutionUp = ImageLoader.getInstance().decodeResource(getContext(), R.drawable.l_football_substitution_up);
        bmpSubstitutionDown = ImageLoader.getInstance().decodeResource(getContext(), R.drawable.l_football_substitution_down);
        // The goal icon's size becomes the source rect for all icons, so this line needs bmpGoal
        // decoded.
        bitmapBounds.set(0, 0, bmpGoal.getWidth(), bmpGoal.getHeight());

        paint.setColor(Color.parseColor("#666666"));
        paint.setTextSize(ScreenUtils2.sp2px(11.0f));
        fontMetrics = paint.getFontMetrics();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawItems(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Cached for drawItems; both are 0 until the first measure pass.
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
    }

    /**
     * Replaces the list and redraws; passing null makes the next draw show nothing.
     */
    public void setData(List<String> array) {
        data = array;
        invalidate();
    }
}
