/*
 * Plain holder for a followed anchor's id, name, avatar URL, verification text and attention flag,
 * all kept as strings. toString prints every field for logging.
 */
package cn.alsafen.liveplus.bean;

public class AttenAnchorBean {

    private String uid;
    private String userName;
    private String imgUrl;
    private String authInfo;
    /**
     * Stored as a string, so callers compare text rather than a number or boolean.
     */
    private String isAttention;

    public String getAuthInfo() {
        return authInfo;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getIsAttention() {
        return isAttention;
    }

    public String getUid() {
        return uid;
    }

    public String getUserName() {
        return userName;
    }

    public void setAuthInfo(String authInfo) {
        this.authInfo = authInfo;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setIsAttention(String isAttention) {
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
        // The printed label is HomeAttenAnchorBean, not this class's name, which matters when
        // searching logs.
        return "HomeAttenAnchorBean{" +
                "uid='" + uid + '\'' +
                ", userName='" + userName + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                ", authInfo='" + authInfo + '\'' +
                ", isAttention='" + isAttention + '\'' +
                '}';
    }
}
