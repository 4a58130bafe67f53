/*
 * Holds fourteen String fields for a pusher setup: a domain, four rtmp fields, cloud id and name,
 * user id, token, name and head image, an auth key, a stream key and a push url. Every accessor is
 * a plain get or set, and no field is derived from another.
 */
package com.weldalia.basketball.bean;

public class ExamPusherBean {

    private String domain;
    private String rtmpDefaultSource;
    private String rtmpFormalSource;
    private String rtmpHighSource;
    private String cloudID;
    private String cloudName;
    private String userId;
    private String userToken;
    private String userName;
    private String userHeadImg;
    private String authKey;
    private String streamKey;
    /**
     * pushUrl is stored as given. Nothing here builds it from domain, streamKey or authKey, so
     * changing those leaves it as it was.
     */
    private String pushUrl;

    public String getAuthKey() {
        return authKey;
    }

    public String getCloudID() {
        return cloudID;
    }

    public String getCloudName() {
        return cloudName;
    }

    public String getDomain() {
        return domain;
    }

    public String getPushUrl() {
        return pushUrl;
    }

    public String getRtmpDefaultSource() {
        return rtmpDefaultSource;
    }

    public String getRtmpFormalSource() {
        return rtmpFormalSource;
    }

    public String getRtmpHighSource() {
        return rtmpHighSource;
    }

    /**
     * Reads rtmpPollUrl, whose field is declared at the bottom of the class; Java lets methods use
     * a field declared later.
     */
    public String getRtmpPollUrl() {
        return rtmpPollUrl;
    }

    public String getStreamKey() {
        return streamKey;
    }

    public String getUserHeadImg() {
        return userHeadImg;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setAuthKey(String authKey) {
        this.authKey = authKey;
    }

    public void setCloudID(String cloudID) {
        this.cloudID = cloudID;
    }

    public void setCloudName(String cloudName) {
        this.cloudName = cloudName;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setPushUrl(String pushUrl) {
        this.pushUrl = pushUrl;
    }

    public void setRtmpDefaultSource(String rtmpDefaultSource) {
        this.rtmpDefaultSource = rtmpDefaultSource;
    }

    public void setRtmpFormalSource(String rtmpFormalSource) {
        this.rtmpFormalSource = rtmpFormalSource;
    }

    public void setRtmpHighSource(String rtmpHighSource) {
        this.rtmpHighSource = rtmpHighSource;
    }

    public void setRtmpPollUrl(String rtmpPollUrl) {
        this.rtmpPollUrl = rtmpPollUrl;
    }

    public void setStreamKey(String streamKey) {
        this.streamKey = streamKey;
    }

    public void setUserHeadImg(String userHeadImg) {
        this.userHeadImg = userHeadImg;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    /**
     * Declared last but used by the accessors above; its place in the class does not change how
     * they reach it.
     */
    private String rtmpPollUrl;
}
