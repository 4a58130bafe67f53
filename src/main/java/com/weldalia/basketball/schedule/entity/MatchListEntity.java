/*
 * Holds one scheduled game as loose strings and derives display values from its gameTime text.
 * getMd, getTime and getWeek each parse gameTime with one lazily created yyyy-MM-dd formatter kept
 * in sdf. When the text is null, empty or unparseable they return an empty string or 0 instead of
 * throwing. getMd also reuses the single StringBuffer kept in sb across calls, and the other
 * members are plain getters and setters.
 */
package com.weldalia.basketball.schedule.entity;

import android.annotation.SuppressLint;

import cn.alsafen.liveplus.util.DateUtils2;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * SimpleDateFormat is built without an explicit Locale, and this annotation silences that warning,
 * so parsing uses the device's default locale and time zone.
 */
@SuppressLint("SimpleDateFormat")
public class MatchListEntity {

    /**
     * Start and end times are kept as raw text, and none of the date getters read them.
     */
    private String gameEndTime;
    private String gameStartTime;
    /**
     * Created by whichever date getter runs first and then shared by all three; the pattern reads
     * only the leading year-month-day of gameTime.
     */
    private SimpleDateFormat sdf;

    /**
     * These codes are strings, so compare them with the status field using equals rather than as
     * numbers.
     */
    public static final String STATUS_READY = "0";// 未开赛
    public static final String STATUS_GOING = "1";// 直播中
    public static final String STATUS_END = "2";// 已完赛

    private String awayTeamId;
    private String gameId;
    private String address;
    private String awayTeamName;
    private String awayLogo;
    private String awayTeamScore;
    private String fieldOrder;
    private String gameTime;
    private String homeTeamId;
    private String homeTeamName;
    private String homeLogo;
    private String homeTeamScore;
    private String status;
    private String winTeamId;
    private String rotation;
    private String matchSeasonId;
    private String province;
    private String fansCommentImg;
    private String id;
    private String type;
    private String typeName;
    // 分组
    private String matchGroupId;
    // 赛区ID
    private String matchAreaId;
    // 赛程id
    private String matchPhaseId;
    private String recordUrl;
    /**
     * Written by setTime, but getTime computes its result from gameTime rather than returning this
     * field.
     */
    private long time;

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

    public String getFansCommentImg() {
        return fansCommentImg;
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

    public String getMatchSeasonId() {
        return matchSeasonId;
    }

    /**
     * For a gameTime whose month is 5 and day is 7, %tm gives "05" and %td gives "07", so the
     * result is 05月07日; both conversions pad to two digits. String.format runs with the default
     * locale, which the annotation allows.
     */
    @SuppressLint("DefaultLocale")
    public String getMd() {
        if (sdf == null) {
            sdf = new SimpleDateFormat("yyyy-MM-dd");
        }
        if (sb == null) {
            sb = new StringBuffer();
        }
        // sb outlives each call, and without this reset a second call would return the earlier
        // label with the new one appended.
        sb.delete(0, sb.length());
        if (gameTime != null && !gameTime.isEmpty()) {
            try {
                // DateFormat.parse reads from the start of the string and ignores trailing text,
                // so a value with a time after the date still parses.
                Date d = sdf.parse(gameTime);
                if (d == null) {
                    return "";
                }

                String m = String.format("%tm", d);
                String dd = String.format("%td", d);
                sb.append(m).append("月").append(dd).append("日");
                return sb.toString();
            } catch (ParseException e) {
                // On a parse failure the stack trace is printed and control falls through to the
                // empty result.
                e.printStackTrace();
            }
        }
        return "";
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

    /**
     * Returns whole seconds since the epoch for midnight of the gameTime date in the default time
     * zone, using integer division of milliseconds; for example, 1,700,000,000,999 ms gives
     * 1,700,000,000. A return of 0 stands for missing or unparseable input.
     */
    public long getTime() {
        if (sdf == null) {
            sdf = new SimpleDateFormat("yyyy-MM-dd");
        }
        if (gameTime != null && !gameTime.isEmpty()) {
            try {
                Date d = sdf.parse(gameTime);
                if (d == null) {
                    return 0;
                }
                return d.getTime() / 1000;
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    public String getType() {

        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    /**
     * Passes the parsed date to DateUtils2.getWeekday and returns the result of getChineseName, or
     * an empty string when gameTime is null, empty or unparseable.
     */
    public String getWeek() {
        if (sdf == null) {
            sdf = new SimpleDateFormat("yyyy-MM-dd");
        }
        if (gameTime != null && !gameTime.isEmpty()) {
            try {
                Date d = sdf.parse(gameTime);
                if (d == null) {
                    return "";
                }
                return DateUtils2.getWeekday(d).getChineseName();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return "";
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

    public void setFansCommentImg(String fansCommentImg) {
        this.fansCommentImg = fansCommentImg;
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

    public void setMatchSeasonId(String matchSeasonId) {
        this.matchSeasonId = matchSeasonId;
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

    public void setTime(long time) {
        this.time = time;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setWinTeamId(String winTeamId) {
        this.winTeamId = winTeamId;
    }

    /**
     * Scratch buffer used only by getMd, created on its first call.
     */
    private StringBuffer sb;
}
