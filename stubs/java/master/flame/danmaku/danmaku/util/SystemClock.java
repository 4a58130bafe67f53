/*
 * Stand-in for DanmakuFlameMaster's clock helper (master.flame.danmaku), which no registry serves.
 */
package master.flame.danmaku.danmaku.util;

public class SystemClock {
    public static long uptimeMillis() {
        return android.os.SystemClock.uptimeMillis();
    }
}
