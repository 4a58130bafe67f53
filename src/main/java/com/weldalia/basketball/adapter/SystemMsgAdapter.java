/*
 * Lists system messages in a RecyclerView. setItems stores the list and redraws.
 * onCreateViewHolder inflates one row layout and caches its title, time and content views, and
 * onBindViewHolder fills them from the SystemMsgBean at each position.
 */
package com.weldalia.basketball.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldalia.basketball.bean.SystemMsgBean;

import cn.alsafen.liveplus.R;

import java.util.List;

public class SystemMsgAdapter extends RecyclerView.Adapter<SystemMsgAdapter.VHolder> {

    private Context context;
    private LayoutInflater inflater;
    private View.OnClickListener clickListener;
    /**
     * Untyped, so each entry must be a SystemMsgBean, because onBindViewHolder casts it.
     */
    private List items;

    public SystemMsgAdapter(Context context, View.OnClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Keeps the given list object itself rather than a copy; null is allowed and shows zero rows.
     */
    public void setItems(List list) {
        items = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public SystemMsgAdapter.VHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.cba_system_msg_item, parent, false);
        VHolder holder = new VHolder(view);
        holder.itemRoot = view.findViewById(R.id.root);
        holder.titleView = (TextView) view.findViewById(com.common.R.id.title);
        holder.timeView = (TextView) view.findViewById(com.common.R.id.time);
        holder.contentView = (TextView) view.findViewById(com.common.R.id.content);
        holder.itemRoot.setOnClickListener(clickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(SystemMsgAdapter.VHolder holder, int position) {
        SystemMsgBean item = (SystemMsgBean) items.get(position);
        // The tag is reset on each bind, so the shared click listener can read the message that a
        // recycled row now shows.
        holder.itemRoot.setTag(R.id.tag_key, item);
        holder.itemRoot.setOnClickListener(clickListener);
        holder.titleView.setText(item.getTitle());
        holder.timeView.setText(item.getSendDate());
        holder.contentView.setText(item.getDesc());
    }

    public static class VHolder extends RecyclerView.ViewHolder {
        View itemRoot;
        View footerView;
        ImageView coverView;
        TextView titleView, timeView, contentView;

        public VHolder(View itemView) {
            super(itemView);
        }
    }
}
