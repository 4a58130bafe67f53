/*
 * Models one response made of a control block and a data block. The data block holds three lists
 * of area, group and phase rows that share season, area and group id fields. All classes only
 * store and return what they are given; no lookups, sorting or filtering happen here. Only the
 * three row types and their Warp holders implement Serializable. The outer class, the control
 * block and the data block do not, so Java serialization works on row lists but throws
 * NotSerializableException on those outer objects.
 */
package com.weldalia.basketball.schedule.entity;

import java.io.Serializable;
import java.util.List;

public class MatchChildTypeEntity {

    /**
     * control : ControlEntity
     * data : DataEntity
     */

    private ControlEntity control;
    /**
     * Null until setData runs, so callers reaching area, group or phase must check it first.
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

    /**
     * Status block with message and version as text and serverTime and status as int. Nothing here
     * interprets the status code, and an int field can hold at most 2147483647.
     */
    public static class ControlEntity {
        private String message;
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

        public void setStatus(int status) {
            this.status = status;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }

    /**
     * Holds three independent lists with nothing keeping them consistent, so a phase row can name
     * a group or area id that no other list contains.
     */
    public static class DataEntity {
        private List<PhaseEntity> phase;
        private List<GroupEntity> group;
        private List<AreaEntity> area;

        public List<AreaEntity> getArea() {
            return area;
        }

        public List<GroupEntity> getGroup() {
            return group;
        }

        public List<PhaseEntity> getPhase() {
            return phase;
        }

        public void setArea(List<AreaEntity> area) {
            this.area = area;
        }

        public void setGroup(List<GroupEntity> group) {
            this.group = group;
        }

        public void setPhase(List<PhaseEntity> phase) {
            this.phase = phase;
        }

        /**
         * Area row carrying its own id, matchAreaId, a parentId and the season id, plus start and
         * end dates as unparsed text.
         */
        public static class AreaEntity implements Serializable{
            private String endDate;
            private String id;
            private String matchAreaId;
            private String matchAreaName;
            private String matchSeasonId;
            private String parentId;
            private String startDate;

            public String getEndDate() {
                return endDate;
            }

            public String getId() {
                return id;
            }

            public String getMatchAreaId() {
                return matchAreaId;
            }

            public String getMatchAreaName() {
                return matchAreaName;
            }

            public String getMatchSeasonId() {
                return matchSeasonId;
            }

            public String getParentId() {
                return parentId;
            }

            public String getStartDate() {
                return startDate;
            }

            public void setEndDate(String endDate) {
                this.endDate = endDate;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setMatchAreaId(String matchAreaId) {
                this.matchAreaId = matchAreaId;
            }

            public void setMatchAreaName(String matchAreaName) {
                this.matchAreaName = matchAreaName;
            }

            public void setMatchSeasonId(String matchSeasonId) {
                this.matchSeasonId = matchSeasonId;
            }

            public void setParentId(String parentId) {
                this.parentId = parentId;
            }

            public void setStartDate(String startDate) {
                this.startDate = startDate;
            }

            /**
             * Serializable holder with a public list named area, the same name and element type as
             * DataEntity's area list, so that list can be assigned to it directly.
             */
            public static class Warp implements Serializable {
                public List<AreaEntity> area;
            }
        }

        /**
         * Group row that repeats matchAreaId and matchSeasonId, the same field names AreaEntity
         * uses, alongside its own group id and group text.
         */
        public static class GroupEntity implements Serializable {
            private String group;
            private String id;
            private String matchAreaId;
            private String matchGroupId;
            private String matchSeasonId;

            public String getGroup() {
                return group;
            }

            public String getId() {
                return id;
            }

            public String getMatchAreaId() {
                return matchAreaId;
            }

            public String getMatchGroupId() {
                return matchGroupId;
            }

            public String getMatchSeasonId() {
                return matchSeasonId;
            }

            public void setGroup(String group) {
                this.group = group;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setMatchAreaId(String matchAreaId) {
                this.matchAreaId = matchAreaId;
            }

            public void setMatchGroupId(String matchGroupId) {
                this.matchGroupId = matchGroupId;
            }

            public void setMatchSeasonId(String matchSeasonId) {
                this.matchSeasonId = matchSeasonId;
            }

            /**
             * Public list named group, matching DataEntity's field name and element type, in a
             * Serializable wrapper.
             */
            public static class Warp implements Serializable {
                public List<GroupEntity> group;
            }
        }

        /**
         * Phase row that repeats the area, group and season ids alongside its own phase id, name,
         * order and type.
         */
        public static class PhaseEntity implements Serializable {
            private String id;
            private String matchAreaId;
            private String matchGroupId;
            private String matchPhaseId;
            private String matchPhaseName;
            /**
             * Order is a String, so sorting phases by it as text puts "10" before "9"; parse it to
             * a number for numeric order.
             */
            private String matchPhaseOrder;
            private String matchPhaseType;
            private String matchSeasonId;

            public String getId() {
                return id;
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

            public String getMatchPhaseOrder() {
                return matchPhaseOrder;
            }

            public String getMatchPhaseType() {
                return matchPhaseType;
            }

            public String getMatchSeasonId() {
                return matchSeasonId;
            }

            public void setId(String id) {
                this.id = id;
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

            public void setMatchPhaseOrder(String matchPhaseOrder) {
                this.matchPhaseOrder = matchPhaseOrder;
            }

            public void setMatchPhaseType(String matchPhaseType) {
                this.matchPhaseType = matchPhaseType;
            }

            public void setMatchSeasonId(String matchSeasonId) {
                this.matchSeasonId = matchSeasonId;
            }

            /**
             * Public list named phase, matching DataEntity's field name and element type, in a
             * Serializable wrapper.
             */
            public static class Warp implements Serializable {
                public List<PhaseEntity> phase;
            }
        }
    }
}
