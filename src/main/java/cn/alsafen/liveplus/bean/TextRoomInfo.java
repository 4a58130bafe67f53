/*
 * Describes one text room: a room id, a socket URL, status and type ints, a group marker, and two
 * nested objects for schedule and guess data. The whole tree is Parcelable, so it can be passed as
 * one Parcel. The constructor and writeToParcel handle seven values in the same order. The two
 * nested objects are written with writeParcelable and read back with their own classes' loaders.
 */
package cn.alsafen.liveplus.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TextRoomInfo implements Parcelable {
    /**
     * 房间id
     */
    private String roomId;
    /**
     * socketUrl
     */
    private String socketUrl;
    /**
     * 赛事状态
     */
    private int status;
    /**
     * 赛事大概信息
     */
    private TextRoomScheduleInfo info;
    /**
     * 房间类型
     */
    private int type;
    /**
     * 直播组内直播标识，"1" 表示是
     */
    private String isOneGroup;
    /**
     * 竞猜信息
     */
    private TextRoomGuess catjcPlan;

    protected TextRoomInfo(Parcel in) {
        roomId = in.readString();
        socketUrl = in.readString();
        status = in.readInt();
        // The class loader lets Parcel find TextRoomScheduleInfo's CREATOR. A null info written by
        // writeParcelable reads back as null.
        info = in.readParcelable(TextRoomScheduleInfo.class.getClassLoader());
        type = in.readInt();
        isOneGroup = in.readString();
        // The last value read must match the last one written, catjcPlan. Adding a field before it
        // without changing writeToParcel the same way misreads this object.
        catjcPlan = in.readParcelable(TextRoomGuess.class.getClassLoader());
    }

    public static final Creator<TextRoomInfo> CREATOR = new Creator<TextRoomInfo>() {
        @Override
        public TextRoomInfo createFromParcel(Parcel in) {
            return new TextRoomInfo(in);
        }

        @Override
        public TextRoomInfo[] newArray(int size) {
            return new TextRoomInfo[size];
        }
    };

    public String getIsOneGroup() {
        return isOneGroup;
    }

    public void setIsOneGroup(String isOneGroup) {
        this.isOneGroup = isOneGroup;
    }

    /**
     * Only the exact string "1" counts. Values such as null, "0" or " 1" give false. Because the
     * constant is the receiver of equals, a null field does not throw.
     */
    public boolean isOneGroup() {
        return "1".equals(isOneGroup);
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getSocketUrl() {
        return socketUrl;
    }

    public void setSocketUrl(String socketUrl) {
        this.socketUrl = socketUrl;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public TextRoomScheduleInfo getInfo() {
        return info;
    }

    public void setInfo(TextRoomScheduleInfo info) {
        this.info = info;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public TextRoomGuess getCatjcPlan() {
        return catjcPlan;
    }

    public void setCatjcPlan(TextRoomGuess catjcPlan) {
        this.catjcPlan = catjcPlan;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(roomId);
        dest.writeString(socketUrl);
        dest.writeInt(status);
        // Nested objects get the caller's flags, so their own writeToParcel sees the same flags.
        dest.writeParcelable(info, flags);
        dest.writeInt(type);
        dest.writeString(isOneGroup);
        dest.writeParcelable(catjcPlan, flags);
    }
}
