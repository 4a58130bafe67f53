/*
 * Holds one benefit entry as text fields with getters and setters, plus a used flag kept in the
 * status string and a check for whether the entry is empty.
 */
package cn.alsafen.liveplus.bean;

import android.text.TextUtils;

public class BenefitsBean {

    private String name;
    private String discountShow;
    private String actId;
    private String isFullDecrement;
    private String money;
    private String getRangeShow;
    private String useConditionShow;
    /**
     * Starts at "0", so a new bean reads as not used until setUsed(true) or setStatus("1") changes
     * it.
     */
    private String status = "0";

    public String getActId() {
        return actId;
    }

    public String getDiscountShow() {
        return discountShow;
    }

    public String getGetRangeShow() {
        return getRangeShow;
    }

    public String getIsFullDecrement() {
        return isFullDecrement;
    }

    public String getMoney() {
        return money;
    }

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }

    public String getUseConditionShow() {
        return useConditionShow;
    }

    /**
     * True only when both actId and discountShow are null or empty; text in either one makes the
     * bean non-empty.
     */
    public boolean isEmpty() {
        return (TextUtils.isEmpty(actId) && TextUtils.isEmpty(discountShow));
    }

    public void setActId(String actId) {
        this.actId = actId;
    }

    public void setDiscountShow(String discountShow) {
        this.discountShow = discountShow;
    }

    public void setGetRangeShow(String getRangeShow) {
        this.getRangeShow = getRangeShow;
    }

    public void setIsFullDecrement(String isFullDecrement) {
        this.isFullDecrement = isFullDecrement;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUseConditionShow(String useConditionShow) {
        this.useConditionShow = useConditionShow;
    }

    /**
     * Writes "1" or "0" into status, the same field that setStatus and getStatus use.
     */
    public void setUsed(boolean isUsed) {
        status = isUsed ? "1" : "0";
    }

    /**
     * Any status other than exactly "1", including null or "2", counts as not used.
     */
    public boolean isUsed() {
        return "1".equals(status);
    }
}
