/*
 * Turns a ScrollBean's jump type and URL into an Android intent and starts it, and decides when an
 * ad counts as reported. handleJump parses the jump-type string to an int and switches on it.
 * In-app web pages go to WebFragmentActivity, while the view, video, download, dial, SMS and email
 * types become implicit intents whose URL first loses its custom scheme prefix. reportAd applies
 * the reporting rules before calling sendAdReport, keeping per-ad state in the bean's
 * isAlreadyReport flag. AdRequestCallback logs the outcome of an ad request under AD_LOG_TAG.
 */
package cn.alsafen.liveplus.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cn.alsafen.liveplus.activity.WebFragmentActivity;
import cn.alsafen.liveplus.bean.NewAdBean;
import cn.alsafen.liveplus.bean.ScrollBean;
import cn.alsafen.liveplus.bean.home.ControlBean;

import com.weldalia.basketball.activity.BaseFragmentActivity;
import com.weldalia.basketball.api.BaseControlCallback;

import okhttp3.Call;

public class AdJumpHelper {

    /**
     * Log tag shared by both callbacks of AdRequestCallback.
     */
    public static final String AD_LOG_TAG = "ad_log";

    /**
     * Static and volatile, so a value written on one thread is visible to reads on any other
     * thread.
     */
    public static volatile String currentUrl = "";
    private static final AdRequestCallback adCallback = null;
    /**
     * 广告请求类型
     */
    public static final int REQUEST_TYPE_1 = 1;
    /**
     * reportAd compares only against REQUEST_TYPE_2; every other request type goes through the
     * once-per-ad path.
     */
    public static final int REQUEST_TYPE_2 = 2;
    public static final int REQUEST_TYPE_3 = 3;
    public static final int REQUEST_TYPE_4 = 4;
    public static final int REQUEST_TYPE_5 = 5;
    public static final int REQUEST_TYPE_6 = 6;
    public static final int REQUEST_TYPE_7 = 7;
    public static final int REQUEST_TYPE_8 = 8;
    public static final int REQUEST_TYPE_9 = 9;
    public static final int REQUEST_TYPE_10 = 10;
    public static final int REQUEST_TYPE_11 = 11;
    public static final int REQUEST_TYPE_12 = 12;
    public static final int REQUEST_TYPE_13 = 13;
    public static final int REQUEST_TYPE_14 = 14;
    public static final int REQUEST_TYPE_15 = 15;
    public static final int REQUEST_TYPE_16 = 16;
    public static final int REQUEST_TYPE_17 = 17;
    public static final int REQUEST_TYPE_18 = 18;
    /**
     * 广告点击对应的跳转类型
     */
    public static final int JUMP_TYPE_VIEW = 10001; //链接地址
    /**
     * handleJump sends this type, and the raw values 2 and 16, to the same in-app web page branch.
     */
    public static final int JUMP_TYPE_RESERVED = 10002;
    public static final int JUMP_TYPE_DOWNLOAD = 10003; //下载地址
    public static final int JUMP_TYPE_CALL = 10004; //拨打电话
    public static final int JUMP_TYPE_SMS = 10005; //发送短信
    public static final int JUMP_TYPE_EMAIL = 10006; //发送邮件
    /**
     * handleJump takes no action for this type.
     */
    public static final int JUMP_TYPE_UNUSED = 10007; //没有点击行为
    public static final int JUMP_TYPE_VIDEO = 10008; //视频地址
    /**
     * Unlike the reserved-type branch, this one passes htmlUrl without the token or login check
     * and turns the JavaScript interface off.
     */
    public static final int JUMP_TYPE_WEB = 10010; // 内部网页跳转

    private static void sendAdReport(NewAdBean ad, int requestType) {
        // 不做上报
    }

    /**
     * Type 2 calls send only when the ad has a non-empty jump URL, and they neither read nor set
     * isAlreadyReport, so they may send again on each call. Any other type sends once per bean
     * instance: a type 1 call sends and sets the flag, and a later type 3 call on the same bean
     * sends nothing.
     */
    public static void reportAd(int requestType, @NonNull NewAdBean ad) {
        if (requestType == REQUEST_TYPE_2) {
            //仅在包含跳转链接时上报
            if (ad.getJumpUrl() != null && !TextUtils.isEmpty(ad.getJumpUrl())) {
                sendAdReport(ad, requestType);
            }
        } else {
            //同一个广告只上报一次
            if (!ad.isAlreadyReport) {
                sendAdReport(ad, requestType);
                // The flag is set after sending and is stored on the caller's bean, so a new bean
                // for the same ad starts unreported.
                ad.isAlreadyReport = true;
            }
        }
    }

    /**
     * Does nothing when info is null or its jump type is not a decimal integer; Integer.parseInt
     * also throws NumberFormatException for null, so a missing type ends the same way.
     */
    public static void handleJump(Context context, ScrollBean info) {
        if (info == null) {
            return;
        }
        int jumpType = 0;
        try {
            jumpType = Integer.parseInt(info.getJumpType());
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return;
        }
        // Every branch except JUMP_TYPE_WEB and JUMP_TYPE_UNUSED starts nothing when htmlUrl is
        // null or empty; unlisted types fall to default and are ignored.
        switch (jumpType) {
            case AdJumpHelper.JUMP_TYPE_RESERVED:
            case 2:
            case 16:
                if (!TextUtils.isEmpty(info.getHtmlUrl())) {
                    Intent intent = new Intent(context, WebFragmentActivity.class);
                    // An item with needLogin 1 requires context to be a BaseFragmentActivity,
                    // since it is cast. If the user is not logged in, login is requested and
                    // nothing is started.
                    if (info.getNeedLogin() == 1) {
                        intent.putExtra("need_login", true);
                        BaseFragmentActivity activity = (BaseFragmentActivity) context;
                        if (!activity.isLoggedIn()) {
                            activity.requestLogin();
                            return;
                        }
                    }
                    // Only this branch appends the token through UrlTokenUtils before passing the
                    // URL.
                    intent.putExtra("url", UrlTokenUtils.appendToken(info.getHtmlUrl()));
                    intent.putExtra("title", info.getTitle());
                    intent.putExtra("refreshable", 1);
                    intent.putExtra("jsEnable", true);
                    intent.putExtra("jsInterfaceSupport", true);
                    // Both fragment class names travel in one comma-separated string.
                    intent.putExtra("action", "cn.alsafen.liveplus.fragment.Address_Update,"
                            + "cn.alsafen.liveplus.fragment.Bind_Phone");
                    // Tells the web page which screen opened it, using the calling context's
                    // simple class name.
                    intent.putExtra("className", context.getClass().getSimpleName());
                    context.startActivity(intent);
                }
                break;
            // Builds the same ACTION_VIEW intent as JUMP_TYPE_VIEW, but here exceptions from
            // startActivity are not caught and reach the caller.
            case 5:
                if (!TextUtils.isEmpty(info.getHtmlUrl())) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(info.getHtmlUrl()));
                    context.startActivity(intent);
                }
                break;
            case AdJumpHelper.JUMP_TYPE_VIEW:
                if (!TextUtils.isEmpty(info.getHtmlUrl())) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(info.getHtmlUrl()));
                    try {
                        context.startActivity(intent);
                    } catch (Exception e) {
                        Logger.logError("Activity or Intent : " + e.getMessage());
                    }
                }
                break;
            case AdJumpHelper.JUMP_TYPE_VIDEO:
                if (!TextUtils.isEmpty(info.getHtmlUrl())) {
                    String html = info.getHtmlUrl();
                    if (info.getHtmlUrl().startsWith("video://")) {
                        html = info.getHtmlUrl().substring(8);
                    }
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(Uri.parse(html), "video/*");
                    context.startActivity(intent);
                }
                break;
            case AdJumpHelper.JUMP_TYPE_DOWNLOAD:
                if (!TextUtils.isEmpty(info.getHtmlUrl())) {
                    String html = info.getHtmlUrl();
                    if (info.getHtmlUrl().startsWith("download://")) {
                        html = info.getHtmlUrl().substring(11);
                    }
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(html));
                    context.startActivity(intent);
                }
                break;
            case AdJumpHelper.JUMP_TYPE_CALL:
                if (!TextUtils.isEmpty(info.getHtmlUrl())) {
                    String html = info.getHtmlUrl();
                    if (info.getHtmlUrl().startsWith("call://")) {
                        html = info.getHtmlUrl().substring(7);
                    }
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + html));
                    context.startActivity(intent);
                }
                break;
            case AdJumpHelper.JUMP_TYPE_SMS:
                if (!TextUtils.isEmpty(info.getHtmlUrl())) {

                    String html = info.getHtmlUrl();
                    if (info.getHtmlUrl().startsWith("sms://")) {
                        html = info.getHtmlUrl().substring(6);
                    }
                    Uri uri = Uri.parse("smsto:" + html);
                    Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
                    context.startActivity(intent);
                }
                break;
            case AdJumpHelper.JUMP_TYPE_EMAIL:
                if (!TextUtils.isEmpty(info.getHtmlUrl())) {
                    String html = info.getHtmlUrl();
                    if (info.getHtmlUrl().startsWith("email://")) {
                        html = info.getHtmlUrl().substring(8);
                    }
                    Intent intent = new Intent(Intent.ACTION_SENDTO);
                    // Like the call and SMS branches, a mail scheme is added unless the remaining
                    // text already has one.
                    intent.setData(Uri.parse(html.startsWith("mailto:") ? html : "mailto:" + html));
                    context.startActivity(intent);
                }
                break;
            case AdJumpHelper.JUMP_TYPE_UNUSED:
                break;
            case AdJumpHelper.JUMP_TYPE_WEB:
                Intent intent = new Intent(context, WebFragmentActivity.class);
                intent.putExtra("url", info.getHtmlUrl());
                intent.putExtra("jsEnable", true);
                intent.putExtra("jsInterfaceSupport", false);
                intent.putExtra("refreshable", 1);
                context.startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Logs success only when the parsed bean is non-null with status 200. Other statuses and a
     * null bean log nothing here after the superclass handles the response.
     */
    private static final class AdRequestCallback extends BaseControlCallback {

        @Override
        public void onResponseParsed(String response, int id, ControlBean controlBean) {
            super.onResponseParsed(response, id, controlBean);
            if (null != controlBean) {
                if (controlBean.getStatus() == 200) {
                    Logger.logDebugTagged(AD_LOG_TAG, "广告接口访问成功");
                }
            }
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            // Logs the exception message for a failed ad request; nothing is retried.
            Logger.logErrorTagged(AD_LOG_TAG, "广告接口访问失败 : " + e.getMessage());
        }
    }

}
