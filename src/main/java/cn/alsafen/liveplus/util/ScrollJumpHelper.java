/*
 * Turns a ScrollBean into an activity launch. After an optional login gate it switches on the
 * bean's jump type and builds an Intent with the extras each target screen reads. Types 1 and 5
 * open a web page, 2 an article, 3 and 8 a video or video list chosen by play type, 4 an album, 6
 * schedule details and 7 an image set; any other type launches nothing. Exceptions thrown inside
 * the switch, including one from a null type, are printed and swallowed.
 */
package cn.alsafen.liveplus.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;

import cn.alsafen.liveplus.activity.AlbumActivity;
import cn.alsafen.liveplus.activity.PlaySmallVideoActivity;
import cn.alsafen.liveplus.activity.WebFragmentActivity;
import cn.alsafen.liveplus.bean.ScrollBean;

import com.weldalia.basketball.activity.BaseFragmentActivity;
import com.weldalia.basketball.activity.news.ArticleActivity;
import com.weldalia.basketball.activity.news.SwipeVideoActivity;
import com.weldalia.basketball.schedule.activity.ScheduleDetailsActivity;

public class ScrollJumpHelper {
    public static final String TYPE_1 = "1";
    public static final String TYPE_2 = "2";
    public static final String TYPE_3 = "3";
    public static final String TYPE_4 = "4";
    public static final String TYPE_5 = "5";
    public static final String TYPE_6 = "6";
    public static final String TYPE_7 = "7";
    public static final String TYPE_8 = "8";
    public static final String AD_LOG_TAG = "ad_log";

    public static void handleJump(Context context, ScrollBean info) {
        if (info == null) return;
        Intent intent = new Intent();
        // The casts run only when login is required, and then context must be a
        // BaseFragmentActivity; this check sits before the try, so a failing cast reaches the
        // caller.
        if (info.getNeedLogin() == 1 && !((BaseFragmentActivity) context).isLoggedIn()) {
            //需要登录
            ((BaseFragmentActivity) context).requestLogin();
            return;
        }

        try {
            String type = info.getJumpType();
            // Switching on a null String throws NullPointerException, which the catch below
            // absorbs, so a bean without a jump type does nothing.
            switch (type) {
                case TYPE_1:
                case TYPE_5:
                    // An empty or null URL ends the call without opening anything.
                    if (TextUtils.isEmpty(info.getHtmlUrl())) return;
                    intent = new Intent(context, WebFragmentActivity.class);
                    intent.putExtra("url", info.getHtmlUrl());
                    intent.putExtra("title", info.getTitle());
                    intent.putExtra("show_title_bar", info.isTitleBar());
                    intent.putExtra("status_bar_bg", Color.parseColor("#FFFFFF"));
                    intent.putExtra("jsEnable", true);
                    intent.putExtra("jsInterfaceSupport", true);
                    context.startActivity(intent);
                    break;
                case TYPE_2:
                    //资讯
                    intent.setClass(context, ArticleActivity.class);
                    intent.putExtra("msg_id", info.getJumpId());
                    context.startActivity(intent);
                    break;
                case TYPE_3:
                case TYPE_8:
                    //视频、视频列表
                    if (info.getPlayType() == 1) {
                        intent.setClass(context, SwipeVideoActivity.class);
                        if (TYPE_8.equals(type)) {
                            intent.putExtra("video_list_id", info.getJumpId());
                        } else {
                            intent.putExtra("id", info.getJumpId());
                        }
                    } else if (info.getPlayType() == 2) {
                        intent.setClass(context, PlaySmallVideoActivity.class);
                        intent.putExtra("id", info.getJumpId());
                    }
                    // The component is still null only when no play type matched, for example type
                    // 3 with play type 0, and then nothing starts.
                    if (intent.getComponent() != null) {
                        context.startActivity(intent);
                    }
                    break;
                case TYPE_4:
                    //专辑
                    intent.setClass(context, AlbumActivity.class);
                    intent.putExtra("album_id", info.getJumpId());
                    context.startActivity(intent);
                    break;
                case TYPE_6:
                    //赛程详情
                    intent.setClass(context, ScheduleDetailsActivity.class);
                    intent.putExtra("intent_string_key", info.getJumpId());
                    context.startActivity(intent);
                    break;
                case TYPE_7:
                    //图集
                    intent.setClass(context, SwipeVideoActivity.class);
                    intent.putExtra("type", "atlas");
                    intent.putExtra("id", info.getJumpId());
                    context.startActivity(intent);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
