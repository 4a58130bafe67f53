/*
 * Holds the reward summary of a post: one string per rewarding user's image plus the total as a
 * string; the array is null when never filled.
 */
package cn.alsafen.liveplus.bean;

public class BBSRewardBean {
    private String[] rewardUserImgs;
    private String totalRewardCount;

    public String[] getRewardUserImgs() {
        return rewardUserImgs;
    }

    public String getTotalRewardCount() {
        return totalRewardCount;
    }
}
