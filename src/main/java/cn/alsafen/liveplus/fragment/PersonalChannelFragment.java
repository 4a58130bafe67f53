/*
 * Shows one user's feed as a paged list fetched from the user feed endpoint, using the uid and
 * status passed in through newInstance, with pull-to-refresh and a load-more footer. onCreateView
 * reads the arguments, and onViewCreated then builds the adapter and footer that loadPage fills.
 * The shared page counter drives which page is fetched. Tapping a row opens a video, article or
 * atlas screen. The three-dot menu leads through two bottom dialogs to a delete request, whose
 * answer in onResult removes the row recorded in clickedPosition.
 */
package cn.alsafen.liveplus.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.Nullable;

import cn.alsafen.liveplus.LiveApp;
import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.activity.PlaySmallVideoActivity;
import cn.alsafen.liveplus.adapter.HomeAttenAdapter;
import cn.alsafen.liveplus.bean.AtlasVideoBean;
import cn.alsafen.liveplus.bean.CBAUserInfo;
import cn.alsafen.liveplus.bean.FindAttentionBean;
import cn.alsafen.liveplus.bean.SmallVideoBean;
import cn.alsafen.liveplus.bean.home.AtlasBean;
import cn.alsafen.liveplus.bean.home.ControlBean;
import cn.alsafen.liveplus.bean.home.HeadlineBean;
import cn.alsafen.liveplus.bean.home.HomeVipVideoBean;
import cn.alsafen.liveplus.util.ContentDeleteHelper;
import cn.alsafen.liveplus.view.dialog.LGravity;
import cn.alsafen.liveplus.view.dialog.DeleteDialog;
import cn.alsafen.liveplus.view.LoadMoreFooterHelper;

import com.weldalia.basketball.activity.news.ArticleActivity;
import com.weldalia.basketball.activity.news.SwipeVideoActivity;
import com.weldalia.basketball.api.ApiUrls;
import com.weldalia.basketball.api.HttpHelper;
import com.weldalia.basketball.api.BaseControlCallback;
import com.weldalia.basketball.fragment.home.BaseContainerFragment;
import com.weldalia.basketball.fragment.home.HomeRecommendFragment;
import com.lib.common.config.BaseApp;
import com.lib.common.view.refresh.PtrLayout;
import com.lib.common.view.refresh.header.PtrTextDefaultHeader;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 个人频道
 */
public class PersonalChannelFragment extends BaseContainerFragment implements ContentDeleteHelper.DeleteCallback {
    private ListView listView;
    private PtrLayout refreshLayout;
    private LoadMoreFooterHelper loadMoreHelper;
    private HomeAttenAdapter adapter;

    private View rootView;
    private static final int PAGE_SIZE = 10;
    private String uid;
    /**
     * Kept as text; when empty, no adapter or footer is built and loadPage stops before any
     * request.
     */
    private String status;
    private CBAUserInfo userInfo;
    /**
     * Next page to request; refresh sets it back to 1, and only a successfully parsed status-200
     * response advances it.
     */
    private int page = 1;
    /**
     * Holds the first dialog, built by showConfirmDialog; confirmDialog below holds the second
     * one, built by showDeleteDialog.
     */
    private DeleteDialog deleteDialog;
    private DeleteDialog confirmDialog;
    /**
     * Row index saved when the second dialog opens, so onResult knows which row to drop once the
     * server confirms.
     */
    private int clickedPosition;

    /**
     * Offline, this shows status code 1 instead of loading. Online, it starts a refresh after 400
     * ms, but only while the page is visible and empty, so coming back to a filled tab does not
     * reload it.
     */
    private void autoRefresh() {

        if (refreshLayout == null) {
            return;
        }
        if (!BaseApp.isNetworkConnected()) {
            updateStatusLayoutCode(adapter.isEmpty(), 1);
        } else {
            if (isUserVisible() && adapter.isEmpty()) {
                refreshLayout.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        refreshLayout.startRefresh();
                    }

                }, 400);
            }
        }
    }

    /**
     * @param uid    用户id
     * @param status 状态
     */
    public static PersonalChannelFragment newInstance(String uid, int status) {
        // The int status is stored as a string (3 becomes "3"); onCreateView reads both values
        // back from these arguments.
        PersonalChannelFragment fragment = new PersonalChannelFragment();
        Bundle bundle = new Bundle();
        bundle.putString("uid", uid);
        bundle.putString("status", String.valueOf(status));
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void onStatusClick(View view) {
        super.onStatusClick(view);
        // Retrying from the status layout loads the current page value without resetting it.
        loadPage();
    }

    /**
     * 加载数据
     */
    private void loadPage() {
        // A missing network only stops the load when nothing is shown yet; with rows already
        // present the request still goes ahead.
        if (!BaseApp.isNetworkConnected() && adapter.isEmpty()) {
            showToastResource(R.string.l_hint_none_net);
            refreshLayout.finishRefresh();
            return;
        }
        if (TextUtils.isEmpty(status)) {
            updateStatusLayoutCode(adapter.isEmpty(), 0);
            refreshLayout.finishRefresh();
            return;
        }
        Map<String, String> params = HttpHelper.defaultParams();
        // Page numbers start at 1 and come from the shared counter, so refresh and load-more share
        // this one request path.
        params.put("page", String.valueOf(page));
        params.put("uid", uid);
        params.put("status", status);
        params.put("pageSize", String.valueOf(PAGE_SIZE));
        HttpHelper.getWithParamsCallback(ApiUrls.USER_FEED_LIST_URL, null, params, new BaseControlCallback() {
            @Override
            public void onAfter(int enumStatus) {
                super.onAfter(enumStatus);
                // Stops the spinner and picks the status layout from whether any rows exist, so a
                // failed first load still shows the empty state.
                refreshLayout.finishRefresh();
                updateStatusLayoutCode(adapter.isEmpty(), 0);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                updateStatusLayoutCode(adapter.isEmpty(), 0);
            }

            @Override
            public void onResponseParsed(String response, int id, ControlBean controlBean) {
                super.onResponseParsed(response, id, controlBean);

                try {
                    // A non-200 status leaves the rows and page untouched, so the next load-more
                    // asks for the same page again.
                    if (controlBean.getStatus() != 200) {
                        return;
                    }
                    updateStatusLayoutVisible(false);
                    JSONObject json = new JSONObject(response);
                    JSONArray arr = json.optJSONArray("data");
                    List<Object> data = new ArrayList<>();
                    int length = arr.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject item = arr.getJSONObject(i);
                        // Each item's numeric type is turned into text and handed, with the item's
                        // raw JSON, to HomeRecommendFragment.parseFeedItem. The bean it returns is
                        // what the adapter draws and what clickListener later inspects.
                        data.add(HomeRecommendFragment.parseFeedItem(String.valueOf(item.optInt("type")), item.toString()));
                    }
                    adapter.appendItems(data);
                    adapter.notifyDataSetChanged();
                    // A short page marks the end. For example, 7 items on page 3 remove the
                    // footer, while exactly 10 keep it and page becomes 4.
                    if (data.size() < PAGE_SIZE) {
                        loadMoreHelper.detachFooter();
                    } else {
                        loadMoreHelper.attachFooter();
                    }
                    page++;
                } catch (Exception ignored) {
                    updateStatusLayoutCode(adapter.isEmpty(), 0);
                }
            }
        });
    }


    /**
     * Shared by every row through the adapter; rows carry their bean under R.id.tag_key, and the
     * menu view also carries the row position as its plain tag.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            Object tagObj = v.getTag(R.id.tag_key);
            if (tagObj == null) {
                return;
            }
            // Offline, nothing opens, not even the menu dialogs.
            if (!BaseApp.isNetworkConnected()) {
                showToastResource(R.string.l_hint_none_net);
                return;
            }
            // The menu is checked first because the menu view carries the same bean tag as its row
            // and would otherwise open the detail screen.
            if (handleMenuClick(v)) {
                return;
            }
            if (tagObj instanceof HomeVipVideoBean) {
                HomeVipVideoBean bean = (HomeVipVideoBean) tagObj;
                Intent intent = new Intent();
                // Play type 1 opens the swipe player and 2 the small-video player; any other value
                // leaves the intent without a component, so the check below starts nothing.
                if (bean.getPlayType() == 1) {
                    intent.setClass(activity, SwipeVideoActivity.class);
                    intent.putExtra("id", bean.getVideoId());
                } else if (bean.getPlayType() == 2) {
                    intent.setClass(activity, PlaySmallVideoActivity.class);
                    intent.putExtra("id", bean.getVideoId());
                }
                if (intent.getComponent() != null) {
                    startActivity(intent);
                }
            } else if (tagObj instanceof HeadlineBean) { //文章
                HeadlineBean bean = (HeadlineBean) tagObj;
                Intent intent = new Intent(activity, ArticleActivity.class);
                intent.putExtra("msg_id", bean.getId());
                startActivity(intent);
            } else if (tagObj instanceof AtlasBean) {//图集
                AtlasBean bean = (AtlasBean) tagObj;
                // An atlas opens the same swipe screen as a type-1 video, told apart by the
                // "atlas" type extra, with its id passed as text.
                Intent intent = new Intent(activity, SwipeVideoActivity.class);
                intent.putExtra("comment_share_title", bean.getTitle());
                intent.putExtra("type", "atlas");
                intent.putExtra("id", String.valueOf(bean.getAtlasId()));
                startActivity(intent);
            }
        }

        /**
         * 被点击的view是否是三个点
         * @param v view
         */
        private boolean handleMenuClick(View v) {
            if (v == null) {
                return false;
            }
            //点击是否是三个点
            if (v.getId() == R.id.pub_menu) {
                // The plain tag is expected to hold the row's Integer position, set by the adapter
                // next to the bean.
                int position = (int) v.getTag();
                Object tag = v.getTag(R.id.tag_key);
                String contentId = "";
                String contentType = "";
                String titleContent = "";
                if (tag instanceof AtlasBean) {
                    AtlasBean bean = (AtlasBean) tag;
                    contentId = bean.getContentId();
                    contentType = bean.getType();
                    titleContent = bean.getTitle();
                } else if (tag instanceof HeadlineBean) {//文章
                    HeadlineBean bean = (HeadlineBean) tag;
                    contentId = bean.getContentId();
                    contentType = bean.getType();
                    titleContent = bean.getTitle();
                } else if (tag instanceof SmallVideoBean) {//视频小视频
                    SmallVideoBean bean = (SmallVideoBean) tag;

                    contentId = bean.getContentId();
                    contentType = bean.getType();
                    titleContent = bean.getTitle();
                } else if (tag instanceof AtlasVideoBean) {//图集视频
                    AtlasVideoBean bean = (AtlasVideoBean) tag;
                    contentId = bean.getContentId();
                    // The type and title are joined with an empty string so they become text
                    // whatever getType and getTitle return.
                    contentType = bean.getType() + "";
                    titleContent = bean.getTitle() + "";
                }
                // Without both an id and a type, the click is consumed but no dialog opens.
                if (TextUtils.isEmpty(contentId) || TextUtils.isEmpty(contentType)) {
                    return true;
                }
                // Opens the first dialog; confirming it opens the second, and confirming that
                // sends the delete.
                showConfirmDialog(titleContent, contentId, contentType, position);
                return true;
            }
            return false;
        }
    };


    /**
     * 删除内容请求
     *
     * @param success true 删除成功
     * @param msg     提示
     */
    @Override
    public void onResult(boolean success, String msg) {
        // Passed to ContentDeleteHelper.deleteContent as the callback; any message is shown
        // whether the delete worked or not.
        onLoadingStarted();
        if (!TextUtils.isEmpty(msg)) {
            showToastMessage(msg);
        }
        if (!success) {
            return;
        }

        // Bounds check on the saved index: if a refresh shrank the list while the dialog was open,
        // no row is removed.
        if (adapter != null && adapter.getItems() != null
                && adapter.getItems().size() > clickedPosition) {
            adapter.removeItemAt(clickedPosition);
            adapter.notifyDataSetChanged();
            if (adapter.isEmpty()) {
                // Removing the last row switches to the empty-state layout.
                updateStatusLayoutCode(true, 0);
            }
        }

    }

    @Override
    public View getScrollableView() {
        return listView;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {

        // Arguments are read on every view creation, so the fragment expects to have been built by
        // newInstance.
        uid = getArguments().getString("uid");
        status = getArguments().getString("status");

        // The inflated view is kept and reused when the fragment returns, but onViewCreated runs
        // again on it and builds a new adapter and listeners.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.lp_article_listview, container, false);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshLayout = (PtrLayout) view.findViewById(R.id.ptrlayout);
        refreshLayout.setHeader(new PtrTextDefaultHeader(activity));
        refreshLayout.setOnRefreshListener(new PtrLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh starts over: the page goes back to 1 and the rows are cleared before
                // page 1 is requested.
                page = 1;
                if (adapter != null)
                    adapter.clearItems(false);
                loadPage();
            }
        });

        listView = (ListView) view.findViewById(R.id.dynamic_lv);
        // Without a status only the empty state is shown; adapter stays null, which
        // setUserVisibleHint checks before calling autoRefresh.
        if (TextUtils.isEmpty(status)) {
            updateStatusLayoutCode(true, 0);
        } else {
            userInfo = LiveApp.getInstance().getUserInfo();
            loadMoreHelper = new LoadMoreFooterHelper(getActivity(), listView);
            adapter = new HomeAttenAdapter(0, activity, clickListener);
            listView.setAdapter(adapter);
            loadMoreHelper.setLoadMoreListener(new LoadMoreFooterHelper.OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    loadPage();
                }
            });

            autoRefresh();
        }


    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility can change before the view or adapter exists; it is skipped then, and
        // onViewCreated calls autoRefresh itself.
        if (rootView == null || adapter == null) {
            return;
        }

        autoRefresh();

    }

    @Override
    public void onFindAttention(final String title, FindAttentionBean btn) {
    }

    private void showDeleteDialog(final String contentId, final String contentType, int position) {
        // The position is saved here, at the second step, just before the delete can be sent.
        clickedPosition = position;
        confirmDialog = (DeleteDialog) new DeleteDialog.DeleteBuilder(activity)
                .setListener(new DeleteDialog.DeleteClickListener() {
                    @Override
                    public void onButtonClick(int clickType) {
                        // Click type 0 is the confirm button. onStatusShown runs before the
                        // request, and the dialog closes while onResult waits for the answer.
                        if (clickType == 0) {
                            onStatusShown();
                            ContentDeleteHelper.deleteContent(contentId, contentType, PersonalChannelFragment.this);
                            if (confirmDialog != null)
                                confirmDialog.dismiss();
                        }
                    }
                })
                .setTitle("确认删除此条内容吗")
                .setType(1)
                .setCancelable(true)
                .setGravity(LGravity.BOTTOM)
                .create();
        if (!confirmDialog.isShowing()) {
            confirmDialog.show();
        }
    }

    /**
     * First step of deleting: a type-0 bottom dialog titled with the content's own title. Its
     * confirm button hands over to showDeleteDialog and closes itself.
     */
    private void showConfirmDialog(String title, final String contentId, final String contentType, int position) {
        deleteDialog = (DeleteDialog) new DeleteDialog.DeleteBuilder(activity)
                .setListener(new DeleteDialog.DeleteClickListener() {
                    @Override
                    public void onButtonClick(int clickType) {
                        if (clickType == 0) {
                            showDeleteDialog(contentId, contentType, position);
                            if (deleteDialog != null)
                                deleteDialog.dismiss();
                        }
                    }
                })
                .setTitle(title)
                .setType(0)
                .setCancelable(true)
                .setGravity(LGravity.BOTTOM)
                .create();
        if (!deleteDialog.isShowing()) {
            deleteDialog.show();
        }
    }

}
