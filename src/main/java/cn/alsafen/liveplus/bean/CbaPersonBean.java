/*
 * Holds one user's profile data: display counts, name, image, intro, auth text, two int flags, and
 * a list of Tabs, each of which is a title with an int status. isAttention() is the only derived
 * check.
 */
package cn.alsafen.liveplus.bean;

import java.util.List;

public class CbaPersonBean {
    /**
     * The fans, like and publish counts are stored as strings, so any arithmetic or numeric sort
     * needs parsing first, and a count that was never set stays null.
     */
    private String fansCount;
    private String likeCount;
    private String publishCount;
    private String userHeadImg;
    private String userName;
    /**
     * isMySelf has no boolean helper, so callers read the raw int, which is 0 when never set.
     */
    private int isMySelf;
    private String authInfo;
    private int isAttention;
    private String intro;

    /**
     * A static nested class, so Tabs can be created on its own; its status is an int that defaults
     * to 0.
     */
    public static class Tabs {
        private int status;
        private String title;

        public int getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Declared after the nested class, but it is an ordinary field of CbaPersonBean; setTab keeps
     * the given list reference without copying it.
     */
    private List<Tabs> tab;

    public String getAuthInfo() {
        return authInfo;
    }

    public String getFansCount() {
        return fansCount;
    }

    public String getIntro() {
        return intro;
    }

    public int getIsAttention() {
        return isAttention;
    }

    public int getIsMySelf() {
        return isMySelf;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public String getPublishCount() {
        return publishCount;
    }

    public List<Tabs> getTab() {
        return tab;
    }

    public String getUserHeadImg() {
        return userHeadImg;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * True only when isAttention is exactly 1.
     */
    public boolean isAttention() {
        return 1 == isAttention;
    }

    public void setAuthInfo(String authInfo) {
        this.authInfo = authInfo;
    }

    public void setFansCount(String fansCount) {
        this.fansCount = fansCount;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setIsAttention(int isAttention) {
        this.isAttention = isAttention;
    }

    public void setIsMySelf(int isMySelf) {
        this.isMySelf = isMySelf;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public void setPublishCount(String publishCount) {
        this.publishCount = publishCount;
    }

    public void setTab(List<Tabs> tab) {
        this.tab = tab;
    }

    public void setUserHeadImg(String userHeadImg) {
        this.userHeadImg = userHeadImg;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
