/*
 * Declares showing a toast from a string resource id or from text.
 */
package com.lib.common.base;

public interface ToastDisplay {
    void showToastResource(int msg);

    void showToastMessage(String msg);
}
