/*
 * Carries one int id and can be passed between components as a Parcelable. The id is written in
 * writeToParcel and read back in createFromParcel through the constructor.
 */
package cn.alsafen.liveplus.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The match a subscribe screen returns as its result.
 */
public class SubscribeBean implements Parcelable {
    private int id;

    public int getId() {
        return id;
    }

    public SubscribeBean(int id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The read in createFromParcel must match this write in order and type; any new field has
        // to be written and read at the same position in both places.
        dest.writeInt(id);
    }

    public static final Creator<SubscribeBean> CREATOR = new Creator<SubscribeBean>() {
        @Override
        public SubscribeBean createFromParcel(Parcel source) {
            return new SubscribeBean(source.readInt());
        }

        @Override
        public SubscribeBean[] newArray(int size) {
            return new SubscribeBean[size];
        }
    };
}
