/*
 * Stand-in for Jiguang JVerification (cn.jiguang.verifysdk.api), which no registry serves: options
 * of one login (the stand-in shows no page, so it has no page events to report).
 */
package cn.jiguang.verifysdk.api;

public class LoginSettings {
    public void setAutoFinish(boolean autoFinish) {
    }

    public void setTimeout(int timeoutMillis) {
    }

    public void setAuthPageEventListener(AuthPageEventListener listener) {
    }
}
