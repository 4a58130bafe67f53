/*
 * RecyclerView adapter that shows key-value entries in item_data_fans rows, with text sizes chosen
 * by a type flag given at construction.
 */
package com.weldalia.basketball.schedule.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.TypefaceTextView;

import com.weldalia.basketball.schedule.entity.FansDataBean;

import java.util.ArrayList;
import java.util.List;

public class FansDataAdapter extends RecyclerView.Adapter<FansDataAdapter.ViewHolder>{
    private List<FansDataBean> items = new ArrayList<>();
    private int type;
    private Context context;
    /**
     * The given list replaces the empty default list and is used as it is, with no copy made.
     */
    public FansDataAdapter(Context mContext,List<FansDataBean> mData,int type){
        this.items = mData;
        this.type = type;
        this.context = mContext;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FansDataBean item = items.get(position);
        // Type 1 uses the smaller sizes, 12 and 10 sp; any other type uses 15 and 12 sp.
        if(type == 1){
            holder.keyView.setTextSize(12f);
            holder.valueView.setTextSize(10f);
        }else {
            holder.keyView.setTextSize(15f);
            holder.valueView.setTextSize(12f);
        }
        holder.keyView.setText(item.getValue());
        holder.valueView.setText(item.getKey());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_data_fans,null);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        TypefaceTextView keyView;
        TextView valueView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            keyView = itemView.findViewById(R.id.tv_key);
            valueView = itemView.findViewById(R.id.tv_value);
        }
    }
}
