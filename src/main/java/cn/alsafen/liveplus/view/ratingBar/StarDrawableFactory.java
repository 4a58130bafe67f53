/*
 * Holds the settings for a star rating and builds its three drawable layers from resource ids and
 * theme colours. createDrawables returns, in order, a full background tinted with
 * colorControlHighlight, a left-clipped star tinted with colour 0, and a left-clipped star tinted
 * with colorControlActivated. createTintedDrawable wraps, mutates and optionally tints every
 * layer. The clipped layers show only the part their ClipDrawable level allows, counting from the
 * left. keepOriginColor skips the theme tint on the first and third layers; the middle star is
 * tinted in every case.
 */
package cn.alsafen.liveplus.view.ratingBar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import cn.alsafen.liveplus.R;

public class StarDrawableFactory {
    private Context context;
    private int starDrawableRes;
    private int bgDrawableRes;
    private int starCount;
    private boolean keepOriginColor;
    private ColorStateList starColor;
    private ColorStateList bgColor;
    private ColorStateList secondaryStarColor;

    public StarDrawableFactory(@NonNull Context context, int starCount,
                               @DrawableRes int bgDrawableRes, @DrawableRes int starDrawableRes,
                               @Nullable ColorStateList bgColor, @Nullable ColorStateList secondaryStarColor, @Nullable ColorStateList starColor,
                               boolean keepOriginColor) {
        this.context = context;
        this.starCount = starCount;
        this.bgDrawableRes = bgDrawableRes;
        this.starDrawableRes = starDrawableRes;
        this.keepOriginColor = keepOriginColor;
        this.bgColor = bgColor;
        this.secondaryStarColor = secondaryStarColor;
        this.starColor = starColor;
    }

    private Drawable createTintedDrawable(@DrawableRes int drawableRes, @ColorInt int tintColor) {
        WrappedDrawable drawable = new WrappedDrawable(AppCompatResources.getDrawable(context, drawableRes));
        drawable.mutate();
        // -1 means keep the original colors
        if (tintColor != -1) {
            drawable.setTint(tintColor);
        }
        return drawable;
    }

    @SuppressLint("RtlHardcoded")
    private Drawable createClippedBackground(@DrawableRes int starDrawableRes, @AttrRes int colorAttrRes, boolean keepOriginColor) {
        Drawable drawable = createBackground(starDrawableRes, colorAttrRes, keepOriginColor);
        drawable = new ClipDrawable(drawable, Gravity.LEFT, ClipDrawable.HORIZONTAL);
        return drawable;
    }

    @SuppressLint("RtlHardcoded")
    private Drawable createClippedStar(@DrawableRes int drawableRes, @ColorInt int tintColor) {
        Drawable drawable = createTintedDrawable(drawableRes, tintColor);
        drawable = new ClipDrawable(drawable, Gravity.LEFT, ClipDrawable.HORIZONTAL);
        return drawable;
    }

    /**
     * With keepOriginColor true, tintColor stays at the -1 sentinel; otherwise the theme colour is
     * resolved afresh on each call.
     */
    private Drawable createBackground(@DrawableRes int drawableRes, @AttrRes int colorAttrRes, boolean keepOriginColor) {
        int tintColor = -1;
        if (!keepOriginColor) tintColor = resolveColorAttr(colorAttrRes);
        Drawable drawable = createTintedDrawable(drawableRes, tintColor);
        return drawable;
    }

    /**
     * Reads one attribute from the context's theme and falls back to 0 when it is absent; the
     * finally block recycles the TypedArray even if getColor throws.
     */
    private int resolveColorAttr(@AttrRes int attrRes) {
        TypedArray a = context.obtainStyledAttributes(new int[]{attrRes});
        try {
            return a.getColor(0, 0);
        } finally {
            a.recycle();
        }
    }

    public ColorStateList getBgColor() {
        return bgColor;
    }

    public int getBgDrawableRes() {
        return bgDrawableRes;
    }

    /**
     * Each call builds new drawables, so setter changes affect only arrays made afterwards.
     * bgDrawableRes feeds only the first layer and starDrawableRes both clipped layers.
     */
    public Drawable[] createDrawables() {
        return new Drawable[]{
                createBackground(bgDrawableRes, R.attr.colorControlHighlight, keepOriginColor),
                createClippedStar(starDrawableRes, 0),
                createClippedBackground(starDrawableRes, R.attr.colorControlActivated, keepOriginColor)
        };
    }

    public ColorStateList getSecondaryStarColor() {
        return secondaryStarColor;
    }

    public ColorStateList getStarColor() {
        return starColor;
    }

    public int getStarCount() {
        return starCount;
    }

    public int getStarDrawableRes() {
        return starDrawableRes;
    }

    public boolean isKeepOriginColor() {
        return keepOriginColor;
    }

    public void setBgColor(ColorStateList bgColor) {
        this.bgColor = bgColor;
    }

    public void setBgDrawableRes(@DrawableRes int bgDrawableRes) {
        this.bgDrawableRes = bgDrawableRes;
    }

    public void setKeepOriginColor(boolean keepOriginColor) {
        this.keepOriginColor = keepOriginColor;
    }

    public void setSecondaryStarColor(ColorStateList secondaryStarColor) {
        this.secondaryStarColor = secondaryStarColor;
    }

    public void setStarColor(ColorStateList starColor) {
        this.starColor = starColor;
    }

    public void setStarCount(int starCount) {
        this.starCount = starCount;
    }

    public void setStarDrawableRes(@DrawableRes int starDrawableRes) {
        this.starDrawableRes = starDrawableRes;
    }
}
