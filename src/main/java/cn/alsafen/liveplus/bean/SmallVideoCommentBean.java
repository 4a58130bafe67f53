/*
 * Read-only short-video comment: an id, an item type, a user name and the message, all as strings
 * for display.
 */
package cn.alsafen.liveplus.bean;

public class SmallVideoCommentBean {
    private String id;
    private String itemType;
    private String uname;
    private String msg;

    public String getId() {
        return id;
    }

    public String getItemType() {
        return itemType;
    }

    public String getUname() {
        return uname;
    }

    public String getMsg() {
        return msg;
    }
}
