/*
 * Search screen that switches between a tips panel with saved keyword history and a paged result
 * list. Submitting a keyword or tapping a history tag shows the result panel and starts a refresh.
 * The refresh listener resets to page 1 and calls searchRemote, which posts the keyword and
 * appends parsed feed items to the adapter. Load-more calls searchRemote again with the advanced
 * page counter. History is kept in memory and in one comma-joined preference string that
 * loadSearchHistory re-reads to rebuild the tags. Clearing the field, the back button and hardware
 * back return from results to tips; only back from tips finishes.
 */
package cn.alsafen.liveplus.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.alsafen.liveplus.LiveApp;
import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.bean.home.AtlasBean;
import cn.alsafen.liveplus.bean.home.CBATopSpecial;
import cn.alsafen.liveplus.bean.home.ControlBean;
import cn.alsafen.liveplus.bean.home.HeadlineBean;
import cn.alsafen.liveplus.bean.home.HomeVipVideoBean;
import cn.alsafen.liveplus.view.FlowLayout;
import cn.alsafen.liveplus.view.LoadMoreFooterHelper;

import com.weldalia.basketball.activity.BaseFragmentActivity;
import com.weldalia.basketball.activity.news.ArticleActivity;
import com.weldalia.basketball.activity.news.SwipeVideoActivity;
import com.weldalia.basketball.adapter.home.HomeFeedAdapter;
import com.weldalia.basketball.api.HttpHelper;
import com.weldalia.basketball.api.ApiUrls;
import com.weldalia.basketball.api.BaseControlCallback;
import com.weldalia.basketball.fragment.home.HomeRecommendFragment;
import com.lib.basic.PreferenceUtils;
import com.lib.basic.utils.ClickThrottle;
import com.lib.common.config.BaseApp;
import com.lib.common.view.refresh.PtrLayout;
import com.lib.common.view.refresh.header.PtrTextDefaultHeader;
import com.alriria.live.view.SearchView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONObject;

public class SearchActivity extends BaseFragmentActivity {
    /**
     * Preference key holding all history keywords joined by commas, e.g. "nba,cba".
     */
    private static final String LP_FIND_SEARCH_KEYWORDS = "lp_find_search_keywords";
    private SearchView searchView;
    private View historyLayout;
    private FlowLayout historyFlowLayout;
    private FrameLayout resultLayout;
    /**
     * In-memory copy of the history, refilled from the preference by loadSearchHistory.
     */
    private List<String> historyKeywords = new ArrayList<>();
    private PtrLayout refreshLayout;
    private HomeFeedAdapter resultAdapter;
    private ListView listView;
    private LoadMoreFooterHelper loadMoreHelper;
    /**
     * Next page to request: set to 1 on refresh and advanced only after a response with status
     * 200.
     */
    private int currentPage = 1;
    private ConstraintLayout searchTipsLayout;
    private ImageButton deleteButton;

    /**
     * Each result row carries its bean under R.id.tag_key, and the bean's class decides which
     * screen opens. A tap on a view with no tag does nothing; while offline it only shows a toast.
     */
    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            final Object tag = v.getTag(R.id.tag_key);
            if (tag == null) {
                return;
            }

            if (!BaseApp.isNetworkConnected()) {
                showToastRes(R.string.l_hint_none_net);
                return;
            }

            if (tag instanceof HomeVipVideoBean) {
                HomeVipVideoBean vipVideoBean = (HomeVipVideoBean) tag;
                Intent intent = new Intent();
                // Play type 1 opens the swipe player and 2 the small-video player; for any other
                // value the intent has no component and nothing is started.
                if (vipVideoBean.getPlayType() == 1) {
                    intent.setClass(SearchActivity.this, SwipeVideoActivity.class);
                    intent.putExtra("id", vipVideoBean.getVideoId());
                } else if (vipVideoBean.getPlayType() == 2) {
                    intent.setClass(SearchActivity.this, PlaySmallVideoActivity.class);
                    intent.putExtra("id", vipVideoBean.getVideoId());
                }
                if (intent.getComponent() != null) {
                    startActivity(intent);
                }
            } else if (tag instanceof HeadlineBean){
                HeadlineBean headlineBean = (HeadlineBean) tag;
                Intent intent = new Intent(SearchActivity.this, ArticleActivity.class);
                intent.putExtra("msg_id", headlineBean.getId());
                startActivity(intent);
            } else if (tag instanceof AtlasBean) {
                AtlasBean bean = (AtlasBean) tag;
                Intent intent = new Intent(SearchActivity.this, SwipeVideoActivity.class);
                intent.putExtra("comment_share_title", bean.getTitle());
                intent.putExtra("type", "atlas");
                // The atlas id is sent as a string, and the "atlas" type extra marks the swipe
                // player's content as an atlas.
                intent.putExtra("id", String.valueOf(bean.getAtlasId()));
                startActivity(intent);
            }else if (tag instanceof CBATopSpecial) {
                // Rapid repeated taps are dropped for album rows only.
                if (ClickThrottle.isFastClick()) {
                    return;
                }
                CBATopSpecial bean = (CBATopSpecial) tag;
                Intent intent = new Intent(SearchActivity.this, AlbumActivity.class);
                intent.putExtra("album_id", String.valueOf(bean.getId()));
                startActivity(intent);
            }
        }
    };
    private View.OnClickListener navClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == null) {
                return;
            }

            int id = v.getId();
            if (id == R.id.cancel) {
                SearchActivity.this.finish();
            } else if (id == R.id.back) {
                // Back from results returns to the tips panel; from tips it finishes.
                if (isResultShowing()) {
                    setResultVisible(true);
                } else {
                    SearchActivity.this.finish();
                }
            }
        }
    };
    private SearchView.SearchListener searchListener = new SearchView.SearchListener() {
        @Override
        public void onClear() {
            super.onClear();
            // Clearing the field while results are shown returns to the tips panel.
            if (isResultShowing()) {
                setResultVisible(true);
            }
        }

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // The search key with an empty field only shows a toast; otherwise results open, the
            // keyword joins history and the keyboard hides. Returning true marks the action as
            // handled in both cases.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!TextUtils.isEmpty(getKeyword())) {
                    showResultView();
                    addHistoryKeyword(getKeyword());
                    searchView.toggleKeyboard(false);
                } else {
                    SearchActivity.this.showToastText("请输入搜索关键词");
                }
                return true;
            }
            return super.onEditorAction(v, actionId, event);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_search);

        initViews();

        initData();
    }

    private void initViews() {
        searchView = findViewById(R.id.search_bar);
        searchView.setSearchListener(searchListener);
        findViewById(R.id.back).setOnClickListener(navClickListener);
        findViewById(R.id.cancel).setOnClickListener(navClickListener);

        // tips
        searchTipsLayout = (ConstraintLayout) findViewById(R.id.search_tips_layout);
        deleteButton = findViewById(R.id.delete_imageButton);
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the list, the tags and the stored preference together, so the next load
                // finds no history.
                if (historyKeywords != null && historyKeywords.size()>0) {
                    historyKeywords.clear();
                    if (historyFlowLayout!=null && historyFlowLayout.getChildCount()>0) {
                        historyFlowLayout.clearTags();
                    }
                    PreferenceUtils.remove(LP_FIND_SEARCH_KEYWORDS);
                    historyLayout.setVisibility(View.GONE);
                }
            }
        });
        historyFlowLayout = findViewById(R.id.history_flowLayout);
        historyLayout = findViewById(R.id.history_layout);

        resultLayout = findViewById(R.id.result_layout);
        refreshLayout = findViewById(R.id.rotate_header_list_view_frame);
        refreshLayout.setHeader(new PtrTextDefaultHeader(this));
        refreshLayout.setOnRefreshListener(new PtrLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts from page 1 and empties the adapter, so new results replace
                // the old ones instead of being appended.
                currentPage = 1;
                if (resultAdapter != null) {
                    resultAdapter.clearItems(false);
                }
                searchRemote();
            }
        });

        listView = (ListView) findViewById(R.id.list_view);
        resultAdapter = new HomeFeedAdapter(this, itemClickListener);
        listView.setAdapter(resultAdapter);

        loadMoreHelper = new LoadMoreFooterHelper(getApplicationContext(), listView);
        loadMoreHelper.getFooterView().setBackgroundColor(LiveApp.getInstance().getResources().getColor(R.color.cba_search_bg));
        // The footer requests the next page, using currentPage as left by the last successful
        // response.
        loadMoreHelper.setLoadMoreListener(new LoadMoreFooterHelper.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                searchRemote();
            }
        });

        searchView.toggleKeyboard(true);
    }

    private void initData() {
        loadSearchHistory();
    }

    private void loadSearchHistory() {
        // Existing tags and the list are cleared before re-reading, so a reload does not duplicate
        // entries.
        if (historyFlowLayout != null && historyFlowLayout.getChildCount() > 0) {
            historyFlowLayout.clearTags();
            historyKeywords.clear();
        }

        // keywords are stored as one comma-separated preference value
        String keywords = PreferenceUtils.getString(LP_FIND_SEARCH_KEYWORDS, "");
        if (!TextUtils.isEmpty(keywords)) {
            // For example "nba,cba" becomes two tags; a keyword that itself contains a comma comes
            // back as separate entries.
            String[] keywordArray = keywords.split(",");
            historyKeywords.addAll(Arrays.asList(keywordArray));
        }

        if (historyKeywords != null && historyKeywords.size() > 0) {
            historyLayout.setVisibility(View.VISIBLE);
            historyFlowLayout.replaceTags(historyKeywords, new FlowLayout.OnTagClickListener() {
                @Override
                public void onTagClick(String content) {
                    // Puts the tag text into the search field first, so searchRemote reads it
                    // through getKeyword.
                    searchView.setSearchContent(content, true);
                    showResultView();
                }
            });
        } else {
            historyLayout.setVisibility(View.GONE);
        }
    }
    private boolean isResultShowing() {
        return resultLayout.getVisibility() == View.VISIBLE;
    }

    /**
     * Passing true hides results and shows tips, and passing false shows results and hides tips.
     * Each branch acts only when the panel is in the opposite state, so repeated calls do not
     * re-run the toggle animation.
     */
    private void setResultVisible(boolean visible) {
        if (visible && isResultShowing()) {
            resultLayout.setVisibility(View.GONE);
            searchTipsLayout.setVisibility(View.VISIBLE);
            searchView.animateToggle(false);
        }
        if (!visible && resultLayout.getVisibility() == View.GONE) {
            resultLayout.setVisibility(View.VISIBLE);
            searchTipsLayout.setVisibility(View.GONE);
            searchView.animateToggle(true);
        }
    }

    private void showResultView() {
        // Switches to the result panel, starts the refresh layout and hides the keyboard.
        setResultVisible(false);
        refreshLayout.startRefresh();
        searchView.toggleKeyboard(false);
    }

    private void searchRemote() {
        String keyword = getKeyword();
        // This check also covers refresh and load-more, which reach here without checking the
        // field themselves.
        if (TextUtils.isEmpty(keyword)) {
            showToastText("请输入搜索关键词");
            return;
        }

        Map params = HttpHelper.defaultParams();
        params.put("keyword", keyword);
        params.put("page", String.valueOf(currentPage));
        // Pages hold 20 items; a shorter page is treated as the last one further down.
        params.put("pageSize", "20");

        HttpHelper.postParams(ApiUrls.SEARCH_URL, "", params, new BaseControlCallback() {
            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                SearchActivity.this.showLoading("搜索中...");
            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                // Ends the loading state and the refresh animation, then shows the no-results
                // status view if the adapter is still empty.
                SearchActivity.this.hideLoading();
                refreshLayout.finishRefresh();
                SearchActivity.this.showStatusText(resultAdapter.isEmpty(), 3, R.drawable.cba_no_data_search, "没有搜索到相关内容\n换个关键词试试？");
            }

            @Override
            public void onResponseParsed(String resString, int id, ControlBean controlBean) {
                super.onResponseParsed(resString, id, controlBean);
                try {

                    // Only status 200 parses data and advances the page; any other status leaves
                    // the items and the page unchanged.
                    if (controlBean.getStatus() == 200) {
                        SearchActivity.this.showStatusView(false);
                        JSONObject jsonObject = new JSONObject(resString);
                        JSONArray array = jsonObject.optJSONArray("data");

                        List list = new ArrayList<>();
                        int arrayLength = array.length();
                        for (int i =0; i<arrayLength; i++) {
                            JSONObject object = array.getJSONObject(i);
                            // Each entry's numeric type, passed as a string, decides how
                            // parseFeedItem builds the item.
                            list.add(HomeRecommendFragment.parseFeedItem(String.valueOf(object.optInt("type")), object.toString()));
                        }

                        resultAdapter.appendItems(list);
                        resultAdapter.notifyDataSetChanged();

                        // A short page, e.g. 7 items, sets footer status 1; a full page of 20 sets
                        // 0.
                        if (list.size() < 20) {
                            loadMoreHelper.updateStatus(1);
                        } else {
                            loadMoreHelper.updateStatus(0);
                        }

                        // An empty first page removes the footer entirely.
                        if (currentPage == 1 && list.isEmpty()) {
                            loadMoreHelper.detachFooter();
                        }
                        // Advanced after appending, so the next load-more asks for the following
                        // page.
                        currentPage++;
                    }

                } catch (Exception e) {
                }
            }
        });
    }

    @Override
    public void onRetry(int id) {
        super.onRetry(id);
        // A retry with id 1 reruns the search and shows the result view.
        if (id == 1) {
            showResultView();
        }
    }

    public String getKeyword() {
        return searchView.getSearchContent();
    }

    @Override
    public void onBackPressed() {
        // Hardware back mirrors the back button: when results are showing it first returns to
        // tips.
        if (isResultShowing()) {
            setResultVisible(true);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Adds the keyword only if it is not already in the list. With existing history it is added to
     * the list and stored; with empty history it is only stored, and the reload fills the list
     * from the preference.
     */
    private void addHistoryKeyword(String keyword) {
        if (historyKeywords.size() > 0) {
            boolean hasHistory = false;
            for (String history : historyKeywords) {
                if (history.equals(keyword)) {
                    hasHistory = true;
                    break;
                }
            }
            if (!hasHistory) {
                historyKeywords.add(keyword);
                saveKeyword(keyword);
                loadSearchHistory();
            }
        } else {
            saveKeyword(keyword);
            loadSearchHistory();
        }
    }

    /**
     * Appends to the stored string: with "nba" stored, saving "cba" writes "nba,cba"; with nothing
     * stored the keyword is written alone. It does not check for duplicates itself.
     */
    public static void saveKeyword(String keyword) {
        String keywords = PreferenceUtils.getString(LP_FIND_SEARCH_KEYWORDS, "");
        if (TextUtils.isEmpty(keywords)) {
            PreferenceUtils.putString(LP_FIND_SEARCH_KEYWORDS, keyword);
        } else {
            StringBuilder builder = new StringBuilder(keywords);
            keywords = builder.append(",").append(keyword).toString();
            PreferenceUtils.putString(LP_FIND_SEARCH_KEYWORDS, keywords);
        }
    }
}
