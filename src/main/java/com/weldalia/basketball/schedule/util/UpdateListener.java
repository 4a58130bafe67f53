/*
 * Callback interface with a single no-argument onUpdate notification.
 */
package com.weldalia.basketball.schedule.util;

public interface UpdateListener {
    void onUpdate();
}
