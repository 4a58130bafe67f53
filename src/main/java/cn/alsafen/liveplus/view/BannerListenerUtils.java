/*
 * Final holder of one static method that takes a banner listener.
 */
package cn.alsafen.liveplus.view;

public final class BannerListenerUtils {

    public static void bindBannerListener(final ADBannerView.BannerListener listener) {
    }
}
