/*
 * Read-only goods entry for search results, with title, image, link and prices as strings. Unlike
 * DeliveryInfoBean, the show flags here are strings, not ints. footer is an int that stays 0 until
 * filled, and the coupon list is null when never filled.
 */
package cn.alsafen.liveplus.bean;

import java.util.List;

public class GoodsBean {
    private String title;
    private String thumbImg;
    private String detailUrl;
    private String price;
    private String orginalPrice;
    private String vipPrice;
    private String showVipPrice;
    private String showBargainingPrice;
    private String bindVip;
    private List<BenefitsBean> coupons;
    private int footer;

    public String getTitle() {
        return title;
    }

    public String getThumbImg() {
        return thumbImg;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public String getPrice() {
        return price;
    }

    public String getOrginalPrice() {
        return orginalPrice;
    }

    public String getVipPrice() {
        return vipPrice;
    }

    public String getShowVipPrice() {
        return showVipPrice;
    }

    public String getShowBargainingPrice() {
        return showBargainingPrice;
    }

    public String getBindVip() {
        return bindVip;
    }

    public List<BenefitsBean> getCoupons() {
        return coupons;
    }

    public int getFooter() {
        return footer;
    }
}
