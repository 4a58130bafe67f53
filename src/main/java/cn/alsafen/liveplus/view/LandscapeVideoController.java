/*
 * An overlay that sits on top of an IjkVideoView and shows the player controls. It inflates its
 * layout into itself and slides a top panel and a bottom panel in and out. The current mode
 * (default, ad or live) and the host Activity's requested orientation decide which buttons
 * updateLayout shows. Every button tap goes through onClick to one ControlClickListener. The same
 * handler runs an auto-hide timer and a once-per-second progress loop. setVideoView must be called
 * before progress updates or seeking, because both read the video view.
 */
package cn.alsafen.liveplus.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build.VERSION_CODES;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.alsafen.liveplus.LiveApp;
import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.util.Logger;
import cn.alsafen.liveplus.util.WeakCallbackHandler;

import com.lib.basic.utils.ScreenUtils2;

import tv.danmaku.ijk.media.player.widget.IjkVideoView;

/**
 * 自定义视频控制器
 *
 * 支持三种模式：
 * 1.默认(MODE_DEFAULT)
 * 2.广告(MODE_AD)
 * 3.带进度条(MODE_LIVE)
 *
 */
public class LandscapeVideoController extends FrameLayout implements Handler.Callback, View.OnClickListener, SeekBar.OnSeekBarChangeListener
{
    // 消息与延迟常量
    private static final int MSG_HIDE = 0x1001;
    /**
     * MSG_PROGRESS refreshes the time labels and seek bar, then posts itself again after 1000 ms,
     * but only while mode is MODE_LIVE.
     */
    private static final int MSG_PROGRESS = 0x1002;
    /**
     * Delay in milliseconds before MSG_HIDE hides the controls. It is used by showControlsDefault,
     * by taps on the top or bottom panel, and by the jiayou button.
     */
    private static final int AUTO_HIDE_DELAY = 8000;
    // 视图
    private View trialRoot;
    /**
     * Only written by setTrialText, and only while it is not GONE.
     */
    private TextView trialDeadlineView;
    private LinearLayout seekLayout;
    private LinearLayout bottomPanel;
    private LinearLayout topPanel;
    private ImageView followButton;
    private TextView hdButton;
    private TextView angleText;
    private TextView numberView;
    private TextView definitionButton;
    private ImageView barrageButton;
    private FrameLayout angleLayout;
    private View angleRedDot;
    private TextView titleView;
    private ImageView chatButton;
    private ImageView hotSellingButton;
    private ImageView hotTagButton;
    private ImageView guessingButton;
    private ImageView giftButton;
    private ImageView fullButton;
    private ImageView tvButton;
    private ImageView switcherButton;
    private FrameLayout jiayouLayout;
    private FrameLayout goldmineLayout;
    private ImageView playButton;
    private ImageView shareButton;
    private ImageView videoShareButton;
    private ImageView centerPlayButton;
    private TextView adDetailsView;
    private TextView adSkipView;
    private SeekBar seekBar;
    private TextView currentTimeView;
    private TextView totalTimeView;
    private IjkVideoView videoView;
    private ImageView voiceButton;
    private View gameEggView;
    private View loginView;
    private View noLoginParent;
    /**
     * Kept so that init can copy it into titleView, but during construction it is still null, so
     * the title starts empty until setTitleText runs.
     */
    private String title;
    /**
     * Cast to RelativeLayout.LayoutParams in init, so both panels must be children of a
     * RelativeLayout in the inflated layout. updateLayout writes the panel height into these
     * objects.
     */
    private RelativeLayout.LayoutParams topParams;
    private RelativeLayout.LayoutParams bottomParams;
    private VisibilityListener showListener;
    private ControlClickListener clickListener;
    /**
     * Created lazily and reused: highlightDeadline clears and refills the same builder and moves
     * the same span on every call, so each call returns the same SpannableStringBuilder instance.
     */
    private ForegroundColorSpan highlightSpan;
    private SpannableStringBuilder spannableText;
    private boolean goldmineShown = false;
    //切换按钮状态
    private boolean switcherState = false;
    // 游戏按钮
    private boolean gameEggShown = false;
    // TV按钮
    private boolean tvShown = true;

    // 看球轨角度
    private boolean angleVisible = false;
    /**
     * Stored only. The red dot is shown only when this flag and angleVisible are both true at the
     * time setAngleRedDotVisible is called.
     */
    private boolean angleRedDotVisible = false;
    // 抢购状态
    private boolean hotSellState = false;
    // 猜竞彩
    private boolean guessingShown = false;
    // 广告详情
    private boolean adDetailShown = false;

    /*--------------------------*
     * C O N T R O L L E R M O D E *
     *--------------------------*/
    public static final int MODE_LIVE = 3;
    public static final int MODE_DEFAULT = 1;
    public static final int MODE_AD = 2;

    /**
     * Starts as MODE_DEFAULT and is changed by setAdController and setType. updateLayout,
     * showControls, hideControls, handleMessage, setAngleText and setHDText all branch on it.
     */
    private int mode = MODE_DEFAULT;

    /**
     * Guards the slide animations so they run only when the controls really change state. Repeated
     * show or hide calls skip the animation but still reach the listener and timer logic.
     */
    private boolean controlsShown;

    /**
     * Built around this controller, whose handleMessage handles the MSG_HIDE, MSG_PROGRESS and
     * follow-state messages posted on this handler.
     */
    protected WeakCallbackHandler<LandscapeVideoController> handler = new WeakCallbackHandler<>(this);

    /**
     * Every constructor calls init after super returns. By then field initializers such as handler
     * and showControlsClick have already run, so init can use them.
     */
    public LandscapeVideoController(Context context)
    {
        super(context);
        init(context, null, 0);
    }

    public LandscapeVideoController(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public LandscapeVideoController(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    /**
     * Requires API 21 for the four-argument FrameLayout constructor. defStyleRes goes only to
     * super and is not passed on to init.
     */
    @TargetApi(VERSION_CODES.LOLLIPOP)
    public LandscapeVideoController(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr);
    }

    /**
     * Reads the duration and position from videoView in milliseconds and shows both through
     * formatDuration. The seek bar works on a 0–100 scale.
     */
    private void updateProgress()
    {
        int duration = videoView.getDuration();
        int position = videoView.getCurrentPosition();

        currentTimeView.setText(formatDuration(position));
        totalTimeView.setText(formatDuration(duration));

        // Example: position 30000 and duration 120000 give 30000*100/120000 = 25. A duration of 0
        // or less, as before the player knows it, puts the bar at 0 instead of dividing by zero.
        seekBar.setProgress(duration > 0 ? position * 100 / duration : 0);
        Log.e("视频进度更新", "视频进度更新: " + position + " / " + duration);
    }

    /**
     * Takes whole seconds, not milliseconds, and always gives two-digit minutes. For example, 125
     * gives min 2 and sec 5, so "02:05". Minutes are not wrapped into hours, so 3725 gives
     * "62:05".
     */
    private String formatTime(int seconds)
    {
        int min = seconds / 60;
        int sec = seconds % 60;

        return (min < 10 ? "0" : "") + min + ":" +
                (sec < 10 ? "0" : "") + sec;
    }

    /**
     * Replaces the literal placeholder "TIME" in format with value, then colours the first
     * occurrence of value in the result. For example, "ends at TIME" with "02:05" gives "ends at
     * 02:05", with the span covering characters 8 to 13.
     */
    private SpannableStringBuilder highlightDeadline(String format, String value)
    {
        if (spannableText == null)
            spannableText = new SpannableStringBuilder(format);

        if (highlightSpan == null)
            highlightSpan = new ForegroundColorSpan(Color.parseColor("#e9b500"));

        final String text = format.replace("TIME", value);

        // Both the text and the spans are cleared before the new text is added, so the old
        // highlight range cannot extend into the new text.
        spannableText.clear();
        spannableText.clearSpans();
        spannableText.append(text);
        final int startIndex = text.indexOf(value, 0);

        spannableText.setSpan(highlightSpan, startIndex, startIndex + value.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        return spannableText;
    }

    /**
     * Falls back to portrait when the context is not an Activity, so updateLayout and the game-egg
     * logic then treat the controller as portrait.
     */
    private int getRequestedOrientation()
    {
        if(getContext() instanceof Activity) {
            return ((Activity)getContext()).getRequestedOrientation();
        }
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    /**
     * Finds every child view, wires the listeners, applies the current layout once and finally
     * makes the root itself clickable. attrs and defStyleAttr are accepted but not read.
     */
    private void init(Context context, AttributeSet attrs, int defStyleAttr)
    {

        LayoutInflater.from(context).inflate(R.layout.l_landscape_video_controller, this);

        topPanel = findViewById(R.id.top_panel);
        bottomPanel = findViewById(R.id.bottom_panel);
        trialRoot = findViewById(R.id.lp_trial_root);
        trialDeadlineView = findViewById(R.id.lp_trial_deadline);
        followButton = findViewById(R.id.fullscreen_follow);
        numberView = findViewById(R.id.tv_number);
        hdButton = findViewById(R.id.fullscreen_hd);
        angleText = findViewById(R.id.fullscreen_angle);
        angleLayout = findViewById(R.id.fullscreen_angle_layout);
        angleRedDot = findViewById(R.id.fullscreen_angle_reddot);
        barrageButton = findViewById(R.id.fullscreen_barrage);
        closeButton = findViewById(R.id.fullscreen_close);
        chatButton = findViewById(R.id.fullscreen_chat);
        guessingButton = findViewById(R.id.fullscreen_guessing);
        giftButton = findViewById(R.id.fullscreen_gift);
        shareButton = findViewById(R.id.fullscreen_share);
        fullButton = findViewById(R.id.fullscreen_full);
        tvButton = findViewById(R.id.fullscreen_tv);
        switcherButton = findViewById(R.id.fullscreen_switcher);
        jiayouLayout = findViewById(R.id.fullscreen_jiayou);
        goldmineLayout = findViewById(R.id.fullscreen_goldmine);
        titleView = findViewById(R.id.fullscreen_title);
        gameEggView = findViewById(R.id.iv_game_egg_landscap);
        voiceButton = findViewById(R.id.voice);
        voiceButton.setSelected(false);
        adDetailsView = findViewById(R.id.ad_details);
        adSkipView = findViewById(R.id.ad_skip);
        hotSellingButton = findViewById(R.id.hot_selling);
        hotTagButton = findViewById(R.id.hot_tag);
        noLoginParent = findViewById(R.id.no_login_parent);
        loginView = findViewById(R.id.login);
        definitionButton = findViewById(R.id.definition_choice); // 清晰度

        // 屏幕点击
        topPanel.setOnClickListener(showControlsClick);
        // Taps on either panel only show the controls and restart the 8-second timer. They never
        // hide them, unlike taps on the root.
        bottomPanel.setOnClickListener(showControlsClick);

        // Each of these buttons goes to onClick, which picks the action by view id.
        followButton.setOnClickListener(this);
        hdButton.setOnClickListener(this);
        angleLayout.setOnClickListener(this);
        jiayouLayout.setOnClickListener(this);
        barrageButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        chatButton.setOnClickListener(this);
        guessingButton.setOnClickListener(this);
        giftButton.setOnClickListener(this);
        fullButton.setOnClickListener(this);
        tvButton.setOnClickListener(this);
        goldmineLayout.setOnClickListener(this);
        switcherButton.setOnClickListener(this);
        gameEggView.setOnClickListener(this);
        voiceButton.setOnClickListener(this);

        adDetailsView.setOnClickListener(this);
        adSkipView.setOnClickListener(this);

        findViewById(R.id.lp_trial_vip).setOnClickListener(this);

        hotSellingButton.setOnClickListener(this);
        hotTagButton.setOnClickListener(this);

        playButton = findViewById(R.id.play);
        centerPlayButton = findViewById(R.id.center_play);
        playButton.setOnClickListener(this);
        centerPlayButton.setOnClickListener(this);

        seekBar = findViewById(R.id.video_seek_bar);
        currentTimeView = findViewById(R.id.current_time);
        totalTimeView = findViewById(R.id.total_time);
        seekLayout = findViewById(R.id.video_seek_layout);

        videoShareButton = findViewById(R.id.video_share);
        videoShareButton.setOnClickListener(this);

        seekBar.setOnSeekBarChangeListener(this);

        loginView.setOnClickListener(this);

        definitionButton.setOnClickListener(this);

        // title is still null at this point, so this clears the title view.
        titleView.setText(title);

        topParams = (RelativeLayout.LayoutParams) topPanel.getLayoutParams();
        bottomParams = (RelativeLayout.LayoutParams) bottomPanel.getLayoutParams();

        // Needs topParams and bottomParams, so it must come after the two lines above.
        updateLayout();

        // Tapping anywhere on the overlay outside the panels and buttons toggles the controls.
        setOnClickListener(v -> onRootClick(v));
    }

    // 点击空白处切换控制栏的显示与隐藏
    private void onRootClick(View view)
    {
        // Showing uses showControlsDefault, so controls opened this way hide themselves again
        // after AUTO_HIDE_DELAY.
        if (controlsShown)
            hideControls();
        else
            showControlsDefault();
    }

    /**
     * Sets the follow button's right margin to 15 dp when hasGuess is true and 29 dp otherwise.
     * The params object is changed in place.
     */
    private void setEndMargin(boolean hasGuess)
    {
        int margin = hasGuess ? ScreenUtils2.dip2px(15.0F) : ScreenUtils2.dip2px(29.0F);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) followButton.getLayoutParams();
        params.setMargins(0, 0, margin, 0);
    }

    /**
     * Runs in two steps. First the orientation sets panel padding and height: 61 dp in portrait or
     * sensor-portrait, 80 dp otherwise. Then the mode decides which buttons show. Callers include
     * init, refreshLayout, hideNoLogin, setAdController and setShowAdDetailButton.
     */
    private void updateLayout()
    {
        //如果模式不同，内部的可用按钮也有所不同
        int sidePadding = getResources()
                .getDimensionPixelSize(R.dimen.l_video_controller_hor_padding);

        int panelHeight;

        Log.e("", "屏幕方向  " + getRequestedOrientation());
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                || getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT)
        {
            topPanel.setPadding(sidePadding, 0, sidePadding, 0);
            bottomPanel.setPadding(sidePadding, 0, sidePadding, 0);
            trialRoot.setPadding(0, sidePadding, 0, sidePadding);
            panelHeight = ScreenUtils2.dip2px(61.0F);
        }
        else
        {
            int paddingLeft = getResources()
                    .getDimensionPixelSize(R.dimen.l_video_controller_hor_padding_left);
            int paddingRight = getResources()
                    .getDimensionPixelSize(R.dimen.l_video_controller_hor_padding_right);

            topPanel.setPadding(paddingLeft, 0, paddingRight, 0);
            bottomPanel.setPadding(paddingLeft, 0, paddingRight, 0);
            trialRoot.setPadding(paddingLeft, sidePadding, paddingRight, sidePadding);
            panelHeight = ScreenUtils2.dip2px(80.0F);
        }
        // These are the params fetched in init, so the new height applies the next time the panels
        // are laid out.
        topParams.height = panelHeight;
        bottomParams.height = panelHeight;

        // Live mode shows the seek row and play button. It shows the full-screen button only in
        // portrait, hides the social and extra buttons, and uses the 29 dp follow margin.
        if (mode == MODE_LIVE)
        {
            seekLayout.setVisibility(VISIBLE);
            shareButton.setVisibility(VISIBLE);
            playButton.setVisibility(VISIBLE);
            LinearLayout.LayoutParams adParams = (LinearLayout.LayoutParams) adDetailsView.getLayoutParams();
            // In portrait the ad-detail view gets an 8 dp top margin, otherwise 26 dp.
            if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    || getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT)
            {
                adParams.topMargin = ScreenUtils2.dip2px(8.0F);
                fullButton.setVisibility(VISIBLE);
            }
            else
            {
                adParams.topMargin = ScreenUtils2.dip2px(26.0F);
                fullButton.setVisibility(GONE);
            }

            titleView.setVisibility(INVISIBLE);
            followButton.setVisibility(GONE);
            jiayouLayout.setVisibility(GONE);
            barrageButton.setVisibility(GONE);
            chatButton.setVisibility(GONE);
            guessingButton.setVisibility(GONE);
            giftButton.setVisibility(GONE);
            shareButton.setVisibility(GONE);
            goldmineLayout.setVisibility(GONE);
            switcherButton.setVisibility(GONE);
            hdButton.setVisibility(GONE);
            angleLayout.setVisibility(GONE);
            angleRedDot.setVisibility(GONE);
            gameEggView.setVisibility(GONE);
            tvButton.setVisibility(GONE);
            definitionButton.setVisibility(GONE);
            setEndMargin(false);
        }
        else if (mode == MODE_DEFAULT)
        {
            // Default mode only touches these five views. Every other button keeps whatever
            // visibility it had before.
            seekLayout.setVisibility(INVISIBLE);
            shareButton.setVisibility(INVISIBLE);
            playButton.setVisibility(INVISIBLE);
            titleView.setVisibility(VISIBLE);
            definitionButton.setVisibility(INVISIBLE);
        }
        else
        {
            // This branch is the ad mode. Voice and skip are always shown here, and the detail
            // link follows adDetailShown as set through setShowAdDetailButton.
            seekLayout.setVisibility(INVISIBLE);
            titleView.setVisibility(INVISIBLE);
            voiceButton.setVisibility(VISIBLE);
            adDetailsView.setVisibility(adDetailShown ? VISIBLE : GONE);
            adSkipView.setVisibility(VISIBLE);
            definitionButton.setVisibility(GONE);


            // Only SCREEN_ORIENTATION_PORTRAIT selects this branch. Every other requested
            // orientation takes the else branch below, which hides the title and uses the 15 dp
            // follow margin.
            if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            {
                titleView.setVisibility(VISIBLE);
                followButton.setVisibility(GONE);
                jiayouLayout.setVisibility(GONE);
                barrageButton.setVisibility(GONE);
                chatButton.setVisibility(GONE);
                guessingButton.setVisibility(GONE);
                giftButton.setVisibility(GONE);
                shareButton.setVisibility(VISIBLE);
                goldmineLayout.setVisibility(GONE);
                gameEggView.setVisibility(GONE);
                hotSellingButton.setVisibility(GONE);
                hotTagButton.setVisibility(GONE);
                hdButton.setVisibility(GONE);
                fullButton.setVisibility(VISIBLE);
            }
            else
            {
                titleView.setVisibility(GONE);
                followButton.setVisibility(GONE);
                jiayouLayout.setVisibility(GONE);
                barrageButton.setVisibility(GONE);
                chatButton.setVisibility(GONE);
                if (guessingShown && !LiveApp.isOaidResolved)
                {
                    guessingButton.setVisibility(GONE);
                }
                if (giftVisible)
                {
                    giftButton.setVisibility(GONE);
                }
                shareButton.setVisibility(VISIBLE);
                fullButton.setVisibility(GONE);
                if (hotSellState)
                {
                    hotSellingButton.setVisibility(GONE);
                    hotTagButton.setVisibility(GONE);
                }
                setEndMargin(true);
            }
        }
    }

    /**
     * 显示
     * @param timeout 自动隐藏的延迟，为 0 时不自动隐藏
     */
    public void showControls(int timeout)
    {
        // The panels animate only on a change from hidden to shown. The timer and listener steps
        // below run on every call.
        if (!controlsShown)
        {
            // 顶部
            animatePanel(true, topPanel, 0);
            // 底部
            animatePanel(true, bottomPanel, 2);
            // 游戏按钮
            if (mode != MODE_AD && gameEggShown && getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
            {
                // The game-egg view slides in from the right only outside ad mode, only when it is
                // enabled, and only for exactly SCREEN_ORIENTATION_LANDSCAPE.
                animatePanel(true, gameEggView, 1);
            }

            controlsShown = true;
        }

        // 广告不自动隐藏
        if (mode == MODE_AD)
            return;

        // A non-zero timeout replaces any pending hide with a new one. A timeout of 0 cancels the
        // pending hide, so the controls stay up until something hides them. Ad mode returns before
        // this point, which also skips onShow.
        if (timeout != 0)
        {
            handler.removeMessages(MSG_HIDE);
            handler.sendMessageDelayed(handler.obtainMessage(MSG_HIDE), timeout);
        }
        else
        {
            handler.removeMessages(MSG_HIDE);
        }

        // Not reached in ad mode, so onShow is not called there.
        if (showListener != null)
            showListener.onShow();
    }

    /**
     * Stores the flag that showControls and hideControls check. A true value makes the view
     * visible at once only when the orientation is not plain portrait, while false always hides
     * it.
     */
    public void setGameEggEnabled(boolean showEggBtn)
    {
        gameEggShown = showEggBtn;
        if (showEggBtn)
        {
            if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                gameEggView.setVisibility(VISIBLE);
        }
        else
        {
            gameEggView.setVisibility(GONE);
        }
    }

    /**
     * Follows the same rule as setGameEggEnabled, but looks the view up by id each time instead of
     * using goldmineLayout.
     */
    public void setGoldmineVisible(boolean visible)
    {
        goldmineShown = visible;
        if(visible) {
            if(getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                findViewById(R.id.fullscreen_goldmine).setVisibility(VISIBLE);
            }
        }else{
            findViewById(R.id.fullscreen_goldmine).setVisibility(GONE);
        }
    }

    public void showSelf()
    {
        setVisibility(VISIBLE);
    }

    /**
     * hideNoLogin shows the full-screen and HD buttons again, and its updateLayout reapplies the
     * mode's visibility to all of these buttons.
     */
    public void showNoLogin()
    {
        // Sets visibility directly without changing mode, so any later call to updateLayout can
        // bring some of these buttons back.
        noLoginParent.setVisibility(VISIBLE);
        fullButton.setVisibility(GONE);
        playButton.setVisibility(GONE);
        shareButton.setVisibility(GONE);
        hdButton.setVisibility(GONE);
        definitionButton.setVisibility(GONE);
    }

    /**
     * 设置试看视图是否可见
     * @param value 是否可见
     */
    public void setTrialVisible(boolean value)
    {
        if (trialRoot != null)
            trialRoot.setVisibility(value ? VISIBLE : GONE);
    }

    /**
     * The switcher and the HD button are kept mutually exclusive: exactly one of them is visible
     * after this call.
     */
    public void setSwitcherState(boolean state)
    {
        switcherState = state;
        if (state)
        {
            switcherButton.setVisibility(VISIBLE);
            hdButton.setVisibility(GONE);
        }
        else
        {
            hdButton.setVisibility(VISIBLE);
            switcherButton.setVisibility(GONE);
        }
    }

    /**
     * The flag is recorded even when the button is missing, and setAdController calls this to hide
     * TV during ads.
     */
    public void setTvVisible(boolean visible)
    {
        tvShown = visible;
        if (tvButton == null)
            return;
        tvButton.setVisibility(visible ? VISIBLE : GONE);
    }

    public void refreshLayout()
    {
        updateLayout();
    }

    /**
     * The duration can be 0 or unknown before the player is prepared, so the total label may read
     * "00:00" until updateProgress runs.
     */
    public void setVideoView(IjkVideoView videoView)
    {
        this.videoView = videoView;

        totalTimeView.setText(formatDuration(videoView.getDuration()));
    }

    /**
     * Takes milliseconds and adds an hours field only when it is non-zero. For example, 3725000
     * gives 1 h, 2 min and 5 s, so "01:02:05", while 125000 gives "02:05".
     */
    @SuppressLint("DefaultLocale")
    public String formatDuration(long duration)
    {
        long hours = duration / 3600000;
        long minutes = (duration % 3600000) / 60000;
        long seconds = (duration % 60000) / 1000;

        if (hours > 0)
        {
            return String.format("%02d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format("%02d:%02d", minutes, seconds);
    }

    /**
     * Passing null removes every pending message on the handler, so the progress loop stops along
     * with the auto-hide.
     */
    public void cancelHideCallbacks()
    {
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * BACK and MENU are always consumed here, for both down and up events. They only hide the
     * controls and return true, so they are marked as handled and not passed to super.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event)
    {
        switch (event.getKeyCode())
        {
            case KeyEvent.KEYCODE_BACK:
            case KeyEvent.KEYCODE_MENU:
                hideControls();
                return true;
            default:
                return super.dispatchKeyEvent(event);
        }
    }

    /**
     * Ad mode is not checked for the panels, so the controls can be hidden in every mode, even
     * though ad mode never schedules an auto-hide.
     */
    @SuppressLint("InlinedApi")
    public void hideControls()
    {
        if (controlsShown)
        {
            animatePanel(false, topPanel, 0);
            animatePanel(false, bottomPanel, 2);
            if (mode != MODE_AD && gameEggShown && getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
            {
                animatePanel(false, gameEggView, 1);
            }
            controlsShown = false;
        }
        // Called even when the controls were already hidden, so listeners can get onHide several
        // times in a row.
        if (showListener != null)
            showListener.onHide();

    }

    public TextView getHDToggleBtn()
    {
        return hdButton;
    }

    /**
     * Returns the panel's current height in pixels, or 0 before layout or when the panel is
     * missing.
     */
    public int getTopPanel()
    {
        return topPanel != null ? topPanel.getHeight() : 0;
    }

    public void hideSelf()
    {
        setVisibility(GONE);
    }

    /**
     * Returns true for every message, including ids it does not handle.
     */
    @Override
    public boolean handleMessage(Message msg)
    {
        switch (msg.what)
        {
            case MSG_HIDE:
                hideControls();
                break;
            case MSG_PROGRESS:
            {
                // The loop stops by itself once mode is no longer MODE_LIVE, because this message
                // is then not posted again.
                if (mode != MODE_LIVE)
                    break;

                updateProgress();
                handler.sendEmptyMessageDelayed(MSG_PROGRESS, 1000);
            }
            break;
            // Selects the follow button when arg1 is 1 and deselects it for any other value.
            case 21:
            {
                if (followButton != null)
                    followButton.setSelected(msg.arg1 == 1);
            }
            break;
        }
        return true;
    }

    /**
     * Makes the two buttons visible first, then lets updateLayout apply the current mode on top of
     * that.
     */
    public void hideNoLogin()
    {
        noLoginParent.setVisibility(GONE);
        fullButton.setVisibility(VISIBLE);
        hdButton.setVisibility(VISIBLE);
        updateLayout();
    }

    /**
     * 平移动画
     * @param type 0: 向上收起；1: 向右收起；2: 向下收起
     */
    public void animatePanel(boolean show, View panel, int type)
    {
        // With show true the target is translation 0 on both axes. With show false, type 0 moves
        // up by the height, type 1 right by the width and type 2 down by the height.
        int translateX = 0;
        int translateY = 0;

        // Sizes are read now, so a view that has not been laid out yet has 0 width and height and
        // gets no offset.
        int height = panel.getHeight(), width = panel.getWidth();

        switch (type)
        {
            case 1:
                if (show)
                    translateX = 0;
                else
                    translateX = width;
                break;
            case 0:
                if (show)
                {
                    translateY = 0;
                }
                else
                {
                    translateY = -height;
                }
                break;
            case 2:
                if (show)
                {
                    translateY = 0;
                }
                else
                {
                    translateY = height;
                }
                break;
        }

        animateView(show, panel, translateX, translateY);
    }

    /**
     * Each call starts a 150 ms accelerating translation. The view's visibility changes only in
     * onAnimationEnd, so a view that was GONE stays GONE while it slides in.
     */
    public void animateView(final boolean show, final View view, int translateX, int translateY)
    {
        view.animate().translationX(translateX).translationY(translateY).setDuration(150).
                setInterpolator(new AccelerateInterpolator()).
                setListener(new AnimatorListenerAdapter()
                {
                    @Override
                    public void onAnimationEnd(Animator animation)
                    {
                        if (show)
                            view.setVisibility(VISIBLE);
                        else
                            view.setVisibility(GONE);
                    }
                }).start();
    }

    /**
     * isShown is true only when the layout and all its ancestors are visible, so a hidden
     * controller reports false.
     */
    public boolean isAngleShown()
    {
        return angleLayout != null ? angleLayout.isShown() : false;
    }

    public boolean isTvShown()
    {
        return tvButton!= null ? tvButton.isShown() : false;
    }

    public boolean isControlsShown()
    {
        return controlsShown;
    }

    /**
     * Shows the controls with the standard 8-second auto-hide.
     */
    public void showControlsDefault()
    {
        showControls(AUTO_HIDE_DELAY);
    }

    /**
     * Left empty, so a rotation does not rerun updateLayout by itself; refreshLayout does that.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
    }

    /**
     * Returns at once when no listener is set, so no button does anything, not even the local
     * toggles, until setAllClickListener has run.
     */
    @Override
    public void onClick(View v)
    {
        if (clickListener == null)
            return;

        switch (v.getId())
        {
            case R.id.play:
            case R.id.center_play:
            {
                if (clickListener != null)
                    clickListener.onPlayClick(v);
            }
            break;
            case R.id.fullscreen_full:
            {
                // showControls(0) keeps the controls on screen with no auto-hide while the chosen
                // action runs. Several branches below do the same.
                showControls(0);

                if (clickListener != null)
                    clickListener.onFullClick(v);
            }
            break;
            case R.id.fullscreen_close:
            {
                if (clickListener != null)
                    clickListener.onCloseClick(v);
            }
            break;
            case R.id.fullscreen_tv: {
                showControls(0);

                if(clickListener != null)
                    clickListener.onTvClick(v);

            }
            break;
            case R.id.iv_game_egg_landscap: {
                showControls(0);

                if(clickListener != null)
                    clickListener.onGameEggClick(v);
            }
            break;
            case R.id.fullscreen_switcher: {
                showControls(0);

                if(clickListener != null)
                    clickListener.onSwitcherClick(v);
            }
            break;
            case R.id.fullscreen_goldmine: {
                showControls(0);

                if(clickListener != null)
                    clickListener.onGoldmineClick(v);
            }
            break;
            case R.id.video_share: {
                showControls(0);

                if (clickListener != null)
                { clickListener.onShareClick(v); }
            }
            break;
            case R.id.voice:
            {
                // The selected state is flipped before the callback, so the listener can read the
                // new state from the view. The barrage button does the same.
                voiceButton.setSelected(!voiceButton.isSelected());

                if (clickListener != null)
                { clickListener.onVoiceClick(v); }
            }
            break;
            case R.id.login:
            {
                clickListener.login();
            }
            break;
            case R.id.lp_trial_vip:
            {
                if (clickListener != null)
                    clickListener.onTrialVipClick(v);
            }
            break;
            case R.id.ad_skip:
            {
                if (clickListener != null)
                    clickListener.onAdSkipClick(v);
            }
            break;
            case R.id.ad_details:
            {
                if (clickListener != null)
                    clickListener.onAdDetailClick(v);
            }
            break;
            case R.id.fullscreen_hd:
            case R.id.definition_choice:
            {
                showControls(0);

                if (clickListener != null)
                    clickListener.onHdClick(v);

                break;
            }
            case R.id.fullscreen_jiayou:
            {
                // Unlike the other buttons, this one restarts the 8-second auto-hide instead of
                // pinning the controls.
                showControls(AUTO_HIDE_DELAY);

                if (clickListener != null)
                    clickListener.onJiayouClick(v);

                break;
            }
            case R.id.fullscreen_angle_layout:
            {
                // Angle, chat, guessing and gift all hide the controls before calling the
                // listener.
                hideControls();
                clickListener.onAngleClick(v);

                break;
            }
            case R.id.fullscreen_barrage:
            {
                barrageButton.setSelected(!barrageButton.isSelected());

                if (clickListener != null)
                    clickListener.onBarrageClick(v);
            }
            break;
            case R.id.fullscreen_follow:
            {
                showControls(0);

                if (clickListener != null)
                    clickListener.onFollowClick(v);
            }
            break;
            case R.id.fullscreen_chat:
            {
                hideControls();
                clickListener.onChatClick(v);
                break;
            }
            case R.id.fullscreen_guessing:
            {
                hideControls();

                if (clickListener != null)
                    clickListener.onGuessingClick(v);

                break;
            }
            case R.id.fullscreen_gift:
            {
                hideControls();

                if (clickListener != null)
                    clickListener.onGiftClick(v);

                break;
            }
            case R.id.hot_selling:
            case R.id.hot_tag:
            {
                if (clickListener != null)
                    clickListener.onHotClick(v);

                break;
            }
        }
    }

    /**
     * Does nothing for an empty end time. duration is formatted as seconds by formatTime, and the
     * result replaces "TIME" in endTime.
     */
    public void setTrialText(String endTime, int duration)
    {
        if (TextUtils.isEmpty(endTime))
            return;

        if (trialDeadlineView != null && trialDeadlineView.getVisibility() != GONE)
            trialDeadlineView.setText(highlightDeadline(endTime, formatTime(duration)));
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();

        if (handler != null)
            handler.removeCallbacksAndMessages(null);
    }

    /**
     * Left empty, so dragging does not seek. The seek happens only when the finger is lifted.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
    {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar)
    {
        // Stops the progress loop so that its updates do not move the thumb away while the user
        // drags it.
        handler.removeMessages(MSG_PROGRESS);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar)
    {
        // Maps the 0–100 progress back to milliseconds. For example, a duration of 120000 at
        // progress 25 seeks to 30000.
        int newPosition = videoView.getDuration() * seekBar.getProgress() / 100;
        videoView.seekTo(newPosition);
        // Restarts the progress loop right away. In modes other than MODE_LIVE the message is
        // handled once and not repeated.
        handler.sendEmptyMessage(MSG_PROGRESS);// 立即启动更新
    }

    /**
     * Stops the progress loop and leaves the auto-hide timer running.
     */
    public void cancelProgressUpdate()
    {
        handler.removeMessages(MSG_PROGRESS);
    }

    public void restartProgressUpdate()
    {
        Logger.logError("重新执行 ");
        handler.sendEmptyMessage(MSG_PROGRESS);// 立即启动更新
    }

    /**
     * Paired with showPauseIcon: the play icon means playback is paused, so the progress loop is
     * stopped.
     */
    public void showPlayIcon()
    {
        playButton.setImageResource(R.drawable.cba_icon_play);

        handler.removeMessages(MSG_PROGRESS);// 停止更新
    }

    /**
     * Hides the centre replay button if it is showing, switches to the pause icon and restarts the
     * progress loop.
     */
    public void showPauseIcon()
    {
        if (centerPlayButton.getVisibility() == VISIBLE)
            centerPlayButton.setVisibility(GONE);

        playButton.setImageResource(R.drawable.cba_icon_pause);

        handler.sendEmptyMessage(MSG_PROGRESS);
    }

    public void cancelScheduledHide()
    {
        handler.removeMessages(MSG_HIDE);
    }

    /**
     * Shows the replay image on the centre button. Only showPauseIcon hides it again.
     */
    public void showReplayIcon()
    {
        centerPlayButton.setVisibility(VISIBLE);
        centerPlayButton.setImageResource(R.drawable.cba_icon_replay);
    }

    /**
     * Posts MSG_HIDE with no delay, so the controls hide on the next pass of the message loop.
     */
    public void scheduleHide() {
        handler.sendEmptyMessage(MSG_HIDE);
    }

    /**
     * Does nothing when the mode already matches isAd. Leaving ad mode always returns to
     * MODE_DEFAULT, even if the mode was MODE_LIVE before.
     */
    public void setAdController(boolean isAd)
    {
        if (isAd == (mode == MODE_AD))
            return;

        if (isAd)
            mode = MODE_AD;
        else
            mode = MODE_DEFAULT;

        setTvVisible(!isAd);

        updateLayout();
    }

    public void setAllClickListener(ControlClickListener l)
    {
        this.clickListener = l;
    }

    /**
     * The dot shows only if the angle layout was marked visible through setAngleVisible before
     * this call.
     */
    public void setAngleRedDotVisible(boolean visible)
    {
        angleRedDotVisible = visible;
        if (angleRedDot != null)
            angleRedDot.setVisibility(visible && angleVisible ? VISIBLE : GONE);
    }

    /**
     * The first text set in default mode also reveals the angle layout if it was GONE. setHDText
     * follows the same pattern for the HD button.
     */
    public void setAngleText(String text)
    {
        if (angleText != null)
            angleText.setText(text);

        if (angleLayout != null && angleLayout.getVisibility() == GONE && mode == MODE_DEFAULT) {
            setAngleVisible(true);
        }
    }

    /**
     * Stores the flag that setAngleRedDotVisible checks. The red dot itself is not updated here.
     */
    public void setAngleVisible(boolean visible)
    {
        angleVisible = visible;
        angleLayout.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Read only in the landscape ad branch of updateLayout, so a change takes effect on the next
     * layout pass.
     */
    private boolean giftVisible = true;

    public void setGiftBtnVisibility(boolean visible)
    {
        this.giftVisible = visible;
    }

    /**
     * Only stored. The ad-mode landscape branch of updateLayout reads it together with
     * LiveApp.isOaidResolved.
     */
    public void setGuessingState(boolean guessing)
    {
        guessingShown = guessing;
    }

    public void setHDText(String text)
    {
        if (hdButton != null)
            hdButton.setText(text);

        if (hdButton != null && hdButton.getVisibility() == GONE && mode == MODE_DEFAULT)
            setHDVisible(true);
    }

    public void setHDVisible(boolean visible)
    {
        hdButton.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Only stored. The ad-mode landscape branch of updateLayout reads it for the two hot buttons.
     */
    public void setHotSellState(boolean state)
    {
        hotSellState = state;
    }

    public void setNumber(String text)
    {
        if (numberView != null)
            numberView.setText(text);

    }

    public void setOnShowListener(VisibilityListener listener)
    {
        this.showListener = listener;
    }

    /**
     * Relayouts at once, so in ad mode the detail link appears or disappears right away.
     */
    public void setShowAdDetailButton(boolean btn)
    {
        adDetailShown = btn;
        updateLayout();
    }

    public void setSkipText(String text)
    {
        if (adSkipView != null)
            adSkipView.setText(text);
    }

    /**
     * Stores the text as well, so a later call to init or an update of titleView can use it.
     */
    public void setTitleText(String text)
    {
        this.title = text;
        if (titleView != null)
            titleView.setText(text);
    }

    /**
     * Accepts any int without checking it against the MODE_ constants. It then runs hideNoLogin,
     * which in turn calls updateLayout for the new mode.
     */
    public void setType(int type)
    {
        this.mode = type;
        hideNoLogin();
    }

    public interface DismissListener
    {
        void onDismiss();
        // 关闭
        void close();
    }

    private ImageView closeButton;
    /**
     * Shared by both panels and set up before the constructor calls init, so the panels get a
     * non-null listener.
     */
    private View.OnClickListener showControlsClick = new OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            showControls(AUTO_HIDE_DELAY);
        }
    };

    /**
     * All callbacks come from onClick, and none of them fire until setAllClickListener has
     * supplied an implementation.
     */
    public interface ControlClickListener
    {
        void onPlayClick(View view);
        void onFullClick(View view);
        void onJiayouClick(View view);
        void onAdSkipClick(View view);
        void onBarrageClick(View view);
        void login();
        void onAdDetailClick(View view);
        void onFollowClick(View view);
        void onVoiceClick(View v);

        void onTvClick(View view);
        void onChatClick(View view);
        void onGiftClick(View view);
        void onShareClick(View view);
        void onGuessingClick(View view);
        void onGameEggClick(View view);
        void onSwitcherClick(View view);
        void onGoldmineClick(View view);

        void onAngleClick(View view);
        void onHdClick(View view);

        void onHotClick(View view);
        void onCloseClick(View view);

        void onTrialVipClick(View view);
    }

    /**
     * onShow fires after each showControls call outside ad mode, and onHide fires after every
     * hideControls call.
     */
    public interface VisibilityListener
    {
        void onShow();

        void onHide();
    }
}
