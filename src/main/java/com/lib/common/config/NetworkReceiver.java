/*
 * Classifies connectivity as NONE, WIFI, MOBILE or OTHER, either on demand through getNetState or
 * on connectivity broadcasts through onReceive, which passes the result to every listener in a
 * static list. When BaseApp.debugEnabled is set, NONE, WIFI and MOBILE results are also written to
 * ClientInfo as a channel label, with mobile networks reduced to a generation label. The two paths
 * differ: getNetState returns without notifying listeners, and onReceive notifies listeners but
 * reports a channel only for WIFI and MOBILE.
 */
package com.lib.common.config;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.lib.common.util.ClientInfo;

import java.util.ArrayList;
import java.util.List;

public class NetworkReceiver extends BroadcastReceiver {
    public enum NetState {
        NONE,  //网络断开
        WIFI,  //WIFI
        MOBILE, //移动网络
        OTHER   //其它可连接
    };
    public interface NetStateListener {
        void onNetStateChanged(NetState netState);
    }

    /**
     * Shared by every receiver instance. Duplicates are allowed, so a listener added twice is
     * called twice, and removeListener takes out one copy.
     */
    public static List<NetStateListener> listeners = new ArrayList<NetStateListener>();

    public static void addListener(NetStateListener listener) {
        if (listener == null) return;

        listeners.add(listener);
    }

    public static void removeListener(NetStateListener listener) {
        if (listener == null) return;

        if (listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

    /**
     * Checks in order. A missing or unavailable active network gives NONE, a connected or
     * connecting Wi-Fi network gives WIFI, the same test on mobile gives MOBILE, and anything else
     * gives OTHER without reporting a channel. Wi-Fi wins when both are up.
     */
    public static NetState getNetState(Context context){
        ConnectivityManager connectMgr=(ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectMgr.getActiveNetworkInfo();
        if(activeNetworkInfo==null || !activeNetworkInfo.isAvailable()) {
            reportNetState(connectMgr, NetState.NONE);
            return NetState.NONE;
        }
        NetworkInfo wifiInfo = connectMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo.State state = wifiInfo == null ? null : wifiInfo.getState();
        if(state== NetworkInfo.State.CONNECTED||state== NetworkInfo.State.CONNECTING){
            reportNetState(connectMgr, NetState.WIFI);
            return NetState.WIFI;
        }
        NetworkInfo mobileInfo = connectMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        state = mobileInfo == null ? null : mobileInfo.getState();
        if(state== NetworkInfo.State.CONNECTED||state== NetworkInfo.State.CONNECTING) {
            reportNetState(connectMgr, NetState.MOBILE);
            return NetState.MOBILE;
        }

        return NetState.OTHER;
    }

    private static void reportNetState(ConnectivityManager connectMgr, NetState netState) {
        if (!BaseApp.debugEnabled) return;
        if (NetState.NONE == netState) {
                ClientInfo.setChannel("UNKNOWN");
        } else if (NetState.WIFI == netState) {
                ClientInfo.setChannel("WIFI");
        } else if (NetState.MOBILE == netState) {
            // Takes the subtype from the active network; a null active network leaves the channel
            // unchanged.
            NetworkInfo mobileNetworkInfo = connectMgr.getActiveNetworkInfo();
            if (mobileNetworkInfo == null) return;

            String subName = mobileNetworkInfo.getSubtypeName();
            int subType = mobileNetworkInfo.getSubtype();
            // Maps radio subtypes to generations; for example, HSPAP gives "3G" and LTE gives
            // "4G".
            switch (subType) {
                case TelephonyManager.NETWORK_TYPE_GPRS:
                case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_CDMA:
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                case TelephonyManager.NETWORK_TYPE_IDEN: { //2G
                        ClientInfo.setChannel("2G");
                    break;
                }
                case TelephonyManager.NETWORK_TYPE_LTE: { //4G
                        ClientInfo.setChannel("4G");
                    break;
                }
                case TelephonyManager.NETWORK_TYPE_NR: { //5G
                        ClientInfo.setChannel("5G");
                    break;
                }
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                case TelephonyManager.NETWORK_TYPE_UMTS:
                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                case TelephonyManager.NETWORK_TYPE_HSPA:
                case TelephonyManager.NETWORK_TYPE_EHRPD:
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                case TelephonyManager.NETWORK_TYPE_HSPAP: { //3G
                        ClientInfo.setChannel("3G");
                    break;
                }
                default: { //others
                    // Unlisted subtypes fall back to the subtype name: "WCDMA" in any letter case
                    // becomes "3G", and other names are stored unchanged.
                    if (subName.equalsIgnoreCase("TD-SCDMA") ||
                            subName.equalsIgnoreCase("WCDMA") ||
                            subName.equalsIgnoreCase("CDMA2000")) {
                            ClientInfo.setChannel("3G");
                    } else {
                            ClientInfo.setChannel(subName);
                    }
                    break;
                }
            }
        }
    }

    public void notifyListeners(NetState netState) {
        if (listeners.size() > 0) {
            // Listeners must not add or remove themselves inside the callback, because the
            // for-each iterator over the ArrayList would then throw
            // ConcurrentModificationException.
            for (NetStateListener listener : listeners) {
                listener.onNetStateChanged(netState);
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if(intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)){
            ConnectivityManager connectMgr =(ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mobNetInfo = connectMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            NetworkInfo wifiNetInfo = connectMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            // Devices that lack either a mobile or a Wi-Fi network type get no notification at
            // all.
            if (mobNetInfo == null || wifiNetInfo == null) return;

            // When neither is connected, an active and available network of another type counts as
            // OTHER, and otherwise the state is NONE. Neither case reports a channel.
            if (!mobNetInfo.isConnected() && !wifiNetInfo.isConnected()) {
                NetworkInfo activeNetworkInfo = connectMgr.getActiveNetworkInfo();
                if ((activeNetworkInfo == null) || (!activeNetworkInfo.isAvailable())) { //网络不可用
                    notifyListeners(NetState.NONE);
                } else { //网络至少有一条可用
                    notifyListeners(NetState.OTHER);
                }
            } else if (wifiNetInfo.isConnected()) {
                // Listeners are told before the channel is reported, so during their callback
                // ClientInfo still holds the previous label.
                notifyListeners(NetState.WIFI);
                reportNetState(connectMgr, NetState.WIFI);
            }else if (mobNetInfo.isConnected()) {
                notifyListeners(NetState.MOBILE);
                reportNetState(connectMgr, NetState.MOBILE);
            }
        }
    }
}
