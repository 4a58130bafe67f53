/*
 * Holds five String fields about a user (uid, userName, imgUrl, authInfo and isAttention) with
 * plain accessors.
 */
package com.weldalia.basketball.bean;

public class FollowBean {

    /**
     * isAttention is a String, not a boolean, and this class does not say which text means true.
     */
    private String isAttention;
    private String imgUrl;
    private String uid;
    private String userName;
    private String authInfo;

    public String getAuthInfo() {
        return authInfo;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getIsAttention() {
        return isAttention;
    }

    public String getUid() {
        return uid;
    }

    public String getUserName() {
        return userName;
    }

    public void setAuthInfo(String authInfo) {
        this.authInfo = authInfo;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setIsAttention(String isAttention) {
        this.isAttention = isAttention;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
