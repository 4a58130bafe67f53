package cn.alsafen.liveplus.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.alsafen.liveplus.R;

/**
 * "Load more" footer of a list. It becomes the list's scroll listener (a listener bound with
 * bindScrollListener still gets every event) and calls onLoadMore each time the user reaches the
 * last row while the status is 0, "more to load", as it is at first. Status 1 means "no more" and
 * stops the calls, as does detaching the footer. Setting a status puts the footer under the list,
 * with a spinner and text for 0.
 */
public class LoadMoreFooterHelper implements AbsListView.OnScrollListener {
    private static final int STATUS_MORE = 0;
    private static final int STATUS_NO_MORE = 1;

    private final ListView listView;
    private final LinearLayout footerView;
    private final ProgressBar progressBar;
    private final TextView textView;
    private int status = STATUS_MORE;
    private boolean attached;
    private boolean atEnd;
    private OnLoadMoreListener loadMoreListener;
    private AbsListView.OnScrollListener scrollListener;

    /**
     * A footer that is not tied to a list; the caller places getFooterView itself.
     */
    public LoadMoreFooterHelper(Context context) {
        this(context, null);
    }

    public LoadMoreFooterHelper(Context context, ListView listView) {
        this.listView = listView;
        footerView = new LinearLayout(context);
        footerView.setGravity(Gravity.CENTER);
        footerView.setMinimumHeight((int) (48 * context.getResources().getDisplayMetrics().density));
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        footerView.addView(progressBar);
        textView = new TextView(context);
        textView.setTextColor(0xFF999999);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        textView.setPadding((int) (8 * context.getResources().getDisplayMetrics().density), 0, 0, 0);
        footerView.addView(textView);
        showStatus(STATUS_MORE, null);
        if (listView != null) {
            listView.setOnScrollListener(this);
        }
    }

    public View getFooterView() {
        return footerView;
    }

    /**
     * Shows the footer with "more to load": the next page is loaded at the end of the list.
     */
    public void attachFooter() {
        applyStatus(STATUS_MORE, null);
    }

    /**
     * Removes the footer; no more pages are loaded until a status is set again.
     */
    public void detachFooter() {
        status = STATUS_NO_MORE;
        if (attached) {
            listView.removeFooterView(footerView);
            attached = false;
        }
    }

    public void updateStatus(int status) {
        applyStatus(status, null);
    }

    public void setFooterState(int status) {
        applyStatus(status, null);
    }

    /**
     * Shows the status with the given text, or its default text when the text is empty.
     */
    public void applyStatus(int status, String text) {
        if (!attached && listView != null) {
            listView.addFooterView(footerView, null, false);
            attached = true;
        }
        showStatus(status, text);
    }

    private void showStatus(int status, String text) {
        this.status = status;
        progressBar.setVisibility(status == STATUS_MORE ? View.VISIBLE : View.GONE);
        if (TextUtils.isEmpty(text)) {
            text = footerView.getResources().getString(status == STATUS_MORE ? R.string.l_more_text
                    : R.string.l_more_text_none_more);
        }
        textView.setText(text);
    }

    /**
     * A blank footer after an empty first page; nothing more is loaded.
     */
    public void showEmptyFooter() {
        applyStatus(STATUS_NO_MORE, null);
        textView.setText("");
    }

    /**
     * Back to "more to load", as after a refresh.
     */
    public void reset() {
        showStatus(STATUS_MORE, null);
        atEnd = false;
    }

    public void setLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        setLoadMoreListener(listener);
    }

    /**
     * The list's own scroll listener, which this footer replaces and forwards to.
     */
    public void bindScrollListener(AbsListView.OnScrollListener listener) {
        this.scrollListener = listener;
    }

    public void setOnScrollListener(AbsListView.OnScrollListener listener) {
        bindScrollListener(listener);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollListener != null) {
            scrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    /**
     * Fires once per arrival at the end; rows alone count, not the list's headers and footers.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (scrollListener != null) {
            scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
        int rows = totalItemCount;
        if (view instanceof ListView) {
            rows -= ((ListView) view).getHeaderViewsCount() + ((ListView) view).getFooterViewsCount();
        }
        boolean end = rows > 0 && firstVisibleItem + visibleItemCount >= totalItemCount;
        if (end && !atEnd && status == STATUS_MORE && loadMoreListener != null) {
            loadMoreListener.onLoadMore();
        }
        atEnd = end;
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
