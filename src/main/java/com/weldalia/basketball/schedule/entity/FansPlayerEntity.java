/*
 * Holds the players of a game's away and home sides, each with photo, name, number, score,
 * fan-medal and comment fields. Player keeps its stats in two forms: statStr as one String and
 * statStr2 as a list of the nested key/value DataEntity. There is no logic here. Fields start null
 * and change only through setters, and getters return the stored references unchanged.
 */
package com.weldalia.basketball.schedule.entity;

import java.util.List;

public class FansPlayerEntity {
    /**
     * The two sides are separate lists, and nothing here requires them to be the same length or
     * non-null.
     */
    private List<Player> away;
    private List<Player> home;

    /**
     * Returns the held list itself, so changes to it show up in this entity.
     */
    public List<Player> getAway() {
        return away;
    }

    public List<Player> getHome() {
        return home;
    }

    public void setAway(List<Player> away) {
        this.away = away;
    }

    public void setHome(List<Player> home) {
        this.home = home;
    }

    /**
     * One player. Every field, including numbers such as playerNumber and playerTotalScore, is a
     * String, so "10" sorts before "9" unless the values are parsed first.
     */
    public static class Player {
        private String commentId;
        private String fansLevel;
        private String fansMedalImg;
        private String fansMedalName;
        private String fansTotalcount;
        private String gameId;
        private String h5Url;
        /**
         * Here lightComment is a single String, unlike FansCommentListEntity's lightComment, which
         * is a list of comments.
         */
        private String lightComment;
        private String lineUp;
        private String myComment;
        private String myCommentStatus;
        private String myScore;
        private String photo;
        private String playerAvgScore;
        private String playerId;
        private String playerName;
        private String playerNumber;
        private String playerTotalScore;
        /**
         * statStr keeps the stats as one String, while statStr2 carries them as key/value pairs;
         * setting one never updates the other.
         */
        private String statStr;
        /**
         * Typed as FansPlayerEntity.DataEntity, not MatchTypeEntity.DataEntity or
         * IntegralEntity.DataEntity, which share the simple name.
         */
        private List<DataEntity> statStr2;

        public String getCommentId() {
            return commentId;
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

        public String getFansTotalcount() {
            return fansTotalcount;
        }

        public String getGameId() {
            return gameId;
        }

        public String getH5Url() {
            return h5Url;
        }

        public String getLightComment() {
            return lightComment;
        }

        public String getLineUp() {
            return lineUp;
        }

        public String getMyComment() {
            return myComment;
        }

        public String getMyCommentStatus() {
            return myCommentStatus;
        }

        public String getMyScore() {
            return myScore;
        }

        public String getPhoto() {
            return photo;
        }

        public String getPlayerAvgScore() {
            return playerAvgScore;
        }

        public String getPlayerId() {
            return playerId;
        }

        public String getPlayerName() {
            return playerName;
        }

        public String getPlayerNumber() {
            return playerNumber;
        }

        public String getPlayerTotalScore() {
            return playerTotalScore;
        }

        public String getStatStr() {
            return statStr;
        }

        /**
         * Returns the list itself; it is null until setStatStr2 runs.
         */
        public List<DataEntity> getStatStr2() {
            return statStr2;
        }

        public void setCommentId(String commentId) {
            this.commentId = commentId;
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

        public void setFansTotalcount(String fansTotalcount) {
            this.fansTotalcount = fansTotalcount;
        }

        public void setGameId(String gameId) {
            this.gameId = gameId;
        }

        public void setH5Url(String h5Url) {
            this.h5Url = h5Url;
        }

        public void setLightComment(String lightComment) {
            this.lightComment = lightComment;
        }

        public void setLineUp(String lineUp) {
            this.lineUp = lineUp;
        }

        public void setMyComment(String myComment) {
            this.myComment = myComment;
        }

        public void setMyCommentStatus(String myCommentStatus) {
            this.myCommentStatus = myCommentStatus;
        }

        public void setMyScore(String myScore) {
            this.myScore = myScore;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public void setPlayerAvgScore(String playerAvgScore) {
            this.playerAvgScore = playerAvgScore;
        }

        public void setPlayerId(String playerId) {
            this.playerId = playerId;
        }

        public void setPlayerName(String playerName) {
            this.playerName = playerName;
        }

        public void setPlayerNumber(String playerNumber) {
            this.playerNumber = playerNumber;
        }

        public void setPlayerTotalScore(String playerTotalScore) {
            this.playerTotalScore = playerTotalScore;
        }

        public void setStatStr(String statStr) {
            this.statStr = statStr;
        }

        public void setStatStr2(List<DataEntity> statStr2) {
            this.statStr2 = statStr2;
        }

    }

    /**
     * A bare key/value pair of Strings, one per entry of statStr2; the order in that list is
     * whatever the setter received.
     */
    public static class DataEntity {
        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }

        public void setKey(String key) {
            this.key = key;
        }

        /**
         * Like every setter here, stores the argument as it is, null included.
         */
        public void setValue(String value) {
            this.value = value;
        }
    }
}
