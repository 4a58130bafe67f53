/*
 * Draws one team slot of a playoff bracket. It paints a win or lose background bitmap, a grey
 * placeholder circle where a logo would go when none is set, and the team name centred below in at
 * most two lines. setTeam picks the background and name colour and redraws, while setLogoUrl only
 * records whether a URL was given. onMeasure sizes the view to the win bitmap unless the parent
 * fixes an exact size, and StaticLayout.Builder needs API 23.
 */
package com.weldalia.basketball.schedule.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.RequiresApi;

import cn.alsafen.liveplus.R;

/**
 * CBA季后赛自定义视图
 */
@RequiresApi(api = Build.VERSION_CODES.M)
public class MatchPlayoffView extends View {
    private Paint fillPaint;//用于填充圆
    private TextPaint textPaint;//用于绘制球队名
    private Bitmap winBitmap;//胜利背景图
    private Bitmap loseBitmap;//失败背景图
    private BitmapShader shader;//图形渲染
    private boolean isWin;//当前视图状态，胜利or失败
    private int winTextColor;//胜利球队名颜色
    private int loseTextColor;//失败球队名颜色
    private int circleColor;//圆形环绕色
    private int strokeWidth;//线宽
    private boolean noLogo = false;
    /**
     * Shown until setTeam supplies a name.
     */
    private String teamName = "待定";
    /**
     * Width of the text box; the name wraps inside it and is ellipsized at the end of the second
     * line.
     */
    private final int maxTextWidth = dpToPx(48f); //文本最大宽度，最多2行

    public MatchPlayoffView(Context context) {
        this(context, null);
    }

    public MatchPlayoffView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MatchPlayoffView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initPaints();
    }

    private void initPaints() {
        fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setTextSize(spToPx(12));

        winBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.cba_bg_playoff_win);
        loseBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.cba_bg_playoff_lose);

        isWin = false;

        winTextColor = Color.parseColor("#484A4D");
        loseTextColor = Color.parseColor("#909499");
        circleColor = Color.parseColor("#E0E0E0");

        strokeWidth = dpToPx(2f);
        textPaint = new TextPaint();
        textPaint.setTextSize(spToPx(12));
        textPaint.setTypeface(Typeface.DEFAULT);
        // isWin ends up true, so the win background and text colour are used until setTeam is
        // called.
        isWin = true;
    }

    /**
     * @param spValue sp值
     * @return px
     */
    private int spToPx(float spValue) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, getResources().getDisplayMetrics()));
    }

    /**
     * @param dpValue dp
     * @return px
     */
    public int dpToPx(float dpValue) {
        float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public void setLogoUrl(String url) {
        // Only whether url is empty matters: null or "" draws the placeholder circle, and any
        // other value hides it. Nothing here loads an image.
        noLogo = url == null || url.isEmpty();
    }

    /**
     * 设置球队名，状态等
     *
     * @param teamName 球队名
     * @param win      是否为胜利队伍
     */
    public void setTeam(String teamName, boolean win) {
        this.teamName = teamName;
        this.isWin = win;
        invalidate();
    }

    @SuppressLint("NewApi")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // BitmapFactory returns null when a resource cannot be decoded, and then nothing is drawn.
        if (winBitmap == null || loseBitmap == null) {
            return;
        }
        // The background bitmap is chosen by state and drawn unscaled at the origin.
        Bitmap bitmap = isWin ? winBitmap : loseBitmap;
        //绘制背景图
        canvas.drawBitmap(bitmap, 0, 0, null);
        int viewWidth = getWidth();
        int centerX = viewWidth / 2;
        int logoCircleTop = dpToPx(20f);
        //无logo时绘制占位圆
        fillPaint.setColor(circleColor);
        // The circle is 50dp across with its top 20dp down, centred horizontally.
        float diameter = dpToPx(50f);//直径
        if (noLogo) {
            canvas.drawCircle(centerX, logoCircleTop + diameter / 2f, diameter / 2f, fillPaint);
        }
        //绘制text
        textPaint.setColor(isWin ? winTextColor : loseTextColor);
        //内文本
        StaticLayout dynamicLayout = StaticLayout.Builder.obtain(teamName, 0, teamName.length(), textPaint, maxTextWidth)
                .setMaxLines(2)
                .setEllipsize(TextUtils.TruncateAt.END)
                .setAlignment(Layout.Alignment.ALIGN_CENTER)
                .build();

        // Shifting left by half the box width centres the 48dp text box, which starts 4dp below
        // the circle. Example at density 2: a 200px-wide view places the box at x 52, y 148.
        float x = (getWidth() / 2.0f) - maxTextWidth / 2.0f;
        float y = logoCircleTop + diameter + dpToPx(4f);
        // The translate is wrapped in save and restore because StaticLayout draws at the canvas
        // origin.
        canvas.save();
        canvas.translate(x, y);
        dynamicLayout.draw(canvas);
        canvas.restore();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int paddingRight = 0;
        int paddingBottom = 0;
        if (winBitmap != null) {
            paddingRight = winBitmap.getWidth();
            paddingBottom = winBitmap.getHeight();
        }
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int modeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int modeHeight = MeasureSpec.getSize(heightMeasureSpec);
        // AT_MOST (wrap_content) and UNSPECIFIED take the win bitmap's pixel size, or 0 if it
        // failed to decode; EXACTLY uses the given size.
        setMeasuredDimension(
                (widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.UNSPECIFIED) ? paddingRight : modeWidth,
                (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) ? paddingBottom : modeHeight);
    }
}
