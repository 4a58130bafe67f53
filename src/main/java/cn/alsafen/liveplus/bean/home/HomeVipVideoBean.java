/*
 * Carries one video or ad item as a mutable bean on top of FIdBean, with playback, VIP, trial,
 * author and counter fields. Most fields are private with accessors, but mute, which starts true,
 * and vipVideo are public and are reached directly, with no accessor. Helper methods turn flags
 * into booleans. isAtten checks isAttention against 1, isPrise and ifIsShow compare their strings
 * with "1", and isAd returns the boolean that setAd writes. getImgurl and setImgurl work on
 * imgUrl, the same field that getImgUrl and setImgUrl use.
 */
package cn.alsafen.liveplus.bean.home;

import cn.alsafen.liveplus.bean.ImageSize;

public class HomeVipVideoBean extends FIdBean {
    /**
     * An int flag with no boolean helper, unlike isAttention, so callers compare the result of
     * getIsVip themselves; it reads 0 until setIsVip is called.
     */
    private int isVip;
    private String adSkipUrl;
    /**
     * Public and initialised to true, so every new instance reads muted until code assigns false;
     * there is no getter or setter.
     */
    public boolean mute = true;
    private int playType;
    private boolean isAd;
    /**
     * Typed int here, unlike the String type in the other feed beans, so getType returns 0 when
     * unset instead of null.
     */
    private int type;
    private String userId;
    private String publishTime;
    private String isPrise;
    private String userName;
    private String cate;
    private String commentnumber;

    /**
     * The accessors for playcount come before its declaration, which Java allows because fields
     * are visible throughout the class body.
     */
    public String getPlaycount() {
        return playcount;
    }

    public void setPlaycount(String playcount) {
        this.playcount = playcount;
    }

    private String playcount;
    private String auditStatus;
    private String uhimg;
    private String imgurl;
    /**
     * Public and false by default. It is separate from the int isVip, and nothing here keeps the
     * two in step.
     */
    public boolean vipVideo;

    private String ifShow;
    private String guid;
    private String videoId;
    private int isAttention;
    private String favCount;
    private String commentNumber;
    private String addTime;
    private String tag;
    private String imgUrl;
    private String videourl;
    private int vipId;
    private int isFree;
    /**
     * Plain ints stored as given. Nothing here relates trailTime to totalTimes, which is a String,
     * or to onTrial.
     */
    private int trailTime;
    private String totalTimes;
    private int onTrial;

    /**
     * Starts at 1, so an instance reads as the success value in the note until setImageType
     * changes it.
     */
    private int imageType = 1;//0可能失败，1成功

    private String showStr;
    private String roomId;

    private String share;
    private ImageSize formatImg;

    public String getAdSkipUrl() {
        return adSkipUrl;
    }

    public void setAdSkipUrl(String adSkipUrl) {
        this.adSkipUrl = adSkipUrl;
    }

    public int getTrailTime() {
        return trailTime;
    }

    public void setTrailTime(int trailTime) {
        this.trailTime = trailTime;
    }

    public String getTotalTimes() {
        return totalTimes;
    }

    public void setTotalTimes(String totalTimes) {
        this.totalTimes = totalTimes;
    }

    public int getOnTrial() {
        return onTrial;
    }

    public void setOnTrial(int onTrial) {
        this.onTrial = onTrial;
    }

    /**
     * True only when the int flag equals 1; the default 0 gives false.
     */
    public boolean isAtten() {
        return 1 == isAttention;
    }

    public boolean isPrise() {
        // equals on the literal lets a null isPrise return false without throwing.
        return "1".equals(isPrise);
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getVideourl() {
        return videourl;
    }

    public void setVideourl(String videourl) {
        this.videourl = videourl;
    }

    public String getCate() {
        return cate;
    }

    public void setCate(String cate) {
        this.cate = cate;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getImgurl() {
        // Reads the imgUrl field that getImgUrl also reads, so both getters always return the same
        // value. For example, after setImgurl("a"), getImgUrl() returns "a".
        return imgUrl;
    }

    public void setImgurl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }


    public String getFavCount() {
        return favCount;
    }

    public void setFavCount(String favCount) {
        this.favCount = favCount;
    }

    public String getCommentNumber() {
        return commentNumber;
    }

    public void setCommentNumber(String commentNumber) {
        this.commentNumber = commentNumber;
    }

    public String getCommentnumber() {
        return commentnumber;
    }

    public void setCommentnumber(String commentnumber) {
        this.commentnumber = commentnumber;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getPlayType() {
        return playType;
    }

    public void setPlayType(int playType) {
        this.playType = playType;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public int getIsAttention() {
        return isAttention;
    }

    public void setIsAttention(int isAttention) {
        this.isAttention = isAttention;
    }

    public String getIsPrise() {
        return isPrise;
    }

    public void setIsPrise(String isPrise) {
        this.isPrise = isPrise;
    }

    public String getUhimg() {
        return uhimg;
    }

    public void setUhimg(String uhimg) {
        this.uhimg = uhimg;
    }

    public String getIfShow() {
        return ifShow;
    }

    public void setIfShow(String ifShow) {
        this.ifShow = ifShow;
    }
    public boolean ifIsShow() {
        // True only for the exact string "1". Because equals is called on the literal, a null
        // ifShow returns false without throwing.
        return "1".equals(ifShow)?true:false;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public boolean isAd() {
        return isAd;
    }

    /**
     * Named setAd, not setIsAd, matching the JavaBeans pattern in which isAd() is the getter of a
     * boolean property called ad.
     */
    public void setAd(boolean ad) {
        isAd = ad;
    }

    public String getShowStr() {
        return showStr;
    }

    public void setShowStr(String showStr) {
        this.showStr = showStr;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getIsVip() {
        return isVip;
    }

    public int getIsFree() {
        return isFree;
    }

    public void setIsFree(int isFree) {
        this.isFree = isFree;
    }

    public int getVipId() {
        return vipId;
    }

    public void setVipId(int vipId) {
        this.vipId = vipId;
    }

    public int getImageType() {
        return imageType;
    }

    public void setImageType(int imageType) {
        this.imageType = imageType;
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
}
