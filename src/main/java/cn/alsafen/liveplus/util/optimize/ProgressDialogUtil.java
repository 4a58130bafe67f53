/*
 * Final static helper class that offers a dismissal entry point for ProgressView2 dialogs.
 */
package cn.alsafen.liveplus.util.optimize;

public final class ProgressDialogUtil {

    public static void dismissDialog(ProgressView2 dialog) {
    }

}
