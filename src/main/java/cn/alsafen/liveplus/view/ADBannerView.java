/*
 * Shows one advertisement image with a small logo in its corner and reports taps on it to a
 * listener. setAdInfo stores the ad, reports it, then loads its first image through the image
 * loader. On success the view's height is set from the image's aspect ratio and the view becomes
 * visible; on failure it is hidden. The image and logo children are added on the first load only,
 * and a new URL cancels the earlier request.
 */
package cn.alsafen.liveplus.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.bean.NewAdBean;
import cn.alsafen.liveplus.util.AdJumpHelper;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.lib.basic.utils.ScreenUtils2;

public class ADBannerView extends FrameLayout {

    private NewAdBean adBean;

    private BannerListener bannerListener;

    private int radiusX, radiusY;

    private RoundRectImageView imageView;
    private ImageView logoView;
    private ImageLoader.ImageContainer request;

    /**
     * URL of the last request; setAdInfo skips loading when the new first image equals it.
     */
    private String currentUrl = "";


    public ADBannerView(Context context) {
        this(context, null);
    }

    public ADBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ADBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs, defStyleAttr);
        initViews(context);
    }

    @SuppressLint("all")
    private void initViews(Context ctx) {
        imageView = new RoundRectImageView(ctx);
        // The image corners are fixed at 5 dp.
        imageView.setCornerRadius(ScreenUtils2.dip2px(5.0F), ScreenUtils2.dip2px(5.0F));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        logoView = new ImageView(ctx);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The logo sits 5 dp from the top and left, above the image because it is added after it.
        params.setMargins(ScreenUtils2.dip2px(5.0F), ScreenUtils2.dip2px(5.0F), 0, 0);
        logoView.setLayoutParams(params);
        logoView.setImageResource(R.drawable.lp_ad_logo);
        setOnClickListener(this::onBannerClick);
    }

    private void readAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ADBannerView, defStyleAttr, 0);
        // Styleable entries are read by index, each defaulting to 10 dp.
        radiusX = a.getDimensionPixelSize(2, ScreenUtils2.dip2px(10.0F));
        radiusY = a.getDimensionPixelSize(1, ScreenUtils2.dip2px(10.0F));
        a.recycle();
    }

    private void onBannerClick(View v) {
        // Taps are ignored until both a listener and an ad are set.
        if (bannerListener != null && adBean != null) {
            bannerListener.onBannerClick(adBean);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // An inflated banner stays invisible until an image arrives in onResponse.
        setVisibility(View.INVISIBLE);
    }

    /**
     * 加载广告图片，高度按图片比例适配
     *
     * @param footerAd bean
     */
    public void setAdInfo(@NonNull NewAdBean footerAd) {
        adBean = footerAd;
        // An ad with no images is stored but neither reported nor loaded.
        if (adBean.getImages().isEmpty()) {
            return;
        }
        // Reported on every call, even when the URL matches the current one and nothing is
        // reloaded.
        AdJumpHelper.reportAd(1, adBean); // [汇报]
        final String url = adBean.getImages().get(0);
        if (imageView != null) {
            if (!TextUtils.equals(currentUrl, url)) {
                if (request != null) { // 新的清理老的
                    request.cancelRequest();
                    request = null;
                }
                request = ImageLoader.getInstance().get(url, new ImageLoader.ImageListener() {
                    @Override
                    public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
                        Bitmap bitmap = response.getBitmap();
                        // A null bitmap is ignored and leaves visibility unchanged.
                        if (bitmap == null) {
                            return;
                        }
                        // Height = image height × (screen width − 30 dp) / image width: a 1080 px
                        // screen at 3x gives 990 px, so a 600 × 200 image makes the banner 330 px
                        // tall.
                        getLayoutParams().height = (int) (bitmap.getHeight() * (ScreenUtils2.getScreenWidth(getContext()) - ScreenUtils2.dip2px(30.0F)) * 1.0f / bitmap.getWidth());
                        imageView.setImageBitmap(bitmap);
                        setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // GONE rather than INVISIBLE, so the failed banner takes no space.
                        setVisibility(View.GONE);
                    }
                });

                // Set when the request starts, so a later call with the same URL does nothing even
                // if this load fails.
                currentUrl = adBean.getImages().get(0);
                // Children are added on the first load only; later loads reuse them.
                if (imageView.getParent() == null) {
                    addView(imageView);
                    addView(logoView);
                }
            }
        }
    }

    public interface BannerListener {
        /**
         * 点击广告内容区域
         *
         * @param footerAd data source
         */
        void onBannerClick(@NonNull NewAdBean footerAd);

        /**
         * 广告关闭
         */
        void onBannerClosed();
    }

    public void setBannerListener(BannerListener bannerListener) {
        this.bannerListener = bannerListener;
    }
}
