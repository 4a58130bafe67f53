/*
 * Stand-in for Jiguang JPush (cn.jpush.android.service), which no registry serves: the service the
 * app subclasses. There is no push channel here, so it binds to nothing.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
