/*
 * Shows a paged list of comment items fetched by POST from COMMENT_ME_URL with a page parameter.
 * Pull-to-refresh resets to page 1 and the load-more footer asks for the next page; both go
 * through loadComments, and the loading flag keeps them to one request at a time. Each response is
 * parsed into the adapter, page advances only after a full page, and tapping an item routes by its
 * type to an article, a video player or a fans-review detail.
 */
package com.weldalia.basketball.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.activity.PlaySmallVideoActivity;
import cn.alsafen.liveplus.bean.CommonBean;
import cn.alsafen.liveplus.bean.CommonPageBean;
import cn.alsafen.liveplus.bean.home.ControlBean;
import cn.alsafen.liveplus.databinding.CbaActivityCommentBinding;
import cn.alsafen.liveplus.http.GsonHolder;
import cn.alsafen.liveplus.view.LoadMoreFooterHelper;

import com.weldalia.basketball.activity.BaseFragmentActivity;
import com.weldalia.basketball.activity.news.ArticleActivity;
import com.weldalia.basketball.activity.news.SwipeVideoActivity;
import com.weldalia.basketball.adapter.ObtainCommentAdapter;
import com.weldalia.basketball.api.ApiUrls;
import com.weldalia.basketball.api.BaseControlCallback;
import com.weldalia.basketball.api.HttpHelper;
import com.weldalia.basketball.bean.ObtainCommentBean;
import com.weldalia.basketball.util.PageJumper;
import com.google.gson.reflect.TypeToken;
import com.lib.common.base.ToastManager;
import com.lib.common.view.refresh.header.PtrTextDefaultHeader;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 评论我
 */
public class ObtainCommentActivity extends BaseFragmentActivity implements View.OnClickListener {
    private CbaActivityCommentBinding binding;
    /**
     * Next page to request. Refresh resets it to 1, and the response handler advances it after a
     * full page.
     */
    private int page = 1;
    private ObtainCommentAdapter adapter;
    /**
     * Stops overlapping requests. It is set before posting and cleared in onAfter.
     */
    private boolean loading = false;
    private LoadMoreFooterHelper loadMoreHelper;

    View.OnClickListener itemClickListener = this::onItemClick;

    private void onItemClick(View v) {
        ObtainCommentBean item = (ObtainCommentBean) v.getTag(R.id.tag_key);
        if (item != null) {
            // Type "1" opens an article. Type "2" opens the swipe video viewer for playType "1" or
            // the small-video player for playType "2". Type "20" opens a fans-review detail with
            // the player and message ids. Any other value, or a missing tag, does nothing.
            if ("1".equals(item.getType())) {
                Intent intent = new Intent(this, ArticleActivity.class);
                intent.putExtra("msg_id", item.getMsgId());
                startActivity(intent);
            } else if ("2".equals(item.getType())) {
                if ("1".equals(item.getPlayType())) {
                    Intent intent = new Intent(this, SwipeVideoActivity.class);
                    intent.putExtra("id", item.getMsgId());
                    intent.putExtra("type", "video");
                    startActivity(intent);
                } else if ("2".equals(item.getPlayType())) {
                    Intent intent = new Intent(this, PlaySmallVideoActivity.class);
                    intent.putExtra("id", item.getMsgId());
                    startActivity(intent);
                }
            } else if ("20".equals(item.getType())) {
                PageJumper.openFansReviewsDetail(this, item.getPlayerId(), item.getMsgId());
            }
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onRefresh() {
        // Page 1 makes the response replace the list. If a request is still running, this refresh
        // is dropped and page is left as it is.
        if (loading) {
            return;
        }
        page = 1;
        loadComments();
    }

    private void onLoadMore() {
        loadComments();
    }

    private void loadComments() {
        // Also guards load-more: a footer trigger during a running request is ignored, not queued.
        if (loading) {
            return;
        }
        loading = true;
        Map<String, String> params = HttpHelper.defaultParams();
        params.put("page", page + "");
        HttpHelper.postParams(ApiUrls.COMMENT_ME_URL, "", params, new BaseControlCallback() {
            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                // Clearing the flag here, not in the response or error handler, is what lets the
                // next request start.
                loading = false;
                binding.ptrLayout.finishRefresh();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Only shows a toast; the list, page and footer stay as they were.
                showToastRes(R.string.cba_net_error);
            }

            @Override
            public void onResponseParsed(String response, int id, ControlBean pageData) {
                super.onResponseParsed(response, id, pageData);
                // Only status 200 is parsed as a page. Any other status shows the server's message
                // instead and leaves the list and page untouched.
                if (pageData.getStatus() == 200) {
                    // The raw response is parsed again with the full generic type to reach the
                    // page size and the item list.
                    Type type = new TypeToken<CommonBean<CommonPageBean<List<ObtainCommentBean>>>>() {
                    }.getType();
                    CommonBean<CommonPageBean<List<ObtainCommentBean>>> obj = GsonHolder.getGson().fromJson(response, type);
                    // The page size comes from the response, not a local constant, so the
                    // full-page test below compares against the size the server reports.
                    int pageSize = obj.getData().getPageSize();
                    List<ObtainCommentBean> list = obj.getData().getList();
                    if (page == 1) {
                        adapter.setItems(list);
                    } else {
                        adapter.addItems(list);
                    }
                    // 如果返回行数等于请求的pageSize，认为还有更多记录
                    if (list != null && list.size() == pageSize) {
                        // For example, a pageSize of 20 with 20 items moves page from 1 to 2,
                        // while 12 items leave page at 1 and remove the footer.
                        page++;
                        loadMoreHelper.attachFooter();
                    } else {
                        loadMoreHelper.detachFooter();
                    }
                } else {
                    ToastManager.getInstance().showToastWithoutDuration(pageData.getMessage());
                }
                // Runs after every parsed response, including non-200 ones, so an empty adapter
                // shows the status view whatever the outcome.
                if (adapter != null && adapter.getCount() == 0) {
                    showStatusView(true);
                } else {
                    showStatusView(false);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CbaActivityCommentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.titleBar.setImmersive(false);
        binding.titleBar.setLeftBtnClickListener(this::onBackClick);
        binding.ptrLayout.setOnRefreshListener(this::onRefresh);
        binding.ptrLayout.setHeader(new PtrTextDefaultHeader(this));
        adapter = new ObtainCommentAdapter(this, itemClickListener);
        binding.listView.setAdapter(adapter);
        loadMoreHelper = new LoadMoreFooterHelper(this, binding.listView);
        loadMoreHelper.setLoadMoreListener(this::onLoadMore);

        // onCreate sends no request itself; startRefresh on ptrLayout is posted to run 250 ms
        // later.
        binding.ptrLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.ptrLayout.startRefresh();
            }
        }, 250);
    }

    @Override
    public void onClick(View v) {

    }
}
