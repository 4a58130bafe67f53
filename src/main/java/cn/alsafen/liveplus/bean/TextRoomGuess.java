/*
 * Carries a schedule flag, a tag and an h5 URL, and implements Parcelable so it can travel inside
 * a Parcel, for instance nested in TextRoomInfo. The Parcel constructor and writeToParcel must
 * keep the same three-value order: flag byte, tag, URL.
 */
package cn.alsafen.liveplus.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TextRoomGuess implements Parcelable {
    private boolean isSchedulePlan;
    private String SchedulePlanTag;
    private String h5Url;

    public boolean isSchedulePlan() {
        return isSchedulePlan;
    }

    public void setSchedulePlan(boolean schedulePlan) {
        isSchedulePlan = schedulePlan;
    }

    public String getSchedulePlanTag() {
        return SchedulePlanTag;
    }

    /**
     * The field name starts with an uppercase letter, and the parameter differs only in case, so
     * the assignment needs no this qualifier.
     */
    public void setSchedulePlanTag(String schedulePlanTag) {
        SchedulePlanTag = schedulePlanTag;
    }

    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    protected TextRoomGuess(Parcel in) {
        // The boolean travels as a byte. Any non-zero byte reads back as true, and writeToParcel
        // only ever writes 1 or 0.
        isSchedulePlan = in.readByte() != 0;
        SchedulePlanTag = in.readString();
        h5Url = in.readString();
    }

    public static final Creator<TextRoomGuess> CREATOR = new Creator<TextRoomGuess>() {
        @Override
        public TextRoomGuess createFromParcel(Parcel in) {
            return new TextRoomGuess(in);
        }

        @Override
        public TextRoomGuess[] newArray(int size) {
            return new TextRoomGuess[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes 1 for true and 0 for false, matching the != 0 test in the Parcel constructor.
        dest.writeByte((byte) (isSchedulePlan ? 1 : 0));
        dest.writeString(SchedulePlanTag);
        dest.writeString(h5Url);
    }
}
