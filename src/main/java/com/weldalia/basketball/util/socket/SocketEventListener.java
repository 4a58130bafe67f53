/*
 * Bridges socket.io events to one app-wide callback. Each instance is bound to one event name and
 * logs the four connection events when called. It forwards the first non-null payload as text,
 * with its event name, through the main-thread hand-off.
 */
package com.weldalia.basketball.util.socket;

import android.util.Log;

import androidx.annotation.Nullable;

import cn.alsafen.liveplus.util.ThreadManager;

import io.socket.emitter.Emitter;

public class SocketEventListener implements Emitter.Listener {

    /**
     * Static, so the one listener set through setMessageListener serves every instance, and
     * setting another replaces it for all events.
     */
    private static SocketManager.MessageListener messageListener;

    protected String eventName;

    public SocketEventListener(@Nullable String eventName) {
        this.eventName = eventName;
    }

    private void notifyListener(Object data) {
        if (messageListener != null) {
            messageListener.onMessage(data.toString(), eventName);
        }
    }

    public static void setMessageListener(SocketManager.MessageListener listener) {
        messageListener = listener;
    }

    void logConnectionState() {
        switch (eventName) {
            case "connect":
                Log.e("Socket:----->    ", "连接成功");
                break;
            case "disconnect":
                Log.e("Socket:----->    ", "断开连接");
                break;
            case "connect_error":
                Log.e("Socket:----->    ", "连接错误");
                break;
            case "connect_timeout":
                Log.e("Socket:----->    ", "连接超时");
                break;
            default:
                break;
        }
    }

    @Override
    public void call(Object... args) {
        logConnectionState();
        // Calls with no arguments or a null first argument deliver nothing, and any arguments
        // after the first are dropped.
        if (args == null || args.length <= 0) {
            return;
        }
        final Object data = args[0];
        if (data == null)
            return;
        // notifyListener reads the static listener only when the posted task runs, so a listener
        // swapped in meanwhile receives the message; with none set it is dropped.
        ThreadManager.runOnMainThread(() -> notifyListener(data));
    }

}
