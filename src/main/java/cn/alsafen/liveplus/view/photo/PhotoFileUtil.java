/*
 * Copies one file byte for byte through an 8 KB buffer, creating the target's directory first.
 */
package cn.alsafen.liveplus.view.photo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File copies for picked photos.
 */
public final class PhotoFileUtil {

    private PhotoFileUtil() {
    }

    /**
     * Copies src to dst, making dst's directory; false when the copy failed.
     */
    public static boolean copyFile(String src, String dst) {
        File target = new File(dst);
        // A dst with no directory part has no parent, so nothing is made; mkdirs' result is not
        // checked, and a missing directory surfaces as an IOException when opening the output,
        // giving false.
        if (target.getParentFile() != null) {
            target.getParentFile().mkdirs();
        }
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
