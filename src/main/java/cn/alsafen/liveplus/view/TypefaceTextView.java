package cn.alsafen.liveplus.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import cn.alsafen.liveplus.AppConstants;

/**
 * TextView in the app's figure font (AppConstants.FONT_ASSET_PATH), used for scores and numbers.
 * The font is loaded from the assets once and shared.
 */
public class TypefaceTextView extends AppCompatTextView {
    private static Typeface typeface;

    public TypefaceTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public TypefaceTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(),
                    AppConstants.FONT_ASSET_PATH);
        }
        setTypeface(typeface);
    }
}
