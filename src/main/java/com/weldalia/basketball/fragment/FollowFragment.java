/*
 * Shows a paged list of followed users for the type given to newInstance, asking for twenty rows
 * per request. page and isLoading are the shared state. A refresh resets page to 1, load-more only
 * runs when no request is in flight, and every response is compared with the page it was made for,
 * so late answers are dropped. A full page of 20 advances page and keeps the load-more footer,
 * while a shorter page ends the list. Row clicks either toggle following through UserTypeApi or
 * open the user's home page.
 */
package com.weldalia.basketball.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.bean.CommonBean;
import cn.alsafen.liveplus.bean.home.ControlBean;
import cn.alsafen.liveplus.databinding.CbaFragmentFollowBinding;
import cn.alsafen.liveplus.http.GsonHolder;
import cn.alsafen.liveplus.view.LoadMoreFooterHelper;

import com.weldalia.basketball.activity.mine.BasketballHomePageActivity;
import com.weldalia.basketball.adapter.FollowAdapter;
import com.weldalia.basketball.api.ApiUrls;
import com.weldalia.basketball.api.BaseControlCallback;
import com.weldalia.basketball.api.HttpHelper;
import com.weldalia.basketball.api.UserTypeApi;
import com.weldalia.basketball.bean.FollowBean;
import com.google.gson.reflect.TypeToken;
import com.lib.common.view.refresh.PtrLayout;
import com.lib.common.view.refresh.header.PtrTextDefaultHeader;

import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class FollowFragment extends BaseFragment implements View.OnClickListener {

    private CbaFragmentFollowBinding binding;

    private FollowAdapter adapter;
    private LoadMoreFooterHelper loadMoreHelper;
    /**
     * Set when a request starts and cleared in onAfter, which runs after both success and error.
     */
    private boolean isLoading = false;
    /**
     * The next page to request. It advances only when a full page of 20 has arrived.
     */
    private int page = 1;
    private String type;

    /**
     * The type goes into the arguments bundle and is read back in onViewCreated. A fragment
     * created any other way has null arguments at that point.
     */
    public static FollowFragment newInstance(String type) {
        FollowFragment fragment = new FollowFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Starts again from page 1 and removes the footer. Unlike onLoadMore it does not wait for a
     * running request, and the page check in the callbacks discards that older result.
     */
    private void onRefresh() {
        page = 1;
        loadMoreHelper.detachFooter();
        loadFollowList();
    }

    private void onLoadMore() {
        if (isLoading) {
            return;
        }
        loadFollowList();
    }


    public void loadFollowList() {
        Map<String, String> params = HttpHelper.defaultParams();
        params.put("type", type);
        params.put("page", "" + page);
        // Snapshot of the page this request is for, which both callbacks compare with page. For
        // example, if page 2 is loading and a refresh sets page to 1, the page-2 result arrives
        // with 2 != 1 and is ignored.
        final int requestPage = page;
        isLoading = true;
        params.put("pageSize", "20");
        HttpHelper.postParams(ApiUrls.ATTENTION_LIST_URL, "", params, new BaseControlCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (requestPage != page) {
                    return;
                }
                // An error changes the screen only when the list is still empty. Type "1" adds a
                // text message to the empty state.
                if (adapter != null && adapter.getCount() == 0) {
                    if ("1".equals(type)) {
                        updateStatusLayoutWithMessage(true, 3, com.common.R.drawable.cba_no_follows, "暂无关注");
                    } else {
                        updateStatusLayout(true, 3, com.common.R.drawable.cba_no_follows);
                    }
                }
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                isLoading = false;
                if (binding.ptrLayout != null) {
                    binding.ptrLayout.finishRefresh();
                }
            }

            @Override
            public void onResponseParsed(String response, int id, ControlBean bean) {
                super.onResponseParsed(response, id, bean);
                if (requestPage != page) {
                    return;
                }
                if (bean.getStatus() == 200) {
                    CommonBean<List<FollowBean>> info = GsonHolder.getGson().fromJson(response, new TypeToken<CommonBean<List<FollowBean>>>() {
                    }.getType());
                    List<FollowBean> followBeans = info.getData();
                    // 刷新/加载数据填充
                    if (page == 1) {
                        // Page 1 replaces all rows and later pages append to them.
                        adapter.setItems(followBeans);
                    } else {
                        adapter.addItems(followBeans);
                    }
                    // 是否含有更多
                    if (followBeans != null && (followBeans.size()) == 20) {
                        // Exactly 20 rows means more may follow, so a first page of 20 moves page
                        // to 2 and shows the footer. With 13 rows, paging stops and the footer
                        // shows the no-more-data tip, or is removed if the list is empty.
                        page++;
                        loadMoreHelper.attachFooter();
                    } else {
                        if (adapter.getCount() > 0) {
                            loadMoreHelper.applyStatus(1, getResources().getString(R.string.cba_list_no_data_tips));
                        } else {
                            loadMoreHelper.detachFooter();
                        }
                    }
                }
                // Runs for any current-page parsed response, including a non-200 status, to switch
                // between the empty state and the list.
                if (adapter != null && adapter.getCount() == 0) {
                    if ("1".equals(type)) {
                        updateStatusLayoutWithMessage(true, 3, com.common.R.drawable.cba_no_follows, "暂无关注");
                    } else {
                        updateStatusLayout(true, 3, com.common.R.drawable.cba_no_follows);
                    }

                } else {
                    updateStatusLayoutVisible(false);
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = CbaFragmentFollowBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The FollowBean is expected on the clicked view under R.id.tag_key, and a click
            // without one is ignored.
            final FollowBean data = (FollowBean) v.getTag(R.id.tag_key);
            if (data != null) {
                if (v.getId() == R.id.follow) { //"0" 未关注，"1"已关注
                    // Sends "2" when the user is currently followed and "1" otherwise. When the
                    // result is 1, the flag flips locally and the list redraws without reloading.
                    UserTypeApi.updateUserType(FollowFragment.this, new UserTypeApi.TypeCallback() {
                        @Override
                        public void onResult(int status) {
                            if (status == 1) {
                                data.setIsAttention("1".equals(data.getIsAttention()) ? "0" : "1");
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }, data.getUid(), "1".equals(data.getIsAttention()) ? "2" : "1");
                } else {
                    BasketballHomePageActivity.launch(activity, data.getUid());
                }

            }
        }
    };

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // getArguments() is non-null only when the fragment came from newInstance.
        type = getArguments().getString("type");
        // 设置列表刷新加载更多
        binding.ptrLayout.setOnRefreshListener(this::onRefresh);
        binding.ptrLayout.setHeader(new PtrTextDefaultHeader(activity));
        adapter = new FollowAdapter(activity, itemClickListener);
        binding.listView.setAdapter(adapter);
        // 添加自动加载更多
        loadMoreHelper = new LoadMoreFooterHelper(getActivity().getApplicationContext(), binding.listView);
        loadMoreHelper.setLoadMoreListener(this::onLoadMore);

        // 加载数据
        loadFollowList();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can run before the view exists, hence the binding check. Every time the fragment
        // becomes visible it starts the layout's refresh.
        if (isVisibleToUser) {
            if (binding != null) {
                PtrLayout ptrLayout = binding.ptrLayout;
                if (ptrLayout != null) {
                    ptrLayout.startRefresh();
                }
            }
        }
    }


    @Override
    public void onClick(View v) {

    }
}
