/*
 * Describes one live-room or streamer entry on top of FIdBean: a flat set of fields with getters
 * and setters. Three fields start at non-zero defaults: isFollow is true, and type and isTitleBar
 * are 1. These defaults hold until a setter or the parser overwrites them. isFooter marks an entry
 * with no uid, no roomId, no imgUrl and no liveStatus as a footer placeholder rather than a real
 * item. The gender constants are public static ints.
 */
package cn.alsafen.liveplus.bean;

import android.text.TextUtils;

import cn.alsafen.liveplus.bean.home.FIdBean;

public class LiveInfo extends FIdBean {

    /**
     * Starts as true, so an entry whose data never sets this value reads as followed.
     */
    private boolean isFollow = true;
    private int needLogin;
    private String imgUrl;
    private String gameLogo;
    /**
     * Viewer count kept as a String; callers parse it before comparing or summing.
     */
    private String roomViewerNum;

    private String coverUrl;
    private String picUrl;
    /**
     * liveStatus and roomIsLive are separate Strings with no link enforced here; only liveStatus
     * takes part in isFooter.
     */
    private String liveStatus;
    private String roomIsLive;
    private String lastLiveTime;

    private String uid;
    private String roomId;
    private String roomUid;
    private String nickname;
    private String sex;
    private String level;
    private int v;
    private String isExpert;
    private String follownum;
    private String pendant;
    /**
     * 用户关注状态
     */
    private int attentionStatus;

    /**
     * Starts at 1 rather than 0, so an entry never given a type reads as type 1.
     */
    private int type = 1;

    private int liveEquipment;

    private int color;

    /**
     * jumpUrl and jumpType are stored side by side; nothing here checks that they agree.
     */
    private String jumpUrl;
    private int jumpType;

    /**
     * Starts at 1, so an entry that never sets it reports 1 from getIsTitleBar.
     */
    private int isTitleBar = 1;

    public int getAttentionStatus() {
        return this.attentionStatus;
    }

    public int getColor() {
        return this.color;
    }

    public String getCoverUrl() {
        return this.coverUrl;
    }

    public String getFollownum() {
        return this.follownum;
    }

    public String getGameLogo() {
        return this.gameLogo;
    }

    public String getImgUrl() {
        return this.imgUrl;
    }

    public String getIsExpert() {
        return this.isExpert;
    }

    public int getIsTitleBar() {
        return this.isTitleBar;
    }

    public int getJumpType() {
        return this.jumpType;
    }

    public String getJumpUrl() {
        return this.jumpUrl;
    }

    public String getLastLiveTime() {
        return this.lastLiveTime;
    }

    public String getLevel() {
        return this.level;
    }

    public int getLiveEquipment() {
        return this.liveEquipment;
    }

    public String getLiveStatus() {
        return this.liveStatus;
    }

    public int getNeedLogin() {
        return this.needLogin;
    }

    public String getNickname() {
        return this.nickname;
    }

    public String getPendant() {
        return this.pendant;
    }

    public String getPicUrl() {
        return this.picUrl;
    }

    public String getRoomId() {
        return this.roomId;
    }

    public String getRoomIsLive() {
        return this.roomIsLive;
    }

    public String getRoomUid() {
        return this.roomUid;
    }

    public String getRoomViewerNum() {
        return this.roomViewerNum;
    }

    public String getSex() {
        return this.sex;
    }

    public int getType() {
        return this.type;
    }

    public String getUid() {
        return this.uid;
    }

    public int getV() {
        return this.v;
    }

    public boolean isFollow() {
        return this.isFollow;
    }

    /**
     * All four checks must be empty for a footer; TextUtils.isEmpty treats null and "" alike. For
     * example uid null, roomId "", imgUrl null and liveStatus null give true, while roomId "88"
     * alone makes it false. Other fields such as nickname or coverUrl are not checked.
     */
    public boolean isFooter() {
        return TextUtils.isEmpty(this.uid) && TextUtils.isEmpty(this.roomId)
                && TextUtils.isEmpty(this.imgUrl) && TextUtils.isEmpty(this.liveStatus);
    }

    public void setAttentionStatus(int attentionStatus) {
        this.attentionStatus = attentionStatus;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    /**
     * Overwrites the default of true; after setFollow(false), isFollow() returns false.
     */
    public void setFollow(boolean isFollow) {
        this.isFollow = isFollow;
    }

    public void setFollownum(String follownum) {
        this.follownum = follownum;
    }

    public void setGameLogo(String gameLogo) {
        this.gameLogo = gameLogo;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setIsExpert(String isExpert) {
        this.isExpert = isExpert;
    }

    public void setIsTitleBar(int isTitleBar) {
        this.isTitleBar = isTitleBar;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setLastLiveTime(String lastLiveTime) {
        this.lastLiveTime = lastLiveTime;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setLiveEquipment(int liveEquipment) {
        this.liveEquipment = liveEquipment;
    }

    /**
     * Also affects isFooter: a non-empty liveStatus is enough to make the entry count as a real
     * item.
     */
    public void setLiveStatus(String liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setNeedLogin(int needLogin) {
        this.needLogin = needLogin;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPendant(String pendant) {
        this.pendant = pendant;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setRoomIsLive(String roomIsLive) {
        this.roomIsLive = roomIsLive;
    }

    public void setRoomUid(String roomUid) {
        this.roomUid = roomUid;
    }

    public void setRoomViewerNum(String roomViewerNum) {
        this.roomViewerNum = roomViewerNum;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setV(int v) {
        this.v = v;
    }

    /**
     * The values 1 and 2 are ints, while sex is stored as a String, so a comparison between them
     * needs a conversion on one side; the fields are not final.
     */
    public static int GENDER_MALE = 1,GENDER_FEMALE = 2;
}
