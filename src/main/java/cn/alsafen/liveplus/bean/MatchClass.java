/*
 * Holds one match class (id, name, picture URL, default time) and its timeline of TimeInfo
 * entries, and carries it across Android Parcels. writeToParcel writes the four strings first,
 * then the timeline as a count followed by display/timeId string pairs. The Parcel constructor,
 * reached through CREATOR, reads them back in the same sequence. A null timeline travels as count
 * -1 and comes back null, while an empty one travels as 0 and comes back as an empty list.
 */
package cn.alsafen.liveplus.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;


public class MatchClass implements Parcelable{


    private String defaultTime;
    private String id;
    private String name;
    private String picUrl;
    private List<TimeInfo> timeline;

    /**
     * Reads id, name, picUrl, defaultTime, timeline in exactly the order writeToParcel writes them.
     * Reordering either side puts every value into the wrong field.
     */
    protected MatchClass(Parcel in) {
        id = in.readString();
        name = in.readString();
        picUrl = in.readString();
        defaultTime = in.readString();
        // A count of -1 marks a null timeline, and the check leaves timeline null in that case
        // instead of creating a list.
        int count = in.readInt();
        if (count >= 0) {
            timeline = new ArrayList<TimeInfo>(count);
            for (int i = 0; i < count; i++) {
                // TimeInfo is not Parcelable, so each entry is rebuilt from two strings, read as
                // display then timeId to match the write order.
                TimeInfo info = new TimeInfo();
                info.setDisplay(in.readString());
                info.setTimeId(in.readString());
                timeline.add(info);
            }
        }
    }

    /**
     * Android uses CREATOR to rebuild MatchClass objects and arrays from a Parcel, so it must stay
     * a public static final field with this name.
     */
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(picUrl);
        dest.writeString(defaultTime);
        // Writing -1 for a null list lets the reader tell null apart from empty. A list of 2
        // entries writes 2 and then four strings.
        if (timeline == null) {
            dest.writeInt(-1);
        } else {
            dest.writeInt(timeline.size());
            // Each entry adds exactly two strings, display then timeId, and the constructor's loop
            // reads that same number per entry.
            for (TimeInfo info : timeline) {
                dest.writeString(info.getDisplay());
                dest.writeString(info.getTimeId());
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Holds one timeline entry. MatchClass serializes it inline rather than through any Parcelable
     * code of its own.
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
