package cn.alsafen.liveplus.bean;

/**
 * An atlas of the recommended atlas feed.
 */
public class AtlasNewBean extends AtlasBaseBean {
}
