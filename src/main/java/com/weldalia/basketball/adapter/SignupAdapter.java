/*
 * Shows sign-up entries in a RecyclerView, with an optional shared footer view at the end. The
 * PullLeftToRefreshLayout hands the footer view over through onFooterAdded. setItems then appends
 * a placeholder bean with uiType 1, which getItemViewType maps to view type 2. onCreateViewHolder
 * wraps the footer in a holder for type 2 and inflates a card for type 0, and onBindViewHolder
 * fills only uiType 0 cards.
 */
package com.weldalia.basketball.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.view.pulllefttorefresh.PullLeftToRefreshLayout;

import com.android.volley.toolbox.ImageLoader;
import com.weldalia.basketball.bean.service.SignupBean;

import java.util.ArrayList;
import java.util.List;

public class SignupAdapter extends RecyclerView.Adapter<SignupAdapter.VHolder> implements PullLeftToRefreshLayout.AddFooterListener {
    /**
     * Never reassigned, so setItems refills this one list; it holds the caller's entries plus at
     * most one footer placeholder.
     */
    private List<SignupBean> beans = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    private View.OnClickListener clickListener;
    private View footerView;

    public SignupAdapter(Context context, View.OnClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    private void addFooterBean() {
        // The footer placeholder (uiType 1) is only appended when at least two items are shown
        if (beans == null || beans.size() < 2) {
            return;
        }
        SignupBean signupBean = new SignupBean();
        signupBean.setUiType(1);
        beans.add(signupBean);
    }

    @Override
    public void onFooterAdded(View footerView) {
        this.footerView = footerView;
    }

    public void setItems(List<SignupBean> items) {

        beans.clear();
        if (items != null && !items.isEmpty()) {
            beans.addAll(items);
        }
        // The footer row appears only if onFooterAdded ran before this call; for example, three
        // entries with a footer give four rows, and the last has view type 2.
        if (footerView != null) {
            addFooterBean();
        }
        notifyDataSetChanged();

    }

    @Override
    public int getItemCount() {
        return beans == null ? 0 : beans.size();
    }

    @Override
    public int getItemViewType(int position) {
        // uiType 1 maps to view type 2 and every other value maps to 0, so onCreateViewHolder only
        // receives 0 or 2.
        int uiType = beans.get(position).getUiType();
        if (uiType == 1) {
            return 2;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(VHolder holder, int position) {
        SignupBean bean = beans.get(position);
        // Footer rows skip binding; a bean whose uiType is neither 0 nor 1 gets a type-0 card but
        // is left unfilled here.
        if (bean.getUiType() == 0) {
            ImageLoader.getInstance().loadImage(bean.getImg(),holder.coverView,R.drawable.lp_find_default_img);
            holder.titleView.setText(bean.getName());
            holder.timeView.setText(bean.getExamTime());
            holder.locView.setText(bean.getCity());
            // Status 0 reads "coming soon", 1 "sign up now", 2 "rating in progress", 3 "rating
            // ended", and any other value "awaiting rating".
            holder.openView.setText(bean.getStatus() == 0 ? "敬请期待" : bean.getStatus() == 1 ? "立即报名" :
                    bean.getStatus() == 2 ? "评定进行中" : bean.getStatus() == 3 ? "评定已结束" : "等待评定");

            // The click listener set on the card root in onCreateViewHolder can read the bound
            // bean from this tag.
            holder.itemView.setTag(R.id.tag_key, bean);

        }
    }

    @Override
    public VHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        VHolder holder = null;
        switch (viewType) {
            case 0: {
                View view = inflater.inflate(R.layout.l_list_item_signup_sub, parent, false);
                holder = new VHolder(view);
                holder.itemRoot = view;
                holder.coverView = (ImageView) holder.itemView.findViewById(R.id.cover);
                holder.titleView = (TextView) holder.itemView.findViewById(com.common.R.id.title);
                holder.timeView = (TextView) holder.itemView.findViewById(com.common.R.id.time);
                holder.locView = (TextView) holder.itemView.findViewById(R.id.loc);
                holder.openView = (TextView) holder.itemView.findViewById(R.id.open);
                holder.itemRoot.setOnClickListener(clickListener);
                break;
            }
            case 2: {
                holder = new VHolder(footerView);
                holder.footerView = footerView;
                break;
            }
        }
        return holder;
    }

    public static class VHolder extends RecyclerView.ViewHolder {
        View itemRoot;
        View footerView;
        ImageView coverView;
        TextView titleView,timeView,locView,openView;

        public VHolder(View itemView) {
            super(itemView);
        }
    }
}
