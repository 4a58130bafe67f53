/*
 * Receives the outcome of loading native libraries: success, or an Error whose message describes
 * the failure.
 */
package cn.alsafen.liveplus.util.optimize;

public interface LoadCallback {

    void onSuccess();

    void onError(Error error);

}
