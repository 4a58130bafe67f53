/*
 * Describes a titled set of images with its metadata, author details, counters and the ordered
 * list of images with their captions, and extends AtlasBaseBean. Each value is set and read
 * through plain accessors. The only derived value is the isPraise check, which turns the int
 * praise flag into a boolean.
 */
package cn.alsafen.liveplus.bean;

import java.util.List;

public class CbaAtlasDetailBean extends AtlasBaseBean {
    private String addTime;
    private String auditStatus;
    private String cate;
    /**
     * Counters and flags declared as int default to 0 when never set, so an unset isPraise makes
     * isPraise() return false.
     */
    private int commentNumber;
    private String coverImg;
    private String id;
    /**
     * The image list is kept as the caller's reference and returned unchanged. imgNumber is a
     * separate field and is not computed from the size of this list, so the two can differ.
     */
    private List<CbaAtlasImgBean> imgData;
    private int imgNumber;
    private int isAttention;
    private int isPraise;
    /**
     * The counter is spelled priseNumber and is separate from the isPraise flag; setting one never
     * updates the other.
     */
    private int priseNumber;
    private String shareUrl;
    private String sourceName;
    private String title;
    private String userHeadImg;
    private String userId;
    private String userName;

    public String getAddTime() {
        return addTime;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public String getCate() {
        return cate;
    }

    public int getCommentNumber() {
        return commentNumber;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getId() {
        return id;
    }

    public List<CbaAtlasImgBean> getImgData() {
        return imgData;
    }

    public int getImgNumber() {
        return imgNumber;
    }

    public int getIsAttention() {
        return isAttention;
    }

    /**
     * Returns the raw stored int, while isPraise() below reduces it to a boolean.
     */
    public int getIsPraise() {
        return isPraise;
    }

    public int getPriseNumber() {
        return priseNumber;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getSourceName() {
        return sourceName;
    }

    public String getTitle() {
        return title;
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

    /**
     * True only when isPraise is exactly 1; 0, 2 or any negative value all give false, so only
     * getIsPraise can tell those values apart.
     */
    public boolean isPraise() {
        return 1 == isPraise;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setCate(String cate) {
        this.cate = cate;
    }

    public void setCommentNumber(int commentNumber) {
        this.commentNumber = commentNumber;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgData(List<CbaAtlasImgBean> imgData) {
        this.imgData = imgData;
    }

    public void setImgNumber(int imgNumber) {
        this.imgNumber = imgNumber;
    }

    public void setIsAttention(int isAttention) {
        this.isAttention = isAttention;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }

    public void setPriseNumber(int priseNumber) {
        this.priseNumber = priseNumber;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public void setTitle(String title) {
        this.title = title;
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

    /**
     * A static nested class, so instances can be built without an enclosing detail bean; each one
     * pairs an image address with its comment text.
     */
    public static class CbaAtlasImgBean {
        private String comment;
        private String imgUrl;

        public String getComment() {
            return comment;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }
}
