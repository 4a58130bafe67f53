/*
 * Stand-in for the CyberLink UPnP library (org.cybergarage.upnp), which no registry serves: a found
 * media renderer (the app's DLNA engine stand-in finds none).
 */
package org.cybergarage.upnp;

public class Device {
    private String friendlyName;

    public String getFriendlyName() {
        return friendlyName;
    }
}
