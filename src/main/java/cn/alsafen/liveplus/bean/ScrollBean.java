/*
 * Holds one scroll entry (image URL, jump id and type, title, HTML URL, login requirement, status,
 * title-bar value and play type) and carries it across Android Parcels. It can also be created
 * empty with the public constructor and filled through setters. The Parcel constructor reads the
 * fields in the order writeToParcel writes them, with the two ints in the fifth and ninth
 * positions.
 */
package cn.alsafen.liveplus.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ScrollBean implements Parcelable{

    private String imgUrl;
    private String jumpId;
    private String jumpType;
    private String title;
    private String htmlUrl;
    /**
     * needLogin and playType are the only int fields, so they alone use writeInt and readInt.
     */
    private int needLogin;
    private String status;
    private String isTitleBar;
    private int playType;

    /**
     * The public no-argument constructor leaves every string null and both ints at 0.
     */
    public ScrollBean() {
    }

    public String getHtmlUrl() {
        return htmlUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getIsTitleBar() {
        return isTitleBar;
    }

    public boolean isTitleBar(){
        // Returns true only when isTitleBar equals "1" exactly; null, "0" and " 1" all give false.
        // getIsTitleBar returns the raw string.
        return "1".equals(isTitleBar);
    }

    public String getJumpId() {
        return jumpId;
    }

    public String getJumpType() {
        return jumpType;
    }

    public int getNeedLogin() {
        return needLogin;
    }

    public int getPlayType() {
        return playType;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public void setNeedLogin(int needLogin) {
        this.needLogin = needLogin;
    }

    public void setHtmlUrl(String htmlUrl) {
        this.htmlUrl = htmlUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setIsTitleBar(String isTitleBar) {
        this.isTitleBar = isTitleBar;
    }

    public void setJumpId(String jumpId) {
        this.jumpId = jumpId;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }


    public void setPlayType(int playType) {
        this.playType = playType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes jumpId, jumpType, title and htmlUrl as strings, then needLogin as int, then imgUrl,
     * status and isTitleBar as strings, then playType as int. The Parcel
     * constructor must read the same fields in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(jumpId);
        dest.writeString(jumpType);
        dest.writeString(title);
        dest.writeString(htmlUrl);
        dest.writeInt(needLogin);
        dest.writeString(imgUrl);
        dest.writeString(status);
        dest.writeString(isTitleBar);
        dest.writeInt(playType);
    }

    protected ScrollBean(Parcel in) {
        // Reading an int where a string was written, or the reverse, would misalign every field
        // read after it.
        jumpId = in.readString();
        jumpType = in.readString();
        title = in.readString();
        htmlUrl = in.readString();
        needLogin = in.readInt();
        imgUrl = in.readString();
        status = in.readString();
        isTitleBar = in.readString();
        playType = in.readInt();
    }

    /**
     * Android uses this CREATOR to rebuild ScrollBean objects and arrays from a Parcel, calling
     * the constructor above.
     */
    public static final Creator<ScrollBean> CREATOR = new Creator<ScrollBean>() {
        @Override
        public ScrollBean createFromParcel(Parcel in) {
            return new ScrollBean(in);
        }

        @Override
        public ScrollBean[] newArray(int size) {
            return new ScrollBean[size];
        }
    };
}
