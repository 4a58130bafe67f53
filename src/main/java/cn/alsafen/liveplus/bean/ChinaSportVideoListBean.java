/*
 * Holds one video list entry: ids, title, tag, image and video addresses, uploader details, audit
 * and category text, timing text and several counters. Every field is set and read through plain
 * accessors with no checks or derived values, so whatever is stored comes back unchanged,
 * including null.
 */
package cn.alsafen.liveplus.bean;

public class ChinaSportVideoListBean {
    /**
     * auditStatus is a string with no helper, so any status test has to compare the raw text.
     */
    private String auditStatus;
    private String cate;
    /**
     * The collect, comment, fav, play and att counts are all strings that can hold any text, so
     * adding or comparing them needs parsing to numbers first.
     */
    private String collectcount;
    private String commentcount;
    private String favcount;
    /**
     * guid and videoId are separate fields; setting one never fills in the other.
     */
    private String guid;
    /**
     * insertTime is plain text, so ordering entries by it compares characters unless it is parsed
     * first.
     */
    private String insertTime;
    /**
     * playType and type are the only int fields, so both default to 0 when never set, while every
     * other field defaults to null.
     */
    private int playType;
    private String playcount;
    private String source;
    private int type;
    /**
     * typeName is stored apart from the int type and is not derived from it, so the two can
     * disagree.
     */
    private String typeName;
    private String userId;
    private String userName;
    /**
     * The video address is kept exactly as given; no format check is made.
     */
    private String videourl;
    private String attcount;
    private String imgUrl;
    private String tag;
    private String title;
    /**
     * totalTimes is held as text in whatever form it was set, so any duration math has to parse it
     * first.
     */
    private String totalTimes;
    private String userHeadImg;
    private String videoId;

    public String getAttcount() {
        return attcount;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public String getCate() {
        return cate;
    }

    public String getCollectcount() {
        return collectcount;
    }

    public String getCommentcount() {
        return commentcount;
    }

    public String getFavcount() {
        return favcount;
    }

    public String getGuid() {
        return guid;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getInsertTime() {
        return insertTime;
    }

    public int getPlayType() {
        return playType;
    }

    public String getPlaycount() {
        return playcount;
    }

    public String getSource() {
        return source;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public String getTotalTimes() {
        return totalTimes;
    }

    public int getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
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

    public String getVideoId() {
        return videoId;
    }

    public String getVideourl() {
        return videourl;
    }

    public void setAttcount(String attcount) {
        this.attcount = attcount;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setCate(String cate) {
        this.cate = cate;
    }

    public void setCollectcount(String collectcount) {
        this.collectcount = collectcount;
    }

    public void setCommentcount(String commentcount) {
        this.commentcount = commentcount;
    }

    public void setFavcount(String favcount) {
        this.favcount = favcount;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setInsertTime(String insertTime) {
        this.insertTime = insertTime;
    }

    public void setPlayType(int playType) {
        this.playType = playType;
    }

    public void setPlaycount(String playcount) {
        this.playcount = playcount;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalTimes(String totalTimes) {
        this.totalTimes = totalTimes;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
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

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setVideourl(String videourl) {
        this.videourl = videourl;
    }
}
