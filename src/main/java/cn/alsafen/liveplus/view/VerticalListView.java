/*
 * White FrameLayout that shows a ListView above a bottom toggle bar and collapses or restores the
 * list with a 300 ms animation. init stacks three children: the bar (expendView holding
 * toggleLabel), the list, whose bottom margin keeps it above the bar, and a 1px divider just under
 * the list. A tap on the bar, or collapse(), calls toggleList with the current expanded flag and
 * then flips it. playAnimation then rebuilds an ObjectAnimator that drives the list's alpha and
 * height together and swaps the label text midway.
 */
package cn.alsafen.liveplus.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.anim.AnimationListener;
import cn.alsafen.liveplus.R;
import com.lib.basic.utils.ScreenUtils2;

import java.util.List;

public class VerticalListView extends FrameLayout {
    /**
     * labels[0] holds lp_expend and labels[1] lp_shrink. Field initializers run after the super
     * constructor, so getResources() is available here.
     */
    private String[] labels = new String[]{getResources().getString(R.string.lp_expend), getResources().getString(R.string.lp_shrink)};
    private TextView toggleLabel;
    private FrameLayout expendView;
    private ListView listView;
    /**
     * False while the list is shown. It becomes true after a toggle that collapses the list, so
     * the label then offers lp_expend.
     */
    private boolean expanded;
    /**
     * Full list height in pixels, measured on the first toggle and reused for every later run.
     */
    private int listHeight;
    private ObjectAnimator animator;
    /**
     * getItem returns the position, not the element, and getCount is 0 while data is null.
     * Subclasses render rows in bindView.
     */
    public static abstract class VerticalListAdapter extends BaseAdapter {
        public List data;
        public Context context;

        public VerticalListAdapter(Context context) {
            this.context = context;
        }

        public void setData(List rooms) {
            this.data = rooms;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return data == null ? 0 : data.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
           return bindView(position, convertView, parent);
        }

        public abstract View bindView(int position, View convertView, ViewGroup parent) ;

    }

    private View.OnClickListener toggleClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // Only an adapter that is set but empty blocks the tap; with no adapter set, the
            // toggle still runs.
            if (adapter != null && adapter.isEmpty()) {
                return;
            }
            if (v == expendView) {
                // Passes the old flag, then flips it. From the initial false this collapses the
                // list (finalY 0), and the next tap restores it.
                toggleList(expanded);
                expanded = !expanded;
            }
        }
    };


    private VerticalListAdapter adapter;

    public VerticalListView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public VerticalListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VerticalListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void toggleList(final boolean expanded) {
        if (listView == null) return;
        // Stays 0 if the list has not been measured yet, so measuring is retried on the next
        // toggle.
        if (listHeight == 0) {
            listHeight = listView.getMeasuredHeight();
        }
        playAnimation(expanded ? 1f : 0f);
    }

    private void init(Context context) {
        setBackgroundColor(Color.WHITE);
        int labelVerticalPadding = ScreenUtils2.dip2px(8f);
        TextView toggleView = createToggleLabel(context, labelVerticalPadding);
        Paint paint = toggleView.getPaint();
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Height of the bar's text row. At density 2, the 8dp padding is 16px, so a 38px font box
        // gives 16 * 2 + 38 = 70px.
        int listBottomMargin = (int) (labelVerticalPadding * 2 + Math.abs(metrics.descent - metrics.ascent));
        setupListView(context, listBottomMargin);
        View divider = createDivider(context, listBottomMargin);
        // Added in this order, so the list draws over the bar and the divider over both.
        addView(expendView);
        addView(listView);
        addView(divider);
    }

    private void buildAnimator(float finalY) {
        // Three keyframes: 1 - finalY, 0.5, finalY. For finalY 0 the value runs 1 to 0.5 to 0,
        // fading the list while the update listener shrinks it.
        animator = ObjectAnimator.ofFloat(listView, "alpha", 1f - finalY, .5f, finalY);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                FrameLayout.LayoutParams params = (LayoutParams) listView.getLayoutParams();
                // Height follows the same value: with listHeight 600 and value 0.75, the list is
                // 450px tall.
                int newHeight = (int) (listHeight * (Float) animation.getAnimatedValue());
                params.height = newHeight;
                listView.requestLayout();
                // The value is 1 at either end and 0 at the 0.5 keyframe, so the label fades out
                // and back in around the text swap.
                float percent = Math.abs((Float) animation.getAnimatedValue() - .5f) * 2;
                toggleLabel.setAlpha(percent);
                // Frames before 130 ms of the 300 ms run only resize; from there on the label may
                // change, so it swaps near the 150 ms midpoint.
                long duration = animation.getCurrentPlayTime() - 150;
                if (duration < -20) return;
                String labelStr = "";
                // Reads the field, which the caller of toggleList has already flipped by the time
                // frames pass the early return.
                if (expanded) {
                    labelStr = labels[0];
                } else {
                    labelStr = labels[1];
                }
                int drawableRes = expanded ? R.drawable.lp_box_arrow_down : R.drawable.lp_box_arrow_up;
                // Comparing against the current text sets the label and arrow once per run rather
                // than on every later frame.
                if (!labelStr.equals(toggleLabel.getText().toString().trim())) {
                    toggleLabel.setText(labelStr);
                    toggleLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRes, 0);
                }

            }
        });
        animator.setDuration(300);
        animator.addListener(new AnimationListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
    }

    private View createDivider(Context context, int listBottomMargin) {
        View divider = new View(context);
        LayoutParams dividerParams = new LayoutParams(LayoutParams.MATCH_PARENT, 1);
        dividerParams.gravity = Gravity.BOTTOM;
        dividerParams.bottomMargin = listBottomMargin;
        divider.setLayoutParams(dividerParams);
        divider.setBackgroundColor(Color.parseColor("#e9e9e9"));
        return divider;
    }

    private TextView createToggleLabel(Context context, int labelVerticalPadding) {
        toggleLabel = new TextView(context);
        toggleLabel.setIncludeFontPadding(false);
        toggleLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        toggleLabel.setTextColor(Color.parseColor("#828282"));
        toggleLabel.setGravity(Gravity.CENTER);
        LayoutParams labelParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        labelParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        toggleLabel.setLayoutParams(labelParams);
        toggleLabel.setPadding(0, labelVerticalPadding, 0, labelVerticalPadding);
        toggleLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.live_room_anchor_up,
                0);
        toggleLabel.setText(R.string.lp_shrink);

        expendView = new FrameLayout(context);
        // The bar's own height comes from the lp_expend dimension, not from the computed text-row
        // height.
        LayoutParams expendViewParams = new LayoutParams(LayoutParams.MATCH_PARENT, getResources()
                .getDimensionPixelSize(R.dimen.lp_expend));
        expendViewParams.gravity = Gravity.BOTTOM;
        expendView.setLayoutParams(expendViewParams);
        expendView.addView(toggleLabel);
        expendView.setOnClickListener(toggleClickListener);
        return toggleLabel;
    }


    private void setupListView(Context context, int listBottomMargin) {
        listView = new ListView(context);
        listView.setDivider(null);
        listView.setDividerHeight(0);
        listView.setCacheColorHint(0);
        listView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        listView.setItemsCanFocus(false);
        listView.setFocusableInTouchMode(false);
        LayoutParams listParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // The extra 1px is where the divider sits, since the divider's bottom margin is one pixel
        // smaller.
        listParams.bottomMargin = listBottomMargin + 1;
        listView.setLayoutParams(listParams);
    }

    private void playAnimation(float finalY) {
        // A toggle during a run cancels it. The new run starts again from 1 - finalY, not from
        // where the old one stopped.
        if (animator != null && (animator.isStarted() || animator.isRunning())) {
            animator.cancel();
        }
        buildAnimator(finalY);
        animator.start();
    }

    public View getExpendView() {
        return expendView;
    }

    public ListView getListView() {
        return listView;
    }

    public void collapse(){
        // The label is set after the state check, so it is left alone when the list is already
        // shrunk.
        if (expanded) {
            return;
        }
        toggleLabel.setText("收起");
        toggleList(expanded);
        expanded = !expanded;
    }

    public void setAdapter(VerticalListAdapter adapter) {
        this.adapter = adapter;
        listView.setAdapter(adapter);
    }

    public void setDatas(List datas) {
        // A null list is ignored, so clearing needs an empty list. Before setAdapter, nothing
        // happens.
        if (adapter != null && datas != null) {
            adapter.setData(datas);
        }
    }
}
