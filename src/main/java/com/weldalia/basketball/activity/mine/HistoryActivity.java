/*
 * Lists locally stored browsing history in pages of ten, with pull-to-refresh, a load-more footer
 * and a title-bar button that clears all history after confirmation. It uses the dao and
 * disposables inherited from HistoryDaoActivity: loadHistory queries on the io scheduler and
 * delivers the result to onHistoryLoaded on the main thread. The page field is shared by refresh,
 * load-more and that callback, which advances it only after a full page. Tapping a row opens the
 * article or video screen that matches the stored entry type.
 */
package com.weldalia.basketball.activity.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import cn.alsafen.liveplus.activity.PlaySmallVideoActivity;
import cn.alsafen.liveplus.databinding.CbaActivityHistoryBinding;
import cn.alsafen.liveplus.view.LoadMoreFooterHelper;
import cn.alsafen.liveplus.view.dialog.BaseDialog;
import cn.alsafen.liveplus.view.dialog.CommonDialog;

import com.weldalia.basketball.activity.news.ArticleActivity;
import com.weldalia.basketball.activity.news.SwipeVideoActivity;
import com.weldalia.basketball.adapter.HistoryAdapter;
import com.weldalia.basketball.util.DialogFactory;
import com.lib.common.view.refresh.header.PtrTextDefaultHeader;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import model.HistoryEntity;

public class HistoryActivity extends HistoryDaoActivity {
    private static final String TAG2 = "HistoryActivity";
    private CbaActivityHistoryBinding binding;
    private HistoryAdapter adapter;
    private int pageSize = 10;
    private int page = 1;
    private LoadMoreFooterHelper loadMoreHelper;

    View.OnClickListener itemClickListener = this::onItemClick;

    private void onHistoryLoaded(List data) throws Exception {
        // Page 1 replaces the list and any later page appends to it. Because onRefresh resets page
        // to 1 first, a refresh replaces rows rather than adding them again.
        if (page == 1) {
            adapter.setItems(data);
        } else {
            adapter.addItems(data);
        }
        // A full page means more rows may follow. With pageSize 10, receiving 10 rows moves page
        // from 1 to 2 and shows the footer, while receiving 7 rows hides the footer and leaves
        // page unchanged.
        if (data != null && data.size() == pageSize) {
            page++;
            loadMoreHelper.attachFooter();
        } else {
            loadMoreHelper.detachFooter();
        }
        if (adapter != null && adapter.getCount() == 0) {
            showStatusView(true);
        } else {
            showStatusView(false);
        }
        // The right title-bar view, which opens the clear dialog, is shown only while the list has
        // entries.
        if (adapter.getCount() > 0) {
            binding.titleBar.getRightView().setVisibility(View.VISIBLE);
        } else {
            binding.titleBar.getRightView().setVisibility(View.GONE);
        }
        binding.ptrLayout.finishRefresh();
    }

    private static void logError(Throwable e) throws Exception {
        Log.e(TAG2, "Unable to get username", e);
    }

    private void onItemClick(View v) {
        Object tag = v.getTag(cn.alsafen.liveplus.R.id.tag_key);
        if (tag instanceof HistoryEntity) {
            HistoryEntity entity = (HistoryEntity) tag;
            // Type 1 opens an article by msg_id, type 2 the small-video player, and types 3 and 4
            // the swipe viewer as "video" or "atlas". Any other type, or a tag that is not a
            // HistoryEntity, does nothing.
            int type = entity.type;
            if (type == 1) {
                Intent intent = new Intent(this, ArticleActivity.class);
                intent.putExtra("msg_id", entity.id);
                startActivity(intent);
            } else if (type == 2) {
                Intent intent = new Intent(this, PlaySmallVideoActivity.class);
                intent.putExtra("id", entity.id);
                startActivity(intent);
            } else if (type == 3) {
                Intent intent = new Intent(this, SwipeVideoActivity.class);
                intent.putExtra("id", entity.id);
                intent.putExtra("type", "video");
                startActivity(intent);
            } else if (type == 4) {
                Intent intent = new Intent(this, SwipeVideoActivity.class);
                intent.putExtra("id", entity.id);
                intent.putExtra("type", "atlas");
                startActivity(intent);
            }
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onRightClick(View v) {
        showClearDialog();
    }

    private void onRefresh() {
        // Resets the page and hides the footer before querying, so the first-page result replaces
        // the list and load-more is not offered for the old position while it loads.
        page = 1;
        loadMoreHelper.detachFooter();
        loadHistory();
    }

    private void onLoadMore() {
        loadHistory();
    }

    private void hideRefreshing() {
        binding.ptrLayout.startRefresh();
    }

    private void updateRightVisibility(Integer count) throws Exception {
        if (count > 0) {
            binding.titleBar.getRightView().setVisibility(View.VISIBLE);
        } else {
            binding.titleBar.getRightView().setVisibility(View.GONE);
        }
    }

    private void onClearConfirmed(BaseDialog dialog, View view) {
        dialog.dismiss();
        // The dialog is closed first. clearHistory runs only after the dao clear completes, back
        // on the main thread, and it restarts the pull-to-refresh.
        runClear(this::clearHistory);
    }

    private static void onClearCancelled(BaseDialog dialog, View view) {
        dialog.dismiss();
    }

    private void clearHistory() throws Exception {
        binding.ptrLayout.startRefresh();
    }

    private void observeCount() {
        loadCount(this::updateRightVisibility);
    }

    private CommonDialog clearDialog;

    private void showClearDialog() {
        // Built once and reused, so repeated taps show the same dialog with the same callbacks.
        if (clearDialog == null) {
            clearDialog = DialogFactory.showClearHistoryDialog(this,
                    (dialog, view) -> onClearCancelled(dialog, view),
                    (dialog, view) -> onClearConfirmed(dialog, view)
            );
        }
        clearDialog.show();
    }

    public void loadHistory() {
        // Results go to onHistoryLoaded. Failures are logged, end the refresh and leave the list
        // as it was.
        disposables.add(dao.getPage(pageSize, page).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onHistoryLoaded, e -> {
                    logError(e);
                    binding.ptrLayout.finishRefresh();
                }));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CbaActivityHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.setImmersive(false);
        binding.titleBar.setLeftBtnClickListener(this::onBackClick);
        binding.titleBar.setRightTextColor(Color.parseColor("#666666"));
        binding.titleBar.setRightBtnClickListener(this::onRightClick);
        // Stays hidden until a loaded page shows there is something to clear.
        binding.titleBar.getRightView().setVisibility(View.GONE);
        binding.ptrLayout.setOnRefreshListener(this::onRefresh);
        binding.ptrLayout.setHeader(new PtrTextDefaultHeader(this));
        adapter = new HistoryAdapter(this, itemClickListener);
        binding.listView.setAdapter(adapter);
        loadMoreHelper = new LoadMoreFooterHelper(this, binding.listView);
        loadMoreHelper.setLoadMoreListener(this::onLoadMore);
        // About 250 ms after creation, hideRefreshing calls startRefresh on ptrLayout. onCreate
        // itself issues no history query.
        binding.titleBar.postDelayed(this::hideRefreshing, 250);
    }
}
