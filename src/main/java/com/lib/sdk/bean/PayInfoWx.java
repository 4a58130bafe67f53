/*
 * Carries the seven string fields of a WeChat Pay order, filled from JSON and read back only
 * through getters; nothing here sets, checks or signs them.
 */
package com.lib.sdk.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A WeChat Pay order as the shop page hands it over.
 */
public class PayInfoWx {

    private String appid;
    private String partnerid;
    private String prepayid;
    /**
     * The JSON key is package, a reserved word in Java, so it is mapped onto the field packageX.
     */
    @SerializedName("package")
    private String packageX;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
