package cn.alsafen.liveplus.bean;

/**
 * A reward task attached to a response. watchDuration and the expire times are in seconds;
 * isShow 1 shows the reward.
 */
public class TaskInfo {
    private String taskId;
    private String taskName;
    private String rewardNumber;
    private String jumpUrl;
    private int isShow;
    private int watchDuration;
    private double expireTime;
    private double expireTimeOther;

    public String getTaskId() {
        return taskId;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getRewardNumber() {
        return rewardNumber;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public int getIsShow() {
        return isShow;
    }

    public int getWatchDuration() {
        return watchDuration;
    }

    public double getExpireTime() {
        return expireTime;
    }

    public double getExpireTimeOther() {
        return expireTimeOther;
    }
}
