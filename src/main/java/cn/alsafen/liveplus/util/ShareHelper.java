/*
 * Dispatches ShareBean requests to WeChat, QQ and Qzone, or Sina Weibo, and keeps the static text
 * used to build shares. shareToPlatform picks a shareTo* method by platform. Each of those methods
 * checks its preconditions (client installed, or activity still alive), then shares a link or an
 * image through the SDK wrapper. Link thumbnails load asynchronously, so results reach the
 * ShareCallback later. The share template with its replaceable keyword, the colour list parsed
 * from JSON and appendShareParams are separate helpers over static state, which setShareTemplate
 * and parseShareColors overwrite.
 */
package cn.alsafen.liveplus.util;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.alsafen.liveplus.LiveApp;
import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.bean.RedBagShareBean;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.weldalia.basketball.util.NumberUtils;
import com.lib.basic.utils.BitmapUtils;
import com.lib.sdk.bean.ShareBean;
import com.lib.sdk.login.qq.QqAuthManager;
import com.lib.sdk.login.sina.SinaAuthHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import share.ShareCallback;
import wechat.WechatApi;

public class ShareHelper {
    //分享到微信好友或微信朋友圈
    public static final int PLATFORM_WECHAT = 1;
    /**
     * shareToWeChat uses this value to choose moments over a friend chat, and shareToQq uses
     * PLATFORM_QZONE to choose Qzone over QQ for links.
     */
    public static final int PLATFORM_WECHAT_MOMENTS = 2;
    /**
     * Content types are checked against ShareBean.contentType, separately from the platform values
     * they overlap.
     */
    public static final int CONTENT_TYPE_LINK = 1;
    public static final int CONTENT_TYPE_IMAGE = 2;
    public static final int PLATFORM_QQ = 3;//分享到QQ好友
    public static final int PLATFORM_QZONE = 4;//分享到QQ空间
    public static final  int PLATFORM_SINA = 5;//分享到新浪微博

    /**
     * shareToPlatform has no case for this value, so it shares nothing but still returns true.
     */
    public static final int PLATFORM_OTHER = 6;
    public static final String MESSAGE_SHARE_SUCCESS = "分享成功";
    public static final String MESSAGE_SHARE_FAILED = "分享失败";
    public static final String MESSAGE_NOT_INSTALLED = "未安装客户端";
    public static RedBagShareBean redBagShare;
    /**
     * This is the placeholder that buildShareText replaces in shareTemplate; setShareTemplate
     * changes both together.
     */
    private static String defaultKeyword = "#1";
    private static String shareTemplate = defaultKeyword + " 正在直播TV[直播]，速来围观!";
    private static List<String> shareColors = new ArrayList<>();

    public static String appendShareParams(String url) {
        if (url == null || url.length() == 0) {
            return url;
        }
        if (url.indexOf('?') == -1) {
            url += "?isShare=1";
        } else {
            url += "&isShare=1";
        }
        //添加http参数,分享pf
        if (!url.contains("?pf=") && !url.contains("&pf=")) {
            // After isShare is appended, the URL always holds '?', so pf is joined with '&'.
            if (url.indexOf("?") == -1) {
                url += "?pf=" + PLATFORM_WECHAT_MOMENTS;
            } else {
                url += "&pf=" + PLATFORM_WECHAT_MOMENTS;
            }
        }

        return url;
    }

    /**
     * Returns the internal list itself, so callers see parseShareColors clearing and refilling it.
     */
    public static List<String> getColors() {
        return shareColors;
    }

    public static String getDefaultShareDesc() {
        return LiveApp.getInstance().getResources().getString(R.string.l_share_desc_default);
    }

    private static String getAppName() {
        return LiveApp.getInstance().getResources().getString(R.string.app_name);
    }

    public static String getDefaultShareText() {
        return buildShareText("我");
    }

    /**
     * String.replace swaps every occurrence of the keyword, so the default template with "我" gives
     * "我 正在直播TV[直播]，速来围观!".
     */
    public static String buildShareText(String keyword) {
        return shareTemplate.replace(defaultKeyword, keyword);
    }

    /**
     * Does nothing when SinaAuthHelper.getInstance returns null.
     */
    public static void stopSinaLogin() {
        SinaAuthHelper sinaAuthHelper = SinaAuthHelper.getInstance();
        if (sinaAuthHelper != null) {
            sinaAuthHelper.stopLogin();
        }
    }

    /**
     * The list is cleared first, so a null or empty array leaves no colours. Each entry gains a
     * leading "#" if it lacks one, so "FF0000" becomes "#FF0000", and it is kept only when
     * NumberUtils.isColor accepts it.
     */
    public static void parseShareColors(JSONArray colorJsonArr) {
        shareColors.clear();

        if (null != colorJsonArr && colorJsonArr.length() > 0) {
            int n = colorJsonArr.length();
            for (int i = 0; i < n; ++i) {

                String color = colorJsonArr.optString(i);
                if (!color.startsWith("#")) {
                    color = "#" + color;
                }
                if (NumberUtils.isColor(color)) {
                    shareColors.add(color);
                }
            }
        }
    }

    /**
     * Both values must be non-empty; otherwise the previous template and keyword stay, which keeps
     * the pair consistent.
     */
    public static void setShareTemplate(String shareTemplate, String defaultKeyword) {
        if (!TextUtils.isEmpty(shareTemplate) && !TextUtils.isEmpty(defaultKeyword)) {
            ShareHelper.shareTemplate = shareTemplate;
            ShareHelper.defaultKeyword = defaultKeyword;
        }
    }

    /**
     * 按平台分享，始终返回 true
     */
    public static boolean shareToPlatform(final ShareBean shareBean, final ShareCallback listener) {
        // Only the WeChat, QQ and Sina values are handled, and their boolean results are not
        // passed on.
        switch (shareBean.platform) {
            case PLATFORM_WECHAT:
            case PLATFORM_WECHAT_MOMENTS:
                shareToWeChat(shareBean, listener);
                break;
            case PLATFORM_QQ:
            case PLATFORM_QZONE:
                shareToQq(shareBean, listener);
                break;
            case PLATFORM_SINA:
                shareToSina(shareBean, listener);
                break;
        }

        return true;
    }

    /**
     * Returns false without calling the listener when the activity is null or finishing, or when
     * QQ is not installed. Otherwise it returns true, even if the content type matches neither
     * case.
     */
    public static boolean shareToQq(final ShareBean shareBean, final ShareCallback listener) {
        boolean invoked = false;

        if (null != shareBean.activity && !shareBean.activity.isFinishing()) {
            QqAuthManager qqAuthManager = new QqAuthManager();
            if (!qqAuthManager.isQqInstalled()) {
                return false;
            }
            invoked = true;
            switch (shareBean.contentType) {
                case CONTENT_TYPE_LINK:
                    // Qzone is used only for links; an image is sent to QQ whatever the platform.
                    if (shareBean.platform == PLATFORM_QZONE) {
                        qqAuthManager.shareWebToQzone(shareBean.title, shareBean.desc, shareBean.pageUrl, shareBean.imgUrl, getAppName(), listener);
                    } else {
                        qqAuthManager.shareWebToQq(shareBean.title, shareBean.desc, shareBean.pageUrl, shareBean.imgUrl, getAppName(), listener);
                    }
                    break;
                case CONTENT_TYPE_IMAGE:
                    qqAuthManager.shareImageToQq(shareBean.imgUrl, getAppName(), listener);
                    break;
            }
        }

        return invoked;
    }

    public static boolean shareToSina(final ShareBean shareBean, final ShareCallback listener) {
        // A null or finishing activity returns false with no callback.
        if (null != shareBean.activity && !shareBean.activity.isFinishing()) {
            final SinaAuthHelper sinaAuthHelper = SinaAuthHelper.getInstance();
            switch (shareBean.contentType) {
                case CONTENT_TYPE_IMAGE: {
                    // A null or recycled bitmap returns false with no callback.
                    if (null == shareBean.bitmap || shareBean.bitmap.isRecycled()) {
                        return false;
                    }
                    // Without a listener the result is true whatever share returns. With a
                    // listener, a failed share calls onFailure and returns false.
                    if (sinaAuthHelper.share("", shareBean.bitmap) || listener == null) {
                        return true;
                    }
                    listener.onFailure();
                    return false;
                }
                case CONTENT_TYPE_LINK: {
                    // The thumbnail loads asynchronously through Glide, tied to the activity, and
                    // the method returns true before either callback runs. A failed load still
                    // shares the Sina title, without an image.
                    Glide.with(shareBean.activity).asBitmap().load(shareBean.imgUrl).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            boolean loginResult = sinaAuthHelper.share(shareBean.sinaTitle, null);
                            if (!loginResult) {
                                if (null != listener) {
                                    listener.onFailure();
                                }
                            }
                        }

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // The loaded bitmap goes through BitmapUtils.toShareBitmap before
                            // sharing, and afterwards the URL's entry is dropped through
                            // ImageLoader.removeFromMemory.
                            boolean loginResult = sinaAuthHelper.share(shareBean.sinaTitle, BitmapUtils.toShareBitmap(resource));
                            ImageLoader.getInstance().removeFromMemory(shareBean.imgUrl);
                            if (!loginResult) {
                                if (null != listener) {
                                    listener.onFailure();
                                }
                            }
                        }
                    });

                    break;
                }

            }

            // Reached for links and for content types that match neither case.
            return true;
        }
        return false;

    }

    public static boolean shareToWeChat(final ShareBean shareBean, final ShareCallback listener) {
        // 判断是否安装微信客户端
        if (!WechatApi.getInstance().isInstalled()) {
            // A missing client calls onNotInstalled and returns false. The other false return, an
            // image with neither URL nor bitmap, calls nothing.
            if (null != listener) {
                listener.onNotInstalled();
            }
            return false;
        }

        switch (shareBean.contentType) {
            case CONTENT_TYPE_IMAGE:
                // An image URL takes priority over a bitmap, and the moments flag is true only for
                // PLATFORM_WECHAT_MOMENTS.
                if (!TextUtils.isEmpty(shareBean.imgUrl)) {
                    WechatApi.getInstance().shareImageUrl(shareBean.imgUrl, shareBean.platform == PLATFORM_WECHAT_MOMENTS, listener);
                } else if (null != shareBean.bitmap) {
                    WechatApi.getInstance().shareBitmap(shareBean.bitmap, shareBean.platform == PLATFORM_WECHAT_MOMENTS, listener);
                } else {
                    return false;
                }
                break;
            case CONTENT_TYPE_LINK:
                // Both callbacks share the page, the error path with null in place of
                // response.getBitmap(). The method has already returned true by then.
                ImageLoader.getInstance().get(shareBean.imgUrl,
                        new ImageLoader.ImageListener() {
                            @Override
                            public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
                                WechatApi.getInstance().shareWebPage(shareBean.pageUrl, shareBean.title, shareBean.desc,
                                        response.getBitmap(),
                                        shareBean.platform == PLATFORM_WECHAT_MOMENTS, listener);
                            }

                            @Override
                            public void onErrorResponse(VolleyError error) {
                                WechatApi.getInstance().shareWebPage(shareBean.pageUrl, shareBean.title, shareBean.desc, null,
                                        shareBean.platform == PLATFORM_WECHAT_MOMENTS, listener);
                            }
                        });
                break;
        }

        // Also returned for a content type that matches neither case, in which case nothing is
        // shared.
        return true;
    }

}
