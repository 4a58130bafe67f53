/*
 * Models a national-team response as plain nested holders. A control block carries message,
 * status, server time and version. A data block groups the team's season, standing, team info,
 * staff, player list and game list. Each nested class only stores values through getters and
 * setters and nothing converts, validates or links them, so a missing part simply stays null and
 * callers reaching through getData and the nested getters must check each level.
 */
package com.weldalia.basketball.schedule.entity;

import java.util.List;

/**
 * 国家队Entity
 *
 */
public class MatchNationalTeamEntity {

	/**
	 * Response metadata, kept apart from the payload in data.
	 */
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

	public static class ControlEntity {

		private String message;
		/**
		 * Integer rather than int, so an unset value reads back as null, and unboxing it into an
		 * int throws NullPointerException.
		 */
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

	/**
	 * Payload for one team and season; its lists and nested entities are null until set, and an
	 * empty list is distinct from an unset one.
	 */
	public static class DataEntity {

		/**
		 * Read and written only through getUrl and setUrl, whose names differ from the field name.
		 */
		private String playerHomeUrl;
		private SeasonStandingEntity seasonStanding;
		private NationalTeamInfoEntity nationalTeamInfo;
		private String matchSeasonName;
		private String matchSeasonId;
		private String matchTeamName;
		private String matchTeamId;
		/**
		 * The setter stores the list reference and the getter returns it as is, so changes made
		 * through one holder are seen by every other holder.
		 */
		private List<PlayerListEntity> playerList;
		/**
		 * Each element is a GameListEntity, kept in the order the list was set; nothing here sorts
		 * or filters it.
		 */
		private List<GameListEntity> gameList;
		private TeamStaffInfoEntity teamStaffInfo;

		public List<GameListEntity> getGameList() {
			return gameList;
		}

		public String getMatchSeasonId() {
			return matchSeasonId;
		}

		public String getMatchSeasonName() {
			return matchSeasonName;
		}

		public String getMatchTeamId() {
			return matchTeamId;
		}

		public String getMatchTeamName() {
			return matchTeamName;
		}

		public NationalTeamInfoEntity getNationalTeamInfo() {
			return nationalTeamInfo;
		}

		public List<PlayerListEntity> getPlayerList() {
			return playerList;
		}

		public SeasonStandingEntity getSeasonStanding() {
			return seasonStanding;
		}

		public TeamStaffInfoEntity getTeamStaffInfo() {
			return teamStaffInfo;
		}

		/**
		 * Returns playerHomeUrl; no getter is named after that field.
		 */
		public String getUrl() {
			return playerHomeUrl;
		}

		public void setGameList(List<GameListEntity> gameList) {
			this.gameList = gameList;
		}

		public void setMatchSeasonId(String matchSeasonId) {
			this.matchSeasonId = matchSeasonId;
		}

		public void setMatchSeasonName(String matchSeasonName) {
			this.matchSeasonName = matchSeasonName;
		}

		public void setMatchTeamId(String matchTeamId) {
			this.matchTeamId = matchTeamId;
		}

		public void setMatchTeamName(String matchTeamName) {
			this.matchTeamName = matchTeamName;
		}

		public void setNationalTeamInfo(NationalTeamInfoEntity nationalTeamInfo) {
			this.nationalTeamInfo = nationalTeamInfo;
		}

		public void setPlayerList(List<PlayerListEntity> playerList) {
			this.playerList = playerList;
		}

		public void setSeasonStanding(SeasonStandingEntity seasonStanding) {
			this.seasonStanding = seasonStanding;
		}

		public void setTeamStaffInfo(TeamStaffInfoEntity teamStaffInfo) {
			this.teamStaffInfo = teamStaffInfo;
		}

		public void setUrl(String playerHomeUrl) {
			this.playerHomeUrl = playerHomeUrl;
		}

		/**
		 * One game row: teams, scores, times and status are all held as text. Unlike
		 * MatchListEntity it has no date helpers, and it adds liveStream, phaseName and teamName.
		 */
		public static class GameListEntity {

			private String address;
			private String awayLogo;
			private String awayTeamId;
			private String awayTeamName;
			/**
			 * Integer.parseInt throws NumberFormatException on a null, empty or non-numeric score,
			 * so check the text before converting it.
			 */
			private String awayTeamScore;
			private String fieldOrder;
			private String gameEndTime;
			private String gameId;
			private String gameStartTime;
			/**
			 * The three time fields are stored exactly as received; no format is enforced here.
			 */
			private String gameTime;
			private String homeLogo;
			private String homeTeamId;
			private String homeTeamName;
			private String homeTeamScore;
			private String liveStream;
			private String matchSeasonId;
			private String phaseName;
			private String recordUrl;
			private String rotation;
			/**
			 * Status is free text; nothing in this class ties it to the STATUS_ constants of
			 * MatchListEntity.
			 */
			private String status;
			private String teamName;
			private String winTeamId;

			public String getAddress() {
				return address;
			}

			public String getAwayLogo() {
				return awayLogo;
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

			public String getHomeLogo() {
				return homeLogo;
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

			public String getLiveStream() {
				return liveStream;
			}

			public String getMatchSeasonId() {
				return matchSeasonId;
			}

			public String getPhaseName() {
				return phaseName;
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

			public String getTeamName() {
				return teamName;
			}

			public String getWinTeamId() {
				return winTeamId;
			}

			public void setAddress(String address) {
				this.address = address;
			}

			public void setAwayLogo(String awayLogo) {
				this.awayLogo = awayLogo;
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

			public void setHomeLogo(String homeLogo) {
				this.homeLogo = homeLogo;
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

			public void setLiveStream(String liveStream) {
				this.liveStream = liveStream;
			}

			public void setMatchSeasonId(String matchSeasonId) {
				this.matchSeasonId = matchSeasonId;
			}

			public void setPhaseName(String phaseName) {
				this.phaseName = phaseName;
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

			public void setTeamName(String teamName) {
				this.teamName = teamName;
			}

			public void setWinTeamId(String winTeamId) {
				this.winTeamId = winTeamId;
			}
		}

		/**
		 * One player-list entry: private fields reached through accessors, plus public fields
		 * type, teamDoctorName, assistantCoachName and coachName that have no accessors and are
		 * read and written directly.
		 */
		public static class PlayerListEntity {

			private String height;
			private String name;
			private String photo;
			private String playerId;
			private String position;
			/**
			 * Starts at 1 for every new instance and changes only by direct assignment.
			 */
			public int type = 1;
			/**
			 * Public and without accessors; these three fields stay null unless assigned directly.
			 */
			public String teamDoctorName;
			public String assistantCoachName;
			public String coachName;

			/**
			 * Height and weight are stored as text, with no unit handling or conversion here.
			 */
			private String weight;

			public String getHeight() {
				return height;
			}

			public String getName() {
				return name;
			}

			public String getPhoto() {
				return photo;
			}

			public String getPlayerId() {
				return playerId;
			}

			public String getPosition() {
				return position;
			}

			public String getWeight() {
				return weight;
			}

			public void setHeight(String height) {
				this.height = height;
			}

			public void setName(String name) {
				this.name = name;
			}

			public void setPhoto(String photo) {
				this.photo = photo;
			}

			public void setPlayerId(String playerId) {
				this.playerId = playerId;
			}

			public void setPosition(String position) {
				this.position = position;
			}

			public void setWeight(String weight) {
				this.weight = weight;
			}
		}

		/**
		 * Holds three independent strings, each null until its setter runs.
		 */
		public static class TeamStaffInfoEntity {
			private String assistantCoach;
			private String chiefCoach;
			private String doctor;

			public String getAssistantCoach() {
				return assistantCoach;
			}

			public String getChiefCoach() {
				return chiefCoach;
			}

			public String getDoctor() {
				return doctor;
			}

			public void setAssistantCoach(String assistantCoach) {
				this.assistantCoach = assistantCoach;
			}

			public void setChiefCoach(String chiefCoach) {
				this.chiefCoach = chiefCoach;
			}

			public void setDoctor(String doctor) {
				this.doctor = doctor;
			}
		}

		/**
		 * Every standing figure is a string, including rank and winRate, so text order puts "10"
		 * before "9"; parse the values before any numeric sort or comparison.
		 */
		public static class SeasonStandingEntity {

			private String against;
			private String gain;
			private String loses;
			private String points;
			private String rank;
			private String winRate;
			private String wins;

			public String getAgainst() {
				return against;
			}

			public String getGain() {
				return gain;
			}

			public String getLoses() {
				return loses;
			}

			public String getPoints() {
				return points;
			}

			public String getRank() {
				return rank;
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

			public void setLoses(String loses) {
				this.loses = loses;
			}

			public void setPoints(String points) {
				this.points = points;
			}

			public void setRank(String rank) {
				this.rank = rank;
			}

			public void setWinRate(String winRate) {
				this.winRate = winRate;
			}

			public void setWins(String wins) {
				this.wins = wins;
			}
		}

		/**
		 * Team profile in which id, nationalTeamId and teamId are three separate fields; nothing
		 * links them, so which one a caller reads matters.
		 */
		public static class NationalTeamInfoEntity {

			private String asianCupBest;
			/**
			 * asianRank, wordRank and points are text, not numbers, so compare them only after
			 * parsing.
			 */
			private String asianRank;
			private String group;
			private String id;
			private String nationalTeamId;
			private String olympicBest;
			private String points;
			private String teamId;
			private String teamLogo;
			private String teamName;
			private String wordCupBest;
			private String wordRank;

			public String getAsianCupBest() {
				return asianCupBest;
			}

			public String getAsianRank() {
				return asianRank;
			}

			public String getGroup() {
				return group;
			}

			public String getId() {
				return id;
			}

			public String getNationalTeamId() {
				return nationalTeamId;
			}

			public String getOlympicBest() {
				return olympicBest;
			}

			public String getPoints() {
				return points;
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

			public String getWordCupBest() {
				return wordCupBest;
			}

			public String getWordRank() {
				return wordRank;
			}

			public void setAsianCupBest(String asianCupBest) {
				this.asianCupBest = asianCupBest;
			}

			public void setAsianRank(String asianRank) {
				this.asianRank = asianRank;
			}

			public void setGroup(String group) {
				this.group = group;
			}

			public void setId(String id) {
				this.id = id;
			}

			public void setNationalTeamId(String nationalTeamId) {
				this.nationalTeamId = nationalTeamId;
			}

			public void setOlympicBest(String olympicBest) {
				this.olympicBest = olympicBest;
			}

			public void setPoints(String points) {
				this.points = points;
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

			public void setWordCupBest(String wordCupBest) {
				this.wordCupBest = wordCupBest;
			}

			public void setWordRank(String wordRank) {
				this.wordRank = wordRank;
			}
		}
	}
}
