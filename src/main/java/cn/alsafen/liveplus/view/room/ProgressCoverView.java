/*
 * Draws a 16:9 card with a rounded cover image and, depending on the bound schedule's getPtype(),
 * either a centred title ("1") or a match layout ("2") made of two slanted colour bands split by
 * the left/right support counts, two circular team logos, team names and a "vs" label.
 * bindSchedule stores the data, computes supportRatio and starts ImageLoader requests whose
 * callbacks store bitmaps and shaders and invalidate. onMeasure fixes coverHeight, onSizeChanged
 * derives all shapes from the size and padding, and onDraw then paints the layers in a fixed
 * order. Two Animation subclasses only write the alpha and slantProgress fields, which onDraw
 * reads on the next frame.
 */
package cn.alsafen.liveplus.view.room;

import android.content.Context;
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
import cn.alsafen.liveplus.bean.ChannelScheduleBean;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.lib.basic.utils.ScreenUtils2;

/**
 * Every draw step shares one Paint and sets the colour, text size and shader it needs, clearing
 * the shader after bitmap fills, so the order of calls in onDraw matters.
 */
public class ProgressCoverView extends View {

    private static final String vsText = "vs";
    private Matrix bitmapMatrix;
    private int blackColor;

    private int whiteColor;
    private Bitmap coverBitmap;
    private Bitmap defaultCover;
    private Bitmap defaultAvatar;

    private Bitmap vipIcon;
    private ImageLoader.ImageContainer coverRequest;
    private ChannelScheduleBean schedule;
    /**
     * Cover area inside the padding, set in onSizeChanged; drawCover fills it and drawSlant's
     * bands cover the same height.
     */
    private RectF coverRect = new RectF();
    /**
     * Reused as the whole-bitmap source rectangle for the vip icon in drawAnchorInfo.
     */
    private Rect coverSrcRect = new Rect();

    private RectF vipRect = new RectF();
    private Paint paint;
    /**
     * Height of the cover, computed in onMeasure from the width inside horizontal padding at 9/16,
     * e.g. 360 px wide with no padding gives 202 (202.5 truncated).
     */
    private int coverHeight;
    /**
     * Sizes converted from dp and sp once at construction through ScreenUtils2.
     */
    private int tinySpacing = ScreenUtils2.dip2px(2);
    private int spacing = ScreenUtils2.dip2px(5);
    private int anchorBottomMargin = ScreenUtils2.dip2px(8);
    private int nameBackgroundHeight = ScreenUtils2.dip2px(20);
    private Drawable nameBackground;

    private int paddingLeftPx;
    private int paddingRightPx;

    private int paddingTopPx;
    private int paddingBottomPx;
    private int titleTextSize = ScreenUtils2.sp2px(10);
    /**
     * Offset added to a vertical centre to get the baseline that centres title text there; filled
     * in init from font metrics, like the other Baseline fields.
     */
    private int titleBaseline;
    private int vsTextSize = ScreenUtils2.sp2px(16);
    private int vsBaseline;
    private int teamNameTextSize = ScreenUtils2.sp2px(11);
    private int teamNameTextHeight;

    private int teamNameBaseline;
    private int positionTextSize = ScreenUtils2.sp2px(10);
    private int positionTextHeight;
    private int positionBaseline;
    private int titleTextHeight;
    /**
     * Diameter in pixels of each logo circle, set in init.
     */
    private int avatarSize;
    /**
     * Shaders over the fetched logos, rebuilt in each load callback when a bitmap arrives;
     * drawMatch uses one only when its bitmap is non-null.
     */
    private BitmapShader homeLogoShader;
    private BitmapShader awayLogoShader;
    private RectF avatarBounds = new RectF();
    private Bitmap homeLogo;
    private Bitmap awayLogo;
    /**
     * Square bounds of each logo circle from onSizeChanged; both the shader translation and the
     * circle centre come from them.
     */
    private Rect homeAvatarRect = new Rect();
    private Rect awayAvatarRect = new Rect();
    private BitmapShader coverShader;
    private ImageLoader.ImageContainer homeLogoRequest;
    private ImageLoader.ImageContainer awayLogoRequest;
    /**
     * Cover opacity from 0 to 1, driven by FadeInAnimation and set on the paint at the start of
     * onDraw.
     */
    private float alpha = 1;

    private FadeInAnimation fadeInAnimation = new FadeInAnimation();
    private SlantAnimation slantAnimation = new SlantAnimation();
    /**
     * Band animation progress from 0 to 1; onSizeChanged sets it to 0 and SlantAnimation drives it
     * up to 1.
     */
    private float slantProgress = 1;
    private String ellipsis = "...";
    private int cornerRadius = ScreenUtils2.dip2px(4);
    private Path clipPath = new Path();
    private Path slantPath = new Path();

    /**
     * Direction of the band animation; -1 until setSupport is called, and values above 0 make
     * drawSlant run the progress backwards.
     */
    private int support = -1;

    /**
     * Share of the width given to the first band, left / (left + right); 0.5 when both counts are
     * 0.
     */
    private float supportRatio = 0.5f;
    private BitmapShader defaultCoverShader;
    private BitmapShader defaultAvatarShader;
    private int positionColor;
    /**
     * Matrix for the cover shaders, reset on each use; bitmapMatrix plays the same role for the
     * logos.
     */
    private Matrix shaderMatrix;
    /**
     * Copied in onSizeChanged; drawSlant skips drawing while both are still 0.
     */
    private int viewHeight;
    private int viewWidth;

    /**
     * Both constructors run the same init; the attribute set is only passed to the superclass.
     */
    public ProgressCoverView(Context context) {
        super(context);
        init(context);
    }

    public ProgressCoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Draws the skewed position label at the top left, the vip icon at the top right when
     * getIsVip() is "1", and an anchor count line centred near the cover bottom. Unlike drawMatch
     * and drawTitle it runs for any ptype.
     */
    private void drawAnchorInfo(Canvas canvas) {
        if (schedule == null) {
            return;
        }
        paint.setTextSize(positionTextSize);
        paint.setColor(positionColor);
        // A negative skew slants the position label forward; the skew is reset to 0 right after so
        // later text is upright.
        paint.setTextSkewX(-0.3f);
        if (!TextUtils.isEmpty(schedule.getPosition())) {
            String text = schedule.getPosition();
            // y is the top inset plus half a text line plus the centring offset, so the label's
            // vertical middle sits half a line below the inset.
            canvas.drawText(text, paddingLeftPx + spacing, paddingTopPx + spacing + positionTextHeight / 2 + positionBaseline, paint);
        }
        paint.setTextSkewX(0.0f);
        if ("1".equals(schedule.getIsVip())) {
            coverSrcRect.set(0, 0, vipIcon.getWidth(), vipIcon.getHeight());
            // The icon is drawn at its own pixel size, its right edge spacing px inside the right
            // padding and its top level with the position label's inset.
            vipRect.set(viewWidth - paddingRightPx - spacing - vipIcon.getWidth(), paddingTopPx + spacing, viewWidth - paddingRightPx - spacing, paddingTopPx + spacing + vipIcon.getHeight());
            canvas.drawBitmap(vipIcon, coverSrcRect, vipRect, paint);
        }

        paint.setColor(whiteColor);
        paint.setTextSize(titleTextSize);
        String anchorText = schedule.getAnchorNum() + "位主播";
        // Width limit is two thirds of the view in integer arithmetic, e.g. 400 gives 266.
        String string = ellipsize(paint, anchorText, viewWidth * 2 / 3);
        if (!TextUtils.isEmpty(string)) {
            float textWidth = paint.measureText(string);
            // Centred horizontally; the baseline sits anchorBottomMargin above coverHeight,
            // without adding the top padding.
            canvas.drawText(string, viewWidth / 2 - textWidth / 2, coverHeight - anchorBottomMargin, paint);
        }
    }

    /**
     * Fills coverRect with rounded corners through a BitmapShader whose local matrix scales and
     * centres the bitmap, using the default cover until a fetched bitmap is held.
     */
    private void drawCover(Canvas canvas) {
        if (coverBitmap == null) {
            // The default cover is scaled to fill the width only and centred vertically; overflow
            // is cut by the rounded rect and any gap shows the CLAMP edge pixels.
            float scale = coverRect.width() / defaultCover.getWidth();
            shaderMatrix.reset();
            shaderMatrix.setScale(scale, scale);
            float dx = (coverRect.width() - defaultCover.getWidth() * scale) / 2;
            float dy = (coverRect.height() - defaultCover.getHeight() * scale) / 2;
            shaderMatrix.postTranslate(paddingLeftPx + dx, paddingTopPx + dy);
            defaultCoverShader.setLocalMatrix(shaderMatrix);
            paint.setShader(defaultCoverShader);
            canvas.drawRoundRect(coverRect, cornerRadius, cornerRadius, paint);
        } else {
            float aspectRatio = (float) coverBitmap.getWidth() / coverBitmap.getHeight();
            // Images wider than 16:9 scale to the cover height and are cropped left and right;
            // others scale to the width and are cropped top and bottom. E.g. a 1000x400 bitmap in
            // a 360x202 cover scales by 0.505 to about 505x202, so dx is about -72.5.
            float scale = aspectRatio > 16f / 9 ? coverRect.height() / coverBitmap.getHeight() : coverRect.width() / coverBitmap.getWidth();
            shaderMatrix.reset();
            shaderMatrix.setScale(scale, scale);
            float dx = (coverRect.width() - coverBitmap.getWidth() * scale) / 2;
            float dy = (coverRect.height() - coverBitmap.getHeight() * scale) / 2;
            // The padding is added because the shader matrix maps into canvas coordinates, not
            // coordinates relative to coverRect.
            shaderMatrix.postTranslate(paddingLeftPx + dx, paddingTopPx + dy);
            coverShader.setLocalMatrix(shaderMatrix);
            paint.setShader(coverShader);
            canvas.drawRoundRect(coverRect, cornerRadius, cornerRadius, paint);
        }
        // Shader cleared so later fills and text use the plain paint colour.
        paint.setShader(null);
    }

    /**
     * For ptype "2" only: draws the title along the top, "vs" at the cover centre, the team names
     * under the logos and the two circular logos, home on the left quarter line and away on the
     * right.
     */
    private void drawMatch(Canvas canvas) {
        if (schedule == null || !"2".equals(schedule.getPtype())) {
            return;
        }
        paint.setTextSize(positionTextSize);
        // Width of the position label, kept as a margin on each side of the title.
        float ww = 0f;
        if (!TextUtils.isEmpty(schedule.getPosition())) {
            ww = paint.measureText(schedule.getPosition());
        }

        // Height of logo, gap and one name line, the same block onSizeChanged centres vertically.
        int teamNameHeight = avatarSize + spacing + teamNameTextHeight;
        float vsAvatarWidth = 0;
        // Title width is viewWidth minus twice the wider of the vip icon and the position label,
        // minus 4 * spacing; e.g. width 400, label 40, icon 30 and spacing 10 give 400 - 80 - 40 =
        // 280. Without vip only the label counts.
        if ("1".equals(schedule.getIsVip())) {
            //vip
            if (vipIcon.getWidth() > ww) {
                //vip 比选拔宽
                vsAvatarWidth = (viewWidth - (vipIcon.getWidth() * 2) - (spacing << 2));
            } else {
                //选拔比vip宽，以选拔作为margin
                vsAvatarWidth = (viewWidth - ww * 2 - (spacing << 2));
            }
        } else {
            //没有vip显示选拔,选拔作为margin
            vsAvatarWidth = (viewWidth - ww * 2 - (spacing << 2));
        }


        paint.setColor(whiteColor);
        paint.setTextSize(titleTextSize);
        // Cast to int for ellipsize, where a limit of 0 returns the title unchanged.
        String string = ellipsize(paint, schedule.getTitle(), (int) vsAvatarWidth);
        if (!TextUtils.isEmpty(string)) {
            float textWidth = paint.measureText(string);
            // The baseline is measured from the view top without the top padding:
            // anchorBottomMargin plus half a title line plus the centring offset.
            canvas.drawText(string, (viewWidth >> 1) - textWidth / 2, anchorBottomMargin + titleTextHeight / 2 + titleBaseline, paint);
        }

        //VS
        paint.setColor(whiteColor);
        paint.setTextSize(vsTextSize);
        String vs = ellipsize(paint, vsText, viewWidth - paddingRightPx - spacing);
        if (!TextUtils.isEmpty(vs)) {
            float vsWidth = paint.measureText(vs);
            // Vertically centred on half the cover height through the centring offset.
            canvas.drawText(vs, (viewWidth >> 1) - vsWidth / 2, (coverHeight >> 1) + vsBaseline, paint);
        }

        //两个队名
        paint.setColor(whiteColor);
        paint.setTextSize(teamNameTextSize);
        // Each name may use half the width less 2 * spacing and is centred on its quarter line, x
        // = viewWidth / 4 on the left and 3 * viewWidth / 4 on the right.
        String hName = ellipsize(paint, schedule.getHTeamName(), (viewWidth >> 1) - (spacing << 1));
        if (!TextUtils.isEmpty(hName)) {
            float hWidth = paint.measureText(hName);
            //左边
            canvas.drawText(hName, (viewWidth >> 2) - hWidth / 2, (viewHeight >> 1) + teamNameHeight / 2 - teamNameBaseline, paint);
        }

        String vName = ellipsize(paint, schedule.getVTeamName(), (viewWidth >> 1) - (spacing << 1));
        if (!TextUtils.isEmpty(vName)) {
            float vWidth = paint.measureText(vName);
            //右边
            canvas.drawText(vName, viewWidth * 3 / 4 - vWidth / 2, (viewHeight >> 1) + (teamNameHeight >> 1) - teamNameBaseline, paint);
        }

        //两个队logo
        paint.setShader(null);

        // The default avatar is scaled by its width to avatarSize and shifted to the square's
        // corner; the circle then shows it through the shader.
        if (homeLogo == null) {
            float scale = (float) avatarSize / defaultAvatar.getWidth();
            bitmapMatrix.reset();
            bitmapMatrix.setScale(scale, scale);
            bitmapMatrix.postTranslate(homeAvatarRect.left, homeAvatarRect.top);
            defaultAvatarShader.setLocalMatrix(bitmapMatrix);
            paint.setShader(defaultAvatarShader);
            canvas.drawCircle(homeAvatarRect.centerX(), homeAvatarRect.centerY(), avatarSize >> 1, paint);
        } else {
            // The logo is scaled by its longer side to fit the avatarSize square; e.g. 200x100
            // with avatarSize 99 scales by 0.495 to 99x49.5, and the rest of the circle shows
            // CLAMP edge pixels.
            int max = homeLogo.getWidth() > homeLogo.getHeight() ? homeLogo.getWidth() : homeLogo.getHeight();
            float scale = (float) avatarSize / max;
            bitmapMatrix.reset();
            bitmapMatrix.setScale(scale, scale);
            bitmapMatrix.postTranslate(homeAvatarRect.left, homeAvatarRect.top);
            homeLogoShader.setLocalMatrix(bitmapMatrix);
            paint.setShader(homeLogoShader);
            canvas.drawCircle(homeAvatarRect.centerX(), homeAvatarRect.centerY(), avatarSize >> 1, paint);
        }
        if (awayLogo == null) {
            float scale = (float) avatarSize / defaultAvatar.getWidth();
            bitmapMatrix.reset();
            bitmapMatrix.setScale(scale, scale);
            bitmapMatrix.postTranslate(awayAvatarRect.left, awayAvatarRect.top);
            defaultAvatarShader.setLocalMatrix(bitmapMatrix);
            paint.setShader(defaultAvatarShader);
            canvas.drawCircle(awayAvatarRect.centerX(), awayAvatarRect.centerY(), avatarSize >> 1, paint);
        } else {
            int max = awayLogo.getWidth() > awayLogo.getHeight() ? awayLogo.getWidth() : awayLogo.getHeight();
            float scale = (float) avatarSize / max;
            bitmapMatrix.reset();
            bitmapMatrix.setScale(scale, scale);
            bitmapMatrix.postTranslate(awayAvatarRect.left, awayAvatarRect.top);
            awayLogoShader.setLocalMatrix(bitmapMatrix);
            paint.setShader(awayLogoShader);
            canvas.drawCircle(awayAvatarRect.centerX(), awayAvatarRect.centerY(), avatarSize >> 1, paint);
        }
        // Shader cleared so the following steps draw with colours again.
        paint.setShader(null);
    }

    /**
     * Below Lollipop, covers the whole view with a translucent rectangle while pressed; from
     * Lollipop on, init sets a borderless ripple background and this method draws nothing.
     */
    private void drawPressedOverlay(Canvas canvas) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            if (isPressed()) {
                paint.setShader(null);
                paint.setColor(pressedColor);
                canvas.drawRect(0, 0, viewWidth, viewHeight, paint);
            }
        }
    }

    /**
     * Translucent overlay colour, resolved in init.
     */
    private int pressedColor;

    /**
     * For ptype "2", draws two parallelogram bands inside the rounded cover clip: one from the
     * left whose slanted edge sits at viewWidth * supportRatio * progress, and one from the right
     * whose slanted edge sits at viewWidth - viewWidth * (1 - supportRatio) * progress.
     */
    private void drawSlant(Canvas canvas) {
        if (schedule == null || !"2".equals(schedule.getPtype())) {
            return;
        }
        // Skipped before onSizeChanged has run, when clipPath is still an empty path.
        if (viewWidth + viewHeight == 0) {
            return;
        }
        // No save or restore surrounds this clip, so it stays in force for the remaining draw
        // steps of this onDraw call.
        canvas.clipPath(clipPath);
        float chiefProgress;
        // With support above 0 the bands animate backwards: progress falls from 1 to 0 as
        // slantProgress rises from 0 to 1.
        if (support > 0) {
            chiefProgress = 1 - slantProgress;
        } else {
            chiefProgress = slantProgress;
        }

        // Half the cover height divided by tan 60°, so each band edge leans 60° from horizontal;
        // e.g. coverHeight 202 gives 101 / 1.732 ≈ 58.3.
        float topOffset = (float) ((coverHeight >> 1) / Math.tan(Math.PI / 3));
        // Pushes both bands outward by the full topOffset at progress 0 and by nothing at progress
        // 1, so they slide in from the sides.
        float magShift = topOffset * (1 - chiefProgress);
        slantPath.reset();
        //红色
        slantPath.moveTo(paddingLeftPx - magShift, paddingTopPx);
        // Top right corner, e.g. width 360, ratio 0.6 and progress 1 give 216 + 58.3 past the left
        // padding; the bottom corner sits 2 * topOffset further left.
        slantPath.lineTo(paddingLeftPx + viewWidth * supportRatio * chiefProgress + topOffset - magShift, paddingTopPx);
        slantPath.lineTo(paddingLeftPx + viewWidth * supportRatio * chiefProgress - topOffset - magShift, coverHeight - paddingBottomPx);
        slantPath.lineTo(paddingLeftPx - magShift, coverHeight - paddingBottomPx);
        slantPath.close();

        paint.setColor(Color.parseColor("#BF0A18"));
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPath(slantPath, paint);

        //蓝色
        slantPath.reset();
        // Mirror of the first band: at full progress its top left x equals the first band's top
        // right x, so the two bands meet on one slanted line, and at lower progress they are 2 *
        // magShift apart.
        slantPath.moveTo(paddingLeftPx + viewWidth - (viewWidth * (1 - supportRatio)) * chiefProgress + topOffset + magShift, paddingTopPx);
        slantPath.lineTo(viewWidth - paddingRightPx + magShift, paddingTopPx);
        slantPath.lineTo(viewWidth - paddingRightPx + magShift, coverHeight - paddingBottomPx);
        slantPath.lineTo(paddingLeftPx + viewWidth - (viewWidth * (1 - supportRatio)) * chiefProgress - topOffset + magShift, coverHeight - paddingBottomPx);
        slantPath.close();
        paint.setColor(Color.parseColor("#416DC2"));
        canvas.drawPath(slantPath, paint);
    }

    /**
     * For ptype "1" only: the title centred on the cover, limited to viewWidth - 4 * spacing.
     */
    private void drawTitle(Canvas canvas) {
        if (schedule == null || !"1".equals(schedule.getPtype())) {
            return;
        }
        paint.setColor(whiteColor);
        paint.setTextSize(titleTextSize);
        String string = ellipsize(paint, schedule.getTitle(), viewWidth - spacing * 4);
        if (!TextUtils.isEmpty(string)) {
            float textWidth = paint.measureText(string);
            // Vertical centre at half coverHeight, without adding the top padding.
            canvas.drawText(string, viewWidth / 2 - textWidth / 2, coverHeight / 2 + titleBaseline, paint);
        }
    }

    /**
     * Decodes the default cover, default avatar and vip icon, wraps the first two in CLAMP
     * shaders, resolves colours and caches font metrics per text size. onDraw and onSizeChanged
     * read these heights and baselines without measuring again.
     */
    private void init(Context context) {
        // Anti-aliasing smooths the circles and rounded corners; bitmap filtering smooths the
        // scaled shader bitmaps.
        paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        avatarSize = ScreenUtils2.dip2px(33);
        defaultCover = ImageLoader.getInstance().decodeResource(context, R.drawable.l_live_black_defult);
        defaultAvatar = ImageLoader.getInstance().decodeResource(context, R.drawable.lp_defult_avatar);
        vipIcon = ImageLoader.getInstance().decodeResource(context, R.drawable.l_home_icon_member);
        defaultCoverShader = new BitmapShader(defaultCover, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        defaultAvatarShader = new BitmapShader(defaultAvatar, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        bitmapMatrix = new Matrix();
        shaderMatrix = new Matrix();
        blackColor = Color.parseColor("#000000");
        whiteColor = Color.parseColor("#ffffff");
        positionColor = Color.parseColor("#E7C6A6");
        pressedColor = Color.parseColor("#32000000");

        paint.setTextSize(teamNameTextSize);
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // Height is descent - ascent (ascent is negative) and the offset is -(ascent + descent) /
        // 2, which added to a centre y puts the glyphs' middle there; e.g. ascent -30 and descent
        // 8 give height 38 and offset 11.
        teamNameTextHeight = (int) (fontMetrics.descent - fontMetrics.ascent);
        teamNameBaseline = (int) -((fontMetrics.descent + fontMetrics.ascent) / 2);

        paint.setTextSize(titleTextSize);
        fontMetrics = paint.getFontMetrics();
        titleTextHeight = (int) (fontMetrics.descent - fontMetrics.ascent);
        titleBaseline = (int) -((fontMetrics.descent + fontMetrics.ascent) / 2);

        paint.setTextSize(vsTextSize);
        fontMetrics = paint.getFontMetrics();
        vsBaseline = (int) -((fontMetrics.descent + fontMetrics.ascent) / 2);

        paint.setTextSize(positionTextSize);
        fontMetrics = paint.getFontMetrics();
        positionTextHeight = (int) (fontMetrics.descent - fontMetrics.ascent);
        positionBaseline = (int) -((fontMetrics.descent + fontMetrics.ascent) / 2);

        paint.setTextSize(positionTextSize);
        fontMetrics = paint.getFontMetrics();
        positionTextHeight = (int) (fontMetrics.descent - fontMetrics.ascent);
        positionBaseline = (int) -((fontMetrics.descent + fontMetrics.ascent) / 2);
        nameBackground = getResources().getDrawable(R.drawable.room_cover_name_bg);
        // From Lollipop on, the theme's borderless selectable background supplies press feedback,
        // matching the version check in drawPressedOverlay.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            TypedValue typedValue = new TypedValue();
            getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, typedValue, true);
            setBackgroundResource(typedValue.resourceId);
        }
        // Clickable so touches set the pressed state, which setPressed turns into a redraw.
        setClickable(true);
    }

    /**
     * Clears the current logo so the default avatar shows, cancels any pending request, then asks
     * ImageLoader for the URL. The callback stores the bitmap, builds its shader only when it is
     * non-null and invalidates; errors are ignored, which leaves the default avatar.
     */
    private void loadHomeLogo(final String url) {
        homeLogo = null;
        if (homeLogoRequest != null) {
            homeLogoRequest.cancelRequest();
            homeLogoRequest = null;
        }
        homeLogoRequest = ImageLoader.getInstance().get(url, new ImageLoader.ImageListener() {
            @Override
            public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
                homeLogo = response.getBitmap();
                if (homeLogo != null) {
                    homeLogoShader = new BitmapShader(homeLogo, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                }
                invalidate();
            }

            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
    }

    /**
     * Same flow as loadHomeLogo, writing the away logo fields.
     */
    private void loadAwayLogo(final String url) {
        awayLogo = null;
        if (awayLogoRequest != null) {
            awayLogoRequest.cancelRequest();
            awayLogoRequest = null;
        }
        awayLogoRequest = ImageLoader.getInstance().get(url, new ImageLoader.ImageListener() {
            @Override
            public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
                awayLogo = response.getBitmap();
                if (awayLogo != null) {
                    awayLogoShader = new BitmapShader(awayLogo, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                }
                invalidate();
            }

            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });

    }

    /**
     * Same cancel-then-request flow for the cover, with the request sized to viewWidth by
     * coverHeight, both still 0 if this runs before the first layout.
     */
    private void loadCover(final String url) {
        coverBitmap = null;
        if (coverRequest != null) {
            coverRequest.cancelRequest();
            coverRequest = null;
        }
        coverRequest = ImageLoader.getInstance().get(url, viewWidth, coverHeight,
                new ImageLoader.ImageListener() {
                    @Override
                    public void onResponse(ImageLoader.ImageContainer response,
                                  boolean isImmediate) {
                        coverBitmap = response.getBitmap();
                        if (coverBitmap != null) {
                            coverShader = new BitmapShader(coverBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                        }
                        // A bitmap that was not returned at once fades in from alpha 0 over 500
                        // ms. An immediate one is shown at full alpha. The fade only starts while
                        // the view is visible; otherwise the bitmap is shown at full alpha.
                        if (!isImmediate && getVisibility() == View.VISIBLE) {
                            alpha = 0;
                            startAnimation(fadeInAnimation);
                        } else {
                            alpha = 1;
                        }
                        invalidate();
                    }

                    @Override
                    public void onErrorResponse(VolleyError error) {
                    }
                });
    }

    /**
     * Returns the text as is when it fits in length pixels, otherwise drops characters from the
     * end until the rest plus "..." fits, stopping at one character. Null, empty text or a limit
     * of 0 return the input unchanged. E.g. "Championship" at 8 px a char with limit 60: 96 > 60,
     * the ellipsis is 24, and 4 chars give 32 + 24 = 56, so "Cham...".
     */
    private String ellipsize(Paint paint, String originalText, int length) {
        if (originalText == null || originalText.length() == 0 || length == 0) {
            return originalText;
        }
        char[] chars = originalText.toCharArray();
        int pos = chars.length;
        float width = paint.measureText(chars, 0, pos);
        if (width <= length) {
            return originalText;
        }
        float ellipsisWidth = paint.measureText(ellipsis);
        pos--;
        float choppedWidth = paint.measureText(chars, 0, pos);
        while (pos > 1 && (choppedWidth + ellipsisWidth) > length) {
            pos--;
            choppedWidth = paint.measureText(chars, 0, pos);
        }
        return String.valueOf(chars, 0, pos) + ellipsis;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * Layers from bottom to top: cover, slant bands (which also install the rounded clip),
     * position, vip and anchor info, match content, plain title, then the pressed overlay.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        paint.setShader(null);
        // Each later setColor in the draw steps replaces the paint's alpha with that of its
        // colour, so this value reaches the cover fill.
        paint.setAlpha((int) (alpha * 255f));
        drawCover(canvas);
        drawSlant(canvas);
        drawAnchorInfo(canvas);
        drawMatch(canvas);
        drawTitle(canvas);
        drawPressedOverlay(canvas);
    }

    /**
     * Keeps the superclass's measured width and replaces the height with the padding plus a 16:9
     * cover height. E.g. width 400 with 10 px left and right padding gives coverHeight 213 (380 *
     * 9 / 16 = 213.75).
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSpecSize = getMeasuredWidth();
        coverHeight = (int) ((widthSpecSize - getPaddingLeft() - getPaddingRight()) * 9f / 16);
        setMeasuredDimension(widthSpecSize, getPaddingTop() + getPaddingBottom() + coverHeight);
    }

    /**
     * Caches the size and padding and derives every shape from them: cover rect, the two logo
     * squares, the name background bounds and the rounded clip path. It then resets the band
     * animation and replays it for a visible ptype "2" schedule.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        viewWidth = w;
        viewHeight = h;
        paddingLeftPx = getPaddingLeft();
        paddingRightPx = getPaddingRight();
        paddingTopPx = getPaddingTop();
        paddingBottomPx = getPaddingBottom();
        coverRect.set(paddingLeftPx, paddingTopPx, viewWidth - paddingRightPx, paddingTopPx + coverHeight);
        // Logos sit on the quarter lines; the block of logo, gap and name line is centred
        // vertically, the logo taking its top avatarSize px. The away square is mirrored from the
        // right edge and also moved left by the right padding.
        int avatarOffset = viewWidth >> 2;
        int teamNameHeight = spacing + avatarSize + teamNameTextHeight;
        homeAvatarRect.set(avatarOffset - (avatarSize >> 1), (viewHeight - teamNameHeight) / 2, avatarOffset + (avatarSize >> 1), (viewHeight - teamNameHeight) / 2 + avatarSize);
        awayAvatarRect.set(viewWidth - avatarOffset - paddingRightPx - (avatarSize >> 1), (viewHeight - teamNameHeight) / 2, viewWidth - avatarOffset - paddingRightPx - (avatarSize >> 1) + avatarSize, (viewHeight - teamNameHeight) / 2 + avatarSize);
        nameBackground.setBounds((int) coverRect.left, (int) (coverRect.bottom - nameBackgroundHeight), (int) coverRect.right, (int) coverRect.bottom);
        clipPath.reset();
        // Traces the rounded cover outline clockwise; each arcTo adds a 90° corner inside a square
        // of side 2 * cornerRadius, joined by straight edges.
        clipPath.moveTo(paddingLeftPx, cornerRadius + paddingTopPx);
        clipPath.arcTo(new RectF(paddingLeftPx, paddingTopPx, paddingLeftPx + cornerRadius * 2, paddingTopPx + cornerRadius * 2), -180, 90);
        clipPath.lineTo(viewWidth - cornerRadius - paddingRightPx, paddingTopPx);
        clipPath.arcTo(new RectF(viewWidth - cornerRadius * 2 - paddingRightPx, paddingTopPx, viewWidth - paddingRightPx, paddingTopPx + cornerRadius * 2), -90, 90);
        clipPath.lineTo(viewWidth, coverHeight - cornerRadius + paddingTopPx);
        clipPath.arcTo(new RectF(viewWidth - cornerRadius * 2 - paddingRightPx, coverHeight - cornerRadius * 2 + paddingTopPx, viewWidth - paddingRightPx, coverHeight + paddingTopPx), 0, 90);
        clipPath.lineTo(paddingLeftPx + cornerRadius, coverHeight + paddingTopPx);
        clipPath.arcTo(new RectF(paddingLeftPx, coverHeight - cornerRadius * 2 + paddingTopPx, paddingLeftPx + cornerRadius * 2, coverHeight + paddingTopPx), 90, 90);
        clipPath.close();
        // Restarts progress so the bands replay from the beginning after a size change.
        slantProgress = 0;
        if (schedule != null && "2".equals(schedule.getPtype()) && getVisibility() == VISIBLE) {
            startAnimation(slantAnimation);
        }
    }

    /**
     * Invalidates on every pressed change so drawPressedOverlay adds or removes the overlay.
     */
    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        invalidate();
    }

    /**
     * 设置支持方向，改变时重新播放比例动画
     *
     * @param support 大于0时动画反向
     */
    public void setSupport(int support) {
        // An unchanged value returns early so the animation is not replayed; a change replays it
        // only for a visible ptype "2" schedule, and drawSlant applies the new direction.
        if (this.support == support) {
            return;
        }
        this.support = support;
        if (schedule == null || !"2".equals(schedule.getPtype())) {
            return;
        }
        if (getVisibility() == VISIBLE) {
            startAnimation(slantAnimation);
        }
    }

    /**
     * Hiding the view detaches any running fade or band animation; the field it was driving keeps
     * its last value.
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility != VISIBLE) {
            setAnimation(null);
        }
    }

    /**
     * Stores the schedule, recomputes supportRatio for ptype "2", requests the cover and each logo
     * only when its URL changed or no bitmap is held, and replays the band animation unless both
     * support counts are unchanged. A null argument clears the schedule and cover bitmap, so the
     * schedule-based steps return early and drawCover shows the default cover.
     */
    public void bindSchedule(ChannelScheduleBean videoInfo) {
        if (videoInfo == null) {
            schedule = videoInfo;
            coverBitmap = null;
            return;
        }

        // False only when the previous schedule had non-empty left and right counts equal to the
        // new ones.
        boolean showAnimation = true;
        if (schedule != null) {
            if (!TextUtils.isEmpty(schedule.getSupportLeft()) && schedule.getSupportLeft().equals(videoInfo.getSupportLeft())
                    && !TextUtils.isEmpty(schedule.getSupportRight()) && schedule.getSupportRight().equals(videoInfo.getSupportRight())) {
                showAnimation = false;
            }
        }
        schedule = videoInfo;
        if ("2".equals(videoInfo.getPtype())) {
            //计算比例
            try {
                // Integer.valueOf throws on a null or non-numeric count, and the catch then keeps
                // the previous supportRatio; e.g. left 30 and right 10 give 30 / 40 = 0.75.
                int left = Integer.valueOf(videoInfo.getSupportLeft());
                int right = Integer.valueOf(videoInfo.getSupportRight());
                int total = left + right;
                if (total == 0) {
                    supportRatio = 0.5f;
                } else {
                    supportRatio = left * 1.0f / total;
                }
            } catch (Exception ignore) {
            }
        }
        String imageStr = videoInfo.getRaceImg();
        // A cover request is made when there is none, when its getRequestUrl() no longer equals the
        // new URL, or when its getBitmap() is null.
        if (coverRequest == null
                || !coverRequest.getRequestUrl().equals(imageStr)
                || coverRequest.getBitmap() == null) {
            loadCover(imageStr);
        }
        // An empty team image becomes an empty string rather than null before it is compared and
        // requested.
        String mAvatarUrl = "";
        if (!TextUtils.isEmpty(videoInfo.getHTeamImg())) {
            mAvatarUrl += videoInfo.getHTeamImg();
        }
        if (homeLogoRequest == null
                || !homeLogoRequest.getRequestUrl().equals(mAvatarUrl)
                || homeLogoRequest.getBitmap() == null) {
            loadHomeLogo(mAvatarUrl);
        }
        mAvatarUrl = "";
        if (!TextUtils.isEmpty(videoInfo.getVTeamImg())) {
            mAvatarUrl += videoInfo.getVTeamImg();
        }
        if (awayLogoRequest == null
                || !awayLogoRequest.getRequestUrl().equals(mAvatarUrl)
                || awayLogoRequest.getBitmap() == null) {
            loadAwayLogo(mAvatarUrl);
        }

        if ("2".equals(schedule.getPtype())) {
            // Not started here when support is above 0.
            if (showAnimation && support <= 0 && getVisibility() == VISIBLE) {
                startAnimation(slantAnimation);
            }
        }
        invalidate();
    }

    /**
     * Moves alpha from 0 to 1; it leaves the Transformation untouched and only writes the field
     * and invalidates, so onDraw applies the fade.
     */
    private class FadeInAnimation extends Animation {

        @Override
        protected void applyTransformation(float interpolatedTime,
                                           Transformation t) {
            alpha = interpolatedTime;
            invalidate();
        }

        @Override
        public void initialize(int width, int height, int parentWidth,
                               int parentHeight) {
            super.initialize(width, height, parentWidth, parentHeight);
            // The duration is set in initialize, which the framework calls before the animation
            // first runs on the view.
            setDuration(500);
        }
    }

    /**
     * Same pattern over 500 ms, writing slantProgress for drawSlant.
     */
    private class SlantAnimation extends Animation {
        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            slantProgress = interpolatedTime;
            invalidate();
        }

        @Override
        public void initialize(int width, int height, int parentWidth, int parentHeight) {
            super.initialize(width, height, parentWidth, parentHeight);
            setDuration(500);
        }
    }
}
