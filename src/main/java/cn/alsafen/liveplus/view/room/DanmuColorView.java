/*
 * Rebuilds its dots from scratch whenever the selection, the surplus flag or the visibility
 * changes, so the chosen colour, the enabled state and the server colour list are read anew each
 * time. danmuColor is the only selection state, and a dot gets the thicker red ring when its
 * colour matches it, ignoring case.
 */
package cn.alsafen.liveplus.view.room;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import cn.alsafen.liveplus.util.ShareHelper;

import java.util.List;

/**
 * Row of colour dots for a barrage message: white, then the colours the server configures
 * (ShareHelper.getColors). The tapped dot is the message colour. Without coloured barrages left
 * only white can be chosen.
 */
public class DanmuColorView extends LinearLayout {
    private static final String WHITE = "#FFFFFF";

    /**
     * Hex string that is passed to Color.parseColor and returned to callers; it stays white until
     * a dot is tapped.
     */
    private String danmuColor = WHITE;
    private boolean haveSurplus = true;

    public DanmuColorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        buildDots();
    }

    public String getDanmuColor() {
        return danmuColor;
    }

    public void setHaveSurplus(boolean haveSurplus) {
        this.haveSurplus = haveSurplus;
        // Losing the surplus drops a coloured choice back to white, and the rebuild then disables
        // and fades every other dot.
        if (!haveSurplus) {
            danmuColor = WHITE;
        }
        buildDots();
    }

    /**
     * Shows the row with the current colours, or hides it.
     */
    public void setupDanmuVisible(boolean visible) {
        setupDanmuVisible(visible ? VISIBLE : GONE);
    }

    public void setupDanmuVisible(int visibility) {
        if (visibility == VISIBLE) {
            // Rebuilt before showing, so colours the server has sent since the last build appear.
            buildDots();
        }
        setVisibility(visibility);
    }

    private void buildDots() {
        // The old dots are cleared first so repeated builds do not stack them.
        removeAllViews();
        addDot(WHITE);
        List<String> colors = ShareHelper.getColors();
        if (colors != null) {
            for (String color : colors) {
                addDot(color);
            }
        }
    }

    private void addDot(final String color) {
        float density = getResources().getDisplayMetrics().density;
        // Dots are 24 dp square, 72 px at density 3; stroke widths and margins use the same scale.
        int size = (int) (24 * density);
        boolean selected = color.equalsIgnoreCase(danmuColor);
        boolean enabled = haveSurplus || WHITE.equals(color);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        // Each colour must be a string Color.parseColor accepts, or it throws
        // IllegalArgumentException.
        dot.setColor(Color.parseColor(color));
        dot.setStroke((int) ((selected ? 3 : 1) * density), selected ? 0xFFFA253E : 0xFFCCCCCC);
        View view = new View(getContext());
        view.setBackground(dot);
        view.setAlpha(enabled ? 1f : 0.3f);
        // A disabled view does not fire its click listener, so faded dots cannot be chosen.
        view.setEnabled(enabled);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                danmuColor = color;
                // Rebuilding moves the selected ring to the tapped dot.
                buildDots();
            }
        });
        LayoutParams params = new LayoutParams(size, size);
        params.setMargins((int) (6 * density), 0, (int) (6 * density), 0);
        addView(view, params);
    }
}
