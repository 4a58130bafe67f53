/*
 * Holds the pre-game data for a scheduled basketball game as plain mutable beans: recent results
 * for each side, a standings row for each side, past head-to-head games, and two home/away rate
 * summaries. The outer class only stores references through getters and setters, and the static
 * nested classes carry the row data. Home and away values share the same nested types, so which
 * side a value belongs to is known only from the outer field that holds it. The only methods that
 * do more than store or return a value are the two null-substituting getters in
 * AwayStandingEntity.
 */
package com.weldalia.basketball.schedule.entity;

import java.io.Serializable;
import java.util.List;

/**
 * There is no constructor logic, so every field stays null until its setter is called, and callers
 * must check each part before using it. Unlike its nested classes, this outer class does not
 * implement Serializable. Its static nested classes can still be serialized on their own, because
 * they hold no reference to an outer instance.
 */
public class NotStartedEntity {

    /**
     * Recent games of the away side. The same element type is reused for the home side's list
     * below, so the rows do not record which side they were fetched for.
     */
    private List<AwayRecentAchievementsEntity> awayRecentAchievements;
    private AwayStandingEntity awayStanding;
    /**
     * Past games between the two teams, each reduced to the seven fields of
     * HistoryConfrontationEntity.
     */
    private List<HistoryConfrontationEntity> historyConfrontation;
    /**
     * Has the same type as teamRate below. Only the field name tells the head-to-head summary
     * apart from the general one.
     */
    private TeamRateEntity historyTeamRate;
    private List<AwayRecentAchievementsEntity> homeRecentAchievements;
    /**
     * Uses the AwayStandingEntity type even though it holds the home side's standing. There is no
     * separate home standing type.
     */
    private AwayStandingEntity homeStanding;
    private TeamRateEntity teamRate;

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it are seen through
     * this object as well.
     */
    public List<AwayRecentAchievementsEntity> getAwayRecentAchievements() {
        return awayRecentAchievements;
    }

    public AwayStandingEntity getAwayStanding() {
        return awayStanding;
    }

    public List<HistoryConfrontationEntity> getHistoryConfrontation() {
        return historyConfrontation;
    }

    public TeamRateEntity getHistoryTeamRate() {
        return historyTeamRate;
    }

    public List<AwayRecentAchievementsEntity> getHomeRecentAchievements() {
        return homeRecentAchievements;
    }

    public AwayStandingEntity getHomeStanding() {
        return homeStanding;
    }

    public TeamRateEntity getTeamRate() {
        return teamRate;
    }

    /**
     * Stores the given reference as is, with no copy and no null check. Later changes to the
     * caller's list show through this getter.
     */
    public void setAwayRecentAchievements(List<AwayRecentAchievementsEntity> awayRecentAchievements) {
        this.awayRecentAchievements = awayRecentAchievements;
    }

    public void setAwayStanding(AwayStandingEntity awayStanding) {
        this.awayStanding = awayStanding;
    }

    public void setHistoryConfrontation(List<HistoryConfrontationEntity> historyConfrontation) {
        this.historyConfrontation = historyConfrontation;
    }

    public void setHistoryTeamRate(TeamRateEntity historyTeamRate) {
        this.historyTeamRate = historyTeamRate;
    }

    public void setHomeRecentAchievements(List<AwayRecentAchievementsEntity> homeRecentAchievements) {
        this.homeRecentAchievements = homeRecentAchievements;
    }

    public void setHomeStanding(AwayStandingEntity homeStanding) {
        this.homeStanding = homeStanding;
    }

    public void setTeamRate(TeamRateEntity teamRate) {
        this.teamRate = teamRate;
    }


    /**
     * One game row with 26 fields, all kept as text, including the ids, times and scores. Any
     * numeric use needs parsing by the caller. For example, comparing "9" and "10" with
     * String.compareTo puts "10" first, so scores must be converted before they are ordered.
     */
    public static class AwayRecentAchievementsEntity implements Serializable{

        private String address;
        private String awayTeamId;
        private String awayTeamName;
        /**
         * The score is text, so a missing score is null, not 0.
         */
        private String awayTeamScore;
        private String fieldOrder;
        private String gameEndTime;
        private String gameId;
        private String gameStartTime;
        private String gameTime;
        private String homeTeamId;
        private String homeTeamName;
        private String homeTeamScore;
        private String id;
        private String liveStream;
        private String matchAreaId;
        private String matchGroupId;
        private String matchPhaseId;
        private String matchPhaseName;
        private String matchSeasonId;
        private String matchTypeName;
        private String province;
        private String recordUrl;
        private String rotation;
        private String status;
        private String updateTime;
        /**
         * Stored independently. Nothing here checks that it matches homeTeamId or awayTeamId.
         */
        private String winTeamId;

        public String getAddress() {
            return address;
        }

        public String getAwayTeamId() {
            return awayTeamId;
        }

        public String getAwayTeamName() {
            return awayTeamName;
        }

        public String getAwayTeamScore() {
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

        public String getMatchPhaseName() {
            return matchPhaseName;
        }

        public String getMatchSeasonId() {
            return matchSeasonId;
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

        public String getStatus() {
            return status;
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

        public void setMatchPhaseName(String matchPhaseName) {
            this.matchPhaseName = matchPhaseName;
        }

        public void setMatchSeasonId(String matchSeasonId) {
            this.matchSeasonId = matchSeasonId;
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
         * Static class nested inside the row type, so it can be created without a row instance. It
         * groups a header, a name, a list of rows and a home/away summary pair, and implements
         * Serializable like the other nested types.
         */
        public static class Warp implements Serializable{

          private HomeEntity home;
          private AwayEntity away;

          /**
           * Public and read or written directly, with no accessor. It starts as true, so any Warp
           * that never changes it counts as the home side.
           */
          public boolean currentIsHome = true;

          /**
           * Like data and name, this field is package-private, so code in the same package can
           * reach it without going through the accessors.
           */
          String header;
          List<AwayRecentAchievementsEntity> data;

          String name;



            public AwayEntity getAway() {
                return away;
            }

            /**
             * Returns the stored list reference unchanged. It is null until setData is called.
             */
            public List<AwayRecentAchievementsEntity> getData() {
                return data;
            }

            public String getHeader() {
                return header;
            }

            public HomeEntity getHome() {
                return home;
            }

            public String getName() {
                return name;
            }

            public void setAway(AwayEntity away) {
                this.away = away;
            }

            public void setData(List<AwayRecentAchievementsEntity> data) {
                this.data = data;
            }

            public void setHeader(String header) {
                this.header = header;
            }

            public void setHome(HomeEntity home) {
                this.home = home;
            }

            public void setName(String name) {
                this.name = name;
            }
        }


    }

    /**
     * A standings row with every value kept as text, used for both the home and the away side.
     * Only rank and wins get a default when read; the other getters return null when their field
     * is unset.
     */
    public static class AwayStandingEntity implements Serializable{

        private String against;
        private String gain;
        private String id;
        private String loses;
        private String matchGroupId;
        private String matchSeasonId;
        private String points;
        private String rank;
        private String teamId;
        private String winRate;
        private String wins;

        public String getAgainst() {
            return against;
        }

        public String getGain() {
            return gain;
        }

        public String getId() {
            return id;
        }

        public String getLoses() {
            return loses;
        }

        public String getMatchGroupId() {
            return matchGroupId;
        }

        public String getMatchSeasonId() {
            return matchSeasonId;
        }

        public String getPoints() {
            return points;
        }

        /**
         * Substitutes "-" for a null rank. An unset rank reads as "-", and setRank("3") reads back
         * as "3". An empty string is not null, so it comes back unchanged. The "-" is not numeric,
         * so parsing this value fails when the rank is missing.
         */
        public String getRank() {
            return rank==null?"-":rank;
        }

        public String getTeamId() {
            return teamId;
        }

        public String getWinRate() {
            return winRate;
        }

        /**
         * Substitutes "0" for null, so Integer.parseInt(getWins()) gives 0 for an unset value.
         * getLoses has no such default and returns null in the same case.
         */
        public String getWins() {
            return wins==null?"0":wins;
        }


        public void setAgainst(String against) {
            this.against = against;
        }

        public void setGain(String gain) {
            this.gain = gain;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLoses(String loses) {
            this.loses = loses;
        }

        public void setMatchGroupId(String matchGroupId) {
            this.matchGroupId = matchGroupId;
        }

        public void setMatchSeasonId(String matchSeasonId) {
            this.matchSeasonId = matchSeasonId;
        }

        public void setPoints(String points) {
            this.points = points;
        }

        /**
         * Stores null as given. The "-" default is applied only when reading, so the field itself
         * can still be null.
         */
        public void setRank(String rank) {
            this.rank = rank;
        }

        public void setTeamId(String teamId) {
            this.teamId = teamId;
        }

        public void setWinRate(String winRate) {
            this.winRate = winRate;
        }

        /**
         * Stores null as given. The "0" default exists only in getWins.
         */
        public void setWins(String wins) {
            this.wins = wins;
        }

    }

    /**
     * Summary for the home side. The counts are ints that default to 0, while avgScore and winRate
     * are text that default to null. Each setter stores its value independently, and total is
     * never derived. After setWin(5) and setFail(3) alone, getTotal() still returns 0.
     */
    public static class HomeEntity implements Serializable{
      private String avgScore;
      private int fail;
      private int total;
      private int win;
      private String winRate;

      public String getAvgScore() {
        return avgScore;
      }

      /**
       * Returns 0 both when no losses were set and when zero losses were set. The two cases cannot
       * be told apart.
       */
      public int getFail() {
        return fail;
      }

      public int getTotal() {
        return total;
      }

      public int getWin() {
        return win;
      }

      /**
       * The rate is text supplied by the caller and is not computed from win and total.
       */
      public String getWinRate() {
        return winRate;
      }

      public void setAvgScore(String avgScore) {
        this.avgScore = avgScore;
      }

      public void setFail(int fail) {
        this.fail = fail;
      }

      public void setTotal(int total) {
        this.total = total;
      }

      public void setWin(int win) {
        this.win = win;
      }

      public void setWinRate(String winRate) {
        this.winRate = winRate;
      }
    }

    /**
     * Has the same fields and accessors as HomeEntity but is a separate type. An AwayEntity cannot
     * be stored in a HomeEntity field, which keeps the two sides from being swapped in
     * TeamRateEntity and Warp.
     */
    public static class AwayEntity implements Serializable{

        private String avgScore;
        private int fail;
        private int total;
        private int win;
        private String winRate;

        public String getAvgScore() {
            return avgScore;
        }

        public int getFail() {
            return fail;
        }

        /**
         * Defaults to 0 and is not checked against the values of win and fail.
         */
        public int getTotal() {
            return total;
        }

        public int getWin() {
            return win;
        }

        public String getWinRate() {
            return winRate;
        }

        public void setAvgScore(String avgScore) {
            this.avgScore = avgScore;
        }

        public void setFail(int fail) {
            this.fail = fail;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setWin(int win) {
            this.win = win;
        }

        public void setWinRate(String winRate) {
            this.winRate = winRate;
        }
    }

    /**
     * Pairs one home summary with one away summary. Each side is null until set, and setting one
     * side leaves the other as it was.
     */
    public static class TeamRateEntity implements Serializable{
      private HomeEntity home;
      private AwayEntity away;

      public AwayEntity getAway() {
        return away;
      }

      public HomeEntity getHome() {
        return home;
      }

      public void setAway(AwayEntity away) {
        this.away = away;
      }

      public void setHome(HomeEntity home) {
        this.home = home;
      }
    }

    /**
     * A narrower game row with only names, scores, time, phase name and rotation. It carries no
     * team ids, so rows are told apart only by their text values.
     */
    public static class HistoryConfrontationEntity implements Serializable{

      private String awayTeamName;
      /**
       * The score is text, just as in the recent-games row, and needs parsing before any
       * arithmetic.
       */
      private String awayTeamScore;
      private String gameTime;
      private String homeTeamName;
      private String homeTeamScore;
      private String matchPhaseName;
      private String rotation;

      public String getAwayTeamName() {
        return awayTeamName;
      }

      public String getAwayTeamScore() {
        return awayTeamScore;
      }

      public String getGameTime() {
        return gameTime;
      }

      public String getHomeTeamName() {
        return homeTeamName;
      }

      public String getHomeTeamScore() {
        return homeTeamScore;
      }

      public String getMatchPhaseName() {
        return matchPhaseName;
      }

      /**
       * Returned as stored. Nothing here interprets it.
       */
      public String getRotation() {
        return rotation;
      }

      public void setAwayTeamName(String awayTeamName) {
        this.awayTeamName = awayTeamName;
      }

      public void setAwayTeamScore(String awayTeamScore) {
        this.awayTeamScore = awayTeamScore;
      }

      public void setGameTime(String gameTime) {
        this.gameTime = gameTime;
      }

      public void setHomeTeamName(String homeTeamName) {
        this.homeTeamName = homeTeamName;
      }

      public void setHomeTeamScore(String homeTeamScore) {
        this.homeTeamScore = homeTeamScore;
      }

      public void setMatchPhaseName(String matchPhaseName) {
        this.matchPhaseName = matchPhaseName;
      }

      public void setRotation(String rotation) {
        this.rotation = rotation;
      }
    }
}
