/*
 * Carries match data as plain mutable state: a top-level object of scalar fields plus nested
 * static types for per-player lines, team totals, per-period scores and share text. Callers fill
 * instances through setters, or for ShareEntity through direct package-level field writes, then
 * read them back through getters. Nothing computes or checks anything across fields, so scores,
 * winner and period totals stay exactly as set. The outer getters for nodeClientIp and period are
 * the only accessors in the file that change what they return; every other getter hands back its
 * field as stored. No call order is required, but any field never set reads as null, except
 * liveInterval, which reads as 0.
 */
package com.weldalia.basketball.schedule.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The class declares no constructor, so only the implicit no-argument one exists and every field
 * starts at its Java default. T is unbounded and erased at runtime, so code that creates instances
 * reflectively sees stat only as Object; the concrete type has to come from the generic type
 * written where the object is declared. The only Serializable type here is CurrentStandingEntity,
 * so Java serialization of a MatchDetailsEntity instance fails with NotSerializableException.
 */
public class MatchDetailsEntity<T> {
    private String address;
    private String awayTeamId;
    private String awayTeamLogo;
    private String awayTeamName;
    /**
     * Scores are kept as text and never parsed here. Comparing them as strings gives the wrong
     * order: "10".compareTo("9") is negative because '1' sorts before '9', so a caller ranking
     * scores must parse them to numbers first. A null score means the setter was never called; an
     * empty string is stored as is.
     */
    private String awayTeamScore;
    private String fieldOrder;
    /**
     * The start, end and game times are free-form strings; no format is enforced and no check
     * keeps the end after the start. Ordering or measuring them means parsing them with whatever
     * format the producer uses, which is not fixed here.
     */
    private String gameEndTime;
    /**
     * gameId and id are two separate identifiers with no link enforced between them. The nested
     * player, standing and period entities each carry their own gameId, and nothing here checks
     * that those match this one.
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
     * Declared as String rather than boolean, so under JavaBeans rules the getter getIsFansComment
     * exposes a property named isFansComment, not fansComment. Any value the setter receives is
     * kept, so callers must decide for themselves which strings mean yes.
     */
    private String isFansComment;
    /**
     * Holds a reference to a LiveOverEntity. The getter and setter pass the same object in and
     * out, so a change made through the returned object shows up in this MatchDetailsEntity too.
     */
    private LiveOverEntity live;
    /**
     * The only primitive field in the outer class. An int cannot be null, so a value of 0 looks
     * the same whether the producer sent 0 or never set it at all; code that needs to tell those
     * apart cannot do so from this field.
     */
    private int liveInterval;
    private String liveStream;
    private String matchAreaId;
    private String matchEventType;
    private String matchGroupId;
    private String matchPhaseId;
    private String matchPhaseName;
    private String matchSeasonId;
    private String matchSeasonName;
    private String matchTypeName;
    /**
     * May be null in storage even though its getter never returns null; a subclass or code reading
     * the field directly would see that null.
     */
    private String nodeClientIp;
    /**
     * Stored as given, null and empty included; getPeriod supplies the fallback rather than the
     * setter, so the raw field and the getter's result can differ.
     */
    private String period;
    private String province;
    private String recordUrl;
    private String rotation;
    private ShareEntity share;
    /**
     * Its type is whatever T the declaring code chose, which lets the same match shape carry
     * different statistics payloads without casting at the use site.
     */
    private T stat;
    /**
     * Plain text with no fixed set of allowed values here; any string, including null, is accepted
     * by setStatus.
     */
    private String status;
    private String updateTime;
    /**
     * Not derived from the two score fields. Setting homeTeamScore to "80" and awayTeamScore to
     * "70" leaves winTeamId unchanged, so it can name either team or neither until setWinTeamId is
     * called.
     */
    private String winTeamId;

    public String getAddress() {
        return this.address;
    }

    public String getAwayTeamId() {
        return this.awayTeamId;
    }

    public String getAwayTeamLogo() {
        return this.awayTeamLogo;
    }

    public String getAwayTeamName() {
        return this.awayTeamName;
    }

    public String getAwayTeamScore() {
        return this.awayTeamScore;
    }

    public String getFieldOrder() {
        return this.fieldOrder;
    }

    public String getGameEndTime() {
        return this.gameEndTime;
    }

    public String getGameId() {
        return this.gameId;
    }

    public String getGameStartTime() {
        return this.gameStartTime;
    }

    public String getGameTime() {
        return this.gameTime;
    }

    public String getHomeTeamId() {
        return this.homeTeamId;
    }

    public String getHomeTeamLogo() {
        return this.homeTeamLogo;
    }

    public String getHomeTeamName() {
        return this.homeTeamName;
    }

    public String getHomeTeamScore() {
        return this.homeTeamScore;
    }

    public String getId() {
        return this.id;
    }

    public String getIsFansComment() {
        return this.isFansComment;
    }

    /**
     * Returns the stored reference itself, not a copy, and null if setLive was never called.
     */
    public LiveOverEntity getLive() {
        return this.live;
    }

    /**
     * Returns 0 when setLiveInterval was never called, since that is the int default.
     */
    public int getLiveInterval() {
        return this.liveInterval;
    }

    public String getLiveStream() {
        return this.liveStream;
    }

    public String getMatchAreaId() {
        return this.matchAreaId;
    }

    public String getMatchEventType() {
        return this.matchEventType;
    }

    public String getMatchGroupId() {
        return this.matchGroupId;
    }

    public String getMatchPhaseId() {
        return this.matchPhaseId;
    }

    public String getMatchPhaseName() {
        return this.matchPhaseName;
    }

    public String getMatchSeasonId() {
        return this.matchSeasonId;
    }

    public String getMatchSeasonName() {
        return this.matchSeasonName;
    }

    public String getMatchTypeName() {
        return this.matchTypeName;
    }

    /**
     * Swaps null for an empty string so callers can concatenate or call methods on the result
     * without a null check. Only null is replaced: a stored "" comes back as "", and a stored
     * value with spaces comes back unchanged.
     */
    public String getNodeClientIp() {
        String nodeClientIp = this.nodeClientIp;
        return nodeClientIp == null ? "" : nodeClientIp;
    }

    /**
     * Replaces both null and the empty string with "0", so callers always get a non-empty string.
     * Traced cases: field null gives "0"; field "" gives "0"; field "3" gives "3"; field " " is
     * not empty under isEmpty, so it comes back as " ". Either way the field itself is left
     * untouched.
     */
    public String getPeriod() {
        String period = this.period;
        return (period == null || period.isEmpty()) ? "0" : this.period;
    }

    public String getProvince() {
        return this.province;
    }

    public String getRecordUrl() {
        return this.recordUrl;
    }

    public String getRotation() {
        return this.rotation;
    }

    public ShareEntity getShare() {
        return this.share;
    }

    /**
     * Returns the stored object typed as T, or null if setStat was never called.
     */
    public T getStat() {
        return this.stat;
    }

    public String getStatus() {
        return this.status;
    }

    public String getUpdateTime() {
        return this.updateTime;
    }

    public String getWinTeamId() {
        return this.winTeamId;
    }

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

    public void setLive(LiveOverEntity live) {
        this.live = live;
    }

    /**
     * Accepts any int, negatives and zero included; no range is checked.
     */
    public void setLiveInterval(int liveInterval) {
        this.liveInterval = liveInterval;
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

    public void setMatchTypeName(String matchTypeName) {
        this.matchTypeName = matchTypeName;
    }

    /**
     * Stores null as given; the getter hides it, so the field and the getter can disagree.
     */
    public void setNodeClientIp(String nodeClientIp) {
        this.nodeClientIp = nodeClientIp;
    }

    /**
     * Keeps null and "" exactly as passed; the "0" fallback lives only in getPeriod.
     */
    public void setPeriod(String period) {
        this.period = period;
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

    public void setShare(ShareEntity share) {
        this.share = share;
    }

    /**
     * Stores the reference without copying, so later changes the caller makes to that object show
     * through getStat.
     */
    public void setStat(T stat) {
        this.stat = stat;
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

    /**
     * Groups four lists for one match: home player lines, away player lines, team totals and
     * per-period scores. Being static, it holds no reference to a MatchDetailsEntity and can be
     * built on its own as new MatchDetailsEntity.LiveEntity().
     */
    public static class LiveEntity {
        /**
         * All four lists stay null until set; an empty list and a null list are different states,
         * and code iterating them must handle null itself.
         */
        private List<AwayPlayerEntity> awayPlayer;
        private List<CurrentStandingEntity> currentStanding;
        private List<HomePlayerEntity> homePlayer;
        private List<PeriodScoreEntity> periodScore;

        /**
         * Static nested, so it is created as new MatchDetailsEntity.LiveEntity.HomePlayerEntity()
         * with no enclosing instance. It has exactly the same field names as AwayPlayerEntity but
         * is a distinct type with no shared supertype besides Object, so a helper meant for both
         * needs two overloads or duplicated code.
         */
        public static class HomePlayerEntity {
            /**
             * Every statistic is a String, so counts, percentages and times arrive as text;
             * parsing and any handling of null or non-numeric values are left to the caller.
             */
            private String assist;
            private String beFouled;
            private String block;
            private String blockedReceived;
            private String defensiveRebound;
            /**
             * Spelled deffensiveFoul in the field, getter and setter alike, so the JavaBeans
             * property is named deffensiveFoul; renaming the pair renames that property for any
             * code that binds by property name.
             */
            private String deffensiveFoul;
            private String disqualifyingFoul;
            private String dunk;
            private String dunkGoal;
            private String ejection;
            private String fastBreak;
            private String fastBreakGoal;
            /**
             * fieldGoal, fieldGoalPercentage and fieldShot are set independently. Setting
             * fieldGoal to "4" and fieldShot to "10" leaves fieldGoalPercentage as whatever was
             * last set, so a displayed percentage can disagree with the counts beside it.
             */
            private String fieldGoal;
            private String fieldGoalPercentage;
            private String fieldShot;
            private String followUp;
            private String followUpGoal;
            private String foul;
            private String freeThrow;
            private String freeThrowGoal;
            private String freeThrowPercentage;
            /**
             * gameId, teamId and playerId tie each line to a game, team and player, but nothing
             * here checks them against the enclosing match or team fields.
             */
            private String gameId;
            private String id;
            private String intendedFoul;
            private String lineUp;
            private String offensiveFoul;
            private String offensiveRebound;
            private String onePointGoal;
            private String onePointShot;
            private String onePointShotPercentage;
            private String playerEfficiencyRating;
            private String playerId;
            private String playerNumber;
            private String playingTime;
            /**
             * Held as text, so a sign travels inside the string; Integer.parseInt reads "-5" as -5
             * and "+5" as 5 when a caller needs a number.
             */
            private String plusMinus;
            private String point;
            private String rebound;
            private String steal;
            private String teamId;
            private String technicalOffenceFoul;
            private String threePointGoal;
            private String threePointShot;
            private String threePointShotPercentage;
            private String turnover;
            private String twoPointGoal;
            private String twoPointShot;
            private String twoPointShotPercentage;

            public String getAssist() {
                return this.assist;
            }

            public String getBeFouled() {
                return this.beFouled;
            }

            public String getBlock() {
                return this.block;
            }

            public String getBlockedReceived() {
                return this.blockedReceived;
            }

            public String getDefensiveRebound() {
                return this.defensiveRebound;
            }

            public String getDeffensiveFoul() {
                return this.deffensiveFoul;
            }

            public String getDisqualifyingFoul() {
                return this.disqualifyingFoul;
            }

            public String getDunk() {
                return this.dunk;
            }

            public String getDunkGoal() {
                return this.dunkGoal;
            }

            public String getEjection() {
                return this.ejection;
            }

            public String getFastBreak() {
                return this.fastBreak;
            }

            public String getFastBreakGoal() {
                return this.fastBreakGoal;
            }

            public String getFieldGoal() {
                return this.fieldGoal;
            }

            public String getFieldGoalPercentage() {
                return this.fieldGoalPercentage;
            }

            public String getFieldShot() {
                return this.fieldShot;
            }

            public String getFollowUp() {
                return this.followUp;
            }

            public String getFollowUpGoal() {
                return this.followUpGoal;
            }

            public String getFoul() {
                return this.foul;
            }

            public String getFreeThrow() {
                return this.freeThrow;
            }

            public String getFreeThrowGoal() {
                return this.freeThrowGoal;
            }

            public String getFreeThrowPercentage() {
                return this.freeThrowPercentage;
            }

            public String getGameId() {
                return this.gameId;
            }

            public String getId() {
                return this.id;
            }

            public String getIntendedFoul() {
                return this.intendedFoul;
            }

            public String getLineUp() {
                return this.lineUp;
            }

            public String getOffensiveFoul() {
                return this.offensiveFoul;
            }

            public String getOffensiveRebound() {
                return this.offensiveRebound;
            }

            public String getOnePointGoal() {
                return this.onePointGoal;
            }

            public String getOnePointShot() {
                return this.onePointShot;
            }

            public String getOnePointShotPercentage() {
                return this.onePointShotPercentage;
            }

            public String getPlayerEfficiencyRating() {
                return this.playerEfficiencyRating;
            }

            public String getPlayerId() {
                return this.playerId;
            }

            public String getPlayerNumber() {
                return this.playerNumber;
            }

            public String getPlayingTime() {
                return this.playingTime;
            }

            public String getPlusMinus() {
                return this.plusMinus;
            }

            public String getPoint() {
                return this.point;
            }

            public String getRebound() {
                return this.rebound;
            }

            public String getSteal() {
                return this.steal;
            }

            public String getTeamId() {
                return this.teamId;
            }

            public String getTechnicalOffenceFoul() {
                return this.technicalOffenceFoul;
            }

            public String getThreePointGoal() {
                return this.threePointGoal;
            }

            public String getThreePointShot() {
                return this.threePointShot;
            }

            public String getThreePointShotPercentage() {
                return this.threePointShotPercentage;
            }

            public String getTurnover() {
                return this.turnover;
            }

            public String getTwoPointGoal() {
                return this.twoPointGoal;
            }

            public String getTwoPointShot() {
                return this.twoPointShot;
            }

            public String getTwoPointShotPercentage() {
                return this.twoPointShotPercentage;
            }

            public void setAssist(String assist) {
                this.assist = assist;
            }

            public void setBeFouled(String beFouled) {
                this.beFouled = beFouled;
            }

            public void setBlock(String block) {
                this.block = block;
            }

            public void setBlockedReceived(String blockedReceived) {
                this.blockedReceived = blockedReceived;
            }

            public void setDefensiveRebound(String defensiveRebound) {
                this.defensiveRebound = defensiveRebound;
            }

            public void setDeffensiveFoul(String deffensiveFoul) {
                this.deffensiveFoul = deffensiveFoul;
            }

            public void setDisqualifyingFoul(String disqualifyingFoul) {
                this.disqualifyingFoul = disqualifyingFoul;
            }

            public void setDunk(String dunk) {
                this.dunk = dunk;
            }

            public void setDunkGoal(String dunkGoal) {
                this.dunkGoal = dunkGoal;
            }

            public void setEjection(String ejection) {
                this.ejection = ejection;
            }

            public void setFastBreak(String fastBreak) {
                this.fastBreak = fastBreak;
            }

            public void setFastBreakGoal(String fastBreakGoal) {
                this.fastBreakGoal = fastBreakGoal;
            }

            public void setFieldGoal(String fieldGoal) {
                this.fieldGoal = fieldGoal;
            }

            public void setFieldGoalPercentage(String fieldGoalPercentage) {
                this.fieldGoalPercentage = fieldGoalPercentage;
            }

            public void setFieldShot(String fieldShot) {
                this.fieldShot = fieldShot;
            }

            public void setFollowUp(String followUp) {
                this.followUp = followUp;
            }

            public void setFollowUpGoal(String followUpGoal) {
                this.followUpGoal = followUpGoal;
            }

            public void setFoul(String foul) {
                this.foul = foul;
            }

            public void setFreeThrow(String freeThrow) {
                this.freeThrow = freeThrow;
            }

            public void setFreeThrowGoal(String freeThrowGoal) {
                this.freeThrowGoal = freeThrowGoal;
            }

            public void setFreeThrowPercentage(String freeThrowPercentage) {
                this.freeThrowPercentage = freeThrowPercentage;
            }

            public void setGameId(String gameId) {
                this.gameId = gameId;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIntendedFoul(String intendedFoul) {
                this.intendedFoul = intendedFoul;
            }

            public void setLineUp(String lineUp) {
                this.lineUp = lineUp;
            }

            public void setOffensiveFoul(String offensiveFoul) {
                this.offensiveFoul = offensiveFoul;
            }

            public void setOffensiveRebound(String offensiveRebound) {
                this.offensiveRebound = offensiveRebound;
            }

            public void setOnePointGoal(String onePointGoal) {
                this.onePointGoal = onePointGoal;
            }

            public void setOnePointShot(String onePointShot) {
                this.onePointShot = onePointShot;
            }

            public void setOnePointShotPercentage(String onePointShotPercentage) {
                this.onePointShotPercentage = onePointShotPercentage;
            }

            public void setPlayerEfficiencyRating(String playerEfficiencyRating) {
                this.playerEfficiencyRating = playerEfficiencyRating;
            }

            public void setPlayerId(String playerId) {
                this.playerId = playerId;
            }

            public void setPlayerNumber(String playerNumber) {
                this.playerNumber = playerNumber;
            }

            public void setPlayingTime(String playingTime) {
                this.playingTime = playingTime;
            }

            public void setPlusMinus(String plusMinus) {
                this.plusMinus = plusMinus;
            }

            public void setPoint(String point) {
                this.point = point;
            }

            public void setRebound(String rebound) {
                this.rebound = rebound;
            }

            public void setSteal(String steal) {
                this.steal = steal;
            }

            public void setTeamId(String teamId) {
                this.teamId = teamId;
            }

            public void setTechnicalOffenceFoul(String technicalOffenceFoul) {
                this.technicalOffenceFoul = technicalOffenceFoul;
            }

            public void setThreePointGoal(String threePointGoal) {
                this.threePointGoal = threePointGoal;
            }

            public void setThreePointShot(String threePointShot) {
                this.threePointShot = threePointShot;
            }

            public void setThreePointShotPercentage(String threePointShotPercentage) {
                this.threePointShotPercentage = threePointShotPercentage;
            }

            public void setTurnover(String turnover) {
                this.turnover = turnover;
            }

            public void setTwoPointGoal(String twoPointGoal) {
                this.twoPointGoal = twoPointGoal;
            }

            public void setTwoPointShot(String twoPointShot) {
                this.twoPointShot = twoPointShot;
            }

            public void setTwoPointShotPercentage(String twoPointShotPercentage) {
                this.twoPointShotPercentage = twoPointShotPercentage;
            }
        }

        /**
         * Returns the stored list itself, not a copy, so a caller that adds or removes entries
         * changes this LiveEntity's contents.
         */
        public List<AwayPlayerEntity> getAwayPlayer() {
            return this.awayPlayer;
        }

        public List<CurrentStandingEntity> getCurrentStanding() {
            return this.currentStanding;
        }

        public List<HomePlayerEntity> getHomePlayer() {
            return this.homePlayer;
        }

        public List<PeriodScoreEntity> getPeriodScore() {
            return this.periodScore;
        }

        /**
         * Stores the list reference as passed; the caller keeps sharing it, and later edits to
         * that list are seen through getAwayPlayer.
         */
        public void setAwayPlayer(List<AwayPlayerEntity> awayPlayer) {
            this.awayPlayer = awayPlayer;
        }

        public void setCurrentStanding(List<CurrentStandingEntity> currentStanding) {
            this.currentStanding = currentStanding;
        }

        /**
         * Like the other list setters, it accepts null and stores it, which returns the field to
         * its unset state.
         */
        public void setHomePlayer(List<HomePlayerEntity> homePlayer) {
            this.homePlayer = homePlayer;
        }

        public void setPeriodScore(List<PeriodScoreEntity> periodScore) {
            this.periodScore = periodScore;
        }

        /**
         * Same field set and order as HomePlayerEntity, so a change to one class's fields has to
         * be repeated in the other to keep home and away lines alike; the compiler does not link
         * them.
         */
        public static class AwayPlayerEntity {
            private String assist;
            private String beFouled;
            private String block;
            private String blockedReceived;
            private String defensiveRebound;
            private String deffensiveFoul;
            private String disqualifyingFoul;
            private String dunk;
            private String dunkGoal;
            private String ejection;
            private String fastBreak;
            private String fastBreakGoal;
            private String fieldGoal;
            private String fieldGoalPercentage;
            private String fieldShot;
            private String followUp;
            private String followUpGoal;
            private String foul;
            private String freeThrow;
            private String freeThrowGoal;
            private String freeThrowPercentage;
            private String gameId;
            private String id;
            private String intendedFoul;
            private String lineUp;
            private String offensiveFoul;
            private String offensiveRebound;
            private String onePointGoal;
            private String onePointShot;
            private String onePointShotPercentage;
            private String playerEfficiencyRating;
            private String playerId;
            private String playerNumber;
            private String playingTime;
            private String plusMinus;
            private String point;
            private String rebound;
            private String steal;
            private String teamId;
            private String technicalOffenceFoul;
            private String threePointGoal;
            private String threePointShot;
            private String threePointShotPercentage;
            private String turnover;
            private String twoPointGoal;
            private String twoPointShot;
            private String twoPointShotPercentage;

            public String getAssist() {
                return this.assist;
            }

            public String getBeFouled() {
                return this.beFouled;
            }

            public String getBlock() {
                return this.block;
            }

            public String getBlockedReceived() {
                return this.blockedReceived;
            }

            public String getDefensiveRebound() {
                return this.defensiveRebound;
            }

            public String getDeffensiveFoul() {
                return this.deffensiveFoul;
            }

            public String getDisqualifyingFoul() {
                return this.disqualifyingFoul;
            }

            public String getDunk() {
                return this.dunk;
            }

            public String getDunkGoal() {
                return this.dunkGoal;
            }

            public String getEjection() {
                return this.ejection;
            }

            public String getFastBreak() {
                return this.fastBreak;
            }

            public String getFastBreakGoal() {
                return this.fastBreakGoal;
            }

            public String getFieldGoal() {
                return this.fieldGoal;
            }

            public String getFieldGoalPercentage() {
                return this.fieldGoalPercentage;
            }

            public String getFieldShot() {
                return this.fieldShot;
            }

            public String getFollowUp() {
                return this.followUp;
            }

            public String getFollowUpGoal() {
                return this.followUpGoal;
            }

            public String getFoul() {
                return this.foul;
            }

            public String getFreeThrow() {
                return this.freeThrow;
            }

            public String getFreeThrowGoal() {
                return this.freeThrowGoal;
            }

            public String getFreeThrowPercentage() {
                return this.freeThrowPercentage;
            }

            public String getGameId() {
                return this.gameId;
            }

            public String getId() {
                return this.id;
            }

            public String getIntendedFoul() {
                return this.intendedFoul;
            }

            public String getLineUp() {
                return this.lineUp;
            }

            public String getOffensiveFoul() {
                return this.offensiveFoul;
            }

            public String getOffensiveRebound() {
                return this.offensiveRebound;
            }

            public String getOnePointGoal() {
                return this.onePointGoal;
            }

            public String getOnePointShot() {
                return this.onePointShot;
            }

            public String getOnePointShotPercentage() {
                return this.onePointShotPercentage;
            }

            public String getPlayerEfficiencyRating() {
                return this.playerEfficiencyRating;
            }

            public String getPlayerId() {
                return this.playerId;
            }

            public String getPlayerNumber() {
                return this.playerNumber;
            }

            public String getPlayingTime() {
                return this.playingTime;
            }

            public String getPlusMinus() {
                return this.plusMinus;
            }

            public String getPoint() {
                return this.point;
            }

            public String getRebound() {
                return this.rebound;
            }

            public String getSteal() {
                return this.steal;
            }

            public String getTeamId() {
                return this.teamId;
            }

            public String getTechnicalOffenceFoul() {
                return this.technicalOffenceFoul;
            }

            public String getThreePointGoal() {
                return this.threePointGoal;
            }

            public String getThreePointShot() {
                return this.threePointShot;
            }

            public String getThreePointShotPercentage() {
                return this.threePointShotPercentage;
            }

            public String getTurnover() {
                return this.turnover;
            }

            public String getTwoPointGoal() {
                return this.twoPointGoal;
            }

            public String getTwoPointShot() {
                return this.twoPointShot;
            }

            public String getTwoPointShotPercentage() {
                return this.twoPointShotPercentage;
            }

            public void setAssist(String assist) {
                this.assist = assist;
            }

            public void setBeFouled(String beFouled) {
                this.beFouled = beFouled;
            }

            public void setBlock(String block) {
                this.block = block;
            }

            public void setBlockedReceived(String blockedReceived) {
                this.blockedReceived = blockedReceived;
            }

            public void setDefensiveRebound(String defensiveRebound) {
                this.defensiveRebound = defensiveRebound;
            }

            public void setDeffensiveFoul(String deffensiveFoul) {
                this.deffensiveFoul = deffensiveFoul;
            }

            public void setDisqualifyingFoul(String disqualifyingFoul) {
                this.disqualifyingFoul = disqualifyingFoul;
            }

            public void setDunk(String dunk) {
                this.dunk = dunk;
            }

            public void setDunkGoal(String dunkGoal) {
                this.dunkGoal = dunkGoal;
            }

            public void setEjection(String ejection) {
                this.ejection = ejection;
            }

            public void setFastBreak(String fastBreak) {
                this.fastBreak = fastBreak;
            }

            public void setFastBreakGoal(String fastBreakGoal) {
                this.fastBreakGoal = fastBreakGoal;
            }

            public void setFieldGoal(String fieldGoal) {
                this.fieldGoal = fieldGoal;
            }

            public void setFieldGoalPercentage(String fieldGoalPercentage) {
                this.fieldGoalPercentage = fieldGoalPercentage;
            }

            public void setFieldShot(String fieldShot) {
                this.fieldShot = fieldShot;
            }

            public void setFollowUp(String followUp) {
                this.followUp = followUp;
            }

            public void setFollowUpGoal(String followUpGoal) {
                this.followUpGoal = followUpGoal;
            }

            public void setFoul(String foul) {
                this.foul = foul;
            }

            public void setFreeThrow(String freeThrow) {
                this.freeThrow = freeThrow;
            }

            public void setFreeThrowGoal(String freeThrowGoal) {
                this.freeThrowGoal = freeThrowGoal;
            }

            public void setFreeThrowPercentage(String freeThrowPercentage) {
                this.freeThrowPercentage = freeThrowPercentage;
            }

            public void setGameId(String gameId) {
                this.gameId = gameId;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIntendedFoul(String intendedFoul) {
                this.intendedFoul = intendedFoul;
            }

            public void setLineUp(String lineUp) {
                this.lineUp = lineUp;
            }

            public void setOffensiveFoul(String offensiveFoul) {
                this.offensiveFoul = offensiveFoul;
            }

            public void setOffensiveRebound(String offensiveRebound) {
                this.offensiveRebound = offensiveRebound;
            }

            public void setOnePointGoal(String onePointGoal) {
                this.onePointGoal = onePointGoal;
            }

            public void setOnePointShot(String onePointShot) {
                this.onePointShot = onePointShot;
            }

            public void setOnePointShotPercentage(String onePointShotPercentage) {
                this.onePointShotPercentage = onePointShotPercentage;
            }

            public void setPlayerEfficiencyRating(String playerEfficiencyRating) {
                this.playerEfficiencyRating = playerEfficiencyRating;
            }

            public void setPlayerId(String playerId) {
                this.playerId = playerId;
            }

            public void setPlayerNumber(String playerNumber) {
                this.playerNumber = playerNumber;
            }

            public void setPlayingTime(String playingTime) {
                this.playingTime = playingTime;
            }

            public void setPlusMinus(String plusMinus) {
                this.plusMinus = plusMinus;
            }

            public void setPoint(String point) {
                this.point = point;
            }

            public void setRebound(String rebound) {
                this.rebound = rebound;
            }

            public void setSteal(String steal) {
                this.steal = steal;
            }

            public void setTeamId(String teamId) {
                this.teamId = teamId;
            }

            public void setTechnicalOffenceFoul(String technicalOffenceFoul) {
                this.technicalOffenceFoul = technicalOffenceFoul;
            }

            public void setThreePointGoal(String threePointGoal) {
                this.threePointGoal = threePointGoal;
            }

            public void setThreePointShot(String threePointShot) {
                this.threePointShot = threePointShot;
            }

            public void setThreePointShotPercentage(String threePointShotPercentage) {
                this.threePointShotPercentage = threePointShotPercentage;
            }

            public void setTurnover(String turnover) {
                this.turnover = turnover;
            }

            public void setTwoPointGoal(String twoPointGoal) {
                this.twoPointGoal = twoPointGoal;
            }

            public void setTwoPointShot(String twoPointShot) {
                this.twoPointShot = twoPointShot;
            }

            public void setTwoPointShotPercentage(String twoPointShotPercentage) {
                this.twoPointShotPercentage = twoPointShotPercentage;
            }
        }

        /**
         * The only type here that implements Serializable. Being a static nested class it holds no
         * hidden outer reference, and all of its fields are Strings, so an instance serializes
         * alone. With no serialVersionUID declared, the JVM computes one from the class shape, so
         * adding, removing or renaming a field changes that value and makes previously serialized
         * copies fail to deserialize with InvalidClassException.
         */
        public static class CurrentStandingEntity implements Serializable {
            private String alternateLead;
            private String assist;
            private String beFouled;
            /**
             * Team-level totals sit beside the player-level ones, but none of them is summed from
             * the player lists; each value is whatever the setter received.
             */
            private String benchPoint;
            private String block;
            private String defensiveRebound;
            private String efficiencyRating;
            private String fastBreakGoal;
            private String fieldGoal;
            private String fieldGoalPercentage;
            private String fieldShot;
            private String foul;
            private String freeThrow;
            private String freeThrowGoal;
            private String freeThrowPercentage;
            private String gameId;
            /**
             * Kept as the string given, with no constraint on its values.
             */
            private String horv;
            private String id;
            private String leadTime;
            /**
             * maxLeadScore, maxScoreTide and leadTime are stored as text like every other total,
             * so any numeric comparison between teams needs parsing first.
             */
            private String maxLeadScore;
            private String maxScoreTide;
            private String offensiveRebound;
            private String onePointGoal;
            private String onePointShot;
            private String onePointShotPercentage;
            private String plusMinus;
            private String point;
            private String rebound;
            private String restrictedAreaPoint;
            private String sameScoreTimes;
            private String secondOffensePoint;
            private String steal;
            /**
             * teamDefensiveRebound, teamOffensiveRebound and teamRebound are independent of
             * defensiveRebound, offensiveRebound and rebound; setting one never updates another.
             */
            private String teamDefensiveRebound;
            private String teamId;
            private String teamOffensiveRebound;
            private String teamRebound;
            private String teamTurnover;
            private String threePointGoal;
            private String threePointShot;
            private String threePointShotPercentage;
            private String turnover;
            private String turnoverPoint;
            private String twoPointGoal;
            private String twoPointShot;
            private String twoPointShotPercentage;
            /**
             * Text rather than boolean; nothing here ties it to the point fields or to the outer
             * winTeamId.
             */
            private String win;

            public String getAlternateLead() {
                return this.alternateLead;
            }

            public String getAssist() {
                return this.assist;
            }

            public String getBeFouled() {
                return this.beFouled;
            }

            public String getBenchPoint() {
                return this.benchPoint;
            }

            public String getBlock() {
                return this.block;
            }

            public String getDefensiveRebound() {
                return this.defensiveRebound;
            }

            public String getEfficiencyRating() {
                return this.efficiencyRating;
            }

            public String getFastBreakGoal() {
                return this.fastBreakGoal;
            }

            public String getFieldGoal() {
                return this.fieldGoal;
            }

            public String getFieldGoalPercentage() {
                return this.fieldGoalPercentage;
            }

            public String getFieldShot() {
                return this.fieldShot;
            }

            public String getFoul() {
                return this.foul;
            }

            public String getFreeThrow() {
                return this.freeThrow;
            }

            public String getFreeThrowGoal() {
                return this.freeThrowGoal;
            }

            public String getFreeThrowPercentage() {
                return this.freeThrowPercentage;
            }

            public String getGameId() {
                return this.gameId;
            }

            public String getHorv() {
                return this.horv;
            }

            public String getId() {
                return this.id;
            }

            public String getLeadTime() {
                return this.leadTime;
            }

            public String getMaxLeadScore() {
                return this.maxLeadScore;
            }

            public String getMaxScoreTide() {
                return this.maxScoreTide;
            }

            public String getOffensiveRebound() {
                return this.offensiveRebound;
            }

            public String getOnePointGoal() {
                return this.onePointGoal;
            }

            public String getOnePointShot() {
                return this.onePointShot;
            }

            public String getOnePointShotPercentage() {
                return this.onePointShotPercentage;
            }

            public String getPlusMinus() {
                return this.plusMinus;
            }

            public String getPoint() {
                return this.point;
            }

            public String getRebound() {
                return this.rebound;
            }

            public String getRestrictedAreaPoint() {
                return this.restrictedAreaPoint;
            }

            public String getSameScoreTimes() {
                return this.sameScoreTimes;
            }

            public String getSecondOffensePoint() {
                return this.secondOffensePoint;
            }

            public String getSteal() {
                return this.steal;
            }

            public String getTeamDefensiveRebound() {
                return this.teamDefensiveRebound;
            }

            public String getTeamId() {
                return this.teamId;
            }

            public String getTeamOffensiveRebound() {
                return this.teamOffensiveRebound;
            }

            public String getTeamRebound() {
                return this.teamRebound;
            }

            public String getTeamTurnover() {
                return this.teamTurnover;
            }

            public String getThreePointGoal() {
                return this.threePointGoal;
            }

            public String getThreePointShot() {
                return this.threePointShot;
            }

            public String getThreePointShotPercentage() {
                return this.threePointShotPercentage;
            }

            public String getTurnover() {
                return this.turnover;
            }

            public String getTurnoverPoint() {
                return this.turnoverPoint;
            }

            public String getTwoPointGoal() {
                return this.twoPointGoal;
            }

            public String getTwoPointShot() {
                return this.twoPointShot;
            }

            public String getTwoPointShotPercentage() {
                return this.twoPointShotPercentage;
            }

            public String getWin() {
                return this.win;
            }

            public void setAlternateLead(String alternateLead) {
                this.alternateLead = alternateLead;
            }

            public void setAssist(String assist) {
                this.assist = assist;
            }

            public void setBeFouled(String beFouled) {
                this.beFouled = beFouled;
            }

            public void setBenchPoint(String benchPoint) {
                this.benchPoint = benchPoint;
            }

            public void setBlock(String block) {
                this.block = block;
            }

            public void setDefensiveRebound(String defensiveRebound) {
                this.defensiveRebound = defensiveRebound;
            }

            public void setEfficiencyRating(String efficiencyRating) {
                this.efficiencyRating = efficiencyRating;
            }

            public void setFastBreakGoal(String fastBreakGoal) {
                this.fastBreakGoal = fastBreakGoal;
            }

            public void setFieldGoal(String fieldGoal) {
                this.fieldGoal = fieldGoal;
            }

            public void setFieldGoalPercentage(String fieldGoalPercentage) {
                this.fieldGoalPercentage = fieldGoalPercentage;
            }

            public void setFieldShot(String fieldShot) {
                this.fieldShot = fieldShot;
            }

            public void setFoul(String foul) {
                this.foul = foul;
            }

            public void setFreeThrow(String freeThrow) {
                this.freeThrow = freeThrow;
            }

            public void setFreeThrowGoal(String freeThrowGoal) {
                this.freeThrowGoal = freeThrowGoal;
            }

            public void setFreeThrowPercentage(String freeThrowPercentage) {
                this.freeThrowPercentage = freeThrowPercentage;
            }

            public void setGameId(String gameId) {
                this.gameId = gameId;
            }

            public void setHorv(String horv) {
                this.horv = horv;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setLeadTime(String leadTime) {
                this.leadTime = leadTime;
            }

            public void setMaxLeadScore(String maxLeadScore) {
                this.maxLeadScore = maxLeadScore;
            }

            public void setMaxScoreTide(String maxScoreTide) {
                this.maxScoreTide = maxScoreTide;
            }

            public void setOffensiveRebound(String offensiveRebound) {
                this.offensiveRebound = offensiveRebound;
            }

            public void setOnePointGoal(String onePointGoal) {
                this.onePointGoal = onePointGoal;
            }

            public void setOnePointShot(String onePointShot) {
                this.onePointShot = onePointShot;
            }

            public void setOnePointShotPercentage(String onePointShotPercentage) {
                this.onePointShotPercentage = onePointShotPercentage;
            }

            public void setPlusMinus(String plusMinus) {
                this.plusMinus = plusMinus;
            }

            public void setPoint(String point) {
                this.point = point;
            }

            public void setRebound(String rebound) {
                this.rebound = rebound;
            }

            public void setRestrictedAreaPoint(String restrictedAreaPoint) {
                this.restrictedAreaPoint = restrictedAreaPoint;
            }

            public void setSameScoreTimes(String sameScoreTimes) {
                this.sameScoreTimes = sameScoreTimes;
            }

            public void setSecondOffensePoint(String secondOffensePoint) {
                this.secondOffensePoint = secondOffensePoint;
            }

            public void setSteal(String steal) {
                this.steal = steal;
            }

            public void setTeamDefensiveRebound(String teamDefensiveRebound) {
                this.teamDefensiveRebound = teamDefensiveRebound;
            }

            public void setTeamId(String teamId) {
                this.teamId = teamId;
            }

            public void setTeamOffensiveRebound(String teamOffensiveRebound) {
                this.teamOffensiveRebound = teamOffensiveRebound;
            }

            public void setTeamRebound(String teamRebound) {
                this.teamRebound = teamRebound;
            }

            public void setTeamTurnover(String teamTurnover) {
                this.teamTurnover = teamTurnover;
            }

            public void setThreePointGoal(String threePointGoal) {
                this.threePointGoal = threePointGoal;
            }

            public void setThreePointShot(String threePointShot) {
                this.threePointShot = threePointShot;
            }

            public void setThreePointShotPercentage(String threePointShotPercentage) {
                this.threePointShotPercentage = threePointShotPercentage;
            }

            public void setTurnover(String turnover) {
                this.turnover = turnover;
            }

            public void setTurnoverPoint(String turnoverPoint) {
                this.turnoverPoint = turnoverPoint;
            }

            public void setTwoPointGoal(String twoPointGoal) {
                this.twoPointGoal = twoPointGoal;
            }

            public void setTwoPointShot(String twoPointShot) {
                this.twoPointShot = twoPointShot;
            }

            public void setTwoPointShotPercentage(String twoPointShotPercentage) {
                this.twoPointShotPercentage = twoPointShotPercentage;
            }

            public void setWin(String win) {
                this.win = win;
            }
        }

        /**
         * One entry per period holding both sides' points. homeTeamId and awayTeamId are
         * duplicated here and may differ from the outer match fields, since nothing copies or
         * checks them.
         */
        public static class PeriodScoreEntity {
            private String awayPeriodPoint;
            private String awayTeamId;
            private String gameId;
            private String homePeriodPoint;
            private String homeTeamId;
            private String id;
            /**
             * Unlike the outer period field, this one has no fallback: its getter returns null for
             * an unset period and "" for an empty one.
             */
            private String period;

            public String getAwayPeriodPoint() {
                return this.awayPeriodPoint;
            }

            public String getAwayTeamId() {
                return this.awayTeamId;
            }

            public String getGameId() {
                return this.gameId;
            }

            public String getHomePeriodPoint() {
                return this.homePeriodPoint;
            }

            public String getHomeTeamId() {
                return this.homeTeamId;
            }

            public String getId() {
                return this.id;
            }

            /**
             * Returns the field as stored, so callers that relied on the outer getPeriod's "0"
             * default must handle null and "" here themselves.
             */
            public String getPeriod() {
                return this.period;
            }

            public void setAwayPeriodPoint(String awayPeriodPoint) {
                this.awayPeriodPoint = awayPeriodPoint;
            }

            public void setAwayTeamId(String awayTeamId) {
                this.awayTeamId = awayTeamId;
            }

            public void setGameId(String gameId) {
                this.gameId = gameId;
            }

            public void setHomePeriodPoint(String homePeriodPoint) {
                this.homePeriodPoint = homePeriodPoint;
            }

            public void setHomeTeamId(String homeTeamId) {
                this.homeTeamId = homeTeamId;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setPeriod(String period) {
                this.period = period;
            }
        }
    }

    /**
     * Static nested, holding four text fields for sharing, and like the other nested types it can
     * be created without a MatchDetailsEntity instance.
     */
    public static class ShareEntity {
        /**
         * These fields have no access modifier, so any class in com.weldalia.basketball.schedule.entity
         * can read and write them directly. Because the setters add no logic, a direct write and a
         * setter call leave the object in the same state.
         */
        String desc;
        /**
         * ico, title and url share the package-level access described above, so a direct write
         * from the package skips the setters, which add no logic anyway.
         */
        String ico;
        String title;
        /**
         * Any string is accepted; no URL syntax is checked on set or get.
         */
        String url;

        public String getDesc() {
            return this.desc;
        }

        public String getIco() {
            return this.ico;
        }

        public String getTitle() {
            return this.title;
        }

        public String getUrl() {
            return this.url;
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
}
