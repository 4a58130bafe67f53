/*
 * Binds history entries into rows built with view binding, one binding object per recycled view
 * kept as the view's tag. Each row shows a title, the user name and time, a cover with a fallback
 * image and, for most types, a duration overlay. The list starts empty and is extended, replaced
 * or emptied through the item methods.
 */
package com.weldalia.basketball.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.databinding.CbaListItemHistroyBinding;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import model.HistoryEntity;

/**
 * Shows the rows of the history table. Taps go to the listener passed in, with the entity under
 * R.id.tag_key.
 */
public class HistoryAdapter extends BaseAdapter {

    protected Context context;
    protected LayoutInflater inflater;
    protected View.OnClickListener clickListener;
    private List items;

    public HistoryAdapter(Context context, View.OnClickListener clickListener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.clickListener = clickListener;
        items = new ArrayList<>();
    }

    /**
     * Appends and refreshes; after setItems the list appended to is the caller's own.
     */
    public void addItems(List items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Empties in place, which also empties any list reference returned by getItems.
     */
    public void clearItems() {
        if (items == null) {
            return;
        }
        items.clear();
    }

    public List getItems() {
        return items;
    }

    /**
     * Ignores null; otherwise keeps the given list itself rather than a copy.
     */
    public void setItems(List items) {
        if (items == null) {
            return;
        }
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items == null ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HistoryHolder holder = null;
        View rootView = null;
        if (convertView == null) {
            holder = new HistoryHolder();
            // Inflated without a parent view, so the root's XML layout parameters are not read
            // here.
            holder.binding = CbaListItemHistroyBinding.inflate(inflater);
            rootView = holder.binding.getRoot();
            rootView.setTag(holder);
        } else {
            rootView = convertView;
            holder = (HistoryHolder) rootView.getTag();
        }
        // Every item must be a HistoryEntity.
        HistoryEntity entity = (HistoryEntity) items.get(position);
        holder.binding.topicTitle.setText(entity.title);

        holder.binding.spacingTv.setTexts(entity.userName, entity.addTime);
        Glide.with(context)
                .load(entity.imageUrl)
                .error(R.drawable.cba_default_video_cover)
                .into(holder.binding.cover);
        // 类型 1 和 4 不显示时长
        if (entity.type == 1 || entity.type == 4) {
            // INVISIBLE keeps the overlay's space, so every row keeps the same layout. The
            // duration text left from a recycled row stays hidden.
            holder.binding.layer.setVisibility(View.INVISIBLE);
        } else {
            holder.binding.layer.setVisibility(View.VISIBLE);
            holder.binding.duration.setText(entity.totalTimes);
        }

        // The tag is refreshed on each bind, while the listener is set only when one was supplied.
        holder.binding.getRoot().setTag(R.id.tag_key, entity);
        if (clickListener != null) {
            holder.binding.getRoot().setOnClickListener(clickListener);
        }
        return rootView;
    }

    static class HistoryHolder {
        View rootView;
        CbaListItemHistroyBinding binding;
    }

}
