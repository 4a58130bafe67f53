/*
 * Models a match-results response as plain mutable objects. A control block holds status, message,
 * version and server time. A data block names the season, phase, group and area by id and name and
 * holds a list of per-game result records. Each game record keeps every value, including scores,
 * times and ids, as a string exactly as set, with no parsing or defaults. The only derived values
 * are three name getters in the data block that return an empty string for null, and every setter
 * simply replaces the stored reference, so no call order is required.
 */
package com.weldalia.basketball.schedule.entity;

import java.util.List;

/**
 * Both parts start null and stay null until set, so check getControl() and getData() before
 * reading nested values.
 */
public class MatchResults  {


    private ControlEntity control;
    private DataEntity data;

    public ControlEntity getControl() {
        return control;
    }

    public DataEntity getData() {
        return data;
    }

    public void setControl(ControlEntity control) {
        this.control = control;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Same fields as the playoff response's control block but a separate nested type, so the two
     * cannot be assigned to each other; the boxed status and serverTime are null when never set.
     */
    public static class ControlEntity {
        /**
         * status : 1
         * message : 查询成功
         * version :
         * serverTime :
         */

        private String message;
        private Integer serverTime;
        private Integer status;
        private String version;

        public String getMessage() {
            return message;
        }

        public Integer getServerTime() {
            return serverTime;
        }

        public Integer getStatus() {
            return status;
        }

        public String getVersion() {
            return version;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setServerTime(Integer serverTime) {
            this.serverTime = serverTime;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }

    /**
     * Results payload. The season name getter returns the stored value even when null, while the
     * area, group and phase name getters default to an empty string.
     */
    public static class DataEntity {

        private String matchSeasonId;
        private String matchSeasonName;
        private String matchPhaseId;
        private String matchGroupId;
        private String matchAreaId;
        private String matchGroupName;//分组名称
        private String matchPhaseName;//标题名称

        private String matchAreaName;

        /**
         * Returned as the same list reference that was set, so it may be null when absent, and
         * edits made through the returned list change this object.
         */
        private List<ResultEntity> result;

        public String getMatchAreaId() {
            return matchAreaId;
        }

        /**
         * Null becomes an empty string; for example a null area name returns "", while "East"
         * returns "East".
         */
        public String getMatchAreaName() {
            return matchAreaName==null?"":matchAreaName;
        }

        public String getMatchGroupId() {
            return matchGroupId;
        }

        public String getMatchGroupName() {
            return matchGroupName==null?"":matchGroupName;
        }

        public String getMatchPhaseId() {
            return matchPhaseId;
        }

        public String getMatchPhaseName() {
            return matchPhaseName==null?"":matchPhaseName;
        }

        public String getMatchSeasonId() {
            return matchSeasonId;
        }

        /**
         * Returned as stored, so this may be null, unlike the neighbouring area, group and phase
         * name getters.
         */
        public String getMatchSeasonName() {
            return matchSeasonName;
        }

        public List<ResultEntity> getResult() {
            return result;
        }

        public void setMatchAreaId(String matchAreaId) {
            this.matchAreaId = matchAreaId;
        }

        public void setMatchAreaName(String matchAreaName) {
            this.matchAreaName = matchAreaName;
        }

        public void setMatchGroupId(String matchGroupId) {
            this.matchGroupId = matchGroupId;
        }

        public void setMatchGroupName(String matchGroupName) {
            this.matchGroupName = matchGroupName;
        }

        public void setMatchPhaseId(String matchPhaseId) {
            this.matchPhaseId = matchPhaseId;
        }

        public void setMatchPhaseName(String matchPhaseName) {
            this.matchPhaseName = matchPhaseName;
        }

        public void setMatchSeasonId(String matchSeasonId) {
            this.matchSeasonId = matchSeasonId;
        }

        public void setMatchSeasonName(String matchSeasonName) {
            this.matchSeasonName = matchSeasonName;
        }

        /**
         * Keeps the caller's list object itself rather than a copy.
         */
        public void setResult(List<ResultEntity> result) {
            this.result = result;
        }

        /**
         * One game record. Every value is a string with no conversion or defaults, so a null or
         * empty field is handed back exactly as it was set.
         */
        public static class ResultEntity {

            private String address;//比赛场地名称
            private String awayLogo;//客队icon地址
            private String awayTeamId;//客队id
            private String awayTeamName;//客队名字
            private String awayTeamScore;//客队分数
            private String fieldOrder;
            private String gameEndTime;//比赛结束时间
            private String gameId;
            private String gameStartTime;//比赛开始时间
            private String gameTime;
            private String homeLogo;//主队Icon地址
            private String homeTeamId;//主队id
            private String homeTeamName;//主队名字
            private String homeTeamScore;//主队得分
            private String id;//比赛ID
            private String liveStream;//直播地址
            private String matchAreaId;//分区ID
            private String matchGroupId;//分组ID
            private String matchPhaseId;//赛事阶段ID
            private String matchSeasonId;//赛季ID
            private String province;
            private String recordUrl;//录播地址
            private String rotation;
            private String status;
            private String typeName;//赛程类型
            private String updateTime;//最后更新时间
            /**
             * Stored independently of the score and team-id fields; nothing in this class derives
             * it from them or checks it against them.
             */
            private String winTeamId;//胜利方队id

            public String getAddress() {
                return address;
            }

            public String getAwayLogo() {
                return awayLogo;
            }

            public String getAwayTeamId() {
                return awayTeamId;
            }

            public String getAwayTeamName() {
                // Unlike the playoff pairing classes, a null or empty name is returned unchanged
                // here, with no placeholder.
                return awayTeamName;
            }

            public String getAwayTeamScore() {
                // Kept as text, and comparing two scores as strings puts "100" before "99", so
                // parse them with Integer.parseInt before comparing them.
                return awayTeamScore;
            }

            public String getFieldOrder() {
                return fieldOrder;
            }

            public String getGameEndTime() {
                return gameEndTime;
            }

            public String getGameId() {
                return gameId;
            }

            public String getGameStartTime() {
                return gameStartTime;
            }

            public String getGameTime() {
                return gameTime;
            }

            public String getHomeLogo() {
                return homeLogo;
            }

            public String getHomeTeamId() {
                return homeTeamId;
            }

            public String getHomeTeamName() {
                return homeTeamName;
            }

            public String getHomeTeamScore() {
                return homeTeamScore;
            }

            public String getId() {
                return id;
            }

            public String getLiveStream() {
                return liveStream;
            }

            public String getMatchAreaId() {
                return matchAreaId;
            }

            public String getMatchGroupId() {
                return matchGroupId;
            }

            public String getMatchPhaseId() {
                return matchPhaseId;
            }

            public String getMatchSeasonId() {
                return matchSeasonId;
            }

            public String getProvince() {
                return province;
            }

            public String getRecordUrl() {
                return recordUrl;
            }

            public String getRotation() {
                return rotation;
            }

            public String getStatus() {
                // Plain string; this class checks it against no set of allowed values.
                return status;
            }

            public String getTypeName() {
                return typeName;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public String getWinTeamId() {
                return winTeamId;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setAwayLogo(String awayLogo) {
                this.awayLogo = awayLogo;
            }

            public void setAwayTeamId(String awayTeamId) {
                this.awayTeamId = awayTeamId;
            }

            public void setAwayTeamName(String awayTeamName) {
                this.awayTeamName = awayTeamName;
            }

            public void setAwayTeamScore(String awayTeamScore) {
                this.awayTeamScore = awayTeamScore;
            }

            public void setFieldOrder(String fieldOrder) {
                this.fieldOrder = fieldOrder;
            }

            public void setGameEndTime(String gameEndTime) {
                this.gameEndTime = gameEndTime;
            }

            public void setGameId(String gameId) {
                this.gameId = gameId;
            }

            public void setGameStartTime(String gameStartTime) {
                this.gameStartTime = gameStartTime;
            }

            public void setGameTime(String gameTime) {
                this.gameTime = gameTime;
            }

            public void setHomeLogo(String homeLogo) {
                this.homeLogo = homeLogo;
            }

            public void setHomeTeamId(String homeTeamId) {
                this.homeTeamId = homeTeamId;
            }

            public void setHomeTeamName(String homeTeamName) {
                this.homeTeamName = homeTeamName;
            }

            public void setHomeTeamScore(String homeTeamScore) {
                this.homeTeamScore = homeTeamScore;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setLiveStream(String liveStream) {
                this.liveStream = liveStream;
            }

            public void setMatchAreaId(String matchAreaId) {
                this.matchAreaId = matchAreaId;
            }

            public void setMatchGroupId(String matchGroupId) {
                this.matchGroupId = matchGroupId;
            }

            public void setMatchPhaseId(String matchPhaseId) {
                this.matchPhaseId = matchPhaseId;
            }

            public void setMatchSeasonId(String matchSeasonId) {
                this.matchSeasonId = matchSeasonId;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public void setRecordUrl(String recordUrl) {
                this.recordUrl = recordUrl;
            }

            public void setRotation(String rotation) {
                this.rotation = rotation;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public void setWinTeamId(String winTeamId) {
                this.winTeamId = winTeamId;
            }
        }
    }
}
