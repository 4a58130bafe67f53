/*
 * Parses each response's control object the way BaseControlCallback does: the maintenance dialog
 * for ALERT_CODE, logout and cleared user info for FORCE_LOGOUT_CODE, and exceptions printed, with
 * onResponseParsed called from a finally block. Its default onResponseParsed differs: when
 * AppConstants.sEnableLogs is set, it re-parses the body and passes it to
 * IntegralTaskHelper.handleTaskResponse.
 */
package com.weldalia.basketball.api;

import cn.alsafen.liveplus.AppConstants;
import cn.alsafen.liveplus.LiveApp;
import cn.alsafen.liveplus.bean.home.ControlBean;
import cn.alsafen.liveplus.http.GsonHolder;
import cn.alsafen.liveplus.util.IntegralTaskHelper;

import com.weldalia.basketball.activity.BaseFragmentActivity;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ControlCallback extends com.zhy.http.okhttp.callback.StringCallback {
    @Override
    public void onResponse(String response, int id) {
        ControlBean controlBean = null;
        try {
            HttpHelper.logDebug(response);
            JSONObject json = new JSONObject(response);
            JSONObject controlJson = json.optJSONObject("control");
            // Returning here still reaches the finally block, so subclasses get a null control
            // when the body has no control object.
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

    /**
     * Subclasses that override this must call super to keep the task handling.
     */
    public void onResponseParsed(String response, int id, ControlBean control) {
        if (AppConstants.sEnableLogs) {
            try {
                // Passes a fixed 200 rather than the control status, so the task handler runs even
                // for responses whose control reports another code; a body that isn't JSON is
                // printed and skipped.
                IntegralTaskHelper.handleTaskResponse(200, new JSONObject(response));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
