package cn.alsafen.liveplus.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;


/**
 * Parcelable holder for id, name, picUrl, defaultTime and a list of TimeInfo entries. Getters
 * return stored values as they are, so unset fields come back null.
 */
public class MatchClass implements Parcelable{


    private String defaultTime;
    private String id;
    private String name;
    private String picUrl;
    private List<TimeInfo> timeline;

    /**
     * Reads id, name, picUrl, defaultTime in exactly the order writeToParcel writes them.
     * Reordering either side puts every value into the wrong field.
     */
    protected MatchClass(Parcel in) {
        id = in.readString();
        name = in.readString();
        picUrl = in.readString();
        defaultTime = in.readString();
    }

    public static final Creator<MatchClass> CREATOR = new Creator<MatchClass>() {
        @Override
        public MatchClass createFromParcel(Parcel in) {
            return new MatchClass(in);
        }

        @Override
        public MatchClass[] newArray(int size) {
            return new MatchClass[size];
        }
    };

    public String getDefaultTime() {
        return defaultTime;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public List<TimeInfo> getTimeline() {
        return timeline;
    }

    public void setDefaultTime(String defaultTime) {
        this.defaultTime = defaultTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setTimeline(List<TimeInfo> timeline) {
        this.timeline = timeline;
    }

    /**
     * The write order here must stay identical to the Parcel constructor's read order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(picUrl);
        dest.writeString(defaultTime);
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * TimeInfo is a plain nested bean and does not implement Parcelable.
     */
    public static class TimeInfo {

        private String display;
        private String timeId;

        public String getDisplay() {
            return display;
        }

        public String getTimeId() {
            return timeId;
        }

        public void setDisplay(String display) {
            this.display = display;
        }

        public void setTimeId(String timeId) {
            this.timeId = timeId;
        }
    }
}
