/*
 * Holds fan comments for a game and a player as plain fields with getters and setters and no logic
 * of its own. The outer type carries a count and three lists of FansCommentData. Each
 * FansCommentData may point to its parent comment through a FansCommentParentData, which holds a
 * reduced set of the same fields. Every field starts null (isReview starts false) and changes only
 * through its setter, and getters return the stored references as they are.
 */
package com.weldalia.basketball.schedule.entity;

import java.util.List;

public class FansCommentListEntity {
    /**
     * The count is a String, not a number, so it must be parsed before any arithmetic.
     */
    private String commentCount;
    /**
     * commentList, lightComment and myVerifyComment share one element type, so code that draws a
     * FansCommentData works for entries from any of them.
     */
    private List<FansCommentData> commentList;
    private String gameId;
    /**
     * Stored as text only; nothing here ties it to an entry in commentList.
     */
    private String lastCommentId;
    private List<FansCommentData> lightComment;
    private List<FansCommentData> myVerifyComment;
    /**
     * Together with gameId, it names what the comments belong to. FansCommentData repeats both
     * values per entry, and nothing here checks that they agree.
     */
    private String playerId;

    public String getCommentCount() {
        return commentCount;
    }

    /**
     * Returns the held list itself, so changes to it change this entity; it is null until
     * setCommentList runs.
     */
    public List<FansCommentData> getCommentList() {
        return commentList;
    }

    public String getGameId() {
        return gameId;
    }

    public String getLastCommentId() {
        return lastCommentId;
    }

    public List<FansCommentData> getLightComment() {
        return lightComment;
    }

    public List<FansCommentData> getMyVerifyComment() {
        return myVerifyComment;
    }

    public String getPlayerId() {
        return playerId;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public void setCommentList(List<FansCommentData> commentList) {
        this.commentList = commentList;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public void setLastCommentId(String lastCommentId) {
        this.lastCommentId = lastCommentId;
    }

    public void setLightComment(List<FansCommentData> lightComment) {
        this.lightComment = lightComment;
    }

    public void setMyVerifyComment(List<FansCommentData> myVerifyComment) {
        this.myVerifyComment = myVerifyComment;
    }

    public void setPlayerId(String playerId) {
        this.playerId = playerId;
    }

    /**
     * One comment. Counts and flags such as lightCount and isLight are Strings; isReview is the
     * only primitive field and defaults to false.
     */
    public static class FansCommentData {
        private String createTime;
        private String fansLevel;
        private String fansMedalImg;
        private String fansMedalName;
        private String gameId;
        private String id;
        /**
         * A String rather than a boolean, so callers compare its text instead of reading it as a
         * flag.
         */
        private String isLight;
        private String lightCount;
        private String msg;
        private String parentId;
        /**
         * The parent comment as a nested object. FansCommentParentData has no parentInfo of its
         * own, so the nesting held here stops at one level.
         */
        private FansCommentParentData parentInfo;
        private String playerId;
        private String playerName;
        private String playerPhoto;
        private String status;
        private String times;
        private String uid;
        private String userHeadImg;
        private String userName;
        /**
         * A String like the counts; it must be parsed before numeric comparison, since text order
         * puts "10" before "9".
         */
        private String userScore;
        /**
         * Exposed as isReview() and setReview(boolean), so the getter keeps the field's name while
         * the setter drops the prefix.
         */
        private boolean isReview;


        /**
         * Independent of isLight; setting one never touches the other.
         */
        private String myIsLight;

        public String getMyIsLight() {
            return myIsLight;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getFansLevel() {
            return fansLevel;
        }

        public String getFansMedalImg() {
            return fansMedalImg;
        }

        public String getFansMedalName() {
            return fansMedalName;
        }

        public String getGameId() {
            return gameId;
        }

        public String getId() {
            return id;
        }

        public String getIsLight() {
            return isLight;
        }

        public String getLightCount() {
            return lightCount;
        }

        public String getMsg() {
            return msg;
        }

        public String getParentId() {
            return parentId;
        }

        public FansCommentParentData getParentInfo() {
            return parentInfo;
        }

        public String getPlayerId() {
            return playerId;
        }

        public String getPlayerName() {
            return playerName;
        }

        public String getPlayerPhoto() {
            return playerPhoto;
        }

        public String getStatus() {
            return status;
        }

        public String getTimes() {
            return times;
        }

        public String getUid() {
            return uid;
        }

        public String getUserHeadImg() {
            return userHeadImg;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserScore() {
            return userScore;
        }

        public boolean isReview() {
            return isReview;
        }

        public void setMyIsLight(String myIsLight) {
            this.myIsLight = myIsLight;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setFansLevel(String fansLevel) {
            this.fansLevel = fansLevel;
        }

        public void setFansMedalImg(String fansMedalImg) {
            this.fansMedalImg = fansMedalImg;
        }

        public void setFansMedalName(String fansMedalName) {
            this.fansMedalName = fansMedalName;
        }

        public void setGameId(String gameId) {
            this.gameId = gameId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsLight(String isLight) {
            this.isLight = isLight;
        }

        public void setLightCount(String lightCount) {
            this.lightCount = lightCount;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public void setParentInfo(FansCommentParentData parentInfo) {
            this.parentInfo = parentInfo;
        }

        public void setPlayerId(String playerId) {
            this.playerId = playerId;
        }

        public void setPlayerName(String playerName) {
            this.playerName = playerName;
        }

        public void setPlayerPhoto(String playerPhoto) {
            this.playerPhoto = playerPhoto;
        }

        /**
         * Assigns the field directly; the parameter name differs from the field's, so no
         * this-qualifier is needed.
         */
        public void setReview(boolean review) {
            isReview = review;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTimes(String times) {
            this.times = times;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUserHeadImg(String userHeadImg) {
            this.userHeadImg = userHeadImg;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUserScore(String userScore) {
            this.userScore = userScore;
        }

    }

    /**
     * Fields of a parent comment: a subset of FansCommentData's names plus matchTypeId, without
     * the fan medal, player name and photo, score, times, review or parentInfo fields.
     */
    public static class FansCommentParentData {
        private String createTime;
        private String gameId;
        private String id;
        private String isLight;
        private String lightCount;
        /**
         * The only field here that FansCommentData lacks.
         */
        private String matchTypeId;
        private String msg;
        /**
         * Only an id string with no nested object, so going further up a reply chain means finding
         * that id elsewhere.
         */
        private String parentId;
        private String playerId;
        private String status;
        private String uid;
        private String userHeadImg;
        private String userName;

        public String getCreateTime() {
            return createTime;
        }

        public String getGameId() {
            return gameId;
        }

        public String getId() {
            return id;
        }

        public String getIsLight() {
            return isLight;
        }

        public String getLightCount() {
            return lightCount;
        }

        public String getMatchTypeId() {
            return matchTypeId;
        }

        public String getMsg() {
            return msg;
        }

        public String getParentId() {
            return parentId;
        }

        public String getPlayerId() {
            return playerId;
        }

        public String getStatus() {
            return status;
        }

        public String getUid() {
            return uid;
        }

        public String getUserHeadImg() {
            return userHeadImg;
        }

        public String getUserName() {
            return userName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setGameId(String gameId) {
            this.gameId = gameId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsLight(String isLight) {
            this.isLight = isLight;
        }

        public void setLightCount(String lightCount) {
            this.lightCount = lightCount;
        }

        public void setMatchTypeId(String matchTypeId) {
            this.matchTypeId = matchTypeId;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public void setPlayerId(String playerId) {
            this.playerId = playerId;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setUserHeadImg(String userHeadImg) {
            this.userHeadImg = userHeadImg;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
