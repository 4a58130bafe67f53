/*
 * Holds the detail of one article as parsed data: plain fields with getters and setters, a list of
 * related items, a paged comment list and task info. Only isMyself computes anything: it compares
 * this article's userId with the userId of the user held by LiveApp. The cTime field has two
 * getter spellings and two setter spellings, getCTime/getcTime and setCTime/setcTime, and all four
 * touch the same field, so a value set through either setter is read back by both getters.
 */
package cn.alsafen.liveplus.bean;

import android.text.TextUtils;

import cn.alsafen.liveplus.LiveApp;

import java.util.List;

public class FindArticleBean {

    /**
     * Int flag with no interpretation in this class; unlike rewardCount it is numeric, so callers
     * compare it directly.
     */
    private int isReward;
    /**
     * 文章收到的打赏个数
     */
    private String rewardCount;
    /**
     * 文章发表时间
     */
    private String cTime;
    /**
     * 文章标签
     */
    private String tag;
    /**
     * Author's user id; isMyself compares it with the logged-in user's id, and a null or empty
     * value here makes isMyself return false.
     */
    private String userId;
    private String videoUrl;
    private String sourceName;
    private String source;
    private String msgId;
    /**
     * 消息标题
     */
    private String msgTitle;
    /**
     * 消息图片
     */
    private String msgPicture;
    /**
     * Kept exactly as received; nothing in this class builds or checks the link.
     */
    private String shareUrl;
    /**
     * 相关推荐
     */
    private List<XiangGuanBean> xiangGuan;
    /**
     * Stored separately from videoUrl and videoImg; the three are never checked against each other
     * here.
     */
    private String videoId;
    /**
     * 文章评论
     */
    private PageData<CommentBean> comment;
    private String msgType;
    /**
     * 消息分类
     */
    private String msgCate;
    private String videoImg;
    /**
     * Returned and stored as a whole object; this class reads none of its fields.
     */
    private TaskInfo taskInfo;

    public String getCTime() {
        return cTime;
    }

    public PageData<CommentBean> getComment() {
        return comment;
    }

    public int getIsReward() {
        return isReward;
    }

    public String getMsgCate() {
        return msgCate;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getMsgPicture() {
        return msgPicture;
    }

    public String getMsgTitle() {
        return msgTitle;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getRewardCount() {
        return rewardCount;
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

    public String getTag() {
        return tag;
    }

    public TaskInfo getTaskInfo() {
        return taskInfo;
    }

    public String getUserId() {
        return userId;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getVideoImg() {
        return videoImg;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public List<XiangGuanBean> getXiangGuan() {
        return xiangGuan;
    }

    /**
     * Same field as getCTime, so changing the cTime field or its type affects both getters at
     * once.
     */
    public String getcTime() {
        return cTime;
    }

    /**
     * Returns true only when a user is present in LiveApp, both user ids are non-empty and they
     * are equal by String.equals.
     */
    public boolean isMyself() {
        // The user can be null, for example when nobody is logged in, so the null check in the
        // next line has to run before getUserId is called.
        CBAUserInfo userInfo = LiveApp.getInstance().getUserInfo();
        // The && chain stops at the first false part, so userId.equals never runs on null; for
        // example logged-in id "42" and userId "42" give true, while userId "" gives false even if
        // the logged-in id is also "".
        return userInfo != null && !TextUtils.isEmpty(userInfo.getUserId()) && !TextUtils.isEmpty(userId) && userId.equals(userInfo.getUserId());
    }

    public void setCTime(String cTime) {
        this.cTime = cTime;
    }

    public void setComment(PageData<CommentBean> comment) {
        this.comment = comment;
    }

    public void setIsReward(int isReward) {
        this.isReward = isReward;
    }

    public void setMsgCate(String msgCate) {
        this.msgCate = msgCate;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setMsgPicture(String msgPicture) {
        this.msgPicture = msgPicture;
    }

    public void setMsgTitle(String msgTitle) {
        this.msgTitle = msgTitle;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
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

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTaskInfo(TaskInfo taskInfo) {
        this.taskInfo = taskInfo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setVideoImg(String videoImg) {
        this.videoImg = videoImg;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setXiangGuan(List<XiangGuanBean> xiangGuan) {
        this.xiangGuan = xiangGuan;
    }

    /**
     * Writes the same cTime field as setCTime; whichever setter runs last wins.
     */
    public void setcTime(String cTime) {
        this.cTime = cTime;
    }

    /**
     * One related-article entry. It carries its own counts as Strings and its flags as ints, plus
     * msgContent and msgTag, which the outer article does not have. Only the getCTime/setCTime
     * spelling exists here, and there is no isMyself check.
     */
    public static class XiangGuanBean {
        /**
         * These three flags are raw ints; this class does not turn them into booleans, so callers
         * decide which value means set.
         */
        private int isAttention;
        private int isCollect;
        private int isPraise;
        private String cTime;
        /**
         * Counts arrive as Strings, so any arithmetic or comparison needs parsing by the caller,
         * and a null or non-numeric value must be handled there.
         */
        private String collectCount;
        private String commentsCount;
        private String favCount;
        private String msgId;
        private String msgPicture;
        private String msgTitle;
        private String msgType;
        private String rewardCount;
        private String shareUrl;
        private String userId;
        private String videoId;

        /**
         * Present only on related entries; msgTag here is a single String, whereas
         * FindAttentionBean keeps tags as a List.
         */
        private String msgContent;
        private String msgTag;

        public int getIsAttention() {
            return isAttention;
        }

        public int getIsCollect() {
            return isCollect;
        }

        public int getIsPraise() {
            return isPraise;
        }

        public String getCTime() {
            return cTime;
        }

        public String getCollectCount() {
            return collectCount;
        }

        public String getCommentsCount() {
            return commentsCount;
        }

        public String getFavCount() {
            return favCount;
        }

        public String getMsgId() {
            return msgId;
        }

        public String getMsgPicture() {
            return msgPicture;
        }

        public String getMsgTitle() {
            return msgTitle;
        }

        public String getMsgType() {
            return msgType;
        }

        public String getRewardCount() {
            return rewardCount;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public String getUserId() {
            return userId;
        }

        public String getVideoId() {
            return videoId;
        }

        public String getMsgContent() {
            return msgContent;
        }

        public String getMsgTag() {
            return msgTag;
        }

        public void setCTime(String cTime) {
            this.cTime = cTime;
        }

        public void setCollectCount(String collectCount) {
            this.collectCount = collectCount;
        }

        public void setCommentsCount(String commentsCount) {
            this.commentsCount = commentsCount;
        }

        public void setFavCount(String favCount) {
            this.favCount = favCount;
        }

        public void setIsAttention(int isAttention) {
            this.isAttention = isAttention;
        }

        public void setIsCollect(int isCollect) {
            this.isCollect = isCollect;
        }

        public void setIsPraise(int isPraise) {
            this.isPraise = isPraise;
        }

        public void setMsgContent(String msgContent) {
            this.msgContent = msgContent;
        }

        public void setMsgId(String msgId) {
            this.msgId = msgId;
        }

        public void setMsgPicture(String msgPicture) {
            this.msgPicture = msgPicture;
        }

        public void setMsgTag(String msgTag) {
            this.msgTag = msgTag;
        }

        public void setMsgTitle(String msgTitle) {
            this.msgTitle = msgTitle;
        }

        public void setMsgType(String msgType) {
            this.msgType = msgType;
        }

        public void setRewardCount(String rewardCount) {
            this.rewardCount = rewardCount;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setVideoId(String videoId) {
            this.videoId = videoId;
        }
    }
}
