/*
 * Plain data holder for one scheduled match entry: sides with logos, names and scores, timing
 * fields, status, stream and playback links, anchor and source lists, and a menu list. It has no
 * logic beyond getters and setters, so each value is whatever a caller or a deserializer last
 * assigned. Status is kept as a string, and the STATUS_ constants give three values to compare it
 * against.
 */
package cn.alsafen.liveplus.bean;

import java.util.List;

public class MatchForeshow {
    /**
     * Status values are strings, so compare them with equals, for example
     * STATUS_GOING.equals(getStatus()). A null status matches none of these constants.
     */
    public static final String  STATUS_END = "2";
    public static final String  STATUS_GOING = "1";
    public static final String  STATUS_READY = "0";
    /**
     * FOOTER is a standalone string constant; no field or method in this class reads it.
     */
    public static final String FOOTER = "10001";

    /**
     * ConfigTimeM starts with a capital letter, unlike the other fields. Its setter assigns it
     * without this. because the parameter name differs in case.
     */
    private String ConfigTimeM;
    /**
     * anchors and sourceList both hold UserInfo lists. Their getters return the stored list
     * itself, or null if it was never set.
     */
    private List<UserInfo> anchors;
    private String appBanner;
    private String awayLogo;
    private String awayTeamName;
    /**
     * Scores are held as strings, so any numeric comparison needs parsing by the caller.
     */
    private String awayTeamScore;
    @Deprecated
    private String category;
    private String cctvId;
    private String date;
    private String dateWeek;
    private String timeDesc;
    private String pendant;
    private int day;
    private String describe;
    private String firstTitle;
    private String gameStartTime;
    private String homeLogo;
    private String homeTeamName;
    private String homeTeamScore;
    private String id;
    /**
     * isHot, isSubscribe and isVip are ints, not booleans, and this class gives no meaning to
     * particular values.
     */
    private int isHot;
    private int isSubscribe;
    /**
     * The boolean field is named isToday, while its accessors are isToday() and setToday(boolean).
     */
    private boolean isToday;
    /**
     * The left and right fields are separate from the home and away fields, and nothing here
     * copies values between the two sets.
     */
    private String leftIcon;
    private String leftName;
    private String leftScore;
    private String liveType;
    /**
     * locaTime is stored as a long, while time and servertime are stored as int.
     */
    private long locaTime;
    private String md;
    private String narrateDesc;
    private String playbackUrl;
    private String ptypeName;
    private String recordUrl;
    private String rightIcon;
    private String rightName;
    private String rightScore;
    private String scheduleIcon;
    private int servertime;
    private String source;
    private List<UserInfo> sourceList;
    private String status;
    private String supportLeft;
    private String supportRight;
    private String supportType;
    private int time;
    private String timeStr;
    private String title;
    private String type;
    private String typeName;
    private List<MatchMenu> menu;
    private String videoId;
    private String week;
    private int isVip;

    public List<UserInfo> getAnchors() {
        return anchors;
    }

    public String getAppBanner() {
        return appBanner;
    }

    public String getAwayLogo() {
        return awayLogo;
    }

    public String getAwayTeamName() {
        return awayTeamName;
    }

    public String getAwayTeamScore() {
        return awayTeamScore;
    }

    public String getCategory() {
        return category;
    }

    public String getCctvId() {
        return cctvId;
    }

    public String getConfigTimeM() {
        return ConfigTimeM;
    }

    public String getDate() {
        return date;
    }

    public String getDateWeek() {
        return dateWeek;
    }

    public String getTimeDesc() {
        return timeDesc;
    }

    public String getPendant() {
        return pendant;
    }

    public int getDay() {
        return day;
    }

    public String getDescribe() {
        return describe;
    }

    public String getFirstTitle() {
        return firstTitle;
    }

    public String getGameStartTime() {
        return gameStartTime;
    }

    public String getHomeLogo() {
        return homeLogo;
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

    public int getIsHot() {
        return isHot;
    }

    public int getIsSubscribe() {
        return isSubscribe;
    }

    public String getLeftIcon() {
        return leftIcon;
    }

    public String getLeftName() {
        return leftName;
    }

    public String getLeftScore() {
        return leftScore;
    }

    public String getLiveType() {
        return liveType;
    }

    public long getLocaTime() {
        return locaTime;
    }

    public String getMd() {
        return md;
    }

    public String getNarrateDesc() {
        return narrateDesc;
    }

    public String getPlaybackUrl() {
        return playbackUrl;
    }

    public String getPtypeName() {
        return ptypeName;
    }

    public String getRecordUrl() {
        return recordUrl;
    }

    public String getRightIcon() {
        return rightIcon;
    }

    public String getRightName() {
        return rightName;
    }

    public String getRightScore() {
        return rightScore;
    }

    /**
     * Returns the int field widened to long, so the result never exceeds Integer.MAX_VALUE even
     * though the return type allows it.
     */
    public long getServertime() {
        return servertime;
    }

    public String getSource() {
        return source;
    }

    public List<UserInfo> getSourceList() {
        return sourceList;
    }

    public String getStatus() {
        return status;
    }

    public String getSupportLeft() {
        return supportLeft;
    }

    public String getSupportRight() {
        return supportRight;
    }

    public String getSupportType() {
        return supportType;
    }

    /**
     * Widens the int time field to long, so getTime and setTime use different types.
     */
    public long getTime() {
        return time;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    /**
     * Returns the stored list itself, so changes made through it change this object. If the menu
     * was never set, it returns null.
     */
    public List<MatchMenu> getMenu() {
        return menu;
    }

    public String getWeek() {
        return week;
    }

    public boolean isToday() {
        return isToday;
    }

    public void setAnchors(List<UserInfo> anchors) {
        this.anchors = anchors;
    }

    public void setAppBanner(String appBanner) {
        this.appBanner = appBanner;
    }

    public void setAwayLogo(String awayLogo) {
        this.awayLogo = awayLogo;
    }

    public void setAwayTeamName(String awayTeamName) {
        this.awayTeamName = awayTeamName;
    }

    public void setAwayTeamScore(String awayTeamScore) {
        this.awayTeamScore = awayTeamScore;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCctvId(String cctvId) {
        this.cctvId = cctvId;
    }

    public void setConfigTimeM(String configTimeM) {
        ConfigTimeM = configTimeM;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDateWeek(String dateWeek) {
        this.dateWeek = dateWeek;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setFirstTitle(String firstTitle) {
        this.firstTitle = firstTitle;
    }

    public void setGameStartTime(String gameStartTime) {
        this.gameStartTime = gameStartTime;
    }

    public void setHomeLogo(String homeLogo) {
        this.homeLogo = homeLogo;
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

    public void setIsHot(int isHot) {
        this.isHot = isHot;
    }

    public void setIsSubscribe(int isSubscribe) {
        this.isSubscribe = isSubscribe;
    }

    public void setLeftIcon(String leftIcon) {
        this.leftIcon = leftIcon;
    }

    public void setLeftName(String leftName) {
        this.leftName = leftName;
    }

    public void setLeftScore(String leftScore) {
        this.leftScore = leftScore;
    }

    public void setLiveType(String liveType) {
        this.liveType = liveType;
    }

    public void setLocaTime(long locaTime) {
        this.locaTime = locaTime;
    }

    public void setMd(String md) {
        this.md = md;
    }

    public void setNarrateDesc(String narrateDesc) {
        this.narrateDesc = narrateDesc;
    }

    public void setPlaybackUrl(String playbackUrl) {
        this.playbackUrl = playbackUrl;
    }

    public void setPtypeName(String ptypeName) {
        this.ptypeName = ptypeName;
    }

    public void setRecordUrl(String recordUrl) {
        this.recordUrl = recordUrl;
    }

    public void setRightIcon(String rightIcon) {
        this.rightIcon = rightIcon;
    }

    public void setRightName(String rightName) {
        this.rightName = rightName;
    }

    public void setRightScore(String rightScore) {
        this.rightScore = rightScore;
    }

    /**
     * Takes an int even though getServertime returns long, so a long read from the getter cannot
     * be passed back without a cast.
     */
    public void setServertime(int servertime) {
        this.servertime = servertime;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSourceList(List<UserInfo> sourceList) {
        this.sourceList = sourceList;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSupportLeft(String supportLeft) {
        this.supportLeft = supportLeft;
    }

    public void setSupportRight(String supportRight) {
        this.supportRight = supportRight;
    }

    public void setSupportType(String supportType) {
        this.supportType = supportType;
    }

    /**
     * Takes an int, which matches the field's type, while getTime returns long.
     */
    public void setTime(int time) {
        this.time = time;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Sets the isToday field, which the isToday() method reads back.
     */
    public void setToday(boolean today) {
        isToday = today;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public void setScheduleIcon(String scheduleIcon) {
        this.scheduleIcon = scheduleIcon;
    }

    public void setTimeDesc(String timeDesc) {
        this.timeDesc = timeDesc;
    }

    public void setPendant(String pendant) {
        this.pendant = pendant;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setMenu(List<MatchMenu> menu) {
        this.menu = menu;
    }

    public String getScheduleIcon() {
        return scheduleIcon;
    }


    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public int getIsVip() {
        return isVip;
    }
}
