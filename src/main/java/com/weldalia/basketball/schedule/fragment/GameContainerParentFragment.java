/*
 * Hosts a two-page ViewPager with a sliding tab strip over a header ImageView. Child pages call
 * back into this fragment to change the header image and the two tab title colors. The page change
 * listener set in onViewCreated resets the header on page 0 and, on any other page, asks the
 * schedule data page to reapply the colors and image of its current inner tab. headerImageUrl
 * holds the latest requested image so that Glide results for older requests are dropped. The views
 * and adapter are only set in onViewCreated, so loadHeaderImage needs backgroundView to exist
 * first.
 */
package com.weldalia.basketball.schedule.fragment;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.fragment.GameContainerFragment;
import cn.alsafen.liveplus.view.tab.SlidingTabLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.weldalia.basketball.fragment.BaseFragment;
import com.weldalia.basketball.schedule.adapter.GameContainerParentAdapter;
import com.weldalia.basketball.schedule.widget.SimplePageChangeListener;
import com.lib.basic.utils.ScreenUtils2;

public class GameContainerParentFragment extends BaseFragment {
    private ViewPager viewPager;
    private SlidingTabLayout tabLayout;
    private GameContainerParentAdapter adapter;
    private ImageView backgroundView;
    private ColorDrawable headerColorDrawable;
    private String headerImageUrl;
    public GameContainerParentFragment() {
    }

    public static GameContainerParentFragment newInstance() {
        Bundle args = new Bundle();
        GameContainerParentFragment fragment = new GameContainerParentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Records imgUrl as the latest request before branching, so a null or empty value also cancels
     * any earlier image still loading; the color drawable is built on first use and reused after
     * that.
     */
    public void loadHeaderImage(String imgUrl) {
        headerImageUrl = imgUrl;
        if (imgUrl == null || imgUrl.isEmpty()) {
            if (headerColorDrawable == null) {
                headerColorDrawable = new ColorDrawable(getResources().getColor(R.color.header_background_color));
            }
            backgroundView.setImageDrawable(headerColorDrawable);
        } else {
            Glide.with(requireContext()).asBitmap().load(imgUrl).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // A newer call has replaced headerImageUrl since this load started, and this
                    // bitmap would overwrite the newer header.
                    if (!imgUrl.equals(headerImageUrl)) {
                        return;
                    }
                    // Integer ratio: only images at least twice as wide as tall get the fixed header height
                    if (resource.getWidth() / resource.getHeight() > 1) {
                        backgroundView.post(new Runnable() {
                            @Override
                            public void run() {
                                // Checked again because the posted runnable runs later, and
                                // another loadHeaderImage call may come in between.
                                if (!imgUrl.equals(headerImageUrl)) {
                                    return;
                                }
                                // 220 dp converted to pixels for this screen.
                                backgroundView.getLayoutParams().height = ScreenUtils2.dip2px(220.0F);
                                backgroundView.setImageBitmap(resource);
                            }
                        });
                    } else {
                        backgroundView.setImageBitmap(resource);
                    }
                }
            });
        }
    }

    /**
     * Reads lastClickTime of whatever page the adapter reports as current; returns 0 until
     * onViewCreated has built the adapter.
     */
    public long getElapsedRealtime() {
        if (adapter != null) {
            GameContainerFragment fragment = (GameContainerFragment) adapter.getCurrentFragment();
            return fragment.lastClickTime;
        }
        return 0;
    }

    public void selectMatch(String matchId) {
        if (adapter != null) {
            GameContainerFragment fragment = (GameContainerFragment) adapter.getCurrentFragment();
            fragment.selectMatchType(matchId);
        }
    }

    /**
     * Title 0 gets the unselected color and title 1 the selected one, whichever page is showing;
     * both strings must be valid Color.parseColor input.
     */
    public void updateTabColors(String selectedColor, String unselectedColor) {
        if(tabLayout == null){
            return;
        }
        tabLayout.getTitleView(0).setTextColor(Color.parseColor(unselectedColor));
        tabLayout.getTitleView(1).setTextColor(Color.parseColor(selectedColor));
    }

    /**
     * Writes lastClickTime on the current page; does nothing before the adapter exists.
     */
    public void setElapsedRealtime(long elapsedRealtime) {
        if (adapter != null) {
            GameContainerFragment fragment = (GameContainerFragment) adapter.getCurrentFragment();
            fragment.lastClickTime = elapsedRealtime;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_game_container_parent, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tabLayout = view.findViewById(R.id.tab_layout);
        viewPager = view.findViewById(R.id.vp);
        backgroundView = view.findViewById(R.id.background_view);
        // Pages belong to the child fragment manager, so they live and are restored together with
        // this fragment.
        adapter = new GameContainerParentAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        String[] titles = {"赛程","数据"};
        tabLayout.setViewPager(viewPager, titles);
        viewPager.addOnPageChangeListener(new SimplePageChangeListener() {
            @Override
            public void onPageSelected(int position) {

                // Page 0 goes back to the plain header color; any other page asks the data
                // fragment to reapply the colors and background of its selected inner tab.
                if(position == 0){
                    loadHeaderImage("");
                }else{
                    adapter.getScheduleDataFragment().refreshCurrentPage();
                }
            }
        });
    }

}
