/*
 * Wraps one list of SearchProgramBean results, which is null when never filled, so callers check
 * it first.
 */
package cn.alsafen.liveplus.bean;

import cn.alsafen.liveplus.bean.sports.SearchProgramBean;
import java.util.List;

public class SearchProgramListBean {
    private List<SearchProgramBean> list;

    public List<SearchProgramBean> getList() {
        return list;
    }
}
