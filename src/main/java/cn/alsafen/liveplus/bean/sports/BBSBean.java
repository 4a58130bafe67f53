/*
 * Holds one forum post as a plain data object, with getters and setters for its author, body,
 * counters, flags and attached lottery, vote and video data, plus nested types for its images and
 * its ordered body blocks. Almost every method only stores or returns a field, so values stay
 * exactly as a caller or deserializer set them and nothing is checked or normalized. The only
 * logic is string matching: isDel() turns the deletion flag into a boolean, getPostTypeName maps a
 * type code to a label, and the two nested isGif checks compare a type string with "gif".
 */
package cn.alsafen.liveplus.bean.sports;

import cn.alsafen.liveplus.bean.CommentBean;
import cn.alsafen.liveplus.bean.DeliveryInfoBean;
import cn.alsafen.liveplus.bean.UserInfo;
import cn.alsafen.liveplus.bean.home.FIdBean;

import java.util.List;

/**
 * 论坛中主要的帖子
 */
public class BBSBean extends FIdBean {
	private String id;
	private String roomId;

	private List<ContentBean> postContent;// 内容－－－存储的是： 图片，文字，图片，文字
	/**
	 * 是否是精品贴
	 */
	private String isEssence;
	private UserInfo userInfo;
	private String pastTime;
	private String ctime;
	private String status;
	private String postType;// 帖子类型
	private String content;
	private String delMsg;
	private List<CommentBean> replyInfo;
	/**
	 * One of three comment counters on this post. This one and commentsCount hold text, while
	 * commentCount holds an int. Each has its own getter and setter, so setting one leaves the
	 * other two unchanged.
	 */
	private String commentNumber;
	/**
	 * 是否已关注
	 */
	private int isAttention;
	/**
	 * These int flags are stored and returned as raw numbers. Unlike isDel, no method here turns
	 * them into booleans, so callers compare the values themselves.
	 */
	private int isCollect;
	private int isAdmin;
	private int isPraise;
	private Lotterybean lotteryInfo;
	private VoteInfoBean voteInfo;
	/**
	 * 打赏用户图片URL
	 */
	private String[] rewardUserImgs;
	/**
	 * 打赏总数
	 */
	private String totalRewardCount;
	private String addTime;
	private String type;
	private String share;
	private String atype;
	private int canReward;
	/**
	 *是否删除 0：否 1：是；
	 */
	private String isDel;
	/**
	 * 是否举报
	 */
	private String isReport;
	/**
	 * 视频帖
	 */
	private PostVideoBean videoInfo;
	/**
	 * 帖子类型名称
	 */
	private String typeName;
	private String commentsCount;

	private int commentCount;
	private DeliveryInfoBean deliveryInfo;
	/**
	 * A single image URL for the post as a whole, kept apart from the per-block gitImageUrl in
	 * ContentBean.ImgBean.
	 */
	private String gitImageUrl;
	/**
	 * Two image collections sit side by side: imgList holds bare URL strings, while imgs holds
	 * Image entries that carry a type and a pixel size. The setters store the caller's list
	 * itself, so later changes to that list show through the getters.
	 */
	private List<String> imgList;
	private String hasMore;
	private String favCount;
	private List<Image> imgs;
	/**
	 * 所属社区
	 */
	private CommunityBean community;
	/**
	 * Plain community name, stored apart from the community object above. The two are set
	 * separately, and nothing keeps them in step.
	 */
	private String communityName;

	/**
	 * True only when the raw flag is exactly "1". Null, "0" or any other text, including "1 " with
	 * a trailing space, gives false. The raw string is still available through getIsDel.
	 */
	public boolean isDel(){
		return "1".equals(isDel);
	}

	public String getDelMsg() {
		return delMsg;
	}

	public int getIsPraise() {
		return isPraise;
	}

	public void setIsPraise(int isPraise) {
		this.isPraise = isPraise;
	}

	public int getIsCollect() {
		return isCollect;
	}

	public void setIsCollect(int isCollect) {
		this.isCollect = isCollect;
	}

	public PostVideoBean getVideoInfo() {
		return videoInfo;
	}

	public void setVideoInfo(PostVideoBean videoInfo) {
		this.videoInfo = videoInfo;
	}

	public String getShare() {
		return share;
	}

	public void setShare(String share) {
		this.share = share;
	}

	public VoteInfoBean getVoteInfo() {
		return voteInfo;
	}

	public void setVoteInfo(VoteInfoBean voteInfo) {
		this.voteInfo = voteInfo;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public int getIsAdmin() {
		return isAdmin;
	}

	public void setIsAdmin(int isAdmin) {
		this.isAdmin = isAdmin;
	}

	public String getIsDel() {
		return isDel;
	}

	public void setIsDel(String isDel) {
		this.isDel = isDel;
	}

	public void setDelMsg(String delMsg) {
		this.delMsg = delMsg;
	}

	public String getRoomId() {
		return roomId;
	}

	public void setRoomId(String roomId) {
		this.roomId = roomId;
	}

	public Lotterybean getLotteryInfo() {
		return lotteryInfo;
	}

	public void setLotteryInfo(Lotterybean lotteryInfo) {
		this.lotteryInfo = lotteryInfo;
	}

	public String getPostType() {
		return postType;
	}

	public void setPostType(String postType) {
		this.postType = postType;
	}

	/**
	 * 按帖子类型返回显示名称，未知类型返回空串
	 */
	public String getPostTypeName(String postType) {
		if ("0".equals(postType)) {
			return "普通帖子";
		}
		if ("1".equals(postType)) {
			return "抽奖";
		}
		if ("2".equals(postType)) {
			return "投票";
		}
		// Any other code, such as "3", an empty string or null, ends here and gets an empty label
		// rather than null.
		return "";
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getHasMore() {
		return hasMore;
	}

	public void setHasMore(String hasMore) {
		this.hasMore = hasMore;
	}

	public List<ContentBean> getPostContent() {
		return postContent;
	}

	public void setPostContent(List<ContentBean> postContent) {
		this.postContent = postContent;
	}

	public UserInfo getUserInfo() {
		return userInfo;
	}

	public void setUserInfo(UserInfo userInfo) {
		this.userInfo = userInfo;
	}

	public String getPastTime() {
		return pastTime;
	}

	public void setPastTime(String pastTime) {
		this.pastTime = pastTime;
	}

	public String getIsEssence() {
		return isEssence;
	}

	public void setIsEssence(String isEssence) {
		this.isEssence = isEssence;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public List<CommentBean> getReplyInfo() {
		return replyInfo;
	}

	public void setReplyInfo(List<CommentBean> replyInfo) {
		this.replyInfo = replyInfo;
	}

	public String getCommentNumber() {
		return commentNumber;
	}

	public void setCommentNumber(String commentNumber) {
		this.commentNumber = commentNumber;
	}

	public int getIsAttention() {
		return isAttention;
	}

	public void setIsAttention(int isAttention) {
		this.isAttention = isAttention;
	}

	public String[] getRewardUserImgs() {
		return rewardUserImgs;
	}

	public void setRewardUserImgs(String[] rewardUserImgs) {
		this.rewardUserImgs = rewardUserImgs;
	}

	public String getTotalRewardCount() {
		return totalRewardCount;
	}

	public void setTotalRewardCount(String totalRewardCount) {
		this.totalRewardCount = totalRewardCount;
	}

	public String getAddTime() {
		return addTime;
	}

	public void setAddTime(String addTime) {
		this.addTime = addTime;
	}

	public int getCommentCount() {
		return commentCount;
	}

	public void setCommentCount(int commentCount) {
		this.commentCount = commentCount;
	}

	public DeliveryInfoBean getDeliveryInfo() {
		return deliveryInfo;
	}

	public void setDeliveryInfo(DeliveryInfoBean deliveryInfo) {
		this.deliveryInfo = deliveryInfo;
	}

	public int getCanReward() {
		return canReward;
	}

	public void setCanReward(int canReward) {
		this.canReward = canReward;
	}

	public String getGitImageUrl() {
		return gitImageUrl;
	}

	public void setGitImageUrl(String gitImageUrl) {
		this.gitImageUrl = gitImageUrl;
	}

	public List<String> getImgList() {
		return imgList;
	}

	public void setImgList(List<String> imgList) {
		this.imgList = imgList;
	}

	public String getTypeName() {
		return typeName;
	}

	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}

	public String getCommentsCount() {
		return commentsCount;
	}

	public void setCommentsCount(String commentsCount) {
		this.commentsCount = commentsCount;
	}

	public String getFavCount() {
		return favCount;
	}

	public void setFavCount(String favCount) {
		this.favCount = favCount;
	}
	public String getCtime() {
		return ctime;
	}

	public String getIsReport() {
		return isReport;
	}

	public void setIsReport(String isReport) {
		this.isReport = isReport;
	}

	public void setCtime(String ctime) {
		this.ctime = ctime;
	}

	public List<Image> getImgs() {
		return imgs;
	}

	public void setImgs(List<Image> imgs) {
		this.imgs = imgs;
	}

	/**
	 * One entry of the imgs list, giving the image's type, its URL, and its width and height as
	 * whole numbers.
	 */
	public static class Image{
		private String type;
		private String url;
		private int w;
		private int h;

		public String getType() {
			return type;
		}

		public void setType(String type) {
			this.type = type;
		}

		public String getUrl() {
			return url;
		}

		public void setUrl(String url) {
			this.url = url;
		}

		public int getW() {
			return w;
		}

		public void setW(int w) {
			this.w = w;
		}

		public int getH() {
			return h;
		}

		public void setH(int h) {
			this.h = h;
		}

		/**
		 * Compares type with lowercase "gif" and is case-sensitive, so "GIF" or a null type
		 * returns false.
		 */
		public boolean isGif(){
			return "gif".equals(type);
		}
	}

	/**
	 * One block of the post body. postContent keeps these blocks in list order, and each one
	 * carries text in info, a picture in img, a type string, a selection flag and the wordbold
	 * string list.
	 */
	public static class ContentBean {
		private String info;
		private ImgBean img;
		private String type;
		private boolean isSelected;
		private List<String> wordbold;

		public String getInfo() {
			return info;
		}

		public void setInfo(String info) {
			this.info = info;
		}

		public ImgBean getImg() {
			return img;
		}

		public void setImg(ImgBean img) {
			this.img = img;
		}

		public String getType() {
			return type;
		}

		public void setType(String type) {
			this.type = type;
		}

		public boolean isSelected() {
			return isSelected;
		}

		public void setSelected(boolean selected) {
			isSelected = selected;
		}

		public List<String> getWordbold() {
			return wordbold;
		}

		public void setWordbold(List<String> wordbold) {
			this.wordbold = wordbold;
		}
		/**
		 * Tests the block's own type, not img.type, so a block counts as a gif only through this
		 * field.
		 */
		public boolean isGif(){
			return "gif".equals(type);
		}
		/**
		 * Picture data for one body block, with a normal imageUrl and a separate gitImageUrl.
		 */
		public static class ImgBean {
			private String imageUrl;
			private String gitImageUrl;
			private String type;
			/**
			 * Height and width are strings here, unlike the int w and h of Image. A caller must
			 * parse them before using them as sizes, and a null or non-numeric value fails that
			 * parse.
			 */
			private String height;
			private String width;
			/**
			 * isLoad starts as false and changes only through setLoad. No method in this class
			 * sets it.
			 */
			private boolean isLoad;

			public String getImageUrl() {
				return imageUrl;
			}

			public void setImageUrl(String imageUrl) {
				this.imageUrl = imageUrl;
			}

			public String getGitImageUrl() {
				return gitImageUrl;
			}

			public void setGitImageUrl(String gitImageUrl) {
				this.gitImageUrl = gitImageUrl;
			}

			public String getType() {
				return type;
			}

			public void setType(String type) {
				this.type = type;
			}

			public String getHeight() {
				return height;
			} 

			public void setHeight(String height) {
				this.height = height;
			}

			public String getWidth() {
				return width;
			}

			public void setWidth(String width) {
				this.width = width;
			}

			public boolean isLoad() {
				return isLoad;
			}

			public void setLoad(boolean load) {
				isLoad = load;
			}
		}

	}

	public String getCommunityName() {
		return communityName;
	}

	public void setCommunityName(String communityName) {
		this.communityName = communityName;
	}

	public CommunityBean getCommunity() {
		return community;
	}

	public void setCommunity(CommunityBean community) {
		this.community = community;
	}

	public String getAtype() {
		return atype;
	}

	public void setAtype(String atype) {
		this.atype = atype;
	}

}
