package cn.alsafen.liveplus.bean;

/**
 * A page of T items inside a response.
 */
public class PageData<T> {
}
