/*
 * Parcelable holder for a room number, its expiry time and a usage value. The two strings are
 * written first and the int last, and the Parcel constructor reads them back in that order.
 */
package cn.alsafen.liveplus.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Room implements Parcelable{



    private String roomNum;
    private String expireTime;
    /**
     * isUsed is an int, so it goes through writeInt and readInt rather than the string calls.
     */
    private int isUsed;

    protected Room(Parcel in) {
        // The read order must match writeToParcel: roomNum, expireTime, then isUsed.
        roomNum = in.readString();
        expireTime = in.readString();
        isUsed = in.readInt();
    }

    public static final Creator<Room> CREATOR = new Creator<Room>() {
        @Override
        public Room createFromParcel(Parcel in) {
            return new Room(in);
        }

        @Override
        public Room[] newArray(int size) {
            return new Room[size];
        }
    };

    public String getExpireTime() {
        return expireTime;
    }

    public int getIsUsed() {
        return isUsed;
    }

    public String getRoomNum() {
        return roomNum;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setIsUsed(int isUsed) {
        this.isUsed = isUsed;
    }

    public void setRoomNum(String roomNum) {
        this.roomNum = roomNum;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(roomNum);
        dest.writeString(expireTime);
        dest.writeInt(isUsed);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
