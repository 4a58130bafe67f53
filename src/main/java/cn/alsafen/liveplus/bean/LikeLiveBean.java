/*
 * Read-only card for a live event: title, count, team names and images, background, VIP flag,
 * anchor number and position. Most fields are strings, but supportLeft and supportRight are ints
 * that stay 0 until filled. The isVip and anchor number values are returned raw, so callers must
 * interpret them.
 */
package cn.alsafen.liveplus.bean;

public class LikeLiveBean {
    private String configTitle;
    private String configCount;
    private String configPtype;
    private String configLeftTeamName;
    private String configLeftTeamPic;
    private String configRightTeamName;
    private String configRightTeamPic;
    private String bgImg;
    private int supportLeft;
    private int supportRight;
    private String isVip;
    private String livingAnchorNum;
    private String position;

    public String getConfigTitle() {
        return configTitle;
    }

    public String getConfigCount() {
        return configCount;
    }

    public String getConfigPtype() {
        return configPtype;
    }

    public String getConfigLeftTeamName() {
        return configLeftTeamName;
    }

    public String getConfigLeftTeamPic() {
        return configLeftTeamPic;
    }

    public String getConfigRightTeamName() {
        return configRightTeamName;
    }

    public String getConfigRightTeamPic() {
        return configRightTeamPic;
    }

    public String getBgImg() {
        return bgImg;
    }

    public int getSupportLeft() {
        return supportLeft;
    }

    public int getSupportRight() {
        return supportRight;
    }

    public String getIsVip() {
        return isVip;
    }

    public String getLivingAnchorNum() {
        return livingAnchorNum;
    }

    public String getPosition() {
        return position;
    }
}
