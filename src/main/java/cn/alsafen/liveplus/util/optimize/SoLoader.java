/*
 * Makes a tag's native libraries available and reports the result through the callback.
 */
package cn.alsafen.liveplus.util.optimize;

public interface SoLoader {

    void load(String tag, LoadCallback callback);

}
