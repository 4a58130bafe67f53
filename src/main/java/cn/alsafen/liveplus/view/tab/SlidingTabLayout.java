/*
 * Builds one tab view per page from either the given titles or the adapter, and listens to the
 * ViewPager. onPageScrolled sets currentTab and currentOffset, which both the scroll position and
 * the indicator line are computed from, while onPageSelected recolours the titles. Taps go the
 * other way, through setCurrentItem on the pager, which then reports back through the same
 * listener. setViewPager must come before setCurrentTab or any tap, since both use the pager.
 */
package cn.alsafen.liveplus.view.tab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.alsafen.liveplus.R;

/**
 * Scrollable tab strip bound to a ViewPager. Each tab is a layout_tab item (tv_tab_title,
 * iv_tab_icon, rtv_msg_tip); the selected title is coloured and bold and a line under it follows
 * the pager while it scrolls. Tapping a tab selects its page and is reported to the
 * OnTabSelectListener, tapping the selected tab again as a reselect.
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    private String[] titles;
    /**
     * During a scroll this is the page on the left, and currentOffset, from 0 to 1, is the
     * fraction scrolled toward the next page.
     */
    private int currentTab;
    private float currentOffset;
    private int tabPadding;
    private final int indicatorWidth;
    private final int indicatorHeight;
    private int textSelectColor = 0xFF333333;
    private int textUnselectColor = 0xFF999999;
    private OnTabSelectListener listener;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Fill viewport stretches the tab row to the strip's width when the tabs are narrower;
        // willNotDraw is cleared because a ViewGroup otherwise skips onDraw, where the indicator
        // is painted.
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        float density = getResources().getDisplayMetrics().density;
        tabPadding = (int) (10 * density);
        indicatorWidth = (int) (16 * density);
        indicatorHeight = (int) (3 * density);
        indicatorPaint.setColor(0xFFFA253E);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Titles come from the adapter's page titles.
     */
    public void setViewPager(ViewPager pager) {
        setViewPager(pager, null);
    }

    /**
     * The pager must already have its adapter; titles, when given, name its pages in order.
     */
    public void setViewPager(ViewPager pager, String[] titles) {
        this.viewPager = pager;
        this.titles = titles;
        // Removing first keeps a repeated call from registering this strip twice.
        pager.removeOnPageChangeListener(this);
        pager.addOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    /**
     * Rebuilds the tabs from the titles or the pager's adapter.
     */
    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        // Titles take precedence over the adapter; with neither there are no tabs, so getPageTitle
        // is only reached when an adapter is present.
        int count = titles != null ? titles.length : adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            View tab = LayoutInflater.from(getContext()).inflate(tabLayoutId(), tabsContainer, false);
            TextView title = tab.findViewById(R.id.tv_tab_title);
            CharSequence text = titles != null ? titles[i] : adapter.getPageTitle(i);
            title.setText(text);
            // Icon and badge show only when a page asks for them.
            tab.findViewById(R.id.iv_tab_icon).setVisibility(View.GONE);
            tab.findViewById(R.id.rtv_msg_tip).setVisibility(View.GONE);
            // Only the sides are set; the layout's own top and bottom padding is kept.
            tab.setPadding(tabPadding, tab.getPaddingTop(), tabPadding, tab.getPaddingBottom());
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The pager's current item, not currentTab, decides between select and
                    // reselect, since currentTab follows the left page mid-scroll.
                    if (viewPager.getCurrentItem() != position) {
                        viewPager.setCurrentItem(position);
                        if (listener != null) {
                            listener.onTabSelect(position);
                        }
                    } else if (listener != null) {
                        listener.onTabReselect(position);
                    }
                }
            });
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.MATCH_PARENT));
        }
        // Rebuilt tabs start at the pager's current page with no offset, so the indicator and the
        // bold title match it before any scroll event.
        currentTab = viewPager == null ? 0 : viewPager.getCurrentItem();
        currentOffset = 0;
        updateTabSelection(currentTab);
    }

    protected int tabLayoutId() {
        return R.layout.layout_tab;
    }

    public int getTabCount() {
        return tabsContainer.getChildCount();
    }

    public LinearLayout getTabsContainer() {
        return tabsContainer;
    }

    public TextView getTitleView(int position) {
        View tab = tabsContainer.getChildAt(position);
        return tab == null ? null : (TextView) tab.findViewById(R.id.tv_tab_title);
    }

    public void setCurrentTab(int position) {
        setCurrentTab(position, true);
    }

    public void setCurrentTab(int position, boolean smoothScroll) {
        // Needs a pager from setViewPager; the strip updates when the pager reports the page
        // change.
        viewPager.setCurrentItem(position, smoothScroll);
    }

    public void setIndicatorColor(int color) {
        indicatorPaint.setColor(color);
        invalidate();
    }

    /**
     * Horizontal padding of each tab, in dp.
     */
    public void setTabPadding(float paddingDp) {
        // Example: 12 dp at density 2 gives 24 px on each side of every tab built so far; tabs
        // built later get it in notifyDataSetChanged.
        tabPadding = (int) (paddingDp * getResources().getDisplayMetrics().density);
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            View tab = tabsContainer.getChildAt(i);
            tab.setPadding(tabPadding, tab.getPaddingTop(), tabPadding, tab.getPaddingBottom());
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    private void updateTabSelection(int position) {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView title = getTitleView(i);
            if (title != null) {
                title.setTextColor(i == position ? textSelectColor : textUnselectColor);
                // Fake bold changes only the text paint, so each title is invalidated to redraw.
                title.getPaint().setFakeBoldText(i == position);
                title.invalidate();
            }
        }
    }

    /**
     * Keeps the current tab in the middle of the strip where the strip is wider than the screen.
     */
    private void scrollToCurrentTab() {
        View tab = tabsContainer.getChildAt(currentTab);
        if (tab == null) {
            return;
        }
        // Example: a tab centre of 500 px in a 360 px strip scrolls to 320; HorizontalScrollView
        // clamps the value at the row's ends, so edge tabs are not centred.
        scrollTo((int) (currentCenter(tab) - getWidth() / 2f), 0);
    }

    /**
     * The middle of the current tab, moved toward the next one by the scroll offset.
     */
    private float currentCenter(View tab) {
        float center = tab.getLeft() + tab.getWidth() / 2f;
        View next = tabsContainer.getChildAt(currentTab + 1);
        if (next != null) {
            // Example: centres of 100 and 220 with offset 0.25 give 130; the last tab has no next
            // tab and stays at its own centre.
            center += (next.getLeft() + next.getWidth() / 2f - center) * currentOffset;
        }
        return center;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabsContainer.getChildAt(currentTab);
        if (tab == null) {
            return;
        }
        float center = currentCenter(tab);
        // The line sits on the bottom padding edge, 16 dp wide and 3 dp high around the centre,
        // which is 32 by 6 px at density 2.
        float bottom = getHeight() - getPaddingBottom();
        canvas.drawRect(center - indicatorWidth / 2f, bottom - indicatorHeight, center + indicatorWidth / 2f,
                bottom, indicatorPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Called repeatedly while dragging or settling; each call recentres the strip and redraws
        // the indicator.
        currentTab = position;
        currentOffset = positionOffset;
        scrollToCurrentTab();
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // Title colours switch once per page selection, while the indicator follows onPageScrolled
        // continuously.
        updateTabSelection(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
