/*
 * Read-only holder for one scheduled entry of a channel: a title, a race image, home and visiting
 * team names and images, and the support tallies for each side. All twelve fields are strings with
 * getters only, so flags such as isVip come back raw and each caller decides how to read them. The
 * support counts are strings here, unlike the int fields LikeLiveBean uses for the same idea, so
 * they need parsing before any comparison or sum.
 */
package cn.alsafen.liveplus.bean;

public class ChannelScheduleBean {
    private String title;
    private String ptype;
    private String isVip;
    private String position;
    private String raceImg;
    private String anchorNum;
    private String hTeamName;
    private String hTeamImg;
    private String vTeamName;
    private String vTeamImg;
    private String supportLeft;
    private String supportRight;

    public String getTitle() {
        return title;
    }

    public String getPtype() {
        return ptype;
    }

    public String getIsVip() {
        return isVip;
    }

    public String getPosition() {
        return position;
    }

    public String getRaceImg() {
        return raceImg;
    }

    public String getAnchorNum() {
        return anchorNum;
    }

    public String getHTeamName() {
        return hTeamName;
    }

    public String getHTeamImg() {
        return hTeamImg;
    }

    public String getVTeamName() {
        return vTeamName;
    }

    public String getVTeamImg() {
        return vTeamImg;
    }

    public String getSupportLeft() {
        return supportLeft;
    }

    public String getSupportRight() {
        return supportRight;
    }
}
