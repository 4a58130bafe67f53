/*
 * Each adapter set on the list is wrapped in FooterAdapter, which passes the inner adapter's
 * items, types, binding and change notifications through and adds one footer position at the end
 * while footView is set. The wrapper forwards inner changes only while the list is attached to a
 * window, and resyncs with a full change when it starts again. onScrolled watches the last visible
 * position and fires the LoadingListener once on each arrival near the end, using atEnd so that
 * further scrolling there does not fire again.
 */
package com.alriria.live.view.atlas;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * RecyclerView with a footer view after the items (full width in a staggered grid) and a
 * LoadingListener that is told each time the user scrolls to the end of the list.
 */
public class XRecyclerView extends RecyclerView {
    /**
     * Inner adapters must not use this value as a view type, or their items would be built as the
     * footer.
     */
    private static final int TYPE_FOOTER = Integer.MIN_VALUE;

    private View footView;
    private LoadingListener loadingListener;
    /**
     * Whether the last scroll ended near the end; any scroll that does not clears it, which rearms
     * the listener.
     */
    private boolean atEnd;

    public XRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setFootView(View view) {
        footView = view;
        // Full width and wrapped height, so in a linear list the footer spans the row; view must
        // not be null.
        view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        Adapter adapter = getAdapter();
        if (adapter instanceof FooterAdapter) {
            // a new wrapper, so a footer holder of the previous view is not reused
            setAdapter(((FooterAdapter) adapter).inner);
        } else if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public View getFootView() {
        return footView;
    }

    public void setLoadingListener(LoadingListener listener) {
        this.loadingListener = listener;
    }

    /**
     * The adapter is shown with the footer after its items; it keeps notifying for itself.
     */
    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter == null ? null : new FooterAdapter(adapter));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getAdapter() instanceof FooterAdapter) {
            ((FooterAdapter) getAdapter()).observe(true);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (getAdapter() instanceof FooterAdapter) {
            ((FooterAdapter) getAdapter()).observe(false);
        }
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        LayoutManager manager = getLayoutManager();
        Adapter adapter = getAdapter();
        // With one item or fewer, that item may be the footer, so no load is asked for.
        if (manager == null || adapter == null || adapter.getItemCount() <= 1) {
            return;
        }
        int last;
        if (manager instanceof StaggeredGridLayoutManager) {
            last = 0;
            // Each span reports its own last visible position, possibly -1; the largest one
            // counts.
            for (int position : ((StaggeredGridLayoutManager) manager).findLastVisibleItemPositions(null)) {
                last = Math.max(last, position);
            }
        } else if (manager instanceof LinearLayoutManager) {
            last = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        } else {
            return;
        }
        // Only downward scrolls count. The item count includes the footer: 20 items plus a footer
        // is 21, so the load fires once position 19, the last real item, shows; without a footer
        // the count is 20 and it fires at 18.
        boolean end = dy > 0 && last >= adapter.getItemCount() - 2;
        if (end && !atEnd && loadingListener != null) {
            loadingListener.onLoadMore();
        }
        atEnd = end;
    }

    public interface LoadingListener {
        void onLoadMore();
    }

    /**
     * Equal space around every item of a grid: half of space on each side.
     */
    public static class XItemDecoration extends ItemDecoration {
        private final int space;

        public XItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                   @NonNull State state) {
            // Integer division: a space of 15 gives 7 on each side, so 14 px between neighbours
            // and 7 at the list edges.
            int half = space / 2;
            outRect.set(half, half, half, half);
        }
    }

    private class FooterAdapter extends Adapter<ViewHolder> {
        private final Adapter inner;
        private boolean observing;
        /**
         * The footer comes last, so inner positions equal wrapper positions and ranges pass
         * through unshifted; moves are sent as a full change.
         */
        private final AdapterDataObserver observer = new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyItemRangeChanged(positionStart, itemCount);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyItemRangeInserted(positionStart, itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart, itemCount);
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    notifyDataSetChanged();
                }
            };

        FooterAdapter(Adapter inner) {
            this.inner = inner;
        }

        void observe(boolean on) {
            // Skipping repeated calls keeps the observer registered at most once.
            if (on == observing) {
                return;
            }
            observing = on;
            if (on) {
                inner.registerAdapterDataObserver(observer);
                // Changes made while not observing were missed, so the whole list is refreshed.
                notifyDataSetChanged();
            } else {
                inner.unregisterAdapterDataObserver(observer);
            }
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            // Observes only when the list is on a window; otherwise the list's onAttachedToWindow
            // turns observing on later.
            observe(recyclerView.isAttachedToWindow());
        }

        @Override
        public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
            observe(false);
        }

        @Override
        public int getItemCount() {
            return inner.getItemCount() + (footView == null ? 0 : 1);
        }

        @Override
        public int getItemViewType(int position) {
            // When footView is null the count equals the inner count, so no position reaches the
            // footer type.
            return position == inner.getItemCount() ? TYPE_FOOTER : inner.getItemViewType(position);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_FOOTER) {
                // A view can have only one parent, so the footer is taken from its old one before
                // a new holder adds it.
                if (footView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) footView.getParent()).removeView(footView);
                }
                return new ViewHolder(footView) {
                };
            }
            return inner.onCreateViewHolder(parent, viewType);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // The footer has nothing to bind.
            if (getItemViewType(position) != TYPE_FOOTER) {
                inner.onBindViewHolder(holder, position);
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
            // The footer needs full span only in a staggered grid; the inner adapter never sees
            // the footer holder.
            if (holder.itemView != footView) {
                inner.onViewAttachedToWindow(holder);
            } else if (holder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).setFullSpan(true);
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onViewRecycled(@NonNull ViewHolder holder) {
            // The footer holder was not created by the inner adapter, so it is not handed back to
            // it.
            if (holder.itemView != footView) {
                inner.onViewRecycled(holder);
            }
        }
    }
}
