package cn.alsafen.liveplus.bean.sports;

/**
 * A row of a post's detail page: its view type and the content shown.
 */
public class BBSDetailsBean {
    private int type;
    private Object obj;

    public int getType() {
        return type;
    }

    public Object getObj() {
        return obj;
    }
}
