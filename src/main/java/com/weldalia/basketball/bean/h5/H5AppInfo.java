package com.weldalia.basketball.bean.h5;

/**
 * What the app tells its web pages about itself: the login token ("" when logged out), whether
 * the user is real-name authenticated, the statistics value and the WeChat unionid.
 */
public class H5AppInfo {

    private String token;
    private int isAuth;
    private String statistics;
    private String wxUnionId;

    public void setToken(String token) {
        this.token = token;
    }

    public void setIsAuth(int isAuth) {
        this.isAuth = isAuth;
    }

    public void setStatistics(String statistics) {
        this.statistics = statistics;
    }

    public void setWxUnionId(String wxUnionId) {
        this.wxUnionId = wxUnionId;
    }
}
