/*
 * Models a response with a control block and a list of season rows, each pairing a team id with a
 * season id and name. Unlike the similar types in MatchChildTypeEntity, every class here
 * implements Serializable, so a whole response can go through Java serialization as long as its
 * List implementations can.
 */
package com.weldalia.basketball.schedule.entity;

import java.io.Serializable;
import java.util.List;

public class MatchCountryTeamEntity implements Serializable {
    /**
     * control : ControlEntity
     * data : [DataEntity]
     */

    private ControlEntity control;
    /**
     * A list rather than a single object; null until setData runs.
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

    public static class ControlEntity implements Serializable {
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

    public static class DataEntity implements Serializable{
        private String id;
        /**
         * matchSeasonDown and matchSeasonUp are unparsed strings; nothing here reads or compares
         * them.
         */
        private String matchSeasonDown;
        private String matchSeasonUp;
        private String seasonId;
        private String seasonName;
        private String teamId;

        public String getId() {
            return id;
        }

        public String getMatchSeasonDown() {
            return matchSeasonDown;
        }

        public String getMatchSeasonUp() {
            return matchSeasonUp;
        }

        public String getSeasonId() {
            return seasonId;
        }

        public String getSeasonName() {
            return seasonName;
        }

        public String getTeamId() {
            return teamId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMatchSeasonDown(String matchSeasonDown) {
            this.matchSeasonDown = matchSeasonDown;
        }

        public void setMatchSeasonUp(String matchSeasonUp) {
            this.matchSeasonUp = matchSeasonUp;
        }

        public void setSeasonId(String seasonId) {
            this.seasonId = seasonId;
        }

        public void setSeasonName(String seasonName) {
            this.seasonName = seasonName;
        }

        public void setTeamId(String teamId) {
            this.teamId = teamId;
        }

        /**
         * Its public list is named season, not data, so it does not mirror the outer field name,
         * though it holds the same DataEntity rows.
         */
        public static class Warp implements Serializable {
            public List<DataEntity> season;
        }
    }
}
