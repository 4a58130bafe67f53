/*
 * Shows up to a maximum number of avatar images from a comma-separated URL string, right-aligned
 * and overlapping. Icon size comes from layout attributes and the cap from setMaxSize, which only
 * affects later calls to setupUrls.
 */
package cn.alsafen.liveplus.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import cn.alsafen.liveplus.R;

public class AnchorImageViews extends FrameLayout {

    private static final int DEFAULT_MAX_SIZE = 3;

    private int iconWidth, iconHeight;
    private int maxSize = DEFAULT_MAX_SIZE;

    public AnchorImageViews(Context context) {
        this(context, null);
    }

    public AnchorImageViews(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnchorImageViews(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.AnchorImageViews);
        // Both sizes default to 0 when the attributes are absent.
        iconWidth = array.getDimensionPixelSize(1, 0);
        iconHeight = array.getDimensionPixelSize(0, 0);
        array.recycle();
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    public void setupUrls(String iconUrls) {
        // Null or empty input leaves the current avatars in place.
        if (TextUtils.isEmpty(iconUrls)) return;
        removeAllViews();
        String[] urls = iconUrls.split(","); // 空格也算上了
        // Only the first maxSize URLs are shown; 5 URLs with the default cap of 3 shows the first
        // three.
        int jump = Math.min(urls.length, maxSize);
        for (int i = jump - 1; i >= 0; i--) {
            // 从后向前添加，靠右对齐
            AvatarImageView view = new AvatarImageView(getContext());
            view.setAvatarUrl(urls[i]);
            LayoutParams lp = new LayoutParams(iconWidth, iconHeight);
            lp.gravity = Gravity.RIGHT;
            // 每个头像向左错开 2/3 宽度
            lp.rightMargin = (jump - 1 - i) * (iconWidth * 2 / 3);
            view.setLayoutParams(lp);
            addView(view);
        }
    }
}
