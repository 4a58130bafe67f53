/*
 * Builds a mixed list page from four bean kinds: a banner image, a horizontal strip of signup
 * entries, a section title, and a row of two menu tiles. getItemViewType maps each element's class
 * to one of four view types, and getView dispatches to the matching builder. Each builder inflates
 * its own layout once and reuses it through a type-specific holder kept in the view tag. Banners,
 * menu tiles and strip items receive their bean under R.id.tag_key and share the one listener
 * passed to the constructor, while the strip's pull-left gesture opens a web page itself.
 */
package com.weldalia.basketball.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.activity.WebFragmentActivity;
import cn.alsafen.liveplus.util.NotificationHelper;
import cn.alsafen.liveplus.view.pulllefttorefresh.PullLeftToRefreshLayout;

import com.bumptech.glide.Glide;
import com.weldalia.basketball.bean.service.BannerBean;
import com.weldalia.basketball.bean.service.LabelBean;
import com.weldalia.basketball.bean.service.MenuGroupBean;
import com.weldalia.basketball.bean.service.SignupGroupBean;

import java.util.List;

public class ServiceAdapter extends BaseAdapter {

    /**
     * These values are the view-type indexes handed to the list and must stay between 0 and
     * getViewTypeCount() - 1.
     */
    public static final int TYPE_BANNER = 0;
    public static final int TYPE_SIGNUP = 1;
    public static final int TYPE_LABEL = 2;
    public static final int TYPE_MENU = 3;

    protected Context context;

    protected LayoutInflater inflater;

    protected View.OnClickListener clickListener;

    /**
     * Mixes BannerBean, SignupGroupBean, LabelBean and MenuGroupBean elements; setItems stores the
     * caller's list by reference.
     */
    protected List items;

    public ServiceAdapter(Context context, View.OnClickListener listener){
        this.context = context;
        this.clickListener = listener;
        this.inflater = LayoutInflater.from(context);
    }

    public void setItems(List items){
        this.items = items;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getViewTypeCount() {
        // Must equal the number of TYPE_ constants, because the list recycles views per type and
        // accepts only type indexes below this count.
        return 4;
    }

    @Override
    public Object getItem(int i) {
        return items == null ? null : items.get(i);
    }

    @Override
    public int getItemViewType(int position) {
        // Dispatch is by the element's class; any other class gets BaseAdapter's default type of
        // 0, the same value as TYPE_BANNER.
        Object item = items.get(position);
        if(item instanceof BannerBean){
            return TYPE_BANNER;
        } else if(item instanceof SignupGroupBean){
            return TYPE_SIGNUP;
        } else if(item instanceof LabelBean){
            return TYPE_LABEL;
        } else if(item instanceof MenuGroupBean){
            return TYPE_MENU;
        }
        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is only recycled among rows of the same view type, so each builder can cast
        // the tag to its own holder class.
        int type = getItemViewType(position);
        switch (type){
            case TYPE_BANNER:
                convertView = getBannerView(position, convertView, parent);
                break;
            case TYPE_SIGNUP:
                convertView = getSignupView(position, convertView, parent);
                break;
            case TYPE_LABEL:
                convertView = getLabelView(position, convertView, parent);
                break;
            case TYPE_MENU:
                convertView = getMenuView(position, convertView, parent);
                break;
        }
        return convertView;
    }

    public View getBannerView(int position, View convertView, ViewGroup parent){

        BannerViewHolder holder;
        if(convertView == null){
            holder = new BannerViewHolder();
            convertView = inflater.inflate(R.layout.cba_list_item_service_top, parent, false);
            holder.bannerImage = convertView.findViewById(com.common.R.id.image);
            convertView.setTag(holder);
        } else {
            holder = (BannerViewHolder) convertView.getTag();
        }
        BannerBean item = (BannerBean) items.get(position);
        Glide.with(context).load(item.getCoverImg()).error(0).into(holder.bannerImage);
        // The banner bean goes under R.id.tag_key so the shared click listener can tell which
        // banner was tapped, while the holder stays in the plain tag.
        convertView.setTag(R.id.tag_key, item);
        convertView.setOnClickListener(clickListener);
        return convertView;
    }

    public View getSignupView(int position, View convertView, ViewGroup parent){
        SignupViewHolder holder;
        // The group is read before any inflation so it can be bound into the holder below whether
        // the row is new or recycled.
        final SignupGroupBean item = (SignupGroupBean) items.get(position);
        if(convertView == null){
            holder = new SignupViewHolder();
            convertView = inflater.inflate(R.layout.l_list_item_signup, parent, false);
            holder.refreshLayout = convertView.findViewById(R.id.plrl);
            holder.recyclerView = convertView.findViewById(R.id.rv);
            holder.recyclerView.setClipToPadding(false);
            // Final copy for the anonymous listener, which is created once per inflated row and
            // reads sameHolder.item at the moment of the gesture; that is why the bound group is
            // set again on every call below.
            final SignupViewHolder sameHolder = holder;
            holder.refreshLayout.setOnPullLeftToRefreshListener(new PullLeftToRefreshLayout.RefreshListener() {
                @Override
                public void onScrollStateChanged(boolean enable) {
                    // When enable is true, the inner RecyclerView asks its ancestors not to
                    // intercept touches, so the horizontal drag is not taken over by the outer
                    // list.
                    sameHolder.recyclerView.requestDisallowInterceptTouchEvent(enable);
                }

                @Override
                public void onRefresh() {
                    // Opens the bound group's list URL in WebFragmentActivity with its title bar
                    // hidden, passing NotificationHelper's simple class name under the "class"
                    // extra.
                    Intent intent = new Intent(context, WebFragmentActivity.class);
                    intent.putExtra("url", sameHolder.item.getListUrl());
                    intent.putExtra("show_title_bar", false);
                    intent.putExtra("class", NotificationHelper.class.getSimpleName());
                    context.startActivity(intent);
                }

                @Override
                public void onLoadMoreClick() {
                    // Tapping load-more takes the same path as the pull-left gesture.
                    onRefresh();
                }
            });
            LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            holder.recyclerView.setLayoutManager(manager);
            // The inner adapter shares this adapter's click listener, so taps on strip items reach
            // the same handler as banners and menu tiles.
            holder.signupAdapter = new SignupAdapter(context, clickListener);
            holder.recyclerView.setAdapter(holder.signupAdapter);
            holder.refreshLayout.attachRecyclerView(holder.recyclerView, 0);
            convertView.setTag(holder);
        } else {
            holder = (SignupViewHolder) convertView.getTag();
        }
        // Rebinding on every call keeps a recycled row's strip and its pull-left target in step
        // with the group at this position.
        holder.item = item;
        holder.signupAdapter.setItems(item.getList());
        return convertView;
    }

    public View getLabelView(int position, View convertView, ViewGroup parent){

        TitleViewHolder holder;
        if(convertView == null){
            holder = new TitleViewHolder();
            convertView = inflater.inflate(R.layout.cba_list_item_service_title, parent, false);
            holder.titleView = convertView.findViewById(com.common.R.id.title);
            convertView.setTag(holder);
        } else {
            holder = (TitleViewHolder) convertView.getTag();
        }
        LabelBean item = (LabelBean) items.get(position);
        holder.titleView.setText(item.getTitle());
        return convertView;
    }

    public View getMenuView(int position, View convertView, ViewGroup parent){

        UnitViewHolder holder;
        if(convertView == null){
            holder = new UnitViewHolder();
            convertView = inflater.inflate(R.layout.cba_list_item_service_unit, parent, false);
            holder.leftContainer = convertView.findViewById(R.id.left_view);
            holder.rightContainer = convertView.findViewById(R.id.right_view);
            // Both halves use the same child ids, so each lookup is scoped to its own container.
            holder.leftImage = holder.leftContainer.findViewById(com.common.R.id.image);
            holder.rightImage = holder.rightContainer.findViewById(com.common.R.id.image);
            holder.leftTitle = holder.leftContainer.findViewById(R.id.desc);
            holder.rightTitle = holder.rightContainer.findViewById(R.id.desc);
            convertView.setTag(holder);
        } else {
            holder = (UnitViewHolder) convertView.getTag();
        }
        MenuGroupBean item = (MenuGroupBean) items.get(position);
        // A missing side is hidden with GONE; a present side is set VISIBLE again because a
        // recycled row may have hidden it before.
        if(item.getLeft() != null){
            holder.leftContainer.setVisibility(View.VISIBLE);
            holder.leftContainer.setTag(R.id.tag_key, item.getLeft());
            Glide.with(context).load(item.getLeft().getCoverImg()).error(0).into( holder.leftImage);
            holder.leftTitle.setText(item.getLeft().getTitle());
            holder.leftContainer.setOnClickListener(clickListener);
        } else {
            holder.leftContainer.setVisibility(View.GONE);
        }
        if(item.getRight() != null){
            holder.rightContainer.setVisibility(View.VISIBLE);
            Glide.with(context).load(item.getRight().getCoverImg()).error(0).into(holder.rightImage);
            holder.rightTitle.setText(item.getRight().getTitle());
            holder.rightContainer.setTag(R.id.tag_key, item.getRight());
            holder.rightContainer.setOnClickListener(clickListener);
        } else {
            holder.rightContainer.setVisibility(View.GONE);
        }
        return convertView;
    }

    private class BannerViewHolder {
        ImageView bannerImage;
    }

    private class TitleViewHolder {
        TextView titleView;
    }

    private class UnitViewHolder {
        View leftContainer;
        View rightContainer;
        ImageView leftImage;
        ImageView rightImage;
        TextView leftTitle;
        TextView rightTitle;
    }

    /**
     * Holds the strip's views plus the group currently bound to this row, which the pull-left
     * listener reads.
     */
    private class SignupViewHolder {
        PullLeftToRefreshLayout refreshLayout;
        RecyclerView recyclerView;
        SignupAdapter signupAdapter;
        SignupGroupBean item;
    }
}
