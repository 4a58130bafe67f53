/*
 * Wraps one IWXAPI handle for WeChat login and sharing, made lazily by getInstance under a lock.
 * Picture and web page shares build a WXMediaMessage and attach a JPEG thumbnail from toThumbData
 * when there is a picture. They then hand the message to send, which picks chat or Moments and
 * reports a request WeChat refused to the ShareCallback. shareImageUrl first downloads the picture
 * with Glide and then goes through shareBitmap.
 */
package wechat;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lib.basic.BasicApp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

import appconfig.SdkConfig;
import share.ShareCallback;

/**
 * The WeChat open SDK handle, registered with the app id when first made: WeChat login and
 * sharing to a chat or to Moments. WeChat answers in WXEntryActivity, which passes a share's
 * result on through LoginLogUtil.
 */
public class WechatApi {

    /** The thumbnail WeChat accepts is at most 32 KB. */
    private static final int THUMB_SIZE = 120;

    /**
     * Set on the first getInstance call and kept afterwards.
     */
    private static WechatApi instance;

    /**
     * "login" or "Binding": what WXEntryActivity does with the code of the next login answer.
     */
    public static String loginType = "login";

    private final IWXAPI api;

    public WechatApi() {
        // The final true asks the SDK to check the app's signature.
        api = WXAPIFactory.createWXAPI(BasicApp.getAppContext(), SdkConfig.WX_APP_ID, true);
        api.registerApp(SdkConfig.WX_APP_ID);
    }

    public static synchronized WechatApi getInstance() {
        if (instance == null) {
            instance = new WechatApi();
        }
        return instance;
    }

    public IWXAPI getApi() {
        return api;
    }

    public boolean isInstalled() {
        return api.isWXAppInstalled();
    }

    public void sendLoginRequest() {
        SendAuth.Req req = new SendAuth.Req();
        // snsapi_userinfo asks to read the user's profile, not only their id.
        req.scope = "snsapi_userinfo";
        // WeChat hands state back unchanged with its answer, so the reply carries the login kind
        // that was current when the request was sent.
        req.state = loginType;
        api.sendReq(req);
    }

    public void shareBitmap(Bitmap bitmap, boolean timeline, ShareCallback callback) {
        WXMediaMessage message = new WXMediaMessage(new WXImageObject(bitmap));
        // The thumbnail is a separate scaled copy; the full bitmap goes in the image object.
        message.thumbData = toThumbData(bitmap);
        send(message, "img", timeline, callback);
    }

    /**
     * Loads the image first, then shares it as a bitmap.
     */
    public void shareImageUrl(String imageUrl, final boolean timeline, final ShareCallback callback) {
        // Loads through the application context, so closing a screen does not cancel the download.
        Glide.with(BasicApp.getAppContext()).asBitmap().load(imageUrl).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                shareBitmap(resource, timeline, callback);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // A failed download counts as a failed share.
                if (callback != null) {
                    callback.onFailure();
                }
            }

            // Nothing to release, because the bitmap is shared as soon as it is ready.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /**
     * thumb may be null: the page is then shared without a picture.
     */
    public void shareWebPage(String pageUrl, String title, String desc, Bitmap thumb,
                             boolean timeline, ShareCallback callback) {
        WXWebpageObject page = new WXWebpageObject();
        page.webpageUrl = pageUrl;
        WXMediaMessage message = new WXMediaMessage(page);
        message.title = title;
        message.description = desc;
        if (thumb != null) {
            message.thumbData = toThumbData(thumb);
        }
        send(message, "webpage", timeline, callback);
    }

    private void send(WXMediaMessage message, String type, boolean timeline, ShareCallback callback) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The type followed by the current time in milliseconds, such as "img" plus the time,
        // gives each request its own id.
        req.transaction = type + System.currentTimeMillis();
        req.message = message;
        // timeline true posts to Moments; false sends to a chat.
        req.scene = timeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        // Only a request WeChat would not accept is reported here; this method never reports
        // success.
        if (!api.sendReq(req) && callback != null) {
            callback.onFailure();
        }
    }

    private static byte[] toThumbData(Bitmap bitmap) {
        // Squeezes the picture to 120 by 120 whatever its aspect ratio.
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        thumb.compress(Bitmap.CompressFormat.JPEG, 85, out);
        // createScaledBitmap may return the same bitmap when it is already 120 by 120, and
        // recycling it then would destroy the caller's picture.
        if (thumb != bitmap) {
            thumb.recycle();
        }
        return out.toByteArray();
    }
}
