/*
 * Declares no fields or methods, so an instance carries no data.
 */
package cn.alsafen.liveplus.bean;

public class LevelBean {
}
