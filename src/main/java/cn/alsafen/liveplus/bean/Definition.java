/*
 * Read-only quality option: des is its label and can be changed, while isVip and userHas are ints
 * that stay 0 until filled.
 */
package cn.alsafen.liveplus.bean;

/**
 * A video definition (quality) choice; isVip 1 needs membership.
 */
public class Definition {
    private String des;
    private int isVip;
    private int userHas;

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public int getIsVip() {
        return isVip;
    }

    public int getUserHas() {
        return userHas;
    }
}
