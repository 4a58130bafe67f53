/*
 * Holds one short-video record as plain mutable fields, with a getter and setter per field and no
 * validation or conversion on the way in or out. Most values are Strings, even the counts, so any
 * parsing falls to callers. Four int flags can also be read through boolean helpers that treat
 * only the value 1 as true. The delivery info field is reached under two getter names and two
 * setter names, all sharing one reference.
 */
package cn.alsafen.liveplus.bean;

import cn.alsafen.liveplus.bean.home.HomeVipVideoBean;

import java.util.List;

public class SmallVideoBean {

	/**
	 * Count fields such as collectcount, playcount, attcount, commentcount and favcount are
	 * Strings, so callers must parse them and cope with null or non-numeric text themselves.
	 */
	private String id;
	private String title;
	private String status;
	private String imgurl;
	private String totalTimes;
	private String videourl;
	private String collectcount;
	private String addTime;
	private String type;
	private String userId;
	private String countDownInfo;
	private String playcount;
	private String cate;
	private String attcount;
	private String guid;
	/**
	 * userHas and has are raw ints with no boolean helper, so this class attaches no meaning to
	 * their values; both default to 0 when never set.
	 */
	private int userHas;
	private String authInfo;
	private int has;
	private String desc;
	/**
	 * isDisplayAdvertising, isCollect, isPraise and isAttention each have a raw int getter and a
	 * boolean helper further down. The helpers compare against 1, so 0, 2 and -1 all read as
	 * false.
	 */
	private int isDisplayAdvertising;
	private String playType;
	private int isCollect;
	private String tag;
	private String copyright;
	private String contentId;
	private String pageUrl;
	private String vipId;
	private String commentcount;
	private int isPraise;
	private int isAttention;
	private String pendant;
	private String favcount;
	private String shareUrl;
	/**
	 * The user type is nested in RecomVideoBean, so changes to that class change what this field
	 * holds.
	 */
	private RecomVideoBean.UserInfoBean userInfo;
	/**
	 * trialTime and insertTime are longs that stay 0 until set; this class fixes no unit for them.
	 */
	private long trialTime;
	/**
	 * xgVideo stays null until set, and its getter returns the stored list itself, so a caller's
	 * edits to that list show through this bean.
	 */
	private List<HomeVipVideoBean> xgVideo;
	private TaskInfo taskInfo;
	private String trialToast;
	/**
	 * onTrial defaults to false; its getter is isOnTrial rather than getOnTrial.
	 */
	private boolean onTrial;
	private long insertTime;
	private DeliveryInfoBean deliveryInfo;
	private String sourceName;
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getImgurl() {
		return imgurl;
	}
	public void setImgurl(String imgurl) {
		this.imgurl = imgurl;
	}
	public String getTotalTimes() {
		return totalTimes;
	}
	public void setTotalTimes(String totalTimes) {
		this.totalTimes = totalTimes;
	}
	public String getVideourl() {
		return videourl;
	}
	public void setVideourl(String videourl) {
		this.videourl = videourl;
	}
	public String getCollectcount() {
		return collectcount;
	}
	public void setCollectcount(String collectcount) {
		this.collectcount = collectcount;
	}
	public String getAddTime() {
		return addTime;
	}
	public void setAddTime(String addTime) {
		this.addTime = addTime;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public String getCountDownInfo() {
		return countDownInfo;
	}
	public void setCountDownInfo(String countDownInfo) {
		this.countDownInfo = countDownInfo;
	}
	public String getPlaycount() {
		return playcount;
	}
	public void setPlaycount(String playcount) {
		this.playcount = playcount;
	}
	public String getCate() {
		return cate;
	}
	public void setCate(String cate) {
		this.cate = cate;
	}
	public String getAttcount() {
		return attcount;
	}
	public void setAttcount(String attcount) {
		this.attcount = attcount;
	}
	public String getGuid() {
		return guid;
	}
	public void setGuid(String guid) {
		this.guid = guid;
	}
	public int getUserHas() {
		return userHas;
	}
	public void setUserHas(int userHas) {
		this.userHas = userHas;
	}
	public String getAuthInfo() {
		return authInfo;
	}
	public void setAuthInfo(String authInfo) {
		this.authInfo = authInfo;
	}
	public int getHas() {
		return has;
	}
	public void setHas(int has) {
		this.has = has;
	}
	public String getDesc() {
		return desc;
	}
	public void setDesc(String desc) {
		this.desc = desc;
	}
	public int getIsDisplayAdvertising() {
		return isDisplayAdvertising;
	}
	public void setIsDisplayAdvertising(int isDisplayAdvertising) {
		this.isDisplayAdvertising = isDisplayAdvertising;
	}
	
	public String getPlayType() {
		return playType;
	}
	public void setPlayType(String playType) {
		this.playType = playType;
	}
	public int getIsCollect() {
		return isCollect;
	}
	public void setIsCollect(int isCollect) {
		this.isCollect = isCollect;
	}
	
	
	public String getTag() {
		return tag;
	}
	public void setTag(String tag) {
		this.tag = tag;
	}
	public String getCopyright() {
		return copyright;
	}
	public void setCopyright(String copyright) {
		this.copyright = copyright;
	}
	public String getContentId() {
		return contentId;
	}
	public void setContentId(String contentId) {
		this.contentId = contentId;
	}
	public String getPageUrl() {
		return pageUrl;
	}
	public void setPageUrl(String pageUrl) {
		this.pageUrl = pageUrl;
	}
	public String getVipId() {
		return vipId;
	}
	public void setVipId(String vipId) {
		this.vipId = vipId;
	}
	public String getCommentcount() {
		return commentcount;
	}
	public void setCommentcount(String commentcount) {
		this.commentcount = commentcount;
	}
	public int getIsPraise() {
		return isPraise;
	}
	public void setIsPraise(int isPraise) {
		this.isPraise = isPraise;
	}
	public int getIsAttention() {
		return isAttention;
	}
	public void setIsAttention(int isAttention) {
		this.isAttention = isAttention;
	}
	
	public String getPendant() {
		return pendant;
	}
	public void setPendant(String pendant) {
		this.pendant = pendant;
	}
	public String getFavcount() {
		return favcount;
	}
	public void setFavcount(String favcount) {
		this.favcount = favcount;
	}
	public String getShareUrl() {
		return shareUrl;
	}
	public void setShareUrl(String shareUrl) {
		this.shareUrl = shareUrl;
	}
	public RecomVideoBean.UserInfoBean getUserInfo() {
		return userInfo;
	}
	public void setUserInfo(RecomVideoBean.UserInfoBean userInfo) {
		this.userInfo = userInfo;
	}
	public long getTrialTime() {
		return trialTime;
	}
	public void setTrialTime(long trialTime) {
		this.trialTime = trialTime;
	}
	public List<HomeVipVideoBean> getXgVideo() {
		return xgVideo;
	}
	public void setXgVideo(List<HomeVipVideoBean> xgVideo) {
		this.xgVideo = xgVideo;
	}
	public TaskInfo getTaskInfo() {
		return taskInfo;
	}
	public void setTaskInfo(TaskInfo taskInfo) {
		this.taskInfo = taskInfo;
	}
	public String getTrialToast() {
		return trialToast;
	}
	public void setTrialToast(String trialToast) {
		this.trialToast = trialToast;
	}
	public boolean isOnTrial() {
		return onTrial;
	}
	public void setOnTrial(boolean onTrial) {
		this.onTrial = onTrial;
	}
	public long getInsertTime() {
		return insertTime;
	}
	public void setInsertTime(long insertTime) {
		this.insertTime = insertTime;
	}
	public DeliveryInfoBean getDeliveryInfo() {
		return deliveryInfo;
	}
	/**
	 * Second name for the same deliveryInfo field, so getDeliveryInfo and getDeliveryInfoBean
	 * always return the identical reference.
	 */
	public DeliveryInfoBean getDeliveryInfoBean() {
		return deliveryInfo;
	}
	public void setDeliveryInfo(DeliveryInfoBean deliveryInfo) {
		this.deliveryInfo = deliveryInfo;
	}
	
	/**
	 * Writes the same field as setDeliveryInfo, so whichever of the two setters runs last decides
	 * the value both getters return.
	 */
	public void setDeliveryInfoBean(DeliveryInfoBean deliveryInfo) {
		this.deliveryInfo = deliveryInfo;
	}
	
	
	/**
	 * True only when isPraise is exactly 1. For example, 1 gives true, while 0 or 2 give false;
	 * getIsPraise still returns the raw int.
	 */
	public boolean isPraise() {
		return 1 == isPraise;
	}
	
	/**
	 * Same rule as isPraise: only 1 counts as true.
	 */
	public boolean isAttention() {
		return 1 == isAttention;
	}
	
	/**
	 * Same rule again: only an isCollect value of 1 counts as true.
	 */
	public boolean isCollect() {
		return 1 == isCollect;
	}
	
	/**
	 * Goes through getIsDisplayAdvertising, so a stored 1 gives true and any other value gives
	 * false.
	 */
	public boolean playAd(){
		return getIsDisplayAdvertising() == 1;
	}
	
	public String getSourceName() {
		return sourceName;
	}
	public void setSourceName(String sourceName) {
		this.sourceName = sourceName;
	}	
	
    
}
