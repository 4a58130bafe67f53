/*
 * Renders a bar with a non-editable text label and comment, praise, collect and share buttons,
 * inflated from a layout into this RelativeLayout. Taps on the comment, praise and collect frames
 * and on the share icon reach onClick. onClick forwards them to the InteractionListener given to
 * setCallback, and drops them while none is set. Callers drive the display through setters: icon
 * state for praise and collect, count strings that hide their bubble when empty or "0", and
 * visibility per action. Once, on the menu's first global layout, each count bubble is positioned
 * from its frame's left edge.
 */
package cn.alsafen.liveplus.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import cn.alsafen.liveplus.R;

import com.lib.basic.utils.BackgroundUtils;
import com.lib.basic.utils.ScreenUtils2;

public class FakeInputView extends RelativeLayout implements View.OnClickListener {

    /**
     * Action codes accepted by setActionVisible; any other value changes no view but still
     * requests a layout.
     */
    public final static int TYPE_COMMENT = 0;
    public final static int TYPE_PRAISE = 1;
    public final static int TYPE_COLLECT = 2;
    public final static int TYPE_SHARE = 3;

    private TextView input;
    private LayoutInflater inflater;
    private ImageView share, comment, praise, collect;
    private View commentFl, praiseFl, collectFl, inputBg, divider;
    private TextView commentNum, praiseNum, collectNum;
    private View interactionMenu;
    /**
     * Receiver of button taps; null until setCallback runs, and onClick ignores taps while it is
     * null.
     */
    private InteractionListener callback;

    public FakeInputView(Context context) {
        this(context, null);
    }

    public FakeInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FakeInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The three-argument path passes 0 as defStyleRes; init reads neither attrs nor the style
        // arguments.
        init(context, attrs, defStyleAttr, 0);
    }

    @RequiresApi(api = 21)
    public FakeInputView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr, defStyleRes);
    }

    private void init(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        inflater = LayoutInflater.from(getContext());
        // Inflating with this as the root attaches the layout's root as child 0, which
        // setBackgroundStyle recolours.
        inflater.inflate(R.layout.l_layout_comment_input_fake, this);
        inputBg = findViewById(R.id.input_bg);
        divider = findViewById(R.id.divider);
        input = findViewById(R.id.input);
        comment = findViewById(R.id.comment);
        commentNum = findViewById(R.id.comment_num);
        collectNum = findViewById(R.id.collect_num);
        praise = findViewById(R.id.praise);
        praiseNum = findViewById(R.id.praise_num);
        praiseFl = findViewById(R.id.praise_fl);
        collectFl = findViewById(R.id.collect_fl);
        commentFl = findViewById(R.id.comment_fl);
        collect = findViewById(R.id.collect);
        share = findViewById(R.id.share);
        // Listeners go on the frames rather than the icons, except share, so the ids checked in
        // onClick are the three frame ids plus the share icon's id.
        commentFl.setOnClickListener(this);
        praiseFl.setOnClickListener(this);
        collectFl.setOnClickListener(this);
        share.setOnClickListener(this);
        BackgroundUtils.setPressedBackground(getContext().getApplicationContext(), comment, R.drawable.button_pressed_default_bg);
        BackgroundUtils.setPressedBackground(getContext().getApplicationContext(), praise, R.drawable.button_pressed_default_bg);
        BackgroundUtils.setPressedBackground(getContext().getApplicationContext(), collect, R.drawable.button_pressed_default_bg);
        BackgroundUtils.setPressedBackground(getContext().getApplicationContext(), share, R.drawable.button_pressed_default_bg);
        interactionMenu = findViewById(R.id.interaction_menu);
        interactionMenu.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            @SuppressWarnings("deprecation")
            public void onGlobalLayout() {
                // Removing the listener first makes the bubble placement run on the first layout
                // only; frames that move later, for example after setActionVisible, leave the
                // bubbles where they were.
                interactionMenu.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // Place each count bubble at the top right of its icon once the menu has been laid out
                RelativeLayout.LayoutParams commentNumParams = (LayoutParams) commentNum.getLayoutParams();
                RelativeLayout.LayoutParams praiseNumParams = (LayoutParams) praiseNum.getLayoutParams();
                RelativeLayout.LayoutParams collectNumParams = (LayoutParams) collectNum.getLayoutParams();
                int paddingH = getResources().getDimensionPixelSize(R.dimen.cba_fake_input_view_icon_padding_h);
                int w = getResources().getDimensionPixelSize(R.dimen.cba_fake_input_view_icon_size);
                int p = getResources().getDimensionPixelSize(R.dimen.cba_bubble_padding_left);
                // The bubble's left edge is the frame's left inside its parent plus the icon's
                // horizontal padding, the icon width and the bubble padding. With a frame at
                // 200px, padding 12, icon 24 and bubble padding 4, the bubble starts at 240. The
                // casts require each count view to sit in a RelativeLayout.
                commentNumParams.leftMargin = commentFl.getLeft() + paddingH + w + p;
                commentNumParams.topMargin = getResources().getDimensionPixelOffset(R.dimen.l_bubble_margin_top);
                praiseNumParams.leftMargin = praiseFl.getLeft() + paddingH + w + p;
                praiseNumParams.topMargin = getResources().getDimensionPixelOffset(R.dimen.l_bubble_margin_top);
                collectNumParams.leftMargin = collectFl.getLeft() + paddingH + w + p;
                collectNumParams.topMargin = getResources().getDimensionPixelOffset(R.dimen.l_bubble_margin_top);
                commentNum.requestLayout();
                praiseNum.requestLayout();
                collectNum.requestLayout();
            }
        });
    }

    public void hideMenu() {
        // Collapsing the menu lets the input background stretch; its right margin drops to 4dp,
        // and the layout pass started by the visibility change picks up the new margin.
        this.interactionMenu.setVisibility(View.GONE);
        RelativeLayout.LayoutParams inputBgParams = (LayoutParams) inputBg.getLayoutParams();
        inputBgParams.rightMargin = ScreenUtils2.dip2px(4.0F);
    }

    /**
     * A rootBgColor of -1, or a negative inputBgRes, leaves that background unchanged. Child 0 is
     * the root of the inflated layout.
     */
    public void setBackgroundStyle(int rootBgColor, int inputBgRes) {
        // An opaque white int equals -1, so passing white here leaves the root background as it
        // was.
        if (rootBgColor != -1) {
            getChildAt(0).setBackgroundColor(rootBgColor);
        }
        if (inputBgRes >= 0) {
            inputBg.setBackgroundResource(inputBgRes);
        }
    }

    public void setHint(String hint) {
        // Sets the label's text, not a hint attribute, since the input is a plain TextView.
        input.setText(hint);
    }

    public void setHint(int resId) {
        input.setText(resId);
    }

    public void setDividerVisible(int visibility) {
        divider.setVisibility(visibility);
    }

    public void setActionVisible(int type, int visibility) {
        switch (type) {
            case TYPE_COMMENT:
                // For comment and praise only the icon and count are hidden, so their frames keep
                // their space and still receive taps. A later setCommentCount or setPraiseCount
                // with a non-zero value shows the count again.
                comment.setVisibility(visibility);
                commentNum.setVisibility(visibility);
                break;
            case TYPE_PRAISE:
                praise.setVisibility(visibility);
                praiseNum.setVisibility(visibility);
                break;
            case TYPE_COLLECT:
                // Collect is hidden through its whole frame, which also stops its taps.
                collectFl.setVisibility(visibility);
                break;
            case TYPE_SHARE:
                share.setVisibility(visibility);
                break;
        }
        requestLayout();
    }

    @Override
    public void onClick(View v) {
        // Each branch forwards to the listener method named after the tapped action; a click from
        // any other view does nothing.
        switch (v.getId()) {
            case R.id.collect_fl:
                if (callback != null) {
                    callback.onCollectClicked();
                }
                break;
            case R.id.comment_fl:
                if (callback != null) {
                    callback.onCommentClicked();
                }
                break;
            case R.id.praise_fl:
                if (callback != null) {
                    callback.onPraiseClicked();
                }
                break;
            case R.id.share:
                if (callback != null) {
                    callback.onShareClicked();
                }
                break;
        }
    }

    public void setCallback(InteractionListener callback) {
        this.callback = callback;
    }

    /**
     * Implemented by the host to react to taps; onClick calls one method per tap.
     */
    public interface InteractionListener {
        public void onCommentClicked();

        public void onCollectClicked();

        public void onPraiseClicked();

        public void onShareClicked();
    }

    public void setCollect(boolean collected) {
        if (collected) {
            // Only swaps the icon drawable; the collect count is set separately through
            // setCollectCount.
            collect.setImageResource(R.drawable.lp_find_detail_collected);
        } else {
            collect.setImageResource(R.drawable.lp_find_detail_collect);
        }
    }

    public void setCollectCount(String num) {
        // Null, empty and "0" hide the bubble; any other string, such as "00" or "1.2k", is shown
        // as given, so callers format the number. Testing "0".equals first stays safe when num is
        // null.
        if ("0".equals(num) || TextUtils.isEmpty(num)) {
            collectNum.setVisibility(View.GONE);
        } else {
            collectNum.setVisibility(View.VISIBLE);
            collectNum.setText(num);
        }
    }

    public void setCommentCount(String num) {
        // Same rule as setCollectCount: the comment bubble is hidden for null, empty or "0".
        if ("0".equals(num) || TextUtils.isEmpty(num)) {
            commentNum.setVisibility(View.GONE);
        } else {
            commentNum.setVisibility(View.VISIBLE);
            commentNum.setText(num);
        }
    }

    public void setPraise(boolean praised) {
        if (praised) {
            praise.setImageResource(R.drawable.lp_find_detail_praised);
        } else {
            praise.setImageResource(R.drawable.lp_find_detail_praise);
        }
    }

    public void setPraiseCount(String num) {
        // The praise bubble follows the same null, empty or "0" rule; setPraise changes only the
        // icon.
        if ("0".equals(num) || TextUtils.isEmpty(num)) {
            praiseNum.setVisibility(View.GONE);
        } else {
            praiseNum.setVisibility(View.VISIBLE);
            praiseNum.setText(num);
        }
    }
}
