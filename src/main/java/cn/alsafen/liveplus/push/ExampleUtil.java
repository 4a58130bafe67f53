package cn.alsafen.liveplus.push;

/**
 * Helpers for the push receiver.
 */
public class ExampleUtil {

    /**
     * True for null, "" and text of blanks only.
     */
    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }
}
