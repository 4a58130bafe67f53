/*
 * Broadcasts notifications that carry no payload on four fixed channels, each backed by its own
 * static listener list. notifyChannel calls onNotify on every listener of a channel synchronously,
 * in registration order, on the calling thread. Every operation resolves the channel through
 * getListeners, so an id other than 1 to 4 makes register, unregister, clear and notifyChannel do
 * nothing.
 */
package cn.alsafen.liveplus.util;

import java.util.ArrayList;
import java.util.List;

public class NotifyBus {

    private static List<NotifyListener> listenersChannel1 = new ArrayList<>();
    private static List<NotifyListener> listenersChannel2 = new ArrayList<>();
    private static List<NotifyListener> listenersChannel3 = new ArrayList<>();
    private static List<NotifyListener> listenersChannel4 = new ArrayList<>();

    public static final int CHANNEL_1 = 1;
    public static final int CHANNEL_2 = 2;
    public static final int CHANNEL_3 = 3;
    public static final int CHANNEL_4 = 4;

    /**
     * Returns null for any id outside CHANNEL_1 to CHANNEL_4. Each caller checks for null, which
     * is how unknown channels are ignored.
     */
    private static List<NotifyListener> getListeners(int channelId) {
        List<NotifyListener> listeners = null;
        switch (channelId) {
            case CHANNEL_1:
                listeners = listenersChannel1;
                break;

            case CHANNEL_2:
                listeners = listenersChannel2;
                break;

            case CHANNEL_3:
                listeners = listenersChannel3;
                break;

            case CHANNEL_4:
                listeners = listenersChannel4;
                break;
        }

        return listeners;
    }

    public static void notifyChannel(int channelId) {
        List<NotifyListener> listeners = getListeners(channelId);
        if (listeners != null) {
            // Registering or unregistering on the same channel from inside onNotify changes the
            // list mid-loop and makes the iterator throw ConcurrentModificationException.
            for (NotifyListener l : listeners) {
                l.onNotify(channelId);
            }
        }
    }

    public static void register(int channelId, NotifyListener listener) {
        List<NotifyListener> listeners = getListeners(channelId);
        if (listeners != null) {
            // A second registration moves the listener to the end rather than adding it twice, so
            // each listener is notified once per call.
            if (listeners.contains(listener)) {
                listeners.remove(listener);
            }
            listeners.add(listener);
        }
    }

    public static void clear(int channelId) {
        List<NotifyListener> listeners = getListeners(channelId);
        if (listeners != null) {
            listeners.clear();
        }
    }

    public static void unregister(int channelId, NotifyListener listener) {
        List<NotifyListener> listeners = getListeners(channelId);
        if (listeners != null) {
            listeners.remove(listener);
        }
    }

    public interface NotifyListener {

        void onNotify(int channelId);

    }

}
