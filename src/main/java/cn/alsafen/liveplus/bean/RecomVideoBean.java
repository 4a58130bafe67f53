/*
 * The outer class carries no fields; it only nests the author details of a recommended video.
 */
package cn.alsafen.liveplus.bean;

public class RecomVideoBean {
    public static class UserInfoBean {
        private String userName;
        private String userHeadImg;

        public String getUserName() {
            return userName;
        }

        public String getUserHeadImg() {
            return userHeadImg;
        }
    }
}
