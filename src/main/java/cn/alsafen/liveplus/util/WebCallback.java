/*
 * Declares twenty-three callback methods, onMessageA through onMessageW, each taking one string
 * except onMessageC, which takes two; the interface holds no state and fixes no order of calls.
 */
package cn.alsafen.liveplus.util;

/**
 * 字符串消息回调接口
 */
public interface WebCallback {
    void onMessageA(String urlPath);

    void onMessageB(String urlPath);

    void onMessageC(String gotoPage, String sendid);

    void onMessageD(String channelid);

    void onMessageE(String schedule);

    void onMessageF(String sendid);

    void onMessageG(String sendid);

    void onMessageH(String type);

    void onMessageI(String patchUrl);

    void onMessageJ(String patchUrl);

    void onMessageK(String patchUrl);

    void onMessageL(String patchUrl);

    void onMessageM(String patchUrl);

    void onMessageN(String patchUrl);

    void onMessageO(String patchUrl);

    void onMessageP(String patchUrl);

    void onMessageQ(String patchUrl);

    void onMessageR(String articleId);

    void onMessageS(String patchUrl);

    void onMessageT(String patchUrl);

    void onMessageU(String patchUrl);

    void onMessageV(String patchUrl);

    void onMessageW(String type);

}
