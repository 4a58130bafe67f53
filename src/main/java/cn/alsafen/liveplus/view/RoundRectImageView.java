/*
 * Draws its image through a bitmap shader scaled to fill the view, cut to rounded corners, with an
 * optional stroked border; ImageView's own drawing is not used. Each setImage override turns the
 * new image into a bitmap and calls updateShader. updateShader builds the shader, the paints and
 * the target rectangle, then the centre-crop matrix. onSizeChanged rebuilds the per-corner path
 * and calls updateShader again for the real size. The ready and pendingSetup flags put off shader
 * setup for images set while ImageView's constructor is still running.
 */
package cn.alsafen.liveplus.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import cn.alsafen.liveplus.R;
import com.lib.basic.utils.ScreenUtils2;

/**
 * <p>Description:圆角矩形 </p>
 */
@SuppressLint("AppCompatCustomView")
public class RoundRectImageView extends ImageView {

    private static final ScaleType DEFAULT_SCALE_TYPE = ScaleType.CENTER_CROP;
    private static final Bitmap.Config BITMAP_CONFIG = Bitmap.Config.ARGB_8888;
    private static final int COLOR_DRAWABLE_SIZE = 2;

    private static final int DEFAULT_BORDER_WIDTH = 0;
    private static final int DEFAULT_BORDER_COLOR = Color.BLACK;
    private static final boolean DEFAULT_BORDER_OVERLAY = false;

    private final RectF drawableRect = new RectF();
    private final RectF viewBounds = new RectF();

    private final Matrix shaderMatrix = new Matrix();
    private final Paint imagePaint = new Paint();
    private final Paint borderPaint = new Paint();

    private int borderColor = DEFAULT_BORDER_COLOR;
    private int borderWidth = DEFAULT_BORDER_WIDTH;

    private Bitmap bitmap;
    private BitmapShader shader;
    private int bitmapWidth;
    private int bitmapHeight;

    private float circleRadius;

    private float imageRadius;

    private ColorFilter colorFilter;

    /**
     * Neither field has an initializer, so both are false while the superclass constructor runs. A
     * pendingSetup set to true then is not reset afterwards, and init picks it up.
     */
    private boolean ready;
    private boolean pendingSetup;

    private boolean borderOverlay;

    /**
     * Uniform corner radii: used for the image when all four per-corner radii are zero, and always
     * used for the border.
     */
    private int cornerRadiusX;
    private int cornerRadiusY;
    /**
     * Per-corner radii; if any of them is non-zero, the image is drawn through path instead of a
     * uniform rounded rect.
     */
    private int topRightRadius;
    private int bottomRightRadius;
    private int topLeftRadius;
    private int bottomLeftRadius;
    private RectF roundRect = new RectF();

    private Path path;

    public RoundRectImageView(Context context) {
        super(context);
        init();
    }

    public RoundRectImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundRectImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Raw indexes into the CircleImageView styleable: 0 border colour, 1 overlay, 2 border
        // width; 3 to 6 the bottom-left, top-left, bottom-right and top-right radii; 7 and 8 the
        // uniform x and y radii.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView, defStyle, 0);

        borderWidth = a.getDimensionPixelSize(2, DEFAULT_BORDER_WIDTH);
        borderColor = a.getColor(0, DEFAULT_BORDER_COLOR);
        borderOverlay = a.getBoolean(1, DEFAULT_BORDER_OVERLAY);

        cornerRadiusX = a.getDimensionPixelSize(7, ScreenUtils2.dip2px(6f));
        cornerRadiusY = a.getDimensionPixelSize(8, ScreenUtils2.dip2px(6f));

        topRightRadius = a.getDimensionPixelSize(6, 0);
        bottomRightRadius = a.getDimensionPixelSize(5, 0);
        topLeftRadius = a.getDimensionPixelSize(4, 0);
        bottomLeftRadius = a.getDimensionPixelSize(3, 0);

        a.recycle();

        init();
    }

    /**
     * A BitmapDrawable's bitmap is returned directly. Other drawables are drawn into a new
     * ARGB_8888 bitmap at their intrinsic size, or 2 by 2 for colour and gradient drawables. An
     * OutOfMemoryError gives null.
     */
    private Bitmap toBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }

        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        try {
            Bitmap bitmap;

            if (drawable instanceof ColorDrawable || drawable instanceof GradientDrawable) {
                bitmap = Bitmap.createBitmap(COLOR_DRAWABLE_SIZE, COLOR_DRAWABLE_SIZE, BITMAP_CONFIG);
            } else {
                bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), BITMAP_CONFIG);
            }

            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        } catch (OutOfMemoryError e) {
            return null;
        }
    }

    private void init() {
        ready = true;

        if (pendingSetup) {
            updateShader();
            pendingSetup = false;
        }
    }

    private void updateShader() {
        // ImageView's constructor can set an image from XML before this class's field initializers
        // have run, while imagePaint and the rects are still null, so the work waits for init.
        if (!ready) {
            pendingSetup = true;
            return;
        }

        // With no bitmap nothing is rebuilt, and any earlier shader stays on imagePaint.
        if (bitmap == null) {
            return;
        }

        shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        imagePaint.setAntiAlias(true);
        imagePaint.setShader(shader);

        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);

        bitmapHeight = bitmap.getHeight();
        bitmapWidth = bitmap.getWidth();

        // Uses the current size; before layout this is 0 by 0, and onSizeChanged calls back here
        // once the real size is known.
        viewBounds.set(0, 0, getWidth(), getHeight());

        circleRadius = Math.min((viewBounds.height() - borderWidth) / 2.0f, (viewBounds.width() - borderWidth) / 2.0f);

        drawableRect.set(viewBounds);
        // Without overlay, the image area shrinks by borderWidth on every side so the border does
        // not cover it; 100 by 100 with width 4 gives 92 by 92.
        if (!borderOverlay) {
            drawableRect.inset(borderWidth, borderWidth);
        }

        imageRadius = Math.min(drawableRect.height() / 2.0f, drawableRect.width() / 2.0f);

        updateShaderMatrix();
        invalidate();
    }

    /**
     * Centre-crop: takes the scale that makes the bitmap cover the rect both ways, then centres it
     * along the axis that overflows. For a 400x200 bitmap in a 100x100 rect, 400*100 > 100*200, so
     * scale = 100/200 = 0.5. The scaled width is 200, and dx = (100 - 200) * 0.5 = -50.
     */
    private void updateShaderMatrix() {
        float scale;
        float dx = 0;
        float dy = 0;

        shaderMatrix.set(null);

        if (bitmapWidth * drawableRect.height() > drawableRect.width() * bitmapHeight) {
            scale = drawableRect.height() / (float) bitmapHeight;
            dx = (drawableRect.width() - bitmapWidth * scale) * 0.5f;
        } else {
            scale = drawableRect.width() / (float) bitmapWidth;
            dy = (drawableRect.height() - bitmapHeight * scale) * 0.5f;
        }

        shaderMatrix.setScale(scale, scale);
        // Offsets are rounded to whole pixels and moved by the rect's origin, which is borderWidth
        // when the border is inset.
        shaderMatrix.postTranslate((int) (dx + 0.5f) + drawableRect.left, (int) (dy + 0.5f) + drawableRect.top);

        shader.setLocalMatrix(shaderMatrix);
    }

    /**
     * 边框是否覆盖在图片上
     *
     * @return true=边框覆盖在图片上, false=图片向内缩进边框宽度
     */
    public boolean isBorderOverlay() {
        return borderOverlay;
    }

    /**
     * 设置4个圆角的弧度
     *
     * @param x x半径
     * @param y y半径
     */
    public void setCornerRadius(int x, int y) {
        // There is no invalidate here; the new radii take effect at the next draw.
        cornerRadiusX = x;
        cornerRadiusY = y;
    }

    /**
     * 获取边框颜色
     *
     * @return 边框颜色
     */
    public int getBorderColor() {
        return borderColor;
    }

    /**
     * 获取边框宽度
     *
     * @return 边框宽度
     */
    public int getBorderWidth() {
        return borderWidth;
    }

    /**
     * super.onDraw is never called, so ImageView's scaleType and image matrix play no part; only
     * imagePaint's shader draws the picture.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (getDrawable() == null) {
            return;
        }

        // When all per-corner radii are zero, a uniform rounded rect covers the whole view.
        // Otherwise the path from onSizeChanged is used, and drawing is skipped while that path is
        // still null.
        if (topRightRadius == 0 && bottomRightRadius == 0 && bottomLeftRadius == 0 && topLeftRadius == 0) {
            canvas.drawRoundRect(roundRect, cornerRadiusX, cornerRadiusY, imagePaint);
        } else {
            if (path != null) {
                canvas.drawPath(path, imagePaint);
            }
        }

        // The border always uses the uniform radii and the full view bounds, even when the image
        // uses per-corner radii.
        if (borderWidth != 0) {
            canvas.drawRoundRect(roundRect, cornerRadiusX, cornerRadiusY, borderPaint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        roundRect.set(0, 0, w, h);

        if (topRightRadius != 0 || bottomRightRadius != 0 || bottomLeftRadius != 0 || topLeftRadius != 0) {
            path = new Path();
            path.moveTo(topLeftRadius, 0);
            path.lineTo(w - topRightRadius, 0);

            if (topRightRadius != 0) {
                RectF rect = new RectF(w - 2 * topRightRadius, 0, w, 2 * topRightRadius);
                path.arcTo(rect, -90, 90);
            }

            path.lineTo(w, h - bottomRightRadius);

            if (bottomRightRadius != 0) {
                RectF rect = new RectF(w - 2 * bottomRightRadius, h - 2 * bottomRightRadius, w, h);
                path.arcTo(rect, 0, 90);
            }

            path.lineTo(bottomLeftRadius, h);

            if (bottomLeftRadius != 0) {
                RectF rect = new RectF(0, h - 2 * bottomLeftRadius, 2 * bottomLeftRadius, h);
                path.arcTo(rect, 90, 90);
            }

            path.lineTo(0, topLeftRadius);

            if (topLeftRadius != 0) {
                RectF rect = new RectF(0, 0, 2 * topLeftRadius, 2 * topLeftRadius);
                path.arcTo(rect, 180, 90);
            }

            path.lineTo(0, h);
        }

        updateShader();
    }

    @Override
    public void setAdjustViewBounds(boolean adjustViewBounds) {
        if (adjustViewBounds) {
            throw new IllegalArgumentException("adjustViewBounds not supported.");
        }
    }

    /**
     * 设置边框颜色
     *
     * @param borderColor 边框颜色
     */
    public void setBorderColor(int borderColor) {
        // Only the paint colour changes, so a redraw is enough and the shader is not rebuilt.
        if (borderColor == this.borderColor) {
            return;
        }

        this.borderColor = borderColor;
        borderPaint.setColor(this.borderColor);
        invalidate();
    }

    /**
     * 设置边框颜色
     *
     * @param borderColorRes 边框颜色的资源id
     */
    public void setBorderColorResource(int borderColorRes) {
        setBorderColor(getContext().getResources().getColor(borderColorRes));
    }

    /**
     * 设置边框是否覆盖在图片上
     *
     * @param borderOverlay true=边框覆盖在图片上, false=图片向内缩进边框宽度
     */
    public void setBorderOverlay(boolean borderOverlay) {
        if (borderOverlay == this.borderOverlay) {
            return;
        }

        this.borderOverlay = borderOverlay;
        // Overlay and border width both change drawableRect, so the shader and its matrix are
        // rebuilt.
        updateShader();
    }

    /**
     * 设置边框宽度
     *
     * @param borderWidth 边框宽度
     */
    public void setBorderWidth(int borderWidth) {
        if (borderWidth == this.borderWidth) {
            return;
        }

        this.borderWidth = borderWidth;
        updateShader();
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        // Compared by reference. The filter goes on imagePaint because onDraw draws with that
        // paint, not with the drawable.
        if (cf == colorFilter) {
            return;
        }

        colorFilter = cf;
        imagePaint.setColorFilter(colorFilter);
        invalidate();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        bitmap = bm;
        updateShader();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        bitmap = toBitmap(drawable);
        updateShader();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        // Reads getDrawable() after super has resolved the resource into the new drawable.
        bitmap = toBitmap(getDrawable());
        updateShader();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        bitmap = toBitmap(getDrawable());
        updateShader();
    }
}
