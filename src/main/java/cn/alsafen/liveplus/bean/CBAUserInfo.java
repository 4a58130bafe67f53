/*
 * Carries a user profile as plain fields with getters and setters, a nested list of identities,
 * and a toString that prints every field on one line. The identity list is stored and returned as
 * the same reference, so edits made through getIdentity show up in this object.
 */
package cn.alsafen.liveplus.bean;

import java.util.List;

public class CBAUserInfo {
    private String userId;
    private String userName;
    private String memberCode;
    private String userSex;
    private String userHeadImg;
    private String status;
    private String province;
    private String city;
    /**
     * Entries are IdentityBean instances; because IdentityBean is an inner, non-static class,
     * creating one directly needs an enclosing CBAUserInfo instance.
     */
    private List<IdentityBean> identity;
    /**
     * The three int fields default to 0 when never set, while the String fields and the list
     * default to null.
     */
    private int userType;
    private int isAuth;
    private int integral;

    public String getCity() {
        return city;
    }

    public List<IdentityBean> getIdentity() {
        return identity;
    }

    public int getIntegral() {
        return integral;
    }

    public int getIsAuth() {
        return isAuth;
    }

    public String getMemberCode() {
        return memberCode;
    }

    public String getProvince() {
        return province;
    }

    public String getStatus() {
        return status;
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

    public String getUserSex() {
        return userSex;
    }

    public int getUserType() {
        return userType;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * Keeps the caller's list as it is; no copy is made, so later changes to that list are seen
     * here.
     */
    public void setIdentity(List<IdentityBean> identity) {
        this.identity = identity;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public void setIsAuth(int isAuth) {
        this.isAuth = isAuth;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setStatus(String status) {
        this.status = status;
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

    public void setUserSex(String userSex) {
        this.userSex = userSex;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    @Override
    public String toString() {
        // Null String fields print as the word null inside quotes, for example userName='null'.
        // The identity list prints through the list's own toString, or as null when no list is
        // set, and since IdentityBean does not override toString, each entry appears in the
        // default class-name-and-hash form.
        return "CBAUserInfo{" +
                "userId='" + userId + '\'' +
                ", userName='" + userName + '\'' +
                ", memberCode='" + memberCode + '\'' +
                ", userSex='" + userSex + '\'' +
                ", userHeadImg='" + userHeadImg + '\'' +
                ", status='" + status + '\'' +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", identity=" + identity +
                ", userType=" + userType +
                ", isAuth=" + isAuth +
                ", integral=" + integral +
                '}';
    }

    /**
     * Holds one identity with a name, a type string and an int status, which is 0 when never set.
     */
    public class IdentityBean {
        private String name;
        private int status;
        private String type;

        public String getName() {
            return name;
        }

        public int getStatus() {
            return status;
        }

        public String getType() {
            return type;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
