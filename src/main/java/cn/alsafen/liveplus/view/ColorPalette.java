/*
 * Builds its whole layout in the constructor with sizes scaled by screen density: 16dp padding, a
 * 220dp square wheel, and a 32dp row split evenly between the two swatches. Callers set the
 * previous colour with setLastColor, may preset the current one with setCurrColor, and read the
 * result with getSelectColor.
 */
package cn.alsafen.liveplus.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Colour wheel (ColorPicker) above two swatches: the colour chosen before and the one picked now.
 * A touch on the wheel makes its colour the selected one.
 */
public class ColorPalette extends LinearLayout {
    private final View lastSwatch;
    private final View currSwatch;
    /**
     * Stays 0, transparent, until setCurrColor runs or the wheel is touched.
     */
    private int selectColor;

    public ColorPalette(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        float density = getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);
        setPadding(padding, padding, padding, padding);

        ColorPicker picker = new ColorPicker(context);
        int wheel = (int) (220 * density);
        addView(picker, new LayoutParams(wheel, wheel));
        picker.setOnColorSelectListener(new ColorPicker.OnColorSelectListener() {
            @Override
            public void onColorSelect(int color) {
                // Routed through setCurrColor so the stored colour and the current swatch always
                // change together.
                setCurrColor(color);
            }
        });

        LinearLayout swatches = new LinearLayout(context);
        LayoutParams rowParams = new LayoutParams(LayoutParams.MATCH_PARENT, (int) (32 * density));
        rowParams.topMargin = padding;
        addView(swatches, rowParams);
        lastSwatch = new View(context);
        // Width 0 with weight 1 on both swatches gives each half the row, with the previous colour
        // on the left.
        swatches.addView(lastSwatch, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        currSwatch = new View(context);
        swatches.addView(currSwatch, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
    }

    public int getSelectColor() {
        return selectColor;
    }

    public void setCurrColor(int color) {
        selectColor = color;
        currSwatch.setBackgroundColor(color);
    }

    /**
     * Only repaints the left swatch; the selected colour is unchanged.
     */
    public void setLastColor(int color) {
        lastSwatch.setBackgroundColor(color);
    }
}
