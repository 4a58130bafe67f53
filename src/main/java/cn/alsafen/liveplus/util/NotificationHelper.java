/*
 * Groups notification utilities: creating a high-importance channel, checking whether the app may
 * post notifications, opening the app's notification settings, routing a tapped push payload to a
 * screen, and deciding whether to prompt the user. The version-dependent methods branch on
 * Build.VERSION.SDK_INT. handlePushIntent reads a JSON string from the jpush_key extra, switches
 * on its numeric type, and starts an activity using an id taken from the nested extras string.
 * shouldShowPrompt only reads the use-count and last-shown preferences under the key constants; it
 * does not update them.
 */
package cn.alsafen.liveplus.util;

import android.app.AppOpsManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import cn.alsafen.liveplus.activity.AlbumActivity;
import cn.alsafen.liveplus.activity.PlaySmallVideoActivity;
import cn.alsafen.liveplus.activity.WebFragmentActivity;

import com.weldalia.basketball.activity.news.ArticleActivity;
import com.weldalia.basketball.activity.news.SwipeVideoActivity;
import com.weldalia.basketball.schedule.activity.ScheduleDetailsActivity;
import com.lib.basic.PreferenceUtils;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONObject;

public class NotificationHelper {
    // 应用使用次数
    public static final String LAST_SHOW_TIME_KEY = "last_show_time";
    public static final String TOTAL_USE_TIMES_KEY = "total_use_times";
    /**
     * 86,400,000 ms fits in an int.
     */
    public static final int DAY_MILLIS = 24 * 60 * 60 * 1000;
    public static final int MAX_USE_TIMES = 20;//到达使用次数才请求

    /**
     * Names looked up by reflection on AppOpsManager in the API 19–23 branch of
     * areNotificationsEnabled.
     */
    private static final String CHECK_OP_METHOD_NAME = "checkOpNoThrow";
    private static final String OP_POST_NOTIFICATION_NAME = "OP_POST_NOTIFICATION";

    /**
     * Channel id and user-visible name passed to createNotificationChannel.
     */
    public static final String HIGH_SYSTEM_CHANNEL_ID = "high_system";
    public static final String NOTIFICATION_CHANNEL_NAME = "服务提醒";

    /**
     * Values of the payload's "type" field, each matched by one case in handlePushIntent; type 1
     * opens a web page.
     */
    public static final int PUSH_TYPE_WEB = 1;
    //文章详情
    public static final int PUSH_TYPE_ARTICLE = 2;
    //小视频详情
    public static final int PUSH_TYPE_SMALL_VIDEO = 3;
    //专题
    public static final int PUSH_TYPE_ALBUM = 4;
    //商品
    public static final int PUSH_TYPE_GOODS_WEB = 5;
    //赛程详情
    public static final int PUSH_TYPE_SCHEDULE = 6;
    //图集
    public static final int PUSH_TYPE_ATLAS = 7;
    //视频集
    public static final int PUSH_TYPE_VIDEO_SET = 8;
    public static final String JPUSH_EXTRA_KEY = "jpush_key";

    private static String cachedText = "";

    /**
     * Runs only on API 26 and above, where channels exist; calling it again with the same id does
     * not create a second channel.
     */
    public static void createNotificationChannel(Context mContext) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel channel = new NotificationChannel(HIGH_SYSTEM_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, importance);

            NotificationManager notificationManager =
                    mContext.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * API 24+ asks NotificationManager directly. API 19–23 invokes checkOpNoThrow(op, uid,
     * package) by reflection. Any reflection failure, and any version below 19, reports true.
     */
    public static boolean areNotificationsEnabled(Context mContext) {
        int sdkInt = Build.VERSION.SDK_INT;

        if (sdkInt >= 24) {
            return ((NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE)).areNotificationsEnabled();
        } else if (sdkInt >= 19) {
            AppOpsManager appOps = (AppOpsManager)
                    mContext.getSystemService(Context.APP_OPS_SERVICE);
            ApplicationInfo appInfo = mContext.getApplicationInfo();
            String pkg = mContext.getApplicationContext().getPackageName();
            int uid = appInfo.uid;
            try {
                Class appOpsClass = Class.forName(AppOpsManager.class.getName());
                Method checkOpNoThrowMethod = appOpsClass.getMethod(CHECK_OP_METHOD_NAME,
                        new Class[]{int.class, int.class, String.class});
                Field opPostNotificationValue = appOpsClass.getDeclaredField(OP_POST_NOTIFICATION_NAME);
                // Static field, so Field.get ignores its object argument.
                int value = (Integer) opPostNotificationValue.get(Integer.class);
                // Only MODE_ALLOWED counts as enabled; any other mode returns false.
                return ((Integer) checkOpNoThrowMethod.invoke(appOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);
            } catch (ClassNotFoundException | NoSuchMethodException | NoSuchFieldException
                    | InvocationTargetException | IllegalAccessException | RuntimeException e) {
                return true;
            }
        }
        return true;
    }

    /**
     * The three version checks cover disjoint ranges. On 26+ the package goes in
     * EXTRA_APP_PACKAGE, on 21–25 in the "app_package" and "app_uid" extras, and below 21 the
     * general app-details screen is opened with a package: URI.
     */
    public static void openNotificationSettings(Context mContext) {
        String appPackage = mContext.getApplicationInfo().packageName;
        Intent localIntent = new Intent();
        int sdkInt = Build.VERSION.SDK_INT;

        if (sdkInt >= 26) {
            localIntent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            localIntent.putExtra(Settings.EXTRA_APP_PACKAGE, appPackage);
        }
        if (sdkInt >= 21 && sdkInt < 26) {
            localIntent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            localIntent.putExtra("app_package", appPackage);
            localIntent.putExtra("app_uid", mContext.getApplicationInfo().uid);

        }
        if (sdkInt < 21) {
            localIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            localIntent.setData(Uri.fromParts("package", appPackage, null));
        }

        mContext.startActivity(localIntent);
    }

    /**
     * The context must be a FragmentActivity, or RuntimeException is thrown before the intent is
     * read. "extras" is itself a JSON string that is parsed a second time. For example,
     * {"type":3,"extras":"{\"videoId\":\"42\"}"} opens PlaySmallVideoActivity with id "42". A
     * missing required key, or missing extras (optString gives an empty string that fails to
     * parse), raises JSONException, which is caught, so nothing opens. A missing or unknown type
     * (optInt gives 0) falls to the default and does nothing.
     */
    public static void handlePushIntent(Context mContext,Intent intent) {
        if (!(mContext instanceof FragmentActivity)) {
            throw new RuntimeException("param context must be activity");
        }

        String pushJson = intent.getStringExtra(JPUSH_EXTRA_KEY);
        Logger.logInfoTagged("tuisong", "02 pushJson: " + pushJson);
        if (TextUtils.isEmpty(pushJson)) {
            return;
        }

        try {
            JSONObject js = new JSONObject(pushJson);
            int openType = js.optInt("type");
            switch (openType) {
                case PUSH_TYPE_WEB:
                    JSONObject json = new JSONObject(js.optString("extras"));
                    String url = json.getString("url");
                    // The payload says whether to hide the title bar; the screen's extra says
                    // whether to show it, so the value is inverted.
                    boolean noTitleBar = json.optBoolean("noTitleBar", false);
                    Intent wInten = new Intent(mContext.getApplicationContext(), WebFragmentActivity.class);
                    wInten.putExtra("url", url);
                    wInten.putExtra("show_title_bar", !noTitleBar);
                    wInten.putExtra("class", NotificationHelper.class.getSimpleName());
                    mContext.startActivity(wInten);
                    break;
                case PUSH_TYPE_ARTICLE:
                    String articleId = new JSONObject(js.optString("extras")).getString("articleId");
                    Intent MsgIntent = new Intent(mContext, ArticleActivity.class);
                    MsgIntent.putExtra("msg_id", articleId);
                    mContext.startActivity(MsgIntent);
                    break;
                case PUSH_TYPE_SMALL_VIDEO:
                    String videoId = new JSONObject(js.optString("extras")).getString("videoId");
                    Intent videoIntent = new Intent(mContext, PlaySmallVideoActivity.class);
                    videoIntent.putExtra("id", videoId);
                    mContext.startActivity(videoIntent);
                    break;
                case PUSH_TYPE_ALBUM:
                    // 专题
                    String albumId = new JSONObject(js.optString("extras")).getString("specId");
                    Intent albumIntent = new Intent(mContext, AlbumActivity.class);
                    albumIntent.putExtra("album_id", albumId);
                    mContext.startActivity(albumIntent);
                    break;
                case PUSH_TYPE_GOODS_WEB:
                    JSONObject goodsJson = new JSONObject(js.optString("extras"));
                    // The goodsId value is used directly as the page URL. A missing isTitleBar
                    // reads as 0, which hides the title bar.
                    String goodUrl = goodsJson.getString("goodsId");
                    int isTitleBar = goodsJson.optInt("isTitleBar");
                    Intent fg_intent = new Intent(mContext.getApplicationContext(), WebFragmentActivity.class);
                    fg_intent.putExtra("url", goodUrl);
                    //type 1为显示
                    fg_intent.putExtra("show_title_bar", isTitleBar == 1);
                    fg_intent.putExtra("class", NotificationHelper.class.getSimpleName());
                    mContext.startActivity(fg_intent);
                    break;
                case PUSH_TYPE_SCHEDULE:
                    //赛程详情
                    String scheduleId = new JSONObject(js.optString("extras")).getString("scheduleId");
                    Intent scheduleIntent = new Intent(mContext, ScheduleDetailsActivity.class);
                    scheduleIntent.putExtra("intent_string_key", scheduleId);
                    mContext.startActivity(scheduleIntent);
                    break;

                case PUSH_TYPE_ATLAS:
                    //图集
                    String imgsId = new JSONObject(js.optString("extras")).getString("imgsId");
                    // Atlas and video-set pushes open the same screen, told apart by the "type"
                    // extra and by different id extra keys.
                    Intent imgsIntent = new Intent(mContext, SwipeVideoActivity.class);
                    imgsIntent.putExtra("id", imgsId);
                    imgsIntent.putExtra("type", "atlas");
                    mContext.startActivity(imgsIntent);
                    break;

                case PUSH_TYPE_VIDEO_SET:
                    //视频集
                    String videoSetId = new JSONObject(js.optString("extras")).getString("videoSetId");
                    Intent videoSetIntent = new Intent(mContext, SwipeVideoActivity.class);
                    videoSetIntent.putExtra("video_list_id", videoSetId);
                    videoSetIntent.putExtra("type", "video");
                    mContext.startActivity(videoSetIntent);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A missing use count defaults to MAX_USE_TIMES, so it passes the first check. Example: count
     * 20 and no saved last time (0) gives now - 0 > one day, so true. Count 19 gives false. A
     * prompt shown 23 hours ago blocks another one.
     */
    public static boolean shouldShowPrompt() {
        int useTimes = PreferenceUtils.getInt(TOTAL_USE_TIMES_KEY, MAX_USE_TIMES);
        if (useTimes < MAX_USE_TIMES) {
            return false;
        }else{
            long lastTime = PreferenceUtils.getLong(LAST_SHOW_TIME_KEY, 0L);
            long curTim = System.currentTimeMillis();
            return curTim - lastTime > DAY_MILLIS;
        }
    }
}
