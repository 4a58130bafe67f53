/*
 * Carries a list of competition phases together with a control block of message, status, server
 * time and version. The classes only hold values. Each phase row lists its own id, phase, season,
 * area and group identifiers plus a name, order and type, all as strings.
 */
package com.weldalia.basketball.schedule.entity;

import java.util.List;

/**
 * 赛事赛程阶段Entity
 *
 */
public class MatchPhaseEntity {

	private ControlEntity control;
	/**
	 * Null until set; a list that is set but empty means no phases and is distinct from null.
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
	 * Same shape as MatchNationalTeamEntity.ControlEntity but a separate class, so an instance of
	 * one cannot be passed where the other is expected.
	 */
	public static class ControlEntity {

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

	public static class DataEntity {

		/**
		 * id and matchPhaseId are distinct fields, and nothing here keeps them equal.
		 */
		private String id;
		private String matchAreaId;
		private String matchGroupId;
		private String matchPhaseId;
		private String matchPhaseName;
		/**
		 * Stored as text, so sorting phases with String compareTo places "10" before "9"; parse it
		 * to an int when order matters.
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
	}
}
