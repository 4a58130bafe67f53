/*
 * An overlay holding a card-style pop-up list of sort options, placed next to an anchor view.
 * setItems builds one row per string, tags each row with its string and gives every row the same
 * click listener. setupItem then marks the chosen row by showing its icon, and showAt places the
 * card below or above the anchor and plays the show animation. The card starts INVISIBLE and is
 * removed either by hide(), which animates it out, or by any touch on the overlay, which removes
 * it at once.
 */
package cn.alsafen.liveplus.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import cn.alsafen.liveplus.R;

import com.lib.basic.utils.BackgroundUtils;
import com.lib.basic.utils.ScreenUtils2;

public class SortMenu extends FrameLayout {
    private CardView cardView;
    private Animation hideAnimation;
    private Animation showAnimation;
    private String[] items;
    private Integer textColor;

    public SortMenu(Context context) {
        super(context);
        init();
    }

    public SortMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SortMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.l_layout_comment_order, this);
        showAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_dialog_show);
        hideAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_dialog_hide);
        cardView = findViewById(R.id.card_view);
        // INVISIBLE rather than GONE keeps the card in layout, so its width and height are
        // measured before the first showAt uses them.
        cardView.setVisibility(View.INVISIBLE);
    }

    public void hide() {
        if (cardView == null) {
            return;
        }
        // The listener is reattached on each call, and the card becomes GONE only when the
        // animation ends, so it stays in place while animating out.
        hideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                cardView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        cardView.startAnimation(hideAnimation);
    }

    public void setItems(String[] items, OnClickListener listener) {
        this.items = items;
        if (this.items == null) {
            return;
        }
        final LinearLayout root = findViewById(R.id.root);

        for (int i = 0; i < this.items.length; i++) {
            final View item = LayoutInflater.from(getContext()).inflate(R.layout.l_sort_menu_item, root, false);
            ImageView icon = item.findViewById(R.id.icon);
            TextView text = item.findViewById(R.id.text);
            View line = item.findViewById(R.id.line);
            // The tag is the item text itself: setupItem finds rows with findViewWithTag, and the
            // shared click listener can read the chosen string from the clicked view's tag.
            item.setTag(this.items[i]);
            text.setText(this.items[i]);
            if (textColor != null) {
                text.setTextColor(textColor);
            }
            BackgroundUtils.setPressedBackground(getContext(), item, R.drawable.button_pressed_default_bg);
            item.setOnClickListener(listener);
            root.addView(item);
            // The first row starts with its marker icon shown and the last row drops its divider
            // line; setupItem moves the marker later.
            if (i == 0) {
                icon.setVisibility(View.VISIBLE);
            } else {
                icon.setVisibility(View.INVISIBLE);
            }
            if (i == this.items.length - 1) {
                line.setVisibility(View.GONE);
            } else {
                line.setVisibility(View.VISIBLE);
            }
        }
    }

    public void showAt(View anchor, String which) {
        setupItem(which);
        LayoutParams lps = (LayoutParams) cardView.getLayoutParams();

        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int[] loc = new int[2];
        View view = (View) cardView.getParent();
        view.getLocationOnScreen(loc);
        // Turns the anchor's screen y into a y inside the card's parent, which is what topMargin
        // needs; for example, an anchor at 500 and a parent at 80 give 420.
        location[1] = location[1] - loc[1];

        // 锚点位置与屏幕底部距离
        int botLen = (int) ScreenUtils2.getScreenHeight(getContext()) - location[1];

        if (botLen > cardView.getHeight()) {
            // 在锚点下方显示
            lps.topMargin = location[1] + anchor.getHeight();
            // Aligns the card's right edge with the anchor's right edge: anchor x 600, anchor
            // width 80 and card width 300 give leftMargin 380.
            lps.leftMargin = location[0] + anchor.getWidth()
                    - cardView.getWidth();
            cardView.setLayoutParams(lps);
            cardView.setVisibility(View.VISIBLE);
            cardView.startAnimation(showAnimation);
        } else {
            // 在锚点上方显示
            lps.topMargin = location[1] - cardView.getHeight();
            lps.leftMargin = location[0] + anchor.getWidth()
                    - cardView.getWidth();
            cardView.setLayoutParams(lps);
            cardView.setVisibility(View.VISIBLE);
            cardView.startAnimation(showAnimation);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While the card shows, any touch that reaches the overlay hides it without animation and
        // is consumed; otherwise FrameLayout handles the event as usual.
        if (cardView != null && cardView.isShown()) {
            cardView.setVisibility(View.GONE);
            return true;
        }
        return super.onTouchEvent(event);
    }

    public void setTextColor(int color) {
        // Stored so that rows made by a later setItems also get the color, and applied now to rows
        // that already exist.
        this.textColor = color;
        LinearLayout root = findViewById(R.id.root);
        for (int i = 0; i < root.getChildCount(); i++) {
            TextView text = root.getChildAt(i).findViewById(R.id.text);
            if (text != null) {
                text.setTextColor(color);
            }
        }
    }

    public void setupItem(String which) {
        // Requires an earlier setItems with non-null items. Duplicate strings all resolve to the
        // first row carrying that tag.
        for (String item : this.items) {
            View view = findViewWithTag(item);
            if (item.equals(which)) {
                view.findViewById(R.id.icon).setVisibility(View.VISIBLE);
            } else {
                view.findViewById(R.id.icon).setVisibility(View.INVISIBLE);
            }
        }
    }
}
