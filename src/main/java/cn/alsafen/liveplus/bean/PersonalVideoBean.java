/*
 * Holds one row of a user's video list: the video's media, upload progress, status strings, social
 * counts and author details. Only type is an int; every other field is a string with a getter
 * only, so progress values such as currUpload and totalUpload need parsing before any percentage
 * is worked out. The two constructors either leave everything empty or set only the row type.
 */
package cn.alsafen.liveplus.bean;

/**
 * A video of a user's home page. type -1 marks the placeholder row of an empty list.
 */
public class PersonalVideoBean {
    private int type;
    private String id;
    private String title;
    private String imgurl;
    private String videourl;
    private String totalTimes;
    private String status;
    private String videoStatus;
    private String localStatus;
    private String currUpload;
    private String totalUpload;
    private String isPraise;
    private String isCollect;
    private String attcount;
    private String commentcount;
    private String userName;
    private String userHeadImg;
    private String pendant;
    private String authInfo;

    public int getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getVideourl() {
        return videourl;
    }

    public String getTotalTimes() {
        return totalTimes;
    }

    public String getStatus() {
        return status;
    }

    public String getVideoStatus() {
        return videoStatus;
    }

    public String getLocalStatus() {
        return localStatus;
    }

    public String getCurrUpload() {
        return currUpload;
    }

    public String getTotalUpload() {
        return totalUpload;
    }

    public String getIsPraise() {
        return isPraise;
    }

    public String getIsCollect() {
        return isCollect;
    }

    public String getAttcount() {
        return attcount;
    }

    public String getCommentcount() {
        return commentcount;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserHeadImg() {
        return userHeadImg;
    }

    public String getPendant() {
        return pendant;
    }

    public String getAuthInfo() {
        return authInfo;
    }

    /**
     * Leaves type at 0 and every string null.
     */
    public PersonalVideoBean() {
    }

    /**
     * Builds a row that carries only its type, with all strings null; for example, new
     * PersonalVideoBean(-1) gives the empty-list placeholder, so code drawing such a row must not
     * rely on id, title or URLs.
     */
    public PersonalVideoBean(int type) {
        this.type = type;
    }
}
