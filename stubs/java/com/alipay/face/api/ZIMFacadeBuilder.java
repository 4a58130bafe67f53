/*
 * Stand-in for the Alipay ZIM face verification SDK (com.alipay.face.api), which no registry
 * serves.
 */
package com.alipay.face.api;

import android.app.Activity;

public class ZIMFacadeBuilder {
    public static ZIMFacade create(Activity activity) {
        return new ZIMFacade(activity);
    }
}
