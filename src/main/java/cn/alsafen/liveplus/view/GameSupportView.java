/*
 * Draws a support bar in one of two modes. In two-team mode the padded area is split by a slanted
 * line placed at the left team's share of the total support, and each side is filled with its team
 * color. In single-team mode it shows a downloaded bitmap or a fallback color. setData picks the
 * mode and either stores the counts through setSupport or starts an image load. onSizeChanged sets
 * the content size and the rounded clip path; each two-team onDraw recomputes the divider points
 * and both side paths from the current counts.
 */
package cn.alsafen.liveplus.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.util.HttpUrlHelper;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.lib.basic.utils.ScreenUtils2;

public class GameSupportView extends View {

    private Paint paint;

    private Path leftPath;

    private Path rightPath;

    /**
     * Rounded rectangle of the padded area, rebuilt in onSizeChanged and applied to every draw.
     */
    private Path clipPath;

    private float viewHeight;

    private float viewWidth;

    /**
     * Upper end of the divider, on the top edge or clamped onto the right edge.
     */
    private PointF dividerTop;

    private PointF dividerCenter;

    /**
     * Lower end of the divider, on the bottom edge or clamped onto the left edge.
     */
    private PointF dividerBottom;

    private int leftSupport;

    private int rightSupport;

    /**
     * Zero only before setSupport has run; onDraw then draws nothing in two-team mode.
     */
    private int totalSupport;

    private boolean isTwoTeam;

    /**
     * Slant of the divider from horizontal, in radians.
     */
    private double angleRadians;

    private Bitmap backgroundBitmap;

    /**
     * Token for the latest image request; callbacks compare against it so results from an older
     * request are dropped.
     */
    private Object backgroundRequest;

    private int cornerRadius;

    private static final int DEFAULT_ANGLE = 74;

    private static final int DEFAULT_RADIUS = ScreenUtils2.dip2px(5.0F);

    private static final int DEFAULT_LEFT_COLOR = Color.parseColor("#ae120d");

    private static final int DEFAULT_RIGHT_COLOR = Color.parseColor("#3966c1");

    private int leftColor;

    private int rightColor;

    public GameSupportView(Context context) {
        super(context);
        initAttributes(context, null);
    }

    private void drawLeft(Canvas canvas) {
        paint.setColor(leftColor);
        canvas.drawPath(leftPath, paint);
    }

    private void drawBackground(Canvas canvas) {
        if (backgroundBitmap != null) {
            canvas.drawBitmap(backgroundBitmap, 0, 0, paint);
        } else {
            canvas.drawColor(getResources().getColor(R.color.lp_vip_one_team_back));
        }
    }

    private void drawRight(Canvas canvas) {
        paint.setColor(rightColor);
        canvas.drawPath(rightPath, paint);
    }

    /**
     * Styleable entries are read by index: 0 as the angle in degrees, 3 as the corner radius, 1
     * and 2 as the left and right colors, each with its default.
     */
    private void initAttributes(Context context, @Nullable AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.GameSupportView);
        try {
            int angle = ta.getInt(0, DEFAULT_ANGLE);
            angleRadians = Math.toRadians(angle);
            cornerRadius = ta.getDimensionPixelOffset(3, DEFAULT_RADIUS);
            leftColor = ta.getColor(1, DEFAULT_LEFT_COLOR);
            rightColor = ta.getColor(2, DEFAULT_RIGHT_COLOR);
        } finally {
            if (ta != null) {
                ta.recycle();
            }
        }
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        leftPath = new Path();
        rightPath = new Path();
        clipPath = new Path();
        dividerTop = new PointF();
        dividerCenter = new PointF();
        dividerBottom = new PointF();
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * The current bitmap is cleared right away, so the fallback color shows until the new image
     * arrives, and stays if the load fails.
     */
    private void loadBackground(final String oneTeamBackUrl) {
        setTag(1);
        backgroundBitmap = null;
        final Object request = new Object();
        backgroundRequest = request;
        ImageLoader.ImageListener listener = new ImageLoader.ImageListener() {
            @Override
            public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
                if (backgroundRequest != request) {
                    return;
                }
                if (response != null && response.getBitmap() != null) {
                    backgroundBitmap = response.getBitmap();
                }
                // Redraws even when the response carries no bitmap.
                invalidate();
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                if (backgroundRequest != request) {
                    return;
                }
                invalidate();
            }
        };
        ImageLoader.getInstance().get(HttpUrlHelper.ensureHttpUrl(oneTeamBackUrl), listener);
    }

    /**
     * Builds the left side from the points computed in computeDivider. If the lower end was
     * clamped onto the left edge (y above viewHeight) the path runs straight to it; otherwise it
     * passes the bottom-left corner. If the upper end lies on the right edge, the top-right corner
     * is added so the area above it is included.
     */
    private void updateLeftPath() {
        leftPath.reset();
        // 设置初始点为绘图区域的左上角
        leftPath.moveTo(getPaddingLeft(), getPaddingTop());
        if (dividerBottom.y < viewHeight) {
            leftPath.lineTo(dividerBottom.x, dividerBottom.y);
            leftPath.lineTo(dividerTop.x, dividerTop.y);
        } else {
            leftPath.lineTo(0, viewHeight);
            leftPath.lineTo(dividerBottom.x, dividerBottom.y);
            leftPath.lineTo(dividerTop.x, dividerTop.y);
        }
        if (dividerTop.x >= viewWidth) {
            leftPath.lineTo(viewWidth, 0);
        }
        leftPath.close();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int restoreToCount = canvas.save();
        // 确保绘图区域在 PaddingLeft, PaddingTop, PaddingRight, PaddingBottom 之间
        canvas.clipPath(clipPath);
        // Divider geometry is recomputed on every draw from the current counts and size.
        if (isTwoTeam) {
            if (totalSupport == 0) {
                return;
            }
            computeDivider();
            drawLeft(canvas);
            drawRight(canvas);
        } else {
            drawBackground(canvas);
        }
        canvas.restoreToCount(restoreToCount);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The spec sizes are used as the view size regardless of mode.
        int w = MeasureSpec.getSize(widthMeasureSpec);
        int h = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Content size excludes padding; computeDivider and both path builders work in these
        // dimensions.
        viewWidth = w - getPaddingLeft() - getPaddingRight();
        viewHeight = h - getPaddingTop() - getPaddingBottom();
        // clip圆角
        clipPath.reset();
        RectF rect = new RectF(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + viewWidth, getPaddingTop() + viewHeight);
        clipPath.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
    }

    private void computeDivider() {
        // Example: width 200, height 40, counts 3 and 1 give a center at (150, 20).
        dividerCenter.x = leftSupport * viewWidth / totalSupport;
        dividerCenter.y = viewHeight / 2;
        dividerTop.set(dividerCenter.x, dividerCenter.y);
        dividerBottom.set(dividerCenter.x, dividerCenter.y);
        // Half the height at a 74 degree slant shifts x by 20/tan(74°) ≈ 5.74, giving a top at
        // (155.74, 0) and a bottom at (144.26, 40) in the example.
        dividerTop.offset((float) (dividerCenter.y / Math.tan(angleRadians)), -viewHeight / 2);
        dividerBottom.offset((float) (-dividerCenter.y / Math.tan(angleRadians)), viewHeight / 2);
        // Example: counts 99 and 1 put the center at x=198 and the top at 203.7, past the edge, so
        // the top moves onto the right edge at y = 20 - 2·tan(74°) ≈ 13.03. The mirrored case pins
        // the bottom onto the left edge.
        if (dividerTop.x >= viewWidth) {
            dividerTop.x = viewWidth;
            dividerTop.y = (float) (viewHeight * 1.0 / 2 - (viewWidth - dividerCenter.x) * Math.tan(angleRadians));
        } else if (dividerBottom.x <= 0) {
            dividerBottom.x = 0;
            dividerBottom.y = (float) (dividerCenter.y + dividerCenter.x * Math.tan(angleRadians));
        }
        updateLeftPath();
        updateRightPath();
    }

    /**
     * Mirror of updateLeftPath: the bottom-left corner is added only when the lower end was
     * clamped onto the left edge, and the top-right corner only when the upper end stayed on the
     * top edge.
     */
    private void updateRightPath() {
        rightPath.reset();
        rightPath.moveTo(dividerTop.x, dividerTop.y);
        rightPath.lineTo(dividerBottom.x, dividerBottom.y);
        if (dividerBottom.y < viewHeight) {
            rightPath.lineTo(0, viewHeight);
        }
        rightPath.lineTo(viewWidth, viewHeight);
        if (dividerTop.x < viewWidth) {
            rightPath.lineTo(viewWidth, 0);
        }
        rightPath.close();
    }

    /**
     * Two zero counts become 1 and 1, so the bar splits evenly and computeDivider never divides by
     * zero.
     */
    public void setSupport(int leftSupport, int rightSupport) {
        setTag(2);
        totalSupport = leftSupport + rightSupport;
        this.leftSupport = leftSupport;
        this.rightSupport = rightSupport;
        if (totalSupport == 0) {
            this.leftSupport = 1;
            this.rightSupport = 1;
            totalSupport = 2;
        }
        invalidate();
    }

    public void setData(boolean isTwoTeam, String oneTeamBackUrl, int leftSupport, int rightSupport) {
        // The mode is stored first so onDraw takes the matching path; in single-team mode the
        // earlier counts are left as they were.
        this.isTwoTeam = isTwoTeam;
        if (isTwoTeam) {
            setSupport(leftSupport, rightSupport);
        } else {
            loadBackground(oneTeamBackUrl);
        }
    }

    public GameSupportView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public GameSupportView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }
}
