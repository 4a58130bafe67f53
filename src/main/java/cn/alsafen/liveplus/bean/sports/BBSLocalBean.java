/*
 * Holds a group of settings (ints, strings, one long time value and a list of option strings) and
 * moves them through an Android Parcel. writeToParcel and the protected Parcel constructor must
 * handle the fields in the same order and with matching types. CREATOR calls that constructor, so
 * adding, removing or reordering a field means changing both methods together; otherwise later
 * values are read from the wrong positions. The nested Selections type holds one option string and
 * is parceled the same way.
 */
package cn.alsafen.liveplus.bean.sports;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地使用
 */
public class BBSLocalBean implements Parcelable {
    private int type;
    private String winnerNum;
    private String bonus;
    /**
     * lotteryTime is the only long field and is parceled with writeLong and readLong. Reading it
     * with readInt would shift every field after it.
     */
    private long lotteryTime;
    private String localTime;
    private int isFollow;
    private int interactiveMode;
    private int selectionMode;

    private int voteTimeLength;// 投票时长
    private List<Selections> selections;
    private int scrollViewHeight;

    /**
     * No-argument constructor for building the object field by field. selections stays null until
     * setSelections is called.
     */
    public BBSLocalBean() {
    }

    public int getScrollViewHeight() {
        return scrollViewHeight;
    }

    public void setScrollViewHeight(int scrollViewHeight) {
        this.scrollViewHeight = scrollViewHeight;
    }

    public int getInteractiveMode() {
        return interactiveMode;
    }

    public int getSelectionMode() {
        return selectionMode;
    }

    public int getVoteTimeLength() {
        return voteTimeLength;
    }

    public List<Selections> getSelections() {
        return selections;
    }

    public void setInteractiveMode(int interactiveMode) {
        this.interactiveMode = interactiveMode;
    }

    public void setSelectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
    }

    public void setVoteTimeLength(int voteTimeLength) {
        this.voteTimeLength = voteTimeLength;
    }

    public void setSelections(List<Selections> selections) {
        this.selections = selections;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getWinnerNum() {
        return winnerNum;
    }

    public void setWinnerNum(String winnerNum) {
        this.winnerNum = winnerNum;
    }

    public String getBonus() {
        return bonus;
    }

    public void setBonus(String bonus) {
        this.bonus = bonus;
    }

    public long getLotteryTime() {
        return lotteryTime;
    }

    public void setLotteryTime(long lotteryTime) {
        this.lotteryTime = lotteryTime;
    }

    public String getLocalTime() {
        return localTime;
    }

    public void setLocalTime(String localTime) {
        this.localTime = localTime;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    /**
     * One selectable option, parceled as a single string. A null value comes back as null, because
     * writeString and readString accept null.
     */
    public static class Selections implements Parcelable {
        private String value;

        public Selections() {
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.value);
        }

        protected Selections(Parcel in) {
            this.value = in.readString();
        }

        public static final Creator<Selections> CREATOR = new Creator<Selections>() {
            @Override
            public Selections createFromParcel(Parcel source) {
                return new Selections(source);
            }

            @Override
            public Selections[] newArray(int size) {
                return new Selections[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here is the parcel layout: an int, two strings, a long, a string, five ints,
        // and then the typed list. The Parcel constructor reads in exactly this sequence.
        dest.writeInt(this.type);
        dest.writeString(this.winnerNum);
        dest.writeString(this.bonus);
        dest.writeLong(lotteryTime);
        dest.writeString(this.localTime);
        dest.writeInt(this.isFollow);
        dest.writeInt(this.interactiveMode);
        dest.writeInt(this.selectionMode);
        dest.writeInt(this.voteTimeLength);
        dest.writeInt(this.scrollViewHeight);
        // writeTypedList writes a count and then each Selections through its own writeToParcel. A
        // null list is written as a count of -1.
        dest.writeTypedList(this.selections);
    }

    protected BBSLocalBean(Parcel in) {
        this.type = in.readInt();
        this.winnerNum = in.readString();
        this.bonus = in.readString();
        this.lotteryTime = in.readLong();
        this.localTime = in.readString();
        this.isFollow = in.readInt();
        this.interactiveMode = in.readInt();
        this.selectionMode = in.readInt();
        this.voteTimeLength = in.readInt();
        this.scrollViewHeight = in.readInt();
        // The field is still null when this constructor runs, so a new list is always created
        // here. readTypedList adds into an existing list rather than returning one.
        if (selections == null) {
            selections = new ArrayList<>();
        }
        // Each entry is rebuilt through Selections.CREATOR. For a count of -1 nothing is added, so
        // a list written as null comes back empty rather than null.
        in.readTypedList(this.selections, Selections.CREATOR);
    }

    /**
     * CREATOR is the static field Android looks up to rebuild this class from a Parcel, so it must
     * keep this exact name and type.
     */
    public static final Creator<BBSLocalBean> CREATOR = new Creator<BBSLocalBean>() {
        @Override
        public BBSLocalBean createFromParcel(Parcel source) {
            return new BBSLocalBean(source);
        }

        @Override
        public BBSLocalBean[] newArray(int size) {
            return new BBSLocalBean[size];
        }
    };
}
