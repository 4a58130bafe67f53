/*
 * Cycles headline and VIP video titles in a single row, sliding the current title out at the top
 * and the next one in from the bottom. A MSG_FLIP message reaches handleMessage, which starts the
 * out animation and 200 ms later moves to the next item and starts the in animation. When the in
 * animation ends it queues the next MSG_FLIP 5 s later, so the loop keeps itself going. The item
 * on screen is remembered in this view's tag under tag_key, and setData clears it to restart from
 * the first entry. Detaching from the window clears the handler's queued messages.
 */
package cn.alsafen.liveplus.view;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.bean.home.HeadlineBean;
import cn.alsafen.liveplus.bean.home.HomeVipVideoBean;
import cn.alsafen.liveplus.util.WeakCallbackHandler;

import java.util.List;

public class HomeHotNewsView extends FrameLayout implements Handler.Callback {

    /**
     * Both animations run on this view, so the title and type marker inside it move together.
     */
    private View animView;
    private TextView titleView;
    private TextView typeView;

    private List<Object> data;
    /**
     * Set on each flip and copied into the tag; the tag, not this field, decides which item comes
     * next.
     */
    private Object currentItem;
    private Animation inAnimation;
    private Animation outAnimation;
    /**
     * Pause between the end of one slide-in and the next flip.
     */
    private static final int FLIP_DELAY_MS = 5000;
    private static final int MSG_FLIP = 0x3e9;

    /**
     * Queues the MSG_FLIP messages that drive the loop; it is built with this view, which
     * implements Handler.Callback.
     */
    private WeakCallbackHandler<HomeHotNewsView> handler = new WeakCallbackHandler<>(this);

    public HomeHotNewsView(@Nullable Context context) {
        this(context, null);
    }

    public HomeHotNewsView(@Nullable Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeHotNewsView(@Nullable Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, 0);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public HomeHotNewsView(@Nullable Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr, defStyleRes);
    }

    private void init(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        LayoutInflater.from(getContext()).inflate(R.layout.l_view_today_hot, this);

        animView = findViewById(R.id.anim_view);
        titleView = findViewById(R.id.title);
        typeView = findViewById(R.id.type);

        // Both animations are loaded once here and reused for every flip.
        prepareAnimations();
    }

    private void prepareAnimations() {


        if (inAnimation == null) {
            inAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_bottom);
            inAnimation.setDuration(1000);
            inAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Dropping any pending flip first keeps at most one MSG_FLIP queued, so the
                    // loop cannot speed up.
                    if (handler.hasMessages(MSG_FLIP)) {
                        handler.removeMessages(MSG_FLIP);
                    }
                    handler.sendEmptyMessageDelayed(MSG_FLIP, FLIP_DELAY_MS);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }

        if (outAnimation == null) {
            outAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_top);
            // Both slides last one second; the out slide is linear, while the in slide keeps the
            // interpolator from its resource.
            outAnimation.setDuration(1000);
            outAnimation.setInterpolator(new LinearInterpolator());
        }
    }

    private boolean isUrgentHeadline(Object obj) {
        if (obj instanceof HeadlineBean) {
            HeadlineBean bean = (HeadlineBean) obj;
            if ("11".equals(bean.getType())) {
                return true;
            }
        }

        return false;
    }

    private String getItemTitle(Object obj) {
        String title = "";
        if (obj instanceof HeadlineBean) {
            HeadlineBean bean = (HeadlineBean) obj;
            title = bean.getTitle();
        } else if (obj instanceof HomeVipVideoBean) {
            HomeVipVideoBean videoBean = (HomeVipVideoBean) obj;
            title = videoBean.getTitle();
        }

        return title;
    }


    /**
     * 播放移出动画，稍后切换到下一条并播放移入动画
     */
    @Override
    public boolean handleMessage(Message msg) {
        // Other message codes are ignored.
        if (msg.what == MSG_FLIP) {
            animView.startAnimation(outAnimation);

            // The 200 ms delay lets the out slide begin before the text is swapped. The out slide
            // runs for 1000 ms, so the swap happens while it is still moving.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (data.isEmpty()) {
                        return;
                    }
                    Object objTag = getTag(R.id.tag_key);
                    // A null tag means setData has just run, so the cycle starts at entry 0.
                    if (objTag == null) {
                        currentItem = data.get(0);
                    } else {
                        // Example with 3 items: a tag at index 1 gives entry 2, and a tag at index
                        // 2 (the last) wraps to entry 0. A tag no longer in the list gives -1,
                        // which the increment turns into entry 0.
                        int index = data.indexOf(objTag);
                        if (index < data.size() - 1) {
                            currentItem = data.get(++index);
                        } else {
                            currentItem = data.get(0);
                        }
                    }

                    setTag(R.id.tag_key, currentItem);

                    typeView.setVisibility(isUrgentHeadline(currentItem) ? VISIBLE : GONE);

                    titleView.setText(getItemTitle(currentItem));
                    // When this slide ends, its listener queues the next flip 5 s later.
                    animView.startAnimation(inAnimation);
                }
            }, 200);
        }

        return false;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops queued flips so the loop stops once the view leaves the window.
        handler.removeCallbacksAndMessages(null);
    }

    public void setData(List<Object> data) {
        this.data = data;
        // Clearing the tag makes the next flip show entry 0.
        setTag(R.id.tag_key, null);

        if (handler.hasMessages(MSG_FLIP)) {
            handler.removeMessages(MSG_FLIP);
        }
        // A zero delay flips at once: the out slide starts, and the first item appears 200 ms
        // later.
        handler.sendEmptyMessageDelayed(MSG_FLIP, 0);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == VISIBLE) {
            // Becoming visible again restarts from the first entry, but only with more than one
            // item. Any other visibility removes queued flips and pauses the loop.
            if (data != null && data.size() > 1) {
                setData(data);
            }
        } else {
            handler.removeMessages(MSG_FLIP);
        }
    }
}
