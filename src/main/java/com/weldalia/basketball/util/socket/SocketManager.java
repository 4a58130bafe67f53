/*
 * Wraps one socket.io connection behind a lazily created singleton. Callers queue event names with
 * addEvents before connect. connect replaces any old socket, attaches a listener for each queued
 * name plus the four connection events, and then opens a websocket-only connection. Payloads reach
 * the callback set through SocketEventListener.setMessageListener. disconnect closes the socket,
 * detaches the queued names and empties the queue.
 */
package com.weldalia.basketball.util.socket;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import io.socket.client.IO;
import io.socket.client.Socket;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SocketManager {
    /**
     * volatile lets the double-checked lock in getInstance hand other threads a fully built
     * instance without locking on every call.
     */
    private static volatile SocketManager instance;
    private Socket socket;

    private MessageListener emitter;

    private SocketManager() {
    }

    public static SocketManager getInstance() {
        if (instance == null) {
            synchronized (SocketManager.class) {
                if (instance == null) {
                    instance = new SocketManager();
                }
            }
        }
        return instance;
    }

    public interface MessageListener {
        void onMessage(String data, String eventName);
    }


    //连接成功，断开连接，连接错误，连接超时。
    private void registerDefaultEvents() {
        // addEvents skips the names an earlier connect already queued. Only disconnect empties
        // the list.
        addEvents("connect",
                "disconnect",
                "connect_error",
                "connect_timeout"
        );
    }

    private void flushPendingEvents() {
        if (pendingEvents == null || pendingEvents.isEmpty()) {
            return;
        }
        for (String pendingEvent : pendingEvents) {
            listenTo(pendingEvent);
        }
    }


    //事件监听
    public void listenTo(@Nullable String eventName) {
        // Needs a socket, so connect must have run first; each call adds another listener, so
        // listening to one name twice delivers each message twice.
        socket.on(eventName, new SocketEventListener(eventName));
    }

    public void joinGame(String id) {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        try {
            JSONObject object = new JSONObject();
            // The payload is {"id": id}; with no socket yet the request is silently dropped.
            object.put("id", id);
            if (socket == null) return;
            socket.emit(SocketEvents.JOIN_GAME, object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Static, so queued names persist across connect calls until disconnect clears them.
     */
    private final static List<String> pendingEvents = new ArrayList<>();

    //提前添加要监听的事件，socket连接的时候自动注册监听
    public void addEvents(String... event) {
        // A name already queued is not added again. A null array throws NullPointerException.
        for (String name : event) {
            if (!pendingEvents.contains(name)) {
                pendingEvents.add(name);
            }
        }
    }

    public boolean connect(String mNodeServer) {
        if (TextUtils.isEmpty(mNodeServer)) {
            return false;
        }
        try {
            IO.Options opts = new IO.Options();
            // forceNew asks socket.io for a fresh manager rather than one cached for the same URL;
            // the transport list leaves out HTTP polling.
            opts.forceNew = true;
            opts.transports = new String[]{"websocket"};
            if (socket != null) {
                // The old socket is disconnected and stripped of every listener so its events no
                // longer reach the callback.
                socket.disconnect();
                socket.off();
            }
            socket = IO.socket(mNodeServer, opts);

            if (socket != null) {
                // All queued names are attached before socket.connect() is called.
                registerDefaultEvents();
                flushPendingEvents();
                socket.connect();
                return true;
            }

        } catch (URISyntaxException e) {
        }
        return false;
    }


    public void disconnect() {
        if (socket != null) {
            Log.e("Node  disconnect", "disconnect Node断开连接");
            socket.disconnect();
        }

        if (!pendingEvents.isEmpty()) {
            for (String pendingEvent : pendingEvents) {
                if (socket != null) {
                    socket.off(pendingEvent);
                }
            }
            // The default connection events were queued too, so they are detached here; the next
            // connect queues them again.
            pendingEvents.clear();
        }


    }


}
