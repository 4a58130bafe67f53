/*
 * Holds a match-selection result as plain mutable objects: a ControlEntity with message, numeric
 * status, server time and version, and a list of DataEntity records, each describing a season by
 * id, name, type, team, place and status strings. Every field is set only through setters and read
 * back unchanged, with no validation or defaults, so unset fields read as null. All types here
 * implement Serializable, so a whole instance, nested list included, can pass through Java
 * serialization.
 */
package com.weldalia.basketball.schedule.entity;

import java.io.Serializable;
import java.util.List;

public class MatchSelectionEntity implements Serializable {


    private ControlEntity control;
    /**
     * The setter stores the given list and the getter returns that same reference, so edits made
     * through getData change this object.
     */
    private List<DataEntity> data;

    public ControlEntity getControl() {
        return control;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public void setControl(ControlEntity control) {
        this.control = control;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    /**
     * Status and server time are boxed Integer, so they read as null until set, and unboxing an
     * unset value into an int throws NullPointerException.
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

    public static class DataEntity implements Serializable{
      /**
       * Warp exposes its season list as a public field with no accessor methods; it holds the same
       * DataEntity type as the outer data list, so a list of seasons can be carried as a single
       * object.
       */
      public   static  class Warp implements Serializable{
            public List<MatchSelectionEntity.DataEntity> season;

        }

        /**
         * Every DataEntity field, including ids, hasArea and status, is a String, so comparisons
         * are done on text: "1" and "01" differ, and null is distinct from an empty string.
         */
        private String hasArea;
        private String id;
        private String matchEventType;
        private String matchSeasonDown;
        private String matchSeasonId;
        private String matchSeasonName;
        private String matchSeasonUp;
        private String matchTeamId;
        private String matchTypeId;
        private String place;
        private String status;

        public String getHasArea() {
            return hasArea;
        }

        public String getId() {
            return id;
        }

        public String getMatchEventType() {
            return matchEventType;
        }

        public String getMatchSeasonDown() {
            return matchSeasonDown;
        }

        public String getMatchSeasonId() {
            return matchSeasonId;
        }

        public String getMatchSeasonName() {
            return matchSeasonName;
        }

        public String getMatchSeasonUp() {
            return matchSeasonUp;
        }

        public String getMatchTeamId() {
            return matchTeamId;
        }

        public String getMatchTypeId() {
            return matchTypeId;
        }

        public String getPlace() {
            return place;
        }

        public String getStatus() {
            return status;
        }

        public void setHasArea(String hasArea) {
            this.hasArea = hasArea;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMatchEventType(String matchEventType) {
            this.matchEventType = matchEventType;
        }

        public void setMatchSeasonDown(String matchSeasonDown) {
            this.matchSeasonDown = matchSeasonDown;
        }

        public void setMatchSeasonId(String matchSeasonId) {
            this.matchSeasonId = matchSeasonId;
        }

        public void setMatchSeasonName(String matchSeasonName) {
            this.matchSeasonName = matchSeasonName;
        }

        public void setMatchSeasonUp(String matchSeasonUp) {
            this.matchSeasonUp = matchSeasonUp;
        }

        public void setMatchTeamId(String matchTeamId) {
            this.matchTeamId = matchTeamId;
        }

        public void setMatchTypeId(String matchTypeId) {
            this.matchTypeId = matchTypeId;
        }

        public void setPlace(String place) {
            this.place = place;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
