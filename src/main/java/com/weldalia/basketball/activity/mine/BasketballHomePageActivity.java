/*
 * Shows a basketball user's profile page. onCreate reads the user id from the "room_num" extra,
 * hides the scrolling body and requests the profile. The response callback parses the profile into
 * personBean and calls bindPersonInfo, which fills the header and then builds one
 * PersonalChannelFragment per returned tab before linking the tab strip to the pager. The follow
 * button toggles the follow state through FollowApi and records the outcome as the activity
 * result. A scroll listener fades the header and tab background while revealing the title bar, and
 * a notification with id 2 reloads the profile.
 */
package com.weldalia.basketball.activity.mine;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.alsafen.liveplus.LiveApp;
import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.adapter.PersonalAdapter;
import cn.alsafen.liveplus.bean.CBAUserInfo;
import cn.alsafen.liveplus.bean.CbaPersonBean;
import cn.alsafen.liveplus.bean.PersonalVideoBean;
import cn.alsafen.liveplus.bean.home.ControlBean;
import cn.alsafen.liveplus.fragment.PersonalChannelFragment;
import cn.alsafen.liveplus.http.FollowApi;
import cn.alsafen.liveplus.http.GsonHolder;
import cn.alsafen.liveplus.util.ShareHelper;
import cn.alsafen.liveplus.util.NotifyBus;
import cn.alsafen.liveplus.view.CircleImageView;
import cn.alsafen.liveplus.view.dialog.LGravity;
import cn.alsafen.liveplus.view.dialog.ShareSelectDialog;
import cn.alsafen.liveplus.view.headervieapager.HeaderViewPager;
import cn.alsafen.liveplus.view.tab.SlidingTabLayout;

import com.android.volley.toolbox.ImageLoader;
import com.weldalia.basketball.activity.BaseFragmentActivity;
import com.weldalia.basketball.api.ApiUrls;
import com.weldalia.basketball.api.BaseControlCallback;
import com.weldalia.basketball.api.HttpHelper;
import com.weldalia.basketball.fragment.home.BaseContainerFragment;
import com.google.gson.reflect.TypeToken;
import com.lib.basic.utils.ScreenUtils2;
import com.lib.basic.utils.StatusBarUtils;
import com.lib.common.view.TitleBar;
import com.lib.sdk.bean.ShareBean;
import com.alriria.live.view.expandabletv.ExpandableTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

import share.ShareCallback;

public class BasketballHomePageActivity extends BaseFragmentActivity implements View.OnClickListener {

    /**
     * Intent extra read by setupTabs to choose the starting tab; values outside the range of built
     * fragments fall back to INDEX_DEFAULT.
     */
    public static final String PAGE_INDEX_KEY = "pageIndex";
    public static final int INDEX_DEFAULT = 0;
    public static final int TAB_LIMIT = 3;
    public static final int CODE_NONE = 0;

    private TitleBar titleBar;
    private View headerLayout;
    private View tabBg;
    private HeaderViewPager scrollableLayout;
    private SlidingTabLayout tabLayout;
    private ViewPager viewPager;
    private PersonalAdapter adapter;
    private List<BaseContainerFragment> fragments;

    private ImageView authInfoIcon;
    private TextView nicknameView;
    private CircleImageView avatarView;
    private TextView authenticationView;
    private TextView publishView;
    private TextView fansView;
    private TextView praiseView;
    private ExpandableTextView descView;
    private View followParent;
    private TextView followText;
    /**
     * Id of the profile owner, read from the "room_num" extra; it is sent as "uid" to the info
     * request, to follow calls and to each channel fragment.
     */
    private String uid;

    /**
     * Parsed profile, null until the info request succeeds; follow clicks and binding do nothing
     * while it is null.
     */
    private CbaPersonBean personBean;
    /**
     * Tracks whether the title bar is fully shown, so the status bar style switches once each time
     * the scroll limit is crossed rather than on every scroll event.
     */
    private boolean titleBarShown = false;

    private ShareSelectDialog shareDialog;

    private View.OnClickListener followClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.cba_atten) {
                // 需要登录, 然后执行关注或者取消关注操作
                if (!checkLogin(true) || personBean == null) {
                    return;
                }
                showLoading();
                // Sends "2" when the user is already followed and "1" otherwise, so the request
                // always asks for the opposite of the current state.
                FollowApi.changeFollow(personBean.isAttention() ? "2" : "1", uid, null, new FollowApi.FollowResultListener() {
                    @Override
                    public void onFollowResult(boolean succ, String msg) {
                        hideLoading();
                        if (succ) {
                            showToastText(msg);
                            // Flips the 0/1 attention flag locally only after the server reports
                            // success, so 1 becomes 0 and 0 becomes 1; the button and the activity
                            // result are then refreshed from the new value.
                            personBean.setIsAttention(1 - personBean.getIsAttention());
                            updateFollowButton(personBean.isAttention());
                            saveFollowResult(uid, personBean.isAttention());
                        } else {
                            showToastText(msg);
                        }
                    }
                });
            }
        }
    };

    private ShareCallback shareCallback = new ShareCallback() {
        @Override
        public void onShareFailed() {
            showToastText("分享失败");
        }

        @Override
        public void onShareSuccess() {
            showToastText("分享成功");
        }

        @Override
        public void onClientNotInstalled() {
            showToastText("未安装客户端");
        }
    };

    /**
     * Stores the uid and the new follow state as a RESULT_OK result, so a caller that used
     * launchForResult learns of the change; each successful toggle overwrites the earlier result,
     * so the last state wins.
     */
    private void saveFollowResult(String uid, boolean follow) {
        Intent data = new Intent();
        data.putExtra("uid", uid);
        data.putExtra("follow", follow);
        setResult(RESULT_OK, data);
    }

    /**
     * Switches the text, background and text color between the followed and not-followed looks.
     */
    @SuppressLint("ResourceAsColor") private void updateFollowButton(boolean isChannelLiked) {
        if (isChannelLiked) {
            followText.setText("已关注");
            followParent.setBackgroundResource(R.drawable.circle_joined_bg);
            followText.setTextColor(getResources().getColor(R.color.cba_article_detail_unatten_txt));
        } else {
            followText.setText("+关注");
            followParent.setBackgroundResource(R.drawable.circle_join_bg);
            followText.setTextColor(getResources().getColor(R.color.cba_article_detail_atten_txt));
        }
    }

    /**
     * Fills the header from personBean and reveals the body that onCreate hid; does nothing while
     * personBean is null.
     */
    private void bindPersonInfo() {

        if (personBean == null) {
            return;
        }

        scrollableLayout.setVisibility(View.VISIBLE);
        updateFollowButton(personBean.isAttention());

        // The same pixel size is used for width and height, so the circular avatar loads square.
        final int avatarSize = getResources().getDimensionPixelSize(R.dimen.cba_personal_avatar_width);

        ImageLoader.getInstance().loadImage(personBean.getUserHeadImg(), avatarView, R.drawable.l_default_avatar, avatarSize, avatarSize,
                true);
        // An empty auth text makes the label INVISIBLE, which keeps its space, while its icon goes
        // GONE.
        authenticationView.setVisibility(TextUtils.isEmpty(personBean.getAuthInfo()) ? View.INVISIBLE : View.VISIBLE);
        authenticationView.setText(personBean.getAuthInfo());
        authInfoIcon.setVisibility(TextUtils.isEmpty(personBean.getAuthInfo()) ? View.GONE : View.VISIBLE);
        nicknameView.setText(personBean.getUserName());
        titleBar.setTitle(personBean.getUserName());
        descView.setContent(personBean.getIntro());
        publishView.setText("发布: "+personBean.getPublishCount());
        fansView.setText("粉丝: "+personBean.getFansCount());
        praiseView.setText("点赞: "+personBean.getLikeCount());

        // 填充fragments, 设置tab
        setupFragments();
        // setupTabs must run after setupFragments, because it indexes into fragments and attaches
        // the tab strip to the pager whose adapter setupFragments installed.
        setupTabs();
        if (fragments.size() > 0) {
            scrollableLayout.setCurrentScrollableContainer(fragments.get(0));
        }

    }

    /**
     * Titles come from the same tab list as the fragments and in the same order, so tab i labels
     * page i.
     */
    private void setupTabs() {

        if (personBean == null) {
            return;
        }
        List<CbaPersonBean.Tabs> tabs = personBean.getTab();
        if (tabs == null || tabs.size() == 0) {
            return; // 动态解析无内容时, 跳出解析
        }

        String[] tabTitles = new String[tabs.size()];
        for (int i = 0; i < tabs.size(); i++) {
            tabTitles[i] = tabs.get(i).getTitle();
        }
        tabLayout.setViewPager(viewPager, tabTitles);
        int pageIndex = getIntent().getIntExtra(PAGE_INDEX_KEY, INDEX_DEFAULT);
        // Clamps the requested start page: with 3 fragments, a pageIndex of 5 or -1 becomes 0.
        if (pageIndex < 0 || pageIndex >= fragments.size()) {
            pageIndex = INDEX_DEFAULT;
        }
        viewPager.setCurrentItem(pageIndex, true);
        // The scroll container must follow the shown page, so the header pager scrolls together
        // with the visible list.
        scrollableLayout.setCurrentScrollableContainer(fragments.get(pageIndex));
    }

    /**
     * Rebuilds the fragment list on every bind; a missing or empty tab list leaves the list empty
     * and installs no adapter.
     */
    private void setupFragments() {
        fragments = new ArrayList<>();
        List<CbaPersonBean.Tabs> tabs = personBean.getTab();
        if (tabs == null || tabs.size() == 0) {
            return; // 动态解析无内容时, 跳出解析
        }
        // 根据返回的tab逐个构建Fragment
        int size = tabs.size();
        for (int i = 0; i < size; i++) {
            CbaPersonBean.Tabs tabBean = tabs.get(i);
            // Building stops at the first null tab, so tabs after it get no page.
            if (tabBean == null) {
                break;
            }
            fragments.add(PersonalChannelFragment.newInstance(uid, tabBean.getStatus()));
        }

        adapter = new PersonalAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        // Keeps every other page alive; with 3 fragments the limit is 2, so switching tabs does
        // not recreate fragments.
        viewPager.setOffscreenPageLimit(fragments.size() - 1);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the header pager bound to the list of whichever page the user swipes to.
                scrollableLayout.setCurrentScrollableContainer(fragments.get(position));
            }
        });

    }

    /**
     * 开启新的bassketballHomePageAcitivty
     * @param activity
     */
    public static void launch(Context activity,String room_name) {
        // The profile user id travels in the "room_num" extra, which onCreate reads back into uid.
        Intent it = new Intent(activity, BasketballHomePageActivity.class);
        it.putExtra("room_num", room_name);
        activity.startActivity(it);
    }
    /**
     * 开启新的bassketballHomePageAcitivty
     * @param activity
     * @param requestCode
     */
    public static void launchForResult(Activity activity, String room_name, int requestCode) {
        // Uses the same extra as launch; the started activity may return RESULT_OK with "uid" and
        // "follow" extras after a follow change.
        Intent it = new Intent(activity, BasketballHomePageActivity.class);
        it.putExtra("room_num", room_name);
        activity.startActivityForResult(it, requestCode);
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * True only when uid is non-empty, a user is logged in and that user's id equals uid; any
     * missing piece gives false.
     */
    private boolean isSelf() {
        // 判断是否是当前登录用户
        CBAUserInfo userInfo = LiveApp.getInstance().getUserInfo();
        if (!TextUtils.isEmpty(uid) && userInfo != null) {
            return uid.equals(userInfo.getUserId());
        }
        return false;
    }

    @Override
    public void onNotify(int id) {
        super.onNotify(id);
        // Id 2 is the one this activity registers for in onCreate and unregisters in onDestroy.
        switch (id) {
            case 2:
                // 收到通知后重新加载个人信息
                loadPersonInfo();
                break;

            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes each result on to every tab fragment; nothing is forwarded before the first
        // successful bind creates the list.
        int fsize = 0;
        if (fragments != null && (fsize = fragments.size()) > 0) {
            for (int i = 0; i < fsize; i++) {
                fragments.get(i).onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * Posts a form with the uid; loading is shown now and hidden in onAfter.
     */
    private void loadPersonInfo() {

        showLoading(getResources().getString(R.string.loading));

        Map params = HttpHelper.defaultParams();
        params.put("uid",uid);

        HttpHelper.postFormWithoutTag(ApiUrls.BASKET_USER_INFO_URL, params, new BaseControlCallback() {
            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                hideLoading();
            }

            // Finishes the activity after the toast, since the page has nothing to show without a
            // profile; an empty message falls back to a generic text.
            private void showError(String info) {
                showToastText(TextUtils.isEmpty(info) ? "获取信息失败, 请稍候重试" : info);
                BasketballHomePageActivity.this.finish();
            }

            @Override public void onError(Call call, Exception e, int id) {
                String msg = e == null || TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage();
                showError(msg);
            }

            @Override public void onResponseParsed(String response, int id, ControlBean controlBean) {
                super.onResponseParsed(response, id, controlBean);
                // Only status 200 is parsed here; for other statuses this method neither binds nor
                // finishes.
                if (controlBean != null && controlBean.getStatus() == 200) {
                    try {
                        // The profile is parsed only when "data" is a JSON object; any other
                        // shape, or a parse exception, goes to showError and closes the page.
                        if (new JSONObject(response).get("data") instanceof JSONObject) {
                            personBean = GsonHolder.getGson().fromJson(new JSONObject(response).getJSONObject("data").toString(),
                                    new TypeToken<CbaPersonBean>() {
                                    }.getType());
                            bindPersonInfo();
                        } else {
                            showError("未获取到数据，请连续管理员");
                        }
                    } catch (Exception e) {
                        showError(TextUtils.isEmpty(e.getMessage()) ? "" : e.getMessage());
                    }
                }
            }
        });
    }


    /**
     * Builds a share dialog; each chosen platform gets a link share with share params appended to
     * the link, and the dialog closes after the share call.
     */
    public void showShareDialog(final PersonalVideoBean mVideoBean, final String title, final String img,
            final String link) {
        // Does not show a dialog on an activity that is already finishing.
        if (isFinishing()) {
            return;
        }

        shareDialog = (ShareSelectDialog) new ShareSelectDialog.ShareSelectBuilder(this).setListener(new ShareSelectDialog.ShareClickListener() {
            @Override
            public void onShareSelected(int shareTo) {
                ShareBean shareBean = new ShareBean();
                shareBean.imgUrl = img;
                shareBean.title = title;
                // The Sina text joins the title, the link with share params and a bracketed tag
                // naming the app.
                shareBean.sinaTitle = title
                        + ShareHelper.appendShareParams(link)
                        + "[来自@"
                        + getResources().getString(R.string.app_name_share) + "]";
                shareBean.desc = ShareHelper.getDefaultShareDesc();
                shareBean.activity = BasketballHomePageActivity.this;
                shareBean.platform = shareTo;
                shareBean.pageUrl = ShareHelper.appendShareParams(link);
                shareBean.contentType = ShareHelper.CONTENT_TYPE_LINK;
                ShareHelper.shareToPlatform(shareBean, shareCallback);
                shareDialog.cancel();
            }

        }).setCancelable(true).setGravity(LGravity.BOTTOM).create();
        shareDialog.show();
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration for id 2 pairs with the unregister in onDestroy, so reload notifications
        // stop once the activity is gone.
        NotifyBus.register(2, this);
        setContentView(R.layout.lp_activity_persional_v2);
        titleBar = (TitleBar) findViewById(R.id.title_bar);
        titleBar.setLeftBtnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                finish();
            }
        });
        titleBar.setShowLine(false);
        // The title bar starts transparent; the scroll listener raises its alpha as the header
        // scrolls away.
        titleBar.setAlpha(0.0f);
        headerLayout = findViewById(R.id.header_layout);
        scrollableLayout = (HeaderViewPager) findViewById(R.id.scrollableLayout);
        tabBg = findViewById(R.id.lp_tab_bg);
        tabLayout = (SlidingTabLayout) findViewById(R.id.lp_tab_layout);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        nicknameView = (TextView) findViewById(R.id.nickname);
        avatarView = (CircleImageView) findViewById(R.id.avatar);
        authenticationView = (TextView) findViewById(R.id.authentication);
        authInfoIcon = (ImageView) findViewById(R.id.authinfo_iv);
        descView = (ExpandableTextView) findViewById(R.id.cba_desc);
        publishView = (TextView) findViewById(R.id.cba_publish);
        fansView = (TextView) findViewById(R.id.cba_fans);
        praiseView = (TextView) findViewById(R.id.cba_praise);
        followParent = findViewById(R.id.follow_parent);
        followText = (TextView) findViewById(R.id.add_text);
        avatarView.setBorderWidth(ScreenUtils2.dip2px(3.0f));
        avatarView.setBorderColor(Color.parseColor("#FFFFFFFF"));
        View follow = findViewById(R.id.cba_atten);
        follow.setOnClickListener(followClickListener);
        // 初始数据没准备好时不显示
        scrollableLayout.setVisibility(View.GONE);
        // uid must be read before isSelf and loadPersonInfo, because both use it.
        uid = getIntent().getStringExtra("room_num");

        // 查看自己的主页时隐藏关注按钮
        follow.setVisibility(isSelf() ? View.INVISIBLE : View.VISIBLE);

        //获取PersonalInfo
        loadPersonInfo();

        scrollableLayout.setOnScrollListener(new HeaderViewPager.OnScrollListener() {
            @Override
            public void onScroll(int currentY, int maxY) {
                // The header moves at half the scroll distance using integer division, so currentY
                // 101 gives 50.
                headerLayout.setTranslationY(currentY / 2);
                // Scroll progress as a fraction: currentY 100 with maxY 400 gives 0.25, which
                // makes the header alpha 0.75.
                float offset = Float.valueOf(currentY) * 1.0f / maxY;
                headerLayout.setAlpha(1.0f - offset);
                // The tab background fades five times faster and reaches zero alpha at a fifth of
                // maxY, for example 80 of 400.
                tabBg.setAlpha(1.0f - 5.0f * offset);
                if (titleBar == null)
                    return;
                // At or past maxY the title bar becomes opaque and the status bar style switches
                // once; below maxY the title bar alpha follows the progress and the style switches
                // back once.
                if (currentY >= maxY) {
                    titleBar.setAlpha(1.0f);
                    if (!titleBarShown) {
                        titleBarShown = true;
                        StatusBarUtils.setStatusBarStyle(BasketballHomePageActivity.this, true);
                    }
                } else {
                    titleBar.setAlpha(offset);
                    if (titleBarShown) {
                        titleBarShown = false;
                        StatusBarUtils.setStatusBarStyle(BasketballHomePageActivity.this, false);
                    }
                }
            }
        });
    }

    @Override protected void onDestroy() {
        NotifyBus.unregister(2, this);
        super.onDestroy();
    }

    @Override protected void onResume() {
        super.onResume();
    }

    @Override
    protected boolean isLightStatusBar() {
        return false;
    }

    /**
     * The title bar height is read here, after layout has sized it, and becomes the pager's top
     * offset so the header pager stops scrolling below the title bar.
     */
    @Override public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (scrollableLayout != null && titleBar != null) {
            scrollableLayout.setTopOffset(titleBar.getHeight());
        }
    }
}
