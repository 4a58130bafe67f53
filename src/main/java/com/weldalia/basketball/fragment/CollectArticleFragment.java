/*
 * Shows a paged list of collected articles with pull-to-refresh and a load-more footer.
 * onViewCreated wires the refresh layout, the adapter and the footer helper, then requests the
 * first page. Refresh and load-more both go through loadPage and share the page and loading
 * fields; refreshData resets page to 1 first. The request callback sets loading in onBefore and
 * clears it in onAfter. On status 200 it replaces or appends the adapter items and advances page
 * only after a full page. Tapping a row opens ArticleActivity for that article.
 */
package com.weldalia.basketball.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.bean.CommonBean;
import cn.alsafen.liveplus.bean.home.ControlBean;
import cn.alsafen.liveplus.bean.home.HeadlineBean;
import cn.alsafen.liveplus.databinding.CbaFragmentCollectBinding;
import cn.alsafen.liveplus.http.GsonHolder;
import cn.alsafen.liveplus.view.LoadMoreFooterHelper;

import com.weldalia.basketball.activity.news.ArticleActivity;
import com.weldalia.basketball.adapter.HomeVideoListAdapter2;
import com.weldalia.basketball.api.ApiUrls;
import com.weldalia.basketball.api.BaseControlCallback;
import com.weldalia.basketball.api.HttpHelper;
import com.google.gson.reflect.TypeToken;
import com.lib.common.view.refresh.header.PtrTextDefaultHeader;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;

public class CollectArticleFragment extends BaseFragment {
    /**
     * loading blocks overlapping requests; page is the next page number to request, starting at 1.
     */
    private boolean loading = false;
    private int page = 1;

    private HomeVideoListAdapter2 adapter;
    private LoadMoreFooterHelper loadMoreHelper;

    private CbaFragmentCollectBinding binding;

    public static CollectArticleFragment newInstance() {
        CollectArticleFragment fragment = new CollectArticleFragment();
        Bundle args = new Bundle();
        // Arguments are an empty Bundle; the fragment reads none.
        fragment.setArguments(args);
        return fragment;
    }

    View.OnClickListener itemClickListener = v -> {
        onItemClick(v);
    };

    private void onItemClick(View v) {
        // Clicks on views whose R.id.tag_key tag is not a HeadlineBean are ignored.
        if (v.getTag(R.id.tag_key) instanceof HeadlineBean) {
            HeadlineBean bean = (HeadlineBean) v.getTag(R.id.tag_key);
            Intent intent = new Intent(activity, ArticleActivity.class);
            // ArticleActivity receives the article id under the "msg_id" key.
            intent.putExtra("msg_id", bean.getId());
            startActivity(intent);
        }
    }

    private void refreshData() {
        // Back to page 1 so the response replaces the list instead of appending, and the footer is
        // detached until a full page comes back.
        page = 1;
        loadMoreHelper.detachFooter();
        loadPage();
    }

    private void loadMore() {
        loadPage();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = CbaFragmentCollectBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.ptrLayout.setOnRefreshListener(() -> {
            refreshData();
        });
        binding.ptrLayout.setHeader(new PtrTextDefaultHeader(activity));

        adapter = new HomeVideoListAdapter2(activity, itemClickListener);
        binding.listView.setAdapter(adapter);

        // The footer helper is built with the application context and calls loadMore when
        // triggered.
        loadMoreHelper = new LoadMoreFooterHelper(getActivity().getApplicationContext(), binding.listView);
        loadMoreHelper.setLoadMoreListener(() -> {
            loadMore();
        });

        loadPage();
    }

    public void loadPage() {
        // A call made while a request is between onBefore and onAfter is dropped, not queued.
        if (loading) {
            return;
        }

        Map<String, String> params = HttpHelper.defaultParams();
        params.put("page", "" + page);
        // This page size must match the 20 checked in onResponseParsed, which is how a full page
        // is detected.
        params.put("pageSize", "20");

        HttpHelper.postParams(ApiUrls.COLLECT_ARTICLE_LIST_URL, "",
                params,
                new BaseControlCallback() {
                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        loading = false;
                        // Ends the pull-to-refresh indicator after every request, whether it
                        // succeeded or failed.
                        if (binding.ptrLayout != null) {
                            binding.ptrLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                        loading = true;
                    }

                    @Override
                    public void onResponseParsed(String content, int id, ControlBean controlBean) {
                        super.onResponseParsed(content, id, controlBean);
                        // Items change only for status 200; for any other status the list stays as
                        // it was and only the empty-state check below runs.
                        if (controlBean.getStatus() == 200) {
                            List<HeadlineBean> list;
                            Type type = new TypeToken<CommonBean<List<HeadlineBean>>>() {
                            }.getType();
                            CommonBean<List<HeadlineBean>> result = GsonHolder.getGson().fromJson(content, type);
                            list = result.getData();
                            if (page == 1) {
                                adapter.setItems(list);
                            } else {
                                adapter.appendItems(list);
                            }
                            // 满页时才可能还有下一页
                            if (list != null && list.size() == 20) {
                                page++;
                                loadMoreHelper.attachFooter();
                            } else {
                                loadMoreHelper.detachFooter();
                            }
                        }
                        // The status layout is shown when the adapter holds no rows after this
                        // response, whether from an empty result or a non-200 status on an empty
                        // list.
                        if (adapter != null && adapter.getCount() == 0) {
                            updateStatusLayoutVisible(true);
                        } else {
                            updateStatusLayoutVisible(false);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On failure the status layout is shown only if there are no rows or no
                        // adapter, so rows that were already loaded stay on screen.
                        updateStatusLayoutVisible(adapter == null || adapter.getCount() == 0);
                    }

                });
    }
}
