/*
 * Holds seven int flags and limits plus one text field, and moves them through an Android Parcel.
 * writeToParcel writes them in a fixed order, and the protected Parcel constructor reads them back
 * in that same order; that order is the only contract between the two. The only declared
 * constructor takes a Parcel, so the class has no implicit no-argument constructor. Instances come
 * through CREATOR, subclasses or same-package code.
 */
package cn.alsafen.liveplus.bean.sports;

import android.os.Parcel;
import android.os.Parcelable;

public class ExemptionBean implements Parcelable {
    private int isExemption;
    private int isLottery;
    private int isVideo;
    private String ruler;
    private int money;
    private int maxUser;
    private int maxMoney;
    private int lotteryCount;

    public int getIsExemption() {
        return isExemption;
    }

    public int getIsLottery() {
        return isLottery;
    }

    public int getLotteryCount() {
        return lotteryCount;
    }

    public int getIsVideo() {
        return isVideo;
    }

    public String getRuler() {
        return ruler;
    }

    public int getMoney() {
        return money;
    }

    public int getMaxUser() {
        return maxUser;
    }

    public int getMaxMoney() {
        return maxMoney;
    }

    public void setIsExemption(int isExemption) {
        this.isExemption = isExemption;
    }

    public void setIsVideo(int isVideo) {
        this.isVideo = isVideo;
    }

    public void setRuler(String ruler) {
        this.ruler = ruler;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    /**
     * The parameter is named maxNum, but it sets maxUser, the value parceled right after money.
     */
    public void setMaxUser(int maxNum) {
        this.maxUser = maxNum;
    }

    public void setMaxMoney(int maxMoney) {
        this.maxMoney = maxMoney;
    }

    public void setIsLottery(int isLottery) {
        this.isLottery = isLottery;
    }

    public void setLotteryCount(int lotteryCount) {
        this.lotteryCount = lotteryCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is isExemption, isLottery, isVideo, ruler, money, maxUser, maxMoney, lotteryCount.
        // The string sits fourth, so reading it as an int would misalign every later value.
        dest.writeInt(this.isExemption);
        dest.writeInt(this.isLottery);
        dest.writeInt(this.isVideo);
        dest.writeString(this.ruler);
        dest.writeInt(this.money);
        dest.writeInt(this.maxUser);
        dest.writeInt(this.maxMoney);
        dest.writeInt(this.lotteryCount);
    }

    /**
     * Must mirror writeToParcel field for field and type for type. A field added to one method and
     * not the other leaves every value after it read from the wrong place.
     */
    protected ExemptionBean(Parcel in) {
        this.isExemption = in.readInt();
        this.isLottery = in.readInt();
        this.isVideo = in.readInt();
        this.ruler = in.readString();
        this.money = in.readInt();
        this.maxUser = in.readInt();
        this.maxMoney = in.readInt();
        this.lotteryCount = in.readInt();
    }

    /**
     * Android rebuilds instances through this static CREATOR field, which calls the protected
     * Parcel constructor above.
     */
    public static final Creator<ExemptionBean> CREATOR = new Creator<ExemptionBean>() {
        @Override
        public ExemptionBean createFromParcel(Parcel source) {
            return new ExemptionBean(source);
        }

        @Override
        public ExemptionBean[] newArray(int size) {
            return new ExemptionBean[size];
        }
    };
}
