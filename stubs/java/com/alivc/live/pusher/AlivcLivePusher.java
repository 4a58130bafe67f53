/*
 * Stand-in for the Alivc live pusher SDK (com.alivc.live), which no registry serves: a pusher that
 * captures and sends nothing but walks through the states (preview started, push started, paused,
 * resumed, stopped) and reports each to its listeners on the main thread. A push to an empty url
 * is reported as an SDK error; calls before init throw IllegalStateException.
 */
package com.alivc.live.pusher;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;

public class AlivcLivePusher {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean initialized;
    private boolean pushing;
    private AlivcLivePushInfoListener infoListener;
    private AlivcLivePushErrorListener errorListener;

    public void init(Context context, AlivcLivePushConfig config) {
        if (context == null || config == null) {
            throw new IllegalArgumentException("context and config are required");
        }
        initialized = true;
    }

    public void setLivePushInfoListener(AlivcLivePushInfoListener listener) {
        this.infoListener = listener;
    }

    public void setLivePushErrorListener(AlivcLivePushErrorListener listener) {
        this.errorListener = listener;
    }

    /** Nothing is sent, so there are no connection events. */
    public void setLivePushNetworkListener(AlivcLivePushNetworkListener listener) {
    }

    public void startPreview(SurfaceView surfaceView) {
        checkInit();
        post(() -> {
            infoListener.onPreviewStarted(this);
            infoListener.onFirstFramePreviewed(this);
        });
    }

    public void startPreviewAsync(SurfaceView surfaceView) {
        startPreview(surfaceView);
    }

    public void startPush(String url) {
        checkInit();
        if (url == null || url.isEmpty()) {
            if (errorListener != null) {
                mainHandler.post(() -> errorListener.onSDKError(this, new AlivcLivePushError()));
            }
            return;
        }
        pushing = true;
        post(() -> {
            infoListener.onPushStarted(this);
            infoListener.onFirstFramePushed(this);
        });
    }

    public void pause() {
        if (pushing) {
            post(() -> infoListener.onPushPaused(this));
        }
    }

    public void resume() {
        if (pushing) {
            post(() -> infoListener.onPushResumed(this));
        }
    }

    public void resumeAsync() {
        resume();
    }

    public void stopPush() {
        if (pushing) {
            pushing = false;
            post(() -> infoListener.onPushStopped(this));
        }
    }

    /** There is no camera in use, so switching changes nothing. */
    public void switchCamera() {
    }

    public void destroy() {
        pushing = false;
        initialized = false;
        mainHandler.removeCallbacksAndMessages(null);
    }

    private void checkInit() {
        if (!initialized) {
            throw new IllegalStateException("init must be called first");
        }
    }

    private void post(Runnable runnable) {
        if (infoListener != null) {
            mainHandler.post(runnable);
        }
    }
}
