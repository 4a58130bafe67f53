/*
 * Read-only holder of the access token, openid and unionid; the field names keep the reply's keys,
 * so access_token keeps its underscore.
 */
package com.lib.sdk.bean;

/**
 * WeChat's answer to the OAuth code exchange.
 */
public class WXTokenBean {

    private String access_token;
    private String openid;
    private String unionid;

    public String getAccess_token() {
        return access_token;
    }

    public String getOpenid() {
        return openid;
    }

    public String getUnionid() {
        return unionid;
    }
}
