/*
 * Models one comment for display, with its text, times, floor, review status, counters and reply
 * target. Four static nested classes hold an image, a short reply entry, share text and the
 * author's profile. ImgBean is reused for the comment's own image, for the image of the comment it
 * replies to, and for each reply's image. Apart from plain getters and setters, only isShenHeing
 * derives a value, reading it from status. moreSpan is the one Android type: it holds styled text
 * that the bean stores but never builds itself.
 */
package com.weldalia.basketball.bean.comment;

import android.text.SpannableStringBuilder;

import cn.alsafen.liveplus.bean.LuckyBean;
import cn.alsafen.liveplus.bean.TaskInfo;

import java.util.List;

public class CommentNewBean {

    /**
     * addTime and ctime are two separate time strings. Neither is derived from the other, and
     * neither is parsed here.
     */
    private String addTime;
    private String commentMessage;
    private String floor;
    /**
     * lucky and luckyPoints are raw strings kept beside the luckyInfo object, and no code here
     * keeps the three consistent.
     */
    private String lucky;
    private String luckyPoints;
    private String replyToContent;
    /**
     * The replyTo fields describe the target of a reply and stay null until their setters run.
     */
    private String replyToId;
    private String replyToRoomNum;
    /**
     * replyToRootId and replyToId are stored independently; nothing checks whether they match or
     * differ.
     */
    private String replyToRootId;
    private String replyToUserId;
    private String replyToUserName;
    /**
     * status is read by isShenHeing as well as by its own getter.
     */
    private String status;
    private String ctime;
    private ImgBean img;
    private ImgBean replyToImg;
    /**
     * The int fields default to 0 when never set, so a missing flag such as isPraise reads the
     * same as an explicit 0.
     */
    private int businessId;
    private int enableReport;
    private int isAdmin;
    private int isDelete;
    private int isPraise;
    private int isReport;
    private int isSecond;
    /**
     * replyCount is stored on its own and is not computed from replyList, so the two can differ.
     * For example, the count can be 12 while the list holds only 3 entries.
     */
    private int replyCount;
    private int subjectId;
    private LuckyBean luckyInfo;
    private List<ReplyListBean> replyList;
    private ShareInfoBean shareInfo;
    /**
     * taskInfo and luckyInfo use types from another package; this class only stores and returns
     * them.
     */
    private TaskInfo taskInfo;
    private UserInfoBean userInfo;

    /**
     * commentId is a String, so ids must be compared with equals rather than ==.
     */
    private String commentId;//评论id
    /**
     * favCount starts as an empty string rather than null, so getFavCount returns "" on a fresh
     * bean. setFavCount(null) still replaces it with null.
     */
    private String favCount="";//点赞数

    /**
     * moreSpan is not copied in or out. setMoreSpan stores the given builder and getMoreSpan
     * returns that same object, so edits through either reference change what later callers see.
     */
    private SpannableStringBuilder moreSpan;


    public String getAddTime() {
        return addTime;
    }

    public int getBusinessId() {
        return businessId;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getCommentMessage() {
        return commentMessage;
    }

    public String getCtime() {
        return ctime;
    }

    public int getEnableReport() {
        return enableReport;
    }

    public String getFavCount() {
        return favCount;
    }

    public String getFloor() {
        return floor;
    }

    public ImgBean getImg() {
        return img;
    }

    /**
     * Returns true for any status except the exact string "3". Status "3" gives false and "1"
     * gives true. A null status also gives true, because "3".equals(null) is false. Putting the
     * literal on the left means a null status never throws.
     */
    public boolean isShenHeing() {
        return !"3".equals(status);
    }

    public int getIsAdmin() {
        return isAdmin;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public int getIsPraise() {
        return isPraise;
    }

    public int getIsReport() {
        return isReport;
    }

    public int getIsSecond() {
        return isSecond;
    }

    public String getLucky() {
        return lucky;
    }

    public LuckyBean getLuckyInfo() {
        return luckyInfo;
    }

    public String getLuckyPoints() {
        return luckyPoints;
    }

    public SpannableStringBuilder getMoreSpan() {
        return moreSpan;
    }

    public int getReplyCount() {
        return replyCount;
    }

    /**
     * Returns the stored list itself, so adding or removing items through it changes this bean. It
     * is null until setReplyList runs.
     */
    public List<ReplyListBean> getReplyList() {
        return replyList;
    }

    public String getReplyToContent() {
        return replyToContent;
    }

    public String getReplyToId() {
        return replyToId;
    }

    public ImgBean getReplyToImg() {
        return replyToImg;
    }

    public String getReplyToRoomNum() {
        return replyToRoomNum;
    }

    public String getReplyToRootId() {
        return replyToRootId;
    }

    public String getReplyToUserId() {
        return replyToUserId;
    }

    public String getReplyToUserName() {
        return replyToUserName;
    }

    public ShareInfoBean getShareInfo() {
        return shareInfo;
    }

    /**
     * Returns the raw status, including null, while isShenHeing reduces it to a yes or no answer.
     */
    public String getStatus() {
        return status;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public TaskInfo getTaskInfo() {
        return taskInfo;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setBusinessId(int businessId) {
        this.businessId = businessId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setCommentMessage(String commentMessage) {
        this.commentMessage = commentMessage;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public void setEnableReport(int enableReport) {
        this.enableReport = enableReport;
    }

    public void setFavCount(String favCount) {
        this.favCount = favCount;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public void setImg(ImgBean img) {
        this.img = img;
    }

    public void setIsAdmin(int isAdmin) {
        this.isAdmin = isAdmin;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }

    public void setIsReport(int isReport) {
        this.isReport = isReport;
    }

    public void setIsSecond(int isSecond) {
        this.isSecond = isSecond;
    }

    public void setLucky(String lucky) {
        this.lucky = lucky;
    }

    public void setLuckyInfo(LuckyBean luckyInfo) {
        this.luckyInfo = luckyInfo;
    }

    public void setLuckyPoints(String luckyPoints) {
        this.luckyPoints = luckyPoints;
    }

    public void setMoreSpan(SpannableStringBuilder moreSpan) {
        this.moreSpan = moreSpan;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    /**
     * Keeps the caller's list by reference and does not update replyCount.
     */
    public void setReplyList(List<ReplyListBean> replyList) {
        this.replyList = replyList;
    }

    public void setReplyToContent(String replyToContent) {
        this.replyToContent = replyToContent;
    }

    public void setReplyToId(String replyToId) {
        this.replyToId = replyToId;
    }

    public void setReplyToImg(ImgBean replyToImg) {
        this.replyToImg = replyToImg;
    }

    public void setReplyToRoomNum(String replyToRoomNum) {
        this.replyToRoomNum = replyToRoomNum;
    }

    public void setReplyToRootId(String replyToRootId) {
        this.replyToRootId = replyToRootId;
    }

    public void setReplyToUserId(String replyToUserId) {
        this.replyToUserId = replyToUserId;
    }

    public void setReplyToUserName(String replyToUserName) {
        this.replyToUserName = replyToUserName;
    }

    public void setShareInfo(ShareInfoBean shareInfo) {
        this.shareInfo = shareInfo;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public void setTaskInfo(TaskInfo taskInfo) {
        this.taskInfo = taskInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * A static nested class, so unlike the inner classes of ObtainLikeBean it needs no outer
     * instance to be created.
     */
    public static class ImgBean {

        /**
         * h and w are ints that default to 0 when absent, so integer division by a 0 width, as in
         * h / w, throws ArithmeticException. type and url default to null.
         */
        private int h;
        private int w;
        private String type;
        private String url;

        public int getH() {
            return h;
        }

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public int getW() {
            return w;
        }

        public void setH(int h) {
            this.h = h;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setW(int w) {
            this.w = w;
        }
    }

    /**
     * A short form of a reply shown under a comment: its own commentId, text, room number, user
     * name and optional image. Its commentId is independent of the outer commentId.
     */
    public static class ReplyListBean {

        private String commentId;
        private String content;
        private String roomNum;
        private String userName;
        private ImgBean img;

        public String getCommentId() {
            return commentId;
        }

        public String getContent() {
            return content;
        }

        public ImgBean getImg() {
            return img;
        }

        public String getRoomNum() {
            return roomNum;
        }

        public String getUserName() {
            return userName;
        }

        public void setCommentId(String commentId) {
            this.commentId = commentId;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setImg(ImgBean img) {
            this.img = img;
        }

        public void setRoomNum(String roomNum) {
            this.roomNum = roomNum;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }

    /**
     * Holds share text as three strings. The outer bean keeps this object null until setShareInfo
     * runs.
     */
    public static class ShareInfoBean {

        private String content;
        private String title;
        private String userName;

        public String getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }

        public String getUserName() {
            return userName;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }

    /**
     * The comment author's profile. Counts, levels, flags and sex are ints that default to 0,
     * while ids, names, images and auth text are strings that default to null.
     */
    public static class UserInfoBean {

        private int fansCount;
        private int isAuth;
        /**
         * richLevel, userRichLevel and wealthLevel are three independent fields; none is computed
         * from another or from userRichExp.
         */
        private int richLevel;
        /**
         * userIsHoster and isAuth are ints, so callers test them against numbers rather than as
         * booleans.
         */
        private int userIsHoster;
        private int userRichExp;
        private int userRichLevel;
        private int userRoomTitle;
        private int userSex;
        private int wealthLevel;
        private String authInfo;
        /**
         * pendant and pendantImg are two separate strings; nothing here derives the image from the
         * pendant value.
         */
        private String pendant;
        private String pendantImg;
        private String roomHaiBaoImg;
        private String roomNum;
        /**
         * secretUserId and userId are stored separately, and no link between them is checked.
         */
        private String secretUserId;
        private String userHeadImg;
        private String userId;
        private String userName;

        public String getAuthInfo() {
            return authInfo;
        }

        public int getFansCount() {
            return fansCount;
        }

        public int getIsAuth() {
            return isAuth;
        }

        public String getPendant() {
            return pendant;
        }

        public String getPendantImg() {
            return pendantImg;
        }

        public int getRichLevel() {
            return richLevel;
        }

        public String getRoomHaiBaoImg() {
            return roomHaiBaoImg;
        }

        public String getRoomNum() {
            return roomNum;
        }

        public String getSecretUserId() {
            return secretUserId;
        }

        public String getUserHeadImg() {
            return userHeadImg;
        }

        public String getUserId() {
            return userId;
        }

        public int getUserIsHoster() {
            return userIsHoster;
        }

        public String getUserName() {
            return userName;
        }

        public int getUserRichExp() {
            return userRichExp;
        }

        public int getUserRichLevel() {
            return userRichLevel;
        }

        public int getUserRoomTitle() {
            return userRoomTitle;
        }

        public int getUserSex() {
            return userSex;
        }

        public int getWealthLevel() {
            return wealthLevel;
        }

        public void setAuthInfo(String authInfo) {
            this.authInfo = authInfo;
        }

        public void setFansCount(int fansCount) {
            this.fansCount = fansCount;
        }

        public void setIsAuth(int isAuth) {
            this.isAuth = isAuth;
        }

        public void setPendant(String pendant) {
            this.pendant = pendant;
        }

        public void setPendantImg(String pendantImg) {
            this.pendantImg = pendantImg;
        }

        public void setRichLevel(int richLevel) {
            this.richLevel = richLevel;
        }

        public void setRoomHaiBaoImg(String roomHaiBaoImg) {
            this.roomHaiBaoImg = roomHaiBaoImg;
        }

        public void setRoomNum(String roomNum) {
            this.roomNum = roomNum;
        }

        public void setSecretUserId(String secretUserId) {
            this.secretUserId = secretUserId;
        }

        public void setUserHeadImg(String userHeadImg) {
            this.userHeadImg = userHeadImg;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserIsHoster(int userIsHoster) {
            this.userIsHoster = userIsHoster;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUserRichExp(int userRichExp) {
            this.userRichExp = userRichExp;
        }

        public void setUserRichLevel(int userRichLevel) {
            this.userRichLevel = userRichLevel;
        }

        public void setUserRoomTitle(int userRoomTitle) {
            this.userRoomTitle = userRoomTitle;
        }

        public void setUserSex(int userSex) {
            this.userSex = userSex;
        }

        public void setWealthLevel(int wealthLevel) {
            this.wealthLevel = wealthLevel;
        }
    }

}
