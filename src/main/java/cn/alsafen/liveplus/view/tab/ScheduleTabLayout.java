package cn.alsafen.liveplus.view.tab;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import cn.alsafen.liveplus.R;

import com.bumptech.glide.Glide;

/**
 * Tab strip of the match pages: layout_tab2 items, which may show an icon beside the title.
 */
public class ScheduleTabLayout extends SlidingTabLayout {

    public ScheduleTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int tabLayoutId() {
        return R.layout.layout_tab2;
    }

    /**
     * images, when given, holds an image url per tab; an empty one leaves that tab without an icon.
     */
    public void setViewPager(ViewPager pager, String[] titles, String[] images) {
        setViewPager(pager, titles);
        for (int i = 0; images != null && i < images.length && i < getTabCount(); i++) {
            ImageView icon = getTabsContainer().getChildAt(i).findViewById(R.id.iv_tab_icon);
            if (icon != null && !TextUtils.isEmpty(images[i])) {
                icon.setVisibility(View.VISIBLE);
                Glide.with(getContext()).load(images[i]).into(icon);
            }
        }
    }
}
