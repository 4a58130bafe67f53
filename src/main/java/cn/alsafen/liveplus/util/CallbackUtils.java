/*
 * Declares an error-report helper whose body is empty, so calling it has no effect.
 */
package cn.alsafen.liveplus.util;

public final class CallbackUtils {

    public static void reportError(AssetCopier.Callback callback, String message) {
        // 空实现
    }
}
