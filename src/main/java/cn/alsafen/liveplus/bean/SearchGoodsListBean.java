/*
 * Wraps one list of GoodsBean results, which is null when never filled.
 */
package cn.alsafen.liveplus.bean;

import java.util.List;

public class SearchGoodsListBean {
    private List<GoodsBean> list;

    public List<GoodsBean> getList() {
        return list;
    }
}
