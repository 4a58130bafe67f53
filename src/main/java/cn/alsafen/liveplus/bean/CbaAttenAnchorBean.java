/*
 * Holds one user entry with an id, a name, an image, auth text and an int attention flag, with a
 * boolean helper and a toString over all fields.
 */
package cn.alsafen.liveplus.bean;

public class CbaAttenAnchorBean {
    private String uid;
    private String userName;
    private String imgUrl;
    private String authInfo;
    private int isAttention;

    public String getAuthInfo() {
        return authInfo;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getIsAttention() {
        return isAttention;
    }

    public String getUid() {
        return uid;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * True only when isAttention equals 1; the default 0 and any other value give false.
     */
    public boolean isAttention() {
        return 1 == isAttention;
    }

    public void setAuthInfo(String authInfo) {
        this.authInfo = authInfo;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setIsAttention(int isAttention) {
        this.isAttention = isAttention;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String toString() {
        // Prints isAttention as the raw int, not as the boolean from isAttention(), and prints
        // null strings as 'null'.
        return "CbaAttenAnchorBean{" +
                "uid='" + uid + '\'' +
                ", userName='" + userName + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", authInfo='" + authInfo + '\'' +
                ", isAttention=" + isAttention +
                '}';
    }
}
