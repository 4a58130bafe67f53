/*
 * Stand-in for Jiguang JVerification (cn.jiguang.verifysdk.api), which no registry serves: hears the
 * pre-login (number pre-fetch) result.
 */
package cn.jiguang.verifysdk.api;

import org.json.JSONObject;

public interface PreLoginListener {
    void onResult(int code, String message, JSONObject extra);
}
