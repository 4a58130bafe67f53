/*
 * Hosts an ArticleFragment built from the launching intent's extras and passes activity results,
 * new intents and title-bar share taps on to it. It also offers addHistory, which turns an article
 * into a HistoryEntity and stores it through HistoryDaoActivity's saveHistory.
 */
package com.weldalia.basketball.activity.news;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.bean.FindArticleBean;
import cn.alsafen.liveplus.bean.FindArticleOtherBean;
import cn.alsafen.liveplus.util.Logger;

import com.bumptech.glide.Glide;
import com.weldalia.basketball.activity.mine.HistoryDaoActivity;
import com.weldalia.basketball.fragment.news.ArticleFragment;
import com.lib.common.view.TitleBar;

import model.HistoryEntity;

public class ArticleActivity extends HistoryDaoActivity {

    private TitleBar titleBar;
    private ArticleFragment articleFragment;

    private int operationPosition;
    private int operationType;

    public TitleBar getTitleBar() {
        return titleBar;
    }

    /**
     * Records nothing when the article is null or addTime is empty. Entries are stored with type
     * 1, stamped with the current time, and get an empty user name when userInfo is null.
     */
    public void addHistory(FindArticleBean bean, String addTime, FindArticleOtherBean.UserInfoBean userInfo) {
        if (bean == null || TextUtils.isEmpty(addTime)) {
            return;
        }
        HistoryEntity history = new HistoryEntity();
        history.userName = userInfo != null ? userInfo.getUserName() : "";
        history.type = 1;
        history.id = bean.getMsgId();
        history.title = bean.getMsgTitle();
        history.addTime = addTime;
        history.imageUrl = bean.getMsgPicture();
        history.timestamp = System.currentTimeMillis();
        Logger.logDebugTagged("addTime", history.addTime);
        saveHistory(history);
    }

    private String pageSource;
    private String belongBlock;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are forwarded so the fragment can handle requests it started through this
        // activity.
        super.onActivityResult(requestCode, resultCode, data);
        if (articleFragment != null) {
            articleFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    public String msgId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.l_activity_article);

        pageSource = getIntent().getStringExtra("page_source");
        belongBlock = getIntent().getStringExtra("belong_block");
        msgId = getIntent().getStringExtra("msg_id");
        // Defaults of -1 and 0 are used when the launcher did not supply these extras.
        operationPosition = getIntent().getIntExtra("operation_position", -1);
        operationType = getIntent().getIntExtra("operation_ope", 0);
        titleBar = (TitleBar) findViewById(R.id.titlebar);

        titleBar.setImmersive(false);
        titleBar.setLeftBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.setRightBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (articleFragment == null) {
                    return;
                }
                articleFragment.showShareDialog();
            }
        });

        if (savedInstanceState != null) {
            // After recreation the fragment manager has already restored the fragment, so it is
            // looked up here to avoid adding a second copy.
            articleFragment = (ArticleFragment) getSupportFragmentManager().findFragmentById(com.common.R.id.container);
        }
        if (articleFragment == null) {
            articleFragment = ArticleFragment.newInstance(pageSource, belongBlock, msgId, operationPosition, operationType);
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(com.common.R.id.container, articleFragment)
                    .commitNowAllowingStateLoss();
        }

    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Glide.with(this).onLowMemory();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (articleFragment != null) {
            articleFragment.reloadFromIntent(intent);
        }
    }
}
