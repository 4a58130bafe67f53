package com.weldalia.basketball.bean;

/**
 * A comment someone made on the user's content or comment. type: 1 article, 2 video (playType 1
 * swipe, 2 small video), 20 a fan review of player playerId. comment is the user's own comment
 * that was answered, when there is one.
 */
public class ObtainCommentBean {

    private String userName;
    private String userHeadImg;
    private String content;
    private String msgId;
    private String msgPicture;
    private String type;
    private String playType;
    private String playerId;
    private CommentBean comment;

    public String getUserName() {
        return userName;
    }

    public String getUserHeadImg() {
        return userHeadImg;
    }

    public String getContent() {
        return content;
    }

    public String getMsgId() {
        return msgId;
    }

    public String getMsgPicture() {
        return msgPicture;
    }

    public String getType() {
        return type;
    }

    public String getPlayType() {
        return playType;
    }

    public String getPlayerId() {
        return playerId;
    }

    public CommentBean getComment() {
        return comment;
    }

    public static class CommentBean {

        private String content;
        private String time;

        public String getContent() {
            return content;
        }

        public String getTime() {
            return time;
        }
    }
}
