/*
 * Shows a two-column staggered grid of video entries, loaded page by page from a remote list
 * endpoint, with pull-to-refresh and load-more. A refresh resets pageIndex to 1, advances
 * loadGeneration, clears the adapter and calls loadListPage. Load-more and a tap on the status
 * layout call loadListPage with the current page. Each request captures the generation when it is
 * sent, and its callbacks drop their result if a refresh has advanced it since. pageIndex advances
 * only after a page of 10 or more items, and onAfter chooses between the empty status and the
 * list.
 */
package cn.alsafen.liveplus.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.alsafen.liveplus.LiveApp;
import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.adapter.ChinaSportVideoListAdapter;
import cn.alsafen.liveplus.bean.ChinaSportVideoListBean;
import cn.alsafen.liveplus.bean.home.ControlBean;
import cn.alsafen.liveplus.http.GsonHolder;

import com.weldalia.basketball.api.ApiUrls;
import com.weldalia.basketball.api.BaseControlCallback;
import com.weldalia.basketball.api.HttpHelper;
import com.weldalia.basketball.fragment.BaseFragment;
import com.weldalia.basketball.schedule.widget.StaggeredItemDecoration;
import com.weldalia.basketball.view.TextLoadingMoreFooter;
import com.weldalia.basketball.view.recyclerview.BaseAdapter;
import com.google.gson.reflect.TypeToken;
import com.lib.common.config.BaseApp;
import com.lib.common.view.refresh.PtrLayout;
import com.lib.common.view.refresh.header.PtrTextDefaultHeader;

import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 中国体育视频列表fragment
 */
public class ChinaSportVideoListFragment extends BaseFragment {

    private PtrLayout ptrLayout;
    private View contentView;
    private RecyclerView recyclerView;
    private ChinaSportVideoListAdapter adapter;
    /**
     * The next page to request, starting at 1. It is incremented only after a full page, so a
     * failed or short load leaves it on the same page.
     */
    private int pageIndex = 1;
    /**
     * Advanced on every refresh, so responses to requests issued before it are ignored.
     */
    private int loadGeneration;

    /**
     * When offline, the status layout is shown with code 1 instead of a refresh. Otherwise
     * ptrLayout is asked to start a refresh.
     */
    private void startRefreshIfOnline() {
        if (!BaseApp.isNetworkConnected()) {
            updateStatusLayoutCode(true, 1);
        } else {
            ptrLayout.startRefresh();
        }
    }


    private void loadListPage() {
        // When offline, the code toasts, closes the refresh header and returns without a request,
        // so no callback runs and the status layout is not updated.
        if (!BaseApp.isNetworkConnected()) {
            showToastResource(R.string.l_hint_none_net);
            ptrLayout.finishRefresh();
            return;
        }
        // onRefresh increments loadGeneration before calling here, so requests sent earlier carry
        // an older value. For example, page 3 is sent at generation 0, then a refresh moves it to
        // 1; page 3's callbacks see 0 != 1 and return.
        final int generation = loadGeneration;
        Map<String, String> params = HttpHelper.defaultParams();
        params.put("page", String.valueOf(pageIndex));

        HttpHelper.getWithParamsCallback(ApiUrls.CAREFULLY_VIDEO_LIST_URL,
                null,
                params, new BaseControlCallback() {
                    @Override
                    public void onError(Call call, Exception e, int requestId) {
                        if (generation != loadGeneration) {
                            return;
                        }
                        adapter.loadMoreComplete();
                        showToastMessage("获取列表失败, 请重试");
                    }

                    @Override
                    public void onResponseParsed(String responseString, int requestId, ControlBean controlBean) {
                        // super runs before the generation check, so base handling happens even
                        // for stale responses.
                        super.onResponseParsed(responseString, requestId, controlBean);
                        if (generation != loadGeneration) {
                            return;
                        }
                        try {
                            // A non-200 status, a missing data object or a missing list ends
                            // load-more and returns without changing the list or pageIndex.
                            if (controlBean.getStatus() != 200) {
                                adapter.loadMoreComplete();
                                return;
                            }
                            JSONObject responseJson = new JSONObject(responseString);
                            JSONObject data = responseJson.optJSONObject("data");
                            if (data == null) {
                                adapter.loadMoreComplete();
                                return;
                            }
                            JSONArray jsonArray = data.optJSONArray("list");
                            if (jsonArray == null) {
                                adapter.loadMoreComplete();
                                return;
                            }
                            List<ChinaSportVideoListBean> list = GsonHolder.getGson().fromJson(jsonArray.toString(),
                                    new TypeToken<List<ChinaSportVideoListBean>>() {
                                    }.getType());
                            adapter.appendData(list);
                            // Fewer than 10 items counts as the last page. For example, 7 items
                            // are appended, load-more ends with the no-more text and pageIndex
                            // stays. Exactly 10 items move pageIndex from 1 to 2 for the next
                            // request.
                            if (list == null || list.size() < 10) {
                                adapter.loadMoreEnd(LiveApp.getInstance().getResources().getString(R.string.l_more_text_none_more));
                            } else {
                                adapter.loadMoreComplete();
                                pageIndex++;
                            }
                        } catch (Exception e) {
                            // Any parse failure is logged and ends load-more. The list and
                            // pageIndex stay as they were.
                            e.printStackTrace();
                            adapter.loadMoreComplete();
                            showToastMessage("获取列表失败, 请重试");
                        }
                    }

                    @Override
                    public void onAfter(int requestId) {
                        super.onAfter(requestId);
                        if (generation != loadGeneration) {
                            return;
                        }
                        // This runs after both success and error. It closes the refresh header,
                        // then shows status code 0 if nothing is loaded and hides the status
                        // layout otherwise.
                        ptrLayout.finishRefresh();
                        if (adapter == null || adapter.isDataEmpty()) {
                            updateStatusLayoutCode(true, 0);
                        } else {
                            updateStatusLayoutVisible(false);
                        }
                    }
                });
    }

    @Override
    protected void onStatusClick(View statusRootView) {
        super.onStatusClick(statusRootView);
        // Retries the current pageIndex without clearing data or advancing loadGeneration.
        loadListPage();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The view is inflated once and cached. When the fragment's view is recreated, the same
        // hierarchy is returned and onViewCreated sets it up again.
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.lp_chinasport_video_listview, null);
        }
        return contentView;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ptrLayout = (PtrLayout) view.findViewById(R.id.ptrlayout);
        ptrLayout.setHeader(new PtrTextDefaultHeader(activity));

        recyclerView = (RecyclerView) view.findViewById(R.id.dynamic_lv);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));

        // A new adapter is built on every onViewCreated, so earlier list contents are replaced and
        // paging relies on the next refresh.
        adapter = new ChinaSportVideoListAdapter(activity, R.layout.cba_list_chinasport);
        recyclerView.setAdapter(adapter);
        recyclerView.setBackgroundColor(LiveApp.getInstance().getResources().getColor(R.color.transparent));
        // The cached view may already carry the decoration from an earlier setup, and adding a
        // second one would double the spacing.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new StaggeredItemDecoration(2, getContext().getResources().getDimensionPixelSize(R.dimen.cba_chinasport_item_margin), 0));
        }

        adapter.setLoadMoreView(new TextLoadingMoreFooter());
        adapter.setOnLoadMoreListener(new BaseAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadListPage();
            }
        }, recyclerView);

        ptrLayout.setOnRefreshListener(new PtrLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The page is reset and the generation bumped before clearing and loading. The new
                // request then carries the new generation, and any in-flight ones are ignored.
                pageIndex = 1;
                loadGeneration++;
                if (adapter != null) {
                    adapter.clearData();
                }
                loadListPage();
            }
        });

        // The first load waits for a global layout pass so the refresh starts once ptrLayout is
        // laid out. The listener removes itself, so this fires once per setup.
        if (getUserVisibleHint()) {
            ptrLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    startRefreshIfOnline();
                    ptrLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            });
        }

    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before any view exists, in which case there is nothing to refresh
        // yet.
        if (contentView == null) {
            return;
        }
        // Each time the page becomes visible after setup, a refresh reloads from page 1. The
        // adapter check skips this until onViewCreated has run.
        if (isVisibleToUser) {
            if (adapter != null) {
                startRefreshIfOnline();
            }
        }
    }
}
