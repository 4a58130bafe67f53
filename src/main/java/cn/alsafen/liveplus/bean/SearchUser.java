/*
 * Read-only search result for a user, with name, head image and pendant as strings; footer is an
 * int that stays 0 until filled.
 */
package cn.alsafen.liveplus.bean;

public class SearchUser {
    private String userName;
    private String userHeadImg;
    private String pendant;
    private int footer;

    public String getUserName() {
        return userName;
    }

    public String getUserHeadImg() {
        return userHeadImg;
    }

    public String getPendant() {
        return pendant;
    }

    public int getFooter() {
        return footer;
    }
}
