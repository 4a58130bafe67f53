/*
 * Lists football transfer records and asks its listener for more rows as the user scrolls toward
 * the end. Each onBindViewHolder fills a row and then calls tryLoadMore with that position.
 * loadingMore stops a request from being sent again until the caller reports back through
 * loadMoreComplete, loadMoreEnd or loadMoreFail. The data list is the caller's own object, held by
 * reference, and setData swaps it and redraws. No request can happen until setLoadMoreListener has
 * been called, and setRecyclerView lets the request be posted instead of run inline.
 */
package cn.alsafen.liveplus.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.bean.FootTransferBean;

import com.bumptech.glide.Glide;

import java.util.List;

public class FootTransferAdapter extends RecyclerView.Adapter<FootTransferAdapter.ViewHolder>{

    private List<FootTransferBean.ListBean> data;
    private Context context;
    /**
     * autoLoadMore is private and never reassigned in this class, so it stays true; preLoadNumber
     * is how many rows before the end a bind starts a request.
     */
    private boolean autoLoadMore = true;
    private boolean hasMore = true;
    private int preLoadNumber = 10;
    private OnLoadMoreListener loadMoreListener;
    private boolean loadingMore = false;
    private RecyclerView recyclerView;

    public FootTransferAdapter(Context context, List<FootTransferBean.ListBean> data){
        this.context = context;
        this.data = data;
    }

    public void setData(List<FootTransferBean.ListBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    /**
     * Returns 1 only when a listener is set, auto-loading is on, more pages are expected and the
     * list is non-empty. The load-more methods treat 0 as nothing to do.
     */
    public int getLoadMoreViewCount() {
        if (loadMoreListener == null || !autoLoadMore) {
            return 0;
        }
        if (!hasMore) {
            return 0;
        }
        if (data.size() == 0) {
            return 0;
        }
        return 1;
    }

    protected RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void tryLoadMore(int pos) {
        if (getLoadMoreViewCount() == 0) {
            return;
        }
        // With 30 rows and preLoadNumber 10, binding positions 0 to 19 returns here, and binding
        // position 20 or later may request the next page.
        if (pos < getItemCount() - preLoadNumber) {
            return;
        }
        // Every bind near the end reaches this point, so this flag blocks repeat requests while
        // one is pending.
        if (loadingMore) {
            return;
        }
        loadingMore = true;
        if (getRecyclerView() != null) {
            // Posting moves the listener call to a later turn of the UI thread's message loop,
            // outside the current bind, so a listener that changes the data does not do it
            // mid-layout.
            getRecyclerView().post(new Runnable() {
                @Override
                public void run() {
                    loadMoreListener.onLoadMoreRequested();
                }
            });
        } else {
            loadMoreListener.onLoadMoreRequested();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.nameText.setText(data.get(position).getName());
        // Age and position share one text view, and the fee and transfer type are joined with a
        // space.
        holder.ageText.setText(data.get(position).getAge()+"岁/"+data.get(position).getPosition());
        holder.priceText.setText(data.get(position).getTransferFee()+" "+data.get(position).getTransferType());
        holder.teamNameText.setText(data.get(position).getTeamName());
        holder.dataText.setText(data.get(position).getTransferTime());
        Glide.with(context)
                .asBitmap()
                .load(data.get(position).getPlayerLogo())
                .error(R.drawable.lp_defult_avatar)
                .placeholder(R.drawable.lp_defult_avatar)
                .into(holder.playerLogo);
        Glide.with(context)
                .asBitmap()
                .load(data.get(position).getTeamLogo())
                .error(R.drawable.lp_defult_avatar)
                .placeholder(R.drawable.lp_defult_avatar)
                .into(holder.teamLogo);
        // The check runs after the row is filled, so loading depends only on which rows get bound.
        tryLoadMore(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_football_transfer_player, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView playerLogo, teamLogo;
        public TextView nameText, ageText, priceText, dataText, teamNameText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.tv_player_name);
            ageText = (TextView) itemView.findViewById(R.id.tv_player_sum);
            dataText = (TextView) itemView.findViewById(R.id.tv_data);
            priceText = (TextView) itemView.findViewById(R.id.tv_player_price);
            teamNameText = (TextView) itemView.findViewById(R.id.tv_player_team_name);
            playerLogo = (ImageView) itemView.findViewById(R.id.iv_player_logo);
            teamLogo = (ImageView) itemView.findViewById(R.id.iv_player_team_logo);
        }
    }

    public void setLoadMoreListener(OnLoadMoreListener requestLoadMoreListener) {
        loadMoreListener = requestLoadMoreListener;
    }

    /**
     * Clears the pending flag and expects more pages. After loadMoreEnd has set hasMore to false,
     * getLoadMoreViewCount returns 0, so this method returns early and hasMore stays false for the
     * adapter's lifetime.
     */
    public void loadMoreComplete() {
        if (getLoadMoreViewCount() == 0) {
            return;
        }
        loadingMore = false;
        hasMore = true;
    }

    /**
     * 没有更多
     */
    public void loadMoreEnd() {
        if (getLoadMoreViewCount() == 0) {
            return;
        }
        loadingMore = false;
        hasMore = false;
    }

    /**
     * 加载失败
     */
    public void loadMoreFail() {
        if (getLoadMoreViewCount() == 0) {
            return;
        }
        // Only the pending flag is cleared, so the next bind near the end sends the request again.
        loadingMore = false;
    }

    @Deprecated
    public void setAutoLoadMoreSize(int preLoadNumber) {
        setPreLoadNumber(preLoadNumber);
    }

    public void setPreLoadNumber(int preLoadNumber) {
        // Values of 1 or less are ignored and the current setting is kept.
        if (preLoadNumber > 1) {
            this.preLoadNumber = preLoadNumber;
        }
    }

    public interface OnLoadMoreListener {
        void onLoadMoreRequested();
    }


    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

}
