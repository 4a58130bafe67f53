/*
 * Wraps one list of LiveInfo items, which is null when never filled.
 */
package cn.alsafen.liveplus.bean;

import java.util.List;

public class LiveInfoList {
    private List<LiveInfo> list;

    public List<LiveInfo> getList() {
        return list;
    }
}
