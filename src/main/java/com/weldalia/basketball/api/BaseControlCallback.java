/*
 * Base string callback that inspects the control object a response may carry before subclasses see
 * the body. onResponse parses the body and maps control to a ControlBean with the shared Gson. It
 * then shows the maintenance dialog or logs the user out for the alert and forced-logout statuses.
 * Any exception in that work is printed and dropped, and the finally block then calls
 * onResponseParsed with the raw body and the bean.
 */
package com.weldalia.basketball.api;

import cn.alsafen.liveplus.LiveApp;
import cn.alsafen.liveplus.bean.home.ControlBean;
import cn.alsafen.liveplus.http.GsonHolder;

import com.weldalia.basketball.activity.BaseFragmentActivity;

import org.json.JSONObject;

public abstract class BaseControlCallback extends com.zhy.http.okhttp.callback.StringCallback {
    @Override
    public void onResponse(String response, int id) {
        ControlBean controlBean = null;
        try {
            HttpHelper.logDebug(response);
            JSONObject json = new JSONObject(response);
            JSONObject controlJson = json.optJSONObject("control");
            // Returning here still runs the finally block, so onResponseParsed gets a null control
            // for bodies without one.
            if (controlJson == null) return;
            controlBean = GsonHolder.getGson().fromJson(controlJson.toString(), ControlBean.class);
            if (controlBean != null) {
                if (controlBean.getStatus() == ApiUrls.ALERT_CODE) {
                    ((BaseFragmentActivity) LiveApp.getInstance().getActivityHelper().getTopActivity()).showMaintenanceDialog(controlBean.getMessage());
                } else if (controlBean.getStatus() == ApiUrls.FORCE_LOGOUT_CODE) {//强制退出
                    LiveApp.getInstance().logout();
                    LiveApp.getInstance().setUserInfo(null);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            onResponseParsed(response, id, controlBean);
        }
    }

    public void onResponseParsed(String response, int id, ControlBean control) {
    }
}
