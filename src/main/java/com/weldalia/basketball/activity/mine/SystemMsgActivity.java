/*
 * Shows a paged list of system messages loaded from the server, with pull-to-refresh and
 * load-more. The page field holds the next page to request: a refresh resets it to 1, each
 * accepted response raises it by one, and load-more requests whatever it holds. The messages list
 * is handed to the adapter, so responses change it in place and then notify the adapter. Tapping a
 * message opens a web page built from the configured base URL and the message id, and marks that
 * item read locally.
 */
package com.weldalia.basketball.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.alsafen.liveplus.LiveApp;
import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.activity.WebFragmentActivity;
import cn.alsafen.liveplus.bean.home.ControlBean;
import cn.alsafen.liveplus.databinding.CbaActivitySystemMsgBinding;
import cn.alsafen.liveplus.http.GsonHolder;

import com.weldalia.basketball.activity.BaseFragmentActivity;
import com.weldalia.basketball.adapter.SystemMsgNewAdapter;
import com.weldalia.basketball.api.ApiUrls;
import com.weldalia.basketball.api.BaseControlCallback;
import com.weldalia.basketball.api.HttpHelper;
import com.weldalia.basketball.bean.ConfigBean;
import com.weldalia.basketball.bean.SystemMsgBean;
import com.weldalia.basketball.view.LoadingMoreFooter;
import com.weldalia.basketball.view.recyclerview.BaseAdapter;
import com.google.gson.reflect.TypeToken;
import com.lib.common.view.refresh.PtrLayout;
import com.lib.common.view.refresh.header.PtrTextDefaultHeader;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import config.ConfigManager;

public class SystemMsgActivity extends BaseFragmentActivity implements
        View.OnClickListener, BaseAdapter.OnItemClickListener,
        BaseAdapter.OnItemChildClickListener,
        BaseAdapter.OnLoadMoreListener {
    /**
     * Shared with the adapter through its constructor; page 1 replaces its contents and later
     * pages append to it.
     */
    private List<SystemMsgBean> messages = new ArrayList<>();
    private SystemMsgNewAdapter adapter;

    /**
     * The next page to request, starting at 1; it is raised only after a page is parsed and shown.
     */
    private int page = 1;
    private CbaActivitySystemMsgBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CbaActivitySystemMsgBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.titleBar.setRightBtnVisible(false);
        binding.titleBar.setLeftBtnClickListener(this::onBackClick);

        binding.ptrLayout.setOnRefreshListener(new PtrLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // The page is reset before loading so the response for page 1 clears the list, and
                // resetLoadMore lets the footer load again after an earlier loadMoreEnd.
                page = 1;
                loadPage(page);
                adapter.resetLoadMore();
            }
        });

        binding.ptrLayout.setHeader(new PtrTextDefaultHeader(this));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.cba_msg_recycle_divider));

        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(divider);

        adapter = new SystemMsgNewAdapter(R.layout.cba_system_msg_item, messages);
        binding.recyclerView.setAdapter(adapter);
        adapter.setLoadMoreView(new LoadingMoreFooter());
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnLoadMoreListener(this, binding.recyclerView);
        binding.likeLayout.setOnClickListener(this);
        binding.commentLayout.setOnClickListener(this);

        // Starts the first refresh 250 ms after creation; that refresh drives the first load
        // through onRefresh.
        binding.ptrLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.ptrLayout.startRefresh();
            }
        }, 250L);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.like_layout:
                launchActivity(ObtainLikeActivity.class);
                break;
            case R.id.comment_layout:
                launchActivity(ObtainCommentActivity.class);
                break;
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * 请求服务器，加载系统消息内容
     *
     * @param page 页码
     */
    public void loadPage(final int page) {
        Map<String, String> params = HttpHelper.defaultParams();
        params.put("page", page + "");
        HttpHelper.getWithParamsCallback(ApiUrls.MESSAGE_LIST_URL, "", params, new BaseControlCallback(){
            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                // onAfter runs for both outcomes, so the loading dialog is dismissed whether the
                // request succeeds or fails.
                dismissLoadingDialog();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                showToastText(LiveApp.getInstance().getString(R.string.cba_net_error));
                // A failed first page ends the pull-to-refresh animation; a failed later page
                // releases the load-more footer so it can be retried.
                if (page == 1) {
                    binding.ptrLayout.finishRefresh();
                } else {
                    adapter.loadMoreComplete();
                }
            }

            @Override
            public void onResponseParsed(String response, int id, ControlBean controlBean) {
                // Drops stale responses: if a load for page 3 is still pending when a refresh sets
                // page back to 1, its response arrives with 3 != 1 and is ignored.
                if (page != SystemMsgActivity.this.page) {
                    return;
                }
                try {
                    JSONObject json = new JSONObject(response);
                    if (controlBean.getStatus() == 200) {
                        JSONObject object = json.optJSONObject("data");
                        if (object != null) {
                            int pageCount = object.getInt("pageCount");
                            object.getInt("totalCount");
                            List<SystemMsgBean> items = GsonHolder.getGson()
                                    .fromJson(object.getJSONArray("list").toString(),
                                            new TypeToken<List<SystemMsgBean>>() {
                                            }.getType());
                            // 首页加载，清空集合
                            if (SystemMsgActivity.this.page == 1) {
                                messages.clear();
                                if (items == null || items.size() == 0) {
                                    showStatusView(true);
                                } else {
                                    showStatusView(false);
                                }
                            }
                            messages.addAll(items);
                            adapter.notifyDataSetChanged();
                            // The end is reached when the loaded page reaches pageCount, e.g. with
                            // pageCount 3 the footer shows the no-more text after page 3.
                            if (SystemMsgActivity.this.page >= pageCount) {
                                adapter.loadMoreEnd("没有更多消息了～");
                            } else {
                                adapter.loadMoreComplete();
                            }
                            binding.ptrLayout.finishRefresh();
                            // After page 1 is shown the field becomes 2, so the next load-more
                            // request asks for page 2.
                            SystemMsgActivity.this.page++;
                        }
                    } else {
                        // A status other than 200 shows the server's message and leaves the page,
                        // list and footer unchanged.
                        showToastText(controlBean.getMessage());
                    }
                } catch (JSONException e) {
                    // A body that is not valid JSON or lacks the expected keys is rethrown wrapped
                    // in a RuntimeException.
                    throw new RuntimeException(e);
                }
            }
        });
    }

    @Override
    public void onItemClick(BaseAdapter baseAdapter, View v, int position) {
        // Positions past the list, such as the load-more footer, are ignored.
        if (position < messages.size()) {
            SystemMsgBean item = messages.get(position);
            ConfigBean.WebBean webBean = ConfigManager.getInstance().getWebBean();
            // Without the web config or an item there is nothing to open, so the tap is ignored.
            if (webBean == null || item == null) {
                return;
            }
            Intent intent = new Intent(this, WebFragmentActivity.class);
            intent.putExtra("title", "");
            // The title bar is shown only when the config's flag is exactly "1".
            intent.putExtra("show_title_bar", "1".equals(webBean.getIsTitleBar()));
            // The target URL is the configured base URL with the message id appended directly,
            // with no separator added.
            intent.putExtra("url", webBean.getUrl() + item.getMessageId());
            intent.putExtra("jsEnable", true);
            intent.putExtra("jsInterfaceSupport", true);
            startActivity(intent);
            // The item is marked read only in the local list and redrawn; this code sends nothing
            // to the server.
            item.setIsRead("1");
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onItemChildClick(BaseAdapter adapter, View view, int position) {

    }

    /**
     * Asks for the page held in the field, which is the one after the last page shown.
     */
    @Override
    public void onLoadMoreRequested() {
        loadPage(page);
    }
}
