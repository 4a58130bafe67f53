/*
 * Shows one page per match type in a ViewPager with a sliding tab strip, plus a fading category
 * panel and a schedule selection dialog. onViewCreated registers a local close-dialog receiver and
 * calls loadMatchTypes. loadMatchTypes checks connectivity, quietly prefetches the dialog lists
 * through loadScheduleData(false), and then requests the match types. A successful parse replaces
 * matches, and setupAdapter rebuilds the adapter and the tab titles in the same order. While no
 * pages exist, a status click, a network change to a connected state, or becoming visible starts
 * the load again. The "more" button opens the dialog from the cached lists, or loads them and
 * opens it when they arrive.
 */
package cn.alsafen.liveplus.fragment;

import android.animation.Animator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import app.anim.AnimationListener;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.activity.ScheduleTypeActivity;
import cn.alsafen.liveplus.adapter.GameContainerAdapter;
import cn.alsafen.liveplus.adapter.MatchClassAdapter;
import cn.alsafen.liveplus.http.GsonHolder;
import cn.alsafen.liveplus.util.Logger;
import cn.alsafen.liveplus.view.tab.SlidingTabLayout;

import com.weldalia.basketball.api.ApiUrls;
import com.weldalia.basketball.api.HttpHelper;
import com.weldalia.basketball.fragment.BaseFragment;
import com.weldalia.basketball.schedule.entity.AllMatchEntity;
import com.weldalia.basketball.schedule.entity.MatchEntity;
import com.weldalia.basketball.schedule.widget.ScheduleSelectionDialog;
import com.google.gson.reflect.TypeToken;
import com.lib.basic.utils.ClickThrottle;
import com.lib.basic.utils.DeviceUtils;
import com.lib.common.config.BaseApp;
import com.lib.common.config.NetworkReceiver;
import com.lib.common.util.ClientInfo;
import com.lib.common.view.StatusLayout;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GameContainerFragment extends BaseFragment implements NetworkReceiver.NetStateListener {
    private View rootView;
    private SlidingTabLayout tabLayout;
    private ViewPager viewPager;
    private LinearLayout moreLayout;
    private LinearLayout titleBar;
    private View categoryRoot;
    private ImageView closeIcon;
    private GridView tabGrid;
    /**
     * Match types from the last successful response. Their order sets both the tab index and the
     * page index, and a new load replaces the list as a whole.
     */
    private List<MatchEntity> matches;
    private GameContainerAdapter adapter;
    private CloseDialogReceiver closeDialogReceiver;
    /**
     * Set before a panel animation starts and cleared in onAnimationEnd. A setCategoryVisible call
     * made while it is true is dropped, not queued.
     */
    private boolean isAnimating;
    private AccelerateInterpolator interpolator = new AccelerateInterpolator();
    private int currentPosition;
    /**
     * Parsed from the "five" key of the selection response. The "more" click opens the dialog
     * directly only when both this list and threeMatches are non-empty.
     */
    private List<AllMatchEntity> fiveMatches;
    private List<AllMatchEntity> threeMatches;
    /**
     * The most recently shown selection dialog, kept so that CloseDialogReceiver can dismiss it.
     */
    private ScheduleSelectionDialog scheduleDialog;
    public long lastClickTime;
    /**
     * Expects the clicked view's tag to be a MatchClassAdapter.ViewHolder whose position indexes
     * matches. It hides the panel first, then moves the tab strip and the pager to that index.
     */
    private View.OnClickListener tabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            setCategoryVisible(false);
            MatchClassAdapter.ViewHolder holder = (MatchClassAdapter.ViewHolder) v.getTag();
            int index = holder.position;
            tabLayout.setCurrentTab(index, true);
            viewPager.setCurrentItem(index);
        }
    };
    /**
     * Attached to the close icon and the "more" layout in onViewCreated; the id of the clicked
     * view selects the branch.
     */
    private View.OnClickListener toolbarClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            switch (id) {
                case R.id.iv_close:
                    setCategoryVisible(false);
                    break;
                case R.id.add:
                    // 增加按钮
                    if (matches == null || matches.isEmpty()) return;
                    Intent intent = new Intent(getActivity(), ScheduleTypeActivity.class);
                    // The cast holds because matches is only assigned from Gson using an
                    // ArrayList<MatchEntity> TypeToken.
                    ArrayList<MatchEntity> matchEntities = (ArrayList<MatchEntity>) matches;
                    intent.putParcelableArrayListExtra("mTabDatas", matchEntities);
                    // Request code 121 is not checked on return; onActivityResult reacts to result
                    // code 120 instead.
                    startActivityForResult(intent, 121);
                    break;
                case R.id.ll_more:
                    // Throttled so that quick repeated taps do not stack dialogs or fire duplicate
                    // requests.
                    if (ClickThrottle.isFastClick()) return;
                    // If either list is missing or empty, both are reloaded with show=true, so the
                    // dialog opens once the response arrives.
                    if (fiveMatches == null || fiveMatches.size() == 0 || threeMatches == null || threeMatches.size() == 0) {
                        loadScheduleData(true);
                        return;
                    }
                    scheduleDialog = ScheduleSelectionDialog.newInstance("scheduleType", fiveMatches, threeMatches);
                    scheduleDialog.show(getChildFragmentManager());
                    break;
            }
        }
    };
    private ImageView titleIcon;

    public static GameContainerFragment newInstance() {
        Bundle args = new Bundle();
        GameContainerFragment fragment = new GameContainerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated hierarchy is cached, so later onCreateView calls return the same view.
        // onViewCreated then runs again on it.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.lp_game_container, null);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        moreLayout = view.findViewById(R.id.ll_more);
        titleBar = view.findViewById(R.id.titlebar);
        viewPager = view.findViewById(R.id.lp_viewpager);
        categoryRoot = view.findViewById(R.id.lp_category_root);

        tabLayout = view.findViewById(R.id.tab_layout);
        tabLayout.setTabPadding(8);

        RelativeLayout.LayoutParams lps = (RelativeLayout.LayoutParams) categoryRoot.getLayoutParams();
        // Pushes the category panel below the status bar by the device's status bar height.
        lps.topMargin = DeviceUtils.getStatusBarHeight(getContext());
        closeIcon = view.findViewById(R.id.iv_close);
        tabGrid = view.findViewById(R.id.gv_tabs);
        closeIcon.setOnClickListener(toolbarClickListener);
        moreLayout.setOnClickListener(toolbarClickListener);
        // onViewCreated can run more than once for this instance, so any earlier receiver is
        // unregistered before a new one is registered.
        if (closeDialogReceiver != null) {
            LocalBroadcastManager.getInstance(activity).unregisterReceiver(closeDialogReceiver);
        }
        closeDialogReceiver = new CloseDialogReceiver();
        IntentFilter filter = new IntentFilter();
        // Must match the action compared in CloseDialogReceiver.onReceive.
        filter.addAction("cn.alsafen.liveplus.fragment.GameContainerFragment.close_dialog");
        LocalBroadcastManager.getInstance(activity).registerReceiver(closeDialogReceiver, filter);
        // 加载比赛类型
        loadMatchTypes();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops close-dialog broadcasts from reaching a destroyed fragment.
        if (closeDialogReceiver != null) {
            LocalBroadcastManager.getInstance(activity).unregisterReceiver(closeDialogReceiver);
        }
    }
    /**
     * 显示或隐藏比赛类型选择面板
     */
    private void setCategoryVisible(final boolean isVisible) {
        if (isAnimating) return;
        isAnimating = true;
        // 当动画开始时显示，结束时隐藏
        categoryRoot.animate().setInterpolator(interpolator).alpha(isVisible ? 1.0f : 0.0f).setListener(new AnimationListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                isAnimating = false;
                if (!isVisible) {
                    categoryRoot.setVisibility(View.GONE);
                }
            }
            @Override
            public void onAnimationStart(Animator animation) {
                if (isVisible) {
                    categoryRoot.setVisibility(View.VISIBLE);
                }
            }
        }).start();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A null rootView means no view was ever created, so there is no page to notify and
        // nothing to reload into.
        if (rootView == null) return;
        // Only a current page that is a GameListFragment is told about the parent's hidden state.
        if (adapter != null && !isPagesEmpty()) {
            BaseFragment fragment = adapter.getCurrentFragment();
            if (fragment != null && fragment instanceof GameListFragment) {
                ((GameListFragment) fragment).onParentHiddenChanged(hidden);
            }
            if (hidden) {
                SystemClock.elapsedRealtime();
            }
        }
        // Becoming visible with no pages retries the match type load.
        if (!hidden && isPagesEmpty()) {
            loadMatchTypes();
        }
    }

    @Override
    public void onNetStateChanged(NetworkReceiver.NetState netState) {
        // Reloads only when no pages exist and the new state is not NONE.
        if (isPagesEmpty() && netState != NetworkReceiver.NetState.NONE) {
            loadMatchTypes();
        }
    }

    private class CloseDialogReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Ignores any action other than the one registered in onViewCreated.
            if ("cn.alsafen.liveplus.fragment.GameContainerFragment.close_dialog".equals(action)) {
                if (scheduleDialog != null) {
                    scheduleDialog.dismiss();
                }
            }
        }
    }

    /**
     * Fills the two selection lists. A missing "five" or "three" key leaves that list as it was.
     * When show is true, the dialog opens once the data arrives, unless the user has left the
     * screen by then (the next "more" click opens it from the lists). A failed request is ignored,
     * so the lists stay empty and the next "more" click retries.
     */
    private void loadScheduleData(boolean show) {
        HashMap<String, String> params = new HashMap<>();
        HttpHelper.get(ApiUrls.SCHEDULE_SELECTION, params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject object = new JSONObject(response);
                    JSONObject error = object.optJSONObject("control");
                    // The response counts only when control.status is 200. Any other status leaves
                    // both lists and the dialog untouched.
                    if (error != null && error.optInt("status") == 200) {
                        JSONObject data = object.getJSONObject("data");
                        if (data.has("five")) {
                            JSONArray fiveData = data.getJSONArray("five");
                            fiveMatches = GsonHolder.getGson().fromJson(fiveData.toString(), new TypeToken<ArrayList<AllMatchEntity>>() {
                            }.getType());
                        }
                        if (data.has("three")) {
                            JSONArray fiveData = data.getJSONArray("three");
                            threeMatches = GsonHolder.getGson().fromJson(fiveData.toString(), new TypeToken<ArrayList<AllMatchEntity>>() {
                            }.getType());
                        }
                        Logger.logError("sss  " + fiveMatches);
                        Logger.logError("sss  " + threeMatches);
                        // getChildFragmentManager throws when the fragment is not attached, so the
                        // dialog is skipped if the fragment was detached or its state was saved
                        // before the response came back.
                        if (show && isAdded() && !isStateSaved()) {
                            scheduleDialog = ScheduleSelectionDialog.newInstance("scheduleType", fiveMatches, threeMatches);
                            scheduleDialog.show(getChildFragmentManager());
                        }
                    }

                } catch (JSONException e) {
                    Logger.logError("sss  " + e.getMessage());
                }
            }
        });
    }

    /**
     * 根据类型ID获取列表的位置
     */
    private int findMatchTypeIndex(String typeId) {
        // An empty or null id selects the first tab.
        if (TextUtils.isEmpty(typeId)) return 0;
        // Linear search by id. For example, with ids a, b, c, the id "b" returns 1, while an
        // unknown id "z" falls through and returns 0.
        int len = matches.size();
        for (int i = 0; i < len; i++) {
            if (typeId.equals(matches.get(i).getMatchTypeId())) {
                return i;
            }
        }
        return 0;
    }

    /**
     * 设置Tab的标题
     */
    private void setupTabTitles() {
        // Titles follow the order of matches, so tab i names page i.
        String[] titles = new String[matches.size()];
        int len = titles.length;
        for (int i = 0; i < len; i++) {
            titles[i] = matches.get(i).getMatchTypeName();
        }
        tabLayout.setViewPager(viewPager, titles);
    }

    /**
     * 加载Adapter
     */
    private void setupAdapter() {
        // An empty result shows the empty status with code 0 and leaves any previous adapter in
        // place.
        if (matches == null || matches.isEmpty()) {
            updateStatusLayoutCode(true, 0);
            return;
        }
        // A fresh adapter is built on the child fragment manager on every successful load, so its
        // pages are nested fragments of this one.
        adapter = new GameContainerAdapter(getChildFragmentManager(), matches);
        viewPager.setAdapter(adapter);
        setupTabTitles();
    }

    /**
     * 判断Page是否为空
     */
    private boolean isPagesEmpty() {
        // Counts as empty until an adapter exists, and afterwards whenever the adapter reports no
        // data.
        return adapter == null || adapter.isDataEmpty();
    }

    /**
     * 请求比赛类型
     */
    private void loadMatchTypes() {
        // When offline, no request is sent; the status view gets code 1 and a toast is shown.
        if (!BaseApp.isNetworkConnected()) {
            updateStatusLayoutCode(true, 1);
            showToastResource(R.string.l_hint_none_net);
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        // Sends the client user agent under the "statistics" key.
        params.put("statistics", ClientInfo.getUserAgent());
        onStatusShown();
        // Prefetches the selection lists without showing the dialog, so a later "more" click can
        // usually open it at once.
        loadScheduleData(false);
        HttpHelper.get(ApiUrls.MATCH_TYPES, params, new StringCallback() {
            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                onLoadingStarted();
                updateStatusLayoutCode(isPagesEmpty(), 0);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                updateStatusLayoutVisible(true);
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject object = new JSONObject(response);
                    JSONObject error = object.optJSONObject("control");
                    // A status other than 200 leaves matches and the adapter unchanged.
                    if (error != null && error.optInt("status") == 200) {
                        JSONArray data = object.getJSONArray("data");
                        matches = GsonHolder.getGson().fromJson(data.toString(), new TypeToken<ArrayList<MatchEntity>>() {
                        }.getType());
                        setupAdapter();
                    }
                } catch (JSONException e) {
                    updateStatusLayoutVisible(true);
                }
            }
        });
    }

    /**
     * Tab点击后切换
     */
    public void selectMatchType(String matchTypeId) {
        // Can be called before the view or the data are ready; in that case it returns without
        // doing anything.
        if (tabLayout == null || viewPager == null || adapter == null) {
            return;
        }
        if (matches == null || matches.isEmpty()) return;
        // An unknown or empty id falls back to index 0, the first tab.
        int index = findMatchTypeIndex(matchTypeId);
        tabLayout.setCurrentTab(index, true);
        viewPager.setCurrentItem(index, true);
        // Closes the category panel after the jump. While a panel animation is running, this call
        // is dropped.
        setCategoryVisible(false);
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    @Override
    public void updateStatusLayoutCode(boolean visible, int code) {
        // getView is null before the view exists or after it is destroyed, and then there is
        // nothing to update.
        if (getView() == null) return;
        if (visible) {
            getView().findViewById(R.id.empty_view).setVisibility(View.VISIBLE);
            StatusLayout stateView = getView().findViewById(R.id.state_view);
            // Codes passed here: 0 for the empty or loading result and 1 for no network.
            stateView.setState(code, 0);
            // The retry listener is set again on every show; clicking it reloads the match types.
            stateView.setClickListener(v -> onRetryClick(v));
        } else {
            getView().findViewById(R.id.empty_view).setVisibility(View.GONE);
        }
    }

    @Override
    protected void onStatusClick(View v) {
        super.onStatusClick(v);
        loadMatchTypes();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 120 carries the tab to select in the "index" extra, which defaults to 0.
        if (resultCode == 120) {
            if (data == null) return;
            int index = data.getIntExtra("index", 0);
            viewPager.setCurrentItem(index);
            tabLayout.setCurrentTab(index);
        }
        // Every result, including one already handled above, is also passed to the current page.
        if (adapter != null && adapter.getCurrentFragment() != null) {
            adapter.getCurrentFragment().onActivityResult(requestCode, resultCode, data);
        }
    }

    private void onRetryClick(View view) {
        loadMatchTypes();
    }
}
