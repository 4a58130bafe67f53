/*
 * Models a standings response as a two-part envelope: a ControlEntity with status fields and a
 * DataEntity with season, phase, group and area identifiers plus a list of named ranking tables.
 * Each RankEntity pairs a name with its ValueEntity rows, each row carrying team figures stored as
 * text. Everything is plain get/set state with no declared constructors or validation. The one
 * exception is that three name getters in DataEntity turn a null field into an empty string.
 * Collections are stored and returned by reference.
 */
package com.weldalia.basketball.schedule.entity;

import java.util.List;

public class IntegralEntity {

    /**
     * data {@link DataEntity}
     * control {@link ControlEntity}
     */
    private ControlEntity control;
    /**
     * Payload half of the envelope. It is null until setData is called, and nothing ties it to
     * control.status.
     */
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

    public static class DataEntity {
        private String matchAreaId;
        private String matchAreaName;
        private String matchGroupId;
        private String matchGroupName;
        private String matchPhaseId;
        private String matchPhaseName;
        private String matchSeasonId;
        private String matchSeasonName;
        private List<RankEntity> rank;

        public String getMatchAreaId() {
            return matchAreaId;
        }

        /**
         * Null becomes "" only on read; the field itself still holds null. For example, after
         * setMatchAreaName(null) this returns "" while the stored value stays null.
         * matchSeasonName and all four Id getters lack this fallback and return null.
         */
        public String getMatchAreaName() {
            return matchAreaName == null ? "" : matchAreaName;
        }

        public String getMatchGroupId() {
            return matchGroupId;
        }

        public String getMatchGroupName() {
            return matchGroupName == null ? "" : matchGroupName;
        }

        public String getMatchPhaseId() {
            return matchPhaseId;
        }

        public String getMatchPhaseName() {
            return matchPhaseName == null ? "" : matchPhaseName;
        }

        public String getMatchSeasonId() {
            return matchSeasonId;
        }

        /**
         * Unlike the area, group and phase name getters, returns null when unset, so callers that
         * concatenate or compare it must guard against null.
         */
        public String getMatchSeasonName() {
            return matchSeasonName;
        }

        /**
         * Live list reference, null rather than empty if never set.
         */
        public List<RankEntity> getRank() {
            return rank;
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
         * Stores the caller's list itself, so later edits to that list show through getRank.
         */
        public void setRank(List<RankEntity> rank) {
            this.rank = rank;
        }

        /**
         * One named table of rows. DataEntity.rank is a list of these, whereas ValueEntity.rank is
         * a single String, so the same name means different things at the two levels.
         */
        public static class RankEntity {
            private String name;
            private List<ValueEntity> value;

            public String getName() {
                return name;
            }

            public List<ValueEntity> getValue() {
                return value;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setValue(List<ValueEntity> value) {
                this.value = value;
            }

            /**
             * One row of a ranking table. All figures, including wins, loses, points, winRate and
             * rank, are strings, so sorting them as text misorders values such as "9" and "10".
             * matchGroupId and matchSeasonId repeat DataEntity's fields, but nothing checks that
             * they match.
             */
            public static class ValueEntity {

                private String against;
                private String gain;
                private String group;
                private String id;
                private String loses;
                private String matchGroupId;
                private String matchSeasonId;
                private String points;
                private String rank;
                private String teamId;
                private String teamLogo;
                private String teamName;
                private String winRate;
                private String wins;

                public String getAgainst() {
                    return against;
                }

                public String getGain() {
                    return gain;
                }

                public String getGroup() {
                    return group;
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

                public String getRank() {
                    return rank;
                }

                public String getTeamId() {
                    return teamId;
                }

                public String getTeamLogo() {
                    return teamLogo;
                }

                public String getTeamName() {
                    return teamName;
                }

                public String getWinRate() {
                    return winRate;
                }

                public String getWins() {
                    return wins;
                }

                public void setAgainst(String against) {
                    this.against = against;
                }

                public void setGain(String gain) {
                    this.gain = gain;
                }

                public void setGroup(String group) {
                    this.group = group;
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

                public void setRank(String rank) {
                    this.rank = rank;
                }

                public void setTeamId(String teamId) {
                    this.teamId = teamId;
                }

                public void setTeamLogo(String teamLogo) {
                    this.teamLogo = teamLogo;
                }

                public void setTeamName(String teamName) {
                    this.teamName = teamName;
                }

                public void setWinRate(String winRate) {
                    this.winRate = winRate;
                }

                public void setWins(String wins) {
                    this.wins = wins;
                }
            }
        }
    }

    /**
     * Status block whose status and serverTime are ints. An unset int reads 0, so a missing status
     * cannot be told apart from a status of 0.
     */
    public static class ControlEntity {

        private String message;
        /**
         * Bounded by the int type: values above Integer.MAX_VALUE (2147483647) cannot be held in
         * this field.
         */
        private int serverTime;
        private int status;
        private String version;

        public String getMessage() {
            return message;
        }

        public int getServerTime() {
            return serverTime;
        }

        public int getStatus() {
            return status;
        }

        public String getVersion() {
            return version;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setServerTime(int serverTime) {
            this.serverTime = serverTime;
        }

        /**
         * Stores any int without checking it against any set of codes.
         */
        public void setStatus(int status) {
            this.status = status;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }
}
