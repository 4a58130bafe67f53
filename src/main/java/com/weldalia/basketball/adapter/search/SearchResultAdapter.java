/*
 * Builds the rows of a list-style adapter for mixed search results. Each entry in dataList is
 * sorted by its runtime class, and for headline, post and community-label beans also by a field,
 * into one of seventeen view types. getView then sends the row to the bind method for that type.
 * Every bind method inflates a layout and stores a holder as the row's plain tag the first time,
 * then rebinds data on each call. List-shaped results embed an inner RecyclerView with its own
 * child adapter, and video rows drive a JCVideoPlayerStandard whose height is playerHeight.
 */
package com.weldalia.basketball.adapter.search;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import cn.alsafen.liveplus.LiveApp;
import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.bean.GoodsBean;
import cn.alsafen.liveplus.bean.LabelBean;
import cn.alsafen.liveplus.bean.LiveInfo;
import cn.alsafen.liveplus.bean.LiveInfoList;
import cn.alsafen.liveplus.bean.SearchGoodsListBean;
import cn.alsafen.liveplus.bean.SearchProgramListBean;
import cn.alsafen.liveplus.bean.SearchUser;
import cn.alsafen.liveplus.bean.SearchUserList;
import cn.alsafen.liveplus.bean.home.AtlasBean;
import cn.alsafen.liveplus.bean.home.HeadlineBean;
import cn.alsafen.liveplus.bean.home.HomeVipVideoBean;
import cn.alsafen.liveplus.bean.sports.BBSBean;
import cn.alsafen.liveplus.bean.sports.CommunityBean;
import cn.alsafen.liveplus.bean.sports.CommunityLabelBean;
import cn.alsafen.liveplus.bean.sports.CommunityListBean;
import cn.alsafen.liveplus.bean.sports.PostVideoBean;
import cn.alsafen.liveplus.bean.sports.SearchProgramBean;
import cn.alsafen.liveplus.view.SpacingTextView;
import cn.alsafen.liveplus.view.progress.AVLoadingIndicatorView;
import cn.alsafen.liveplus.view.pulllefttorefresh.PullLeftToRefreshLayout;
import cn.alsafen.liveplus.view.room.LiveRoomCoverViewNew;

import com.android.volley.toolbox.ImageLoader;
import com.weldalia.basketball.adapter.TabPagerAdapter;
import com.weldalia.basketball.adapter.home.HomeLiveListAdapter;
import com.lib.basic.utils.ScreenUtils2;

import fm.jiecao.jcvideoplayer_lib.JCUserAction;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.List;

public class SearchResultAdapter extends TabPagerAdapter {
    /**
     * View-type ids returned by getItemViewType. They run from 0 to 16 with no gaps, which matches
     * the 17 from getViewTypeCount, since a list view expects every non-negative type to lie
     * between 0 and count minus 1.
     */
    public static final int TYPE_VIP_VIDEO = 0;
    public static final int TYPE_ATLAS = 1;
    public static final int TYPE_HEADLINE_IMAGE = 2;
    public static final int TYPE_HEADLINE_SPECIAL = 3;
    public static final int TYPE_LABEL = 4;
    public static final int TYPE_LIVE = 5;
    public static final int TYPE_LIVE_LIST = 6;
    public static final int TYPE_BBS_TEXT = 7;
    public static final int TYPE_BBS_IMAGE = 8;
    public static final int TYPE_COMMUNITY = 9;
    public static final int TYPE_COMMUNITY_LABEL = 10;
    public static final int TYPE_COMMUNITY_LINE = 11;
    public static final int TYPE_USER_LIST = 12;
    public static final int TYPE_GOODS_LIST = 13;
    public static final int TYPE_COMMUNITY_LIST = 14;
    public static final int TYPE_BBS_VIDEO = 15;
    public static final int TYPE_PROGRAM_LIST = 16;

    /**
     * Callback handed to each video player when its row is first inflated. It is set through
     * setJcUserAction and is not reapplied when a row is rebound.
     */
    private JCUserAction userAction;
    /**
     * Pixel height of every video player, computed once in the constructor and applied only to
     * newly inflated video rows.
     */
    private int playerHeight;

    /**
     * Reuses the two-argument constructor for setup, then assigns the caller's list itself to
     * dataList. Later changes the caller makes to that list are what this adapter shows once it is
     * notified.
     */
    public SearchResultAdapter(List list, Context context, View.OnClickListener listener) {
        this(context, listener);
        dataList = list;
    }

    public SearchResultAdapter(Context context, View.OnClickListener listener) {
        // The height keeps a 16:9 ratio of the screen width minus horizontalMargin, which is
        // inherited, on both sides. For a 1080 px screen with a 30 px margin: (1080 - 60) / 16 * 9
        // = 573.75, cast down to 573.
        super(context, listener);
        // 按 16:9 计算视频高度
        playerHeight = (int) ((ScreenUtils2.getScreenWidth(context) - horizontalMargin * 2) * 1.0F / 16.0F * 9.0F);
    }

    @Override
    public int getCount() {
        // Counts every entry, including entries that map to view type -1 and render as empty
        // placeholder views.
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when entries are inserted or removed.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Must stay equal to the number of TYPE_ constants. A new type needs this count raised, or
        // the list's recycler would meet a type outside its range.
        return 17;
    }

    @Override
    public int getItemViewType(int position) {
        // The runtime class decides first. For HeadlineBean, BBSBean and CommunityLabelBean, a
        // value inside the bean then chooses between sibling types.
        Object object = dataList.get(position);
        if(object instanceof HomeVipVideoBean) {
            return TYPE_VIP_VIDEO;
        }else if(object instanceof AtlasBean) {
            return TYPE_ATLAS;
        }else if(object instanceof HeadlineBean) {
            HeadlineBean bean = (HeadlineBean)object;
            // Headline type "3" or "11" selects the image row and "4" the special row. getView
            // then passes 2 and 1 respectively to getHeadlineView.
            if("3".equals(bean.getType()) || "11".equals(bean.getType())) {
                return TYPE_HEADLINE_IMAGE;
            }else if("4".equals(bean.getType())) {
                return TYPE_HEADLINE_SPECIAL;
            }
        }else if(object instanceof LabelBean) {
            return TYPE_LABEL;
        }else if(object instanceof LiveInfo) {
            return TYPE_LIVE;
        }else if(object instanceof LiveInfoList) {
            return TYPE_LIVE_LIST;
        }else if(object instanceof BBSBean) {
            BBSBean bean = (BBSBean)object;
            PostVideoBean videoInfo = bean.getVideoInfo();
            // Only post type "2" maps straight to the image row. "0", any other string and a null
            // type all fall through to the video check, so a post with a non-empty PostVideoBean
            // becomes TYPE_BBS_VIDEO and one with a null or empty video becomes TYPE_BBS_TEXT.
            if("0".equals(bean.getPostType()) ) {
                return videoInfo != null && !videoInfo.isEmpty() ? TYPE_BBS_VIDEO : TYPE_BBS_TEXT;
            }else if("2".equals(bean.getPostType())) {
                return TYPE_BBS_IMAGE;
            }else {
                return videoInfo != null && !videoInfo.isEmpty() ? TYPE_BBS_VIDEO : TYPE_BBS_TEXT;
            }
        }else if(object instanceof CommunityBean) {
            return TYPE_COMMUNITY;
        }else if(object instanceof CommunityLabelBean) {
            // The same bean class yields either a divider row or a label row, depending on isLine.
            if(((CommunityLabelBean)object).isLine()) {
                return TYPE_COMMUNITY_LINE;
            } else {
                return TYPE_COMMUNITY_LABEL;
            }
        }else if(object instanceof SearchUserList) {
            return TYPE_USER_LIST;
        }else if(object instanceof SearchGoodsListBean) {
            return TYPE_GOODS_LIST;
        }else if(object instanceof CommunityListBean) {
            return TYPE_COMMUNITY_LIST;
        }else if(object instanceof SearchProgramListBean){
            return TYPE_PROGRAM_LIST;
        }
        // Reached for any other item class, and for a HeadlineBean whose type is not "3", "11" or
        // "4". No bind method runs for -1, so getView returns an empty placeholder view for it.
        return -1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A convertView handed back by the list always comes from the same view type, which is why
        // each bind method can cast the view's plain tag to its own holder class without checking.
        switch (getItemViewType(position)) {
            case TYPE_COMMUNITY_LABEL:
                convertView = bindCommunityLabelView(position, convertView, parent);
                break;
            case TYPE_COMMUNITY:
                convertView = bindCommunityView(position, convertView, parent);
                break;
            case TYPE_COMMUNITY_LINE:
                convertView = bindCommunityLineView(position, convertView, parent);
                break;
            case TYPE_BBS_TEXT:
                convertView = bindPostView(position, convertView, parent, false);
                break;
            case TYPE_BBS_IMAGE:
                convertView = bindVoteItem(position, convertView, parent, false);
                break;
            case TYPE_BBS_VIDEO:
                convertView = bindPostVideoView(position, convertView, parent, true);
                break;
            case TYPE_HEADLINE_IMAGE:
                convertView = getHeadlineView(position, convertView, parent, 2);
                break;
            case TYPE_HEADLINE_SPECIAL:
                convertView = getHeadlineView(position, convertView, parent, 1);
                break;
            case TYPE_ATLAS:
                convertView = getAtlasItemView(position, convertView, parent);
                break;
            case TYPE_LABEL:
                convertView = bindLabelView(position, convertView, parent);
                break;
            case TYPE_LIVE:
                convertView = bindLiveView(position, convertView, parent);
                break;
            case TYPE_LIVE_LIST:
                convertView = bindLiveListView(position, convertView, parent);
                break;
            case TYPE_VIP_VIDEO:
                convertView = bindVipVideoView(position, convertView, parent);
                break;
            case TYPE_USER_LIST:
                convertView = bindUserListView(position, convertView, parent);
                break;
            case TYPE_GOODS_LIST:
                convertView = bindGoodsListView(position, convertView, parent);
                break;
            case TYPE_COMMUNITY_LIST:
                convertView = bindCommunityListView(position, convertView, parent);
                break;
            case TYPE_PROGRAM_LIST:
                convertView = bindProgramListView(position, convertView, parent);
                break;
            default:
                if (convertView == null) {
                    // A recycled placeholder is returned untouched. A new bare View is made only
                    // when there is nothing to reuse, so getView never returns null.
                    convertView = new View(context);
                }
                break;
        }
        return convertView;
    }

    /**
     * 社区信息
     * @param position
     * @param convertView
     * @param parent
     * @return
     */
    private View bindCommunityView(int position, View convertView, ViewGroup parent) {
        // The holder lives only as long as its inflated view. A reused convertView already carries
        // one as its plain tag from an earlier bind.
        CommunityHolder holder = null;
        if(convertView == null) {
            holder = new CommunityHolder();
            convertView = inflater.inflate(R.layout.l_list_item_search_bbs_community, parent, false);
            holder.cover = (ImageView)convertView.findViewById(R.id.img);
            holder.name = (TextView)convertView.findViewById(R.id.name);
            holder.description = (TextView)convertView.findViewById(R.id.des);
            holder.joinButton = (TextView)convertView.findViewById(R.id.join);
            convertView.setTag(holder);
        }else {
            holder = (CommunityHolder)convertView.getTag();
        }

        // 设置数据，重用问题
        CommunityBean communityBean = (CommunityBean)dataList.get(position);
        ImageLoader.getInstance().loadImage(communityBean.getImg(), holder.cover, R.drawable.l_search_goods_cover_bg, ScreenUtils2.dip2px(50), ScreenUtils2.dip2px(50), true);
        holder.name.setText(communityBean.getName());
        holder.description.setText(communityBean.getSummary());
        // Text, colour and background are all set on each bind because a recycled row may still
        // show the other state. isAdd 1 gives grey "已加入" on the joined background, and any other
        // value gives white "+ 加入" on the join background.
        boolean isJoin = communityBean.getIsAdd()==1;
        holder.joinButton.setText(isJoin ? "已加入" : "+ 加入");
        holder.joinButton.setTextColor(Color.parseColor(isJoin ? "#999999" : "#ffffff"));
        holder.joinButton.setBackgroundDrawable(isJoin ? LiveApp.getInstance().getResources().getDrawable(R.drawable.l_search_circle_joined_bg) : LiveApp.getInstance().getResources().getDrawable(R.drawable.l_search_circle_join_bg));
        // The button and the row carry the same bean under R.id.tag_key and go to the same
        // listener. Only the clicked view itself separates a join tap from a row tap.
        holder.joinButton.setTag(R.id.tag_key, communityBean);
        holder.joinButton.setOnClickListener(clickListener);
        // The keyed tag sits beside the holder, which stays in the plain tag set at inflation, so
        // both survive recycling.
        convertView.setTag(R.id.tag_key, communityBean);
        convertView.setOnClickListener(clickListener);
        return convertView;
    }

    private class CommunityHolder{
        ImageView cover;
        TextView name;
        TextView description;
        TextView joinButton;
    }

    /**
     * 绑定 社区 完整显示（一个）
     * @param position
     * @param convertView
     * @param parent
     * @return
     */
    private View bindCommunityFullView(int position, View convertView, ViewGroup parent) {
        CommunityFullHolder holder = null;
        if(convertView == null) {
            holder = new CommunityFullHolder();
            convertView = inflater.inflate(R.layout.l_list_item_search_community_full, parent, false);
            holder.avatar = (ImageView)convertView.findViewById(R.id.avatar);
            holder.name = (TextView)convertView.findViewById(R.id.name);
            holder.intro = (TextView)convertView.findViewById(R.id.intro);
            holder.joinButton = (TextView)convertView.findViewById(R.id.join);
            convertView.setTag(holder);
        }else {
            holder = (CommunityFullHolder)convertView.getTag();
        }
        // Only the first community in the CommunityListBean is shown. Its list must hold at least
        // one CommunityBean, or get(0) throws IndexOutOfBoundsException.
        CommunityListBean listBean =  (CommunityListBean)dataList.get(position);
        List list = listBean.getList();
        CommunityBean communityBean = (CommunityBean)list.get(0);
        holder.name.setText(communityBean.getName());
        ImageLoader.getInstance().loadImage(communityBean.getImg(), holder.avatar, R.drawable.lp_defult_avatar, ScreenUtils2.dip2px(60), ScreenUtils2.dip2px(60), true);
        holder.intro.setText(communityBean.getSummary());
        // The join state here is carried by setSelected plus text, instead of colours and a
        // background set in code as bindCommunityView does.
        if(1 == communityBean.getIsAdd()) {
            holder.joinButton.setSelected(true);
            holder.joinButton.setText("已加入");
        }else {
            holder.joinButton.setSelected(false);
            holder.joinButton.setText("加入");
        }
        holder.joinButton.setTag(R.id.tag_key, communityBean);
        holder.joinButton.setOnClickListener(clickListener);
        convertView.setTag(R.id.tag_key, communityBean);
        convertView.setOnClickListener(clickListener);
        return convertView;
    }

    private class CommunityFullHolder{
        ImageView avatar;
        TextView name;
        TextView intro;
        TextView joinButton;
    }

    /**
     * 绑定 社区 标题
     * @param position
     * @param convertView
     * @param parent
     * @return
     */
    private View bindCommunityLabelView(int position, View convertView, ViewGroup parent) {
        LabelHolder holder = null;
        if(convertView == null) {
            holder = new LabelHolder();
            convertView = inflater.inflate(R.layout.l_list_item_search_bbs_community_label, parent, false);
            holder.label = (TextView)convertView.findViewById(com.common.R.id.text);
            convertView.setTag(holder);
        }else {
            holder = (LabelHolder)convertView.getTag();
        }
        CommunityLabelBean bean = (CommunityLabelBean)dataList.get(position);
        // The CommunityLabelBean reaches clickListener through R.id.tag_key on the row view.
        convertView.setTag(R.id.tag_key, bean);
        convertView.setOnClickListener(clickListener);
        return convertView;
    }

    /**
     * 绑定 社区 分隔
     * @param position
     * @param convertView
     * @param parent
     * @return
     */
    private View bindCommunityLineView(int position, View convertView, ViewGroup parent) {
        LineHolder holder = null;
        // Divider rows bind no data, so after inflation or reuse the view is returned as it is.
        if(convertView == null) {
            holder = new LineHolder();
            convertView = inflater.inflate(R.layout.l_list_item_search_bbs_community_line, parent, false);
            convertView.setTag(holder);
        }else {
            holder = (LineHolder)convertView.getTag();
        }
        return convertView;
    }

    private class LabelHolder{
        TextView label;
    }

    private class LineHolder{

    }

    /**
     * 绑定用户列表
     * @param position
     * @param convertView
     * @param parent
     * @return
     */
    private View bindUserListView(int position, View convertView, ViewGroup parent) {
        final UserListHolder holder;
        if(convertView == null) {
            holder = new UserListHolder();
            convertView = inflater.inflate(R.layout.l_list_item_search_user, parent, false);
            holder.refreshLayout = (PullLeftToRefreshLayout)convertView.findViewById(R.id.refresh_layout);
            holder.recyclerView = (RecyclerView) convertView.findViewById(R.id.rv);
            // The inner list scrolls horizontally. Its layout manager, divider decoration and
            // adapter are attached only at inflation, so a recycled row reuses them and a later
            // bind only swaps the user data.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(OrientationHelper.HORIZONTAL);
            holder.recyclerView.setLayoutManager(layoutManager);
            DividerItemDecoration decor = new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL);
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.l_recycle_divider_5dp);
            decor.setDrawable(drawable);
            holder.recyclerView.addItemDecoration(decor);
            holder.adapter = new SearchUserAdapter(context, clickListener);
            holder.recyclerView.setAdapter(holder.adapter);
            holder.refreshLayout.setOnPullLeftToRefreshListener(new PullLeftToRefreshLayout.RefreshListener() {
                @Override
                public void onLoadMoreClick() {
                    onRefresh();
                }

                @Override
                public void onRefresh() {

                }

                @Override
                public void onScrollStateChanged(boolean can) {
                    holder.recyclerView.requestDisallowInterceptTouchEvent(can);
                }
            });
            holder.refreshLayout.setupRecyclerView(holder.recyclerView);
            convertView.setTag(holder);
        }else {
            holder = (UserListHolder)convertView.getTag();
        }
        SearchUserList userList = (SearchUserList)dataList.get(position);
        List<SearchUser> users = userList.getUserList();
        // Pull-left is enabled only when the last user's footer is 1. With an empty list neither
        // branch runs, so a recycled row keeps whatever enabled state it had for its previous
        // item.
        if(users.size() > 0) {
            SearchUser tempUser = users.get(users.size() - 1);
            if (tempUser.getFooter() == 1) {
                holder.refreshLayout.setRefreshEnabled(true);
            }else {
                holder.refreshLayout.setRefreshEnabled(false);
            }
        }
        // The whole list goes to the inner adapter on every bind because a recycled holder's
        // adapter still holds the previous row's users.
        holder.adapter.setUsers(users);
        // Unlike the community-list and goods-list rows, this row itself is clickable, with the
        // user list attached under R.id.tag_key.
        convertView.setTag(R.id.tag_key, users);
        convertView.setOnClickListener(clickListener);
        return convertView;
    }

    private class UserListHolder{
        PullLeftToRefreshLayout refreshLayout;
        RecyclerView recyclerView;
        SearchUserAdapter adapter;
    }

    /**
     * 绑定社区列表
     * @param position
     * @param convertView
     * @param parent
     * @return
     */
    public View bindCommunityListView(int position, View convertView, ViewGroup parent) {
        final CommunityListHolder holder;
        if(convertView == null) {
            holder = new CommunityListHolder();
            convertView = inflater.inflate(R.layout.l_list_item_search_community_list, parent, false);
            holder.refreshLayout = (PullLeftToRefreshLayout)convertView.findViewById(R.id.refresh_layout);
            holder.recyclerView = (RecyclerView) convertView.findViewById(R.id.rv);
            // Uses the same horizontal inner-list setup as the user row, with a different divider
            // drawable and a SearchCommunityListAdapter that receives clickListener.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(OrientationHelper.HORIZONTAL);
            holder.recyclerView.setLayoutManager(layoutManager);
            DividerItemDecoration decor = new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL);
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.l_recycle_divider_15dp);
            decor.setDrawable(drawable);
            holder.recyclerView.addItemDecoration(decor);
            holder.adapter = new SearchCommunityListAdapter(context, clickListener);
            holder.recyclerView.setAdapter(holder.adapter);
            holder.refreshLayout.setOnPullLeftToRefreshListener(new PullLeftToRefreshLayout.RefreshListener() {
                @Override
                public void onLoadMoreClick() {
                    onRefresh();
                }

                @Override
                public void onRefresh() {

                }

                @Override
                public void onScrollStateChanged(boolean can) {
                    holder.recyclerView.requestDisallowInterceptTouchEvent(can);
                }
            });
            holder.refreshLayout.setupRecyclerView(holder.recyclerView);
            convertView.setTag(holder);
        }else {
            holder = (CommunityListHolder)convertView.getTag();
        }
        CommunityListBean communityList = (CommunityListBean)dataList.get(position);
        List<CommunityBean> communityBeans = communityList.getList();
        // Same footer rule as the user row. For example, three communities whose last has footer 1
        // enable pull-left, and footer 0 disables it.
        if(communityBeans.size() > 0) {
            CommunityBean tempBean = communityBeans.get(communityBeans.size() - 1);
            if (tempBean.getFooter() == 1) {
                holder.refreshLayout.setRefreshEnabled(true);
            }else {
                holder.refreshLayout.setRefreshEnabled(false);
            }
        }
        // The row itself gets no tag and no click listener here. Only the inner adapter was handed
        // clickListener, at inflation.
        holder.adapter.setItems(communityBeans);
        return convertView;
    }

    public static class CommunityListHolder{
        PullLeftToRefreshLayout refreshLayout;
        RecyclerView recyclerView;
        SearchCommunityListAdapter adapter;
    }


    /**
     * 绑定商品列表
     * @param position
     * @param convertView
     * @param parent
     * @return
     */
    public View bindGoodsListView(int position, View convertView, ViewGroup parent) {
        final GoodsListHolder holder;
        if(convertView == null) {
            holder = new GoodsListHolder();
            convertView = inflater.inflate(R.layout.l_list_item_search_goods_list, parent, false);
            holder.refreshLayout = (PullLeftToRefreshLayout)convertView.findViewById(R.id.refresh_layout);
            holder.recyclerView = convertView.findViewById(R.id.rv);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(OrientationHelper.HORIZONTAL);
            holder.recyclerView.setLayoutManager(layoutManager);
            DividerItemDecoration decor = new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL);
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.l_recycle_divider_5dp);
            decor.setDrawable(drawable);
            holder.recyclerView.addItemDecoration(decor);
            holder.adapter = new SearchGoodsListAdapter(context, clickListener);
            holder.recyclerView.setAdapter(holder.adapter);
            holder.refreshLayout.setOnPullLeftToRefreshListener(new PullLeftToRefreshLayout.RefreshListener() {
                @Override
                public void onLoadMoreClick() {
                    onRefresh();
                }

                @Override
                public void onRefresh() {

                }

                @Override
                public void onScrollStateChanged(boolean can) {
                    holder.recyclerView.requestDisallowInterceptTouchEvent(can);
                }
            });
            holder.refreshLayout.setupRecyclerView(holder.recyclerView);
            convertView.setTag(holder);
        }else {
            holder = (GoodsListHolder)convertView.getTag();
        }
        SearchGoodsListBean goodsList = (SearchGoodsListBean)dataList.get(position);
        List<GoodsBean> goodsBeans = goodsList.getList();
        // The last GoodsBean's footer flag decides pull-left, and an empty list leaves the
        // recycled state unchanged, as in the other inner-list rows.
        if(goodsBeans.size() > 0) {
            GoodsBean tempBean = goodsBeans.get(goodsBeans.size() - 1);
            if (tempBean.getFooter() == 1) {
                holder.refreshLayout.setRefreshEnabled(true);
            }else {
                holder.refreshLayout.setRefreshEnabled(false);
            }
        }
        // No tag or listener is set on the row view. clickListener was passed only to the inner
        // SearchGoodsListAdapter.
        holder.adapter.setItems(goodsBeans);
        return convertView;
    }

    public static class GoodsListHolder{
        PullLeftToRefreshLayout refreshLayout;
        RecyclerView recyclerView;
        SearchGoodsListAdapter adapter;
    }


    private View bindProgramListView(int position, View convertView, ViewGroup parent) {
        ProgramListHolder holder = null;
        if(convertView == null) {
            holder = new ProgramListHolder();
            convertView = inflater.inflate(R.layout.l_list_item_search_program_list, parent, false);
            holder.programList = convertView.findViewById(R.id.rl_program);
            // This inner list is vertical, unlike the horizontal rows, and has vertical scrolling
            // switched off so that scrolling stays with the outer list.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false){
                // 重写 canScrollVertically，禁止内部列表自身纵向滚动
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            holder.programList.setLayoutManager(layoutManager);
            holder.adapter = new SearchProgramListAdapter(context, clickListener);
            holder.programList.setAdapter(holder.adapter);
            convertView.setTag(holder);
        }else {
            holder = (ProgramListHolder)convertView.getTag();
        }
        SearchProgramListBean programListBean = (SearchProgramListBean)dataList.get(position);
        List<SearchProgramBean> programList = programListBean.getList();
        // A null program list skips setItems, so a recycled row keeps the previous row's programs.
        // An empty list is still passed on.
        if(programList != null) {
            holder.adapter.setItems(programList);
        }

        return convertView;
    }

    private class ProgramListHolder{
        RecyclerView programList;
        SearchProgramListAdapter adapter;
    }

    /** 单个直播 **/
    public View bindLiveView(int position, View convertView, ViewGroup parent) {
        LiveHolder holder = null;
        if(convertView == null) {
            holder = new LiveHolder();
            convertView = inflater.inflate(R.layout.l_list_item_search_live, parent, false);
            holder.liveView = (LiveRoomCoverViewNew) convertView.findViewById(R.id.live_item);
            // The width comes from the inherited videoWidth and is set only at inflation. Recycled
            // rows keep it.
            holder.liveView.getLayoutParams().width = videoWidth;
            holder.liveView.setTextLayout(ScreenUtils2.dip2px(10),ScreenUtils2.sp2px(16));
            convertView.setTag(holder);
        }else {
            holder = (LiveHolder)convertView.getTag();
        }
        LiveInfo liveInfo = (LiveInfo)dataList.get(position);
        // The tag and the listener go on the cover view, not on convertView, so a tap arrives with
        // liveView as the clicked view and the LiveInfo under R.id.tag_key.
        holder.liveView.setTag(R.id.tag_key, liveInfo);
        holder.liveView.setLiveInfo(liveInfo);
        holder.liveView.setOnClickListener(clickListener);
        return convertView;
    }

    public static class LiveHolder{
        LiveRoomCoverViewNew liveView;
    }

    /** 在线直播列表 **/
    public View bindLiveListView(int position, View convertView, ViewGroup parent) {
        final LiveListHolder holder;
        if(convertView == null) {
            holder = new LiveListHolder();
            convertView = inflater.inflate(R.layout.l_list_item_live_list_search, parent, false);
            holder.recyclerView = (RecyclerView)convertView.findViewById(R.id.recycler_view);
            holder.refreshLayout = convertView.findViewById(R.id.refresh_layout);
            // Uses the same horizontal inner-list pattern, with HomeLiveListAdapter and the plain
            // divider drawable.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            holder.recyclerView.setLayoutManager(layoutManager);
            DividerItemDecoration decor = new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL);
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.l_recycle_divider);
            decor.setDrawable(drawable);
            holder.recyclerView.addItemDecoration(decor);
            holder.adapter = new HomeLiveListAdapter(context, clickListener);
            holder.recyclerView.setAdapter(holder.adapter);
            holder.refreshLayout.setOnPullLeftToRefreshListener(new PullLeftToRefreshLayout.RefreshListener() {
                @Override
                public void onLoadMoreClick() {
                    onRefresh();
                }

                @Override
                public void onRefresh() {

                }

                @Override
                public void onScrollStateChanged(boolean can) {
                    holder.recyclerView.requestDisallowInterceptTouchEvent(can);
                }
            });
            holder.refreshLayout.setupRecyclerView(holder.recyclerView);
            convertView.setTag(holder);
        }else {
            holder = (LiveListHolder)convertView.getTag();
        }
        LiveInfoList liveInfoList = (LiveInfoList)dataList.get(position);
        List<LiveInfo> liveList = liveInfoList.getList();
        // Pull-left depends only on the count here: 9 or more lives enable it, and 8 or fewer
        // disable it. An empty list falls into the disable branch, so no state carries over from
        // recycling.
        if(liveList.size() > 8){
            holder.refreshLayout.setRefreshEnabled(true);
        }else{
            holder.refreshLayout.setRefreshEnabled(false);
        }
        // The full list goes to the inner adapter on every bind, for reused rows too.
        holder.adapter.setLiveList(liveList);
        return convertView;
    }

    private class LiveListHolder{
        TextView title;
        PullLeftToRefreshLayout refreshLayout;
        RecyclerView recyclerView;
        HomeLiveListAdapter adapter;
    }


    /** 视频列表 **/
    private View bindVipVideoView(int position, View convertView, ViewGroup parent) {
        VipVideoHolder holder;
        // The bean is fetched before the branch because the recycled path checks its video URL
        // before rebinding.
        HomeVipVideoBean tuwenbean = (HomeVipVideoBean) dataList.get(position);
        if (convertView == null) {
            holder = new VipVideoHolder();
            convertView = inflater.inflate(R.layout.l_list_item_vip_video_new, parent, false);
            holder.title = (TextView) convertView.findViewById(R.id.title_textView);
            holder.metaText = (SpacingTextView)convertView.findViewById(R.id.spacing_tv);
            holder.videoPlayer = (JCVideoPlayerStandard) convertView.findViewById(R.id.videoPlayer);
            // The holder is stored on loadingLayout so code that is handed that view can reach this
            // row's holder.
            holder.videoPlayer.loadingLayout.setTag(holder);
            // The 16:9 height from the constructor is fixed once per inflated player, and the
            // thumbnail is centre-cropped to fill it.
            holder.videoPlayer.getLayoutParams().height = playerHeight;
            holder.videoPlayer.thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // userAction is read only here. A player inflated before setJcUserAction was called
            // keeps the value that was current when it was created.
            holder.videoPlayer.setJcUserAction(userAction);
            holder.videoPlayer.setBottomContainerHidden(true);

            holder.loadingView = (AVLoadingIndicatorView)convertView.findViewById(R.id.ptr_classic_header_rotate_view_progressbar);
            holder.loadingImage = (ImageView)convertView.findViewById(R.id.iv_loading);
            convertView.setTag(holder);
        } else {
            holder = (VipVideoHolder) convertView.getTag();
            if (!TextUtils.isEmpty(tuwenbean.getVideourl())) {
                JCVideoPlayer player = holder.videoPlayer;
                // Runs only when a recycled row is rebound and the new bean has a video URL. For
                // any state but playing, reset() is called before the new URL is bound below.
                if (player.currentState != JCVideoPlayer.CURRENT_STATE_PLAYING) {
                    holder.videoPlayer.reset();
                }
            }
        }
        holder.title.setText(tuwenbean.getTitle());
        holder.videoPlayer.setVideoId(tuwenbean.getVideoId());
        // setUp runs on every bind, new or recycled, so the player always carries this bean's
        // video id, URL, title and total time.
        holder.videoPlayer.setUp(tuwenbean.getVideourl(),1,tuwenbean.getTitle(),"",tuwenbean.getTotalTimes());
        // The bean's public mute field is applied on each bind, so the mute setting follows the
        // item, not the recycled player.
        holder.videoPlayer.setMute(tuwenbean.mute);
        ImageLoader.getInstance().loadImage(tuwenbean.getImgurl(), holder.videoPlayer.thumbImageView, R.drawable.cba_default_video_cover);
        holder.metaText.setTexts(tuwenbean.getUserName(),tuwenbean.getAddTime(),tuwenbean.getCommentnumber());
        convertView.setTag(R.id.tag_key, tuwenbean);
        // The player holds the bean twice, as its plain tag and under R.id.l_tag_player_from. The
        // holder sits on loadingLayout, so none of these tags overwrite each other.
        holder.videoPlayer.setTag(tuwenbean);
        holder.videoPlayer.setTag(R.id.l_tag_player_from,tuwenbean);
        // Only the row view gets clickListener, with the bean under R.id.tag_key.
        convertView.setOnClickListener(clickListener);
        return convertView;
    }

    private class VipVideoHolder {
        TextView title;
        SpacingTextView metaText;
        ImageView placeholderImage;
        ImageView coverImage;
        TextView userName;
        JCVideoPlayerStandard videoPlayer;
        TextView addTime;
        TextView commentCount;
        AVLoadingIndicatorView loadingView;
        ImageView loadingImage;
    }



    /**
     * Returns the adapter's own list reference, not a copy. A caller that changes it must notify
     * the adapter before the list redraws.
     */
    public List getList() {
        return dataList;
    }

    public boolean isDataEmpty(){
        // Tolerates a null list, unlike getCount and getItem, which call dataList directly.
        return dataList == null || dataList.size() == 0;
    }

    /**
     * Only video rows inflated after this call receive the action, because it is applied when a
     * row is created, never on rebind.
     */
    public void setJcUserAction(JCUserAction jcUserAction) {
        this.userAction = jcUserAction;
    }
}
