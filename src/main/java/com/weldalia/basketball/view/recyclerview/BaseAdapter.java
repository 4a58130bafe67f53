package com.weldalia.basketball.view.recyclerview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.weldalia.basketball.view.recyclerview.loadmore.BaseLoadMoreView;
import com.weldalia.basketball.view.recyclerview.loadmore.QuickLoadMoreView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list of items, each shown with one layout and filled by convert.
 * It can show a header above the items and a load-more footer below them: while more can be
 * loaded, binding the footer asks the OnLoadMoreListener for the next page, and the caller ends
 * that with loadMoreComplete or loadMoreEnd. Positions handed to listeners count the items only.
 */
public abstract class BaseAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_LOAD_MORE = 2;

    protected Context context;

    private final int layoutResId;
    private List<T> data;
    private View headerView;

    private BaseLoadMoreView loadMoreView = new QuickLoadMoreView();
    private OnLoadMoreListener loadMoreListener;
    private boolean loadMoreEnabled;
    private boolean loading;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private OnItemClickListener itemClickListener;

    public BaseAdapter(@LayoutRes int layoutResId) {
        this(layoutResId, null);
    }

    /**
     * The list is kept, not copied: changes the caller makes to it show after a notify.
     */
    public BaseAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<T>() : data;
    }

    protected abstract void convert(@NonNull K helper, T item);

    @NonNull
    public List<T> getData() {
        return data;
    }

    /**
     * Replaces the items (kept, not copied) and starts load more afresh.
     */
    public void setNewData(@Nullable List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
        resetLoadMore();
        notifyDataSetChanged();
    }

    public void addData(int position, T item) {
        boolean shown = isLoadMoreShown();
        data.add(position, item);
        notifyItemInserted(position + getHeaderCount());
        if (!shown && isLoadMoreShown()) {
            notifyItemInserted(getItemCount() - 1);
        }
    }

    public void setHeaderView(View header) {
        headerView = header;
        notifyDataSetChanged();
    }

    /**
     * The header shows also while the list is empty; this adapter has no separate empty view, so
     * that is always the case.
     */
    public void setHeaderAndEmpty(boolean headerAndEmpty) {
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * No row registers child views for clicks, so this listener is never told.
     */
    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
    }

    // ---------------- load more ----------------

    public void setLoadMoreView(BaseLoadMoreView loadMoreView) {
        this.loadMoreView = loadMoreView;
    }

    /**
     * Turns load more on; the recycler view is the one showing this adapter.
     */
    public void setOnLoadMoreListener(OnLoadMoreListener listener, RecyclerView recyclerView) {
        loadMoreListener = listener;
        loadMoreEnabled = true;
        loading = false;
        loadMoreView.setLoadMoreStatus(BaseLoadMoreView.LOADING_STATUS_DEFAULT);
        notifyDataSetChanged();
    }

    public void setEnableLoadMore(boolean enable) {
        boolean shown = isLoadMoreShown();
        loadMoreEnabled = enable;
        if (enable) {
            loading = false;
            loadMoreView.setLoadMoreStatus(BaseLoadMoreView.LOADING_STATUS_DEFAULT);
        }
        if (shown != isLoadMoreShown()) {
            notifyDataSetChanged();
        }
    }

    /**
     * The page asked for has arrived; the next one is asked for when the footer shows again.
     */
    public void loadMoreComplete() {
        loading = false;
        loadMoreView.setLoadMoreStatus(BaseLoadMoreView.LOADING_STATUS_DEFAULT);
        notifyDataSetChanged();
    }

    /**
     * There is nothing more to load.
     */
    public void loadMoreEnd() {
        loading = false;
        loadMoreView.setLoadMoreStatus(BaseLoadMoreView.LOADING_STATUS_END);
        notifyDataSetChanged();
    }

    /**
     * There is nothing more to load; the footer says endText.
     */
    public void loadMoreEnd(String endText) {
        loadMoreView.setLoadEndText(endText);
        loadMoreEnd();
    }

    public void resetLoadMore() {
        loading = false;
        loadMoreView.setLoadMoreStatus(BaseLoadMoreView.LOADING_STATUS_DEFAULT);
    }

    private boolean isLoadMoreShown() {
        if (!loadMoreEnabled || loadMoreListener == null || data.isEmpty()) {
            return false;
        }
        return loadMoreView.getLoadMoreStatus() != BaseLoadMoreView.LOADING_STATUS_END
                || !loadMoreView.isLoadEndGone();
    }

    // ---------------- RecyclerView.Adapter ----------------

    private int getHeaderCount() {
        return headerView == null ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        return getHeaderCount() + data.size() + (isLoadMoreShown() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < getHeaderCount()) {
            return TYPE_HEADER;
        }
        if (position >= getHeaderCount() + data.size()) {
            return TYPE_LOAD_MORE;
        }
        return TYPE_ITEM;
    }

    @NonNull
    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view;
        if (viewType == TYPE_HEADER) {
            ViewGroup oldParent = (ViewGroup) headerView.getParent();
            if (oldParent != null) {
                oldParent.removeView(headerView);
            }
            view = headerView;
        } else if (viewType == TYPE_LOAD_MORE) {
            view = LayoutInflater.from(context).inflate(loadMoreView.getLayoutId(), parent, false);
        } else {
            view = LayoutInflater.from(context).inflate(layoutResId, parent, false);
        }
        @SuppressWarnings("unchecked")
        K holder = (K) new BaseViewHolder(view);
        if (viewType == TYPE_ITEM) {
            view.setOnClickListener(v -> {
                int position = holder.getAdapterPosition() - getHeaderCount();
                if (itemClickListener != null && position >= 0 && position < data.size()) {
                    itemClickListener.onItemClick(this, v, position);
                }
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        int type = getItemViewType(position);
        if (type == TYPE_ITEM) {
            convert(holder, data.get(position - getHeaderCount()));
        } else if (type == TYPE_LOAD_MORE) {
            loadMoreView.convert(holder);
            requestLoadMore();
        }
    }

    private void requestLoadMore() {
        if (loading || loadMoreView.getLoadMoreStatus() != BaseLoadMoreView.LOADING_STATUS_DEFAULT) {
            return;
        }
        loading = true;
        loadMoreView.setLoadMoreStatus(BaseLoadMoreView.LOADING_STATUS_LOADING);
        // Told after the bind pass, so the listener may change this adapter.
        mainHandler.post(() -> {
            notifyDataSetChanged();
            if (loadMoreListener != null) {
                loadMoreListener.onLoadMoreRequested();
            }
        });
    }

    /**
     * The header and the footer span all columns of a staggered grid.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull K holder) {
        super.onViewAttachedToWindow(holder);
        int type = holder.getItemViewType();
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        if (type != TYPE_ITEM && params instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(true);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(BaseAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseAdapter adapter, View view, int position);
    }

    public interface OnLoadMoreListener {
        void onLoadMoreRequested();
    }
}
