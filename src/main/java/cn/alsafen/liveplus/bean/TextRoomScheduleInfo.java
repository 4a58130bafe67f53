/*
 * Holds one match's schedule data: two int ids, team names, icons and ids, support figures, a
 * start time, a subscription int, a score and description text. It can be flattened into a Parcel
 * and rebuilt from one. Almost every value is a String, including counts, support rates and times,
 * so any numeric handling is up to callers. Parcel readers find the CREATOR field by name, so its
 * position above the fields does not matter.
 */
package cn.alsafen.liveplus.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TextRoomScheduleInfo implements Parcelable {

    /**
     * Parcel readers use this to rebuild a single instance or allocate arrays.
     */
    public static final Creator<TextRoomScheduleInfo> CREATOR = new Creator<TextRoomScheduleInfo>() {
        @Override
        public TextRoomScheduleInfo createFromParcel(Parcel in) {
            return new TextRoomScheduleInfo(in);
        }

        @Override
        public TextRoomScheduleInfo[] newArray(int size) {
            return new TextRoomScheduleInfo[size];
        }
    };
    /**
     * 赛事id
     */
    private int id;
    /**
     * 赛事来源
     */
    private int vendorId;
    /**
     * 客队名称
     */
    private String away;
    /**
     * 客队icon
     */
    private String awayPic;
    /**
     * 主队名称
     */
    private String home;
    /**
     * 主队icon
     */
    private String homePic;
    /**
     * 赛事赛程
     */
    private String title;
    /**
     * 系列赛次数
     */
    private String count;
    /**
     * 支持率样式
     */
    private String supportShowType;
    /**
     * 主队支持率
     */
    private String supportLeft;
    /**
     * 客队支持率
     */
    private String supportRight;
    /**
     * 赛事海报URL
     */
    private String banner;
    /**
     * 赛事开始时间
     */
    private String time;
    /**
     * 是否预约
     */
    private int isSubscribe;
    /**
     * 消息直播比分
     */
    private String score;
    /**
     * 配置项
     */
    private String configType;
    //轮数
    private String secdesc;
    //赛事描述
    private String restTime;
    //轮数+赛事描述
    private String secAndTime;
    //主队ID
    private String homeId;
    //客队ID
    private String awayId;


    /**
     * Reads twenty-one values in the same order writeToParcel writes them: two ints, eleven Strings,
     * the isSubscribe int, then seven Strings. Changing either side alone shifts or misreads every
     * value after the change.
     */
    protected TextRoomScheduleInfo(Parcel in) {
        id = in.readInt();
        vendorId = in.readInt();
        away = in.readString();
        awayPic = in.readString();
        home = in.readString();
        homePic = in.readString();
        title = in.readString();
        count = in.readString();
        supportShowType = in.readString();
        supportLeft = in.readString();
        supportRight = in.readString();
        banner = in.readString();
        time = in.readString();
        // The only int between the Strings. Reading it with readString, or moving it, would shift
        // every value after it.
        isSubscribe = in.readInt();
        score = in.readString();
        configType = in.readString();
        secdesc = in.readString();
        restTime = in.readString();
        secAndTime = in.readString();
        homeId = in.readString();
        awayId = in.readString();
    }

    public String getHomeId() {
        return homeId;
    }

    public void setHomeId(String homeId) {
        this.homeId = homeId;
    }

    public String getAwayId() {
        return awayId;
    }

    public void setAwayId(String awayId) {
        this.awayId = awayId;
    }

    public String getAway() {
        return away;
    }

    public void setAway(String away) {
        this.away = away;
    }

    /**
     * secAndTime is stored on its own. Setting secdesc or restTime does not update it, so callers
     * must keep the combined value in step themselves.
     */
    public String getSecAndTime() {
        return secAndTime;
    }

    public void setSecAndTime(String secAndTime) {
        this.secAndTime = secAndTime;
    }

    public String getAwayPic() {
        return awayPic;
    }

    public void setAwayPic(String awayPic) {
        this.awayPic = awayPic;
    }

    public String getHome() {
        return home;
    }

    public void setHome(String home) {
        this.home = home;
    }

    public String getHomePic() {
        return homePic;
    }

    public void setHomePic(String homePic) {
        this.homePic = homePic;
    }

    public String getSecdesc() {
        return secdesc;
    }

    public void setSecdesc(String secdesc) {
        this.secdesc = secdesc;
    }

    public String getRestTime() {
        return restTime;
    }

    public void setRestTime(String restTime) {
        this.restTime = restTime;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getConfigType() {
        return configType;
    }

    public void setConfigType(String configType) {
        this.configType = configType;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getSupportShowType() {
        return supportShowType;
    }

    public void setSupportShowType(String supportShowType) {
        this.supportShowType = supportShowType;
    }

    public int getVendorId() {
        return vendorId;
    }

    public void setVendorId(int vendorId) {
        this.vendorId = vendorId;
    }

    /**
     * supportLeft and supportRight are plain Strings. Nothing here parses them or checks that they
     * relate to each other or to supportShowType.
     */
    public String getSupportLeft() {
        return supportLeft;
    }

    public void setSupportLeft(String supportLeft) {
        this.supportLeft = supportLeft;
    }

    public String getSupportRight() {
        return supportRight;
    }

    public void setSupportRight(String supportRight) {
        this.supportRight = supportRight;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * A raw int with no boolean helper in this class, so callers decide which values count as
     * subscribed.
     */
    public int getIsSubscribe() {
        return isSubscribe;
    }

    public void setIsSubscribe(int isSubscribe) {
        this.isSubscribe = isSubscribe;
    }

    /**
     * The match id is an int, while homeId and awayId are Strings.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        // 0 means the contents carry no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // To add a field, append a write here and a read at the same spot at the end of the
        // constructor. For example, a new String written after awayId becomes the twenty-second
        // value and must be the twenty-second read.
        dest.writeInt(id);
        dest.writeInt(vendorId);
        dest.writeString(away);
        dest.writeString(awayPic);
        dest.writeString(home);
        dest.writeString(homePic);
        dest.writeString(title);
        dest.writeString(count);
        dest.writeString(supportShowType);
        dest.writeString(supportLeft);
        dest.writeString(supportRight);
        dest.writeString(banner);
        dest.writeString(time);
        // isSubscribe goes out as an int between the time and score Strings. The constructor reads
        // it at that same point with readInt.
        dest.writeInt(isSubscribe);
        dest.writeString(score);
        dest.writeString(configType);
        dest.writeString(secdesc);
        dest.writeString(restTime);
        dest.writeString(secAndTime);
        dest.writeString(homeId);
        dest.writeString(awayId);
    }
}
