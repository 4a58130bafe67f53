/*
 * Carries one atlas entry as a mutable bean on top of FIdBean: author, counters, cover and image
 * URLs, audit and share values, and an ImageSize, with a getter and a setter for every field. Two
 * helpers turn stored flags into booleans. isAtten is true only when the int isAttention equals 1,
 * and isPrise only when the string isPrise is exactly "1".
 */
package cn.alsafen.liveplus.bean.home;

import cn.alsafen.liveplus.bean.ImageSize;

import java.util.List;

public class AtlasBean extends FIdBean {
    private String userName;
    private String userId;
    private String contentId;
    private int isAttention;
    private String addTime;
    private String favCount;
    private String uhimg;
    private String type;
    private String commentNumber;
    private String typeName;
    private String coverImg;
    /**
     * imgCount is set on its own and is not derived from imgUrls, so nothing stops a count of 9
     * from sitting beside a three-element list.
     */
    private int imgCount;
    private String auditStatus;
    private String isPrise;
    private List<String> imgUrls;
    private String roomId;
    private int atlasId;
    private String share;
    private ImageSize formatImg;
    /**
     * A second comment count, spelled with a lower-case n, with its own accessors. It is
     * independent of commentNumber: setting one leaves the other unchanged.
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
        // Compares the int flag with 1, so the default 0, or any other value such as 2, gives
        // false.
        return 1 == isAttention;
    }

    public int getIsAttention() {
        return isAttention;
    }

    public void setIsAttention(int isAttention) {
        this.isAttention = isAttention;
    }
    public boolean isPrise() {
        // Calling equals on the literal keeps a null isPrise from throwing; null, "0" or "true"
        // all give false.
        return "1".equals(isPrise);
    }

    public String getIsPrise() {
        return isPrise;
    }

    public void setIsPrise(String isPrise) {
        this.isPrise = isPrise;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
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

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public int getImgCount() {
        return imgCount;
    }

    public void setImgCount(int imgCount) {
        this.imgCount = imgCount;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public List<String> getImgUrls() {
        return imgUrls;
    }

    public void setImgUrls(List<String> imgUrls) {
        // Stores the caller's list itself, so later changes to that list show through getImgUrls.
        this.imgUrls = imgUrls;
    }

    public int getAtlasId() {
        return atlasId;
    }

    public void setAtlasId(int atlasId) {
        this.atlasId = atlasId;
    }

    public String getShare() {
        return share;
    }

    public void setShare(String share) {
        this.share = share;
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
