package cn.alsafen.liveplus.bean;

/**
 * The goods linked to an atlas.
 */
public class GoodsIntroBean extends DeliveryInfoBean {
}
