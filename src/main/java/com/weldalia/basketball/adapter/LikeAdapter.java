/*
 * Binds a list of ObtainLikeBean entries to list rows that show the sender's name and avatar, a
 * message picture, a tips text and a time. The caller supplies the list through setItems or
 * addItems. getView reuses inflated rows through a LikeViewHolder kept in the row's plain tag.
 * When a click listener was given, each row also carries its bean under R.id.tag_key, so the
 * shared listener can tell which entry was tapped.
 */
package com.weldalia.basketball.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.CircleImageView;
import cn.alsafen.liveplus.view.RoundRectImageView;

import com.bumptech.glide.Glide;
import com.weldalia.basketball.bean.ObtainLikeBean;
import com.lib.basic.utils.ScreenUtils2;

import java.util.List;

public class LikeAdapter extends BaseAdapter {

    protected Context context;
    protected LayoutInflater inflater;
    protected View.OnClickListener clickListener;
    /**
     * getView casts each element to ObtainLikeBean, so only those may be put in this list.
     */
    private List items;

    public LikeAdapter(Context context, View.OnClickListener listener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.clickListener = listener;
    }

    /**
     * The first call keeps the caller's list object itself, so each later call appends into that
     * same list.
     */
    public void addItems(List items) {
        if (this.items == null) {
            this.items = items;
        } else {
            this.items.addAll(items);
        }
        this.notifyDataSetChanged();
    }

    /**
     * Empties the held list in place, which is the caller's own list object, without calling
     * notifyDataSetChanged.
     */
    public void clearItems() {
        if (this.items == null) {
            return;
        }
        this.items.clear();
    }

    public void setItems(List items) {
        this.items = items;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.items == null ? 0 : this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return this.items == null ? null : this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final LikeViewHolder holder;
        if (convertView == null) {
            holder = new LikeViewHolder();
            convertView = inflater.inflate(R.layout.cba_list_item_like, parent, false);
            holder.itemView = convertView;
            holder.nameView = convertView.findViewById(R.id.name);
            holder.avatarView = convertView.findViewById(R.id.avatar);
            holder.coverView = convertView.findViewById(R.id.cover);
            holder.tipsView = convertView.findViewById(R.id.tips);
            holder.timeView = convertView.findViewById(com.common.R.id.time);
            convertView.setTag(holder);
        } else {
            holder = (LikeViewHolder) convertView.getTag();
        }
        ObtainLikeBean item = (ObtainLikeBean) items.get(position);
        holder.nameView.setText(item.getMessageInfo().getUserName());
        ObtainLikeBean.FavBean fav = item.getFav();
        if(fav != null){
            holder.tipsView.setText(fav.getContent());
        }
        Glide.with(context).load(item.getMessageInfo().getUserHeadImg())
                .error(R.drawable.l_default_avatar)
                .into(holder.avatarView);
        Glide.with(context).load(item.getMessageInfo().getMsgPicture()).error(0)
                .override(ScreenUtils2.dpToPx(54), ScreenUtils2.dpToPx(54))
                .into(holder.coverView);

        // The comment's content is written after the fav content, so when both exist the tips line
        // shows the comment.
        if (item.getComment() != null) {
            holder.tipsView.setText(item.getComment().getContent());
        }
        // Time comes only from the fav; without one the text is cleared so a recycled row does not
        // keep the previous entry's time.
        if (fav != null) {
            holder.timeView.setText(fav.getTime());
        } else {
            holder.timeView.setText("");
        }

        // The bean goes under R.id.tag_key, apart from the holder in the plain tag, so the
        // listener can read it without disturbing view reuse.
        if (clickListener != null) {
            convertView.setTag(R.id.tag_key, item);
            convertView.setOnClickListener(clickListener);
        }
        return convertView;
    }

    static class LikeViewHolder {
        View itemView;
        CircleImageView avatarView;
        TextView nameView;
        TextView tipsView;
        RoundRectImageView coverView;
        TextView timeView;
    }
}
