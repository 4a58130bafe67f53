/*
 * Lists live-search results inside SearchActivity, which supplies the keyword. initViews runs
 * once, when the root view is first inflated. It wires pull-to-refresh, which resets the page to 1
 * and calls requestData, and a load-more footer that advances the page first. requestData builds
 * request parameters from the token, keyword and page. The flags initialized, visibleToUser and
 * loading coordinate when refreshes may start. onCreate must cast the host activity before
 * onCreateView, because the adapter is built with it.
 */
package cn.alsafen.liveplus.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.ListView;

import cn.alsafen.liveplus.LiveApp;
import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.activity.SearchActivity;
import cn.alsafen.liveplus.adapter.SearchLiveAdapter;
import cn.alsafen.liveplus.bean.LiveInfo;
import cn.alsafen.liveplus.bean.TokenBean;
import cn.alsafen.liveplus.view.LoadMoreFooterHelper;
import cn.alsafen.liveplus.view.tab.OnTabSelectListener;

import com.weldalia.basketball.fragment.search.SearchBaseFragment;
import com.lib.basic.utils.ClickThrottle;
import com.lib.common.config.BaseApp;
import com.lib.common.view.refresh.PtrLayout;
import com.lib.common.view.refresh.header.PtrDefaultHeader;
import com.loopj.android.http.RequestParams;

/**
 * 直播搜索界面
 */
public class SearchLiveNewFragment extends SearchBaseFragment implements
        LoadMoreFooterHelper.OnLoadMoreListener, OnTabSelectListener {

    /**
     * Defaults to 0; refresh sets it to 1 and load-more increments it.
     */
    private int page;
    private ListView listView;
    private SearchLiveAdapter adapter;
    protected View rootView;
    /**
     * Set at the end of initViews; setUserVisibleHint ignores visibility until it is true.
     */
    private boolean initialized;
    private PtrLayout refreshLayout;
    private ImageView resultView;
    private LoadMoreFooterHelper loadMoreHelper;
    private String keyword;
    private SearchActivity searchActivity;
    /**
     * While true, it blocks re-entry into requestData, the page increment in onLoadMore and the
     * refresh started by refreshList.
     */
    private boolean loading;
    /**
     * Recorded even before the views exist, so initViews can start the first refresh if the tab is
     * already showing.
     */
    private boolean visibleToUser;


    private void initViews() {
        refreshLayout = (PtrLayout) rootView.findViewById(R.id.rotate_header_list_view_frame);
        refreshLayout.setOnRefreshListener(new PtrLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                requestData();
            }
        });
        refreshLayout.setHeader(new PtrDefaultHeader(getActivity().getApplicationContext()));
        listView = (ListView) rootView.findViewById(R.id.list_view);
        adapter = new SearchLiveAdapter(searchActivity);
        adapter.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LiveInfo liveInfo = (LiveInfo) view.getTag();
            }
        });
        listView.setAdapter(adapter);
        loadMoreHelper = new LoadMoreFooterHelper(activity, listView);
        loadMoreHelper.setLoadMoreListener(this);
        initialized = true;
        // If the tab is not yet visible, the first load waits for setUserVisibleHint.
        if (visibleToUser) {
            autoRefresh();
        }

    }

    private void requestData() {
        // Offline, the spinner stops. An empty list shows the no-network image, and a filled list
        // keeps its rows and only shows a toast.
        if (!BaseApp.isNetworkConnected()) {
            refreshLayout.finishRefresh();
            if (adapter.getCount() == 0) {
                showResultView(true, getString(R.string.l_hint_none_net), 1);
            } else {
                showToastResource(R.string.l_hint_none_net);
            }
            return;
        }

        if (loading) {
            return;
        }

        loading = true;
        RequestParams params = new RequestParams();
        TokenBean bean = LiveApp.getInstance().getToken();
        if (bean != null) {
            params.put("token", bean.getToken());
        }
        // This amounts to: copy the activity's keyword whenever the stored one is empty or
        // differs. For example, stored "a" and activity "b" give "b".
        if (TextUtils.isEmpty(keyword)
                || (!TextUtils.isEmpty(keyword) && !keyword
                .equals(searchActivity.getKeyword()))) {
            keyword = searchActivity.getKeyword();
        }
        // The search term is read straight from the activity, not from the stored keyword.
        params.put("search", searchActivity.getKeyword());
        params.put("page", String.valueOf(page));
        params.put("pagesize", "10");
        params.put("type", "7");
    }

    @Override
    protected void onStatusClick(View view) {
        super.onStatusClick(view);
        requestData();
    }

    @Override
    public void onLoadMore() {
        // The page only advances when a request can actually start, so a blocked call does not
        // skip a page.
        if (!loading && BaseApp.isNetworkConnected()) {
            page++;
        }
        requestData();
    }

    @Override
    public void onTabSelected(int index) {

    }

    @Override
    public void onTabReselected(int option) {

        // Rapid repeat taps are ignored; otherwise a non-empty list scrolls back to the top.
        if (ClickThrottle.isFastClick()) {
            return;
        }

        if (adapter.getCount() > 0) {// 回滚到顶部
            if (listView != null) {
                listView.smoothScrollToPositionFromTop(0, 0);
            }
        }

    }

    public void autoRefresh() {
        refreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.startRefresh();
            }
        }, 400);
    }

    /**
     * Clears the rows and footer, then starts a refresh, whose listener resets page to 1 and calls
     * requestData.
     */
    public void refreshList() {

        if (adapter.getCount() > 0) {
            adapter.clear();

            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }

            loadMoreHelper.detachFooter();
        }

        if (refreshLayout != null && !loading) {
            refreshLayout.startRefresh();
        }
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    protected void showResultView(boolean show, String str, int msgType) {

        // The stub is inflated on first use and the image is reused afterwards. msgType 0 shows
        // the no-data image and 1 the no-network one; any other value keeps the previous image.
        if (resultView == null) {
            ViewStub stub = (ViewStub) rootView.findViewById(R.id.view_stub);
            View view = stub.inflate();
            resultView = (ImageView) view.findViewById(R.id.result_view);
        }

        if (show) {
            resultView.setVisibility(View.VISIBLE);
            if (msgType == 0) {  // 无数据
                resultView.setImageResource(R.drawable.cba_no_data_normal);
            } else if (msgType == 1) { // 无网络
                resultView.setImageResource(R.drawable.cba_no_net_work);
            }

        } else {
            resultView.setVisibility(View.GONE);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the host to be a SearchActivity; every keyword lookup here goes through this
        // reference.
        searchActivity = (SearchActivity)activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflation and initViews happen only once per fragment instance; later calls return the
        // same view.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_attention, container, false);
            initViews();
        }

        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        this.visibleToUser = isVisibleToUser;
        if (isVisibleToUser && initialized) {
            if (adapter != null) {
                // Reloads when the list is empty or the activity's keyword is non-empty and
                // differs from the stored one. For example, stored "x" and new "y" set the keyword
                // to "y" and refresh; an empty activity keyword with rows shown does not reload.
                if (adapter.getCount() == 0
                        || (!TextUtils.isEmpty(searchActivity.getKeyword())
                        && !searchActivity.getKeyword()
                        .equals(keyword))) {
                    keyword = searchActivity.getKeyword();
                    refreshList();
                }
            }
        }

    }

}
