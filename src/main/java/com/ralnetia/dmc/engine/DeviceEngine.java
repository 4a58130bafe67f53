package com.ralnetia.dmc.engine;

import org.cybergarage.upnp.Device;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the DLNA (UPnP) media-renderer engine, a device engine that the app does not
 * rebuild: it runs no network search, so the list of found renderers stays empty and the listener
 * is never told of a new one.
 */
public class DeviceEngine {

    private static final DeviceEngine instance = new DeviceEngine();

    private final List<Device> devices = new ArrayList<>();

    public static DeviceEngine getInstance() {
        return instance;
    }

    /**
     * The renderers found so far.
     */
    public List<Device> getDevices() {
        return devices;
    }

    /**
     * Sets the listener told of each renderer found; as none is found, it is never told.
     */
    public void setDeviceListener(DeviceListener listener) {
    }

    public interface DeviceListener {
        void onDeviceFound(Device device);
    }
}
