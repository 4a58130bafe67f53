package cn.alsafen.liveplus.bean.home;

/**
 * The channel a recommended feed item was picked for.
 */
public class ChannelRecommendBean {
}
