/*
 * Wraps a CommunityBean list; getList returns that same list, null if unset.
 */
package cn.alsafen.liveplus.bean.sports;

import java.util.List;

public class CommunityListBean {
    private List<CommunityBean> list;

    public List<CommunityBean> getList() {
        return list;
    }
}
