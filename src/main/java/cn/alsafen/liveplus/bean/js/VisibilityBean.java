package cn.alsafen.liveplus.bean.js;

/**
 * Params of the viewVisibility command: 1 when the page is shown, 0 when hidden.
 */
public class VisibilityBean {
    private int visibility;

    public VisibilityBean(int visibility) {
        this.visibility = visibility;
    }
}
