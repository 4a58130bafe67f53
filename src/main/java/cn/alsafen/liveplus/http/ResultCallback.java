/*
 * Untyped callback; ScheduleApi passes a success flag, then a payload or message.
 */
package cn.alsafen.liveplus.http;

public abstract class ResultCallback {
	public abstract void onResult(Object... result);
}
