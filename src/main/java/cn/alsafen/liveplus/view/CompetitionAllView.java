/*
 * A frame that inflates a tab strip, a ViewPager and an empty-state view from one layout, and
 * links them so that tapping a tab scrolls the pager to the same index with animation. Only that
 * tab-to-pager link is set up here. Callers fill the pager and the empty view through the getters.
 */
package cn.alsafen.liveplus.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.indicator.PagerTabView;
import cn.alsafen.liveplus.view.indicator.RankingSegregateTab;

public class CompetitionAllView extends FrameLayout {

    private RankingSegregateTab tabLayout;
    private ViewPager viewPager;
    private View emptyView;


    public CompetitionAllView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public CompetitionAllView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.competition_all_view_layout, this);
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.match_pager);
        emptyView = findViewById(R.id.empty_view);
        setupTabs();
    }
        /**
         * Tab titles come from the tab_array resource, so the pager's pages must follow the same
         * order for a tab index to match a page index.
         */
        private void setupTabs() {
        tabLayout.setSelectBgColor(Color.parseColor("#666567"));
        tabLayout.setTabTextArray(getResources().getStringArray(R.array.tab_array));
        tabLayout.setTabColors(0xFF666567, 0xffffffff);
        // tabLayout的联动
        tabLayout.setOnTabClickListener(new PagerTabView.OnTabClickListener() {
            @Override
            public void onTabClick(int position) {
                viewPager.setCurrentItem(position, true);
            }
        });
    }

    /**
     * The cast assumes empty_view is a TextView in the layout; any other view type throws
     * ClassCastException.
     */
    public TextView getEmptyView() {
        return (TextView) emptyView;
    }


    public RankingSegregateTab getTabLayout() {
        return tabLayout;
    }
    public ViewPager getViewPager(){
        return viewPager;
    }

}
