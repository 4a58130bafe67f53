/*
 * Stand-in for Jiguang JVerification (cn.jiguang.verifysdk.api), which no registry serves: hears
 * events of the login page.
 */
package cn.jiguang.verifysdk.api;

public interface AuthPageEventListener {
    void onEvent(int code, String message);
}
