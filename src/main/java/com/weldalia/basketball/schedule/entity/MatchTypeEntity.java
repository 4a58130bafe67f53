/*
 * Describes a tree of match categories as plain mutable objects: a list of top-level DataEntity
 * nodes, each with ids for type, season, phase, group and area, display colors and images, and a
 * child list of ChildEntity nodes. ChildEntity nests further through its own groupChild list of
 * the same type, so the tree can go to any depth and ends wherever a list is null or empty.
 * DataEntity adds one derived check, isTeamType, which tests templateType against "1". Wrap
 * bundles a flat list of ChildEntity with area, group, phase and season ids, a type name, a
 * template type and a siftTypeId that neither DataEntity nor ChildEntity has.
 */
package com.weldalia.basketball.schedule.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * The outer class and DataEntity do not implement Serializable, whereas ChildEntity and Wrap do,
 * so only the latter two can be written out with Java serialization on their own.
 */
public class MatchTypeEntity {

    /**
     * The list is held by reference: setData stores the given list and getData returns it, so
     * edits through either affect this object; it stays null until set.
     */
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    /**
     * Every DataEntity field is a String or a list, so values such as ranking, eventType and
     * templateType are compared as text, not numbers.
     */
    public static class DataEntity {

        private String backgroundImg;
        /**
         * child is null when nothing was set, so walking the tree needs a null check at each level
         * before iterating.
         */
        private List<ChildEntity> child;
        private String color;
        private String colorSelected;
        private String eventType;
        private String matchAreaId;
        private String matchGroupId;
        private String matchPhaseId;
        private String matchSeasonId;
        private String matchTypeId;
        private String matchTypeName;
        private String newType;
        private String parentId;
        private String ranking;
        private String templateType;

        public String getBackgroundImg() {
            return backgroundImg;
        }

        public List<ChildEntity> getChild() {
            return child;
        }

        public String getColor() {
            return color;
        }

        public String getColorSelected() {
            return colorSelected;
        }

        public String getEventType() {
            return eventType;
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

        public String getMatchSeasonId() {
            return matchSeasonId;
        }

        public String getMatchTypeId() {
            return matchTypeId;
        }

        public String getMatchTypeName() {
            return matchTypeName;
        }

        public String getNewType() {
            return newType;
        }

        public String getParentId() {
            return parentId;
        }

        public String getRanking() {
            return ranking;
        }

        public String getTemplateType() {
            return templateType;
        }

        /**
         * TextUtils.equals treats two nulls as equal but a null and a non-null as different, so a
         * missing templateType yields false; only the exact string "1" gives true, so "01" or " 1"
         * also yield false. ChildEntity and Wrap carry templateType too but have no such check, so
         * callers compare it themselves.
         */
        public boolean isTeamType() {
            return TextUtils.equals(templateType, "1");
        }

        public void setBackgroundImg(String backgroundImg) {
            this.backgroundImg = backgroundImg;
        }

        public void setChild(List<ChildEntity> child) {
            this.child = child;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setColorSelected(String colorSelected) {
            this.colorSelected = colorSelected;
        }

        public void setEventType(String eventType) {
            this.eventType = eventType;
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

        public void setMatchSeasonId(String matchSeasonId) {
            this.matchSeasonId = matchSeasonId;
        }

        public void setMatchTypeId(String matchTypeId) {
            this.matchTypeId = matchTypeId;
        }

        public void setMatchTypeName(String matchTypeName) {
            this.matchTypeName = matchTypeName;
        }

        public void setNewType(String newType) {
            this.newType = newType;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public void setRanking(String ranking) {
            this.ranking = ranking;
        }

        public void setTemplateType(String templateType) {
            this.templateType = templateType;
        }

        /**
         * ChildEntity holds matchTeamId, which DataEntity lacks, and it lacks DataEntity's
         * colorSelected, eventType, newType and parentId; the two share no base type, so copying
         * between levels maps each field by hand.
         */
        public  static   class ChildEntity  implements   Serializable{

            private String backgroundImg;
            private String color;
            /**
             * Because this list holds the same type, nested groups can repeat to any depth, and
             * each level's list is stored by reference like the others.
             */
            private List<ChildEntity> groupChild;
            private String matchAreaId;
            private String matchGroupId;
            private String matchPhaseId;
            private String matchSeasonId;
            private String matchTeamId;
            private String matchTypeId;
            private String matchTypeName;
            /**
             * ranking is a String here as on DataEntity, so ordering by it numerically needs a
             * parse first.
             */
            private String ranking;
            private String templateType;

            public String getBackgroundImg() {
                return backgroundImg;
            }

            public String getColor() {
                return color;
            }

            public List<ChildEntity> getGroupChild() {
                return groupChild;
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

            public String getMatchSeasonId() {
                return matchSeasonId;
            }

            public String getMatchTeamId() {
                return matchTeamId;
            }

            public String getMatchTypeId() {
                return matchTypeId;
            }

            public String getMatchTypeName() {
                return matchTypeName;
            }

            public String getRanking() {
                return ranking;
            }

            public String getTemplateType() {
                return templateType;
            }

            public void setBackgroundImg(String backgroundImg) {
                this.backgroundImg = backgroundImg;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public void setGroupChild(List<ChildEntity> groupChild) {
                this.groupChild = groupChild;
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

            public void setMatchSeasonId(String matchSeasonId) {
                this.matchSeasonId = matchSeasonId;
            }

            public void setMatchTeamId(String matchTeamId) {
                this.matchTeamId = matchTeamId;
            }

            public void setMatchTypeId(String matchTypeId) {
                this.matchTypeId = matchTypeId;
            }

            public void setMatchTypeName(String matchTypeName) {
                this.matchTypeName = matchTypeName;
            }

            public void setRanking(String ranking) {
                this.ranking = ranking;
            }

            public void setTemplateType(String templateType) {
                this.templateType = templateType;
            }

        }
    }
    /**
     * Wrap is not nested inside DataEntity and shares no base type with it; it holds ChildEntity
     * nodes directly, so one level of children can be passed along together with its own area,
     * group, phase and season ids without the parent DataEntity.
     */
    public static class Wrap implements Serializable{

        private String backgroundImg;
        /**
         * data is held by reference like the other lists here, so edits to it after setData show
         * through getData.
         */
        private List<DataEntity.ChildEntity> data;
        private String eventType;
        private String matchAreaId;
        private String matchGroupId;
        private String matchPhaseId;
        private String matchSeasonId;
        private String matchTypeName;
        private String parentId;
        /**
         * siftTypeId has no counterpart on DataEntity or ChildEntity, so it is only ever set on
         * the Wrap itself; Wrap in turn lacks matchTypeId, color and ranking.
         */
        private String siftTypeId;
        private String templateType;

        public String getBackgroundImg() {
            return backgroundImg;
        }

        public List<DataEntity.ChildEntity> getData() {
            return data;
        }

        public String getEventType() {
            return eventType;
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

        public String getMatchSeasonId() {
            return matchSeasonId;
        }

        public String getMatchTypeName() {
            return matchTypeName;
        }

        public String getParentId() {
            return parentId;
        }

        public String getSiftTypeId() {
            return siftTypeId;
        }

        public String getTemplateType() {
            return templateType;
        }

        public void setBackgroundImg(String backgroundImg) {
            this.backgroundImg = backgroundImg;
        }

        public void setData(List<DataEntity.ChildEntity> data) {
            this.data = data;
        }

        public void setEventType(String eventType) {
            this.eventType = eventType;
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

        public void setMatchSeasonId(String matchSeasonId) {
            this.matchSeasonId = matchSeasonId;
        }

        public void setMatchTypeName(String matchTypeName) {
            this.matchTypeName = matchTypeName;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public void setSiftTypeId(String siftTypeId) {
            this.siftTypeId = siftTypeId;
        }

        public void setTemplateType(String templateType) {
            this.templateType = templateType;
        }

    }
}
