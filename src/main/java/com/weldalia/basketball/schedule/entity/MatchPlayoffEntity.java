/*
 * Models a playoff-bracket response as plain mutable objects. A control block carries status,
 * message, version and server time. A data block holds season, phase, group and area ids and
 * names, two image strings, a show-type number and three lists of pairings for the quarterfinal,
 * semifinal and final rounds. Each pairing class has the same fields: a home and an away side with
 * team id, name, logo, wins count and is-up marker, all kept as strings. Derived values come only
 * from getters: several name getters swap null for an empty string or for the placeholder "待定",
 * and isHomeWin/isAwayWin parse and compare the two wins strings. Every setter just replaces the
 * stored reference, so no call order is required.
 */
package com.weldalia.basketball.schedule.entity;

import java.util.List;

/**
 * Both parts start null and stay null until their setters run, so callers must null-check
 * getControl() and getData() before reading nested values.
 */
public class MatchPlayoffEntity {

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
     * Bracket payload; the three round lists are stored and returned as the same references passed
     * to the setters, so each may be null when absent, and edits made through a returned list
     * change this object.
     */
    public static class DataEntity {
        private String cupImg;
        /**
         * The list order is whatever the setter was given; nothing in this class sorts, filters or
         * indexes the pairings.
         */
        private List<QuarterfinalEntity> quarterfinal;
        private List<SemifinalEntity> semifinal;
        private List<FinalsEntity> finals;
        private String matchSeasonId;
        private String matchPhaseId;
        private String matchGroupId;
        private String matchAreaId;
        private String matchGroupName;//分组名称
        private String matchSeasonName;//赛季名称
        private String matchPhaseName;//赛事名称
        private String matchAreaName;//分区名称
        private String playoffImg;//海报图
        /**
         * Primitive int, so it reads 0 when never set; only the value 2 makes isShowImage() return
         * true.
         */
        private int playoffShowType;

        /**
         * True for show type 2 alone; for example 2 gives true, while 0 (the unset default), 1 or
         * 3 give false.
         */
        public boolean isShowImage() {
            return playoffShowType == 2;
        }

        public String getCupImg() {
            return cupImg;
        }

        public List<FinalsEntity> getFinals() {
            return finals;
        }

        public String getMatchAreaId() {
            return matchAreaId;
        }

        /**
         * Null comes back as an empty string so the value can be shown or concatenated without a
         * check; an empty or non-null string passes through unchanged, and the group and phase
         * name getters below follow the same rule.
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
         * Unlike the area, group and phase name getters, this returns the stored value as is, so
         * it can be null.
         */
        public String getMatchSeasonName() {
            return matchSeasonName;
        }

        public String getPlayoffImg() {
            return playoffImg;
        }

        public int getPlayoffShowType() {
            return playoffShowType;
        }

        public List<QuarterfinalEntity> getQuarterfinal() {
            return quarterfinal;
        }

        public List<SemifinalEntity> getSemifinal() {
            return semifinal;
        }

        public void setCupImg(String cupImg) {
            this.cupImg = cupImg;
        }

        public void setFinals(List<FinalsEntity> finals) {
            this.finals = finals;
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

        public void setPlayoffImg(String playoffImg) {
            this.playoffImg = playoffImg;
        }

        public void setPlayoffShowType(int playoffShowType) {
            this.playoffShowType = playoffShowType;
        }

        /**
         * Keeps the caller's list object itself rather than a copy, so later changes to that list
         * show up here.
         */
        public void setQuarterfinal(List<QuarterfinalEntity> quarterfinal) {
            this.quarterfinal = quarterfinal;
        }

        public void setSemifinal(List<SemifinalEntity> semifinal) {
            this.semifinal = semifinal;
        }

        /**
         * Final-round pairing with the same fields and win checks as the semifinal and
         * quarterfinal classes, but here the wins getters also turn null into "0".
         */
        public static class FinalsEntity {
            private String awayIsUp;
            private String awayTeamId;
            private String awayTeamLogo;
            private String awayTeamName;
            private String awayWins;
            private String homeIsUp;
            private String homeTeamId;
            private String homeTeamLogo;
            private String homeTeamName;
            private String homeWins;
            private String ptype;
            private String rank;

            public String getAwayIsUp() {
                return awayIsUp;
            }

            public String getAwayTeamId() {
                return awayTeamId;
            }

            public String getAwayTeamLogo() {
                return awayTeamLogo;
            }

            public String getAwayTeamName() {
                // Null and empty names both become the placeholder "待定", so the result is never
                // null or empty; a blank name such as a single space is not empty and passes
                // through unchanged.
                return awayTeamName==null || awayTeamName.isEmpty()?"待定":awayTeamName;
            }

            public String getAwayWins() {
                // Only null is replaced with "0"; an empty string is returned unchanged.
                return awayWins==null?"0":awayWins;
            }

            public String getHomeIsUp() {
                return homeIsUp;
            }

            public String getHomeTeamId() {
                return homeTeamId;
            }

            public String getHomeTeamLogo() {
                return homeTeamLogo;
            }

            public String getHomeTeamName() {
                return homeTeamName==null || homeTeamName.isEmpty()?"待定":homeTeamName;
            }

            public String getHomeWins() {
                return homeWins==null?"0":homeWins;
            }

            public String getPtype() {
                return ptype;
            }

            public String getRank() {
                return rank;
            }

            /**
             * Reads the raw fields, not the getters, so the "0" default does not apply. With
             * homeWins "1" and awayWins "3" the result is true. With a null, empty or non-numeric
             * count, Integer.parseInt throws, the stack trace is printed and false is returned.
             */
            public boolean isAwayWin(){
                try{
                    return Integer.parseInt(homeWins)<Integer.parseInt(awayWins);
                }catch (Exception e){
                    e.printStackTrace();
                }
                return false;
            }
            /**
             * Same as isAwayWin with the comparison reversed: homeWins "4" and awayWins "2" gives
             * true. Equal counts such as "2" and "2" give false from both methods, so neither side
             * reads as the winner. Any parse failure also gives false.
             */
            public boolean isHomeWin(){
                try{
                    return Integer.parseInt(homeWins)>Integer.parseInt(awayWins);
                }catch (Exception e){
                    e.printStackTrace();
                }
                return false;
            }

            public void setAwayIsUp(String awayIsUp) {
                this.awayIsUp = awayIsUp;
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

            public void setAwayWins(String awayWins) {
                this.awayWins = awayWins;
            }

            public void setHomeIsUp(String homeIsUp) {
                this.homeIsUp = homeIsUp;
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

            public void setHomeWins(String homeWins) {
                this.homeWins = homeWins;
            }

            public void setPtype(String ptype) {
                this.ptype = ptype;
            }

            public void setRank(String rank) {
                this.rank = rank;
            }
        }

        /**
         * Semifinal pairing with the same fields, "待定" name placeholders and win checks as the
         * final-round class.
         */
        public static class SemifinalEntity {
            /**
             * {
             * "awayIsUp": "",
             * "awayTeamId": 0,
             * "awayTeamLogo": "",
             * "awayTeamName": "",
             * "awayWins": "",
             * "homeIsUp": "",
             * "homeTeamId": 0,
             * "homeTeamLogo": "",
             * "homeTeamName": "",
             * "homeWins": "",
             * "rank": "",
             * "ptype": "",
             * }
             */
            private String awayIsUp;
            private String awayTeamId;
            private String awayTeamLogo;
            private String awayTeamName;
            private String awayWins;
            private String homeIsUp;
            private String homeTeamId;
            private String homeTeamLogo;
            private String homeTeamName;
            private String homeWins;
            private String ptype;
            private String rank;

            public String getAwayIsUp() {
                return awayIsUp;
            }

            public String getAwayTeamId() {
                return awayTeamId;
            }

            public String getAwayTeamLogo() {
                return awayTeamLogo;
            }

            public String getAwayTeamName() {
                return awayTeamName==null || awayTeamName.isEmpty()?"待定":awayTeamName;
            }

            public String getAwayWins() {
                // No null default here, unlike the final-round class, so this can return null and
                // display code needs its own fallback.
                return awayWins;
            }

            public String getHomeIsUp() {
                return homeIsUp;
            }

            public String getHomeTeamId() {
                return homeTeamId;
            }

            public String getHomeTeamLogo() {
                return homeTeamLogo;
            }

            public String getHomeTeamName() {
                return homeTeamName==null || homeTeamName.isEmpty()?"待定":homeTeamName;
            }

            public String getHomeWins() {
                return homeWins;
            }

            public String getPtype() {
                return ptype;
            }

            public String getRank() {
                return rank;
            }
            /**
             * Parses both counts on each call; for example homeWins "0" and awayWins "2" gives
             * true, while a null or empty count lands in the catch and gives false.
             */
            public boolean isAwayWin(){
                try{
                    return Integer.parseInt(homeWins)<Integer.parseInt(awayWins);
                }catch (Exception e){
                    e.printStackTrace();
                }
                return false;
            }
            public boolean isHomeWin(){
                try{
                    return Integer.parseInt(homeWins)>Integer.parseInt(awayWins);
                }catch (Exception e){
                    e.printStackTrace();
                }
                return false;
            }

            public void setAwayIsUp(String awayIsUp) {
                this.awayIsUp = awayIsUp;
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

            public void setAwayWins(String awayWins) {
                this.awayWins = awayWins;
            }

            public void setHomeIsUp(String homeIsUp) {
                this.homeIsUp = homeIsUp;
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

            public void setHomeWins(String homeWins) {
                this.homeWins = homeWins;
            }

            public void setPtype(String ptype) {
                this.ptype = ptype;
            }

            public void setRank(String rank) {
                this.rank = rank;
            }
        }

        /**
         * Quarterfinal pairing with the same fields, name placeholders and win checks as the
         * semifinal class; its wins getters return the raw string, which may be null.
         */
        public static class QuarterfinalEntity {
            /**
             * {
             * "homeTeamId": 0,
             * "awayTeamId": 0,
             * "homeTeamName": "",
             * "awayTeamName": "",
             * "homeWins": "",
             * "awayWins": "",
             * "homeIsUp": "",//是否取胜
             * "awayIsUp": "",
             * "homeTeamLogo": "",
             * "awayTeamLogo": "",
             * "ptype": "",
             * "rank": ""
             * }
             */
            private String awayIsUp;
            private String awayTeamId;
            private String awayTeamLogo;
            private String awayTeamName;
            private String awayWins;
            private String homeIsUp;
            private String homeTeamId;
            private String homeTeamLogo;
            private String homeTeamName;
            private String homeWins;
            private String ptype;
            private String rank;

            public String getAwayIsUp() {
                return awayIsUp;
            }

            public String getAwayTeamId() {
                return awayTeamId;
            }

            public String getAwayTeamLogo() {
                return awayTeamLogo;
            }

            public String getAwayTeamName() {
                return awayTeamName==null || awayTeamName.isEmpty()?"待定":awayTeamName;
            }

            public String getAwayWins() {
                return awayWins;
            }

            public String getHomeIsUp() {
                return homeIsUp;
            }

            public String getHomeTeamId() {
                return homeTeamId;
            }

            public String getHomeTeamLogo() {
                return homeTeamLogo;
            }

            public String getHomeTeamName() {
                return homeTeamName==null || homeTeamName.isEmpty()?"待定":homeTeamName;
            }

            public String getHomeWins() {
                return homeWins;
            }

            public String getPtype() {
                return ptype;
            }

            public String getRank() {
                return rank;
            }
            /**
             * Nothing is cached, so changing a wins count through its setter changes the result of
             * the very next call.
             */
            public boolean isAwayWin(){
                try{
                    return Integer.parseInt(homeWins)<Integer.parseInt(awayWins);
                }catch (Exception e){
                    e.printStackTrace();
                }
                return false;
            }
            /**
             * Integer.parseInt accepts a leading sign but not surrounding spaces, so a count of "
             * 3" makes this print a stack trace and return false.
             */
            public boolean isHomeWin(){
                try{
                    return Integer.parseInt(homeWins)>Integer.parseInt(awayWins);
                }catch (Exception e){
                    e.printStackTrace();
                }
                return false;
            }

            public void setAwayIsUp(String awayIsUp) {
                this.awayIsUp = awayIsUp;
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

            public void setAwayWins(String awayWins) {
                this.awayWins = awayWins;
            }

            public void setHomeIsUp(String homeIsUp) {
                this.homeIsUp = homeIsUp;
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

            public void setHomeWins(String homeWins) {
                this.homeWins = homeWins;
            }

            public void setPtype(String ptype) {
                this.ptype = ptype;
            }

            public void setRank(String rank) {
                this.rank = rank;
            }
        }
    }

    /**
     * Response status block. Status and serverTime are boxed, so they are null when never set
     * rather than 0, and unboxing them into an int without a check throws NullPointerException.
     */
    public static class ControlEntity {
        /**
         * {
         * "control": {
         * "status": 1,
         * "message": "success",
         * "version": "",
         * "serverTime": 0
         * },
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

}
