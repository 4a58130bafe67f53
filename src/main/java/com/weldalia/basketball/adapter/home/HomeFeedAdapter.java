/*
 * Renders a mixed home feed in a list view from one list of unrelated bean types: banners, hot
 * schedules, hot activities, section and schedule labels, VIP videos, headlines, atlases, top
 * specials and ad pictures. getItemViewType maps each object's class, and for a LabelBean its tag
 * or numeric type, to a view type, and getView sends the row to a matching builder. Each builder
 * follows the holder pattern: it inflates and wires views once when convertView is null, then
 * rebinds the current bean on every call and usually stores it under tag_key for the shared click
 * listener. Most builders stamp new views with the inherited refreshFlag, and getView discards a
 * recycled view whose stamp no longer matches, so sizes recomputed by initSizes after
 * onScreenChanged reach fresh views. The add, append, prepend, replace, clear and remove methods
 * all mutate the single dataList; each of these except removeItems notifies the list, and
 * clearItems and addItem do so only on request.
 */
package com.weldalia.basketball.adapter.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.alsafen.liveplus.BaseListAdapter;
import cn.alsafen.liveplus.LiveApp;
import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.activity.ChinsSportVideoListActivity;
import cn.alsafen.liveplus.adapter.ChinaSportPagerAdapter;
import cn.alsafen.liveplus.adapter.HomeBannerAdapter;
import cn.alsafen.liveplus.adapter.HotCompetitionAdapterNew;
import cn.alsafen.liveplus.bean.LabelBean;
import cn.alsafen.liveplus.bean.ScrollBean;
import cn.alsafen.liveplus.bean.home.AtlasBean;
import cn.alsafen.liveplus.bean.home.CBATopSpecial;
import cn.alsafen.liveplus.bean.home.ChannelRecommendBean;
import cn.alsafen.liveplus.bean.home.FIdBean;
import cn.alsafen.liveplus.bean.home.HeadlineBean;
import cn.alsafen.liveplus.bean.home.HomeVipVideoBean;
import cn.alsafen.liveplus.view.AvatarImageView;
import cn.alsafen.liveplus.view.InteractionMenu;
import cn.alsafen.liveplus.view.PosterViewPager;
import cn.alsafen.liveplus.view.RoundRectImageView;
import cn.alsafen.liveplus.view.SpacingTextView;
import cn.alsafen.liveplus.view.progress.AVLoadingIndicatorView;
import cn.alsafen.liveplus.view.pulllefttorefresh.PullLeftToRefreshLayout;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.bumptech.glide.Glide;
import com.weldalia.basketball.activity.HomeActivity;
import com.weldalia.basketball.adapter.TabPagerAdapter;
import com.lib.basic.utils.BackgroundUtils;
import com.lib.basic.utils.ScreenUtils2;
import com.lib.common.base.ToastManager;
import com.lib.common.config.BaseApp;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows read their bean back through view tags: tag_key holds the bean or channel for clicks,
 * tag_channel_key the wrapped bean, and screen_size_flag the refreshFlag the view was built under.
 */
public class HomeFeedAdapter extends BaseListAdapter {

    public static final int ITEM_KIND_PICTURE = 0;
    public static final int ITEM_KIND_DEFAULT = 1;

    public static final int ITEM_KIND_VIDEO = 2;
    /**
     * View-type ids returned by getItemViewType and used by getView to pick a builder; each must
     * stay below getViewTypeCount, because the list keeps one recycle bin per type index.
     */
    public static final int TYPE_BANNER = 0;
    public static final int TYPE_HOT_SCHEDULE = 1;
    public static final int TYPE_VIP_VIDEO = 2;
    public static final int TYPE_ATLAS = 3;
    public static final int TYPE_TOP_SPECIAL = 4;
    public static final int TYPE_HEADLINE_TWO = 5;
    public static final int TYPE_HEADLINE = 6;
    public static final int TYPE_AD_PICTURE = 7;
    public static final int TYPE_VIP_LABEL = 8;
    public static final int TYPE_CHINA_SPORT = 9;
    public static final int TYPE_SECTION_TITLE = 10;
    public static final int TYPE_SCHEDULE_LABEL = 11;
    public static final int TYPE_SCHEDULE_SUB_LABEL = 12;
    public static final int TYPE_HOT_ACTIVITY = 13;

    /**
     * Named forms of the numeric LabelBean.getType values that getItemViewType tests as literals:
     * 1 section title, 2 schedule sub label, 3 schedule label, 6 VIP label.
     */
    public static final int LABEL_TITLE = 1;
    public static final int LABEL_SUB_TITLE = 2;
    public static final int LABEL_SCHEDULE = 3;
    public static final int LABEL_VIP = 6;
    public static final String CONTENT_OFFICIAL = "1";
    public static final String CONTENT_VIP = "2";
    public static final String CONTENT_VIDEO = "3";
    public static final String CONTENT_PLAYBACK = "4";
    public static final String CONTENT_ATLAS = "5";
    public static final String CONTENT_HEADLINE = "6";
    public static final String CONTENT_BANNER = "11";
    public static final String CONTENT_INSERT = "22";
    /**
     * Pixel size of the ad-picture image, set by initSizes and applied only when an ad row is
     * inflated, so a reused row keeps the size it was built with.
     */
    private int adPicHeight;
    private int adPicWidth;
    /**
     * Pager of the most recently inflated banner row, replaced each time a banner view is created
     * and null until the first one; exposed through getBannerPager.
     */
    private PosterViewPager bannerPager;
    private PageSelectListener pageSelectListener;
    private JCVideoPlayerStandard.UploadPlayCntListener uploadPlayCntListener;
    /**
     * Read on every banner bind to choose a transparent or white row background.
     */
    private boolean transparentBackground;

    /**
     * Copied into curPage and pageParam at the start of each getView and passed to headline
     * exposure tracking, so set them before rows are bound.
     */
    public String trackPage = "";
    public String trackModule = "";


    /**
     * Receives the page index each time the banner pager selects a page.
     */
    public interface PageSelectListener {
        void onPageSelected(int position);
    }

    /**
     * The click listener is attached to most rows and to the hot-activity images, and it finds the
     * clicked item through the view's tag_key.
     */
    public HomeFeedAdapter(Activity context, View.OnClickListener l) {
        super(context, l);
        this.context = context;
        inflater = LayoutInflater.from(context);
        clickListener = l;
        // Sizes come from TabPagerAdapter.screenWidth as it stands at construction, and again on
        // each onScreenChanged.
        initSizes();
    }

    /**
     * One full-width ScrollBean picture. Width, height and the pressed background are fixed at
     * inflation; only the image and tag_key change on rebind.
     */
    private View buildAdPicView(int realPos, View convertView, ViewGroup parent) {
        ImageHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.l_list_item_ad_pic_4x1, parent, false);
            convertView.setTag(R.id.screen_size_flag, refreshFlag);
            holder = new ImageHolder();
            holder.image = (ImageView) convertView.findViewById(R.id.topic_img_left);
            holder.image.getLayoutParams().width = adPicWidth;
            holder.image.getLayoutParams().height = adPicHeight;
            BackgroundUtils.setPressedBackground(context, convertView, com.lib.sdk.R.drawable.button_pressed_default_bg);
            // The obj_key value of 0 is set once at inflation and never changes for this row.
            convertView.setTag(R.id.obj_key, Integer.valueOf(0));
            convertView.setOnClickListener(clickListener);
            convertView.setTag(holder);
        } else {
            holder = (ImageHolder) convertView.getTag();
        }

        ScrollBean bean = (ScrollBean) dataList.get(realPos);
        // The default cover shows until the image arrives and replaces whatever the recycled row
        // showed before.
        ImageLoader.getInstance().loadImage(bean.getImgUrl(), holder.image, R.drawable.cba_default_video_cover, true);
        convertView.setTag(R.id.tag_key, bean);
        return convertView;
    }

    /**
     * Titled horizontal strip backed by ChinaSportPagerAdapter; the bean's data list is handed to
     * the strip's adapter on every bind, and the "more" text opens the full video list through
     * chinaSportMoreClickListener.
     */
    private View buildChinaSportView(int position, View convertView, ViewGroup parent) {
        SportHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.lp_item_chinasport, parent, false);
            convertView.setTag(R.id.screen_size_flag, refreshFlag);
            holder = new SportHolder();
            holder.title = (TextView) convertView.findViewById(R.id.topic);
            holder.moreText = (TextView) convertView.findViewById(R.id.more_text);
            holder.recyclerView = (RecyclerView) convertView.findViewById(R.id.lp_listview);
            // Turning off clipping lets strip items scroll through the RecyclerView's padding
            // instead of being cut at its edge.
            holder.recyclerView.setClipToPadding(false);
            holder.adapter = new ChinaSportPagerAdapter(context);
            DividerItemDecoration divider = new DividerItemDecoration(context, LinearLayoutManager.HORIZONTAL);
            divider.setDrawable(ContextCompat.getDrawable(context, R.drawable.l_recycle_divider));
            holder.recyclerView.addItemDecoration(divider);
            holder.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            holder.recyclerView.setAdapter(holder.adapter);
            holder.moreText.setOnClickListener(chinaSportMoreClickListener);
            convertView.setTag(holder);
        } else {
            holder = (SportHolder) convertView.getTag();
        }
        LabelBean bean = (LabelBean) dataList.get(position);
        holder.adapter.setData((List) bean.getData());
        holder.title.setText(bean.getName());
        return convertView;
    }

    /**
     * These rows get no screen_size_flag tag, and getView only discards a recycled view whose tag
     * is present and different, so schedule label rows survive refreshFlag changes.
     */
    private View buildScheduleLabelView(int position, View convertView, ViewGroup parent) {
        TitleHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.cba_list_item_schedule_label, parent, false);
            holder = new HomeFeedAdapter.TitleHolder();
            holder.title = (TextView) convertView.findViewById(R.id.topic);
            convertView.setTag(holder);
        } else {
            holder = (TitleHolder) convertView.getTag();
        }
        // The LabelBean is held through the FIdBean type, so the title comes from FIdBean's
        // getTitle.
        FIdBean bean = (LabelBean) dataList.get(position);
        holder.title.setText(bean.getTitle());
        return convertView;
    }

    /**
     * Same layout and binding as buildScheduleLabelView; because it has its own view type, its
     * rows are recycled in a separate pool.
     */
    private View buildScheduleSubLabelView(int position, View convertView, ViewGroup parent) {
        TitleHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.cba_list_item_schedule_label, parent, false);
            holder = new HomeFeedAdapter.TitleHolder();
            holder.title = (TextView) convertView.findViewById(R.id.topic);
            convertView.setTag(holder);
        } else {
            holder = (TitleHolder) convertView.getTag();
        }
        FIdBean bean = (LabelBean) dataList.get(position);
        holder.title.setText(bean.getTitle());
        return convertView;
    }

    /**
     * Title over up to two side-by-side pictures, taken from the first two ScrollBeans in the
     * label's data list; each picture carries its own bean in tag_key for clicks.
     */
    private View buildHotActivityView(int realPos, View convertView, ViewGroup parent) {
        HotActivityHolder holder;
        if (convertView == null) {
            holder = new HotActivityHolder();
            convertView = inflater.inflate(R.layout.l_list_item_hot_activity, parent, false);
            holder.title = (TextView) convertView.findViewById(R.id.topic);
            holder.imageLayout = (LinearLayout) convertView.findViewById(R.id.ll_image);
            holder.leftImage = (ImageView) convertView.findViewById(R.id.iv_left);
            holder.rightImage = (ImageView) convertView.findViewById(R.id.iv_right);

            // half of the screen width minus margins, at a 2.35:1 ratio
            int imgH = (int) ((1.0F * ScreenUtils2.getMinScreenSide(context) - ScreenUtils2.dip2px(40.0F)) / 2.0F / 2.35);
            holder.imageLayout.getLayoutParams().height = imgH;

            convertView.setTag(holder);
        } else {
            holder = (HotActivityHolder) convertView.getTag();
        }

        LabelBean bean = (LabelBean) dataList.get(realPos);

        // Fallback title; TextUtils.isEmpty treats both null and "" as empty, so either one keeps
        // it.
        String activityTittle = "热门活动";
        if (!TextUtils.isEmpty(bean.getTitle())) {
            activityTittle = bean.getTitle();
        }
        holder.title.setText(activityTittle);

        List data = (List) bean.getData();
        if (data.size() > 0) {
            holder.leftImage.setTag(R.id.tag_key, data.get(0));
            Glide.with(context).load(((ScrollBean) data.get(0)).getImgUrl()).placeholder(R.drawable.cba_default_video_cover).error(R.drawable.cba_default_video_cover).into(holder.leftImage);
            holder.leftImage.setOnClickListener(clickListener);
        }

        // With fewer than two entries the right image is cleared, untagged and made unclickable,
        // so a recycled row neither shows nor opens the previous item's second picture.
        if (data.size() > 1) {
            holder.rightImage.setTag(R.id.tag_key, data.get(1));
            Glide.with(context).load(((ScrollBean) data.get(1)).getImgUrl()).placeholder(R.drawable.cba_default_video_cover).error(R.drawable.cba_default_video_cover).into(holder.rightImage);
            holder.rightImage.setOnClickListener(clickListener);
        } else {
            holder.rightImage.setTag(R.id.tag_key, null);
            Glide.with(context).clear(holder.rightImage);
            holder.rightImage.setOnClickListener(null);
        }
        return convertView;
    }

    /**
     * Section header built in code rather than inflated: a horizontal LinearLayout padded 16 dp at
     * the sides and 20 dp on top, holding one bold 17 sp text.
     */
    private View buildSectionTitleView(int position, View convertView, ViewGroup parent) {
        TitleHolder holder;
        if (convertView == null) {
            LinearLayout ll = new LinearLayout(context);
            convertView = ll;
            ll.setOrientation(LinearLayout.HORIZONTAL);
            int pH = ScreenUtils2.dip2px(16.0F);
            int pT = ScreenUtils2.dip2px(20.0F);
            ll.setPadding(pH, pT, pH, 0);

            TextView sectionTitle = new TextView(context);
            sectionTitle.setTypeface(Typeface.DEFAULT_BOLD);
            sectionTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            sectionTitle.setTextColor(Color.parseColor("#1F1F1F"));
            ll.addView(sectionTitle);

            holder = new TitleHolder();
            holder.title = sectionTitle;
            convertView.setTag(holder);
        } else {
            holder = (TitleHolder) convertView.getTag();
        }
        FIdBean bean = (LabelBean) dataList.get(position);
        holder.title.setText(bean.getTitle());
        return convertView;
    }

    /**
     * Titled horizontal match list inside a PullLeftToRefreshLayout; pulling left past the end or
     * tapping "load more" calls HomeActivity.selectScheduleMatch(null) when the context is a
     * HomeActivity and does nothing otherwise.
     */
    private View buildHotScheduleView(int realPos, View convertView, ViewGroup parent) {
        ScheduleHolder holder;
        if (convertView == null) {
            holder = new ScheduleHolder();
            convertView = inflater.inflate(R.layout.l_list_item_schedule_new, parent, false);
            convertView.setTag(R.id.screen_size_flag, refreshFlag);
            holder.title = (TextView) convertView.findViewById(R.id.topic);
            holder.refreshLayout = (PullLeftToRefreshLayout) convertView.findViewById(R.id.plrl);
            holder.recyclerView = (RecyclerView) convertView.findViewById(R.id.rv);
            holder.recyclerView.setClipToPadding(false);
            // Final copy so the anonymous listener below can reach this row's RecyclerView.
            final ScheduleHolder finalHolr = holder;
            holder.refreshLayout.setOnPullLeftToRefreshListener(new PullLeftToRefreshLayout.RefreshListener() {
                @Override
                public void onScrollStateChanged(boolean canPull) {
                    // While canPull is true the RecyclerView asks its ancestors not to intercept
                    // touch events.
                    finalHolr.recyclerView.requestDisallowInterceptTouchEvent(canPull);
                }

                @Override
                public void onRefresh() {
                    if (context instanceof HomeActivity) {
                        ((HomeActivity) context).selectScheduleMatch(null);
                    }
                }

                @Override
                public void onLoadMoreClick() {
                    onRefresh();
                }
            });
            LinearLayoutManager llm = new LinearLayoutManager(context);
            llm.setOrientation(LinearLayoutManager.HORIZONTAL);
            holder.recyclerView.setLayoutManager(llm);
            holder.adapter = new HotCompetitionAdapterNew(context, clickListener);
            holder.recyclerView.setAdapter(holder.adapter);
            holder.refreshLayout.attachRecyclerView(holder.recyclerView, 0);
            convertView.setTag(holder);
        } else {
            holder = (ScheduleHolder) convertView.getTag();
        }

        // Rebinding replaces the match list in the existing adapter rather than creating a new
        // one.
        LabelBean bean = (LabelBean) dataList.get(realPos);
        holder.title.setText(bean.getName());
        holder.adapter.setMatches((List) bean.getData());
        return convertView;
    }


    /**
     * Banner carousel sized from the shorter screen side at a 375:250 ratio; for example a 1080 px
     * side gives 1080 / 375 × 250 = 720 px of height.
     */
    private View buildBannerView(int realPos, View convertView, final ViewGroup parent) {
        BannerHolder holder;
        LabelBean bean = (LabelBean) dataList.get(realPos);
        if (convertView == null) {
            holder = new BannerHolder();
            convertView = inflater.inflate(R.layout.l_list_item_scroll, parent, false);
            convertView.setTag(R.id.screen_size_flag, refreshFlag);
            holder.pager = (PosterViewPager) convertView.findViewById(R.id.pager);
            bannerPager = holder.pager;
            holder.adapter = new HomeBannerAdapter(context, clickListener);
            int w = ScreenUtils2.getMinScreenSide(context);
            int h = (int) (1.0F * ((float) w) / 375.0F * 250.0F);
            holder.pager.getLayoutParams().width = w;
            holder.pager.getLayoutParams().height = h;
            // Page selections are forwarded only while a pageSelectListener is present, checked on
            // each event.
            holder.pager.addOnPageChangeListener(new PosterViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int arg0) {
                    if (pageSelectListener != null) {
                        pageSelectListener.onPageSelected(arg0);
                    }

                }
            });
            holder.adapter.setImageHeight(h);
            holder.adapter.setSize(w, h);
            holder.pager.setAdapter(holder.adapter);
            convertView.setTag(holder);
        } else {
            holder = (BannerHolder) convertView.getTag();
        }

        // setAdapter follows setData on every bind, including right after inflation, so the pager
        // is handed its adapter again with the current list.
        holder.adapter.setData((List) bean.getData());
        holder.pager.setAdapter(holder.adapter);
        // Starting item is the list size shifted left by 10 (size × 1024), always a multiple of
        // the size: 5 banners give 5120, and 5120 mod 5 = 0; an empty list gives 0.
        int baseItem = ((List) bean.getData()).size() << 10;
        holder.pager.setCurrentItem(baseItem, false);
        // The color is chosen on every bind, and setTransparentBackground notifies the list, so
        // visible banners pick up a change.
        if (transparentBackground) {
            convertView.setBackgroundColor(this.context.getResources().getColor(com.common.R.color.transparent));
        } else {
            convertView.setBackgroundColor(this.context.getResources().getColor(com.common.R.color.white));
        }

        return convertView;
    }

    /**
     * Binds CBATopSpecial items (type 4) into the atlas layout and reuses
     * TabPagerAdapter.AtlasHolder; the subtitle is forced visible and the image count hidden.
     */
    private View buildAtlasView(int position, View convertView, ViewGroup parent) {
        TabPagerAdapter.AtlasHolder holder;
        if (convertView == null) {
            holder = new TabPagerAdapter.AtlasHolder();
            convertView = inflater.inflate(R.layout.cba_list_item_atlas, parent, false);
            convertView.setTag(R.id.screen_size_flag, refreshFlag);
            holder.backgroundView = convertView.findViewById(R.id.topic_back_bg);
            holder.tagIcon = (ImageView) convertView.findViewById(R.id.topic_tag_iv);
            holder.titleText = (TextView) convertView.findViewById(R.id.topic_title);
            holder.subTitle = (TextView) convertView.findViewById(R.id.sub_title);
            holder.subTitle.setVisibility(View.VISIBLE);
            holder.coverImage = (RoundRectImageView) convertView.findViewById(R.id.topic_img_left);
            holder.imageCount = (TextView) convertView.findViewById(R.id.topic_img_count);
            holder.imageCount.setVisibility(View.GONE);
            holder.coverImage.getLayoutParams().width = atlasImageWidth;
            holder.coverImage.getLayoutParams().height = atlasImageHeight;
            // Background height scales the atlas image height by 120/193; for example a 386 px
            // image gives a 240 px background.
            holder.backgroundView.getLayoutParams().height = (int) (1.0F * (float) atlasImageHeight / 193.0F * 120.0F);

            //点击背景
            convertView.setOnClickListener(clickListener);
            BackgroundUtils.setPressedBackground(context, convertView, com.lib.sdk.R.drawable.button_pressed_default_bg);
            convertView.setTag(holder);
        } else {
            holder = (TabPagerAdapter.AtlasHolder) convertView.getTag();
        }

        CBATopSpecial mSpecialBean = (CBATopSpecial) dataList.get(position);
        holder.tagIcon.setImageResource(R.drawable.cba_home_item_special);
        Glide.with(context)
                .load(mSpecialBean.getImgUrl())
                .into(holder.coverImage);
        holder.titleText.setText(mSpecialBean.getTitle());
        holder.subTitle.setText(mSpecialBean.getSubtitle());
        // The clicked row hands this special bean to the click listener through tag_key.
        convertView.setTag(R.id.tag_key, mSpecialBean);
        return convertView;
    }

    /**
     * Null input is ignored, and the list is created on first use; passing false lets callers add
     * several items and notify once.
     */
    public void addItem(Object data, boolean forceUpdate) {
        if (data == null) {
            return;
        }
        if (dataList == null) {
            dataList = new ArrayList<Object>();
        }
        dataList.add(data);
        if (forceUpdate) {
            notifyDataSetChanged();
        }
    }

    /**
     * 添加数据到列表的尾部
     */
    public void appendItems(List items) {
        // With no list yet, the caller's list object itself becomes dataList, so later changes
        // through either reference affect both.
        if (dataList == null) {
            dataList = items;
        } else {
            dataList.addAll(items);
        }
        notifyDataSetChanged();
    }

    /**
     * 将数据插入列表的首部
     */
    public void prependItems(List items) {
        if (dataList == null) {
            dataList = items;
        } else {
            // Inserting at index 0 keeps the new items in their given order ahead of the existing
            // ones.
            dataList.addAll(0, items);
        }
        notifyDataSetChanged();
    }

    protected View buildHeadlineView(int realPos, View convertView, ViewGroup parent) {
        return bindHeadlineView(realPos, convertView, parent, null, null);
    }

    /**
     * Binds a headline either from dataList at realPos or, when headlineBean is given, from that
     * bean. When a channel is given, tag_key holds the channel instead of the headline, and a
     * passed headline is also stored under tag_channel_key.
     */
    protected View bindHeadlineView(int realPos, View convertView, ViewGroup parent, HeadlineBean headlineBean, ChannelRecommendBean channel) {
        TabPagerAdapter.AtlasHolder holder;
        if (convertView == null) {
            holder = new TabPagerAdapter.AtlasHolder();
            convertView = inflater.inflate(this.getHeadlineLayoutRes(), parent, false);
            convertView.setTag(R.id.screen_size_flag, refreshFlag);
            holder.titleText = (TextView) convertView.findViewById(R.id.topic_title);
            BackgroundUtils.setPressedBackground(context, convertView, com.lib.sdk.R.drawable.button_pressed_default_bg);
            convertView.setTag(holder);
        } else {
            holder = (TabPagerAdapter.AtlasHolder) convertView.getTag();
        }

        HeadlineBean bean;
        if (headlineBean == null) {
            bean = (HeadlineBean) dataList.get(realPos);
        } else {
            bean = headlineBean;
        }

        holder.titleText.setText(bean.getTitle());
        convertView.setTag(R.id.tag_key, channel == null ? bean : channel);
        if (headlineBean != null) {
            convertView.setTag(R.id.tag_channel_key, headlineBean);
        }

        convertView.setOnClickListener(this.clickListener);
        // Exposure is reported on every bind, with the current trackPage and trackModule values.
        trackItemExposure(convertView, bean.getTitle(), "头条", bean.getId(), bean.getUserName(), bean.getChannelName(), trackPage, trackModule, "");
        return convertView;
    }

    protected View buildVideoSmallView(int realPos, View convertView, ViewGroup parent) {
        return bindVideoSmallView(realPos, convertView, parent, null, null);
    }

    /**
     * Small video row with a fixed cover box; as with headlines, an explicit vipVideo replaces the
     * dataList lookup, and a channel takes tag_key while the video goes under tag_channel_key.
     */
    protected View bindVideoSmallView(int realPos, View convertView, ViewGroup parent, HomeVipVideoBean vipVideo, ChannelRecommendBean channel) {
        HomeFeedAdapter.VideoSmallHolder holder;
        if (convertView == null) {
            holder = new HomeFeedAdapter.VideoSmallHolder();
            convertView = inflater.inflate(this.getVideoSmallLayoutRes(), parent, false);
            convertView.setTag(R.id.screen_size_flag, refreshFlag);
            holder.title = (TextView) convertView.findViewById(R.id.topic_title);
            holder.cover = (ImageView) convertView.findViewById(R.id.topic_img_left);
            holder.topIcon = (ImageView) convertView.findViewById(R.id.topic_icon);
            holder.line = convertView.findViewById(R.id.line);
            holder.duration = (TextView) convertView.findViewById(R.id.duration);
            holder.spacingText = (SpacingTextView) convertView.findViewById(R.id.spacing_tv);
            holder.cover.getLayoutParams().width = headlineImageBoxWidth;
            holder.cover.getLayoutParams().height = headlineImageBoxHeight;
            BackgroundUtils.setPressedBackground(this.context, convertView, com.lib.sdk.R.drawable.button_pressed_default_bg);
            convertView.setTag(holder);
        } else {
            holder = (HomeFeedAdapter.VideoSmallHolder) convertView.getTag();
        }

        HomeVipVideoBean bean;
        if (vipVideo == null) {
            bean = (HomeVipVideoBean) dataList.get(realPos);
        } else {
            bean = vipVideo;
        }

        this.setItemBackground(realPos, convertView);
        ImageLoader
                .getInstance()
                .loadImage(bean.getImgurl(), holder.cover, R.drawable.cba_default_video_cover, headlineImageWidth, headlineImageHeight, true);
        // The five leading spaces are added in exactly the case where topIcon is made visible, an
        // isTop value of "1".
        holder.title.setText(("1".equals(bean.getIsTop()) ? "     " : "")
                + bean.getTitle());
        holder.topIcon.setVisibility(("1".equals(bean.getIsTop())) ? View.VISIBLE : View.GONE);
        holder.duration.setText(bean.getTotalTimes());
        holder.spacingText.setTexts(bean.getAddTime(), bean.getUserName());
        // Tag type 0 is written on every bind, the same value used by the VIP video rows.
        convertView.setTag(R.id.tag_key_type, Integer.valueOf(0));
        convertView.setTag(R.id.tag_key, channel == null ? bean : channel);
        if (vipVideo != null) {
            convertView.setTag(R.id.tag_channel_key, vipVideo);
        }

        convertView.setOnClickListener(this.clickListener);
        return convertView;
    }

    protected View buildVipVideoView(int realPos, View convertView, ViewGroup parent) {
        return bindVipVideoView(realPos, convertView, parent, null, null);
    }

    /**
     * Full-width inline player row. The bean is resolved before the holder because the reuse
     * branch needs the incoming item's video URL.
     */
    protected View bindVipVideoView(int realPos, View convertView, ViewGroup parent, HomeVipVideoBean vipVideo, ChannelRecommendBean channel) {
        HomeFeedAdapter.VipVideoHolder holder;
        HomeVipVideoBean bean;
        if (vipVideo == null) {
            bean = (HomeVipVideoBean) dataList.get(realPos);
        } else {
            bean = vipVideo;
        }

        if (convertView == null) {
            holder = new HomeFeedAdapter.VipVideoHolder();
            convertView = inflater.inflate(this.getVipVideoLayoutRes(), parent, false);
            convertView.setTag(R.id.screen_size_flag, refreshFlag);
            holder.title = (TextView) convertView.findViewById(R.id.title_textView);
            holder.spacingText = (SpacingTextView) convertView.findViewById(R.id.spacing_tv);
            holder.player = (JCVideoPlayerStandard) convertView.findViewById(R.id.videoPlayer);
            // The player's loading layout carries the holder and its row so loadingListener, which
            // receives only that layout, can reach the indicator and loading image.
            holder.player.loadingLayout.setTag(holder);
            holder.player.loadingLayout.setTag(R.id.lp_convert_view, convertView);
            holder.player.getLayoutParams().height = videoHeight;
            holder.player.thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            holder.player.setBottomContainerHidden(true);
            holder.player.setOnLoadingListener(loadingListener);
            // The upload listener is attached only at inflation, so rows built before
            // setUploadPlayCntListener was called do not get it.
            if (uploadPlayCntListener != null) {
                holder.player.setUploadPlayCntListener(uploadPlayCntListener);
            }

            holder.loadingIndicator = (AVLoadingIndicatorView) convertView.findViewById(R.id.ptr_classic_header_rotate_view_progressbar);
            holder.loadingImage = (ImageView) convertView.findViewById(R.id.iv_loading);
            holder.vipStub = (ViewStub) convertView.findViewById(R.id.vs_vip);
            convertView.setTag(holder);
        } else {
            holder = (HomeFeedAdapter.VipVideoHolder) convertView.getTag();
            // This runs on reuse before setUp binds the new URL below. It applies only when the
            // incoming item has a video URL.
            if (!TextUtils.isEmpty(bean.getVideourl())) {
                if (holder.player.currentState != JCVideoPlayer.CURRENT_STATE_PLAYING) {
                    holder.player.reset();
                }
            }

            // An info panel left visible by the previous item is hidden on reuse; the null check
            // covers holders where it was never set.
            if (holder.infoLayout != null && holder.infoLayout.getVisibility() == View.VISIBLE) {
                holder.infoLayout.setVisibility(View.GONE);
            }
        }
        convertView.setTag(R.id.tag_key_type, Integer.valueOf(0));
        convertView.setTag(R.id.tag_key, channel == null ? bean : channel);
        if (vipVideo != null) {
            convertView.setTag(R.id.tag_channel_key, vipVideo);
        }

        holder.title.setText(bean.getTitle());
        holder.player.setVideoId(bean.getVideoId());
        holder.player.setUp(bean.getVideourl(), 1, bean.getTitle(), "", bean.getTotalTimes());
        holder.player.setMute(bean.mute);
        ImageLoader.getInstance().loadImage(bean.getImgurl(), holder.player.thumbImageView, R.drawable.cba_default_video_cover);
        // When the bean's show flag is set, the meta line shows the show text and play count;
        // otherwise it shows user name, add time and play count.
        if (bean.ifIsShow()) {
            holder.spacingText.setTexts(bean.getShowStr(), bean.getPlaycount());
        } else {
            holder.spacingText.setTexts(bean.getUserName(), bean.getAddTime(), bean.getPlaycount());
        }

        // The bean is stored both as the player's plain tag and under l_tag_player_from.
        holder.player.setTag(bean);
        holder.player.setTag(R.id.l_tag_player_from, bean);
        convertView.setOnClickListener(clickListener);
        // Unlike headlines, this exposure uses fixed page and module strings instead of trackPage
        // and trackModule.
        trackItemExposure(convertView, bean.getTitle(), "视频", bean.getVideoId(), bean.getUserName(), bean.getCate(), "首页信息流", "首页推荐", bean.getTag());
        return convertView;
    }

    /**
     * Clears the existing list object in place, so a list adopted from a caller through
     * appendItems, prependItems or replaceItems is emptied as well.
     */
    public void clearItems(boolean forceUpdate) {
        if (dataList == null) {
            return;
        }
        dataList.clear();
        if (forceUpdate) {
            notifyDataSetChanged();
        }

    }

    public List getItems() {
        return dataList;
    }

    /**
     * Returns null for an empty or absent list and for any index outside 0..size−1 instead of
     * throwing.
     */
    public Object getItemAt(int pos) {
        if (dataList == null || dataList.isEmpty()) {
            return null;
        }
        if (pos < 0 || pos >= dataList.size()) {
            return null;
        }
        return dataList.get(pos);
    }

    /**
     * Only the last element is checked: the result is "0" when the list is empty or the last item
     * is not an FIdBean, even if earlier items are.
     */
    public String getLastFid() {
        if (dataList != null && dataList.size() > 0) {
            Object obj = dataList.get(dataList.size() - 1);
            if (obj instanceof FIdBean) {
                return ((FIdBean) obj).getFid();
            }
        }

        return "0";
    }

    public PosterViewPager getBannerPager() {
        return bannerPager;
    }

    /**
     * A null list counts as zero rows.
     */
    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public Object getItem(int arg0) {
        return null;
    }

    public long getItemId(int arg0) {
        return 0L;
    }

    /**
     * Must be greater than every non-negative type getItemViewType returns, the highest being 13.
     */
    public int getViewTypeCount() {
        return 29;
    }

    /**
     * The order of checks decides overlaps: a LabelBean tagged "carousel", "hotSchedule" or
     * "hotActivity" wins over its numeric type, while type 6 is tested before the "chinasport"
     * tag, so a type-6 chinasport label becomes a VIP label. Unmatched labels and other classes
     * return -1.
     */
    public int getItemViewType(int position) {
        Object item = dataList.get(position);
        int type = -1;
        if (item instanceof LabelBean) {
            LabelBean labelBean = (LabelBean) item;
            if ("carousel".equals(labelBean.getTag())) {
                type = TYPE_BANNER;
            } else if ("hotSchedule".equals(labelBean.getTag())) {
                type = TYPE_HOT_SCHEDULE;
            } else if ("hotActivity".equals(labelBean.getTag())) {
                type = TYPE_HOT_ACTIVITY;
            } else if (labelBean.getType() == 6) {
                type = TYPE_VIP_LABEL;
            } else if ("chinasport".equals(labelBean.getTag())) {
                type = TYPE_CHINA_SPORT;
            } else if (labelBean.getType() == 1) {
                type = TYPE_SECTION_TITLE;
            } else if (labelBean.getType() == 3) {
                type = TYPE_SCHEDULE_LABEL;
            } else if (labelBean.getType() == 2) {
                type = TYPE_SCHEDULE_SUB_LABEL;
            }
        } else if (item instanceof HomeVipVideoBean) {
            type = TYPE_VIP_VIDEO;
        } else if (item instanceof AtlasBean) {
            type = TYPE_ATLAS;
        } else if (item instanceof HeadlineBean) {//headline
            type = TYPE_HEADLINE;
        } else if (item instanceof ScrollBean) {
            type = TYPE_AD_PICTURE;
        } else if (item instanceof CBATopSpecial) {
            type = TYPE_TOP_SPECIAL;
        }

        return type;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        curPage = trackPage;
        pageParam = trackModule;
        // Example: if refreshFlag moves from 1 to 2 after a screen change, a recycled view stamped
        // 1 is dropped and rebuilt with the new sizes. Views without a stamp, and every view while
        // refreshFlag is 0, are reused as they are.
        if (refreshFlag != 0 && convertView != null) {
            Integer type = (Integer) convertView.getTag(R.id.screen_size_flag);
            if (type != null && type != refreshFlag) {
                convertView = null;
            }
        }

        // Types 5 and 6 both go to getHeadlineView, differing only by the last argument. Type 3
        // uses the inherited getAtlasItemView, while type 4 (top special) uses buildAtlasView in this
        // class. Type -1 gets an empty placeholder view.
        switch (this.getItemViewType(position)) {
            case TYPE_BANNER://banner
                convertView = buildBannerView(position, convertView, parent);
                break;
            case TYPE_HOT_SCHEDULE:
                convertView = buildHotScheduleView(position, convertView, parent);//hot schedule
                break;
            case TYPE_VIP_VIDEO:
                convertView = buildVipVideoView(position, convertView, parent);//vip video
                break;
            case TYPE_ATLAS:
                convertView = getAtlasItemView(position, convertView, parent);//atlas
                break;
            case TYPE_TOP_SPECIAL:
                convertView = buildAtlasView(position, convertView, parent);//top special
                break;
            case TYPE_HEADLINE_TWO:
                convertView = getHeadlineView(position, convertView, parent, 2);
                break;
            case TYPE_HEADLINE:
                convertView = getHeadlineView(position, convertView, parent, 1);//headline
                break;
            case TYPE_AD_PICTURE:
                convertView = buildAdPicView(position, convertView, parent);//ad pic
                break;
            case TYPE_VIP_LABEL:
                // VIP labels are bound by the inherited bindLabelView.
                convertView = bindLabelView(position, convertView, parent);
                break;
            case TYPE_CHINA_SPORT:
                convertView = buildChinaSportView(position, convertView, parent);//chinasport
                break;
            case TYPE_SECTION_TITLE:
                convertView = buildSectionTitleView(position, convertView, parent);
                break;
            case TYPE_SCHEDULE_LABEL:
                convertView = buildScheduleLabelView(position, convertView, parent);
                break;
            case TYPE_SCHEDULE_SUB_LABEL:
                convertView = buildScheduleSubLabelView(position, convertView, parent);
                break;
            case TYPE_HOT_ACTIVITY:
                convertView = buildHotActivityView(position, convertView, parent);
                break;
            default:
                // -1 matches the list's ignore-type value, so this placeholder is not put into a
                // recycle bin.
                if (convertView == null) {
                    convertView = new View(context);
                }
                break;
        }
        return convertView;
    }

    /**
     * Layout hooks that subclasses can override; the headline, small video and VIP video builders
     * inflate through them.
     */
    protected int getHeadlineLayoutRes() {
        return R.layout.l_list_item_topic_imgs;
    }

    protected int getVideoSmallLayoutRes() {
        return R.layout.l_list_item_video_small;
    }

    protected int getVipVideoLayoutRes() {
        return R.layout.l_list_item_vip_video_new;
    }

    /**
     * Example: a screenWidth of 1080 gives 1080 / 375 × 343 = 987 px of width and 987 / 343 × 86 =
     * 247 px of height. Recomputing affects only ad rows inflated afterwards.
     */
    public void initSizes() {
        adPicWidth = (int) (1.0F * (float) TabPagerAdapter.screenWidth / 375.0F * 343.0F);
        adPicHeight = (int) (1.0F * (float) adPicWidth / 343.0F * 86.0F);
    }

    /**
     * Out-of-range indexes are ignored without notifying; a valid removal always notifies.
     */
    public void removeItemAt(int pos) {
        if (dataList == null || dataList.size() == 0) {
            return;
        }
        if (pos >= 0 && pos < dataList.size()) {
            dataList.remove(pos);
            notifyDataSetChanged();
        }

    }

    /**
     * Behaves exactly like removeItemAt.
     */
    public void removeItemAtIndex(int index) {
        if (dataList == null || dataList.size() == 0) {
            return;
        }
        if (index >= 0 && index < dataList.size()) {
            dataList.remove(index);
            notifyDataSetChanged();
        }

    }

    /**
     * Removes by equals, one occurrence per element of items, and does not notify, so the caller
     * must call notifyDataSetChanged.
     */
    public void removeItems(List items) {
        if (dataList != null && dataList.size() != 0) {
            int size = items.size();
            for (int i = 0; i < size; ++i) {
                dataList.remove(items.get(i));
            }
        }
    }

    /**
     * The given list becomes dataList without copying; null is allowed and getCount then returns
     * 0.
     */
    public void replaceItems(List list) {
        dataList = list;
        notifyDataSetChanged();
    }

    public void setTransparentBackground(boolean transparent) {
        transparentBackground = transparent;
        notifyDataSetChanged();
    }

    // the item's player in portrait, otherwise the player currently in use
    private JCVideoPlayer getCurrentPlayer(HomeFeedAdapter.VipVideoHolder holder) {
        JCVideoPlayer currentPlayer;
        // A requested orientation of 1 is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT; any other
        // value, unspecified included, returns JCVideoPlayerManager's second-floor player.
        if (((Activity) this.context).getRequestedOrientation() == 1) {
            currentPlayer = holder.player;
        } else {
            currentPlayer = fm.jiecao.jcvideoplayer_lib.JCVideoPlayerManager.getSecondFloor();
        }

        return currentPlayer;
    }

    /**
     * With no network it shows the none_net toast and stays on the page; otherwise it opens
     * ChinsSportVideoListActivity.
     */
    private View.OnClickListener chinaSportMoreClickListener = new View.OnClickListener() {
        public void onClick(View view) {
            if (!BaseApp.isNetworkConnected()) {
                ToastManager.getInstance().showToastResource(R.string.none_net);
            } else {
                HomeFeedAdapter.this.context.startActivity(new Intent(
                        HomeFeedAdapter.this.context, ChinsSportVideoListActivity.class));
            }

        }
    };
    private JCVideoPlayer.OnLoadingListener loadingListener = new JCVideoPlayer.OnLoadingListener() {
        @Override
        public void onLoadingEnd(ViewGroup viewGroup) {
            // Hides the loading layout once the player reports that loading has finished.
            viewGroup.setVisibility(View.GONE);
            ViewGroup convertView = (ViewGroup) viewGroup.getTag(R.id.lp_convert_view);

        }

        @Override
        public void onLoadingStart(final ViewGroup viewGroup) {
            // The holder comes from the tag bindVipVideoView set on the loading layout at
            // inflation.
            VipVideoHolder finalHolder = (VipVideoHolder) viewGroup.getTag();

            // The indicator and loading image are moved into the loading layout at positions 0 and
            // 1; each move happens only while that view still has a parent.
            if (finalHolder.loadingIndicator.getParent() != null) {
                ((ViewGroup) finalHolder.loadingIndicator.getParent()).removeView(finalHolder.loadingIndicator);
                viewGroup.addView(finalHolder.loadingIndicator, 0);
            }

            if (finalHolder.loadingImage.getParent() != null) {
                ((ViewGroup) finalHolder.loadingImage.getParent()).removeView(finalHolder.loadingImage);
                viewGroup.addView(finalHolder.loadingImage, 1);
            }

            viewGroup.setVisibility(View.VISIBLE);
            finalHolder.loadingIndicator.setVisibility(View.GONE);
            finalHolder.loadingImage.setVisibility(View.VISIBLE);
            // Volley calls onResponse at once with a null bitmap when the picture is not cached,
            // so the spinner shows until a second callback brings the bitmap.
            ImageLoader.getInstance().get(LiveApp.getInstance().getLoadingPicUrl(), new ImageLoader.ImageListener() {
                public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
                    Bitmap bmp = response.getBitmap();
                    if (bmp != null) {
                        // 240 << 1 is 480, so the bitmap is tagged with 480 dpi and is scaled
                        // against that value when drawn.
                        bmp.setDensity(240 << 1);
                        finalHolder.loadingIndicator.setVisibility(View.GONE);
                    } else {
                        finalHolder.loadingIndicator.setVisibility(View.VISIBLE);
                    }

                    finalHolder.loadingImage.setImageBitmap(bmp);
                }

                // On failure the spinner stays visible and the loading image is cleared.
                public void onErrorResponse(VolleyError error) {
                    finalHolder.loadingIndicator.setVisibility(View.VISIBLE);
                    finalHolder.loadingImage.setImageBitmap(null);
                }
            });
        }
    };

    public void setPlayerAction(fm.jiecao.jcvideoplayer_lib.JCUserAction action) {
    }

    /**
     * Applies only to player rows inflated after this call.
     */
    public void setUploadPlayCntListener(JCVideoPlayerStandard.UploadPlayCntListener uploadPlayCntListener) {
        this.uploadPlayCntListener = uploadPlayCntListener;
    }

    private class BannerHolder {
        PosterViewPager pager;
        View headerView;
        View footerView;
        HomeBannerAdapter adapter;

        private BannerHolder() {
        }
    }

    private class SportHolder {
        TextView title;
        TextView moreText;
        RecyclerView recyclerView;
        ChinaSportPagerAdapter adapter;

        private SportHolder() {
        }
    }

    private class ScheduleHolder {
        TextView title;
        PullLeftToRefreshLayout refreshLayout;
        RecyclerView recyclerView;
        HotCompetitionAdapterNew adapter;

        private ScheduleHolder() {
        }
    }

    private class ImageHolder {
        TextView title;
        ImageView image;
        View container;

        private ImageHolder() {
        }
    }

    private class HotActivityHolder {
        TextView title;
        LinearLayout imageLayout;
        ImageView leftImage;
        ImageView rightImage;

        private HotActivityHolder() {
        }
    }

    private class TitleHolder {
        TextView title;

        private TitleHolder() {
        }
    }

    protected class VideoSmallHolder {
        TextView title;
        TextView duration;
        ImageView cover;
        ImageView topIcon;
        View line;
        SpacingTextView spacingText;
        public AvatarImageView avatar;
        public TextView nickname;
        public TextView timeText;
        public TextView countText;
    }

    /**
     * Holder for the VIP video rows; it is tagged on both the row and the player's loading layout,
     * which is how loadingListener finds it.
     */
    public class VipVideoHolder {
        TextView title;
        JCVideoPlayerStandard player;
        AVLoadingIndicatorView loadingIndicator;
        ImageView loadingImage;
        SpacingTextView spacingText;
        ViewStub vipStub;
        public ViewGroup infoLayout;
        TextView infoTitle;
        TextView infoTime;
        TextView watchCount;
        TextView shareCount;
        View divider;
        public View bottomView;
        public AvatarImageView avatar;
        public TextView nickname;
        public TextView commentCount;
        public TextView likeCount;
        public InteractionMenu interactionMenu;
    }

    @Override
    public void onScreenChanged() {
        // The base class runs first, then the ad sizes are recomputed for rows inflated after the
        // change.
        super.onScreenChanged();
        initSizes();
    }
}
