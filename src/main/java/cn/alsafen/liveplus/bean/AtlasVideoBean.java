/*
 * Video channel item extending AtlasBaseBean with the video's metadata. Most counts and sizes
 * arrive as strings, while flags such as collect, praise, attention and hot are ints.
 * calculateScreen parses the width and height strings to set the public screenType field to
 * LANDSCAPE or PORTRAIT. Callers must invoke it before reading screenType, which otherwise stays
 * at -1.
 */
package cn.alsafen.liveplus.bean;

import android.text.TextUtils;

/**
 * 视频频道bean
 *
 */
public class AtlasVideoBean extends AtlasBaseBean {

	private String videoId;

	private String title;

	private String videourl;// 视频地址

	private String guid;

	/**
	 * Counts such as collections, favourites, plays and comments are kept as strings, as received,
	 * and are never parsed by this class.
	 */
	private String collectcount;

	private String favcount;

	private String playcount;

	private String commentNumber;

	private String status;

	private String userId;

	private String roomNum;

	private String userName;

	private String insertTime;

	private String totalTimes;

	private String minImgurl;// 视频图片缩略图

	private String uhimg;// 主播头像

	private String isDel;

	/**
	 * Width and height are strings here; calculateScreen is the only code in the class that parses
	 * them.
	 */
	private String width;

	private String height;

	private String desc;

	private String intro;// 视频内容简介

	private String iP;

	private String isFee;

	/**
	 * Integer flags; isCollect and isPrise are turned into booleans by comparing with 1.
	 */
	private int isSelf;

	private String dealTime;

	private String sourceName;

	private String source;

	private String videoStatus;

	private String imgUrl;

	private String isAsyn;

	private String tag;// 标签

	private String videoGame;

	private int isAttention;

	private int isCollect;

	/**
	 * -1 means calculateScreen has not run yet; afterwards it holds LANDSCAPE (0) or PORTRAIT (1).
	 */
	public int screenType = -1;

	private String cate;

	private String gameType;

	private int isPrise;
	private String shareUrl;

	public static final int LANDSCAPE = 0;// 横屏
	public static final int PORTRAIT = 1;// 竖屏
	private String isShow;
	private String contentId;
	private int duration;//视频时长
	private int isHot;

	public void calculateScreen() {
		// Missing size defaults to 0, the same value as LANDSCAPE.
		if (TextUtils.isEmpty(width) || TextUtils.isEmpty(height)) {
			screenType = 0;
			return;
		}
		try {
			int widthInt = Integer.parseInt(width);
			int heightInt = Integer.parseInt(height);
			// A zero dimension cannot give an orientation, so it falls back to landscape as well.
			if (widthInt == 0 || heightInt == 0) {
				screenType = LANDSCAPE;
			} else {
				// Only a strictly wider video is landscape: 1280x720 gives LANDSCAPE, while
				// 720x1280 and a square 720x720 both give PORTRAIT.
				if (widthInt > heightInt) {
					screenType = LANDSCAPE;
				} else {
					screenType = PORTRAIT;
				}
			}
		} catch (NumberFormatException e) {
			e.printStackTrace();
			screenType = LANDSCAPE;
		}
	}

	public String getCate() {
		return cate;
	}

	public String getCollectcount() {
		return collectcount;
	}

	public String getCommentNumber() {
		return commentNumber;
	}

	public String getContentId() {
		return contentId;
	}

	public String getDealTime() {
		return dealTime;
	}

	public String getDesc() {
		return desc;
	}

	public int getDuration() {
		return duration;
	}

	public String getFavcount() {
		return favcount;
	}

	public String getGameType() {
		return gameType;
	}

	public String getGuid() {
		return guid;
	}

	public String getHeight() {
		return height;
	}

	public String getIP() {
		return iP;
	}

	/**
	 * Getter and setter named Imgurl map to the imgUrl field.
	 */
	public String getImgurl() {
		return imgUrl;
	}

	public String getInsertTime() {
		return insertTime;
	}

	public String getIntro() {
		return intro;
	}

	public String getIsAsyn() {
		return isAsyn;
	}

	public int getIsAttention() {
		return isAttention;
	}

	public int getIsCollect() {
		return isCollect;
	}

	public String getIsDel() {
		return isDel;
	}

	public String getIsFee() {
		return isFee;
	}

	public int getIsHot() {
		return isHot;
	}

	public int getIsPrise() {
		return isPrise;
	}

	public int getIsSelf() {
		return isSelf;
	}

	public String getIsShow() {
		return isShow;
	}

	public String getMinImgurl() {
		return minImgurl;
	}

	public String getPlaycount() {
		return playcount;
	}

	public String getRoomNum() {
		return roomNum;
	}

	public String getShareUrl() {
		return shareUrl;
	}

	public String getSource() {
		return source;
	}

	public String getSourceName() {
		return sourceName;
	}

	public String getStatus() {
		return status;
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

	public String getUhimg() {
		return uhimg;
	}

	public String getUserId() {
		return userId;
	}

	public String getUserName() {
		return userName;
	}

	public String getVideoGame() {
		return videoGame;
	}

	public String getVideoId() {
		return videoId;
	}

	public String getVideoStatus() {
		return videoStatus;
	}

	public String getVideourl() {
		return videourl;
	}

	public String getWidth() {
		return width;
	}

	public boolean isCollect() {
		// Only the exact value 1 counts as collected; 0, 2 or -1 are all false.
		return 1 == isCollect;
	}

	public boolean isPrise() {
		// As with isCollect, only 1 counts as praised.
		return 1 == isPrise;
	}

	public void setCate(String cate) {
		this.cate = cate;
	}

	public void setCollectcount(String collectcount) {
		this.collectcount = collectcount;
	}

	public void setCommentNumber(String commentNumber) {
		this.commentNumber = commentNumber;
	}

	public void setContentId(String contentId) {
		this.contentId = contentId;
	}

	public void setDealTime(String dealTime) {
		this.dealTime = dealTime;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public void setDuration(int duration) {
		this.duration = duration;
	}

	public void setFavcount(String favcount) {
		this.favcount = favcount;
	}

	public void setGameType(String gameType) {
		this.gameType = gameType;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public void setHeight(String height) {
		this.height = height;
	}

	public void setIP(String iP) {
		this.iP = iP;
	}

	public void setImgurl(String imageUrl) {
		this.imgUrl = imageUrl;
	}

	public void setInsertTime(String insertTime) {
		this.insertTime = insertTime;
	}

	public void setIntro(String intro) {
		this.intro = intro;
	}

	public void setIsAsyn(String isAsyn) {
		this.isAsyn = isAsyn;
	}

	public void setIsAttention(int isAttention) {
		this.isAttention = isAttention;
	}

	public void setIsCollect(int isCollect) {
		this.isCollect = isCollect;
	}

	public void setIsDel(String isDel) {
		this.isDel = isDel;
	}

	public void setIsFee(String isFee) {
		this.isFee = isFee;
	}

	public void setIsHot(int isHot) {
		this.isHot = isHot;
	}

	public void setIsPrise(int isPrise) {
		this.isPrise = isPrise;
	}

	public void setIsSelf(int isSelf) {
		this.isSelf = isSelf;
	}

	public void setIsShow(String isShow) {
		this.isShow = isShow;
	}

	public void setMinImgurl(String minImgurl) {
		this.minImgurl = minImgurl;
	}

	public void setPlaycount(String playcount) {
		this.playcount = playcount;
	}

	public void setRoomNum(String roomNum) {
		this.roomNum = roomNum;
	}

	public void setShareUrl(String shareUrl) {
		this.shareUrl = shareUrl;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public void setSourceName(String sourceName) {
		this.sourceName = sourceName;
	}

	public void setStatus(String status) {
		this.status = status;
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

	public void setUhimg(String uhimg) {
		this.uhimg = uhimg;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setVideoGame(String videoGame) {
		this.videoGame = videoGame;
	}

	public void setVideoId(String videoId) {
		this.videoId = videoId;
	}

	public void setVideoStatus(String videoStatus) {
		this.videoStatus = videoStatus;
	}

	public void setVideourl(String videourl) {
		this.videourl = videourl;
	}

	public void setWidth(String width) {
		this.width = width;
	}

}
