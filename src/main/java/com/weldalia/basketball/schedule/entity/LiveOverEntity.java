/*
 * Groups nested value holders for one game's data: standing rows, two lists of field rows,
 * per-period score rows, and a home/away split of player lists. Every class here only stores what
 * its setters receive and returns it unchanged from its getters. The one exception is the standing
 * row, which turns its integer flag into a boolean on read. Nothing computes totals, checks
 * consistency or orders the lists, so callers see rows in whatever order they were set. Fields
 * stay null (or 0 for the int flag) until their setter runs, and no setter rejects null.
 */
package com.weldalia.basketball.schedule.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable without declaring a serialVersionUID, so the JVM derives one from the
 * class shape. Adding, removing or renaming a field makes instances written before the change fail
 * to read back. Writing an instance also succeeds only if the List implementations held at runtime
 * are serializable, because the fields are typed as the List interface.
 */
public class LiveOverEntity implements Serializable {
    /**
     * One entry per standing row; each row carries a home and an away value as text, plus the
     * integer flag read back through getIsRate.
     */
    private List<CurrentStandingEntity> currentStanding;
    /**
     * fieldGold1 and fieldGold2 share one element type but are two independent lists, so nothing
     * keeps their lengths or order in step.
     */
    private List<FieldGoldEntity> fieldGold1;
    private List<FieldGoldEntity> fieldGold2;
    /**
     * Per-period score rows in which every counter is a String, so callers must parse before doing
     * arithmetic.
     */
    private List<PeriodScoreEntity> periodScore;
    /**
     * A single object that splits player data into away and home sides, each with its own detail
     * and info lists.
     */
    private PlayerEntity player;

    /**
     * Returns the stored list reference itself, so a caller that adds or removes rows changes this
     * object; null until setCurrentStanding runs. The other list getters in this file behave the
     * same way.
     */
    public List<CurrentStandingEntity> getCurrentStanding() {
        return currentStanding;
    }

    public List<FieldGoldEntity> getFieldGold1() {
        return fieldGold1;
    }

    public List<FieldGoldEntity> getFieldGold2() {
        return fieldGold2;
    }

    public List<PeriodScoreEntity> getPeriodScore() {
        return periodScore;
    }

    public PlayerEntity getPlayer() {
        return player;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes made through that
     * reference show up here; passing null clears the field.
     */
    public void setCurrentStanding(List<CurrentStandingEntity> currentStanding) {
        this.currentStanding = currentStanding;
    }

    public void setFieldGold1(List<FieldGoldEntity> fieldGold1) {
        this.fieldGold1 = fieldGold1;
    }

    public void setFieldGold2(List<FieldGoldEntity> fieldGold2) {
        this.fieldGold2 = fieldGold2;
    }

    public void setPeriodScore(List<PeriodScoreEntity> periodScore) {
        this.periodScore = periodScore;
    }

    public void setPlayer(PlayerEntity player) {
        this.player = player;
    }

    /**
     * Standing row with two text values for away and home, a name, and a flag stored as int but
     * exposed as boolean.
     */
    public static class CurrentStandingEntity implements Serializable {
        private String away;
        private String home;
        /**
         * Defaults to 0 when never set, which getIsRate reports as false.
         */
        private int isRate;
        private String name;

        /**
         * Returns the text exactly as set; nothing parses it, so a blank or non-numeric value
         * passes straight through.
         */
        public String getAway() {
            return away;
        }

        public String getHome() {
            return home;
        }

        /**
         * Maps the stored int to a boolean by equality with 1 only. setIsRate(1) reads back true,
         * while 0, 2 or -1 all read back false, so any value other than exactly 1 collapses to
         * false. The pair is asymmetric (int in, boolean out), so a true read here must be written
         * back as 1.
         */
        public boolean getIsRate() {
            if (isRate == 1) {
                return true;
            }
            return false;
        }

        public String getName() {
            return name;
        }

        public void setAway(String away) {
            this.away = away;
        }

        public void setHome(String home) {
            this.home = home;
        }

        /**
         * Stores the raw int unchanged; pass exactly 1 to make getIsRate report true.
         */
        public void setIsRate(int isRate) {
            this.isRate = isRate;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Row with a name and separate home and away text values; unlike the standing row it has no
     * flag.
     */
    public static class FieldGoldEntity implements Serializable {
        private String away;
        private String home;
        private String name;

        public String getAway() {
            return away;
        }

        public String getHome() {
            return home;
        }

        public String getName() {
            return name;
        }

        public void setAway(String away) {
            this.away = away;
        }

        public void setHome(String home) {
            this.home = home;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * away : HomeAwayEntity
     * home : HomeAwayEntity
     */

    public static class PlayerEntity implements Serializable{

        /**
         * away and home are independent objects, and either may be null while the other is set.
         */
        private HomeAwayEntity away;
        private HomeAwayEntity home;

        /**
         * Returns the side object itself, so changes made to its lists are seen by every holder of
         * this PlayerEntity.
         */
        public HomeAwayEntity getAway() {
            return away;
        }

        public HomeAwayEntity getHome() {
            return home;
        }

        public void setAway(HomeAwayEntity away) {
            this.away = away;
        }

        public void setHome(HomeAwayEntity home) {
            this.home = home;
        }

        /**
         * One side's player data as two separate lists; nothing here ties an entry in playerDetail
         * to an entry in playerInfo by index or key.
         */
        public static class HomeAwayEntity implements Serializable {
            private List<PlayerDetailEntity> playerDetail;
            private List<PlayerInfoEntity> playerInfo;

            public List<PlayerDetailEntity> getPlayerDetail() {
                return playerDetail;
            }

            public List<PlayerInfoEntity> getPlayerInfo() {
                return playerInfo;
            }

            public void setPlayerDetail(List<PlayerDetailEntity> playerDetail) {
                this.playerDetail = playerDetail;
            }

            public void setPlayerInfo(List<PlayerInfoEntity> playerInfo) {
                this.playerInfo = playerInfo;
            }

            /**
             * Labelled row: one title with a list of text values.
             */
            public static class PlayerDetailEntity implements Serializable {
                private String title;
                /**
                 * No length is enforced, so the list may hold any number of values, including
                 * none, and each value stays text.
                 */
                private List<String> value;

                public String getTitle() {
                    return title;
                }

                public List<String> getValue() {
                    return value;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setValue(List<String> value) {
                    this.value = value;
                }
            }

            /**
             * Identity row for one player: a display name, a number, and a link string held in
             * h5Url.
             */
            public static class PlayerInfoEntity implements Serializable {
                private String h5Url;
                private String name;
                /**
                 * Kept as a String, so a value such as "07" keeps its leading zero and stays
                 * distinct from "7".
                 */
                private String playerNumber;

                public String getH5Url() {
                    return h5Url;
                }

                public String getName() {
                    return name;
                }

                public String getPlayerNumber() {
                    return playerNumber;
                }

                public void setH5Url(String h5Url) {
                    this.h5Url = h5Url;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setPlayerNumber(String playerNumber) {
                    this.playerNumber = playerNumber;
                }
            }
        }
    }

    /**
     * Score row for one period: away and home totals, plus fouls, timeouts, two-point, three-point
     * and free-throw figures for each side, with a name and a period label.
     */
    public static class PeriodScoreEntity implements Serializable {
        private String away;
        private String awayFouls;
        /**
         * The percentage fields are text like the rest, so any format or sign passes through as
         * received; nothing derives them from the point fields.
         */
        private String awayFreeThrowPercent;
        private String awayFreeThrowPoint;
        private String awayThreePoint;
        private String awayTimeOut;
        private String awayTwoPoint;
        private String home;
        private String homeFouls;
        private String homeFreeThrowPercent;
        private String homeFreeThrowPoint;
        private String homeThreePoint;
        private String homeTimeOut;
        private String homeTwoPoint;
        private String name;
        /**
         * period and name are separate strings; neither is parsed or validated, so rows keep the
         * order of the list that holds them.
         */
        private String period;

        public String getAway() {
            return away;
        }

        public String getAwayFouls() {
            return awayFouls;
        }

        public String getAwayFreeThrowPercent() {
            return awayFreeThrowPercent;
        }

        public String getAwayFreeThrowPoint() {
            return awayFreeThrowPoint;
        }

        public String getAwayThreePoint() {
            return awayThreePoint;
        }

        public String getAwayTimeOut() {
            return awayTimeOut;
        }

        public String getAwayTwoPoint() {
            return awayTwoPoint;
        }

        public String getHome() {
            return home;
        }

        public String getHomeFouls() {
            return homeFouls;
        }

        public String getHomeFreeThrowPercent() {
            return homeFreeThrowPercent;
        }

        public String getHomeFreeThrowPoint() {
            return homeFreeThrowPoint;
        }

        public String getHomeThreePoint() {
            return homeThreePoint;
        }

        public String getHomeTimeOut() {
            return homeTimeOut;
        }

        public String getHomeTwoPoint() {
            return homeTwoPoint;
        }

        public String getName() {
            return name;
        }

        public String getPeriod() {
            return period;
        }

        public void setAway(String away) {
            this.away = away;
        }

        public void setAwayFouls(String awayFouls) {
            this.awayFouls = awayFouls;
        }

        public void setAwayFreeThrowPercent(String awayFreeThrowPercent) {
            this.awayFreeThrowPercent = awayFreeThrowPercent;
        }

        public void setAwayFreeThrowPoint(String awayFreeThrowPoint) {
            this.awayFreeThrowPoint = awayFreeThrowPoint;
        }

        public void setAwayThreePoint(String awayThreePoint) {
            this.awayThreePoint = awayThreePoint;
        }

        public void setAwayTimeOut(String awayTimeOut) {
            this.awayTimeOut = awayTimeOut;
        }

        public void setAwayTwoPoint(String awayTwoPoint) {
            this.awayTwoPoint = awayTwoPoint;
        }

        public void setHome(String home) {
            this.home = home;
        }

        public void setHomeFouls(String homeFouls) {
            this.homeFouls = homeFouls;
        }

        public void setHomeFreeThrowPercent(String homeFreeThrowPercent) {
            this.homeFreeThrowPercent = homeFreeThrowPercent;
        }

        public void setHomeFreeThrowPoint(String homeFreeThrowPoint) {
            this.homeFreeThrowPoint = homeFreeThrowPoint;
        }

        public void setHomeThreePoint(String homeThreePoint) {
            this.homeThreePoint = homeThreePoint;
        }

        public void setHomeTimeOut(String homeTimeOut) {
            this.homeTimeOut = homeTimeOut;
        }

        public void setHomeTwoPoint(String homeTwoPoint) {
            this.homeTwoPoint = homeTwoPoint;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPeriod(String period) {
            this.period = period;
        }
    }

    /**
     * Per-player statistics line with 47 text fields covering shooting, rebounding, fouls and
     * identifiers. Unlike the other nested types it does not implement Serializable, so Java
     * serialization of an instance, alone or inside another serialized object, throws
     * NotSerializableException.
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
        /**
         * Counts and their percentages are separate strings with no link in code: setting
         * fieldGoal and fieldShot does not update fieldGoalPercentage.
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
         * gameId, teamId and playerId are plain strings; nothing checks them against each other or
         * against any other entity.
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
        /**
         * Kept as text in whatever format it arrives; compared as strings, "10" sorts before "9".
         */
        private String playingTime;
        private String plusMinus;
        /**
         * point is text too, so "12" + "8" concatenates to "128"; parse to int before summing.
         */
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
            return assist;
        }

        public String getBeFouled() {
            return beFouled;
        }

        public String getBlock() {
            return block;
        }

        public String getBlockedReceived() {
            return blockedReceived;
        }

        public String getDefensiveRebound() {
            return defensiveRebound;
        }

        public String getDeffensiveFoul() {
            return deffensiveFoul;
        }

        public String getDisqualifyingFoul() {
            return disqualifyingFoul;
        }

        public String getDunk() {
            return dunk;
        }

        public String getDunkGoal() {
            return dunkGoal;
        }

        public String getEjection() {
            return ejection;
        }

        public String getFastBreak() {
            return fastBreak;
        }

        public String getFastBreakGoal() {
            return fastBreakGoal;
        }

        public String getFieldGoal() {
            return fieldGoal;
        }

        public String getFieldGoalPercentage() {
            return fieldGoalPercentage;
        }

        public String getFieldShot() {
            return fieldShot;
        }

        public String getFollowUp() {
            return followUp;
        }

        public String getFollowUpGoal() {
            return followUpGoal;
        }

        public String getFoul() {
            return foul;
        }

        public String getFreeThrow() {
            return freeThrow;
        }

        public String getFreeThrowGoal() {
            return freeThrowGoal;
        }

        public String getFreeThrowPercentage() {
            return freeThrowPercentage;
        }

        public String getGameId() {
            return gameId;
        }

        public String getId() {
            return id;
        }

        public String getIntendedFoul() {
            return intendedFoul;
        }

        public String getLineUp() {
            return lineUp;
        }

        public String getOffensiveFoul() {
            return offensiveFoul;
        }

        public String getOffensiveRebound() {
            return offensiveRebound;
        }

        public String getOnePointGoal() {
            return onePointGoal;
        }

        public String getOnePointShot() {
            return onePointShot;
        }

        public String getOnePointShotPercentage() {
            return onePointShotPercentage;
        }

        public String getPlayerEfficiencyRating() {
            return playerEfficiencyRating;
        }

        public String getPlayerId() {
            return playerId;
        }

        public String getPlayerNumber() {
            return playerNumber;
        }

        public String getPlayingTime() {
            return playingTime;
        }

        public String getPlusMinus() {
            return plusMinus;
        }

        public String getPoint() {
            return point;
        }

        public String getRebound() {
            return rebound;
        }

        public String getSteal() {
            return steal;
        }

        public String getTeamId() {
            return teamId;
        }

        public String getTechnicalOffenceFoul() {
            return technicalOffenceFoul;
        }

        public String getThreePointGoal() {
            return threePointGoal;
        }

        public String getThreePointShot() {
            return threePointShot;
        }

        public String getThreePointShotPercentage() {
            return threePointShotPercentage;
        }

        public String getTurnover() {
            return turnover;
        }

        public String getTwoPointGoal() {
            return twoPointGoal;
        }

        public String getTwoPointShot() {
            return twoPointShot;
        }

        public String getTwoPointShotPercentage() {
            return twoPointShotPercentage;
        }

        /**
         * Each setter below stores its argument as given, including null or an empty string; no
         * numeric check is done.
         */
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
}
