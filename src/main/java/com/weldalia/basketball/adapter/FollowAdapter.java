/*
 * Shows users one row per FollowBean, with a name, an avatar, an optional verification line and a
 * follow button styled by the follow state. The list starts empty and is changed through addItems,
 * setItems and clearItems. Each row and its follow button carry their bean under R.id.tag_key, so
 * the shared click listener knows which user was tapped.
 */
package com.weldalia.basketball.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.CircleImageView;

import com.bumptech.glide.Glide;
import com.weldalia.basketball.bean.FollowBean;

import java.util.ArrayList;
import java.util.List;

public class FollowAdapter extends BaseAdapter {

    protected Context context;
    protected LayoutInflater inflater;
    protected View.OnClickListener clickListener;
    private List items;

    public FollowAdapter(Context context, View.OnClickListener clickListener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.clickListener = clickListener;
        items = new ArrayList<>();
    }

    /**
     * Appends to the current list, which is the caller's own list if setItems was used, then
     * refreshes the view.
     */
    public void addItems(List items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Empties the list in place, so any reference from getItems or passed to setItems is emptied
     * as well.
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
     * A null list is ignored and the current items stay. Otherwise the given list is kept by
     * reference, not copied.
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
        FollowHolder holder = null;
        View rootView = null;
        if (convertView == null) {
            holder = new FollowHolder();
            rootView = inflater.inflate(R.layout.cba_list_item_follow,
                    parent, false);
            holder.rootView = rootView;
            holder.nameView = (TextView) rootView.findViewById(R.id.name);
            holder.avatarView = (CircleImageView) rootView.findViewById(R.id.avatar);
            holder.certificationView = (TextView) rootView.findViewById(R.id.certification);
            holder.followButton = (TextView) rootView.findViewById(R.id.follow);
            holder.verifiedIcon = (ImageView) rootView.findViewById(R.id.v);
            rootView.setTag(holder);
        } else {
            rootView = convertView;
            holder = (FollowHolder) rootView.getTag();
        }
        // Each item must be a FollowBean.
        FollowBean follow = (FollowBean) items.get(position);
        holder.nameView.setText(follow.getUserName());
        Glide.with(context).load(follow.getImgUrl())
                .error(R.drawable.l_default_avatar).into(holder.avatarView);
        // A null or empty auth text hides the verification line and the V icon together.
        if (TextUtils.isEmpty(follow.getAuthInfo())) {
            holder.certificationView.setVisibility(View.GONE);
            holder.verifiedIcon.setVisibility(View.GONE);
        } else {
            holder.certificationView.setVisibility(View.VISIBLE);
            holder.verifiedIcon.setVisibility(View.VISIBLE);
            holder.certificationView.setText(follow.getAuthInfo());
        }
        // Only the string "0" means not yet followed; any other value, including null, shows the
        // followed style.
        if ("0".equals(follow.getIsAttention())) {// 当前未关注
            holder.followButton.setText("+ 关注");// 去关注
            holder.followButton.setTextColor(context
                    .getResources().getColor(R.color.cba_follow_pressed_color));
            holder.followButton
                    .setBackgroundResource(R.drawable.cba_follow_pressed);
        } else { // 已关注
            holder.followButton.setText("已关注");
            holder.followButton
                    .setBackgroundResource(R.drawable.cba_follow_normal);
            holder.followButton.setTextColor(context
                    .getResources().getColor(R.color.cba_follow_normal_color));
        }



        // Tags are refreshed on every bind so a recycled row reports its current bean.
        holder.followButton.setTag(R.id.tag_key, follow);
        holder.rootView.setTag(R.id.tag_key, follow);
        // With a null listener the beans are still tagged but no click handler is set.
        if (clickListener != null) {
            holder.followButton.setOnClickListener(clickListener);
            holder.rootView.setOnClickListener(clickListener);
        }
        return rootView;
    }

    static class FollowHolder {
        View rootView;
        CircleImageView avatarView;
        TextView nameView;
        TextView certificationView;
        ImageView verifiedIcon;
        TextView followButton;
    }
}
