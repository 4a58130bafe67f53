/*
 * Base for the live-match fragments on the schedule details screen. On creation it reads the game
 * id from the hosting ScheduleDetailsActivity, registers for NotifyBus type 2 events and posts a
 * game-detail request. The parsed "data" object of that request goes to the overridable
 * onDetailsLoaded hook. Subclasses respond through empty hooks and may set supportLandscape; it
 * must be true before onCreate runs, or no sensor-driven orientation listener is built. share()
 * builds a bottom share dialog from matchDetails, and shareCallback reports each outcome as a
 * toast. onDestroy releases the NotifyBus registration and the listener.
 */
package com.weldalia.basketball.schedule.activity;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.util.Log;
import android.view.OrientationEventListener;
import android.view.WindowManager;

import cn.alsafen.liveplus.LiveApp;
import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.util.NotifyBus;
import cn.alsafen.liveplus.util.ShareHelper;
import cn.alsafen.liveplus.view.dialog.LGravity;
import cn.alsafen.liveplus.view.dialog.ShareSelectDialog;

import com.weldalia.basketball.api.ApiUrls;
import com.weldalia.basketball.api.HttpHelper;
import com.weldalia.basketball.fragment.BaseFragment;
import com.weldalia.basketball.schedule.entity.MatchDetailsEntity;
import com.lib.basic.utils.StatusBarUtils;
import com.lib.sdk.bean.ShareBean;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.http.okhttp.utils.L;

import java.util.HashMap;
import java.util.Map;

import share.ShareCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 赛程详情页面所有场次信息直播页的基类
 */
public class BaseLiveFragment extends BaseFragment implements NotifyBus.NotifyListener {
    /**
     * Copied from the host activity in onCreate and sent as the gameId form field of the detail
     * request; it is null until then.
     */
    protected String gameId;
    protected ShareSelectDialog shareDialog;
    /**
     * Platform code last picked in the share dialog, written in onShareSelected together with the
     * ShareBean.
     */
    protected int sharePlatform;
    /**
     * share() reads this field; while it or its share entity is null, no dialog is shown.
     */
    protected MatchDetailsEntity<?> matchDetails;
    /**
     * Created only when supportLandscape is true in onCreate, so it stays null otherwise;
     * onDestroy checks for null before disabling it.
     */
    private OrientationEventListener orientationListener;
    // 是否支持横屏
    protected boolean supportLandscape = false;
    /**
     * Handed to ShareHelper.shareToPlatform; each of the three outcomes only shows a toast.
     */
    protected ShareCallback shareCallback = new ShareCallback() {
        @Override
        public void onShareFailed() {
            // 分享失败
            showToast("分享失败");
        }

        @Override
        public void onShareSuccess() {
            // 分享成功
            showToast("分享成功");
        }

        @Override
        public void onClientNotInstalled() {
            // 分享未安装
            showToast("未安装客户端");
        }
    };

    /**
     * Only the FLAG_FULLSCREEN bit is set or cleared, so other window flags are kept; the modified
     * attributes take effect only once written back with setAttributes.
     */
    protected void  setFullscreen(boolean isFullscreen) {
        if (isFullscreen) {
            // 全屏模式
            WindowManager.LayoutParams params = requireActivity().getWindow().getAttributes();
            params.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            requireActivity().getWindow().setAttributes(params);
        } else {
            // 退出全屏
            WindowManager.LayoutParams params = requireActivity().getWindow().getAttributes();
            params.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
            requireActivity().getWindow().setAttributes(params);
        }
    }

    @Override
    public void onNotify(int type) {
        // Only type 2 is handled, the same key passed to NotifyBus.register in onCreate; other
        // types are ignored.
        if (type == 2) {
            onFullscreenToggle();
        }
    }

    /**
     * Derived from the current resource configuration, not from the orientation last requested on
     * the activity.
     */
    protected boolean isLandscape() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
    protected void onLiveReady() {
    }
    /**
     * Final, so subclasses react only through the hooks. A null body or a missing "data" object
     * returns silently, and a network error is only logged. onDetailsError therefore fires only
     * when the body is not valid JSON.
     */
    protected final void loadMatchDetails() {
        Map<String, String> params = new HashMap<>();
        params.put("gameId", gameId);
        HttpHelper.postFormWithoutTag(ApiUrls.GAME_DETAIL_URL, params, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("onError", "onError" + e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                if (response == null) return;
                try {
                    JSONObject root = new JSONObject(response);
                    JSONObject data = root.optJSONObject("data");
                    if (data == null) return;
                    onDetailsLoaded(data);
                } catch (JSONException jsonException) {
                    L.e(jsonException.getMessage());
                    onDetailsError();
                }
            }
        });
    }

    protected void onDetailsLoaded(JSONObject data) {
    }

    protected void onDetailsError() {
    }

    protected void onFullscreenToggle() {
    }
    /**
     * Forces landscape regardless of the device sensor.
     */
    protected void setLandscape(){
        requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE); // 横屏
    }
    protected void setSensorLandscape(){
        requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
    }
    /**
     * Last orientation the sensor listener requested; it starts at portrait and is compared
     * against each new reading.
     */
    private int currentOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    /**
     * When passThrough(false) returns false, control goes to handleShareFallback. It returns
     * silently when there is no match details or share entity. Otherwise a new dialog is built on
     * each call and kept in shareDialog so its click listener can cancel it.
     */
    protected void share() {
        if (!passThrough(false)) {
            handleShareFallback();
            return;
        }
        // Read once into a local so the null check and getShare use the same object.
        MatchDetailsEntity<?> matchDetails = this.matchDetails;
        if (matchDetails == null) {
            return;
        }
        final MatchDetailsEntity.ShareEntity shareEntity = matchDetails.getShare();
        if (shareEntity == null) {
            return;
        }
        shareDialog = (ShareSelectDialog) new ShareSelectDialog.ShareSelectBuilder(requireActivity())
                .setListener(new ShareSelectDialog.ShareClickListener() {
                    @Override
                    public void onShareSelected(int selectPlatform) {
                        ShareBean shareBean = new ShareBean();
                        // The default description is filled in only when both a token and user
                        // info exist; otherwise desc keeps its default on the new ShareBean.
                        if (LiveApp.getInstance().getToken() != null && LiveApp.getInstance().getUserInfo() != null) {
                            shareBean.desc = ShareHelper.getDefaultShareDesc();
                        }
                        shareBean.imgUrl = shareEntity.getIco();
                        shareBean.title = shareEntity.getTitle();
                        // Appends the app's share name to the title, e.g. title "Final" with name
                        // "App" gives "Final[来自@App]".
                        shareBean.sinaTitle = shareEntity.getTitle() + "[来自@" + getResources().getString(R.string.app_name_share) + "]";
                        shareBean.platform = selectPlatform;
                        sharePlatform = selectPlatform;
                        shareBean.pageUrl = shareEntity.getUrl();
                        shareBean.contentType = ShareHelper.CONTENT_TYPE_LINK;
                        shareBean.activity = requireActivity();
                        ShareHelper.shareToPlatform(shareBean, shareCallback);
                        // Cancelled right after the request is handed to ShareHelper, without
                        // waiting for shareCallback to report an outcome.
                        shareDialog.cancel();
                    }
                }).setCancelable(true)
                .setGravity(LGravity.BOTTOM).create();
        shareDialog.show();
    }
    /**
     * By default this only ends the loading state; subclasses can override it to react to the
     * refused pass-through.
     */
    protected void handleShareFallback() {
        onLoadingFinished();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast ties this fragment to a ScheduleDetailsActivity host; any other host throws
        // ClassCastException here.
        ScheduleDetailsActivity activity=(ScheduleDetailsActivity) requireActivity();
        gameId =activity.getGameId();
        StatusBarUtils.setStatusBarStyle(requireActivity(),false);
        // Registered here and removed in onDestroy, so it stays registered across the whole
        // fragment lifetime.
        NotifyBus.register(2, this);

        // Needs gameId, which is why it runs after the host lookup.
        loadMatchDetails();
        if(supportLandscape) {
            orientationListener = new OrientationEventListener(requireActivity(), SensorManager.SENSOR_DELAY_NORMAL) {
                @Override
                public void onOrientationChanged(int orientation) {
                    // if we cannot detect the orientation, just ignore the event and return
                    if (orientation == OrientationEventListener.ORIENTATION_UNKNOWN) {
                        return;
                    }
                    // Readings between the bands, e.g. 30 or 140 degrees, match no branch and keep
                    // the current orientation, so a tilt near a border doesn't rotate the screen.
                    // A reading of 80 falls in 75..104 and requests reverse landscape.
                    int newOrientation = currentOrientation; // 默认保持当前方向

                    // 根据传感器角度判断方向
                    if (orientation >= 345 || orientation < 15) {
                        // 竖屏正向（≈0度）
                        newOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                    } else if (orientation >= 75 && orientation < 105) {
                        // 横屏反向（≈90度）
                        newOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                    } else if (orientation >= 165 && orientation < 195) {
                        // 竖屏反向（≈180度）
                        newOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
                    } else if (orientation >= 255 && orientation < 285) {
                        // 横屏正向（≈270度）
                        newOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                    }
                    // Asking only on a change keeps repeated events within one band from calling
                    // setRequestedOrientation each time.
                    if (newOrientation != currentOrientation) {
                        requireActivity().setRequestedOrientation(newOrientation);
                        currentOrientation = newOrientation;
                    }
                }
            };

            // Without a usable orientation sensor the listener stays disabled and delivers no
            // readings.
            if (orientationListener.canDetectOrientation()) {
                orientationListener.enable();
            } else {
                orientationListener.disable();
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Must use the same key 2 as the registration, or the destroyed fragment would stay
        // registered.
        NotifyBus.unregister(2, this);
        // Null only when supportLandscape was false at creation.
        if(orientationListener!=null) {
            orientationListener.disable();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // NOSENSOR ignores the physical sensor while paused; onResume switches back to SENSOR.
        if(supportLandscape) {
            requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if(supportLandscape) {
            requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        }

    }
}
