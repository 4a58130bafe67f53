/*
 * Holds a single boolean, line, read through isLine; it defaults to false.
 */
package cn.alsafen.liveplus.bean.sports;

public class CommunityLabelBean {
    private boolean line;

    public boolean isLine() {
        return line;
    }
}
