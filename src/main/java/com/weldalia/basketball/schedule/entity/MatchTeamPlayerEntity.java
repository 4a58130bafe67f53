/*
 * Holds a ranking result as plain mutable objects: a ControlEntity with message, status, server
 * time and version, and one DataEntity naming the area, group, phase and season, with a list of
 * RankEntity categories. Each RankEntity has a name and a list of DataInnerEntity rows carrying
 * id, name, photo, value, sort position and h5Url, so data is reached through DataEntity, then
 * rank, then each category's rows. The area, group and phase name getters substitute an empty
 * string for null; all other accessors return stored values unchanged.
 */
package com.weldalia.basketball.schedule.entity;

import java.io.Serializable;
import java.util.List;

public class MatchTeamPlayerEntity implements Serializable {


    private ControlEntity control;
    /**
     * Unlike MatchSelectionEntity, data here is a single object rather than a list.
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

    public  static  class DataEntity implements Serializable{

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
         * Returns "" when no area name was set, so a caller can display or concatenate it without
         * a null check; matchAreaId and the other id getters still return null when unset.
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
         * Unlike the area, group and phase names, the season name gets no empty-string
         * substitution, so an unset value reads as null here.
         */
        public String getMatchSeasonName() {
            return matchSeasonName;
        }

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

        public void setRank(List<RankEntity> rank) {
            this.rank = rank;
        }

        /**
         * RankEntity groups rows under one name; its data list is kept by reference, so the list
         * passed to setData is the one getData later returns.
         */
        public  static   class RankEntity  implements Serializable {

            private List<DataInnerEntity> data;
            private String name;

            public List<DataInnerEntity> getData() {
                return data;
            }

            public String getName() {
                return name;
            }

            public void setData(List<DataInnerEntity> data) {
                this.data = data;
            }

            public void setName(String name) {
                this.name = name;
            }

            public static class DataInnerEntity  implements Serializable {
                /**
                 * This Warp keeps its list private behind a getter and setter, unlike the public
                 * season field of the Warp in MatchSelectionEntity.DataEntity.
                 */
                public  static   class Warp implements Serializable{
                    private List<DataInnerEntity> data;

                    public List<DataInnerEntity> getData() {
                        return data;
                    }

                    public void setData(List<DataInnerEntity> data) {
                        this.data = data;
                    }
                }

                private String h5Url;
                private String id;
                private String name;
                private String photo;
                /**
                 * sort is a primitive int, so an unset value reads as 0 rather than null and
                 * cannot be told apart from an explicit 0; ordering rows by it places unset rows
                 * alongside those at 0.
                 */
                private int sort;
                /**
                 * value is a String, so a numeric comparison between rows needs a parse first;
                 * sorted as text, "10" would come before "9".
                 */
                private String value;

                public String getH5Url() {
                    return h5Url;
                }

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getPhoto() {
                    return photo;
                }

                public int getSort() {
                    return sort;
                }

                public String getValue() {
                    return value;
                }

                public void setH5Url(String h5Url) {
                    this.h5Url = h5Url;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setPhoto(String photo) {
                    this.photo = photo;
                }

                public void setSort(int sort) {
                    this.sort = sort;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }
        }
    }

    /**
     * This ControlEntity has the same fields as MatchSelectionEntity.ControlEntity but is a
     * separate class, so one cannot be assigned to the other; its Integer status and serverTime
     * are null until set.
     */
    public static class ControlEntity implements Serializable {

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
