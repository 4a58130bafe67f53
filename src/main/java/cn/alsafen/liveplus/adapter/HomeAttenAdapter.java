/*
 * Builds the rows of a follow feed in a list view. Each entry in the inherited dataList becomes
 * one of three kinds of row: a label row that holds a horizontal list of followed or recommended
 * anchors, a video or headline card, or an atlas card. getItemViewType maps each object's class to
 * a view type, and getView sends the row to the matching bind method. A bind method inflates the
 * view and caches a holder on first use, then fills the view from its bean on every call. fromPage
 * is fixed when the adapter is built and picks one of two looks: an author header with a follow
 * button, or a publish bar with an audit status and a menu. addItem, removeItemById and
 * updateAttention change dataList and then call notifyDataSetChanged.
 */
package cn.alsafen.liveplus.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.alsafen.liveplus.LiveApp;
import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.bean.AttenAnchorBean;
import cn.alsafen.liveplus.bean.CbaAttenAnchorBean;
import cn.alsafen.liveplus.bean.LabelBean;
import cn.alsafen.liveplus.bean.home.AtlasBean;
import cn.alsafen.liveplus.bean.home.HeadlineBean;
import cn.alsafen.liveplus.bean.home.HomeVipVideoBean;
import cn.alsafen.liveplus.view.AvatarImageView;
import cn.alsafen.liveplus.view.RoundRectImageView;
import cn.alsafen.liveplus.view.room.LiveRoomCoverViewNew;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.weldalia.basketball.adapter.TabPagerAdapter;
import com.weldalia.basketball.adapter.home.HomeFeedAdapter;
import com.lib.basic.utils.BackgroundUtils;
import com.lib.basic.utils.ScreenUtils2;
import com.alriria.live.view.emoji.ui.EmojiTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 关注列表adapter
 */
public class HomeAttenAdapter extends HomeFeedAdapter {

    /**
     * Row view types returned by getItemViewType. All of them (100 to 104) stay below the 150
     * reported by getViewTypeCount, which a list adapter needs before it can recycle rows by type.
     */
    public static final int VIEW_TYPE_STAR = 100;
    public static final int VIEW_TYPE_RECOM = 101;
    public static final int VIEW_TYPE_VIDEO = 102;
    public static final int VIEW_TYPE_ATLAS = 103;
    public static final int VIEW_TYPE_HEADLINE = 104;

    /**
     * Values of LabelBean.getType(). getItemViewType sends 0 to the star row and every other value
     * to the recommendation row.
     */
    public static final int LABEL_TYPE_MY_ATTEN = 0;  // 我的关注标签
    public static final int LABEL_TYPE_RECOM = 1;     // 推荐标签


    /**
     * The Activity passed to the constructor. It is used to inflate rows, start Glide loads and
     * build the recommendation list's layout manager and divider.
     */
    private Context context;
    private LayoutInflater inflater;

    /**
     * Pixel width given to video and headline covers when their rows are inflated. The constructor
     * sets it and initSizes sets it again.
     */
    private int coverWidth;
    public static final int FROM_MY_PAGE = 0;   // 我的关注列表
    public static final int FROM_OTHER_PAGE = 1; // 他人关注列表，默认1
    /**
     * Only FROM_MY_PAGE (0) turns on the publish bar and audit status. Any other value gets the
     * author header and follow button.
     */
    private int fromPage = FROM_OTHER_PAGE;

    /**
     * Pixel height of video and headline covers. It is computed once, in the constructor, from the
     * constructor's width.
     */
    private int coverHeight;

    /**
     * Convenience constructor that shows someone else's follow list, with author headers and
     * follow buttons.
     */
    public HomeAttenAdapter(Activity context, View.OnClickListener onClickListener) {
        this(FROM_OTHER_PAGE, context, onClickListener);
    }

    /**
     * fromPage must be set here and never changes, because the bind methods choose header or
     * publish bar only when a row is first inflated.
     */
    public HomeAttenAdapter(int fromPage, Activity context, View.OnClickListener onClickListener) {
        super(context, onClickListener);
        this.fromPage = fromPage;
        this.context = context;
        inflater = LayoutInflater.from(context);
        // The field gets a new empty list after the parent constructor runs, so every item comes
        // from later addItem or addLabel calls.
        dataList = new ArrayList<Object>();

        // The design is 375 units wide and the card is 343 by 160. For example, a 1080 px screen
        // gives 1080/375*343 = 987 px width and 987/343*160 = 460 px height. initSizes also
        // assigns coverWidth, and whichever runs last wins. coverHeight is only computed here.
        coverWidth = (int) (ScreenUtils2.screenWidth * 1.0f / 375 * 343);
        coverHeight = (int) (coverWidth * 1.0f / 343 * 160);
    }

    @Override
    public int getViewTypeCount() {
        // Row views are recycled only within a type. This count must be higher than every type
        // returned here and by the parent adapter.
        return 150;
    }

    @Override public int getItemViewType(int position) {
        // The row kind depends only on the object's class. For example, a LabelBean whose type is
        // 1 gives 101, and a HeadlineBean gives 104.
        Object obj = dataList.get(position);
        if (obj instanceof LabelBean) {
            // The cast is unchecked, but only getType() is read here, so the list's element type
            // does not matter at this step.
            LabelBean<List<CbaAttenAnchorBean>> label = (LabelBean<List<CbaAttenAnchorBean>>) obj;
            //type为0表示关注类型，非0表示推荐
            return label.getType() == LABEL_TYPE_MY_ATTEN
                    ? VIEW_TYPE_STAR
                    : VIEW_TYPE_RECOM;
        } else if (obj instanceof AttenAnchorBean) {
            return VIEW_TYPE_RECOM;
        } else if (obj instanceof HomeVipVideoBean) {
            return VIEW_TYPE_VIDEO;
        } else if (obj instanceof AtlasBean) {
            return VIEW_TYPE_ATLAS;
        } else if (obj instanceof HeadlineBean) {
            return VIEW_TYPE_HEADLINE;
        }
        // Android's Adapter contract treats -1 as an ignored view type. getView handles it in its
        // default branch.
        return -1;
    }

    @Override public View getView(int position, View convertView, ViewGroup parent) {
        //屏幕尺寸标记不一致时不复用旧的view
        if(convertView != null && (int)convertView.getTag(R.id.screen_size_flag) != refreshFlag){
            convertView = null;
        }
        // Each binder casts convertView.getTag() to its own holder class. This relies on the list
        // passing back only views that were built for the same type.
        int type = getItemViewType(position);
        switch (type) {
            case VIEW_TYPE_STAR:
                convertView = bindStarView(position, convertView, parent);
                break;
            case VIEW_TYPE_RECOM:
                convertView = bindRecomView(position, convertView, parent);
                break;
            case VIEW_TYPE_VIDEO:
                convertView = bindVideoView(position, convertView, parent);
                break;
            case VIEW_TYPE_ATLAS:
                convertView = bindAtlasView(position, convertView, parent);
                break;
            case VIEW_TYPE_HEADLINE:
                convertView = bindHeadlineView(position, convertView, parent);
                break;
            default:
                // Rows of an unknown class get an empty placeholder, so getView never returns
                // null.
                if (convertView == null) {
                    convertView = new View(context);
                }
                break;
        }
        return convertView;
    }

    @Override
    public void initSizes() {
        super.initSizes();

        // Two-column width: the screen width minus the margin on each side and the gap between
        // columns, halved. For example, a 1080 px screen with 30 px margins and a 20 px gap gives
        // (1080 - 60 - 20) / 2 = 500 px. horizontalMargin and liveItemSpace come from the parent
        // adapter.
        coverWidth = (int) ((ScreenUtils2.getScreenWidth(context) - horizontalMargin*2 - liveItemSpace) / 2f);
    }

    /**
     * Binds the "my follows" label row. The nested HomeMyAttenAdapter is created once for each
     * inflated view, and later binds only swap its data. The seeMore button is tagged with the
     * label bean and the type "1", so the shared click listener can tell which list to open.
     */
    public View bindStarView(int position, View convertView, ViewGroup parent) {
        StarListViewHolder holder;
        if (convertView == null) {
            // The view is inflated with a null parent, so the root's layout_* attributes in the
            // XML are not applied.
            convertView = inflater.inflate(R.layout.lp_home_atten_item_star, null);
            convertView.setTag(R.id.screen_size_flag,refreshFlag);
            holder = new StarListViewHolder();
            holder.seeMore = (TextView) convertView.findViewById(R.id.see_more);
            holder.recyclerView = (RecyclerView) convertView.findViewById(R.id.recycler_view);
            holder.labelRoot = convertView.findViewById(R.id.label_root);
            holder.labelContainer = convertView.findViewById(R.id.label_container);
            holder.labelTitle = (TextView) convertView.findViewById(R.id.label_title);
            holder.starAdapter = new HomeMyAttenAdapter(context);
            holder.recyclerView.setAdapter(holder.starAdapter);
            holder.seeMore.setOnClickListener(clickListener);
            convertView.setTag(holder);
        } else {
            holder = (StarListViewHolder) convertView.getTag();
        }

        //首项是我的关注标签时，标签使用灰色背景，否则透明
        if(dataList.get(0) instanceof LabelBean && ((LabelBean)dataList.get(0)).getType() == LABEL_TYPE_MY_ATTEN){
            holder.labelRoot.setBackgroundColor(LiveApp.getInstance().getResources().getColor(R.color.cba_list_item_hot_schedule_cornor));
            holder.labelContainer.setBackgroundResource(R.drawable.cba_list_item_hot_schedule_title_bg);
        } else {
            holder.labelRoot.setBackgroundColor(LiveApp.getInstance().getResources().getColor(R.color.transparent));
            holder.labelContainer.setBackgroundColor(LiveApp.getInstance().getResources().getColor(R.color.transparent));
        }
        // getItemViewType sends only LabelBean objects of type 0 to this method, so this cast
        // matches that routing.
        LabelBean<List<CbaAttenAnchorBean>> starList = (LabelBean<List<CbaAttenAnchorBean>>) dataList.get(position);
        holder.labelTitle.setText("我的关注");
        holder.seeMore.setTag(R.id.tag_key, starList);
        holder.seeMore.setTag(R.id.tag_key_type, "1");
        // The nested adapter receives the anchor list itself. Its contents decide what the
        // horizontal strip shows.
        holder.starAdapter.setData(starList.getData());

        return convertView;
    }

    /**
     * Only labels with at least one anchor are added, so an empty strip never appears. This method
     * does not call notifyDataSetChanged, so the caller must refresh the list after adding.
     */
    public void addLabel(LabelBean<List<CbaAttenAnchorBean>> stars, int type) {
        if (stars != null && stars.getData() != null && !stars.getData().isEmpty()) {
            dataList.add(stars);
        }
    }

    /**
     * Binds the recommended-anchors label row. It reuses the star layout but adds a gray
     * background, a horizontal LinearLayoutManager, dividers between items and extra top padding
     * on seeMore. All of these are set only at inflation, and recycled views keep them.
     */
    public View bindRecomView(int position, View convertView, ViewGroup parent) {
        StarListViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.lp_home_atten_item_star, null);
            convertView.setTag(R.id.screen_size_flag,refreshFlag);
            holder = new StarListViewHolder();

            //需要设置背景色和seeMore的padding
            convertView.setBackgroundColor(LiveApp.getInstance().getResources().getColor(R.color.cba_home_atten_item_recom_gray));
            holder.seeMore = (TextView) convertView.findViewById(R.id.see_more);
            // Only the top padding changes, to 20 dp. The left, right and bottom padding are
            // copied from the layout.
            holder.seeMore.setPadding(holder.seeMore.getPaddingLeft(), ScreenUtils2.dip2px(20),
                    holder.seeMore.getPaddingRight(), holder.seeMore.getPaddingBottom());

            holder.labelRoot = convertView.findViewById(R.id.label_root);
            holder.labelContainer = convertView.findViewById(R.id.label_container);
            holder.recyclerView = (RecyclerView) convertView.findViewById(R.id.recycler_view);
            holder.labelTitle = (TextView) convertView.findViewById(R.id.label_title);
            holder.recomAdapter = new HomeRecomAttenAdapter(context);
            holder.recyclerView.setAdapter(holder.recomAdapter);
            // With clipping turned off, items can scroll into the RecyclerView's padding instead
            // of being cut at its edge.
            holder.recyclerView.setClipToPadding(false);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            holder.recyclerView.setLayoutManager(layoutManager);
            //设置推荐列表间的分割线
            DividerItemDecoration divider = new DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL);
            divider.setDrawable(ContextCompat.getDrawable(context,R.drawable.l_recycle_divider));
            // The divider is added only once, at creation. Adding it on every bind would stack up
            // extra decorations on a recycled view.
            holder.recyclerView.addItemDecoration(divider);

            holder.seeMore.setOnClickListener(clickListener);
            convertView.setTag(holder);
        } else {
            holder = (StarListViewHolder) convertView.getTag();
        }

        //首项是推荐标签时，标签使用灰色背景，否则透明
        if(dataList.get(0) instanceof LabelBean && ((LabelBean)dataList.get(0)).getType() == LABEL_TYPE_RECOM){
            holder.labelRoot.setBackgroundColor(LiveApp.getInstance().getResources().getColor(R.color.cba_list_item_hot_schedule_cornor));
            holder.labelContainer.setBackgroundResource(R.drawable.cba_list_item_home_atten_title_bg);
        } else {
            holder.labelRoot.setBackgroundColor(LiveApp.getInstance().getResources().getColor(R.color.transparent));
            holder.labelContainer.setBackgroundColor(LiveApp.getInstance().getResources().getColor(R.color.transparent));
        }

        LabelBean<List<CbaAttenAnchorBean>> recomList = (LabelBean<List<CbaAttenAnchorBean>>) dataList.get(position);
        holder.labelTitle.setText("推荐篮球号");
        holder.seeMore.setTag(R.id.tag_key, recomList);
        // "2" marks this as the recommendation list for the click listener, in contrast to "1" for
        // the star row.
        holder.seeMore.setTag(R.id.tag_key_type, "2");
        holder.recomAdapter.setData(recomList.getData());

        return convertView;
    }

    /**
     * Binds a headline card with the video layout and VideoViewHolder. It differs from
     * bindVideoView in three ways: the cover background, duration and play icon are hidden, the
     * cover comes from the headline image, and the menu and root are tagged with a HeadlineBean.
     */
    public View bindHeadlineView(int position, View convertView, ViewGroup parent) {
        VideoViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.cba_home_atten_item_video, parent, false);
            convertView.setTag(R.id.screen_size_flag,refreshFlag);
            holder = new VideoViewHolder();

            holder.avatar = (AvatarImageView) convertView.findViewById(R.id.avatar_imageView);
            holder.authInfo = (ImageView) convertView.findViewById(R.id.authinfo_iv);
            // authInfo is made visible once, at inflation, and is not touched again on later
            // binds.
            holder.authInfo.setVisibility(View.VISIBLE);
            holder.coverBg = convertView.findViewById(R.id.bg);
            holder.duration = (TextView) convertView.findViewById(R.id.duration);
            holder.nickname = (EmojiTextView) convertView.findViewById(R.id.nickname_textView);
            holder.pubMenu = convertView.findViewById(R.id.pub_menu);
            holder.dateText = (TextView) convertView.findViewById(R.id.date_textView);
            holder.pubTime = (TextView) convertView.findViewById(R.id.pub_time);
            holder.followParent = (FrameLayout) convertView.findViewById(R.id.follow_parent);
            holder.addText = (TextView) convertView.findViewById(R.id.add_text);
            holder.publishStatus = (TextView) convertView.findViewById(R.id.publish_status);
            holder.cover = (RoundRectImageView) convertView.findViewById(R.id.cover);
            holder.playIcon = (ImageView) convertView.findViewById(R.id.play);
            holder.title = (EmojiTextView) convertView.findViewById(R.id.title);

            // These two views are hidden only at inflation. Headline rows have their own view
            // type, so a recycled headline view never comes from a video row.
            holder.coverBg.setVisibility(View.GONE);
            holder.duration.setVisibility(View.GONE);

            // 判断是否是我的关注列表，是则隐藏作者栏，显示发布栏
            if (isMyPage()) {
                convertView.findViewById(R.id.header).setVisibility(View.GONE);
                convertView.findViewById(R.id.pub_rl).setVisibility(View.VISIBLE);
                holder.pubMenu.setOnClickListener(clickListener);
            }

            // The cover size is fixed from coverWidth and coverHeight at inflation time. If the
            // size basis changes, getView's refreshFlag check forces new views.
            holder.cover.getLayoutParams().width = coverWidth;
            holder.cover.getLayoutParams().height = coverHeight;

            convertView.setOnClickListener(clickListener);
            holder.avatar.setOnClickListener(clickListener);
            holder.followParent.setOnClickListener(clickListener);
            // Adds a pressed-state background to the whole card, and the root also forwards clicks
            // to the shared listener.
            BackgroundUtils.setPressedBackground(context, convertView, R.drawable.button_pressed_default_bg);
            convertView.setTag(holder);
        } else {
            holder = (VideoViewHolder) convertView.getTag();
        }

        HeadlineBean bean = (HeadlineBean) dataList.get(position);
        // A failed load shows the default video cover.
        loadCover(holder.cover, bean.getImgUrl(), R.drawable.cba_default_video_cover);
        holder.title.setText(bean.getTitle());
        // This is set on every bind, so the play icon stays hidden for headlines even when another
        // bind changed it.
        holder.playIcon.setVisibility(View.GONE);


        // On my page only the publish time is filled in, because the author header is hidden.
        // Otherwise the header gets the avatar, nickname and date.
        if (isMyPage()) {
            holder.pubTime.setText(bean.getAddTime());
        } else {
            loadAvatar(holder.avatar, bean.getUhimg());
            holder.nickname.setText(bean.getUserName());
            holder.dateText.setText(bean.getAddTime());
        }

        // 我的关注列表不显示关注按钮
        if (isMyPage()) {
            holder.followParent.setVisibility(View.GONE);
        } else {
            holder.followParent.setVisibility(View.VISIBLE);

            // The button shows the followed style or the "+关注" (follow) style. The choice comes
            // from the bean's current isAtten(), which updateAttention changes.
            if (bean.isAtten()) {
                holder.addText.setText(LiveApp.getInstance().getResources().getString(R.string.focused));
                holder.followParent.setBackgroundResource(R.drawable.circle_joined_bg);
                holder.addText.setTextColor(LiveApp.getInstance().getResources().getColor(R.color.cba_article_detail_unatten_txt));
            } else {
                holder.addText.setText("+关注");
                holder.followParent.setBackgroundResource(R.drawable.cba_border_atten);
                holder.addText.setTextColor(LiveApp.getInstance().getResources().getColor(R.color.cba_atten_border));
            }
            // The follow button carries the user id and the current follow state, so the listener
            // knows whom to follow or unfollow and in which direction.
            holder.followParent.setTag(R.id.tag_key, bean.getUserId());
            holder.followParent.setTag(R.id.tag_key_type, bean.isAtten());
        }

        // Shows the audit status and menu only on my page, for statuses other than "1".
        bindAuditStatus(holder.pubMenu, holder.publishStatus, bean.getAuditStatus());

        // The avatar tag gives the listener the author's id.
        holder.avatar.setTag(R.id.tag_key, bean.getUserId());
        holder.pubMenu.setTag(R.id.tag_key, bean);
        // The plain tag holds the position from the last bind, and the bean sits under tag_key. On
        // the root view, the plain tag must stay the holder so that recycling still works.
        holder.pubMenu.setTag(position);

        convertView.setTag(R.id.tag_key, bean);
        return convertView;
    }

    /**
     * Binds a video card. It matches bindHeadlineView except that it shows the duration text and
     * play icon. coverBg is not looked up here, so it stays null in video holders.
     */
    public View bindVideoView(int position, View convertView, ViewGroup parent) {
        VideoViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.cba_home_atten_item_video, parent, false);
            convertView.setTag(R.id.screen_size_flag,refreshFlag);
            holder = new VideoViewHolder();

            holder.avatar = (AvatarImageView) convertView.findViewById(R.id.avatar_imageView);
            holder.authInfo = (ImageView) convertView.findViewById(R.id.authinfo_iv);
            holder.authInfo.setVisibility(View.VISIBLE);
            holder.duration = (TextView) convertView.findViewById(R.id.duration);
            holder.pubMenu = convertView.findViewById(R.id.pub_menu);
            holder.publishStatus = (TextView) convertView.findViewById(R.id.publish_status);
            holder.nickname = (EmojiTextView) convertView.findViewById(R.id.nickname_textView);
            holder.dateText = (TextView) convertView.findViewById(R.id.date_textView);
            holder.pubTime = (TextView) convertView.findViewById(R.id.pub_time);
            holder.followParent = (FrameLayout) convertView.findViewById(R.id.follow_parent);
            holder.addText = (TextView) convertView.findViewById(R.id.add_text);
            holder.cover = (RoundRectImageView) convertView.findViewById(R.id.cover);
            holder.playIcon = (ImageView) convertView.findViewById(R.id.play);
            holder.title = (EmojiTextView) convertView.findViewById(R.id.title);

            // 判断是否是我的关注列表，是则隐藏作者栏，显示发布栏
            if (isMyPage()) {
                convertView.findViewById(R.id.header).setVisibility(View.GONE);
                convertView.findViewById(R.id.pub_rl).setVisibility(View.VISIBLE);
                holder.pubMenu.setOnClickListener(clickListener);
            }

            holder.cover.getLayoutParams().width = coverWidth;
            holder.cover.getLayoutParams().height = coverHeight;

            convertView.setOnClickListener(clickListener);
            holder.avatar.setOnClickListener(clickListener);
            holder.followParent.setOnClickListener(clickListener);
            BackgroundUtils.setPressedBackground(context, convertView, R.drawable.button_pressed_default_bg);
            convertView.setTag(holder);
        } else {
            holder = (VideoViewHolder) convertView.getTag();
        }

        HomeVipVideoBean bean = (HomeVipVideoBean) dataList.get(position);
        // The duration is shown exactly as getTotalTimes() returns it, with no formatting.
        holder.duration.setText(bean.getTotalTimes());
        loadCover(holder.cover, bean.getImgUrl(), R.drawable.cba_default_video_cover);
        holder.title.setText(bean.getTitle());
        if (isMyPage()) {
            holder.pubTime.setText(bean.getAddTime());
        } else {
            loadAvatar(holder.avatar, bean.getUhimg());
            holder.nickname.setText(bean.getUserName());
            holder.dateText.setText(bean.getAddTime());
        }

        // 我的关注列表不显示关注按钮
        if (isMyPage()) {
            holder.followParent.setVisibility(View.GONE);
        } else {
            holder.followParent.setVisibility(View.VISIBLE);

            if (bean.isAtten()) {
                holder.addText.setText(LiveApp.getInstance().getResources().getString(R.string.focused));
                holder.followParent.setBackgroundResource(R.drawable.circle_joined_bg);
                holder.addText.setTextColor(LiveApp.getInstance().getResources().getColor(R.color.cba_article_detail_unatten_txt));
            } else {
                holder.addText.setText("+关注");
                holder.followParent.setBackgroundResource(R.drawable.cba_border_atten);
                holder.addText.setTextColor(LiveApp.getInstance().getResources().getColor(R.color.cba_atten_border));
            }
            holder.followParent.setTag(R.id.tag_key, bean.getUserId());
            holder.followParent.setTag(R.id.tag_key_type, bean.isAtten());
        }

        bindAuditStatus(holder.pubMenu, holder.publishStatus, bean.getAuditStatus());

        // The play icon is made visible on every bind, the mirror of the hiding in
        // bindHeadlineView.
        holder.playIcon.setVisibility(View.VISIBLE);

        holder.avatar.setTag(R.id.tag_key, bean.getUserId());
        convertView.setTag(R.id.tag_key, bean);
        holder.pubMenu.setTag(R.id.tag_key, bean);
        holder.pubMenu.setTag(position);
        return convertView;
    }

    /**
     * Binds an atlas card. The image size comes from the parent's atlasImageWidth and
     * atlasImageHeight. The cover falls back from the cover image, to the first listed image, to a
     * built-in default.
     */
    public View bindAtlasView(int position, View convertView, ViewGroup parent) {
        AtlasViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.cba_home_atten_item_atlas, parent, false);
            convertView.setTag(R.id.screen_size_flag,refreshFlag);
            holder = new AtlasViewHolder();

            holder.topicBackBg = convertView.findViewById(R.id.topic_back_bg);
            holder.authInfo = (ImageView) convertView.findViewById(R.id.authinfo_iv);
            holder.authInfo.setVisibility(View.VISIBLE);
            holder.pubMenu = convertView.findViewById(R.id.pub_menu);
            holder.topicTitle = (TextView) convertView.findViewById(R.id.topic_title);
            holder.avatar = (AvatarImageView) convertView.findViewById(R.id.avatar_imageView);
            holder.nickname = (EmojiTextView) convertView.findViewById(R.id.nickname_textView);
            holder.dateText = (TextView) convertView.findViewById(R.id.date_textView);
            holder.pubTime = (TextView) convertView.findViewById(R.id.pub_time);
            holder.followParent = (FrameLayout) convertView.findViewById(R.id.follow_parent);
            holder.addText = (TextView) convertView.findViewById(R.id.add_text);
            holder.publishStatus = (TextView) convertView.findViewById(R.id.publish_status);

            // 判断是否是我的关注列表，是则隐藏作者栏，显示发布栏
            if (isMyPage()) {
                convertView.findViewById(R.id.header).setVisibility(View.GONE);
                convertView.findViewById(R.id.pub_rl).setVisibility(View.VISIBLE);
                holder.pubMenu.setOnClickListener(clickListener);
            }

            holder.topicImage = (RoundRectImageView) convertView.findViewById(R.id.topic_img_left);
            holder.imgCount = (TextView) convertView.findViewById(R.id.topic_img_count);
            holder.topicTag = (ImageView) convertView.findViewById(R.id.topic_tag_iv);

            holder.topicImage.getLayoutParams().width = atlasImageWidth;
            holder.topicImage.getLayoutParams().height = atlasImageHeight;

            // The back panel height is scaled in a ratio of 120 to 193 to the image height. For
            // example, a 386 px image gives 386 / 193 * 120 = 240 px.
            holder.topicBackBg.getLayoutParams().height = (int) (atlasImageHeight * 1.0f/ 193 * 120);

            BackgroundUtils.setPressedBackground(context, convertView, R.drawable.button_pressed_default_bg);
            convertView.setOnClickListener(clickListener);
            holder.avatar.setOnClickListener(clickListener);
            holder.followParent.setOnClickListener(clickListener);
            convertView.setTag(holder);
        } else {
            holder = (AtlasViewHolder) convertView.getTag();
        }

        AtlasBean bean = (AtlasBean) dataList.get(position);

        if (isMyPage()) {
            holder.pubTime.setText(bean.getAddTime());
        } else {
            loadAvatar(holder.avatar, bean.getUhimg());
            holder.nickname.setText(bean.getUserName());
            holder.dateText.setText(bean.getAddTime());
        }

        holder.topicTag.setImageResource(R.drawable.cba_home_item_atlas);
        // The image count is followed by "张" (the count word for images). For example, 5 gives
        // "5张".
        holder.imgCount.setText(bean.getImgCount() + "张");
        holder.topicTitle.setText(bean.getTitle());

        // 我的关注列表不显示关注按钮
        if (isMyPage()) {
            holder.followParent.setVisibility(View.GONE);
        } else {
            holder.followParent.setVisibility(View.VISIBLE);

            if (bean.isAtten()) {
                holder.addText.setText(LiveApp.getInstance().getResources().getString(R.string.focused));
                holder.followParent.setBackgroundResource(R.drawable.circle_joined_bg);
                holder.addText.setTextColor(LiveApp.getInstance().getResources().getColor(R.color.cba_article_detail_unatten_txt));
            } else {
                holder.addText.setText("+关注");
                holder.followParent.setBackgroundResource(R.drawable.cba_border_atten);
                holder.addText.setTextColor(LiveApp.getInstance().getResources().getColor(R.color.cba_atten_border));
            }
            holder.followParent.setTag(R.id.tag_key, bean.getUserId());
            holder.followParent.setTag(R.id.tag_key_type, bean.isAtten());
        }

        // A non-empty cover URL wins. Otherwise the first entry of imgUrls is used. With neither,
        // the default drawable is set directly and no network load starts.
        if (!TextUtils.isEmpty(bean.getCoverImg())) {
            loadCover(holder.topicImage, bean.getCoverImg(), R.drawable.cba_default_video_cover);
        } else if (bean.getImgUrls() != null && bean.getImgUrls().size() > 0) {
            loadCover(holder.topicImage, bean.getImgUrls().get(0), R.drawable.cba_default_video_cover);
        } else {
            holder.topicImage.setImageResource(R.drawable.cba_default_video_cover);
        }
        bindAuditStatus(holder.pubMenu, holder.publishStatus, bean.getAuditStatus());

        holder.avatar.setTag(R.id.tag_key, bean.getUserId());
        convertView.setTag(R.id.tag_key, bean);
        convertView.setOnClickListener(clickListener);

        holder.pubMenu.setTag(R.id.tag_key, bean);
        holder.pubMenu.setTag(position);
        return convertView;
    }

    /**
     * These overrides give the parent adapter follow-list versions of the layouts it inflates for
     * its own item types.
     */
    @Override
    protected int getAtlasLayoutRes() {
        return R.layout.l_list_item_atlas_atten;
    }

    @Override
    protected int getTopicLayoutRes() {
        return R.layout.l_list_item_headline_big_atten;
    }

    @Override
    protected int getHeadlineLayoutRes() {
        return R.layout.l_list_item_topic_imgs_atten;
    }

    @Override
    protected int getVipVideoLayoutRes() {
        return R.layout.l_list_item_vip_video_atten;
    }

    @Override
    protected int getVideoSmallLayoutRes() {
        return R.layout.l_list_item_video_small_atten;
    }

    /**
     * Fields shared by the video and atlas holders. pubTime, pubMenu and publishStatus are shown
     * only in my-page mode, and the author and follow views only in the other mode.
     */
    class CommonViewHolder {
        AvatarImageView avatar;
        TextView dateText;
        TextView pubTime;  // 我的关注：发布时间
        EmojiTextView nickname;
        FrameLayout followParent;
        TextView addText;

        //发布相关ui
        View pubMenu; // 菜单
        TextView publishStatus; // 发布状态
    }

    /**
     * The atlas card holder. authInfo is declared here again because the atlas card does not use
     * VideoViewHolder.
     */
    class AtlasViewHolder extends CommonViewHolder {
        //美图栏目
        public View topicBackBg;
        public RoundRectImageView topicImage;
        public TextView topicTitle;
        public TextView extraText;
        public TextView imgCount;
        public ImageView topicTag;
        public ImageView authInfo;
    }

    class HeadlineViewHolder {
        AvatarImageView avatar;
        ImageView image;
        TextView dateText;
        TextView pubTime;  // 我的关注：发布时间
        TextView nickname;
        TextView addText;

        View pubMenu; // 菜单
    }

    class DoubleCoverViewHolder {

        CardView leftCard;
        CardView rightCard;
        LiveRoomCoverViewNew leftCover;
        LiveRoomCoverViewNew rightCover;
    }

    class LabelViewHolder {
        TextView labelTitle;
        View labelRoot;
    }

    //视频及头条项的Holder
    class VideoViewHolder extends CommonViewHolder {
        /**
         * Only bindHeadlineView looks this view up. It stays null in holders built by
         * bindVideoView.
         */
        View coverBg;
        RoundRectImageView cover;
        ImageView playIcon;
        ImageView authInfo;
        TextView duration;
        EmojiTextView title;
    }

    class FollowViewHolder {
        FrameLayout container;
    }

    /**
     * Used by both label rows. Only starAdapter is set when bindStarView creates the holder, and
     * only recomAdapter when bindRecomView does.
     */
    class StarListViewHolder {
        View labelRoot;
        View labelContainer;
        RecyclerView recyclerView;
        TextView labelTitle;
        TextView seeMore;
        HomeMyAttenAdapter starAdapter;
        HomeRecomAttenAdapter recomAdapter;
    }

    //按id删除视频、头条或图集项
    public void removeItemById(String id) {
        // An empty or missing list needs no scan and no refresh.
        if(dataList == null || dataList.size() == 0){
            return;
        }
        // The whole list is scanned, and the last matching video, headline or atlas wins. Ids are
        // compared as strings, with atlas ids converted first. For example, an atlasId of 42
        // matches "42". id must not be null, because id.equals is called on it.
        Object removeObj = null;
        for(int i = 0, size = dataList.size(); i < size; i ++) {
            Object object = dataList.get(i);
            if(object instanceof HomeVipVideoBean) {
                HomeVipVideoBean myBean = (HomeVipVideoBean)object;
                if(id.equals(myBean.getVideoId())){
                    removeObj = object;
                }
            } else if(object instanceof HeadlineBean) {
                HeadlineBean myBean = (HeadlineBean)object;
                if(id.equals(myBean.getId())){
                    removeObj = object;
                }
            } else if(object instanceof AtlasBean) {
                AtlasBean myBean = (AtlasBean) object;
                if(id.equals(String.valueOf(myBean.getAtlasId()))){
                    removeObj = object;
                }
            }
        }

        // remove(Object) removes the first element equal to the match. The list refreshes only
        // when something was removed.
        if(removeObj != null && dataList.contains(removeObj)) {
            dataList.remove(removeObj);
            notifyDataSetChanged();
        }
    }

    //关注状态发生了改变
    public void updateAttention(String userId, boolean isAtten) {
        // An empty userId returns early without refreshing, and so does an empty list.
        if(TextUtils.isEmpty(userId)) return;
        if(dataList == null || dataList.isEmpty()) return;

        // Every video, headline and atlas bean by this user gets isAttention set to 1 or 0. On the
        // next bind, all of that user's cards show the new follow state.
        for(int i = 0, size = dataList.size(); i < size; i ++) {
            Object object = dataList.get(i);
            if(object instanceof HomeVipVideoBean) {
                HomeVipVideoBean myBean = (HomeVipVideoBean)object;
                if(userId.equals(myBean.getUserId())){
                    myBean.setIsAttention(isAtten ? 1 : 0);
                }
            } else if(object instanceof HeadlineBean) {
                HeadlineBean myBean = (HeadlineBean)object;
                if(userId.equals(myBean.getUserId())){
                    myBean.setIsAttention(isAtten ? 1 : 0);
                }
            } else if(object instanceof CbaAttenAnchorBean) {

                CbaAttenAnchorBean myBean = (CbaAttenAnchorBean) object;
                if(userId.equals(myBean.getUid())){
                }
            } else if(object instanceof AtlasBean) {
                AtlasBean myBean = (AtlasBean) object;
                if(userId.equals(myBean.getUserId())){
                    myBean.setIsAttention(isAtten ? 1 : 0);
                }
            }
        }

        // The list refreshes even when no bean matched.
        notifyDataSetChanged();
    }

    /**
     * Sets both the status label and the menu. When authT is null, nothing is shown or hidden, not
     * even the menu.
     */
    private void bindAuditStatus(View menuT,TextView authT, String auditStatus) {
        if (authT== null) {
            return;
        }

        // The label and menu are hidden outside my page, for an empty status, and for "1". Only
        // statuses other than "1" reach the styled branch below on my page.
        if (!isMyPage() || TextUtils.isEmpty(auditStatus) || "1".equals(auditStatus)) {
            authT.setVisibility(View.GONE);
            if (menuT != null) {
                menuT.setVisibility(View.GONE);
            }
            return;
        }

        // For example, status "0" gets the in-progress background, text color -1 (white as ARGB)
        // and "审核中" (under review). Status "2" gets the fail background, red text and "审核失败"
        // (review failed).
        authT.setVisibility(View.VISIBLE);
        int bgRes = getAuditBgRes(auditStatus);
        authT.setBackgroundResource(bgRes);
        authT.setTextColor(getAuditTextColor(auditStatus));
        authT.setText(getAuditText(auditStatus));
        if (menuT != null) {
            menuT.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Gives the in-progress drawable for "0", the fail drawable for "2", and -1 for any other
     * value.
     */
    private int getAuditBgRes(String auditStatus) {
        int bgRes = -1;
        if ("0".equals(auditStatus)) {
            bgRes = R.drawable.cba_publish_status_ing_bg;
        } else if ("2".equals(auditStatus)) {
            bgRes = R.drawable.cba_publish_status_fail_bg;
        }
        return bgRes;
    }

    /**
     * Only "2" gets a red color. Every other status returns -1, which as a packed ARGB int is
     * opaque white.
     */
    private int getAuditTextColor(String auditStatus) {
        int color = -1;
        if ("2".equals(auditStatus)) {
            color = Color.parseColor("#FF263F");
        }
        return color;
    }

    /**
     * Gives "审核中" (under review) for "0", "审核失败" (review failed) for "2", and "审核通过" (approved)
     * for anything else.
     */
    private String getAuditText(String auditStatus) {
        if ("0".equals(auditStatus)) {
            return "审核中";
        } else if ("2".equals(auditStatus)) {
            return "审核失败";
        } else {
            return "审核通过";
        }
    }

    /**
     * Loads the headline image resized to the parent's headline dimensions, so the decoded bitmap
     * matches the view. A failed load shows the default video cover.
     */
    @Override
    protected void loadHeadlineImage(TabPagerAdapter.HeadlineHolder holder, String imgUrl) {
        ((RequestBuilder) ((RequestBuilder) Glide.with(context).load(imgUrl).error(R.drawable.cba_default_video_cover))
                .override(headlineImageWidth, headlineImageHeight)).into(holder.image);
    }

    private boolean isMyPage() {
        // True only for FROM_MY_PAGE. Every other fromPage value counts as another user's list.
        return fromPage == FROM_MY_PAGE;
    }

    @Override
    protected void resizeHeadlineImage(TabPagerAdapter.HeadlineHolder holder) {
        // Sets the headline image view to the same width and height that loadHeadlineImage resizes
        // the bitmap to.
        holder.image.getLayoutParams().width = headlineImageWidth;
        holder.image.getLayoutParams().height = headlineImageHeight;
    }

    @Override
    public void addItem(Object obj, boolean isRefresh) {
        // Appends the item. The refresh is optional, so a caller can add many items and then
        // refresh once.
        dataList.add(obj);
        if (isRefresh) {
            notifyDataSetChanged();
        }
    }

    public void addItem(int position, Object obj, boolean isRefresh) {
        // A position of -1 appends. Any other value inserts at that index, which must lie between
        // 0 and the list size or ArrayList throws.
        if (position == -1) {
            dataList.add(obj);
        } else {
            dataList.add(position, obj);
        }
        if (isRefresh) {
            notifyDataSetChanged();
        }
    }

    @Override
    public void clearItems(boolean isRefresh) {
        // When the list is already empty, nothing happens, not even a refresh.
        if (dataList != null && !dataList.isEmpty()) {
            dataList.clear();
            if (isRefresh) {
                notifyDataSetChanged();
            }
        }
    }

    // 加载头像
    private void loadAvatar(ImageView imageView, String avatar) {
        ((RequestBuilder) Glide.with(context).load(avatar)
                .error(R.drawable.l_default_avatar))
                .into(imageView);
    }

    // 加载封面图
    private void loadCover(ImageView imageView, String cover, int placeHolderRes) {
        ((RequestBuilder) Glide.with(context).load(cover)
                .error(placeHolderRes))
                .into(imageView);
    }
}
