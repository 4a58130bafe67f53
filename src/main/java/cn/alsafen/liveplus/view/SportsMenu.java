/*
 * A full-screen dimmed overlay that slides a publish menu in and out and offers article, video and
 * close actions through ItemClickListener. bindAnchor must run first: it copies the anchor's
 * margins onto the menu and its close button, and it is the only place that assigns menuRoot,
 * which showMenu and hideMenu animate. showMenu makes the overlay visible and slides the menu up
 * into place. hideMenu slides it down and, when that animation ends, sets the whole overlay GONE.
 * The class is also the LoadCallback for a library download started by downloadSo, ending in
 * onPublishVideo on success or a toast on error.
 */
package cn.alsafen.liveplus.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.anim.AnimationListener;

import cn.alsafen.liveplus.LiveApp;
import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.bean.SoFileBean;
import cn.alsafen.liveplus.databinding.CbaLayoutSportsMenuBinding;
import cn.alsafen.liveplus.util.Logger;
import cn.alsafen.liveplus.util.optimize.LoadCallback;
import cn.alsafen.liveplus.util.optimize.SoDownloadFacade;
import cn.alsafen.liveplus.util.optimize.SortedSoLoader;
import cn.alsafen.liveplus.view.dialog.ProgressDownloadDialog;

import com.lib.basic.utils.ScreenUtils2;
import com.lib.common.base.ToastManager;

public class SportsMenu extends FrameLayout implements LoadCallback {
    private CbaLayoutSportsMenuBinding binding;
    private int currentIndex;
    private int animIndex;
    /**
     * Step sizes for the slide: offsetStep is the dp of travel and delayStep the ms of start delay
     * for each step.
     */
    private int offsetStep = 15;
    private int delayStep = 50;
    private View menuRoot;
    /**
     * Lets bindAnchor take effect only once per instance.
     */
    private boolean menuReady = true;

    public interface ItemClickListener {
        void onPublishArticle();

        void onPublishVideo();

        void onPublishClose();
    }

    private ItemClickListener listener;

    public SportsMenu(Context context) {
        this(context, null);
    }

    public SportsMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SportsMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = CbaLayoutSportsMenuBinding.inflate(inflater, this, true);
        binding.publishArticle.setOnClickListener(itemClick);
        binding.publishVideo.setOnClickListener(itemClick);
        binding.publishClose.setOnClickListener(itemClick);
        // Semi-transparent black dims the content behind it, and because the overlay is clickable
        // it takes touches, so views beneath do not receive them.
        setBackgroundColor(Color.parseColor("#BB000000"));
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setClickable(true);
        setVisibility(INVISIBLE);
        currentIndex = 0;
        animIndex = 0;
    }

    private void animate(final View view, final boolean show, final int offset, int delay, final boolean finish) {
        ObjectAnimator moveY;
        ObjectAnimator alpha;
        AnimatorSet set = new AnimatorSet();
        if (show) {
            moveY = ObjectAnimator.ofFloat(view, "translationY", offset, 0f);
            alpha = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
        } else {
            moveY = ObjectAnimator.ofFloat(view, "translationY", 0f, offset);
            alpha = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f);
        }
        // Visibility follows moveY: a showing view becomes visible when the animation starts, a
        // hiding one becomes INVISIBLE when it ends, and finish also sets the whole overlay GONE.
        moveY.addListener(new AnimationListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (show) {
                    view.setVisibility(VISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!show) {
                    view.setVisibility(INVISIBLE);
                }
                if (finish) {
                    setVisibility(GONE);
                }
            }
        });
        set.play(moveY).with(alpha);
        set.setDuration(200);
        set.setInterpolator(new OvershootInterpolator());
        set.setStartDelay(delay);
        set.start();
    }

    public void showMenu() {
        animIndex = 0;

        currentIndex = 1;
        setVisibility(View.VISIBLE);
        {
            View v = menuRoot;
            // Here currentIndex is 1 and animIndex is 0, so the menu starts 15dp below its place
            // and moves with no delay.
            animate(v, true, ScreenUtils2.dip2px(currentIndex++ * offsetStep), animIndex++ * delayStep, false);
        }
    }

    private void downloadSo(SoFileBean.DataBean txSoBean) {
        String title = txSoBean.getTitle();
        String fileUrl = txSoBean.getPath();
        String version = txSoBean.getVersion();
        // All three fields are required; if any is empty, nothing is downloaded. The archive name
        // is, for example, tx_so_1.0.zip for title tx and version 1.0.
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(fileUrl) || TextUtils.isEmpty(version)) {
            return;
        }
        String zipName = title.concat("_so_").concat(version).concat(".zip");
        // Registers this view as the facade's callback, so the download's outcome arrives in
        // onSuccess or onError.
        SoDownloadFacade.getInstance().setCallback(this);
        SoDownloadFacade.getInstance().setLoaderClass(SortedSoLoader.class);
        SoDownloadFacade.getInstance().setDialog(new ProgressDownloadDialog(getContext()));
        SoDownloadFacade.getInstance().download("libtxffmpeg", fileUrl, "Download" + title, zipName);
    }

    public void setItemListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess() {
        if (!LiveApp.isPushInitialized) {
            LiveApp.isPushInitialized = true;
        }
        // Unlike the click handler, this does not check listener for null, so setItemListener must
        // have been called before a download completes.
        listener.onPublishVideo();
    }

    @Override
    public void onError(Error error) {
        String msg = error.getMessage();
        // An error without a message is neither logged nor shown.
        if (msg == null) {
            return;
        }
        Logger.logErrorTagged("Load_so", msg);
        ToastManager.getInstance().showToastWithoutDuration(msg);
    }

    public void release() {
        SoDownloadFacade.getInstance().destroy();
    }

    public void hideMenu() {
        animIndex = 0;
        // The slide distance is count steps: 5 * 15 = 75dp in lite mode and 90dp otherwise, with
        // no start delay. finish is true, so the overlay goes GONE afterwards.
        int count = LiveApp.isLiteMode ? 5 : 6;
        currentIndex = count - 1;
        {
            View v = menuRoot;
            animate(v, false, ScreenUtils2.dip2px(count * offsetStep), animIndex++ * delayStep, true);
        }
    }

    public void bindAnchor(View anchor) {
        if (!menuReady) {
            return;
        }
        menuReady = false;
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        // The casts require both the anchor and the menu root to have FrameLayout params. The
        // anchor's right margin is reused for the menu and its bottom margin for the close button.
        FrameLayout.LayoutParams lps = (FrameLayout.LayoutParams) findViewById(R.id.menu_root)
                .getLayoutParams();
        lps.rightMargin = ((FrameLayout.LayoutParams) anchor.getLayoutParams()).rightMargin;
        LinearLayout.LayoutParams closeParams = (LinearLayout.LayoutParams) binding.publishClose.getLayoutParams();
        closeParams.bottomMargin = ((FrameLayout.LayoutParams) anchor.getLayoutParams()).bottomMargin;
        findViewById(R.id.menu_root).setLayoutParams(lps);
        binding.publishClose.setLayoutParams(closeParams);
        menuRoot = findViewById(R.id.menu_root);
        menuRoot.setOnClickListener(backClick);
        // A tap on either the menu background or the dimmed area hides the menu.
        setOnClickListener(backClick);
    }

    private View.OnClickListener itemClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // Close and article hide the menu before notifying; video only notifies and leaves
                // the menu open.
                case R.id.publish_close:
                    hideMenu();
                    if (listener != null) {
                        listener.onPublishClose();
                    }
                    break;
                case R.id.publish_article:
                    hideMenu();
                    if (listener != null) {
                        listener.onPublishArticle();
                    }
                    break;
                case R.id.publish_video:
                    if (listener != null) {
                        listener.onPublishVideo();
                    }
                    break;
                default:
                    break;
            }
        }
    };
    private View.OnClickListener backClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            hideMenu();
        }
    };
}
