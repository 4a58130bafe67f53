/*
 * Placeholder page that inflates its layout once and keeps it in rootView for later view
 * recreations. It makes the base status layout visible every time its view is created, so it shows
 * only that status view.
 */
package com.weldalia.basketball.schedule.fragment.data;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.alsafen.liveplus.R;

import com.weldalia.basketball.fragment.BaseFragment;

public class ScheduleDataBlankFragment extends BaseFragment {

    public ScheduleDataBlankFragment() {
    }

    public static ScheduleDataBlankFragment newInstance() {
        Bundle args = new Bundle();
        ScheduleDataBlankFragment fragment = new ScheduleDataBlankFragment();
        fragment.setArguments(args);
        return fragment;
    }
    private View rootView;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if(rootView == null){
            rootView = inflater.inflate(R.layout.fragment_schedule_data_blank_container, null);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs on every view creation, including when the cached root view is handed back.
        updateStatusLayoutVisible(true);
    }
}
