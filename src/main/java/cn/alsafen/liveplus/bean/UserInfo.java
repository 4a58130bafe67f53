/*
 * Holds one user's profile, room, wallet and permission values as a mutable bean, mostly typed as
 * String, with a getter and a setter for every field. Only a few accessors do more than pass a
 * value through: getType, getDesc and getUrl turn a null field into an empty string,
 * setAppOpenType parses its string argument into an int, and toString joins most fields into one
 * line. Nothing checks codes or ranges, so every status value is stored exactly as given. The
 * whole class is marked @Deprecated, so the compiler flags its uses in other classes with
 * deprecation warnings.
 */
package cn.alsafen.liveplus.bean;

/**
 * 用户信息
 */
@Deprecated
public class UserInfo {

    private String uid;         // 用户ID
    /**
     * getType returns "" when this is null, so a user whose type was never set matches none of the
     * codes listed here, not even -1.
     */
    private String type;        // 用户类型( -1:登录失败, 1正常类型观众, 2右侧消息发送权限, 3超级管理员, 4房管, 5主播 )
    private String uname;       // 用户名
    /**
     * Deprecation on a private field raises no warning for uses inside this class. Outside code
     * reaches the field only through getUemail and setUemail, which carry no mark of their own.
     * The same holds for every deprecated field below.
     */
    @Deprecated
    private String uemail;      // 用户邮箱
    @Deprecated
    private String usname;      // 用户昵称
    @Deprecated
    private String uhimgb;        // 用户头像
    /**
     * uhimg and the deprecated uhimgb above are separate values with their own accessors, and both
     * are printed by toString, so setting one leaves the other unchanged.
     */
    private String uhimg;        // 用户头像
    @Deprecated
    private String urtitle;     // 夹心层
    @Deprecated
    private String urlogo;      // 招牌
    @Deprecated
    private String rvnum;        // 招牌排名
    private String uhlevel;     // 豆贝等级
    private String roomid;     // 当前房间ID
    private String userfrom;
    @Deprecated
    private String follownum;
    private String mobile;     //绑中手机号
    private String bomoney;     //嘟币
    private String bobeans;     //豆贝
    private String desc;        //个人简介
    private String url;
    private String roomNotice;  // 房间公告
    /**
     * Separate from isLive, which has its own accessors; nothing here keeps the two in step.
     */
    private String roomIsLive;  // 是否正在直播
    private String urlevel;     // 贵族等级( 0:非贵族, 1-5:1-5级贵族 )
    /**
     * A primitive double, so it reads 0.0 until setRedgiftCash is called, while the String fields
     * stay null.
     */
    private double redgiftCash;     // 红包余额
    private String wxOpenid; // 微信openid
    private String richexp;


    /**
     * Kept as a String, so its codes must be compared as the strings "0", "-1" and "1", not as
     * numbers.
     */
    private String uihoster; // 是否申请 上传h5直播结果 {0未申请-请去申请，-1审核未通过-重新去申请，1-已通过}
    private String sourceImg; // 来源方（截图） 下边参数2个二选一
    private String sourceUrl; // 直播播放链接
    private String identityAuthStatus; // 是否身份认证（0认证失败，1未认证，2审核中，3已认证
    /**
     * Both progress fields hold LevelBean objects. The setters store the argument itself, and
     * toString prints each one through its own toString, or as null when unset.
     */
    private LevelBean uhlevelProgress;
    private LevelBean urlevelProgress;
    /**
     * 是否首次充值
     * 0否  1是-红包
     */
    private String isFirstCz = "0";
    /**
     * 头像挂件
     */
    private String pendant;
    /**
     * 区分账号 是主播、解说、分会长
     */
    private String commentaryTag;
    /**
     * 是否开通VIP 0否  1是
     */
    private String isVip;
    /**
     * 是否是签约主播 0否  1是
     */
    private String isHost;
    /**
     * 是否直播 -1未开播 0回看 1直播 2直播未开播(系统直播间状态，leave:收播中)
     */
    private String isLive;
    /**
     * 可开app直播 0不可开播 1可开播
     */
    private int appOpenType;
    /**
     * VIP抵用券数量
     */
    private String vipTicket = "0";
    /**
     * 用户积分
     */
    private String integralScore = "0";//用户积分
    /**
     * 主播资格0禁用1可用2资格待审核
     */
    private int rewardStatus;

    /**
     * 主播资格鉴权
     */
    private String authInfo;

    /**
     * 从字符串解析可开app直播状态
     * @param appOpenType
     */
    public void setAppOpenType(String appOpenType) {
        // Integer.parseInt accepts only an optional sign and digits. For example, "1" stores 1,
        // while null, "" or " 1" throws NumberFormatException and leaves the previous value in
        // place.
        this.appOpenType = Integer.parseInt(appOpenType);
    }

    /**
     * authInfo is used nowhere else in this class and is one of the fields toString leaves out,
     * along with type, desc, url and appOpenType.
     */
    public void setAuthInfo(String authInfo) {
        this.authInfo = authInfo;
    }

    public String getAuthInfo() {
        return authInfo;
    }

    /**
     * Returns the value parsed by setAppOpenType(String); it starts at 0. There is no int setter,
     * so code holding an int must pass it as a string, e.g. String.valueOf(1).
     */
    public int getAppOpenType() {
        return appOpenType;
    }

    public String getIntegralScore() {
        return integralScore;
    }

    public void setIntegralScore(String integralScore) {
        this.integralScore = integralScore;
    }

    public void setPendant(String pendant) {
        this.pendant = pendant;
    }

    public String getPendant() {
        return pendant;
    }

    /**
     * Returns "0" rather than null until setVipTicket is called, because the field starts at "0";
     * integralScore starts the same way.
     */
    public String getVipTicket() {
        return vipTicket;
    }

    public void setVipTicket(String vipTicket) {
        this.vipTicket = vipTicket;
    }

    public String getCommentaryTag() {
        return commentaryTag;
    }

    public void setCommentaryTag(String commentaryTag) {
        this.commentaryTag = commentaryTag;
    }

    public String getIsVip() {
        return isVip;
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }

    public String getIsHost() {
        return isHost;
    }

    public void setIsHost(String isHost) {
        this.isHost = isHost;
    }

    public String getIsLive() {
        return isLive;
    }

    public void setIsLive(String isLive) {
        this.isLive = isLive;
    }

    /**
     * Returns "0" until setIsFirstCz is called, because the field starts at "0". Passing null to
     * the setter replaces that default with null.
     */
    public String getIsFirstCz() {
        return isFirstCz;
    }

    public void setIsFirstCz(String isFirstCz) {
        this.isFirstCz = isFirstCz;
    }

    public LevelBean getUhlevelProgress() {
        return uhlevelProgress;
    }

    public LevelBean getUrlevelProgress() {
        return urlevelProgress;
    }

    public void setUhlevelProgress(LevelBean uhlevelProgress) {
        this.uhlevelProgress = uhlevelProgress;
    }

    public void setUrlevelProgress(LevelBean urlevelProgress) {
        this.urlevelProgress = urlevelProgress;
    }

    public String getIdentityAuthStatus() {
        return identityAuthStatus;
    }

    public void setIdentityAuthStatus(String identityAuthStatus) {
        this.identityAuthStatus = identityAuthStatus;
    }

    public String getSourceImg() {
        return sourceImg;
    }

    public void setSourceImg(String sourceImg) {
        this.sourceImg = sourceImg;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public String getUihoster() {
        return uihoster;
    }

    public void setUihoster(String uihoster) {
        this.uihoster = uihoster;
    }

    public String getRichexp() {
        return richexp;
    }

    public void setRichexp(String richexp) {
        this.richexp = richexp;
    }

    public String getWxOpenid() {
        return wxOpenid;
    }

    public void setWxOpenid(String wxOpenid) {
        this.wxOpenid = wxOpenid;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getType() {
        // A null type becomes "", so callers can call equals or switch on the result without a
        // null check; the stored field itself stays null.
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public String getUemail() {
        return uemail;
    }

    public void setUemail(String uemail) {
        this.uemail = uemail;
    }

    public String getUsname() {
        return usname;
    }

    public void setUsname(String usname) {
        this.usname = usname;
    }

    public String getUhimgb() {
        return uhimgb;
    }

    public void setUhimgb(String uhimgb) {
        this.uhimgb = uhimgb;
    }

    public String getUhimg() {
        return uhimg;
    }

    public void setUhimg(String uhimg) {
        this.uhimg = uhimg;
    }

    public String getUrtitle() {
        return urtitle;
    }

    public void setUrtitle(String urtitle) {
        this.urtitle = urtitle;
    }

    public String getUrlogo() {
        return urlogo;
    }

    public void setUrlogo(String urlogo) {
        this.urlogo = urlogo;
    }

    public String getRvnum() {
        return rvnum;
    }

    public void setRvnum(String rvnum) {
        this.rvnum = rvnum;
    }

    public String getUhlevel() {
        return uhlevel;
    }

    public void setUhlevel(String uhlevel) {
        this.uhlevel = uhlevel;
    }

    public String getRoomid() {
        return roomid;
    }

    public void setRoomid(String roomid) {
        this.roomid = roomid;
    }

    public String getUserfrom() {
        return userfrom;
    }

    public void setUserfrom(String userfrom) {
        this.userfrom = userfrom;
    }

    public String getFollownum() {
        return follownum;
    }

    public void setFollownum(String follownum) {
        this.follownum = follownum;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getBomoney() {
        return bomoney;
    }

    public void setBomoney(String bomoney) {
        this.bomoney = bomoney;
    }

    public String getBobeans() {
        return bobeans;
    }

    public void setBobeans(String bobeans) {
        this.bobeans = bobeans;
    }

    public String getDesc() {
        // Same null-to-empty rule as getType: with desc unset this returns "", never null.
        return desc == null ? "" : desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getUrl() {
        // getType, getDesc and getUrl are the only getters here that rewrite null; every other
        // getter returns the field as stored.
        return url == null ? "" : url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getRoomNotice() {
        return roomNotice;
    }

    public void setRoomNotice(String roomNotice) {
        this.roomNotice = roomNotice;
    }

    public String getRoomIsLive() {
        return roomIsLive;
    }

    public void setRoomIsLive(String roomIsLive) {
        this.roomIsLive = roomIsLive;
    }

    public String getUrlevel() {
        return urlevel;
    }

    public void setUrlevel(String urlevel) {
        this.urlevel = urlevel;
    }

    public double getRedgiftCash() {
        return redgiftCash;
    }

    public void setRedgiftCash(double redgiftCash) {
        this.redgiftCash = redgiftCash;
    }

    /**
     * 获取主播资格鉴权
     *
     * @return rewardStatus
     */
    public int getRewardStatus() {
        // An unset field reads 0, which the setter's note lists as disabled.
        return rewardStatus;
    }

    /**
     * 设置主播资格鉴权
     *
     * @param rewardStatus Integer 0 禁用 1可用 2资格待审核
     */
    public void setRewardStatus(int rewardStatus) {
        // Nothing limits the value to 0, 1 or 2; any int is stored as given.
        this.rewardStatus = rewardStatus;
    }

    @Override
    public String toString() {
        // Builds the text by plain concatenation, so null fields print as the word null. The
        // fields type, desc, url, appOpenType and authInfo do not appear in the result.
        return "UserInfo{" +
                "uid='" + uid + '\'' +
                ", uname='" + uname + '\'' +
                ", uemail='" + uemail + '\'' +
                ", usname='" + usname + '\'' +
                ", uhimgb='" + uhimgb + '\'' +
                ", uhimg='" + uhimg + '\'' +
                ", urtitle='" + urtitle + '\'' +
                ", urlogo='" + urlogo + '\'' +
                ", rvnum='" + rvnum + '\'' +
                ", uhlevel='" + uhlevel + '\'' +
                ", roomid='" + roomid + '\'' +
                ", userfrom='" + userfrom + '\'' +
                ", follownum='" + follownum + '\'' +
                ", mobile='" + mobile + '\'' +
                ", bomoney='" + bomoney + '\'' +
                ", bobeans='" + bobeans + '\'' +
                ", roomNotice='" + roomNotice + '\'' +
                ", roomIsLive='" + roomIsLive + '\'' +
                ", urlevel='" + urlevel + '\'' +
                ", redgiftCash=" + redgiftCash +
                ", wxOpenid='" + wxOpenid + '\'' +
                ", richexp='" + richexp + '\'' +
                ", uihoster='" + uihoster + '\'' +
                ", sourceImg='" + sourceImg + '\'' +
                ", sourceUrl='" + sourceUrl + '\'' +
                ", identityAuthStatus='" + identityAuthStatus + '\'' +
                ", uhlevelProgress=" + uhlevelProgress +
                ", urlevelProgress=" + urlevelProgress +
                ", isFirstCz='" + isFirstCz + '\'' +
                ", pendant='" + pendant + '\'' +
                ", commentaryTag='" + commentaryTag + '\'' +
                ", isVip='" + isVip + '\'' +
                ", isHost='" + isHost + '\'' +
                ", isLive='" + isLive + '\'' +
                ", rewardStatus='" + rewardStatus + '\'' +
                ", vipTicket='" + vipTicket + '\'' +
                ", integralScore='" + integralScore + '\'' +
                '}';
    }
}
