/*
 * Groups three independent parts of one record: a comment, a fav entry and a message info block.
 * Each part is its own nested class, reached through a getter and setter on the outer object. No
 * method reads or combines the parts, so each stays null until its setter runs and callers must
 * check each one. Every value inside the nested classes is a plain string, stored and returned
 * with no parsing or checks.
 */
package com.weldalia.basketball.bean;

public class ObtainLikeBean {

    private CommentBean comment;
    private FavBean fav;
    private MessageInfoBean messageInfo;

    public CommentBean getComment() {
        return comment;
    }

    public FavBean getFav() {
        return fav;
    }

    public MessageInfoBean getMessageInfo() {
        return messageInfo;
    }

    public void setComment(CommentBean comment) {
        this.comment = comment;
    }

    public void setFav(FavBean fav) {
        this.fav = fav;
    }

    public void setMessageInfo(MessageInfoBean messageInfo) {
        this.messageInfo = messageInfo;
    }

    /**
     * FavBean, MessageInfoBean and CommentBean are inner classes, not static ones. Java code can
     * only create one through an existing ObtainLikeBean, as in outer.new FavBean(), and the new
     * object keeps a hidden reference to that outer instance.
     */
    public class FavBean {

        /**
         * These content and time fields are separate from CommentBean's content. The time is kept
         * as raw text and never turned into a date.
         */
        private String content;
        private String time;

        public String getContent() {
            return content;
        }

        public String getTime() {
            return time;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }

    /**
     * Every field is a String, including msgId, userId and type, so any numeric comparison needs
     * parsing first. Empty and null values pass through the setters unchanged.
     */
    public class MessageInfoBean {

        private String msgId;
        private String msgPicture;
        private String msgTitle;
        private String playType;
        private String type;
        private String userHeadImg;
        private String userId;
        private String userName;

        public String getMsgId() {
            return msgId;
        }

        public String getMsgPicture() {
            return msgPicture;
        }

        public String getMsgTitle() {
            return msgTitle;
        }

        public String getPlayType() {
            return playType;
        }

        public String getType() {
            return type;
        }

        public String getUserHeadImg() {
            return userHeadImg;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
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

        public void setPlayType(String playType) {
            this.playType = playType;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUserHeadImg(String userHeadImg) {
            this.userHeadImg = userHeadImg;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }

    public class CommentBean {

        private String content;
        private String id;

        public String getContent() {
            return content;
        }

        public String getId() {
            return id;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
