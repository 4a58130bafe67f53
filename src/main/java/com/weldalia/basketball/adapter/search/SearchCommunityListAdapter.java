/*
 * Shows community search results as rows with an avatar, name, summary and join toggle, plus an
 * optional trailing footer row. Each item's getFooter value doubles as its view type:
 * getItemViewType reads it, onCreateViewHolder inflates a community row for 0 or wraps the footer
 * view for 1, and onBindViewHolder fills only type 0. The footer view comes from
 * PullLeftToRefreshLayout through onFooterAdded, which has to run before any item with footer
 * value 1 is created. Clicks on the row and on the join button both go to the one listener passed
 * in, with the bound CommunityBean stored under R.id.tag_key.
 */
package com.weldalia.basketball.adapter.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.bean.sports.CommunityBean;
import cn.alsafen.liveplus.view.pulllefttorefresh.PullLeftToRefreshLayout;

import com.android.volley.toolbox.ImageLoader;
import com.lib.basic.utils.ScreenUtils2;

import java.util.List;

public class SearchCommunityListAdapter  extends RecyclerView.Adapter<SearchCommunityListAdapter.VHolder> implements PullLeftToRefreshLayout.AddFooterListener {
    private Context context;
    private LayoutInflater inflater;
    private List<CommunityBean> items;
    private View.OnClickListener listener;
    private View footerView;

    public SearchCommunityListAdapter(Context ctx, View.OnClickListener l) {
        context = ctx;
        listener = l;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public void onFooterAdded(View footerView) {
        // Kept only as a reference; this same view instance becomes the item view of every footer
        // holder created afterwards.
        this.footerView = footerView;
    }

    public void setItems(List<CommunityBean> items) {
        // The list is held by reference and a full rebind is requested; getItemCount treats a null
        // list as empty.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull VHolder holder, int position) {
        int footer = getItemViewType(position);
        // 0: normal item, 1: footer
        if (footer == 0) {
            CommunityBean bean = items.get(position);
            holder.name.setText(bean.getName());
            ImageLoader.getInstance().loadImage(bean.getImg(), holder.avatar, R.drawable.lp_defult_avatar, ScreenUtils2.dip2px(60.0f),ScreenUtils2.dip2px(60.0f),  true);
            holder.intro.setText(bean.getSummary());
            // An isAdd value of 1 marks a joined community, so the button is selected and reads
            // "joined"; any other value clears the selection and shows "+ join".
            if (1 == bean.getIsAdd()) {
                holder.join.setSelected(true);
                holder.join.setText("已加入");
            } else {
                holder.join.setSelected(false);
                holder.join.setText("+ 加入");
            }
            // The bean travels on the view's tag so the shared listener can tell which community
            // was clicked.
            holder.join.setTag(R.id.tag_key, bean);
            holder.join.setOnClickListener(listener);
            holder.root.setTag(R.id.tag_key, bean);
            holder.root.setOnClickListener(listener);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Not null-checked here, but RecyclerView asks only for positions below getItemCount,
        // which is 0 while items is null.
        CommunityBean item = items.get(position);
        return item.getFooter();
    }

    @NonNull
    @Override
    public VHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        VHolder holder = null;
        switch (viewType) {
            case 0:
                View view = inflater.inflate(R.layout.l_recycler_item_community, viewGroup, false);
                holder = new VHolder(view);
                holder.root = view.findViewById(R.id.root);
                holder.avatar = view.findViewById(R.id.avatar);
                holder.name = view.findViewById(R.id.name);
                holder.intro = view.findViewById(R.id.intro);
                holder.join = view.findViewById(R.id.join);
                holder.root.setOnClickListener(listener);
                break;
            case 1:
                holder = new VHolder(footerView);
                holder.footerView = footerView;
                break;
            default:
                // Any footer value other than 0 or 1 ends here with an exception.
                throw new IllegalStateException("Unexpected value: " + viewType);
        }

        return holder;
    }

    public static class VHolder extends RecyclerView.ViewHolder {
        View root;
        ImageView avatar;
        TextView name;
        TextView intro;
        TextView join;
        View footerView;

        public VHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

}
