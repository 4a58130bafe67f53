/*
 * Feeds ViewPager2 pages from a list of fragments that the caller builds, hosted by the activity
 * that is passed in as the context.
 */
package com.weldalia.basketball.schedule.fragment.data;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

class FragmentListAdapter extends FragmentStateAdapter {
    private final List<Fragment> fragments;

    public FragmentListAdapter(Context context, List<Fragment> list) {
        // Any context that is not a FragmentActivity throws ClassCastException here.
        super((FragmentActivity) context);
        this.fragments = list;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // A null list makes getItemCount report zero pages, so the blank fallback Fragment is not
        // normally requested.
        return fragments == null ? new Fragment() : fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments == null ? 0 : fragments.size();
    }
}
