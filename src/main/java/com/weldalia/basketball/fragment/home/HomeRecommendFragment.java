/*
 * Drives the home recommendation tab, a pull-to-refresh ListView whose rows come from three
 * endpoints. The first refresh calls loadFirstPage, which replaces the whole list. Once that has
 * produced rows, each pull calls loadPagedRecommend, which removes the top section tracked in
 * recommendList and prepends a fresh one. Reaching the list end calls loadFeedList to append feed
 * rows. All three parse JSON through the static parseFeedJson and parseFeedItem, which also store
 * the paging cursors the paged requests send back. Visibility, scroll-idle and recycler callbacks
 * start or stop the banner pager's auto-scroll, and itemClickListener opens a screen chosen by the
 * tapped row's bean type.
 */
package com.weldalia.basketball.fragment.home;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.alsafen.liveplus.LiveApp;
import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.activity.AlbumActivity;
import cn.alsafen.liveplus.activity.PlaySmallVideoActivity;
import cn.alsafen.liveplus.bean.ChinaSportVideoListBean;
import cn.alsafen.liveplus.bean.LabelBean;
import cn.alsafen.liveplus.bean.ScrollBean;
import cn.alsafen.liveplus.bean.home.AtlasBean;
import cn.alsafen.liveplus.bean.home.CBATopSpecial;
import cn.alsafen.liveplus.bean.home.ControlBean;
import cn.alsafen.liveplus.bean.home.HeadlineBean;
import cn.alsafen.liveplus.bean.home.HomeVipVideoBean;
import cn.alsafen.liveplus.fragment.VideoRelatedFragment;
import cn.alsafen.liveplus.http.GsonHolder;
import cn.alsafen.liveplus.util.ScrollJumpHelper;
import cn.alsafen.liveplus.util.WeakCallbackHandler;
import cn.alsafen.liveplus.util.Logger;
import cn.alsafen.liveplus.util.ViewUtils;
import cn.alsafen.liveplus.view.LoadMoreFooterHelper;
import cn.alsafen.liveplus.view.PosterViewPager;

import com.weldalia.basketball.activity.news.ArticleActivity;
import com.weldalia.basketball.activity.news.SwipeVideoActivity;
import com.weldalia.basketball.adapter.home.HomeFeedAdapter;
import com.weldalia.basketball.api.ApiUrls;
import com.weldalia.basketball.api.BaseControlCallback;
import com.weldalia.basketball.api.HttpHelper;
import com.weldalia.basketball.schedule.activity.ScheduleDetailsActivity;
import com.weldalia.basketball.schedule.entity.MatchListEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lib.basic.PreferenceUtils;
import com.lib.basic.utils.ClickThrottle;
import com.lib.common.config.BaseApp;
import com.lib.common.config.NetworkReceiver;
import com.lib.common.view.refresh.PtrLayout;
import com.lib.common.view.refresh.header.PtrTextDefaultHeader;

import refresh.Refreshable;
import callback.TopScrollable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 首页推荐
 */
public class HomeRecommendFragment extends VideoRelatedFragment implements TopScrollable,
        NetworkReceiver.NetStateListener, Handler.Callback, AbsListView.OnScrollListener,
        Refreshable {
    /**
     * Messages posted here are dispatched to this fragment's handleMessage. onDestroy clears
     * anything still pending.
     */
    private Handler handler = new WeakCallbackHandler<>(this);
    // 视图相关
    private View rootView;
    private PtrLayout refreshLayout;
    private ListView listView;
    private HomeFeedAdapter feedAdapter;  // 当前列表的适配器
    /**
     * Built in onViewCreated. Its load-more callback is the only caller of loadFeedList, and
     * updateStatus on it is driven by the size of each loaded page.
     */
    private LoadMoreFooterHelper loadMoreHelper;

    // 请求相关
    private int recommendPage;  // 当前请求推荐的页数
    /**
     * Last feed page that actually appended rows. Load-more asks for feedPage + 1, and an empty
     * page leaves it unchanged, so the same page number is requested again next time.
     */
    private int feedPage;  // 当前请求的页数
    /**
     * Set before a load-more request and cleared in its onAfter, so scroll events cannot start a
     * second feed request while one is in flight.
     */
    private boolean feedRequesting; // 是否在请求更多数据
    /**
     * Copied from onScroll. It bounds how many ListView children hasPagerVisible inspects.
     */
    private int visibleItemCount;  // 当前能看到的item数量
    private boolean posterPlaying;
    // 数据相关
    private List recommendList = new ArrayList();  // 保存推荐中首屏的数据
    /**
     * Chooses between loadFirstPage and loadPagedRecommend in the refresh listener. It becomes
     * false only after a first-page response produced at least one row.
     */
    private boolean firstLoad = true;  // 是否是第一次加载

    /**
     * Number of header entries (carousel, schedule, activity, hot-news label) counted before the
     * "top" feed items are added. After a prepend, it is the position the list scrolls to.
     */
    private int topItemCount = 0; //首屏数据数
    private int lastFirstVisibleItem = 0;//记录上一次的firstVisibleItem

    /**
     * Paging cursors, static so the static parseFeedJson can write them. Every parse with isGetId
     * true overwrites all three, whichever request triggered it. loadPagedRecommend and
     * loadFeedList send the latest values.
     */
    private static String lastNewId;
    private static String lastHotId;
    private static String lastId;

    /**
     * Used when no hot-schedule section was added to the top section. Otherwise
     * createHotNewsLabelType1 is used; the two differ only in the type value.
     */
    public static LabelBean createHotNewsLabelType3() {
        LabelBean labelBean = new LabelBean();
        labelBean.setTitle("热门资讯");
        labelBean.setType(3);
        return labelBean;
    }

    public static LabelBean createHotNewsLabelType1() {
        LabelBean labelBean = new LabelBean();
        labelBean.setTitle("热门资讯");
        labelBean.setType(1);
        return labelBean;
    }

    /**
     * 根据动态中的type解析数据
     */
    @Nullable
    public static Object parseFeedItem(String type, String dynamicStr) {
        // Maps the server type string to an internal row code, then to the Gson target type.
        // Example: "6" becomes 4 and is parsed as LabelBean<List<HomeVipVideoBean>>. An unknown
        // type leaves itemType at -1, matches no case and returns null. A null type throws inside
        // the try and also ends as null, as does any exception or Error raised during parsing.
        Object result = null;
        int itemType = -1;
        try {
            switch (type) {
                case "1": // 视频
                    itemType = 0;
                    break;
                case "2": // 图集
                    itemType = 1;
                    break;
                case "3": // 专辑
                    itemType = 5;
                    break;
                case "6": // 视频分组
                    itemType = 4;
                    break;
                case "4":  // 头条
                    itemType = 2;
                    break;
                case "5": // 轮播图
                    itemType = 3;
                    break;
                case "22":  // chinasport视频列表
                    itemType = 6;
                    break;
            }
            switch (itemType) {
                case 0: // 视频
                    result = GsonHolder.getGson().fromJson(dynamicStr, HomeVipVideoBean.class);
                    break;
                case 1: // 图集
                    result = GsonHolder.getGson().fromJson(dynamicStr, AtlasBean.class);
                    break;
                case 2: // 头条
                    result = GsonHolder.getGson().fromJson(dynamicStr, HeadlineBean.class);
                    break;
                case 3: // 轮播图
                    result = GsonHolder.getGson().fromJson(dynamicStr, new TypeToken<ScrollBean>() {
                    }.getType());
                    break;
                case 4: // 视频分组
                    result = GsonHolder.getGson().fromJson(dynamicStr, new TypeToken<LabelBean<List<HomeVipVideoBean>>>() {
                    }.getType());
                    break;
                case 5: // 专辑
                    result = GsonHolder.getGson().fromJson(dynamicStr, new TypeToken<CBATopSpecial>() {
                    }.getType());
                    break;
                case 6:
                    Gson gson = GsonHolder.getGson();
                    // If Gson yields null here, the setTag call below throws, and the catch turns
                    // that into a null result.
                    LabelBean<List<ChinaSportVideoListBean>> list = gson.fromJson(dynamicStr, new TypeToken<LabelBean<List<ChinaSportVideoListBean>>>() {
                    }.getType());
                    // The tag is stored on the parsed label so this group can be told apart from
                    // the plain video groups of case 4, which share the LabelBean wrapper.
                    list.setTag("chinasport");
                    result = list;
                    break;
            }
        } catch (Exception | Error e) {
            e.printStackTrace();
        }
        return result;
    }

    private boolean hasPagerVisible() {
        boolean hasPager = false;
        // getChildAt indexes only the rows currently attached, so 0 through visibleItemCount - 1
        // covers what is on screen. A null child is skipped rather than ending the scan.
        for (int i = 0; i < visibleItemCount; i++) {
            if (listView.getChildAt(i) == null) {
                continue;
            }
            View childView = listView.getChildAt(i);
            if (childView instanceof ViewGroup) {
                // findViewById also matches the ViewGroup itself, so a row whose root is the pager
                // is found as well as one that nests it.
                View pager = childView.findViewById(R.id.pager);
                if (pager != null) {
                    hasPager = true;
                    break;
                }
            } else {
                if (childView.getId() == R.id.pager) {
                    hasPager = true;
                    break;
                }
            }
        }
        return hasPager;
    }

    private void loadFirstPage() {
        // When offline, the refresh header is closed at once. The status layout is shown only when
        // nothing is displayed yet, so an existing list stays visible.
        if (!BaseApp.isNetworkConnected()) {
            refreshLayout.finishRefresh();
            showToastResource(com.lib.sdk.R.string.l_hint_none_net);
            updateStatusLayoutCode(feedAdapter == null || feedAdapter.isEmpty(), 1);
            return;
        }
        updateStatusLayoutCode(false, 1);
        onStatusMessageChanged("");
        Map<String, String> params = HttpHelper.defaultParams();
        // Sends "1" when the recommend_setting preference is on (it defaults to on) and "2"
        // otherwise. The paged requests send the same value.
        params.put("is_pr", PreferenceUtils.getBoolean("recommend_setting", true) ? "1" : "2");
        HttpHelper.getWithParamsCallback(ApiUrls.INDEX_URL, "", params, new BaseControlCallback() {
            // 有数据时隐藏状态布局,否则显示加载失败
            private void showLoadResult() {
                if (feedAdapter != null && !feedAdapter.isEmpty()) {
                    updateStatusLayoutVisible(false);
                } else {
                    listView.setBackgroundColor(LiveApp.getInstance().getResources().getColor(com.common.R.color.l_background_gray));
                    updateStatusLayoutWithMessage(true, 3, com.common.R.drawable.cba_no_data_home, LiveApp.getInstance().getResources().getString(R.string.load_fail));
                }
            }

            @Override
            public void onResponseParsed(String t, int id, ControlBean status) {
                super.onResponseParsed(t, id, status);
                try {
                    // Any status other than 200, a null status, or a JSONException (including a
                    // missing "data" object, since getJSONObject throws) ends in showLoadResult.
                    // That shows the failure layout only when the adapter is empty.
                    if (status != null && status.getStatus() == 200) {
                        JSONObject item = new JSONObject(t).getJSONObject("data");
                        if (item != null) {
                            // The top section is rebuilt from scratch, because the rows below
                            // replace the whole adapter content.
                            recommendList.clear();
                            // 解析数据
                            List list = new ArrayList();
                            JSONArray first = item.optJSONArray("firstList");
                            JSONObject feedList = item.optJSONObject("feedList");
                            boolean isType = true;   //标识热门资讯标签的类型
                            //布局固定顺序(轮播、赛程、活动)
                            if (first != null && first.length() > 0) {
                                for (int i = 0, len = first.length(); i < len; i++) {
                                    // Reuses the item variable for each firstList element.
                                    // Sections are added in the order the server lists them, and
                                    // unknown tags are skipped.
                                    item = first.getJSONObject(i);
                                    if ("carousel".equals(item.getString("tag"))) {
                                        LabelBean<List<ScrollBean>> labelBean =
                                                GsonHolder.getGson().fromJson(item.toString(), new TypeToken<LabelBean<List<ScrollBean>>>() {
                                                }.getType());
                                        // A carousel needs at least one entry, and a hot schedule
                                        // must be non-empty. A hot activity needs more than one
                                        // entry, so a single activity is dropped.
                                        if (labelBean != null && labelBean.getData() != null && labelBean.getData().size() > 0) {
                                            list.add(labelBean);
                                            if (recommendList != null) {
                                                recommendList.add(labelBean);
                                            }
                                        }
                                    } else if ("hotSchedule".equals(item.getString("tag"))) {
                                        LabelBean<List<MatchListEntity>> labelBean =
                                                GsonHolder.getGson().fromJson(item.toString(), new TypeToken<LabelBean<List<MatchListEntity>>>() {
                                                }.getType());
                                        if (labelBean != null && labelBean.getData() != null && !labelBean.getData().isEmpty()) {
                                            list.add(labelBean);
                                            if (recommendList != null) {
                                                recommendList.add(labelBean);
                                            }
                                            // Once a schedule section is present, the hot-news
                                            // label below uses type 1 instead of type 3.
                                            isType = false;
                                        }
                                    } else if ("hotActivity".equals(item.getString("tag"))) {
                                        LabelBean<List<ScrollBean>> labelBean =
                                                GsonHolder.getGson().fromJson(item.toString(), new TypeToken<LabelBean<List<ScrollBean>>>() {
                                                }.getType());
                                        if (labelBean != null && labelBean.getData() != null && labelBean.getData().size() > 1) {
                                            list.add(labelBean);
                                            if (recommendList != null) {
                                                recommendList.add(labelBean);
                                            }
                                        }
                                    }
                                }
                            }
                            // The label is added only when feedList has a non-empty "top" array.
                            // feedList.length() counts keys, not items.
                            if (feedList != null && feedList.length() > 0 && feedList.optJSONArray("top") != null && feedList.optJSONArray("top").length() > 0) {
                                LabelBean labelBean;
                                if (isType) {
                                    labelBean = createHotNewsLabelType3();
                                } else {
                                    labelBean = createHotNewsLabelType1();
                                }
                                list.add(labelBean);
                                if (recommendList != null) {
                                    recommendList.add(labelBean);
                                }
                            }
                            // Taken before parseFeedJson appends "top" items to recommendList.
                            // Example: carousel, schedule and label give 3, however many top items
                            // follow.
                            topItemCount = recommendList.size();
                            if (feedList != null) {
                                // Appends "top" and "list" items to the display list, also adds
                                // the "top" ones to recommendList, and stores the paging cursors.
                                parseFeedJson(feedList, list, recommendList, true);
                            }
                            if (list.size() > 0) {
                                listView.setBackgroundColor(LiveApp.getInstance().getResources().getColor(R.color.cba_home_recom_back));
                                feedAdapter.replaceItems(list);
                                // Example: 12 parsed rows set status 0, while 7 set status 1.
                                // Status 1 is also what loadFeedList sets when a page comes back
                                // empty.
                                loadMoreHelper.updateStatus(list.size() >= 10 ? 0 : 1);
                                firstLoad = false;
                                // 初始化页面信息
                                recommendPage = 0;
                                // Both counters restart, so the next pull asks for recommendation
                                // page 1 and the next load-more asks for feed page 1.
                                feedPage = 0;
                            } else {
                                showLoadResult();
                            }
                        }
                    } else {
                        showLoadResult();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    showLoadResult();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                showLoadResult();
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                // Also runs after a successful response. Because showLoadResult checks the
                // adapter, the status layout ends up matching what is displayed on every path.
                showLoadResult();
                onLoadingStarted();
                refreshLayout.finishRefresh();
            }
        });
    }

    private void loadPagedRecommend(final int page) {
        if (!BaseApp.isNetworkConnected()) {
            showToastResource(com.lib.sdk.R.string.l_hint_none_net);
            return;
        }
        Map<String, String> params = HttpHelper.defaultParams();
        params.put("page", String.valueOf(page));
        // Cursor values come from the most recent parseFeedJson call, which may have been a
        // load-more rather than a pull.
        params.put("lastNewId", lastNewId);
        params.put("lastHotId", lastHotId);
        params.put("lastId", lastId);
        params.put("is_pr", PreferenceUtils.getBoolean("recommend_setting", true) ? "1" : "2");
        // The referer tag is written once, from the parameters of the first paged request, and
        // kept for the life of the view.
        if (listView.getTag(R.id.l_tag_referer) == null) {
            listView.setTag(R.id.l_tag_referer, ViewUtils.appendMapParams(ApiUrls.INDEX_URL, params));
        }
        HttpHelper.getWithParamsCallback(ApiUrls.RECOMMEND_LIST_URL, "", params, new BaseControlCallback() {

            @Override
            public void onResponseParsed(String t, int id, ControlBean status) {
                super.onResponseParsed(t, id, status);
                try {
                    if (status != null && status.getStatus() == 200) {
                        JSONObject item = new JSONObject(t).getJSONObject("data");
                        if (item != null) {
                            // 解析数据
                            JSONArray first = item.optJSONArray("firstList");
                            JSONObject feedList = item.optJSONObject("feedList");
                            // obs collects only the new top section (headers, label and "top"
                            // items), while list collects every row to prepend.
                            List obs = new ArrayList();
                            List list = new ArrayList();
                            //布局固定顺序(轮播、赛程、活动)
                            boolean isType = true;  //标识热门资讯标签的类型
                            if (first != null && first.length() > 0) {
                                for (int i = 0, len = first.length(); i < len; i++) {
                                    item = first.getJSONObject(i);
                                    if ("carousel".equals(item.getString("tag"))) {
                                        LabelBean<List<ScrollBean>> labelBean =
                                                GsonHolder.getGson().fromJson(item.toString(), new TypeToken<LabelBean<List<ScrollBean>>>() {
                                                }.getType());
                                        if (labelBean != null && labelBean.getData() != null && labelBean.getData().size() > 0) {
                                            list.add(labelBean);
                                            obs.add(labelBean);
                                        }
                                    } else if ("hotSchedule".equals(item.getString("tag"))) {
                                        LabelBean<List<MatchListEntity>> labelBean =
                                                GsonHolder.getGson().fromJson(item.toString(), new TypeToken<LabelBean<List<MatchListEntity>>>() {
                                                }.getType());
                                        if (labelBean != null && labelBean.getData() != null && !labelBean.getData().isEmpty()) {
                                            list.add(labelBean);
                                            obs.add(labelBean);
                                            isType = false;
                                        }
                                    } else if ("hotActivity".equals(item.getString("tag"))) {
                                        LabelBean<List<ScrollBean>> labelBean =
                                                GsonHolder.getGson().fromJson(item.toString(), new TypeToken<LabelBean<List<ScrollBean>>>() {
                                                }.getType());
                                        if (labelBean != null && labelBean.getData() != null && labelBean.getData().size() > 1) {
                                            list.add(labelBean);
                                            obs.add(labelBean);
                                        }
                                    }
                                }
                            }

                            if (feedList != null && feedList.length() > 0 && feedList.optJSONArray("top") != null
                                    && feedList.optJSONArray("top").length() > 0) {
                                LabelBean labelBean;
                                if (isType) {
                                    labelBean = createHotNewsLabelType3();
                                } else {
                                    labelBean = createHotNewsLabelType1();
                                }
                                list.add(labelBean);
                                obs.add(labelBean);
                            }

                            topItemCount = obs.size();
                            if (feedList != null) {
                                parseFeedJson(feedList, list, obs, true);
                            }
                            // With no rows, nothing changes and recommendPage is not advanced, so
                            // the next pull asks for the same page again.
                            if (list.size() > 0) {
                                recommendPage = page;
                                // The previous top section must be removed through the old
                                // recommendList before that reference is replaced. Otherwise its
                                // rows would stay in the adapter below the new ones.
                                feedAdapter.removeItems(recommendList);
                                recommendList = obs;
                                feedAdapter.prependItems(list);
                                // 滚动到原首屏第一个坐标
                                if (topItemCount > 0) {
                                    // The new header sections take positions 0 to topItemCount -
                                    // 1. Example: with 2 headers, the list scrolls over 300 ms to
                                    // position 2, the first feed row.
                                    listView.smoothScrollToPositionFromTop(topItemCount, 0, 300);
                                }
                            }
                        }
                    } else {
                        // A failed status shows the server's message only when one is present.
                        // Otherwise the failure is silent, and onAfter still closes the refresh
                        // header.
                        if (status != null && !TextUtils.isEmpty(status.getMessage())) {
                            showToastMessage(status.getMessage());
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                showToastResource(R.string.lp_real_name_request_failure);
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                refreshLayout.finishRefresh();
            }
        });
    }


    private void loadFeedList(final int page) {
        if (!BaseApp.isNetworkConnected()) {
            showToastResource(com.lib.sdk.R.string.l_hint_none_net);
            return;
        }
        // The network check comes first, so being offline gives a toast even while a request is
        // running. feedRequesting then lets only one request through at a time.
        if (feedRequesting) return;
        feedRequesting = true;
        Map<String, String> params = HttpHelper.defaultParams();
        params.put("page", String.valueOf(page));
        params.put("lastNewId", lastNewId);
        params.put("lastHotId", lastHotId);
        params.put("lastId", lastId);
        params.put("is_pr", PreferenceUtils.getBoolean("recommend_setting", true) ? "1" : "2");
        if (listView.getTag(R.id.l_tag_referer) == null) {
            listView.setTag(R.id.l_tag_referer, ViewUtils.appendMapParams(ApiUrls.INDEX_URL, params));
        }
        HttpHelper.getWithParamsCallback(ApiUrls.COMMON_LIST_URL, "", params, new BaseControlCallback() {

            @Override
            public void onResponseParsed(String t, int id, ControlBean status) {
                super.onResponseParsed(t, id, status);
                try {
                    if (status != null && status.getStatus() == 200) {
                        JSONObject item = new JSONObject(t).optJSONObject("data");
                        if (item != null) {
                            // 解析数据
                            JSONObject feedList = item.optJSONObject("feedList");
                            List appendList = new ArrayList();
                            if (feedList != null) {
                                // No top-section list is passed, so no rows are tracked in
                                // recommendList. The cursors are still overwritten.
                                parseFeedJson(feedList, appendList, null, true);
                            }
                            if (appendList.size() > 0) {
                                // feedPage moves forward only when rows were added. The pager
                                // check then runs because the appended rows may change what is on
                                // screen.
                                feedPage = page;
                                feedAdapter.appendItems(appendList);
                                playPosterIfVisible();
                            } else {
                                // An empty page or a missing "data" object sets footer status 1. A
                                // failed status leaves the footer unchanged.
                                loadMoreHelper.updateStatus(1);
                            }
                        } else {
                            loadMoreHelper.updateStatus(1);
                        }
                    } else {
                        if (status != null && !TextUtils.isEmpty(status.getMessage())) {
                            showToastMessage(status.getMessage());
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                showToastResource(R.string.lp_real_name_request_failure);
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                // Clearing the guard here lets the next load-more go through after a response or
                // an error.
                feedRequesting = false;
            }
        });
    }

    private void playPosterIfVisible() {
        // The check runs 200 ms later on the list's queue. It does nothing if the fragment is no
        // longer visible to the user by then.
        listView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isUserVisible()) {
                    return;
                }
                // Auto-scroll is stopped once when no pager is visible. posterPlaying is then
                // reset only after a pager is visible again, so repeated idle scrolls do not stop
                // it again; a visible pager that is not scrolling starts again.
                boolean hasPager = hasPagerVisible();
                if (hasPager) {
                    posterPlaying = false;
                    if (feedAdapter.getBannerPager() != null) {
                        feedAdapter.getBannerPager().startAutoScroll(false);
                    }
                } else {
                    if (!posterPlaying) {
                        posterPlaying = true;
                        if (feedAdapter.getBannerPager() != null) {
                            feedAdapter.getBannerPager().stopAutoScroll();
                        }
                    }
                }
            }
        }, 200);
    }

    /**
     * 解析列表数据
     */
    public static void parseFeedJson(JSONObject feedList, List result, List ob, boolean isGetId) throws JSONException {
        // "top" is placed first in lists, so index 0 means "top" whenever hasTop is true. hasTop
        // is true even for an empty "top" array, and then "list" sits at index 1 and never reaches
        // ob. With no "top", "list" is at index 0 but hasTop is false, so again nothing goes to
        // ob.
        JSONArray top = feedList.optJSONArray("top");
        JSONArray dataList = feedList.optJSONArray("list");
        if (isGetId) {
            // Each cursor is overwritten every time, even when the response leaves a key out.
            lastNewId = feedList.optString("lastNewId");
            lastHotId = feedList.optString("lastHotId");
            lastId = feedList.optString("lastId");
        }

        boolean hasTop = false;
        List<JSONArray> lists = new ArrayList<>();
        if (top != null) {
            lists.add(top);
            hasTop = true;
        }
        if (dataList != null) {
            lists.add(dataList);
        }
        for (int i = 0, listSize = lists.size(); i < listSize; i++) {
            JSONArray array = lists.get(i);
            if (array == null || array.length() <= 0) {
                continue;
            }
            for (int j = 0, len = array.length(); j < len; j++) {
                // An element that is not a JSON object throws a JSONException to the caller, which
                // stops the parse. Elements whose type is empty or missing are skipped.
                JSONObject jsonObject = array.getJSONObject(j);
                if (!TextUtils.isEmpty(jsonObject.optString("type"))) {
                    Object model = parseFeedItem(jsonObject.optString("type"), jsonObject.toString());
                    if (model != null) {
                        result.add(model);
                    }
                    if (model != null && ob != null && hasTop && i == 0) {
                        ob.add(model);
                    }
                }
            }
        }
    }

    /**
     * 若当前网络可用,则刷新数据
     */
    public void refreshIfNetworkAvailable() {
        // Returns early when the fragment is detached, because the refresh layout and resources
        // may not be reachable.
        if (!isAdded()) return;
        if (BaseApp.isNetworkConnected()) {
            // Goes through the refresh layout rather than a direct load, the same entry that
            // scrollToTopAndRefresh, setUserVisibleHint and onNetStateChanged use.
            refreshLayout.startRefresh();
        } else {
            listView.setBackgroundColor(LiveApp.getInstance().getResources().getColor(R.color.cba_home_recom_back));
            // When offline, the list background is set and the status layout is forced visible,
            // whether or not rows exist.
            updateStatusLayoutCode(true, 1);
        }
    }

    @Override
    protected void onStatusClick(View v) {
        super.onStatusClick(v);
        // A status-layout tap always reloads the first page and replaces the list, whatever
        // firstLoad says.
        loadFirstPage();
    }

    @Override
    public void refreshOnVisible() {
        // Rebinding happens only when rows exist. nextRefreshFlag and onScreenChanged are called
        // before notifyDataSetChanged so that redrawn rows see the new state.
        if (feedAdapter != null && !feedAdapter.getItems().isEmpty()) {
            feedAdapter.nextRefreshFlag();
            feedAdapter.onScreenChanged();
            feedAdapter.notifyDataSetChanged();
            Logger.logErrorTagged("screenSizeChanged", getClass().getName() + " screenSizeChanged");
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        int what = msg.what;
        // Returning false leaves every message unhandled by this fragment.
        return false;
    }

    @Override
    public void scrollToTopAndRefresh() {
        if (!isAdded()) {
            return;
        }
        if (!BaseApp.isNetworkConnected()) {
            return;
        }
        // Views are null until onViewCreated. setSelection jumps straight to the top, unlike the
        // smooth scroll in scrollToTop, before the refresh starts.
        if (refreshLayout == null || listView == null) return;
        listView.setSelection(0);
        refreshLayout.startRefresh();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registers purchaseReceiver for the purchase and code-exchange actions. onDestroy
        // unregisters it, and LocalBroadcastManager keeps one instance per application, so both
        // contexts reach the same registry.
        if (activity != null) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("cn.alsafen.liveplus.buyvip_success");
            intentFilter.addAction("cn.alsafen.liveplus.weixin_buy_success");
            intentFilter.addAction("cn.alsafen.liveplus.alipay_buy_success");
            intentFilter.addAction("cn.alsafen.liveplus.code_exchange_success");
            LocalBroadcastManager.getInstance(activity.getApplicationContext()).registerReceiver(purchaseReceiver, intentFilter);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is inflated and the network listener added only once. Later view
        // recreations return the cached view, which onDestroyView detaches from its old parent.
        if (rootView == null) {
            NetworkReceiver.addListener(HomeRecommendFragment.this);
            rootView = inflater.inflate(R.layout.l_fragment_home_recommend, null);
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Undoes the network listener from onCreateView and the receiver from onCreate. It also
        // drops pending handler messages and stops the banner.
        NetworkReceiver.removeListener(HomeRecommendFragment.this);
        handler.removeCallbacksAndMessages(null);
        if (feedAdapter != null && feedAdapter.getBannerPager() != null) {
            feedAdapter.getBannerPager().stopAutoScroll();
        }
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(purchaseReceiver);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        ViewGroup parent = null;
        // The cached rootView is removed from its container so the same view can be attached again
        // when onCreateView returns it.
        if (rootView == null) {
            parent = null;
        } else {
            parent = (ViewGroup) rootView.getParent();
        }
        if (parent != null) {
            parent.removeView(rootView);
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // needsRefresh is inherited. It is consumed here or in setUserVisibleHint, whichever runs
        // first while it is set.
        if (needsRefresh) {
            refreshOnVisible();
            Logger.logErrorTagged("screenSizeChanged", getClass().getName() + "onResume screenSizeChanged");
            needsRefresh = false;
        }
    }


    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The visible count is the only value read elsewhere. hasPagerVisible uses it to bound its
        // scan.
        this.visibleItemCount = visibleItemCount;
        if (firstVisibleItem > lastFirstVisibleItem) {
        }
        lastFirstVisibleItem = firstVisibleItem;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // On each idle state, the banner pager's auto-scroll is checked against whether a pager
        // row is on screen.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            playPosterIfVisible();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Because the cached rootView is reused, this setup must run only once. A non-null
        // listView marks it as done, and the early return also skips the superclass call.
        if (listView != null) return;
        super.onViewCreated(view, savedInstanceState);

        listView = view.findViewById(R.id.list_view);
        feedAdapter = new HomeFeedAdapter(getActivity(), itemClickListener);
        listView.setAdapter(feedAdapter);
        loadMoreHelper = new LoadMoreFooterHelper(getActivity().getApplicationContext(), listView);
        loadMoreHelper.getFooterView().setBackgroundColor(LiveApp.getInstance().getResources().getColor(com.common.R.color.white));
        // The fragment is handed to loadMoreHelper as its scroll listener, which is the only place
        // it is registered for scroll events.
        loadMoreHelper.bindScrollListener(this);
        loadMoreHelper.setLoadMoreListener(new LoadMoreFooterHelper.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Asks for the page after the last one that returned rows. loadFeedList ignores
                // the call while a request is in flight.
                loadFeedList(feedPage + 1);
            }
        });
        refreshLayout = view.findViewById(R.id.rotate_header_list_view_frame);
        refreshLayout.setOnRefreshListener(new PtrLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Until a first page has shown rows, every pull repeats loadFirstPage. After that,
                // each pull fetches the next recommendation page.
                if (firstLoad) {
                    loadFirstPage();
                } else {
                    loadPagedRecommend(recommendPage + 1);
                }
                // The theme-refresh broadcast is sent on every pull, whichever request was chosen
                // and whether or not it was sent.
                Intent intent = new Intent("recommend_channel_theme_refresh");
                LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
            }
        });
        // 设置刷新头样式
        PtrTextDefaultHeader headerView = new PtrTextDefaultHeader(activity);
        headerView.setTexts(getResources().getString(R.string.cba_pull_text_home), getResources().getString(R.string.cba_release_text_home));
        refreshLayout.setHeader(headerView);
        // When the tab starts visible, the first refresh waits for the first global layout. The
        // listener removes itself so it fires only once.
        if (getUserVisibleHint()) {
            ViewTreeObserver viewTreeObserver = refreshLayout.getViewTreeObserver();
            viewTreeObserver.addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            refreshIfNetworkAvailable();
                            refreshLayout.getViewTreeObserver()
                                    .removeGlobalOnLayoutListener(this);
                        }
                    });
        }

        listView.setRecyclerListener(new AbsListView.RecyclerListener() {
            @Override
            public void onMovedToScrapHeap(View view) {
                if (view == null) {
                    return;
                }
                Rect rect = new Rect();
                // A row that still shows any part of itself is left alone. Only a fully hidden
                // PosterViewPager has its auto-scroll stopped.
                boolean visible = view.getLocalVisibleRect(rect);
                if (visible) {
                    return;
                }
                if (view instanceof PosterViewPager) {
                    PosterViewPager viewPager = (PosterViewPager) view;
                    viewPager.stopAutoScroll();
                }
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility hints can arrive before onViewCreated. Until listView exists, only the
        // superclass records the hint.
        if (listView == null) {
            return;
        }
        if (isVisibleToUser) {
            if (feedAdapter != null) {
                // An empty list triggers a refresh. Otherwise the banner restarts only if a pager
                // row is among the visible children.
                if (feedAdapter.getCount() == 0) {
                    if (refreshLayout != null) refreshLayout.startRefresh();
                } else {
                    if (hasPagerVisible()) {
                        if (feedAdapter.getBannerPager() != null) {
                            feedAdapter.getBannerPager().startAutoScroll(true);
                        }
                    }
                }
            }
            if (needsRefresh) {
                refreshOnVisible();
                Logger.logErrorTagged("screenSizeChanged", getClass().getName() + "setUserVisibleHint screenSizeChanged");
                needsRefresh = false;
            }
        } else {
            // When the tab is hidden, the banner is stopped, but only while the adapter holds
            // rows.
            if (feedAdapter != null && feedAdapter.getCount() > 0) {
                if (feedAdapter.getBannerPager() != null) {
                    feedAdapter.getBannerPager().stopAutoScroll();
                }
            }
        }
    }

    @Override
    public void scrollToTop() {
        if (listView != null) {
            // Smooth scroll only, with no refresh. scrollToTopAndRefresh is the variant that also
            // reloads.
            listView.smoothScrollToPositionFromTop(0, 0);
        }
    }

    @Override
    public void onNetStateChanged(NetworkReceiver.NetState netState) {
        // A reconnect reloads only when the tab is visible and the list is still empty, so shown
        // content is never replaced by a network change.
        if (netState != NetworkReceiver.NetState.NONE && isUserVisible()) {
            if (feedAdapter != null && feedAdapter.isEmpty()) {
                if (refreshLayout != null) refreshLayout.startRefresh();
            }
        }
    }

    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            // Taps close together are dropped first, then rows without a tag_key bean. Every
            // navigation also needs a network connection.
            if (ClickThrottle.isFastClick()) {
                return;
            }
            Object item = v.getTag(R.id.tag_key);
            if (item == null) return;
            if (!BaseApp.isNetworkConnected()) {
                showToastResource(com.lib.sdk.R.string.l_hint_none_net);
                return;
            }
            if (item instanceof ScrollBean) {
                ScrollBean scrollItem = (ScrollBean) item;
                try {
                    // A NumberFormatException from the jump helper is caught, so a bad value in
                    // the banner item just means nothing opens.
                    ScrollJumpHelper.handleJump(activity, scrollItem);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            } else if (item instanceof HomeVipVideoBean) {
                // Expects the row to carry an Integer under tag_key_type. Type 1 or play type 1
                // opens the swipe player, play type 2 the small-video player, and any other
                // combination sets no component, so nothing starts.
                int type = (int) v.getTag(R.id.tag_key_type);
                HomeVipVideoBean home = (HomeVipVideoBean) item;
                Intent intent = new Intent();
                if (type == 1 || home.getPlayType() == 1) {
                    intent.setClass(activity, SwipeVideoActivity.class);
                    intent.putExtra("id", home.getVideoId());
                    // The extra list id is passed only when the row's special_id tag is a String.
                    if (v.getTag(R.id.special_id) != null
                            && v.getTag(R.id.special_id) instanceof String) {
                        intent.putExtra("video_list_id", (String) v.getTag(R.id.special_id));
                    }
                } else if (home.getPlayType() == 2) {
                    intent.setClass(activity, PlaySmallVideoActivity.class);
                    intent.putExtra("id", home.getVideoId());
                }
                if (intent.getComponent() != null) {
                    startActivity(intent);
                }
            } else if (item instanceof HeadlineBean) {
                HeadlineBean headlineBean = (HeadlineBean) item;
                Intent intent = new Intent(activity, ArticleActivity.class);
                intent.putExtra("msg_id", headlineBean.getId());
                startActivity(intent);
            } else if (item instanceof AtlasBean) {
                AtlasBean atlasBean = (AtlasBean) item;
                Intent intent = new Intent(activity, SwipeVideoActivity.class);
                intent.putExtra("comment_share_title", atlasBean.getTitle());
                intent.putExtra("type", "atlas");
                // The atlas id is sent as a String under "id", with "type" set to "atlas", to the
                // same activity used for videos.
                intent.putExtra("id", String.valueOf(atlasBean.getAtlasId()));
                startActivity(intent);
            } else if (item instanceof MatchListEntity) {
                // Reads the same tag_key object again, now cast to the match entity, and passes
                // its game id to the schedule details screen.
                MatchListEntity entity = (MatchListEntity) v.getTag(R.id.tag_key);
                Intent intent = new Intent();
                intent.setClass(activity, ScheduleDetailsActivity.class);
                intent.putExtra("intent_string_key", entity.getGameId());
                startActivity(intent);
            } else if (item instanceof CBATopSpecial) {
                CBATopSpecial cbaSpecial = (CBATopSpecial) item;
                Intent intent = new Intent(activity, AlbumActivity.class);
                intent.putExtra("album_id", String.valueOf(cbaSpecial.getId()));
                startActivity(intent);
            }
        }
    };
}
