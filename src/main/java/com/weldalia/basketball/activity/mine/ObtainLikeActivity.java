/*
 * Shows a paged list of likes the user has received, fetched from FAV_ME_URL. onCreate connects
 * pull-to-refresh and a load-more footer to requestPage, then starts a refresh 250 ms later. The
 * refresh listener, loadMore and the response callback share the page and loading fields. A
 * refresh resets page to 1, each full page moves it forward, and loading blocks a second request
 * until onAfter clears it. Tapping a row reads its bean from the view tag and opens an article or
 * one of two video players.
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
import cn.alsafen.liveplus.databinding.CbaActivityLikeBinding;
import cn.alsafen.liveplus.http.GsonHolder;
import cn.alsafen.liveplus.view.LoadMoreFooterHelper;

import com.weldalia.basketball.activity.BaseFragmentActivity;
import com.weldalia.basketball.activity.news.ArticleActivity;
import com.weldalia.basketball.activity.news.SwipeVideoActivity;
import com.weldalia.basketball.adapter.LikeAdapter;
import com.weldalia.basketball.api.ApiUrls;
import com.weldalia.basketball.api.BaseControlCallback;
import com.weldalia.basketball.api.HttpHelper;
import com.weldalia.basketball.bean.ObtainLikeBean;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.lib.common.base.ToastManager;
import com.lib.common.view.refresh.PtrLayout;
import com.lib.common.view.refresh.header.PtrTextDefaultHeader;

import java.util.List;
import java.util.Map;

import okhttp3.Call;

// 获赞
public class ObtainLikeActivity extends BaseFragmentActivity implements View.OnClickListener {
    private CbaActivityLikeBinding binding;
    private LikeAdapter adapter;
    private LoadMoreFooterHelper loadMoreView;
    /**
     * Next page to request, starting at 1. It goes up only after a response whose list size equals
     * the reported page size, so a short page ends paging.
     */
    private int page = 1;
    /**
     * True while a request is in flight. requestPage sets it and the callback's onAfter clears it,
     * so refresh and load-more calls cannot overlap.
     */
    private boolean loading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CbaActivityLikeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.titleBar.setRightBtnVisible(false);
        binding.titleBar.setLeftBtnClickListener(this::onBackClick);

        binding.ptrLayout.setOnRefreshListener(new PtrLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh is ignored while a request is pending, because resetting page to 1
                // here would make that response take the page-1 branch and replace the list. The
                // pending request's onAfter still calls finishRefresh.
                if (loading) {
                    return;
                }
                page = 1;
                requestPage();
            }
        });
        binding.ptrLayout.setHeader(new PtrTextDefaultHeader(this));

        adapter = new LikeAdapter(this, itemClickListener);
        binding.listView.setAdapter(adapter);

        loadMoreView = new LoadMoreFooterHelper(this, binding.listView);
        // loadMore requests whatever page the last full response moved to; it does not change page
        // itself.
        loadMoreView.setLoadMoreListener(this::loadMore);
        // The pull-to-refresh is started 250 ms after creation; requestPage is not called directly
        // here, so the first load goes through that refresh.
        binding.ptrLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.ptrLayout.startRefresh();
            }
        }, 250);
    }

    View.OnClickListener itemClickListener = this::openMessage;

    private void openMessage(View v) {
        ObtainLikeBean data = (ObtainLikeBean) v.getTag(R.id.tag_key);
        ObtainLikeBean.MessageInfoBean info = data.getMessageInfo();
        // A row without message info has nothing to open, so the tap does nothing.
        if (info == null) {
            return;
        }

        // 跳转到新闻详情页面 ArticleActivity
        if ("1".equals(info.getType())) {
            Intent intent = new Intent(this, ArticleActivity.class);
            intent.putExtra("msg_id", info.getMsgId());
            startActivity(intent);
        }
        // 视频播放 SwipeVideoActivity playType=1  PlaySmallVideoActivity playType=2
        else if ("2".equals(info.getType())) {
            if ("1".equals(info.getPlayType())) {
                Intent intent = new Intent(this, SwipeVideoActivity.class);
                // SwipeVideoActivity gets the id plus type "video"; PlaySmallVideoActivity below
                // gets only the id.
                intent.putExtra("id", info.getMsgId());
                intent.putExtra("type", "video");
                startActivity(intent);
            } else if ("2".equals(info.getPlayType())) {
                Intent intent = new Intent(this, PlaySmallVideoActivity.class);
                intent.putExtra("id", info.getMsgId());
                startActivity(intent);
            }
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    private void loadMore() {
        requestPage();
    }

    private void requestPage() {
        if (loading) {
            return;
        }
        loading = true;
        // Posts the current page with the default parameters; the callback then merges the result
        // into the adapter.
        Map<String,String> params = HttpHelper.defaultParams();
        params.put("page", ""+page);
        HttpHelper.postParams(ApiUrls.FAV_ME_URL, "", params, new BaseControlCallback() {
            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                // onAfter runs after success or error, so loading is cleared and the refresh
                // indicator closed on every outcome.
                loading = false;
                binding.ptrLayout.finishRefresh();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                showToastRes(R.string.cba_net_error);
            }

            @Override
            public void onResponseParsed(String response, int id, ControlBean control) {
                super.onResponseParsed(response, id, control);
                if (control.getStatus() == 200) {
                    try {
                        CommonBean<CommonPageBean<List<ObtainLikeBean>>> result =
                                GsonHolder.getGson().fromJson(response, new TypeToken<CommonBean<CommonPageBean<List<ObtainLikeBean>>>>() {}.getType());
                        // pageSize is the page size the server reports; it is compared with the
                        // list size below to decide whether more pages exist.
                        int pageSize = result.getData().getPageSize();
                        List<ObtainLikeBean> list = result.getData().getList();
                        // Page 1 replaces the adapter contents, as on refresh; later pages append.
                        if (page == 1) {
                            adapter.setItems(list);
                        } else {
                            adapter.addItems(list);
                        }
                        // Example: with pageSize 20, a 20-item list moves page from 1 to 2 and
                        // keeps the footer. A 7-item or null list removes the footer and ends
                        // paging.
                        if (list != null && list.size() == pageSize) {
                            page++;
                            loadMoreView.attachFooter();
                        } else {
                            loadMoreView.detachFooter();
                        }
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastManager.getInstance().showToastWithoutDuration(control.getMessage());
                }
                // This runs for both success and non-200 statuses: the empty-state view shows
                // whenever the adapter holds no items.
                if (adapter != null&&adapter.getCount()==0) {
                    showStatusView(true);
                }else {
                    showStatusView(false);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
    }
}
