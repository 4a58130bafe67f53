package cn.alsafen.liveplus.bean.sports;

/**
 * An option of a vote. voteResult is its share of the votes, 0 to 1; isChoose 1 when the user chose it.
 */
public class VoteBean {
    private String id;
    private String value;
    private int isChoose;
    private double voteResult;

    public String getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    public int getIsChoose() {
        return isChoose;
    }

    public double getVoteResult() {
        return voteResult;
    }
}
