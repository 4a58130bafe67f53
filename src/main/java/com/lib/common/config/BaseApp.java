/*
 * Application subclass that keeps a static handle to itself and a cached network-connected flag.
 * initApp sets the instance and registers NetworkReceiver for connectivity broadcasts.
 * initNetworkMonitor seeds the flag and subscribes to the receiver; from then on,
 * onNetStateChanged keeps the flag current and forwards each change to the top activity when that
 * activity is a listener.
 */
package com.lib.common.config;

import android.content.IntentFilter;
import android.os.Build;

import com.lib.basic.BasicApp;

public class BaseApp extends BasicApp implements NetworkReceiver.NetStateListener{
    private static BaseApp instance;

    public static boolean debugEnabled = true;
    private static boolean networkConnected = false;

    public static BaseApp getInstance() {
        // Null until initApp has run.
        return instance;
    }

    //网络是否可用
    public static boolean isNetworkConnected() {
        return networkConnected;
    }

    public static void refreshNetworkState() {
        NetworkReceiver.NetState state = NetworkReceiver.getNetState(instance);
        // Only ever sets the flag to true; a NONE result leaves the previous value, which is false
        // at start.
        if (state != NetworkReceiver.NetState.NONE) {
            networkConnected = true;
        }
    }

    @Override
    protected void initApp() {
        super.initApp();
        instance = this;

        // From API 24, connectivity broadcasts reach only receivers registered at runtime, hence
        // the registration here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            NetworkReceiver receiver = new NetworkReceiver();
            registerReceiver(receiver, intentFilter);
        }
    }

    protected void initNetworkMonitor() {
        debugEnabled = true;
        refreshNetworkState();
        NetworkReceiver.addListener(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

    }

    @Override
    public void onNetStateChanged(NetworkReceiver.NetState netState) {
        if (netState == NetworkReceiver.NetState.NONE) {
            networkConnected = false;
        } else {
            networkConnected = true;
        }
        if (activityManager.getTopActivity() instanceof NetworkReceiver.NetStateListener) {
            ((NetworkReceiver.NetStateListener) activityManager.getTopActivity()).onNetStateChanged(netState);
        }
    }
}
