/*
 * Holds one fan-review detail record as plain mutable state: a root object with seven fields, each
 * reached through a getter and setter pair, plus four nested static types for the game header, the
 * player header, the per-entry rows and the share payload. Nothing is computed. Every getter
 * returns exactly the reference or value its setter last stored, and a field never set reads as
 * null, or 0 for the int fields in DetailData. No constructor is declared, so the implicit
 * no-argument one creates an empty instance that callers fill through the setters in any order.
 * Lists and the map are held by reference, so a caller that mutates a returned collection changes
 * this entity too.
 */
package com.weldalia.basketball.schedule.entity;

import java.util.List;
import java.util.Map;

public class FansReviewsDetailEntity {

    /**
     * Game header for the record. GameInfo carries its own gameId, separate from HeadData.gameId,
     * and nothing here keeps the two equal.
     */
    private GameInfo gameInfo;
    /**
     * hotList and scoreList share the DetailData row type, so code that renders one can take the
     * other. The class does not sort, dedupe or bound either list, and it keeps null rather than
     * an empty list if the list is never set.
     */
    private List<DetailData> hotList;
    /**
     * A single HeadData rather than a list, so each record carries exactly one player header.
     */
    private HeadData playerInfo;
    private String qcode;
    private List<DetailData> scoreList;
    /**
     * The ShareData fields are package-private, so the object stored here can be changed by other
     * classes in this package without calling its setters.
     */
    private ShareData share;
    /**
     * String-to-String map kept exactly as given. Keys and values are not checked, and looking up
     * a missing key yields null under the Map contract.
     */
    private Map<String, String> tipoffsType;

    /**
     * Returns the stored GameInfo itself, not a copy, so setters called on the result change this
     * record.
     */
    public GameInfo getGameInfo() {
        return gameInfo;
    }

    /**
     * Returns the live list, not a copy: adding or removing entries through the result alters this
     * entity, and callers see null rather than an empty list when nothing was set.
     */
    public List<DetailData> getHotList() {
        return hotList;
    }

    public HeadData getPlayerInfo() {
        return playerInfo;
    }

    public String getQcode() {
        return qcode;
    }

    /**
     * Same reference rule as getHotList: the returned list is the stored one, and it is null until
     * setScoreList runs.
     */
    public List<DetailData> getScoreList() {
        return scoreList;
    }

    public ShareData getShare() {
        return share;
    }

    /**
     * Returns the stored map itself, so a put on the result is visible to every other holder of
     * this entity.
     */
    public Map<String, String> getTipoffsType() {
        return tipoffsType;
    }

    /**
     * Setters store the argument as given, null included, and make no copy, so later changes to a
     * passed object or collection show up through the getters.
     */
    public void setGameInfo(GameInfo gameInfo) {
        this.gameInfo = gameInfo;
    }

    public void setHotList(List<DetailData> hotList) {
        this.hotList = hotList;
    }

    public void setPlayerInfo(HeadData playerInfo) {
        this.playerInfo = playerInfo;
    }

    public void setQcode(String qcode) {
        this.qcode = qcode;
    }

    /**
     * Passing the same list to setHotList and setScoreList makes both fields share one list, so an
     * edit through either getter shows in both.
     */
    public void setScoreList(List<DetailData> scoreList) {
        this.scoreList = scoreList;
    }

    public void setShare(ShareData share) {
        this.share = share;
    }

    /**
     * The map is not copied or wrapped, so the caller keeps write access to it after this call.
     */
    public void setTipoffsType(Map<String, String> tipoffsType) {
        this.tipoffsType = tipoffsType;
    }

    /**
     * Share payload. Its four fields have no access modifier, so any class in
     * com.weldalia.basketball.schedule.entity can read or write them directly without going through the
     * accessors. A change to these methods does not cover that direct access.
     */
    public static class ShareData {
        String desc;
        String ico;
        String title;
        String url;

        public String getDesc() {
            return desc;
        }

        public String getIco() {
            return ico;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setIco(String ico) {
            this.ico = ico;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * One row of hotList or scoreList. Its counters are primitives, so an unset fansCount or k
     * reads 0 and cannot be told apart from a real zero. rate is text, so any numeric use needs
     * parsing by the caller, which must also expect null.
     */
    public static class DetailData {
        private int fansCount;
        private int k;
        private String rate;

        public int getFansCount() {
            return fansCount;
        }

        public int getK() {
            return k;
        }

        public String getRate() {
            return rate;
        }

        /**
         * Accepts any int, negatives included; nothing here bounds fansCount or k.
         */
        public void setFansCount(int fansCount) {
            this.fansCount = fansCount;
        }

        public void setK(int k) {
            this.k = k;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }
    }

    /**
     * Player header in which every stat, counts such as point, rebound and assist included, is a
     * String. Callers must parse before doing arithmetic and must expect null or non-numeric text,
     * since nothing validates it.
     */
    public static class HeadData {

        private String assist;
        private String block;
        /**
         * A String here, while DetailData.fansCount is an int, so comparing the two needs a
         * conversion on this side.
         */
        private String fansTotalcount;
        private String foul;
        private String freeThrowGoal;
        /**
         * Matches GameInfo.gameId in type but is a separate field; a caller that changes one must
         * update the other itself.
         */
        private String gameId;
        private String goal;
        private String h5Url;
        private String lineUp;
        /**
         * myScore, playerAvgScore and playerTotalScore are three independent strings. Nothing here
         * derives the average or total from the others or keeps them consistent.
         */
        private String myScore;
        private String photo;
        private String playerAvgScore;
        private String playerId;
        private String playerName;
        private String playerNumber;
        private String playerTotalScore;
        private String playingTime;
        private String point;
        private String rebound;
        /**
         * statStr keeps a single string while statStr2 keeps a list of
         * FansPlayerEntity.DataEntity. The two are set independently, and nothing derives one from
         * the other.
         */
        private String statStr;
        private List<FansPlayerEntity.DataEntity> statStr2;
        private String steal;
        private String threeGoal;
        private String turnover;

        public String getAssist() {
            return assist;
        }

        public String getBlock() {
            return block;
        }

        public String getFansTotalcount() {
            return fansTotalcount;
        }

        public String getFoul() {
            return foul;
        }

        public String getFreeThrowGoal() {
            return freeThrowGoal;
        }

        public String getGameId() {
            return gameId;
        }

        public String getGoal() {
            return goal;
        }

        public String getH5Url() {
            return h5Url;
        }

        public String getLineUp() {
            return lineUp;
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

        public String getPlayingTime() {
            return playingTime;
        }

        public String getPoint() {
            return point;
        }

        public String getRebound() {
            return rebound;
        }

        public String getStatStr() {
            return statStr;
        }

        /**
         * Returns the stored list reference, so mutating it changes this header.
         */
        public List<FansPlayerEntity.DataEntity> getStatStr2() {
            return statStr2;
        }

        public String getSteal() {
            return steal;
        }

        public String getThreeGoal() {
            return threeGoal;
        }

        public String getTurnover() {
            return turnover;
        }

        public void setAssist(String assist) {
            this.assist = assist;
        }

        public void setBlock(String block) {
            this.block = block;
        }

        public void setFansTotalcount(String fansTotalcount) {
            this.fansTotalcount = fansTotalcount;
        }

        public void setFoul(String foul) {
            this.foul = foul;
        }

        public void setFreeThrowGoal(String freeThrowGoal) {
            this.freeThrowGoal = freeThrowGoal;
        }

        public void setGameId(String gameId) {
            this.gameId = gameId;
        }

        public void setGoal(String goal) {
            this.goal = goal;
        }

        public void setH5Url(String h5Url) {
            this.h5Url = h5Url;
        }

        public void setLineUp(String lineUp) {
            this.lineUp = lineUp;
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

        public void setPlayingTime(String playingTime) {
            this.playingTime = playingTime;
        }

        public void setPoint(String point) {
            this.point = point;
        }

        public void setRebound(String rebound) {
            this.rebound = rebound;
        }

        public void setStatStr(String statStr) {
            this.statStr = statStr;
        }

        /**
         * The list is stored as passed, so the caller and this header share it.
         */
        public void setStatStr2(List<FansPlayerEntity.DataEntity> statStr2) {
            this.statStr2 = statStr2;
        }

        public void setSteal(String steal) {
            this.steal = steal;
        }

        public void setThreeGoal(String threeGoal) {
            this.threeGoal = threeGoal;
        }

        public void setTurnover(String turnover) {
            this.turnover = turnover;
        }
    }

    /**
     * Game header with every field as a String, including scores, times and the flag-like
     * isFansComment. Ordering needs parsing by the caller, because comparing numbers as text
     * misorders them: "9".compareTo("10") is positive, so "9" sorts after "10".
     */
    public static class GameInfo {

        private String address;
        private String awayTeamId;
        private String awayTeamLogo;
        private String awayTeamName;
        /**
         * Home and away scores are text, so a winner check must parse both. Nothing here confirms
         * they are numeric or non-null.
         */
        private String awayTeamScore;
        private String bindSource;
        private String bindSourceGameId;
        /**
         * The five time fields (dbGameTime, gameEndTime, gameStartTime, gameTime, updateTime) are
         * unparsed strings in whatever format the setter received. gameStartTime and gameEndTime
         * are not checked for order.
         */
        private String dbGameTime;
        private String fieldOrder;
        private String gameEndTime;
        /**
         * id, gameId, sourceGameId and bindSourceGameId are four independent strings; nothing here
         * links them or checks them against each other.
         */
        private String gameId;
        private String gameStartTime;
        private String gameTime;
        private String homeTeamId;
        private String homeTeamLogo;
        private String homeTeamName;
        private String homeTeamScore;
        private String id;
        /**
         * A String, not a boolean, so callers must compare its text and handle null when it was
         * never set.
         */
        private String isFansComment;
        private String liveStream;
        private String matchAreaId;
        private String matchEventType;
        private String matchGroupId;
        private String matchPhaseId;
        private String matchPhaseName;
        private String matchSeasonId;
        private String matchSeasonName;
        private String matchTypeId;
        private String matchTypeName;
        private String province;
        private String recordUrl;
        private String rotation;
        private String source;
        private String sourceGameId;
        private String status;
        private String updateTime;
        /**
         * Stored apart from homeTeamId, awayTeamId and the two scores. Nothing here checks that it
         * names either team or agrees with the scores.
         */
        private String winTeamId;

        public String getAddress() {
            return address;
        }

        public String getAwayTeamId() {
            return awayTeamId;
        }

        public String getAwayTeamLogo() {
            return awayTeamLogo;
        }

        public String getAwayTeamName() {
            return awayTeamName;
        }

        public String getAwayTeamScore() {
            return awayTeamScore;
        }

        public String getBindSource() {
            return bindSource;
        }

        public String getBindSourceGameId() {
            return bindSourceGameId;
        }

        public String getDbGameTime() {
            return dbGameTime;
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

        public String getHomeTeamId() {
            return homeTeamId;
        }

        public String getHomeTeamLogo() {
            return homeTeamLogo;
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

        public String getIsFansComment() {
            return isFansComment;
        }

        public String getLiveStream() {
            return liveStream;
        }

        public String getMatchAreaId() {
            return matchAreaId;
        }

        public String getMatchEventType() {
            return matchEventType;
        }

        public String getMatchGroupId() {
            return matchGroupId;
        }

        public String getMatchPhaseId() {
            return matchPhaseId;
        }

        public String getMatchPhaseName() {
            return matchPhaseName;
        }

        public String getMatchSeasonId() {
            return matchSeasonId;
        }

        public String getMatchSeasonName() {
            return matchSeasonName;
        }

        public String getMatchTypeId() {
            return matchTypeId;
        }

        public String getMatchTypeName() {
            return matchTypeName;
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

        public String getSource() {
            return source;
        }

        public String getSourceGameId() {
            return sourceGameId;
        }

        public String getStatus() {
            return status;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getWinTeamId() {
            return winTeamId;
        }

        /**
         * Like every setter in GameInfo, stores the value as given with no trimming or validation.
         */
        public void setAddress(String address) {
            this.address = address;
        }

        public void setAwayTeamId(String awayTeamId) {
            this.awayTeamId = awayTeamId;
        }

        public void setAwayTeamLogo(String awayTeamLogo) {
            this.awayTeamLogo = awayTeamLogo;
        }

        public void setAwayTeamName(String awayTeamName) {
            this.awayTeamName = awayTeamName;
        }

        public void setAwayTeamScore(String awayTeamScore) {
            this.awayTeamScore = awayTeamScore;
        }

        public void setBindSource(String bindSource) {
            this.bindSource = bindSource;
        }

        public void setBindSourceGameId(String bindSourceGameId) {
            this.bindSourceGameId = bindSourceGameId;
        }

        public void setDbGameTime(String dbGameTime) {
            this.dbGameTime = dbGameTime;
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

        public void setHomeTeamId(String homeTeamId) {
            this.homeTeamId = homeTeamId;
        }

        public void setHomeTeamLogo(String homeTeamLogo) {
            this.homeTeamLogo = homeTeamLogo;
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

        public void setIsFansComment(String isFansComment) {
            this.isFansComment = isFansComment;
        }

        public void setLiveStream(String liveStream) {
            this.liveStream = liveStream;
        }

        public void setMatchAreaId(String matchAreaId) {
            this.matchAreaId = matchAreaId;
        }

        public void setMatchEventType(String matchEventType) {
            this.matchEventType = matchEventType;
        }

        public void setMatchGroupId(String matchGroupId) {
            this.matchGroupId = matchGroupId;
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

        public void setMatchTypeId(String matchTypeId) {
            this.matchTypeId = matchTypeId;
        }

        public void setMatchTypeName(String matchTypeName) {
            this.matchTypeName = matchTypeName;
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

        public void setSource(String source) {
            this.source = source;
        }

        public void setSourceGameId(String sourceGameId) {
            this.sourceGameId = sourceGameId;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setWinTeamId(String winTeamId) {
            this.winTeamId = winTeamId;
        }
    }
}
