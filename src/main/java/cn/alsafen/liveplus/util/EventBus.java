/*
 * Keeps a static map from integer event ids to listener lists, and post calls every listener for
 * an id synchronously, in list order, on the posting thread. Listeners register per id and receive
 * the id along with the posted varargs.
 */
package cn.alsafen.liveplus.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EventBus {

    public static final int EVENT_0 = 0;
    public static final int EVENT_1 = 1;
    public static final int EVENT_2 = 2;
    public static final int EVENT_3 = 3;
    public static final int EVENT_4 = 4;
    public static final int EVENT_5 = 5;
    public static final int EVENT_6 = 6;
    public static final int EVENT_7 = 7;
    public static final int EVENT_8 = 8;
    /**
     * Public and mutable. Entries are added lazily by getListeners and are never removed, even
     * after clear.
     */
    public static HashMap<Integer, List<EventListener>> listenersById = new HashMap<>();


    /**
     * Never returns null. Any id, including ones outside the constants, gets an empty list on
     * first use, so post, clear and unregister on an unseen id also add an entry.
     */
    private static List<EventListener> getListeners(int eventId) {
        List<EventListener> listeners = listenersById.get(eventId);
        if (listeners == null) {
            listeners = new ArrayList<>();
            listenersById.put(eventId, listeners);
        }
        return listeners;
    }

    public static void post(int eventId, Object... params) {
        List<EventListener> listeners = getListeners(eventId);
        if (listeners != null) {
            // Listeners must not register or unregister for the same id inside onEvent, because
            // changing the list during this loop makes ArrayList's iterator throw
            // ConcurrentModificationException.
            for (EventListener l : listeners) {
                l.onEvent(eventId, params);
            }
        }
    }

    public static void register(int eventId, EventListener listener) {
        List<EventListener> listeners = getListeners(eventId);
        if (listeners != null) {
            // Registering a listener again moves it to the end instead of adding a duplicate;
            // equality follows the listener's equals.
            if (listeners.contains(listener)) {
                listeners.remove(listener);
            }
            listeners.add(listener);
        }
    }

    public static void clear(int eventId) {
        List<EventListener> listeners = getListeners(eventId);
        if (listeners != null) {
            listeners.clear();
        }
    }

    public static void unregister(int eventId, EventListener listener) {
        List<EventListener> listeners = getListeners(eventId);
        if (listeners != null) {
            listeners.remove(listener);
        }
    }

    public interface EventListener {

        void onEvent(int eventId, Object... params);

    }

}
