/*
 * Carries one headline entry as a mutable bean on top of FIdBean: author, channel, link, images,
 * counters, audit and share values, and an ImageSize, with a getter and a setter for every field.
 * Several pairs sit side by side and are set independently: id and contentId, imgUrl and imgUrls,
 * addTime and publishTime, and commentNumber and commentnumber. No accessor derives one value of a
 * pair from the other. The isAtten and isPrise helpers turn the stored flags into booleans.
 */
package cn.alsafen.liveplus.bean.home;

import cn.alsafen.liveplus.bean.ImageSize;

import java.util.List;

public class HeadlineBean extends FIdBean {
    private String userName;
    private String userId;
    private String roomId;
    private String contentId;
    private String type;
    private String isPrise;
    /**
     * id and contentId are separate strings; nothing here copies one into the other.
     */
    private String id;
    private String favCount;
    private String uhimg;
    private String url;
    private String channelName;
    private String share;
    private String addTime;
    private String auditStatus;
    /**
     * imgUrl holds a single URL and imgUrls a list. They are filled independently, so a caller
     * must choose which one to read.
     */
    private String imgUrl;
    private String typeName;
    private List<String> imgUrls;
    private String commentNumber;
    private int isAttention;
    /**
     * Kept apart from addTime. Both are plain strings that are never parsed here, so any format is
     * stored as given.
     */
    private String publishTime;
    private ImageSize formatImg;
    /**
     * Lower-case variant of commentNumber with its own accessors; setting one leaves the other
     * unchanged.
     */
    private String commentnumber;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public boolean isAtten() {
        // True only when the int flag equals 1; the default 0 gives false.
        return 1 == isAttention;
    }

    public int getIsAttention() {
        return isAttention;
    }

    public void setIsAttention(int isAttention) {
        this.isAttention = isAttention;
    }

    public boolean isPrise() {
        // equals on the literal means a null isPrise gives false instead of throwing; only the
        // exact string "1" gives true.
        return "1".equals(isPrise);
    }

    public String getIsPrise() {
        return isPrise;
    }

    public void setIsPrise(String isPrise) {
        this.isPrise = isPrise;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFavCount() {
        return favCount;
    }

    public void setFavCount(String favCount) {
        this.favCount = favCount;
    }

    public String getUhimg() {
        return uhimg;
    }

    public void setUhimg(String uhimg) {
        this.uhimg = uhimg;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getShare() {
        return share;
    }

    public void setShare(String share) {
        this.share = share;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCommentNumber() {
        return commentNumber;
    }

    public void setCommentNumber(String commentNumber) {
        this.commentNumber = commentNumber;
    }

    public List<String> getImgUrls() {
        return imgUrls;
    }

    public void setImgUrls(List<String> imgUrls) {
        // Stores the caller's list itself, so later changes to that list show through getImgUrls.
        this.imgUrls = imgUrls;
    }

    public ImageSize getFormatImg() {
        return formatImg;
    }

    public void setFormatImg(ImageSize formatImg) {
        this.formatImg = formatImg;
    }

    public String getCommentnumber() {
        return commentnumber;
    }

    public void setCommentnumber(String commentnumber) {
        this.commentnumber = commentnumber;
    }
}
