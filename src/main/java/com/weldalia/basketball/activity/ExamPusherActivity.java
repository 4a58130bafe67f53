/*
 * Runs a camera live push for one exam seat: the seat number from the launching intent is shown
 * and posted to fetch a push URL, while the push SDK is configured, initialized and started in
 * preview once the preview surface exists. Pushing begins only when three conditions hold
 * together: the user tapped start (pushRequested), preview has started (previewStarted) and the
 * URL has arrived (examInfo). startPushing is therefore tried from the start button,
 * onPreviewStarted and the URL response, and whichever comes last starts the push. onPushStarted
 * starts a one-second timer showing elapsed time, the close button confirms, stops and finishes,
 * and lifecycle callbacks pause, resume and destroy the pusher.
 */
package com.weldalia.basketball.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import cn.alsafen.liveplus.bean.CommonBean;
import cn.alsafen.liveplus.bean.home.ControlBean;
import cn.alsafen.liveplus.databinding.CbaActicityExamPusherBinding;
import cn.alsafen.liveplus.http.GsonHolder;
import cn.alsafen.liveplus.util.WeakCallbackHandler;
import cn.alsafen.liveplus.util.Logger;
import cn.alsafen.liveplus.view.dialog.BaseDialog;
import cn.alsafen.liveplus.view.dialog.CommonDialog;
import cn.alsafen.liveplus.view.dialog.DialogButtonListener;
import cn.alsafen.liveplus.view.dialog.LGravity;

import com.alivc.live.annotations.AlivcLiveMode;
import com.alivc.live.annotations.AlivcLiveNetworkQuality;
import com.alivc.live.annotations.AlivcLivePushKickedOutType;
import com.alivc.live.annotations.AlivcLiveRecordMediaEvent;
import com.alivc.live.player.annotations.AlivcLivePlayVideoStreamType;
import com.alivc.live.pusher.AlivcAudioAACProfileEnum;
import com.alivc.live.pusher.AlivcEncodeModeEnum;
import com.alivc.live.pusher.AlivcFpsEnum;
import com.alivc.live.pusher.AlivcLivePushCameraTypeEnum;
import com.alivc.live.pusher.AlivcLivePushConfig;
import com.alivc.live.pusher.AlivcLivePushError;
import com.alivc.live.pusher.AlivcLivePushErrorListener;
import com.alivc.live.pusher.AlivcLivePushInfoListener;
import com.alivc.live.pusher.AlivcLivePushNetworkListener;
import com.alivc.live.pusher.AlivcLivePushStatsInfo;
import com.alivc.live.pusher.AlivcLivePusher;
import com.alivc.live.pusher.AlivcPreviewDisplayMode;
import com.alivc.live.pusher.AlivcPreviewOrientationEnum;
import com.alivc.live.pusher.AlivcQualityModeEnum;
import com.alivc.live.pusher.AlivcResolutionEnum;
import com.alivc.live.pusher.AlivcVideoEncodeGopEnum;
import com.alivc.live.pusher.SurfaceStatus;
import com.weldalia.basketball.api.ApiUrls;
import com.weldalia.basketball.api.BaseControlCallback;
import com.weldalia.basketball.api.HttpHelper;
import com.weldalia.basketball.bean.ExamPusherBean;
import com.google.gson.reflect.TypeToken;
import com.lib.basic.utils.DeviceUtils;

import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;

/**
 * Implements Handler.Callback so TIMER_MSG ticks posted through timerHandler are handled in
 * handleMessage.
 */
public class ExamPusherActivity extends BaseFragmentActivity implements Handler.Callback {

    private static final String TAG = ExamPusherActivity.class.getSimpleName();
    CbaActicityExamPusherBinding binding;
    // SDK相关
    private AlivcLivePusher pusher;
    /**
     * Built by setupPushConfig and passed to pusher.init; set to null in onDestroy.
     */
    private AlivcLivePushConfig pushConfig;
    /**
     * Tracks the preview surface lifecycle; only a creation while still UNINITED starts preview.
     */
    private SurfaceStatus surfaceStatus = SurfaceStatus.UNINITED;
    /**
     * Selects the async variants of preview start and resume.
     */
    private boolean asyncMode = false;
    /**
     * Set after a successful pusher.pause in onPause and cleared after a successful resume, so
     * neither call repeats on consecutive lifecycle events.
     */
    private boolean paused = false;
    /**
     * True from a start tap until stopPushing or onPushStopped; while true, a later preview start
     * or URL response begins the push.
     */
    private boolean pushRequested = false;
    private boolean previewStarted = false;
    /**
     * Server data holding the push URL; null until a requestPushUrl response with status 200 fills
     * it.
     */
    private ExamPusherBean examInfo;
    /**
     * Taken from the intent extra "id"; shown on screen and sent as the seatNumber parameter.
     */
    private String seatNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setImmersiveStatusBar(false);
        super.onCreate(savedInstanceState);

        // The no-title feature must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = CbaActicityExamPusherBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        seatNumber = intent.getStringExtra("id");
        // The request is asynchronous and starts before the pusher exists; its response only
        // stores examInfo and pushes if a tap and preview already happened, so it does not depend
        // on finishing after initPusher.
        requestPushUrl(seatNumber);
        // 初始化UI
        initViews();

        // 初始化推流配置
        setupPushConfig();

        // 初始化推流器
        initPusher();
    }

    private void initViews() {
        // 适配状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Status bar height becomes the container's top margin; it is set before the first
            // layout, so it applies when the view is first measured.
            int h = DeviceUtils.getStatusBarHeight(this);
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) binding.containerLayout.getLayoutParams();
            lp.topMargin = h;
        }
        // 预览视图
        binding.previewView.getHolder().addCallback(surfaceCallback);
        // The callback registered above dereferences pusher in surfaceCreated; the surface is
        // created only after the view is attached to the window, which is after onCreate has run
        // initPusher.
        binding.previewView.setVisibility(View.VISIBLE);

        // 显示座位号
        binding.numberView.setText(seatNumber);

        // 开始推流按钮
        binding.startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is recorded first so that preview start or the URL response, if
                // either arrives later, can start the push.
                pushRequested = true;
                // A missing URL (first request failed or still pending) triggers another request;
                // a tap while one is pending sends a second.
                if (examInfo == null) {
                    requestPushUrl(seatNumber);
                }
                // Without preview, onPreviewStarted calls startPushing later because pushRequested
                // is now true.
                if (previewStarted) {
                    startPushing();
                }
            }
        });

        // 关闭/结束推流按钮
        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showStopRecordDialog();
            }
        });
    }

    private void showStopRecordDialog() {
        // The first button dismisses, stops the push and finishes; the second only dismisses. The
        // text embeds the timer's current display, such as "00:05:12".
        CommonDialog dialog = (CommonDialog) new CommonDialog.CommonDialogBuilder(this)
                .setButtonTexts("确定退出", "取消")
                .setContent("您录制的时长" + binding.timeView.getText() + "确定结束录制吗？")
                .setRightBtnStyle(true)
                .setContentCentered(true)
                .setButtonListeners(new DialogButtonListener() {
                    @Override
                    public void onButtonClick(BaseDialog dialog, View v) {
                        dialog.dismiss();
                        stopPushing();
                        finish();
                    }
                }, new DialogButtonListener() {
                    @Override
                    public void onButtonClick(BaseDialog dialog, View v) {
                        dialog.dismiss();
                    }
                }).setFullscreen(false)
                .setGravity(LGravity.CENTER)
                .create();
        dialog.show();
    }

    private void startPushing() {
        // All three must be present; a null pusher, missing data or empty URL makes this a silent
        // no-op that leaves the start button visible.
        if (pusher != null && examInfo != null && !TextUtils.isEmpty(examInfo.getPushUrl())) {
            pusher.startPush(examInfo.getPushUrl());
            // Buttons switch as soon as startPush is called; the timer waits for onPushStarted.
            setPushButtonsState(true);
        }
    }

    private void stopPushing() {
        // Cleared first so a preview start or URL response arriving afterwards does not start a
        // new push.
        pushRequested = false;
        if (pusher != null) {
            pusher.stopPush();
            setPushButtonsState(false);
        }
    }

    private void setPushButtonsState(boolean isStart) {
        // Exactly one of the start and close buttons is visible at a time.
        if (isStart) {
            binding.closeButton.setVisibility(View.VISIBLE);
            binding.startButton.setVisibility(View.GONE);
        } else {
            binding.startButton.setVisibility(View.VISIBLE);
            binding.closeButton.setVisibility(View.GONE);
        }
    }

    SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            Logger.logErrorTagged(TAG, "surfaceCreated");
            // Only the first creation starts preview; a surface recreated after destruction is
            // only marked RECREATED, and preview is not started again from this callback.
            if (surfaceStatus == SurfaceStatus.UNINITED) {
                surfaceStatus = SurfaceStatus.CREATED;
                if (asyncMode) {
                    pusher.startPreviewAsync(binding.previewView);
                } else {
                    pusher.startPreview(binding.previewView);
                    Logger.logErrorTagged(TAG, "startPreview");
                }
            } else if (surfaceStatus == SurfaceStatus.DESTROYED) {
                surfaceStatus = SurfaceStatus.RECREATED;
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            // Any size or format change overwrites the status with CHANGED, so once the first
            // layout has happened the UNINITED branch cannot run again.
            surfaceStatus = SurfaceStatus.CHANGED;
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            surfaceStatus = SurfaceStatus.DESTROYED;
            Logger.logErrorTagged(TAG, "surfaceDestroyed");
        }
    };

    private void refreshTimer() {
        long nowTime = System.currentTimeMillis();
        // Elapsed milliseconds since startTime, which startTimer sets when pushing starts.
        long time = nowTime - startTime;
        binding.timeView.setText(formatDuration(time));
    }

    /**
     * Splits milliseconds into hours, minutes and seconds, dropping the sub-second part: 3,723,500
     * gives hh=1, remainder 123,500, minutes 2, remainder 3,500, seconds 3, so "01:02:03". Hours
     * are not wrapped, so 100 hours or more print three digits.
     */
    private String formatDuration(long mm) {
        int hh = (int) (mm / (1000 * 60 * 60));
        int n = (int) (mm % (1000 * 60 * 60));
        // 计算当前为第几分钟
        int ss = n / (1000 * 60);
        int nn = n % (1000 * 60);
        int s = nn / 1000;
        return String.format("%02d:%02d:%02d", hh, ss, s);
    }

    private void initPusher() {
        pusher = new AlivcLivePusher();
        // SDK初始化
        try {
            // Either exception is logged and swallowed; setup continues and the listeners below
            // are still attached.
            pusher.init(getApplicationContext(), pushConfig);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            Logger.logErrorTagged(TAG, e.getMessage());
        } catch (IllegalStateException e) {
            e.printStackTrace();
            Logger.logErrorTagged(TAG, e.getMessage());
        }
        // pushInfoListener drives previewStarted, the push start and the timer; the other two
        // listeners only log, apart from a message on packet loss.
        pusher.setLivePushInfoListener(pushInfoListener);
        pusher.setLivePushErrorListener(pushErrorListener);
        pusher.setLivePushNetworkListener(pushNetworkListener);

    }

    /**
     * Must run before initPusher, which passes pushConfig to init. The config selects basic mode,
     * portrait 540p at 25 fps, hardware video and software audio encoding, front camera,
     * aspect-fill preview, custom quality with bitrate between 300 and 1000 starting at 800,
     * bitrate control on and auto resolution off.
     */
    public void setupPushConfig() {
        pushConfig = new AlivcLivePushConfig();
        pushConfig.setLivePushMode(AlivcLiveMode.AlivcLiveBasicMode);
        pushConfig.setResolution(AlivcResolutionEnum.RESOLUTION_540P);
        pushConfig.setFps(AlivcFpsEnum.FPS_25);
        pushConfig.setVideoEncodeGop(AlivcVideoEncodeGopEnum.GOP_TWO);
        pushConfig.setEnableBitrateControl(true);
        pushConfig.setPreviewOrientation(AlivcPreviewOrientationEnum.ORIENTATION_PORTRAIT);
        pushConfig.setAudioProfile(AlivcAudioAACProfileEnum.AAC_LC);
        pushConfig.setVideoEncodeMode(AlivcEncodeModeEnum.Encode_MODE_HARD);
        pushConfig.setAudioEncodeMode(AlivcEncodeModeEnum.Encode_MODE_SOFT);
        pushConfig.setCameraType(AlivcLivePushCameraTypeEnum.CAMERA_TYPE_FRONT);  // 默认前置
        pushConfig.setPreviewDisplayMode(AlivcPreviewDisplayMode.ALIVC_LIVE_PUSHER_PREVIEW_ASPECT_FILL);
        pushConfig.setQualityMode(AlivcQualityModeEnum.QM_CUSTOM);
        pushConfig.setTargetVideoBitrate(1000);
        pushConfig.setMinVideoBitrate(300);
        pushConfig.setInitialVideoBitrate(800);
        pushConfig.setEnableAutoResolution(false);
    }

    // 定时器相关
    public void startTimer() {
        timerRunning = true;
        // Keeps an existing start time and only takes the current time when startTime is 0.
        // Example: first push at 10,000 ms sets 10,000; a push restarted at 50,000 leaves it at
        // 10,000, so the display goes on from 00:00:40.
        startTime = System.currentTimeMillis() - (startTime != 0 ? System.currentTimeMillis() - startTime : 0);
        // The first tick is sent immediately; handleMessage schedules the following ones.
        timerHandler.sendEmptyMessage(TIMER_MSG);
    }

    /**
     * Message code for timer ticks, checked in handleMessage.
     */
    public static final int TIMER_MSG = 1;
    /**
     * While true each tick schedules the next; cleared by onPushStopped, pauseTimer, resetTimer
     * and onDestroy.
     */
    private boolean timerRunning = false;
    /**
     * Zero means the timer has not started or was reset; startTimer and resetTimer rely on this.
     */
    private long startTime = 0;
    /**
     * Constructed with this activity as callback, so its messages reach handleMessage.
     */
    private Handler timerHandler = new WeakCallbackHandler(this);

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        // While timerRunning, each tick schedules the next one 1000 ms later; a tick that finds it
        // false still refreshes the display once and schedules nothing, which ends the chain.
        if (msg.what == TIMER_MSG) {
            if (timerRunning) {
                timerHandler.sendEmptyMessageDelayed(TIMER_MSG, 1000);
            }
            refreshTimer();
        }
        return false;
    }

    AlivcLivePushInfoListener pushInfoListener = new AlivcLivePushInfoListener() {
        @Override
        public void onPreviewStarted(AlivcLivePusher livePusher) {
            Logger.logErrorTagged(TAG, "onPreviewStarted");
            pusher.switchCamera();
            // Sets previewStarted, then pushes at once if a start tap came first and the URL is
            // present.
            previewStarted = true;
            if (pushRequested) {
                startPushing();
            }
        }

        @Override
        public void onPreviewStopped(AlivcLivePusher livePusher) {
            previewStarted = false;
            Logger.logErrorTagged(TAG, "onPreviewStopped");
        }

        @Override
        public void onPushStarted(AlivcLivePusher livePusher) {
            Logger.logErrorTagged(TAG, "onPushStarted");
            // The timer starts on the SDK's confirmation, not on the tap.
            startTimer();
        }

        @Override
        public void onPushPaused(AlivcLivePusher livePusher) {
            Logger.logErrorTagged(TAG, "onPushPaused");
        }

        @Override
        public void onPushResumed(AlivcLivePusher livePusher) {
            Logger.logErrorTagged(TAG, "onPushResumed");
        }

        @Override
        public void onPushStopped(AlivcLivePusher livePusher) {
            Logger.logErrorTagged(TAG, "onPushStopped");
            // Clears the request and ends the tick chain; startTime is kept, so a later push
            // continues counting from the first start.
            pushRequested = false;
            timerRunning = false;
        }

        @Override
        public void onPushRestarted(AlivcLivePusher livePusher) {
            Logger.logErrorTagged(TAG, "onPushRestarted");
        }

        @Override
        public void onFirstFramePreviewed(AlivcLivePusher livePusher) {
            Logger.logErrorTagged(TAG, "onFirstFramePreviewed");
        }

        @Override
        public void onDropFrame(AlivcLivePusher livePusher,int countBef, int countAft) {
            Logger.logErrorTagged(TAG, "onDropFrame");
        }

        @Override
        public void onAdjustBitrate(AlivcLivePusher livePusher,int currentBitrate, int targetBitrate) {
            Log.i(TAG, "onAdjustBitrate: " + currentBitrate + "->" + targetBitrate);
            Logger.logErrorTagged(TAG, "onAdjustBitrate");
        }

        @Override
        public void onAdjustFps(AlivcLivePusher livePusher,int currentFps, int targetFps) {
            Log.d(TAG, "onAdjustFps: " + currentFps + "->" + targetFps);
            Logger.logErrorTagged(TAG, "onAdjustFps");
        }

        @Override
        public void onPushStatistics(AlivcLivePusher livePusher,AlivcLivePushStatsInfo statsInfo) {
            Logger.logErrorTagged(TAG, "onPushStatistics");
        }

        @Override
        public void onFirstFramePushed(AlivcLivePusher livePusher) {
            Logger.logErrorTagged(TAG, "onFirstFramePushed");
        }

        @Override
        public void onMicrophoneVolumeUpdate(AlivcLivePusher livePusher, int volume) {
            Logger.logErrorTagged(TAG, "onMicrophoneVolumeUpdate");
        }

        @Override
        public void onLocalRecordEvent(AlivcLiveRecordMediaEvent mediaEvent, String recordPath) {
            Logger.logErrorTagged(TAG, "onLocalRecordEvent");
        }

        @Override
        public void onKickedOutByServer(AlivcLivePusher livePusher,AlivcLivePushKickedOutType type) {
            Log.d(TAG, "onKickedOutByServer: " + type);
            Logger.logErrorTagged(TAG, "onKickedOutByServer");
        }

        @Override
        public void onSetLiveMixTranscodingConfig(AlivcLivePusher livePusher, boolean isSuccess, String error) {
            Log.d(TAG, "onSetLiveMixTranscodingConfig: ");
            Logger.logErrorTagged(TAG, "onSetLiveMixTranscodingConfig");
        }

        @Override
        public void onRemoteUserAudioStream(AlivcLivePusher livePusher, String s, boolean isPushing) {
            Logger.logErrorTagged(TAG, "onRemoteUserAudioStream");
        }

        @Override
        public void onRemoteUserEnterRoom(AlivcLivePusher livePusher, String s, boolean isOnline) {
            Logger.logErrorTagged(TAG, "onRemoteUserEnterRoom");
        }

        @Override
        public void onRemoteUserVideoStream(AlivcLivePusher livePusher, String s, AlivcLivePlayVideoStreamType alivcLivePlayVideoStreamType, boolean isPushing) {
            Logger.logErrorTagged(TAG, "onRemoteUserVideoStream");
        }
    };

    /**
     * Errors are only logged; push state, buttons and timer stay unchanged.
     */
    AlivcLivePushErrorListener pushErrorListener = new AlivcLivePushErrorListener() {
        @Override
        public void onSystemError(AlivcLivePusher livePusher,AlivcLivePushError error) {
            Logger.logErrorTagged(TAG, "onSystemError");
        }

        @Override
        public void onSDKError(AlivcLivePusher livePusher,AlivcLivePushError error) {
            Logger.logErrorTagged(TAG, "onSDKError");
        }
    };

    /**
     * Network events only log, except packet loss, which also shows a message.
     */
    AlivcLivePushNetworkListener pushNetworkListener = new AlivcLivePushNetworkListener() {
        @Override
        public String onPushURLAuthenticationOverdue(AlivcLivePusher livePusher) {
            Log.d(TAG, "onPushURLAuthenticationOverdue: ");
            Logger.logErrorTagged(TAG, "onPushURLAuthenticationOverdue");
            return "";
        }

        @Override
        public void onSendDataTimeout(AlivcLivePusher livePusher) {
            Logger.logErrorTagged(TAG, "onSendDataTimeout");
        }

        @Override
        public void onConnectFail(AlivcLivePusher livePusher) {
            Logger.logErrorTagged(TAG, "onConnectFail");
        }

        @Override
        public void onReconnectStart(AlivcLivePusher livePusher) {
            Logger.logErrorTagged(TAG, "onReconnectStart");
        }

        @Override
        public void onConnectionLost(AlivcLivePusher livePusher) {
            Logger.logErrorTagged(TAG, "onConnectionLost");
        }

        @Override
        public void onNetworkPoor(AlivcLivePusher livePusher) {
            Logger.logErrorTagged(TAG, "onNetworkPoor");
        }

        @Override
        public void onNetworkRecovery(AlivcLivePusher livePusher) {
            Logger.logErrorTagged(TAG, "onNetworkRecovery");
        }

        @Override
        public void onReconnectFail(AlivcLivePusher livePusher) {
            Logger.logErrorTagged(TAG, "onReconnectFail");
        }

        @Override
        public void onReconnectSucceed(AlivcLivePusher livePusher) {
            Logger.logErrorTagged(TAG, "onReconnectSucceed");
        }

        @Override
        public void onSendMessage(AlivcLivePusher livePusher) {
            Logger.logErrorTagged(TAG, "onSendMessage");
        }

        @Override
        public void onPacketsLost(AlivcLivePusher livePusher) {
            showToastText("推流丢包通知");
            Logger.logErrorTagged(TAG, "onPacketsLost");
        }

        @Override
        public void onNetworkQualityChanged(AlivcLiveNetworkQuality alivcLiveNetworkQuality, AlivcLiveNetworkQuality alivcLiveNetworkQuality1) {
            Logger.logErrorTagged(TAG, "onNetworkQualityChanged");
        }

        @Override
        public void onPushURLTokenWillExpire(AlivcLivePusher livePusher) {
            Log.d(TAG, "onPushURLTokenWillExpire: ");
            Logger.logErrorTagged(TAG, "onPushURLTokenWillExpire");
        }

        @Override
        public void onPushURLTokenExpired(AlivcLivePusher livePusher) {
            Log.d(TAG, "onPushURLTokenExpired: ");
            Logger.logErrorTagged(TAG, "onPushURLTokenExpired");
        }
    };

    @Override
    protected void onDestroy() {
        // An IllegalStateException from destroy is printed and skipped; pusher is set to null
        // below either way.
        if (pusher != null) {
            try {
                pusher.destroy();
                pusher = null;
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }

        // 释放config实例
        pushConfig = null;
        pusher = null;
        super.onDestroy();
        // Stopping the timer and removing all pending messages keeps any queued tick from touching
        // the views after destruction.
        timerRunning = false;
        if (timerHandler != null) {
            timerHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The paused guard makes pause run once per trip to the background; if pause throws,
        // paused stays false.
        if (pusher != null) {
            try {
                if (!paused) {
                    pusher.pause();
                    paused = true;
                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (pusher != null) {
            try {
                // Only resumes what onPause paused; if resume throws, paused stays true and the
                // next onResume tries again.
                if (paused) {
                    if (asyncMode) {
                        pusher.resumeAsync();
                    } else {
                        pusher.resume();
                    }
                    paused = false;
                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Stops scheduling ticks but keeps startTime, so a later startTimer counts the paused interval
     * too: paused at 60 s and restarted 30 s later, the display jumps to 00:01:30.
     */
    public void pauseTimer(View view) {
        timerRunning = false;
    }

    /**
     * With startTime at 0, the next startTimer counts from that moment.
     */
    public void resetTimer(View view) {
        timerRunning = false;
        startTime = 0;
        binding.timeView.setText("00:00:00");
    }

    public void requestPushUrl(String num) {
        // Default request parameters plus the seat number.
        Map<String, String> params = HttpHelper.defaultParams();
        params.put("seatNumber", num);
        HttpHelper.postParams(ApiUrls.LIVE_INDEX_URL, "", params, new BaseControlCallback() {
            @Override
            public void onResponseParsed(String response, int id, ControlBean bean) {
                super.onResponseParsed(response, id, bean);
                // Only status 200 reads data; any other status leaves examInfo as it was.
                if (bean.getStatus() == 200) {
                    // Parses the raw response again with the typed envelope to read data as
                    // ExamPusherBean; null data leaves examInfo null, and startPushing then does
                    // nothing.
                    CommonBean<ExamPusherBean> commonBean = GsonHolder.getGson().fromJson(response, new TypeToken<CommonBean<ExamPusherBean>>() {
                    }.getType());
                    if (commonBean != null) {
                        examInfo = commonBean.getData();
                        // Pushes here only if the tap and preview already happened; otherwise
                        // whichever of those comes later triggers it.
                        if (pushRequested && previewStarted) {
                            startPushing();
                        }
                    }
                }
            }

            @Override
            public void onBefore(int id) {
                super.onBefore(id);
                // The loader shown here is hidden in onAfter, which runs on success and on
                // failure.
                showLoading();
            }

            @Override
            public void onAfter(Request request, int id) {
                super.onAfter(request, id);
                hideLoading();
            }

            // On failure a message is shown, the loader is hidden in onAfter, and no push URL is
            // set. Tapping start again requests the URL once more.
            @Override
            public void onError(Call call, Exception e, int id) {
                Logger.logErrorTagged(TAG, "requestPushUrl onError: " + (e != null ? e.getMessage() : ""));
                showToastText("获取推流地址失败，请检查网络后点击开始重试");
            }
        });
    }
}
