/*
 * Builds the inner tab strip of the data page from a match type request and keeps the parent
 * GameContainerParentFragment's header and tab colors in step with the selected tab. onResume
 * starts loadMatchTypes once; it prefetches the selection dialog lists and requests the match
 * types, and the response feeds setupTabs to create one page per type with a non-empty id. Tab
 * selection recolors the titles, page selection forwards the page's background image to the
 * parent, and the "more" button opens a selection dialog that a local broadcast can close. The
 * receiver is registered in onViewCreated and unregistered in onDestroy.
 */
package com.weldalia.basketball.schedule.fragment.data;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.http.GsonHolder;
import cn.alsafen.liveplus.util.Logger;
import cn.alsafen.liveplus.view.tab.OnTabSelectListener;
import cn.alsafen.liveplus.view.tab.SlidingTabLayout;

import com.weldalia.basketball.api.ApiUrls;
import com.weldalia.basketball.api.HttpHelper;
import com.weldalia.basketball.fragment.BaseFragment;
import com.weldalia.basketball.schedule.adapter.ScheduleDataContainerParentAdapter;
import com.weldalia.basketball.schedule.entity.AllMatchEntity;
import com.weldalia.basketball.schedule.entity.MatchTypeEntity;
import com.weldalia.basketball.schedule.fragment.GameContainerParentFragment;
import com.weldalia.basketball.schedule.widget.ScheduleSelectionDialog;
import com.weldalia.basketball.schedule.widget.SimplePageChangeListener;
import com.google.gson.reflect.TypeToken;
import com.lib.basic.utils.ClickThrottle;
import com.lib.common.view.StatusLayout;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class ScheduleDataContainerFragment extends BaseFragment {

    private View rootView;
    private SlidingTabLayout tabLayout;
    private ViewPager viewPager;

    public ScheduleDataContainerFragment() {
    }

    /**
     * Match type list from the server; setupTabs removes entries without an id from this same list
     * object, so its indices match the pager pages.
     */
    private List<MatchTypeEntity.DataEntity> matchTypes;
    private List<Fragment> fragments;
    private ScheduleDataContainerParentAdapter adapter;
    /**
     * Set on the first onResume whatever the outcome of the request, so later loads only come from
     * status layout taps.
     */
    private boolean loaded = false;

    public static ScheduleDataContainerFragment newInstance() {

        Bundle args = new Bundle();

        ScheduleDataContainerFragment fragment = new ScheduleDataContainerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Both colors come from the type at position, with fixed defaults when empty. With three tabs
     * and position 1, title 1 and the indicator take the selected color, titles 0 and 2 take the
     * other, and the parent's two titles get the same pair. Any exception, such as matchTypes
     * still null or a string Color.parseColor cannot read, is swallowed and leaves the colors as
     * far as they got.
     */
    private void updateTabColors(int position) {
        try {
            String colorSelected = matchTypes.get(position).getColorSelected();
            if (colorSelected == null || colorSelected.isEmpty()) {
                colorSelected = "#FFFA253E";
            }
            TextView selectedView = tabLayout.getTitleView(position);
            if (selectedView != null) {
                selectedView.setTextColor(Color.parseColor(colorSelected));
            }
            tabLayout.setIndicatorColor(Color.parseColor(colorSelected));
            String color = matchTypes.get(position).getColor();
            if (color == null || color.isEmpty()) {
                color = "#FFFFFFFF";
            }
            for (int j = 0; j < tabLayout.getTabCount(); j++) {
                if (j == position) {
                    continue;
                }
                TextView normalView = tabLayout.getTitleView(j);
                if (normalView != null) {
                    normalView.setTextColor(Color.parseColor(color));
                }
            }
            GameContainerParentFragment fragment = (GameContainerParentFragment) getParentFragment();
            if(fragment != null){
                fragment.updateTabColors(colorSelected,color);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void updateStatusLayoutCode(boolean visible, int code) {
        if (getView() == null) {
            return;
        }
        if (visible) {
            StatusLayout stateLayout = getView().findViewById(R.id.state_view);
            getView().findViewById(R.id.empty_view).setVisibility(View.VISIBLE);
            stateLayout.setStatus(code, 0);
            stateLayout.setClickListener(this::onRetryClick);
        } else {
            getView().findViewById(R.id.empty_view).setVisibility(View.GONE);
        }
    }

    private void onRetryClick(View view) {
        loadMatchTypes();
    }

    /**
     * Taps on the base status layout also reload the match types.
     */
    @Override
    protected void onStatusClick(View view) {
        super.onStatusClick(view);
        loadMatchTypes();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated once and reused, so onViewCreated may run again on the same views.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_schedule_data_container, null);
        }
        return rootView;
    }

    private CloseDialogReceiver closeReceiver;

    /**
     * The receiver lives until the fragment is destroyed, not only while the view exists.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (closeReceiver != null) {
            LocalBroadcastManager.getInstance(activity).unregisterReceiver(closeReceiver);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!loaded) {
            loadMatchTypes();
            loaded = true;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tabLayout = view.findViewById(R.id.tab_layout);
        viewPager = view.findViewById(R.id.vp);
        moreLayout = view.findViewById(R.id.ll_more);
        moreLayout.setOnClickListener(moreClickListener);
        // 注册广播接收器
        if (closeReceiver != null) {
            LocalBroadcastManager.getInstance(activity).unregisterReceiver(closeReceiver);
        }
        closeReceiver = new CloseDialogReceiver();
        IntentFilter filter = new IntentFilter();
        // The same action string is checked in CloseDialogReceiver.
        filter.addAction("com.weldalia.basketball.schedule.fragment.data.ScheduleDataNationalTeamListFragment.close_dialog");
        LocalBroadcastManager.getInstance(activity).registerReceiver(closeReceiver, filter);
    }

    /**
     * Last dialog shown, kept so that the broadcast receiver can dismiss it.
     */
    private ScheduleSelectionDialog selectionDialog;
    private LinearLayout moreLayout;
    private List<AllMatchEntity> fiveMatches;
    private List<AllMatchEntity> threeMatches;
    /**
     * Fetches the "five" and "three" lists for the selection dialog. A key missing from data
     * leaves the previous list in place. Errors, a missing control block or a non-200 status
     * change nothing. With show true, the dialog opens once the data arrives, unless the user has
     * left the screen by then (the next "more" click opens it from the lists).
     */
    private void loadSelectionData(boolean show) {
        String url = ApiUrls.MATCH_NEW_ALL_TYPE_URL;
        HashMap<String, String> params = new HashMap<>();
        HttpHelper.postFormWithoutTag(url, params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONObject control = jsonObject.optJSONObject("control");
                    // A missing control object or a status other than 200 leaves both lists as
                    // they were.
                    if (control == null || control.optInt("status") != 200) {
                        return;
                    } else {
                        // getJSONObject throws JSONException when data is absent; the catch below
                        // logs it.
                        JSONObject dataObj = jsonObject.getJSONObject("data");
                        if (dataObj.has("five")) {
                            fiveMatches = GsonHolder.getGson().fromJson(dataObj.getJSONArray("five").toString(), new TypeToken<ArrayList<AllMatchEntity>>() {
                            }.getType());
                        }
                        if (dataObj.has("three")) {
                            threeMatches = GsonHolder.getGson().fromJson(dataObj.getJSONArray("three").toString(), new TypeToken<ArrayList<AllMatchEntity>>() {
                            }.getType());
                        }
                        Logger.logError("sss  " + String.valueOf(fiveMatches));
                        Logger.logError("sss  " + String.valueOf(threeMatches));
                        if (show && isAdded() && !isStateSaved()) {
                            selectionDialog = ScheduleSelectionDialog.newInstance("dataType", fiveMatches, threeMatches);
                            selectionDialog.show(getChildFragmentManager());
                        }
                    }
                } catch (JSONException e) {
                    Logger.logError("sss  " + e.getMessage());
                }
            }
        });
    }

    /**
     * Throttled through ClickThrottle. If either list is null or empty, for example five with
     * three entries and three with none, both are fetched again and the dialog opens when they
     * arrive; otherwise it opens at once from the cached lists.
     */
    private View.OnClickListener moreClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.ll_more) {
                if (ClickThrottle.isFastClick()) return;
                if (fiveMatches == null || fiveMatches.size() == 0 || threeMatches == null || threeMatches.size() == 0) {
                    loadSelectionData(true);
                } else {
                    selectionDialog = ScheduleSelectionDialog.newInstance("dataType", fiveMatches, threeMatches);
                    selectionDialog.show(getChildFragmentManager());
                }
            }
        }
    };

    /**
     * Dismisses the last shown dialog, if any, when the close action arrives; the action is
     * matched again even though the filter already limits it.
     */
    private class CloseDialogReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.weldalia.basketball.schedule.fragment.data.ScheduleDataNationalTeamListFragment.close_dialog".equals(intent.getAction())) {
                if (selectionDialog != null) {
                    selectionDialog.dismiss();
                }
            }
        }
    }

    /**
     * Forwards only when the parent is a GameContainerParentFragment and the value is not null; an
     * empty string still reaches loadHeaderImage and switches the header to the plain color.
     */
    public void loadBackgroundImage(String backgroundImg) {
        // gameContainerParentFragment
        if (getParentFragment() != null) {
            Fragment parentFragment = getParentFragment();
            if (parentFragment instanceof GameContainerParentFragment) {
                if(backgroundImg != null) {
                    ((GameContainerParentFragment) parentFragment).loadHeaderImage(backgroundImg);
                }
            }
        }
    }

    /**
     * Called from the match type response with the same list object that is stored in matchTypes.
     */
    private void setupTabs(List<MatchTypeEntity.DataEntity> matchTypes) {
        updateStatusLayoutVisible(false);
        // Removes in place, through the iterator, every type whose id is null or empty; with ids
        // "5", "" and null the list shrinks to one entry.
        Iterator<MatchTypeEntity.DataEntity> iterator = matchTypes.iterator();
        while (iterator.hasNext()) {
            MatchTypeEntity.DataEntity matchType = iterator.next();
            if (matchType.getMatchTypeId() != null && !matchType.getMatchTypeId().isEmpty()) {
                continue;
            }
            iterator.remove();
        }
        String[] titles = new String[matchTypes.size()];
        fragments = new ArrayList<>(matchTypes.size());
        for (int i = 0; i < matchTypes.size(); i++) {
            titles[i] = matchTypes.get(i).getMatchTypeName();
            List<MatchTypeEntity.DataEntity.ChildEntity> data = matchTypes.get(i).getChild();
            // Each page receives its type id and child list through a Wrap.
            MatchTypeEntity.Wrap wrap = new MatchTypeEntity.Wrap();
            wrap.setSiftTypeId(matchTypes.get(i).getMatchTypeId());
            wrap.setData(data);
            Fragment fragment;
            // Types 1-3 share one page, 4 opens the national team pager, any other type gets a blank page
            switch (matchTypes.get(i).getNewType()) {
                case "1":
                    fragment = ScheduleDataOtherFragment.newInstance(wrap);
                    fragments.add(fragment);
                    break;
                case "2":
                    fragment = ScheduleDataOtherFragment.newInstance(wrap);
                    fragments.add(fragment);
                    break;
                case "3":
                    fragment = ScheduleDataOtherFragment.newInstance(wrap);
                    fragments.add(fragment);
                    break;
                case "4":
                    // The national team page gets an empty first argument plus the type's parent
                    // id and event type.
                    fragment = ScheduleDataNationalTeamPagerContainerFragment.newInstance("", matchTypes.get(i).getParentId(),matchTypes.get(i).getEventType());
                    fragments.add(fragment);
                    break;
                default:
                    fragment = ScheduleDataBlankFragment.newInstance();
                    fragments.add(fragment);
                    break;
            }
        }

        // Keeps every page in memory, so switching tabs does not recreate them.
        viewPager.setOffscreenPageLimit(fragments.size());
        adapter = new ScheduleDataContainerParentAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        tabLayout.setViewPager(viewPager, titles);
        // The page change listener only fires on later changes, so page 0 gets its background and
        // colors here directly.
        if (this.matchTypes != null && !this.matchTypes.isEmpty()) {
            loadBackgroundImage(this.matchTypes.get(0).getBackgroundImg());
            updateTabColors(0);
        }
        // Forwards the newly selected page's background image, even an empty one, to the parent;
        // the size check skips positions beyond the list.
        viewPager.addOnPageChangeListener(new SimplePageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (ScheduleDataContainerFragment.this.matchTypes != null && ScheduleDataContainerFragment.this.matchTypes.size() > position) {
                    String backgroundImg = ScheduleDataContainerFragment.this.matchTypes.get(position).getBackgroundImg();
                    loadBackgroundImage(backgroundImg);
                }

            }
        });
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                updateTabColors(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * 加载赛事分类
     */
    private void loadMatchTypes() {
        // Without network the status layout shows code 1 and no request is sent.
        if (!isNetworkAvailable()) {
            updateStatusLayoutCode(true, 1);
            return;
        }
        onStatusMessageChanged("加载中...");
        // Prefetches the selection dialog lists without opening the dialog.
        loadSelectionData(false);
        String url = ApiUrls.VOUCH_TYPE_URL;
        String cacheKey = "";
        HashMap<String, String> params = new HashMap<>();
        HttpHelper.postParams(url, cacheKey, params, new StringCallback() {
            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                onLoadingStarted();
                updateStatusLayoutCode(adapter == null || adapter.isFragmentListEmpty(), 0);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                Logger.logError("onError: " + e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                if (response == null) {
                    return;
                }
                try {
                    MatchTypeEntity data = GsonHolder.getGson().fromJson(response, MatchTypeEntity.class);
                    if (data == null) {
                        return;
                    }
                    // An empty or missing list shows status code 0 and leaves matchTypes and the
                    // pages unchanged.
                    if (data.getData() == null || data.getData().isEmpty()) {
                        updateStatusLayoutCode(true, 0);
                        return;
                    }
                    // Stored before setupTabs, which then filters this same list in place.
                    matchTypes = data.getData();
                    setupTabs(data.getData());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Called by the parent when one of its pages other than the first is selected. It recolors the
     * current tab and reapplies its background only when that image is non-empty, so an empty
     * image leaves the parent header as it is.
     */
    public void refreshCurrentPage() {
        updateTabColors(viewPager.getCurrentItem());
        if (matchTypes != null && matchTypes.size() > viewPager.getCurrentItem()) {
            if(!TextUtils.isEmpty(matchTypes.get(viewPager.getCurrentItem()).getBackgroundImg())){
                loadBackgroundImage(matchTypes.get(viewPager.getCurrentItem()).getBackgroundImg());
            }
        }
    }
}
