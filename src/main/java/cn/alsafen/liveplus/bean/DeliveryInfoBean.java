/*
 * Holds the goods shown with a piece of content: title, thumbnail, link and several prices, all
 * kept as strings for display. showVipPrice and showBargainingPrice are ints that stay 0 until
 * filled, and the caller decides how to read them. The coupon list is null when never filled, so
 * callers must check it before iterating.
 */
package cn.alsafen.liveplus.bean;

import java.util.List;

/**
 * The goods linked to a video or post.
 */
public class DeliveryInfoBean {
    private String goodsTitle;
    private String goodsThumbImg;
    private String goodsUrl;
    private String goodsPrice;
    private String goodsOriginalPrice;
    private String goodsVipPrice;
    private int showVipPrice;
    private int showBargainingPrice;
    private String giftTitle;
    private List<GoodsCouponsBean> goodsCoupons;

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public String getGoodsThumbImg() {
        return goodsThumbImg;
    }

    public String getGoodsUrl() {
        return goodsUrl;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public String getGoodsOriginalPrice() {
        return goodsOriginalPrice;
    }

    public String getGoodsVipPrice() {
        return goodsVipPrice;
    }

    public int getShowVipPrice() {
        return showVipPrice;
    }

    public int getShowBargainingPrice() {
        return showBargainingPrice;
    }

    public String getGiftTitle() {
        return giftTitle;
    }

    public List<GoodsCouponsBean> getGoodsCoupons() {
        return goodsCoupons;
    }

    /**
     * One coupon entry, whose only field is its descriptive text.
     */
    public static class GoodsCouponsBean {
        private String fullDecrementWord;

        public String getFullDecrementWord() {
            return fullDecrementWord;
        }
    }
}
