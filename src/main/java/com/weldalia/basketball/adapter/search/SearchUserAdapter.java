/*
 * Shows user search results in a RecyclerView where the footer is one of the list's own entries:
 * each SearchUser's getFooter() value is its view type, 0 for a user row and 1 for the footer. The
 * footer view comes from PullLeftToRefreshLayout through onFooterAdded and is wrapped as is, so it
 * has to arrive before a type-1 entry is laid out. User rows show the name, avatar and pendant and
 * tag their root with the user for the shared click listener.
 */
package com.weldalia.basketball.adapter.search;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.bean.SearchUser;
import cn.alsafen.liveplus.util.HttpUrlHelper;
import cn.alsafen.liveplus.view.AvatarImageView;
import cn.alsafen.liveplus.view.pulllefttorefresh.PullLeftToRefreshLayout;

import java.util.List;

public class SearchUserAdapter extends RecyclerView.Adapter<SearchUserAdapter.VHolder> implements PullLeftToRefreshLayout.AddFooterListener {
    private Context context;
    private List<SearchUser> users;
    private LayoutInflater inflater;
    private View.OnClickListener clickListener;
    private View footerView;

    public SearchUserAdapter(Context context, View.OnClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public void onFooterAdded(View footer) {
        // Only one view is kept, and every footer holder wraps that same instance.
        footerView = footer;
    }

    public void setUsers(List<SearchUser> users) {
        this.users = users;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // A getFooter() value other than 0 or 1 passes through here and makes onCreateViewHolder
        // throw IllegalStateException.
        return users.get(position).getFooter();
    }

    @Override
    public VHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        VHolder viewHolder;
        View itemView;
        switch (viewType) {
            // footer item
            case 1:
                // If onFooterAdded has not run yet, footerView is null and the ViewHolder
                // constructor rejects it with IllegalArgumentException.
                viewHolder = new VHolder(footerView);
                viewHolder.footerView = footerView;
                break;
            // user item
            case 0:
                itemView = inflater.inflate(R.layout.l_list_item_sub_search_user, parent, false);
                viewHolder = new VHolder(itemView);
                viewHolder.rootView = itemView.findViewById(R.id.root);
                viewHolder.avatarView = (AvatarImageView) itemView.findViewById(R.id.avatar);
                viewHolder.nameText = (TextView) itemView.findViewById(R.id.name);
                viewHolder.rootView.setOnClickListener(clickListener);
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + viewType);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(VHolder holder, int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case 0:
                SearchUser user = users.get(position);
                holder.nameText.setText(user.getUserName());
                // TextUtils.isEmpty covers both null and empty URLs; either one shows the bundled
                // default avatar instead of a download.
                if (TextUtils.isEmpty(user.getUserHeadImg())) {
                    holder.avatarView.setImageResource(R.drawable.lp_defult_avatar);
                    holder.avatarView.setTag(null);
                    holder.avatarView.loadBackground(user.getPendant());
                } else {
                    // The pendant background is loaded in both branches, so a recycled row never
                    // keeps an earlier one.
                    holder.avatarView.setAvatarUrl(HttpUrlHelper.ensureHttpUrl(user.getUserHeadImg()));
                    holder.avatarView.loadBackground(user.getPendant());
                }

                // Stores the user on the root under R.id.tag_key; the root is the view the click
                // listener receives, so the listener can tell which user was tapped.
                holder.rootView.setTag(R.id.tag_key, user);
                holder.rootView.setOnClickListener(clickListener);

                break;
            case 1:
                // Footer rows need no binding, because their content belongs to the refresh
                // layout.
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is laid out before setUsers.
        return users == null ? 0 : users.size();
    }

    /**
     * Carries the fields of both row types; a footer holder sets only footerView and leaves the
     * user fields null.
     */
    public static class VHolder extends RecyclerView.ViewHolder {
        View rootView;
        AvatarImageView avatarView;
        TextView nameText;
        View extraView;
        View footerView;

        public VHolder(View itemView) {
            super(itemView);
        }
    }
}
