/*
 * Read-only vote summary with its options as VoteBean items. Every scalar field, voteNum and
 * voteEndTime included, is a string, and getVoteSelection returns the held list itself, null if
 * unset.
 */
package cn.alsafen.liveplus.bean.sports;

import java.util.List;

public class VoteInfoBean {
    private String status;
    private String voteStatus;
    private String selectionMode;
    private String voteNum;
    private String voteEndTime;
    private List<VoteBean> voteSelection;

    public String getStatus() {
        return status;
    }

    public String getVoteStatus() {
        return voteStatus;
    }

    public String getSelectionMode() {
        return selectionMode;
    }

    public String getVoteNum() {
        return voteNum;
    }

    public String getVoteEndTime() {
        return voteEndTime;
    }

    public List<VoteBean> getVoteSelection() {
        return voteSelection;
    }
}
