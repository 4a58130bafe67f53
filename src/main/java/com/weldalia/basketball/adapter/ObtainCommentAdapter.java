/*
 * Lists received comments. Each row shows the sender's name and avatar, the comment text, the
 * nested comment's content and time, and a 54dp square picture. Items start as null, and the first
 * addItems or setItems call adopts the caller's list. A null list shows no rows, and clearItems
 * does nothing until a list exists.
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
import com.weldalia.basketball.bean.ObtainCommentBean;
import com.lib.basic.utils.ScreenUtils2;

import java.util.List;

public class ObtainCommentAdapter extends BaseAdapter {

    protected Context context;
    protected LayoutInflater inflater;
    protected View.OnClickListener clickListener;
    private List items;

    public ObtainCommentAdapter(Context context, View.OnClickListener clickListener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.clickListener = clickListener;
    }

    /**
     * The first call keeps the given list itself; later calls append to that same list.
     */
    public void addItems(List items) {
        if (this.items == null) {
            this.items = items;
        } else {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    public void clearItems() {
        if (items == null) {
            return;
        }
        items.clear();
    }

    /**
     * Accepts null, which leaves the adapter showing no rows.
     */
    public void setItems(List items) {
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
        ObtainCommentHolder holder = null;
        View rootView = null;
        if (convertView == null) {
            holder = new ObtainCommentHolder();
            // Inflated with a null parent, so the root's XML layout parameters are not applied.
            rootView = inflater.inflate(R.layout.cba_list_item_comment,
                    null);
            holder.rootView = rootView;
            holder.nameView = (TextView) rootView.findViewById(R.id.name);
            holder.avatarView = (CircleImageView) rootView
                    .findViewById(R.id.avatar);
            holder.coverView = (RoundRectImageView) rootView
                    .findViewById(R.id.cover);
            holder.tipsView = (TextView) rootView.findViewById(R.id.tips);
            holder.timeView = (TextView) rootView.findViewById(com.common.R.id.time);
            holder.commentView = (TextView) rootView.findViewById(R.id.comment);
            rootView.setTag(holder);
        } else {
            rootView = convertView;
            holder = (ObtainCommentHolder) rootView.getTag();
        }
        // Each item must be an ObtainCommentBean.
        ObtainCommentBean comment = (ObtainCommentBean) items.get(position);
        holder.nameView.setText(comment.getUserName());
        ObtainCommentBean.CommentBean nestedComment = comment.getComment();
        // Without a nested comment, the tips and time views are not cleared and keep what a
        // recycled row showed.
        if(nestedComment != null){
            holder.tipsView.setText(nestedComment.getContent());
            holder.timeView.setText(nestedComment.getTime());
        }
        holder.commentView.setText(comment.getContent());
        Glide.with(context).load(comment.getUserHeadImg())
                .error(R.drawable.l_default_avatar)
                .into(holder.avatarView);

        // The picture is requested at 54dp by 54dp whatever the source size.
        Glide.with(context)
                .load(comment.getMsgPicture())
                .error(0)
                .override(ScreenUtils2.dpToPx(54), ScreenUtils2.dpToPx(54))
                .into(holder.coverView);

        // The tag and the row click listener are set only when a listener was supplied.
        if (clickListener != null) {
            rootView.setTag(R.id.tag_key, comment);
            rootView.setOnClickListener(clickListener);
        }
        return rootView;
    }

    static class ObtainCommentHolder {
        View rootView;
        CircleImageView avatarView;
        TextView nameView;
        TextView timeView;
        TextView tipsView;
        TextView commentView;
        RoundRectImageView coverView;
    }
}
