package cn.alsafen.liveplus.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The channel a channel page shows. It travels in the channel broadcast, so it is Parcelable.
 */
public class ChannelInfoBean implements Parcelable {
    public ChannelInfoBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<ChannelInfoBean> CREATOR = new Creator<ChannelInfoBean>() {
        @Override
        public ChannelInfoBean createFromParcel(Parcel source) {
            return new ChannelInfoBean();
        }

        @Override
        public ChannelInfoBean[] newArray(int size) {
            return new ChannelInfoBean[size];
        }
    };
}
