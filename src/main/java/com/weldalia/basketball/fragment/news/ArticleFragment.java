/*
 * Shows a news article and its comment thread in one ListView, with a header for the title and
 * author and a bottom input bar for comment, share, praise and collect. onViewCreated sets up the
 * list and starts two requests that can finish in either order: loadArticle parses the article
 * body into items, adds a label row and then pages comments in after it, while loadArticleExtra
 * fills the author, date, follow button and counters. The shared items list and commentStartIndex
 * keep article blocks, the label, comments and the empty-comment placeholder in that order.
 * Praise, collect and follow change articleExtra and its views only after a successful response.
 * The listener registered in onViewCreated is unregistered in onDestroyView.
 */
package com.weldalia.basketball.fragment.news;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.alsafen.liveplus.AppConstants;
import cn.alsafen.liveplus.LiveApp;
import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.bean.ArticleBean;
import cn.alsafen.liveplus.bean.FindArticleBean;
import cn.alsafen.liveplus.bean.FindArticleOtherBean;
import cn.alsafen.liveplus.bean.NewAdBean;
import cn.alsafen.liveplus.bean.home.ControlBean;
import cn.alsafen.liveplus.http.FollowApi;
import cn.alsafen.liveplus.http.GsonHolder;
import cn.alsafen.liveplus.http.LikeApi;
import cn.alsafen.liveplus.http.ShareManager;
import cn.alsafen.liveplus.http.VideoCollectApi;
import cn.alsafen.liveplus.util.AdReporter;
import cn.alsafen.liveplus.util.ShareHelper;
import cn.alsafen.liveplus.util.Logger;
import cn.alsafen.liveplus.util.ViewUtils;
import cn.alsafen.liveplus.view.AvatarImageView;
import cn.alsafen.liveplus.view.FakeInputView;
import cn.alsafen.liveplus.view.InteractionMenu;
import cn.alsafen.liveplus.view.dialog.LGravity;
import cn.alsafen.liveplus.view.dialog.ShareSelectDialog;
import cn.alsafen.liveplus.view.input.InputLayoutParent;
import cn.alsafen.liveplus.view.LoadMoreFooterHelper;

import com.android.volley.toolbox.ImageLoader;
import com.weldalia.basketball.activity.BaseFragmentActivity;
import com.weldalia.basketball.activity.imagescale.ImageScaleActivity;
import com.weldalia.basketball.activity.mine.BasketballHomePageActivity;
import com.weldalia.basketball.activity.news.ArticleActivity;
import com.weldalia.basketball.activity.news.SwipeVideoActivity;
import com.weldalia.basketball.adapter.news.ArticleListAdapter;
import com.weldalia.basketball.api.ApiActionCallback;
import com.weldalia.basketball.api.ApiUrls;
import com.weldalia.basketball.api.BaseControlCallback;
import com.weldalia.basketball.api.BehaviorReporter;
import com.weldalia.basketball.api.CommentApi;
import com.weldalia.basketball.api.HttpHelper;
import com.weldalia.basketball.bean.comment.CommentEmptyBean;
import com.weldalia.basketball.bean.comment.CommentLabelBean;
import com.weldalia.basketball.bean.comment.CommentNewBean;
import com.weldalia.basketball.fragment.CommentBaseFragment;
import com.weldalia.basketball.util.MessageReadReporter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lib.basic.PreferenceUtils;
import com.lib.basic.utils.DeviceUtils;
import com.lib.common.config.BaseApp;
import com.lib.sdk.bean.ShareBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import share.ShareCallback;

import login.LoginLogUtil;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ArticleFragment extends CommentBaseFragment implements View.OnClickListener, LoadMoreFooterHelper.OnLoadMoreListener {
    private View rootView;
    private View headerView;
    private TextView titleView;
    private FindArticleBean article;
    private FindArticleOtherBean articleExtra;
    private ListView listView;
    private FrameLayout followParent;
    private AvatarImageView avatarView;
    private TextView nicknameView;
    private TextView dateView;
    private ArticleListAdapter adapter;
    private LoadMoreFooterHelper loadMoreController;
    /**
     * Article id used by every request here; it can be replaced later by reloadFromIntent.
     */
    public String msgId;
    /**
     * Row index supplied by the opener, returned in the praise result so that screen knows which
     * row changed.
     */
    private int operationPosition;
    /**
     * Set from arguments; selectOperationItem jumps to the comment label only when it is 1, then
     * resets it to 0 so the jump happens once.
     */
    private int operationOpe;

    private boolean loading = false;
    /**
     * Holds the article blocks first, then one CommentLabelBean, then comments or the empty
     * placeholder; this order is what commentStartIndex depends on.
     */
    private List items = new ArrayList();
    /**
     * Next comment page to request; loadArticle resets it to 1 and each non-empty page moves it
     * forward by one.
     */
    private int page = 1;

    /**
     * Index in items where comments begin, one past the label row; loadArticle sets it, and
     * paging, posting and scrolling all use it.
     */
    private int commentStartIndex;

    /**
     * Kept so notifyCommentSent can find and remove the placeholder once a real comment is posted.
     */
    private CommentEmptyBean emptyBean;

    /**
     * onCreateView reads back msg_id, operation_position and operation_ope, so the fragment needs
     * these arguments set as shown here.
     */
    public static ArticleFragment newInstance(String ref, String refPage, String msgId, int operationPosition, int operationOpe) {
        ArticleFragment f = new ArticleFragment();
        Bundle b = new Bundle();
        b.putString("page_source", ref);
        b.putString("belong_block", refPage);
        b.putString("msg_id", msgId);
        b.putInt("operation_position", operationPosition);
        b.putInt("operation_ope", operationOpe);
        f.setArguments(b);
        return f;
    }

    private void initHeader() {
        headerView = LayoutInflater.from(activity).inflate(R.layout.find_article_head_layout, listView, false);
        titleView = (TextView) headerView.findViewById(R.id.title_textView);
        // Title size follows the saved text-size choice: 0 gives 21sp, 1 (also the default when
        // nothing is saved) gives 23sp, and any other value 25sp.
        int textSizePos = PreferenceUtils.getInt("cba_prefs_article_text_size", 1);
        int titleSize;
        if (textSizePos == 0) {
            titleSize = 21;
        } else if (textSizePos == 1) {
            titleSize = 23;
        } else {
            titleSize = 25;
        }
        titleView.setLetterSpacing(0.07f);
        titleView.setLineSpacing(0, 1.1f);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize);
        avatarView = (AvatarImageView) headerView.findViewById(R.id.avatar_imageView);
        avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (article == null || TextUtils.isEmpty(article.getUserId())) {
                    return;
                }
                // The base-class passThrough gate must allow the action before the author's page
                // opens; request code 0 is the one onActivityResult handles.
                if (!passThrough(true)) return;
                BasketballHomePageActivity.launchForResult(activity, article.getUserId(), 0);
            }
        });
        nicknameView = (TextView) headerView.findViewById(R.id.nickname_textView);
        dateView = (TextView) headerView.findViewById(R.id.date_textView);
        followParent = (FrameLayout) headerView.findViewById(R.id.follow_parent);
        followParent.setOnClickListener(this);

        // The header is added before onViewCreated calls setAdapter, the order ListView has long
        // required for header views, and stays hidden until showTitle has a title to show.
        listView.addHeaderView(headerView);
        headerView.setVisibility(View.GONE);
    }

    private void selectOperationItem() {
        if (adapter == null) return;
        // The 200 ms delay gives the list time to lay out the new rows before the selection is
        // applied.
        listView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (operationOpe == 1) {
                    operationOpe = 0;
                    int pos = adapter.findLabelPosition();
                    if (pos >= 0 && pos < adapter.getCount()) {
                        // Adapter positions leave out header rows, so the header count is added to
                        // get a ListView position.
                        listView.setSelection(listView.getHeaderViewsCount() + pos);
                    }
                }
            }
        }, 200L);
    }

    private ShareSelectDialog shareDialog;

    private ShareCallback shareListener = new ShareCallback() {

        @Override
        public void onShareFailed() {
            showToastMessage("分享失败");
        }

        @Override
        public void onShareSucceeded() {
            showToastMessage("分享成功");
        }

        @Override
        public void onClientNotInstalled() {
            showToastMessage("未安装客户端");
        }
    };

    /**
     * Each event first runs the base listener, then starts a share only while an ArticleActivity
     * is the top activity, so screens behind it do not react.
     */
    private LoginLogUtil.LoginLogCallback activityListener = new ShareManager.NoOpShareListener() {
        @Override
        public void onEvent(String tag) {
            super.onEvent(tag);
            if (LiveApp.getInstance().getActivityLifecycleHelper().getTopActivity()
                    instanceof ArticleActivity) {
                ShareManager.getInstance().share();
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Arguments are read again on every view creation, so a recreated view gets back the
        // values newInstance stored.
        msgId = getArguments().getString("msg_id");
        operationPosition = getArguments().getInt("operation_position");
        operationOpe = getArguments().getInt("operation_ope");
        // contentId "2000" matches the content code that loadComments sends, and contentType
        // carries the article id for the base class.
        contentId = "2000";
        contentType = msgId;
        // The inflated root is kept until the view is destroyed, and a recreated view gets a
        // freshly inflated root.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.l_fragment_article, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register call at the end of onViewCreated so the listener does not outlive
        // the view.
        LoginLogUtil.unregister(activityListener);
        rootView = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // needsRefresh comes from the base class; it is cleared right after the refresh so a later
        // show or resume does not repeat it.
        if (!hidden && needsRefresh) {
            refreshOnVisible();
            Logger.logErrorTagged("screenSizeChanged", getClass().getName() + "onResume screenSizeChanged");
            needsRefresh = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needsRefresh) {
            refreshOnVisible();
            needsRefresh = false;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        listView = (ListView) view.findViewById(R.id.list_view);

        // The adapter must exist before initHeader and before the header row is added, because the
        // header is attached to the same list.
        adapter = new ArticleListAdapter(activity, itemClickListener, longClickListener);
        adapter.setImageClickListener(imageClickListener);
        initHeader();
        listView.setAdapter(adapter);
        loadMoreController = new LoadMoreFooterHelper(activity, listView);
        loadMoreController.setLoadMoreListener(this);

        fakeInputView = (FakeInputView) view.findViewById(R.id.bottom_input);
        // Measuring with unspecified specs gives the input bar's height before layout has run, so
        // the list margin can be set now.
        fakeInputView.measure(0, 0);
        fakeInputView.setActionVisible(3, View.GONE);
        int viewHeight = fakeInputView.getMeasuredHeight();
        //设置列表距底部一个输入框的高度
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) listView.getLayoutParams();
        mlp.bottomMargin = viewHeight;

        setFakeInput(fakeInputView, inputListener);

        inputLayout = (InputLayoutParent) view.findViewById(R.id.input_layout);
        setInputLayout(inputLayout);

        // The article and its details are requested together and can return in either order, which
        // is why both response handlers check for the other object and both notify the activity.
        commentInputView.setToolsVisibility(false, false);
        loadArticle();
        loadArticleExtra();
        LoginLogUtil.register(activityListener);
    }


    @Override
    protected void onStatusClick(View v) {
        super.onStatusClick(v);
        // A retry from the status layout only repeats the article body request; the details
        // request is not repeated here.
        loadArticle();
    }

    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Rows store their bean under R.id.tag_key; only comment beans get a click action, and
            // other tags are ignored.
            Object tag = v.getTag(R.id.tag_key);
            if (tag == null) return;
            if (tag instanceof CommentNewBean) {
                CommentNewBean comment = (CommentNewBean) tag;
                onCommentClick(comment, v);
            } else if (tag instanceof ArticleBean){
            }

        }
    };

    /**
     * Gathers image URLs in list order for the full-screen viewer; only blocks of type img count,
     * gif blocks are left out, and an empty adapter gives null.
     */
    private ArrayList<String> collectImageUrls() {
        ArrayList<String> imageUrls = new ArrayList<>();
        List articleBeans = adapter.getItems();
        if (articleBeans == null || articleBeans.size() == 0) return null;
        for (int i = 0; i < articleBeans.size(); i ++) {
            Object object = articleBeans.get(i);
            if (object instanceof ArticleBean) {
                ArticleBean articleBean = (ArticleBean) object;
                if ("img".equals(articleBean.getType()))
                    imageUrls.add(articleBean.getImageUrl());
            }
        }
        return imageUrls;
    }

    private ArticleListAdapter.OnImageClickListener imageClickListener = new ArticleListAdapter.OnImageClickListener() {
        @Override
        public void onClick(String imageUrl) {
            ArrayList<String> urls = collectImageUrls();
            ImageScaleActivity.launch(getContext(), urls, imageUrl, true);
        }
    };

    private View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            return false;
        }
    };

    /**
     * Opens the swipe viewer at the clicked image, passing its title, the article id and its index
     * among the image blocks through the base-class arguments bundle.
     */
    private void openImageSwipe(ArticleBean item) {
        if (!"img".equals(item.getType())) return;
        int pos = getImageIndex(item);
        if (pos == -1) return ;
        arguments.putString("comment_share_title", item.getShowTitle());
        arguments.putString("type", "article");
        arguments.putString("id", String.valueOf(msgId));
        arguments.putInt("position", pos);
        openActivity(SwipeVideoActivity.class);
    }

    /**
     * Marks every img block as selected or not by identity with the clicked item, then returns the
     * clicked block's index among img blocks only; for items [text, imgA, text, imgB] and imgB it
     * returns 1, and -1 if the item is not in items.
     */
    private int getImageIndex(ArticleBean item) {
        List<ArticleBean> mList = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof ArticleBean) {
                ArticleBean bean = (ArticleBean) items.get(i);
                if ("img".equals(bean.getType())) {
                    bean.setSelected(items.get(i) == item);//图片点击时
                    mList.add(bean);
                }
            }
        }

        int position = -1;
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).isSelected()) {
                position = i;
            }
        }
        return position;
    }

    private FakeInputView.InteractionListener inputListener = new FakeInputView.InteractionListener() {
        @Override
        public void onCommentClicked() {
            //评论
            scrollToTopOrCommentStart();
        }

        @Override
        public void onShareClicked() {
            if (article == null) {
                return;
            }
            showShareDialog();
        }

        @Override
        public void onPraiseClicked() {
            // Praise needs the gate to pass and the details loaded, since the result updates
            // articleExtra counts.
            if (!passThrough(true)) return;
            if (articleExtra == null) return;
            LikeApi.likeMessage(msgId, (BaseFragmentActivity) activity, new LikeApi.LikeCallback() {
                @Override
                public void onLikeResult(boolean success, String msg) {
                    if (success) {
                        // Praise only ever sets the flag and adds one; nothing here takes a praise
                        // back.
                        articleExtra.setIsPraise(1);
                        articleExtra.setFavCount(LikeApi.incrementCount(articleExtra.getFavCount()));
                        if (fakeInputView != null) {
                            fakeInputView.setPraise(articleExtra.isPraise());
                            fakeInputView.setPraiseCount(articleExtra.getFavCount());
                        }
                        // The result tells the opening screen that this row was praised, using
                        // operationPosition; it is skipped once the activity is dead.
                        Intent intent = new Intent();
                        intent.putExtra("operation", "praise");
                        intent.putExtra("operation_position", operationPosition);
                        if (!ViewUtils.isActivityDead(activity)) activity.setResult(Activity.RESULT_OK, intent);

                    } else {
                        showToastMessage(msg);
                    }
                }
            });
        }

        @Override
        public void onCollectClicked() {
            if (!passThrough(true)) return;
            if (articleExtra == null) return;
            // Sends "1" when the article is not yet collected and "2" when it is, so each tap
            // flips the state.
            String type = !articleExtra.isCollect() ? "1" : "2";
            VideoCollectApi.collectMessage(type,
                    msgId, (BaseFragmentActivity) activity, new VideoCollectApi.CollectCallback() {
                        @Override
                        public void onResult(boolean success, String msg) {
                            // The server message is shown whether the call succeeds or fails.
                            showToastMessage(msg);
                            if (success) {
                                // On success the collected flag is flipped, and the count goes up
                                // when the new state is collected and down when it is not.
                                articleExtra.setIsCollect(!articleExtra.isCollect() ? 1 : 0);
                                if (fakeInputView != null) {
                                    fakeInputView.setCollect(articleExtra.isCollect());
                                    String num = articleExtra.isCollect() ?
                                            InteractionMenu.incrementCount(articleExtra.getCollectCount()) :
                                            InteractionMenu.decrementCount(articleExtra.getCollectCount());
                                    articleExtra.setCollectCount(num);
                                    fakeInputView.setCollectCount(articleExtra.getCollectCount());
                                }
                            }
                        }
                    });
        }
    };

    /**
     * Reports the article as watched; loadArticleExtra schedules it after the task's watch
     * duration.
     */
    private Runnable watchTask = new Runnable() {
        @Override
        public void run() {
            BehaviorReporter.reportClick("1", msgId, "news");
        }
    };
    /**
     * Appends one ArticleBean per JSON block to items without clearing first, so callers clear
     * items beforehand; unknown types are still added with only their type set.
     */
    public void parseContent(JSONArray array) {
        try {
            if (array == null || array.length() == 0) {
                return;
            }
            int length = array.length();
            ArticleBean itemBean;
            String atype;
            String url;
            for (int i = 0; i < length; i++) {
                itemBean = new ArticleBean();
                JSONObject object = array.getJSONObject(i);
                String type = object.getString("type");
                itemBean.setType(type);
                if ("text".equals(type)) {
                    String tmp = object.getString("info");
                    itemBean.setInfo(tmp);
                    // getJSONArray throws when "wordbold" is missing, which ends the loop through
                    // the catch below; blocks parsed before that stay in items.
                    JSONArray jsonArray = object.getJSONArray("wordbold");
                    if (jsonArray != null && jsonArray.length() > 0) {
                        List<String> wordBold = new ArrayList<>();
                        int len = jsonArray.length();
                        for (int j = 0; j < len; j++) {
                            wordBold.add(jsonArray.getString(j));
                        }
                        itemBean.setWordbold(wordBold);
                    }
                } else if ("link".equals(type)) {
                    atype = object.getString("atype");
                    String showTitle = object.getString("showTitle");
                    url = object.getString("url");
                    itemBean.setAtype(atype);
                    itemBean.setShowTitle(showTitle);
                    itemBean.setUrl(url);
                } else if ("img".equals(type)|| "gif".equals(type)) {
                    JSONObject imgObj = object.getJSONObject("img");
                    String imageUrl = imgObj.getString("imageUrl");
                    String gitImageUrl = imgObj.getString("gitImageUrl");
                    int width = imgObj.getInt("width");
                    int height = imgObj.getInt("height");
                    itemBean.setImageUrl(imageUrl);
                    itemBean.setGitImageUrl(gitImageUrl);
                    itemBean.setWidth(width);
                    itemBean.setHeight(height);
                }
                items.add(itemBean);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void loadArticle() {
        if (!BaseApp.isNetworkConnected()) {
            // Offline, the status layout with code 1 replaces the page only when no article has
            // loaded yet; otherwise the current article stays and only a toast appears.
            if (article == null) {
                updateStatusLayoutCode(true, 1);
            }
            showToastResource(com.lib.sdk.R.string.l_hint_none_net);
            return;
        }
        onStatusMessageChanged("");
        String url = ApiUrls.buildArticleInfoUrl(msgId);
        Map<String, String> params = HttpHelper.defaultParams();
        HttpHelper.postFormWithoutTag(url, params, new BaseControlCallback() {
            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                onStatusShown();
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                onLoadingStarted();
                // Runs after every request ends, success or error, so the read report is sent once
                // per load attempt.
                MessageReadReporter.reportMessageRead(msgId, "4");
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // An empty message falls back to the default comment-list error text in showError.
                showError("");
            }

            @Override
            public void onResponseParsed(String response, int id, ControlBean controlBean) {
                super.onResponseParsed(response, id, controlBean);
                try {
                    updateStatusLayoutVisible(false);
                    Gson gson = new Gson();
                    JSONObject jsonObject = new JSONObject(response);
                    JSONObject dataObject = jsonObject.getJSONObject("data");
                    if (dataObject == null) return;
                    article = gson.fromJson(dataObject.toString(), new TypeToken<FindArticleBean>() {
                    }.getType());
                    if (article == null) return;
                    // Clearing before parsing lets a reload through reloadFromIntent replace the
                    // previous article instead of adding to it.
                    items.clear();
                    showTitle();
                    // Passes whatever details exist now; loadArticleExtra calls this again with
                    // full data if it finishes later.
                    notifyActivityArticle(article, articleExtra == null ? "" : articleExtra.getAddTime(),
                            articleExtra == null ? null : articleExtra.getUserInfo());

                    // The follow button is hidden for the viewer's own article.
                    if (article.isMyself()) {
                        followParent.setVisibility(View.GONE);
                    }

                    parseContent(dataObject.getJSONArray("msgContent"));

                    // The label row carrying the source name separates the body from the comments,
                    // and scrollToTopOrCommentStart jumps to it.
                    CommentLabelBean bean = new CommentLabelBean();
                    bean.setTitle(article.getSourceName());
                    items.add(bean);

                    adapter.setItems(items);
                    adapter.notifyDataSetChanged();

                    // With 5 body blocks plus the label, items has 6 entries, so comments start at
                    // index 6.
                    commentStartIndex = items.size();
                    // Each article load starts comments again from page 1, which makes
                    // loadComments replace any older comments.
                    page = 1;
                    loadComments();

                } catch (Exception e) {
                    showError(e.getMessage());
                }
            }

            private void showError(String message) {
                if (TextUtils.isEmpty(message)) {
                    message = "获取评论列表出错";
                }
                showToastMessage(message);
            }
        });
    }

    private void loadArticleExtra() {
        if (!BaseApp.isNetworkConnected()) {
            return;
        }

        // Nothing is shown when offline; the details just stay empty until a later reload.
        String url = ApiUrls.ARTICLE_DETAIL_URL;
        Map<String, String> params = HttpHelper.defaultParams();
        params.put("msgId", msgId);

        String uniqueId = DeviceUtils.getUniqueId();
        if (!TextUtils.isEmpty(uniqueId)) {
            // The device id is sent only when one is available.
            params.put("aid", uniqueId);
        }

        HttpHelper.postFormWithoutTag(url, params, new BaseControlCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponseParsed(String response, int id, ControlBean controlBean) {
                super.onResponseParsed(response, id, controlBean);
                try {
                    // Only a control status of 200 is used; other statuses and exceptions leave
                    // the header and counters unchanged.
                    if (controlBean != null && controlBean.getStatus() == 200) {
                        JSONObject jsonObject = new JSONObject(response);
                        JSONObject dataObject = jsonObject.getJSONObject("data");
                        if (dataObject == null) return;
                        articleExtra = GsonHolder.getGson().fromJson(dataObject.toString(),
                                new TypeToken<FindArticleOtherBean>() {
                                }.getType());
                        if (articleExtra == null) return;
                        FindArticleOtherBean.UserInfoBean userInfo = articleExtra.getUserInfo();
                        if (userInfo != null) {
                            // The empty string in front turns a null image value into text instead
                            // of passing null.
                            ImageLoader.getInstance().loadImage("" + userInfo.getUserHeadImg(), avatarView, R.drawable.l_default_avatar);
                            nicknameView.setText(userInfo.getUserName());
                        }
                        updateFollowButton();
                        dateView.setText(articleExtra.getAddTime());

                        if (fakeInputView != null) {
                            fakeInputView.setCommentCount(String.valueOf(articleExtra.getCommentsCount()));
                            fakeInputView.setPraise(articleExtra.isPraise());
                            fakeInputView.setPraiseCount(String.valueOf(articleExtra.getFavCount()));
                            fakeInputView.setCollect(articleExtra.isCollect());
                            fakeInputView.setCollectCount(articleExtra.getCollectCount());
                        }

                        notifyActivityArticle(article, articleExtra.getAddTime(), articleExtra.getUserInfo());
                        if (AppConstants.sEnableLogs && articleExtra.getTaskInfo() != null &&
                                articleExtra.getTaskInfo().getWatchDuration() != 0) {
                            // Removing any pending report first means a reload never leaves two
                            // reports queued; for example a watch duration of 15 posts the task
                            // after 15000 ms.
                            handler.removeCallbacks(watchTask);
                            handler.postDelayed(watchTask, articleExtra.getTaskInfo().getWatchDuration() * 1000);
                        }
                    }

                } catch (Exception e) {
                }
            }
        });
    }

    private void loadComments() {
        // The loading flag stops a second request while one is running; only action 4 clears it,
        // so every request must end with that callback.
        if (loading) return;
        loading = true;
        CommentApi.loadComments("2000", msgId, page, new ApiActionCallback() {
            @Override
            public void onAction(int action, Object data, Object extra) {
                switch (action) {
                    case 4:
                        // Callback actions are told apart only by number here: 4 ends the request,
                        // 2 carries an error message, 1 carries a page of comments.
                        loading = false;
                        onLoadingStarted();
                        break;
                    case 2:
                        String message = (String) extra;
                        if (!TextUtils.isEmpty(message)) {
                            showToastMessage(message);
                        }
                        // On an error the empty placeholder still appears if no comments are in
                        // the list.
                        showEmptyComment();
                        break;
                    case 1:
                        List list = (List) data;
                        if (list != null && list.size() > 0) {
                            if (page == 1) {
                                // A first page replaces everything after the label; with items
                                // size 9 and commentStartIndex 6, entries 6 to 8 are removed
                                // before the new page is added.
                                if (commentStartIndex > 0 && commentStartIndex < items.size()) {
                                    items.subList(commentStartIndex, items.size()).clear();
                                }
                            }
                            items.addAll(list);
                            adapter.notifyDataSetChanged();
                            // A page of fewer than 10 comments sets footer status 1 and a full
                            // page sets status 0; page moves forward only when something arrived.
                            if (list.size() < 10) {
                                loadMoreController.updateStatus(1);
                            } else {
                                loadMoreController.updateStatus(0);
                            }
                            page++;
                        } else {
                            // An empty first page removes the footer and shows the placeholder,
                            // while an empty later page only sets footer status 1.
                            if (page == 1) {
                                loadMoreController.detachFooter();
                                showEmptyComment();
                            } else {
                                loadMoreController.updateStatus(1);
                            }
                        }
                        break;
                }
            }

        });
    }

    private void notifyActivityArticle(FindArticleBean articleBean, String addTime, FindArticleOtherBean.UserInfoBean info) {
        // Only an ArticleActivity that is still alive records the article in its history.
        if (activity instanceof ArticleActivity && !ViewUtils.isActivityDead(activity)) {
            ((ArticleActivity) activity).addHistory(articleBean, addTime, info);
        }
    }

    /**
     * The first tap from anywhere below the top jumps to the top; a tap at the top jumps to the
     * label row just before the comments.
     */
    private void scrollToTopOrCommentStart() {
        int firstVisiblePosition = listView.getFirstVisiblePosition();
        if (firstVisiblePosition != 0) {
            listView.setSelection(0);
        } else {
            // With commentStartIndex 6 the label is at 5, and with one header row the selection is
            // ListView position 6.
            int pos = commentStartIndex > 1 ? commentStartIndex - 1 : 0;
            listView.setSelection(listView.getHeaderViewsCount() + pos);
        }
    }

    @Override
    public void refreshOnVisible() {
        // After a screen size change the adapter works out its row sizes again; an empty list has
        // nothing to resize.
        if (adapter != null && !adapter.getItems().isEmpty()) {
            adapter.nextRefreshFlag();
            adapter.initSizes();
            adapter.notifyDataSetChanged();
            Logger.logErrorTagged("screenSizeChanged", getClass().getName() + " screenSizeChanged");
        }
    }

    @Override
    public void onLoadMore() {
        loadComments();
    }

    private void showTitle() {
        titleView.setText(article.getMsgTitle());
        headerView.setVisibility(View.VISIBLE);
    }

    private void showEmptyComment() {
        // The placeholder is added only on page 1 when nothing follows the label; with start 6 and
        // size 6 it is added, and because the size then becomes 7 a second call adds no duplicate.
        if (page == 1 && (commentStartIndex <= 0 || commentStartIndex >= items.size())) {
            emptyBean = new CommentEmptyBean();
            items.add(emptyBean);
            adapter.notifyDataSetChanged();
        }
    }

    private void reportAd(int type, NewAdBean info) {
        AdReporter.report(type, info);
    }

    @Override
    protected void notifyCommentSent(CommentNewBean bean) {
        super.notifyCommentSent(bean);
        // Inserting at commentStartIndex puts the new comment first among comments, just after the
        // label.
        items.add(commentStartIndex, bean);
        // The first real comment replaces the placeholder, and the footer is set to status 1.
        if (items.contains(emptyBean)) {
            items.remove(emptyBean);
            loadMoreController.updateStatus(1);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (articleExtra != null) {
            // The comment counter goes up only when the details have loaded.
            articleExtra.setCommentsCount(InteractionMenu.incrementCount(articleExtra.getCommentsCount()));
            fakeInputView.setCommentCount(articleExtra.getCommentsCount());
        }
    }

    @Override
    protected void notifyPraised(CommentNewBean bean) {
        super.notifyPraised(bean);
        bean.setIsPraise(1);
        bean.setFavCount(InteractionMenu.incrementCount(bean.getFavCount()));
        adapter.notifyDataSetChanged();
    }

    /**
     * Share type "4" is set on every call; the dialog is built once and reused, and its listener
     * reads article when a platform is picked, so a reloaded article is shared correctly.
     */
    public void showShareDialog() {
        if (article == null) return;
        ShareManager.getInstance().setShareType("4");
        if (shareDialog == null) {
            ShareSelectDialog.ShareSelectBuilder builder = new ShareSelectDialog.ShareSelectBuilder(activity);
            builder.setListener(new ShareSelectDialog.ShareClickListener() {
                @Override
                public void onShareSelected(int platform) {
                    ShareBean shareBean = new ShareBean();
                    shareBean.imgUrl = article.getMsgPicture();
                    shareBean.title = article.getMsgTitle();
                    // This title joins the article title, the share URL with its added parameters,
                    // and a source tag built from the app's share name.
                    shareBean.sinaTitle = article.getMsgTitle()
                            + ShareHelper.appendShareParams(article.getShareUrl())
                            + "[来自@" + getResources().getString(R.string.app_name_share) + "]";
                    shareBean.desc = ShareHelper.getDefaultShareDesc();
                    shareBean.activity = activity;
                    shareBean.platform = platform;
                    shareBean.pageUrl = ShareHelper.appendShareParams(article.getShareUrl());
                    shareBean.contentType = ShareHelper.CONTENT_TYPE_LINK;
                    ShareHelper.shareToPlatform(shareBean, shareListener);

                    shareDialog.cancel();
                }
            });
            builder.setFullscreen(true);
            builder.setGravity(LGravity.BOTTOM);
            shareDialog = builder.create();
        }
        shareDialog.show();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.follow_parent) {
            if (!passThrough(true)) return;
            if (article == null || articleExtra == null) return;
            // Sends "2" when already following and "1" otherwise; on success the local flag flips
            // and the button is redrawn.
            FollowApi.changeFollow(articleExtra.isAttention()? "2": "1",
                    article.getUserId(), this, new FollowApi.FollowResultListener() {
                        @Override
                        public void onFollowResult(boolean success, String message) {
                            // Called on every result, success or not, before the message is shown.
                            onLoadingStarted();
                            if (success) {
                                showToastMessage(message);
                                articleExtra.setAttention(!articleExtra.isAttention());
                                updateFollowButton();
                            } else {
                                showToastMessage(message);
                            }
                        }
                    });
        }
    }

    /**
     * Changes the label, background and text color together so the button always matches
     * articleExtra's follow flag.
     */
    private void updateFollowButton() {
        if (articleExtra == null) return;
        TextView add_text = (TextView) followParent.findViewById(R.id.add_text);
        if (articleExtra.isAttention()) {
            add_text.setText("已关注");
            followParent.setBackgroundResource(R.drawable.circle_joined_bg);
            add_text.setTextColor(getResources().getColor(R.color.cba_article_detail_unatten_txt));
        } else {
            add_text.setText("+关注");
            followParent.setBackgroundResource(R.drawable.circle_join_bg);
            add_text.setTextColor(getResources().getColor(R.color.cba_article_detail_atten_txt));
        }
    }

    /**
     * Returns the loaded article's own id, or an empty string until the first article response
     * arrives.
     */
    public String getArticleId() {
        if (article == null) {
            return "";
        } else {
            return article.getMsgId();
        }
    }

    public void reloadFromIntent(Intent intent) {
        // msgId is replaced even when the extra is empty, but both loads run only for a non-empty
        // id.
        msgId = intent.getStringExtra("msg_id");
        if (!TextUtils.isEmpty(msgId)) {
            if (adapter != null) {
                adapter.setForcePlay(false);
            }
            // contentType is updated together with msgId so the base class matches the new article
            // before the loads start.
            contentType = msgId;
            loadArticle();
            loadArticleExtra();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Request code 0 comes from the avatar click; the follow state changed on the author's
            // page is copied back only when the returned uid is the article's author.
            if (requestCode == 0) {
                if (article == null || articleExtra == null) return;
                String uid = data.getStringExtra("uid");
                if (!TextUtils.isEmpty(uid) && !TextUtils.isEmpty(article.getUserId()) &&
                        uid.equals(article.getUserId())) {
                    boolean followed = data.getBooleanExtra("follow", false);
                    articleExtra.setAttention(followed);
                    updateFollowButton();
                }
            }
        }
    }
}
