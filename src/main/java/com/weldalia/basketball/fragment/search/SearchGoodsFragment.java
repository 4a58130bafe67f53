/*
 * Sets up a goods search result list: a two-column staggered grid inside a pull-to-refresh layout,
 * with a load-more footer. Pull-to-refresh, both load-more listeners and status-view taps all go
 * through loadData, which takes its keyword from the hosting SearchActivity and builds paged
 * request parameters. A refresh starts on its own in three cases: once initViews has run and the
 * fragment is visible, when NotifyBus id 1 fires, or when resetList runs. onCreate must capture
 * the SearchActivity before loadData or setUserVisibleHint read its keyword.
 */
package com.weldalia.basketball.fragment.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.alsafen.liveplus.LiveApp;
import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.activity.SearchActivity;
import cn.alsafen.liveplus.activity.WebFragmentActivity;
import cn.alsafen.liveplus.bean.GoodsBean;
import cn.alsafen.liveplus.bean.SearchUser;
import cn.alsafen.liveplus.util.NotifyBus;
import cn.alsafen.liveplus.util.UrlTokenUtils;
import cn.alsafen.liveplus.view.LoadMoreFooterHelper;

import com.weldalia.basketball.adapter.search.SearchGoodsAdapter;
import com.weldalia.basketball.api.HttpHelper;
import com.lib.basic.utils.ClickThrottle;
import com.lib.common.config.BaseApp;
import com.lib.common.view.refresh.PtrMenuLayout;
import com.lib.common.view.refresh.header.PtrDefaultHeader;
import com.alriria.live.view.atlas.XRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 搜索结果-商品
 */
public class SearchGoodsFragment extends SearchBaseFragment implements LoadMoreFooterHelper.OnLoadMoreListener, NotifyBus.NotifyListener {
    protected View rootView;
    protected SearchGoodsAdapter adapter;
    protected XRecyclerView recyclerView;
    protected PtrMenuLayout refreshLayout;
    protected LoadMoreFooterHelper footer;

    /**
     * Set in loadData after the network check; it also stops resetList from starting another auto
     * refresh.
     */
    protected boolean loading;      // 加载中->禁止重复加载
    /**
     * Becomes true at the end of initViews; setUserVisibleHint only touches the list after this.
     */
    protected boolean listReady;
    /**
     * Last value passed to setUserVisibleHint; initViews reads it to decide whether to start the
     * first refresh.
     */
    protected boolean visibleToUser;
    /**
     * Page number sent to the server, starting at 1; pull-to-refresh and onNotify set it back to
     * 1.
     */
    protected int page = 1;
    protected List<SearchUser> users = new ArrayList<>();
    /**
     * Keyword the current results belong to; it is compared with SearchActivity's keyword to
     * detect a new search.
     */
    protected String searchKeyword;

    private SearchActivity searchActivity;

    /**
     * Tapping the status layout, such as the no-network view, retries the load with the current
     * keyword.
     */
    @Override
    protected void onStatusClick(View v) {
        super.onStatusClick(v);
        loadData(searchKeyword);
    }

    @Override
    public void onLoadMore() {
        loadData(searchKeyword);
    }

    /**
     * Called once per instance from onCreateView, because rootView is kept after the first
     * inflate.
     */
    protected void initViews() {
        refreshLayout = (PtrMenuLayout) rootView.findViewById(R.id.rotate_header_list_view_frame);
        refreshLayout.setOnRefreshListener(new PtrMenuLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                loadData(searchKeyword);
            }
        });
        refreshLayout.setHeader(new PtrDefaultHeader(getActivity().getApplicationContext()));

        recyclerView = rootView.findViewById(R.id.recycler_view);
        adapter = new SearchGoodsAdapter(activity, itemClickListener);
        // Two columns; GAP_HANDLING_NONE keeps the layout manager from moving items between spans
        // to close gaps.
        StaggeredGridLayoutManager sgm = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        sgm.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerView.setLayoutManager(sgm);
        XRecyclerView.XItemDecoration itemDecoration = new XRecyclerView.XItemDecoration(
                getResources().getDimensionPixelSize(R.dimen.lp_atlas_find_item_divider_h));
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(adapter);

        footer = new LoadMoreFooterHelper(activity);
        recyclerView.setFootView(footer.getFooterView());
        recyclerView.getFootView().setVisibility(View.GONE);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onLoadMore() {
                loadData("");
            }
        });

        // Marks the list as built. If the fragment was made visible before its view existed, the
        // first refresh starts here instead of in setUserVisibleHint.
        listReady = true;
        if (visibleToUser) {
            refreshLayout.autoRefresh();
        }
    }

    protected void loadData(String keyword) {
        // Without a network the refresh spinner is stopped. An empty first page shows the full
        // no-network status view, while a list that already has items keeps them and only shows a
        // toast.
        if (!BaseApp.isNetworkConnected()) {
            refreshLayout.refreshComplete(false);
            if (page == 1 && adapter.getItemCount() == 0) {
                updateStatusLayout(true, 1, com.lib.sdk.R.drawable.cba_no_net_work);
            } else {
                showToastResource(com.lib.sdk.R.string.l_hint_none_net);
            }
            return;
        }
        if (loading) {
            return;
        }
        loading = true;
        Map<String, String> params = HttpHelper.defaultParams();
        params.put("page", String.valueOf(page));
        params.put("pagesize", "20");
        // Adopts the activity's keyword when none is stored or when the two differ; for example,
        // stored "shoe" with activity "ball" makes searchKeyword "ball". The request uses the
        // activity's keyword either way.
        if(TextUtils.isEmpty(searchKeyword) || (!TextUtils.isEmpty(searchKeyword) && !searchKeyword.equals(searchActivity.getKeyword()))) {
            searchKeyword = searchActivity.getKeyword();
        }
        params.put("search", searchActivity.getKeyword());
        params.put("type", "" + type);
    }

    /**
     * Shared by every grid item through the adapter; each item view carries its bean under
     * R.id.tag_key.
     */
    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object object = v.getTag(R.id.tag_key);
            if (object == null) {
                return;
            }
            if (object instanceof GoodsBean) {
                GoodsBean data = (GoodsBean) object;
                Intent intent = new Intent(activity, WebFragmentActivity.class);
                // The detail page opens only when passThrough(true) returns true; the URL gets a
                // token appended, and the page is told to allow refresh and JavaScript.
                if(passThrough(true)) {
                    intent.putExtra("url", UrlTokenUtils.appendToken(data.getDetailUrl()));
                    intent.putExtra("title", data.getTitle());
                    intent.putExtra("refreshable", 1);
                    intent.putExtra("jsEnable", true);
                    intent.putExtra("jsInterfaceSupport", true);
                    intent.putExtra("className", SearchGoodsFragment.class.getSimpleName());
                    startActivity(intent);
                }
            }
        }
    };

    /**
     * Fired for NotifyBus id 1, which is registered in onCreate and unregistered in
     * SearchBaseFragment.onDestroy. The refresh is requested every time; users, page and the
     * footer are reset only when users has entries.
     */
    @Override
    public void onNotify(int notifyId) {
        refreshLayout.autoRefresh();
        if (users != null && users.size() > 0) {
            users.clear();
            adapter.notifyDataSetChanged();
            page = 1;
            footer.detachFooter();
        }
    }

    /**
     * Clears the adapter's own data list in place, so the adapter sees an empty list, then redraws
     * the grid and detaches the footer. The auto refresh is skipped while a load is marked in
     * progress.
     */
    public void resetList() {
        if (adapter != null) {
            List items = adapter.getData();
            if (items != null && items.size() > 0) {
                items.clear();
                if (recyclerView != null) {
                    recyclerView.setBackgroundColor(LiveApp.getInstance().getResources().getColor(android.R.color.transparent));
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                footer.detachFooter();
            }
        }
        if (refreshLayout != null && !loading) {
            refreshLayout.autoRefresh();
        }
    }

    public void setSearchKeyword(String keyword) {
        this.searchKeyword = keyword;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NotifyBus.register(1, this);
        // searchActivity stays null under any other host; loadData and setUserVisibleHint call
        // into it, so this fragment expects a SearchActivity host.
        if (activity instanceof SearchActivity) {
            searchActivity = (SearchActivity) activity;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept, so a later onCreateView returns the same hierarchy without
        // running initViews again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.l_fragment_search_goods, container, false);
            initViews();
        }
        return rootView;
    }

    /**
     * Jumps to the first item unless called again within ClickThrottle's fast-click window; it
     * does nothing when the list is empty or the view is not built.
     */
    public void scrollToTop(int childPosition) {
        if (ClickThrottle.isFastClick()) {
            return;
        }
        if (adapter.getItemCount() > 0 && recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
    }

    /**
     * Once the page is visible and initViews has run, the list is reset and reloaded if it is
     * empty, or if the activity has a non-empty keyword different from searchKeyword. For example,
     * stored "shoe" with activity "ball" resets the list, while an empty activity keyword with a
     * non-empty list does not.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        visibleToUser = isVisibleToUser;
        if (isVisibleToUser && listReady && adapter != null) {
            if (adapter.getItemCount() == 0 || (!TextUtils.isEmpty(searchActivity.getKeyword())) && !searchActivity.getKeyword().equals(searchKeyword)) {
                searchKeyword = searchActivity.getKeyword();
                resetList();
            }
        }
    }
}
