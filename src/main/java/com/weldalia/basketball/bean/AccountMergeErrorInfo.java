/*
 * Carries an info string and an int type through Android Parcels. Its only constructor is
 * protected and reads from a Parcel, so outside code gets instances through CREATOR.
 */
package com.weldalia.basketball.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AccountMergeErrorInfo implements Parcelable {

    private String info;
    private int type;

    /**
     * Reads in the order writeToParcel writes, string then int. Changing one order without the
     * other misreads the fields.
     */
    protected AccountMergeErrorInfo(Parcel in) {
        info = in.readString();
        type = in.readInt();
    }

    public String getInfo() {
        return info;
    }

    public int getType() {
        return type;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setType(int type) {
        this.type = type;
    }

    public static final Creator<AccountMergeErrorInfo> CREATOR = new Creator<AccountMergeErrorInfo>() {
        @Override
        public AccountMergeErrorInfo createFromParcel(Parcel in) {
            return new AccountMergeErrorInfo(in);
        }

        @Override
        public AccountMergeErrorInfo[] newArray(int size) {
            return new AccountMergeErrorInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(info);
        parcel.writeInt(type);
    }
}
