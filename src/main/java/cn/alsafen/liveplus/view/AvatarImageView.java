/*
 * Draws its image as a center-cropped circle with a BitmapShader, optionally ringed by a stroked
 * border, and can lay a width-fitted background bitmap and a corner badge over it. Every image
 * setter turns the new content into sourceBitmap and calls updateShader, which recomputes the
 * circle geometry and then the crop matrix. onSizeChanged reruns the image, background and badge
 * setup because all three depend on the view's size. Avatar and background images come from
 * ImageLoader requests, and each new request cancels the previous one of its kind. onDraw paints
 * only from these prepared paints and rectangles, never through ImageView's own drawing.
 */
package cn.alsafen.liveplus.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import cn.alsafen.liveplus.R;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.lib.basic.utils.ScreenUtils2;

public class AvatarImageView extends AppCompatImageView {
    private static final ImageView.ScaleType SCALE_TYPE = ImageView.ScaleType.CENTER_CROP;
    private static final Bitmap.Config BITMAP_CONFIG = Bitmap.Config.ARGB_8888;
    /**
     * Side in pixels of the bitmap that color and gradient drawables are rendered into; the shader
     * matrix then scales it up to fill the circle.
     */
    private static final int COLOR_DRAWABLE_SIZE = 2;
    private static final int DEFAULT_BORDER_WIDTH = 0;
    private static final int DEFAULT_BORDER_COLOR = Color.BLACK;
    private static final boolean DEFAULT_BORDER_OVERLAY = false;
    private final RectF imageRect = new RectF();
    private final RectF viewRect = new RectF();
    private final RectF borderRect = new RectF();
    private final Matrix shaderMatrix = new Matrix();
    private final Matrix backgroundMatrix = new Matrix();
    private final Matrix tmpMatrix = new Matrix();
    private final Paint bitmapPaint = new Paint();
    private final Paint backgroundPaint = new Paint();
    private final Paint placeholderPaint = new Paint();
    private final Paint borderPaint = new Paint();
    private Bitmap sourceBitmap;
    private BitmapShader sourceShader;
    private Bitmap backgroundBitmap;
    private BitmapShader backgroundShader;
    private Bitmap overlayBitmap;
    private BitmapShader overlayShader;
    private RectF overlayRect;
    private Rect overlaySrcRect;
    private int bitmapHeight;
    private int bitmapWidth;

    private float outerRadius;
    private float innerRadius;
    private ColorFilter colorFilter;
    /**
     * ready is false while the superclass constructor runs, when overridable setters can already
     * be called but the final Paint, RectF and Matrix fields are not yet assigned; updateShader
     * then only sets pendingSetup, and init runs the deferred setup.
     */
    private boolean ready;
    private boolean pendingSetup;
    private int borderColor = DEFAULT_BORDER_COLOR;
    private int borderWidth = DEFAULT_BORDER_WIDTH;
    private boolean borderOverlay;
    private ImageLoader.ImageContainer bitmapRequest;

    private ImageLoader.ImageContainer avatarRequest;
    private String avatarUrl;

    private RectF backgroundRect;

    /**
     * A BitmapDrawable gives back its own bitmap; color and gradient drawables are drawn into a
     * 2x2 bitmap and any other drawable at its intrinsic size. Null input or running out of memory
     * gives null, and updateShader then skips the shader setup.
     */
    private Bitmap toBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        } else {
            if (drawable instanceof BitmapDrawable) {
                return ((BitmapDrawable) drawable).getBitmap();
            }

            Bitmap bitmap;

            try {
                int m = COLOR_DRAWABLE_SIZE;
                if (drawable instanceof ColorDrawable || drawable instanceof GradientDrawable) {
                    bitmap = Bitmap.createBitmap(m, m, BITMAP_CONFIG);
                } else {
                    bitmap = Bitmap.createBitmap(
                            drawable.getIntrinsicWidth(),
                            drawable.getIntrinsicHeight(), BITMAP_CONFIG);
                }
                Canvas canvas = new Canvas(bitmap);
                drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                drawable.draw(canvas);
                return bitmap;
            } catch (OutOfMemoryError ignored) {
                return null;
            }
        }
    }

    private void init() {
        // Calls the superclass setter directly because this class's override accepts CENTER_CROP
        // without applying it.
        super.setScaleType(SCALE_TYPE);
        ready = true;

        if (pendingSetup) {
            updateShader();
            pendingSetup = false;
        }
    }

    private void updateShader() {
        if (!ready) {
            pendingSetup = true;
            return;
        }

        if (sourceBitmap == null) {
            return;
        }

        sourceShader = new BitmapShader(sourceBitmap, Shader.TileMode.CLAMP,
                Shader.TileMode.CLAMP);

        bitmapPaint.setAntiAlias(true);
        bitmapPaint.setShader(sourceShader);

        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);

        bitmapHeight = sourceBitmap.getHeight();
        bitmapWidth = sourceBitmap.getWidth();

        viewRect.set(0, 0, getWidth(), getHeight());

        // The border stroke is centered on innerRadius, so subtracting its width keeps the ring
        // inside the view. For a 100x100 view with a 4px border: innerRadius 48, stroke from 46 to
        // 50, image rect inset to 92x92, outerRadius 46. With borderOverlay the image keeps
        // 100x100 and radius 50, and the ring covers its edge.
        innerRadius = Math.min((viewRect.height() - borderWidth) / 2.0f, (viewRect.width() - borderWidth) / 2.0f);
        imageRect.set(viewRect);
        if (!borderOverlay) {
            imageRect.inset(borderWidth, borderWidth);
        }
        outerRadius = Math.min(imageRect.height() / 2.0f, imageRect.width() / 2.0f);

        updateMatrix();
        invalidate();
    }

    private void updateBackgroundShader() {
        if (!ready) {
            return;
        }
        if (backgroundBitmap == null) {
            return;
        }
        backgroundShader = new BitmapShader(backgroundBitmap, Shader.TileMode.CLAMP,
                Shader.TileMode.CLAMP);


        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setShader(backgroundShader);

        backgroundMatrix.set(null);

        // Scales the background so its width equals the measured width, keeping its aspect ratio;
        // the rectangle spans the whole view, so any area below the scaled bitmap repeats its edge
        // pixels under CLAMP.
        float scale = getMeasuredWidth() / (float) backgroundBitmap.getWidth();
        backgroundMatrix.setScale(scale, scale);

        backgroundShader.setLocalMatrix(backgroundMatrix);

        backgroundRect = new RectF(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    private void updateOverlay() {
        if (!ready) {
            return;
        }
        if (overlayBitmap == null) {
            return;
        }
        // Works on the circle inside the border on both sides; when that width is under 60dp the
        // badge shrinks in the same proportion.
        int width = getMeasuredWidth() - borderWidth * 2;
        if (width <= 0) {
            return;
        }
        float scale = 1;
        if (width < ScreenUtils2.dip2px(60)) {
            scale = (width * 1.0f / ScreenUtils2.dip2px(60));
        }
        float overlayWidth = overlayBitmap.getWidth() * scale;
        float halfWidth = width / 2f;
        // 角标放在圆的右下方 45° 方向
        double offset = (halfWidth - overlayWidth / 2f / Math.sin(Math.PI / 4)) * Math.sin(Math.PI / 4);
        // offset simplifies to r·sin45° − w/2, so the badge center sits r·sin45° right of and
        // below the circle center, on the rim. Example with scale 1, no border, width 100 and a
        // 30px badge: r 50, offset about 20.4, rect from 70.4 to 100.4.
        float overlayLocation = (float) (halfWidth + borderWidth + offset);
        overlayRect = new RectF(overlayLocation, overlayLocation,
                overlayWidth + overlayLocation, overlayWidth + overlayLocation);
        // The source area is width by width, treating the badge as square.
        overlaySrcRect = new Rect(0, 0, overlayBitmap.getWidth(), overlayBitmap.getWidth());
    }

    private void updateMatrix() {
        float scale;
        float dx = 0;
        float dy = 0;

        shaderMatrix.set(null);

        // Center-crop: the side that would fall short is scaled to fill, and the other is centered
        // with a negative offset. A 200x100 bitmap in a 92x92 rect is relatively wider, so scale
        // is 0.92 and dx is (92 − 184) / 2 = −46; the offset is rounded by adding 0.5 and
        // truncating, then shifted by the rect's left and top.
        if (bitmapWidth * imageRect.height() > imageRect.width() * bitmapHeight) {
            scale = imageRect.height() / bitmapHeight;
            dx = (imageRect.width() - bitmapWidth * scale) * 0.5f;
        } else {
            scale = imageRect.width() / bitmapWidth;
            dy = (imageRect.height() - bitmapHeight * scale) * 0.5f;
        }

        shaderMatrix.setScale(scale, scale);
        shaderMatrix.postTranslate((int) (dx + 0.5f) + imageRect.left, (int) (dy + 0.5f) + imageRect.top);

        sourceShader.setLocalMatrix(shaderMatrix);
    }

    public AvatarImageView(Context context) {
        super(context);
        init();
    }

    public AvatarImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AvatarImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView, defStyle, 0);
        borderWidth = a.getDimensionPixelSize(R.styleable.CircleImageView_circleBorderWidth, DEFAULT_BORDER_WIDTH);
        borderColor = a.getColor(R.styleable.CircleImageView_circleBorderColor, DEFAULT_BORDER_COLOR);
        borderOverlay = a.getBoolean(R.styleable.CircleImageView_circleborderOverlay, DEFAULT_BORDER_OVERLAY);
        a.recycle();
        init();
    }

    public int getBorderColor() {
        return borderColor;
    }

    public int getBorderWidth() {
        return borderWidth;
    }

    @Override
    public ScaleType getScaleType() {
        return ScaleType.CENTER_CROP;
    }

    public void clearOverlay() {
        overlayBitmap = null;
        invalidate();
    }

    public boolean isBorderOverlay() {
        return borderOverlay;
    }

    public void setAvatarUrl(String avatarUrl) {
        // Also reloads while the current request has no bitmap, retrying a pending or failed load;
        // each reload shows the default login avatar until a response arrives.
        if (avatarRequest == null || !(avatarRequest.getRequestUrl().equals(avatarUrl)) || avatarRequest.getBitmap() == null) {
            //仅当地址与当前请求不同或尚未取得图片时才重新加载
            loadAvatar(avatarUrl, R.drawable.l_default_avatar_login);
        }
    }

    /**
     * The placeholder shows at once; resource id 0 means no placeholder. cancelRequest() is called
     * on the previous request before the new one starts. A null or recycled bitmap falls back to
     * the placeholder; a real one fades in over 300ms.
     */
    public void loadAvatar(String url, final int defaultImageResId) {
        avatarUrl = url;
        final int placeholder = defaultImageResId;
        if (defaultImageResId != 0) {
            setImageResource(defaultImageResId);
        }
        if (avatarRequest != null) {
            avatarRequest.cancelRequest();
            avatarRequest = null;
        }
        avatarRequest = ImageLoader.getInstance().get(url, new ImageLoader.ImageListener() {

            @Override
            public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
                final Bitmap b = response.getBitmap();

                if (b != null && !b.isRecycled()) {
                    // setImageBitmap goes through updateShader, so the circle is rebuilt from the
                    // new bitmap before the fade starts.
                    setImageBitmap(b);
                    final AlphaAnimation animation = new AlphaAnimation(0f, 1);
                    animation.setDuration(300);
                    animation.setInterpolator(new DecelerateInterpolator());
                    startAnimation(animation);
                } else {
                    if (placeholder != 0) {
                        setImageResource(placeholder);
                    }
                }
            }


            @Override
            public void onErrorResponse(VolleyError error) {
                if (defaultImageResId != 0) {
                    setImageResource(defaultImageResId);
                }
            }
        });
    }

    public void loadBackground(String url) {
        if (bitmapRequest != null) {
            bitmapRequest.cancelRequest();
            bitmapRequest = null;
        }
        // An empty URL clears the background right after the old request is cancelled; a response
        // without a bitmap or an error also clears it.
        if (TextUtils.isEmpty(url)) {
            backgroundBitmap = null;
            invalidate();
            return;
        }
        bitmapRequest = ImageLoader.getInstance().get(url, new ImageLoader.ImageListener() {

            @Override
            public void onResponse(ImageLoader.ImageContainer response,
                                   boolean isImmediate) {
                backgroundBitmap = response.getBitmap();
                if (backgroundBitmap != null) {
                    // The shader is rebuilt for each new bitmap, and onSizeChanged rebuilds it
                    // again whenever the size changes.
                    updateBackgroundShader();
                    invalidate();
                } else {
                    clearBackground();
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                clearBackground();
            }

            public void clearBackground() {
                backgroundBitmap = null;
                invalidate();
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // Without a drawable nothing is painted, not even the background or badge.
        if (getDrawable() == null) {
            return;
        }

        // Paint order sets the stacking: image circle, then border ring, then the background
        // rectangle over both, then the badge on top. Centers use integer halves of the size.
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, outerRadius, bitmapPaint);
        if (borderWidth != 0) {
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, innerRadius, borderPaint);
        }

        if (backgroundBitmap != null) {
            canvas.drawRect(backgroundRect, backgroundPaint);
        }

        if (overlayBitmap != null) {
            canvas.drawBitmap(overlayBitmap, overlaySrcRect, overlayRect, null);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Each setup reads the view size, so all are redone on every size change; each returns
        // without work until ready is set and its bitmap exists.
        updateBackgroundShader();
        updateShader();
        updateOverlay();
    }

    /**
     * Without reload an already decoded badge is kept; with reload it is decoded again. Placement
     * is computed at once, and before the view is measured updateOverlay returns early and leaves
     * it to onSizeChanged.
     */
    public void loadOverlay(boolean reload) {
        if (!reload) {
            if (overlayBitmap == null) {
                overlayBitmap = ImageLoader.getInstance().decodeResource(getContext(), R.drawable.lp_v);
            }
        } else {
            overlayBitmap = ImageLoader.getInstance().decodeResource(getContext(), R.drawable.lp_v);
        }
        if (overlayBitmap != null) {
            updateOverlay();
            invalidate();
        }
    }

    @Override
    public void setAdjustViewBounds(boolean adjustViewBounds) {
        if (adjustViewBounds) {
            throw new IllegalArgumentException("adjustViewBounds not supported.");
        }
    }

    public void setBorderColor(int borderColor) {
        // Only the paint color changes, so no geometry is recomputed.
        if (borderColor == this.borderColor) {
            return;
        }

        this.borderColor = borderColor;
        borderPaint.setColor(this.borderColor);
        invalidate();
    }

    public void setBorderColorResource(int borderColorRes) {
        setBorderColor(getContext().getResources().getColor(borderColorRes));
    }

    public void setBorderOverlay(boolean borderOverlay) {
        if (borderOverlay == this.borderOverlay) {
            return;
        }

        this.borderOverlay = borderOverlay;
        // Switching overlay mode changes the image rect and outer radius, so the full shader setup
        // reruns.
        updateShader();
    }

    public void setBorderWidth(int borderWidth) {
        if (borderWidth == this.borderWidth) {
            return;
        }

        this.borderWidth = borderWidth;
        // The badge is placed again because its area excludes the border, and the shader because
        // both radii and the image rect depend on the width.
        updateOverlay();
        updateShader();
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        // Compared by reference; the filter goes only to the image paint, so border, background
        // and badge keep their colors.
        if (cf == this.colorFilter) {
            return;
        }

        this.colorFilter = cf;
        bitmapPaint.setColorFilter(this.colorFilter);
        invalidate();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);

        sourceBitmap = bm;
        updateShader();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);

        // This setter, setImageResource and setImageURI all pass the resulting drawable through
        // toBitmap, so a non-bitmap drawable is rendered into a new bitmap on every call.
        sourceBitmap = toBitmap(drawable);
        updateShader();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);

        sourceBitmap = toBitmap(getDrawable());
        updateShader();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);

        sourceBitmap = toBitmap(getDrawable());
        updateShader();
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // Any other scale type throws; CENTER_CROP itself is accepted without being passed on,
        // since init has already set it.
        if (scaleType != SCALE_TYPE) {
            throw new IllegalArgumentException(String.format("ScaleType %s not supported.", scaleType));
        }
    }

}
