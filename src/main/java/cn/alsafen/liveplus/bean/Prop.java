/*
 * Carries seven string fields describing one prop entry and moves them through Android Parcels.
 * writeToParcel writes them in the order id, propId, roomNum, expireTime, propName, propPic,
 * isShow. The Parcel constructor, used by CREATOR, reads them in that same order. All values are
 * kept as strings, including isShow.
 */
package cn.alsafen.liveplus.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Prop implements Parcelable{


    private String id;
    private String propId;
    private String roomNum;
    private String expireTime;
    private String propName;
    private String propPic;
    private String isShow;

    /**
     * Prop declares only this Parcel constructor, so code outside its package and subclasses gets
     * instances through CREATOR.
     */
    protected Prop(Parcel in) {
        id = in.readString();
        propId = in.readString();
        roomNum = in.readString();
        expireTime = in.readString();
        propName = in.readString();
        propPic = in.readString();
        isShow = in.readString();
    }

    /**
     * Android finds this public static final CREATOR field to rebuild Prop objects and arrays from
     * a Parcel.
     */
    public static final Creator<Prop> CREATOR = new Creator<Prop>() {
        @Override
        public Prop createFromParcel(Parcel in) {
            return new Prop(in);
        }

        @Override
        public Prop[] newArray(int size) {
            return new Prop[size];
        }
    };

    public String getExpireTime() {
        return expireTime;
    }

    public String getId() {
        return id;
    }

    public String getIsShow() {
        return isShow;
    }

    public String getPropId() {
        return propId;
    }

    public String getPropName() {
        return propName;
    }

    public String getPropPic() {
        return propPic;
    }

    public String getRoomNum() {
        return roomNum;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsShow(String isShow) {
        this.isShow = isShow;
    }

    public void setPropId(String propId) {
        this.propId = propId;
    }

    public void setPropName(String propName) {
        this.propName = propName;
    }

    public void setPropPic(String propPic) {
        this.propPic = propPic;
    }

    public void setRoomNum(String roomNum) {
        this.roomNum = roomNum;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A field added here must be written and read at the same position in the constructor;
        // otherwise each later field is read into the wrong one.
        dest.writeString(id);
        dest.writeString(propId);
        dest.writeString(roomNum);
        dest.writeString(expireTime);
        dest.writeString(propName);
        dest.writeString(propPic);
        dest.writeString(isShow);
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written and no file descriptors are included.
        return 0;
    }
}
