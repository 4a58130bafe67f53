/*
 * Renders one list row for a published video. The row has a JC video player with a 16:9 thumbnail
 * and an optional status drawable, the uploader's avatar and name, an interaction menu for like,
 * comment and collect, a dot icon and a bottom bar. setupShowDot must be called before setData,
 * because bindData reads showDot to pick the status drawable and to show or hide the dot. While
 * the player loads, a remote loading picture is shown, or a spinner if that picture cannot be
 * obtained. Clicks are forwarded to the listener with the bean and position that bindData stored
 * as tags on each clickable view.
 */
package cn.alsafen.liveplus.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.alsafen.liveplus.LiveApp;
import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.adapter.PersonalVideoAdapter;
import cn.alsafen.liveplus.bean.PersonalVideoBean;
import cn.alsafen.liveplus.util.HttpUrlHelper;
import cn.alsafen.liveplus.view.progress.AVLoadingIndicatorView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.lib.basic.utils.ScreenUtils2;

import fm.jiecao.jcvideoplayer_lib.JCUserAction;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class PersonalUploadView extends LinearLayout implements View.OnClickListener {

    /**
     * Height of the interaction bar in pixels: 50 dp, converted once for all instances.
     */
    private static final int bottomBarHeight = ScreenUtils2.dip2px(50);
    private int viewHeight;
    private int screenWidth;
    private FrameLayout videoContainer;
    private JCVideoPlayerStandard videoPlayer;
    private ImageView loadingImage;
    private AVLoadingIndicatorView loadingView;
    private AvatarImageView anchorIcon;
    private TextView anchorName;
    private ImageView dotIcon;
    private LinearLayout bottomLayout;
    private InteractionMenu interactionMenu;
    /**
     * Returns -1 when showDot is false or when no case matches. Status "1" wins regardless of the
     * second argument. Status "0" or "99" map to an icon only when the second argument is "0" or
     * "1". For example, status "0" with "2" gives -1.
     */
    private int getStatusIcon(String status,String videoStatus) {
        if (showDot) {
            if ("1".equals(status)) {//审核通过
                return R.drawable.personal_yes;
            } else if("0".equals(videoStatus)) {
                if ("0".equals(status)) {//审核中
                    return R.drawable.personal_verifying;
                } else if ("99".equals(status)) {//审核不通过
                    return R.drawable.personal_verify_no;
                }
            } else if ("1".equals(videoStatus)) {
                if ("0".equals(status)) {//审核中
                    return R.drawable.personal_verifying;
                } else if ("99".equals(status)) {//审核不通过
                    return R.drawable.personal_verify_no;
                }
            }

        }
        return -1;
    }
    public PersonalUploadView(Context context) {
        super(context);
        init(context);
    }

    public PersonalUploadView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PersonalUploadView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    private void init(Context context) {
        screenWidth = (int)ScreenUtils2.getScreenWidth(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.lp_personal_upload,this,true);

        setOrientation(LinearLayout.VERTICAL);
        int padding = ScreenUtils2.dip2px(15);
        // The 15 dp top padding is counted again in viewHeight below, so the row's fixed height
        // includes it.
        setPadding(0,padding,0,0);

        interactionMenu = (InteractionMenu) findViewById(R.id.interaction);
        videoContainer = (FrameLayout) findViewById(R.id.personal_publish_videoview_fl);
        videoPlayer = (JCVideoPlayerStandard)findViewById(R.id.personal_jc);
        loadingView = (AVLoadingIndicatorView)findViewById(R.id.small_video_progressbar);
        loadingImage = (ImageView) findViewById(R.id.small_video_loading);

        anchorIcon = (AvatarImageView)findViewById(R.id.personal_anchor_icon);
        anchorName = (TextView)findViewById(R.id.personal_anchor_name);
        dotIcon = (ImageView) findViewById(R.id.personal_dot);
        bottomLayout = (LinearLayout)findViewById(R.id.personal_bottom);


        // FIT_CENTER scales the thumbnail to fit inside the 16:9 box while keeping its aspect
        // ratio.
        videoPlayer.thumbImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

        // The player calls these callbacks around loading. The start callback fills the given
        // layout with either the loading picture or the spinner, and the end callback empties and
        // hides it.
        videoPlayer.setOnLoadingListener(new JCVideoPlayer.OnLoadingListener() {
            @Override
            public void onLoadingEnd(ViewGroup loadingLayout) {
                loadingLayout.removeAllViews();
                loadingLayout.setVisibility(GONE);
            }

            @Override
            public void onLoadingStart(final ViewGroup loadingLayout) {
                // With no layout to draw into, the loading picture is not fetched at all.
                if (loadingLayout != null) {
                    loadingLayout.removeAllViews();
                    loadingLayout.setVisibility(VISIBLE);
                    // The loading picture's URL comes from the app object. The same loadingImage
                    // and loadingView instances are reused across every load of this row.
                    ImageLoader.getInstance().get(LiveApp.getInstance().getLoadingPicUrl(), new ImageLoader.ImageListener() {
                        @Override
                        public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
                            // A View can have only one parent, so loadingImage is removed from any
                            // earlier layout before addView below. Otherwise addView would throw.
                            if (loadingImage.getParent() != null &&
                                    loadingImage.getParent() instanceof ViewGroup) {
                                ((ViewGroup)loadingImage.getParent()).removeView(loadingImage);
                            }
                            // A null response or a null bitmap is routed into onErrorResponse, so
                            // the spinner is shown instead of the image.
                            if (response != null) {
                                Bitmap bitmap = response.getBitmap();
                                if (bitmap != null) {
                                    loadingView.setVisibility(GONE);
                                    loadingImage.setVisibility(VISIBLE);
                                    // Marking the bitmap as XXHIGH density makes it draw scaled
                                    // for that density instead of at the density it was decoded
                                    // with.
                                    bitmap.setDensity(DisplayMetrics.DENSITY_XXHIGH);
                                    loadingImage.setImageBitmap(bitmap);

                                    loadingLayout.addView(loadingImage);
                                } else {
                                    onErrorResponse(new VolleyError("bitmap is null:"+response.getRequestUrl()));
                                }
                            }else {
                                onErrorResponse(new VolleyError("response is null!!"));
                            }
                        }

                        @Override
                        public void onErrorResponse(VolleyError error) {
                            //error
                            if (loadingView.getParent() != null &&
                                    loadingView.getParent() instanceof ViewGroup) {
                                ((ViewGroup)loadingView.getParent()).removeView(loadingView);
                            }
                            // The spinner was detached from any earlier parent just above, so it
                            // can be added here without addView failing.
                            loadingView.setVisibility(VISIBLE);
                            loadingImage.setVisibility(GONE);
                            loadingLayout.addView(loadingView);
                        }
                    });
                }
            }
        });

        // The player box spans the screen minus both margins, at 16:9. For example, a 1080 px
        // screen with a 30 px margin gives 1020 by 573 px.
        int videoWidth = screenWidth-getResources().getDimensionPixelSize(R.dimen.lp_personal_video_margin_h)*2;
        int lineHeight = ScreenUtils2.dip2px(1);
        int videoHeight = (int)(videoWidth*9*1.0f/16);
        int interactionHeight = bottomBarHeight;

        // The row height is the video, the bar, the top padding and a 1 dp line. At density 3 with
        // the example above, that is 573 + 150 + 45 + 3 = 771 px.
        viewHeight = videoHeight+interactionHeight+padding+lineHeight;
        setLayoutParams(new AbsListView.LayoutParams(screenWidth,viewHeight));
        LayoutParams params = (LayoutParams) videoContainer.getLayoutParams();
        params.width = videoWidth;
        params.height = videoHeight;
        videoContainer.setLayoutParams(params);


        params = (LayoutParams) bottomLayout.getLayoutParams();
        params.width=videoWidth;
        params.height = interactionHeight;
        bottomLayout.setLayoutParams(params);

        // All three views share onClick, which tells them apart by view id.
        interactionMenu.setOnClickListener(this);
        dotIcon.setOnClickListener(this);
        bottomLayout.setOnClickListener(this);
    }

    /**
     * Only status "1" counts as OK. Null or any other value gives false.
     */
    private boolean isStatusOk(String status) {
        if ("1".equals(status)) return true;
        return false;
    }

    /**
     * Tags on the row and on four children let onClick and player callbacks recover the bean and
     * list position from any of these views.
     */
    private void bindData(int pos, PersonalVideoBean bean) {
        if (bean == null) return;
        setTag(R.id.lp_personal_video,bean);
        setTag(R.id.lp_personal_video_pos,pos);

        interactionMenu.setTag(R.id.lp_personal_video,bean);
        interactionMenu.setTag(R.id.lp_personal_video_pos,pos);

        videoPlayer.setTag(R.id.lp_personal_video,bean);
        videoPlayer.setTag(R.id.lp_personal_video_pos,pos);

        dotIcon.setTag(R.id.lp_personal_video,bean);
        dotIcon.setTag(R.id.lp_personal_video_pos,pos);

        bottomLayout.setTag(R.id.lp_personal_video,bean);
        bottomLayout.setTag(R.id.lp_personal_video_pos,pos);



        // Computed before setUp, so the -1 sentinel selects the setUp call without a trailing
        // drawable.
        int imageId = getStatusIcon(bean.getStatus(),bean.getVideoStatus());
        // The player is reset and given the video id before setUp, so a reused row starts from the
        // new item's data.
        videoPlayer.reset();
        videoPlayer.setVideoId(bean.getId());
        if (imageId == -1) {
            videoPlayer.setUp(bean.getVideourl(), 1, bean.getTitle(), "", bean.getTotalTimes());
        } else {
            videoPlayer.setUp(bean.getVideourl(), 1, bean.getTitle(), "",
                    bean.getTotalTimes(),(LiveApp.getInstance().getResources().getDrawable(imageId)));
        }
        // The thumbnail is loaded into the player's own thumb view, with the default cover as
        // placeholder.
        ImageLoader.getInstance().loadImage(HttpUrlHelper.ensureHttpUrl(bean.getImgurl()), videoPlayer.thumbImageView,
               R.drawable.cba_default_video_cover, true);
        videoPlayer.setVideoId(bean.getId());

        ImageLoader.getInstance().loadImage(HttpUrlHelper.ensureHttpUrl(bean.getUserHeadImg()),
                anchorIcon, R.drawable.lp_defult_avatar, true);
        anchorIcon.loadBackground(bean.getPendant());
        // The overlay is shown only when auth info is present, and is cleared otherwise so a
        // reused row does not keep it.
        if (!TextUtils.isEmpty(bean.getAuthInfo())) {
            anchorIcon.loadOverlay(false);
        }else {
            anchorIcon.clearOverlay();
        }
        anchorName.setText(bean.getUserName());

        // The like state is "1" for selected. The counts are pushed into the menu even when the
        // menu is hidden below.
        boolean likeSelected = "1".equals(bean.getIsPraise());
        interactionMenu.setSelectedLike(likeSelected);
        interactionMenu.updateTexts(bean.getAttcount(), bean.getCommentcount());
        // The like, comment and collect menu is visible only for items whose status is "1".
        if (isStatusOk(bean.getStatus())){
            interactionMenu.setVisibility(View.VISIBLE);
        }else {
            interactionMenu.setVisibility(View.GONE);
        }
        boolean isCollect = "1".equals(bean.getIsCollect());
        updateCollect(showDot?View.GONE:View.VISIBLE, isCollect);
        // The dot is visible exactly when showDot is true. Visibility is changed only when it
        // differs from the wanted state.
        if (showDot) {
            if (dotIcon.getVisibility() == View.GONE) {
                dotIcon.setVisibility(View.VISIBLE);
            }
        } else {
            if (dotIcon.getVisibility() == View.VISIBLE) {
                dotIcon.setVisibility(View.GONE);
            }
        }
    }
    public void updateCollect(int visibility, boolean isSelected) {

    }
    /**
     * Updates only the like state and its count text, without rebinding the row.
     */
    public void updateLike(boolean isSelected,String likeNum) {
        interactionMenu.setSelectedLike(isSelected);
        interactionMenu.setLikeText(likeNum);
    }
    public void setData(int pos, PersonalVideoBean bean) {
        if (bean == null) return;
        bindData(pos, bean);
    }


    @Override
    public void onClick(View v) {
        // The position falls back to -1 when the clicked view has no Integer position tag.
        Object objPos = v.getTag(R.id.lp_personal_video_pos);
        int pos = -1;
        if (objPos instanceof Integer) pos = (int)objPos;
        switch (v.getId()) {
            case R.id.interaction:
                // The menu reports which of its parts was clicked: 1 goes to like, 16 to comment,
                // 256 to collect. Any other value, or a null listener, does nothing.
                int clickId = interactionMenu.getClickCurrentId();
                if (opeListener != null) {
                    if (1 == clickId) {
                        opeListener.onLikeClick(v, v.getTag(R.id.lp_personal_video), pos);
                    } else if (16 == clickId) {
                        opeListener.onCommentClick(v, v.getTag(R.id.lp_personal_video), pos);
                    } else if (256 == clickId) {
                        opeListener.onCollectClick(v, v.getTag(R.id.lp_personal_video), pos);
                    }
                }
                break;

            case R.id.personal_bottom:
                if (opeListener != null) opeListener.onBottomClick(v,v.getTag(R.id.
                        lp_personal_video),pos);
                break;
            case R.id.personal_dot:
                if (opeListener != null) opeListener.onDotClick(v,v.getTag(R.id.
                        lp_personal_video),pos);
                break;
        }

    }

    /**
     * A null action is ignored, so the player keeps whatever action it had.
     */
    public void setJCUserEventAction(JCUserAction userAction) {
        if (userAction == null) return;
        videoPlayer.setJcUserAction(userAction);
    }

    private PersonalVideoAdapter.PersonalVideoActionListener opeListener;
    public void setPersonalOpeListener(PersonalVideoAdapter.PersonalVideoActionListener opeListener) {
        this.opeListener = opeListener;
    }
    public void setupCollectView(boolean isCollect){
        updateCollect(View.VISIBLE, isCollect);
    }
    private boolean showDot;
    /**
     * Only stored here. It takes effect on the next setData, through getStatusIcon and the dot
     * visibility in bindData.
     */
    public void setupShowDot(boolean showDot) {
        this.showDot = showDot;
    }

}
