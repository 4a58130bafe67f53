/*
 * Read-only lottery state. status is the only int field; totalBonus, winnerNum, lotteryTime,
 * isFollow and the rest are all strings, so callers must parse them before comparing or computing,
 * and each is null when absent.
 */
package cn.alsafen.liveplus.bean.sports;

public class Lotterybean {
    private int status;
    private String interactiveMode;
    private String totalBonus;
    private String winnerNum;
    private String lotteryTime;
    private String lotteryReason;
    private String lotteryListUrl;
    private String isFollow;

    public int getStatus() {
        return status;
    }

    public String getInteractiveMode() {
        return interactiveMode;
    }

    public String getTotalBonus() {
        return totalBonus;
    }

    public String getWinnerNum() {
        return winnerNum;
    }

    public String getLotteryTime() {
        return lotteryTime;
    }

    public String getLotteryReason() {
        return lotteryReason;
    }

    public String getLotteryListUrl() {
        return lotteryListUrl;
    }

    public String getIsFollow() {
        return isFollow;
    }
}
