package cn.alsafen.liveplus.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Banner pager that loops: with a PosterPagerAdapter of more than one item it has many virtual
 * pages over the same items, and auto scroll turns to the next page every few seconds. A touch
 * pauses the auto scroll until the finger lifts.
 */
public class PosterViewPager extends ViewPager {
    private static final long INTERVAL_MS = 4000;

    private boolean autoScroll;

    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            if (autoScroll && adapter != null && adapter.getCount() > 1) {
                setCurrentItem(getCurrentItem() + 1, true);
            }
            scheduleNext();
        }
    };

    public PosterViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStartItem(int item, boolean smoothScroll) {
        setCurrentItem(item, smoothScroll);
    }

    /**
     * restart also restarts the wait before the next page when auto scroll is already on.
     */
    public void startAutoScroll(boolean restart) {
        if (autoScroll && !restart) {
            return;
        }
        autoScroll = true;
        scheduleNext();
    }

    public void stopAutoScroll() {
        autoScroll = false;
        removeCallbacks(nextPage);
    }

    public void startLoop(boolean restart) {
        startAutoScroll(restart);
    }

    public void stopLoop() {
        stopAutoScroll();
    }

    private void scheduleNext() {
        removeCallbacks(nextPage);
        if (autoScroll) {
            postDelayed(nextPage, INTERVAL_MS);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            removeCallbacks(nextPage);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            scheduleNext();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(nextPage);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        scheduleNext();
    }

    /**
     * Adapter over getRealCount items; with more than one it offers enough virtual pages to swipe
     * either way from a start item such as realCount * 1024, and a page shows item position %
     * realCount.
     */
    public abstract static class PosterPagerAdapter extends PagerAdapter {
        private static final int LOOPS = 4096;

        public abstract int getRealCount();

        public int getDataSize() {
            return getRealCount();
        }

        @Override
        public int getCount() {
            int count = getRealCount();
            return count > 1 ? count * LOOPS : count;
        }
    }
}
