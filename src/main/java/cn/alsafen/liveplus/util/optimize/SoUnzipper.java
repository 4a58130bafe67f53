/*
 * Extracts the downloaded zip into SoDownloader.libDir. It skips the work when that folder already
 * has entries, and rejects any entry whose resolved path falls outside libDir. Directory entries
 * are skipped, parent folders are created as needed, and file data is streamed through a 1 MiB
 * buffer. On any IOException, extraction stops and libDir's contents are deleted so no partial set
 * stays behind.
 */
package cn.alsafen.liveplus.util.optimize;

import android.annotation.SuppressLint;

import cn.alsafen.liveplus.util.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class SoUnzipper {

    private static final int BUFFER_SIZE = 1024 * 1024;

    @SuppressLint("NewApi")
    public static void unzip(File zipFile) {
        // 如果要解压的文件目标路径不存在，新建一个文件夹
        if (!zipFile.exists()) {
            boolean success = zipFile.mkdirs();
            if (!success) {
                return;
            }
        } else {
            // 如果存在目录并且里面有文件,则直接返回,认为已解压
            File targetDir = new File(SoDownloader.libDir);
            File[] fileArr = targetDir.listFiles();
            if (fileArr != null && fileArr.length > 0) {
                Logger.logErrorTagged("Load_so", "already decompression");
                return;
            }
        }

        long start = System.currentTimeMillis();
        InputStream is = null;
        OutputStream os = null;
        try (ZipFile zipFileUse = new ZipFile(zipFile)) {
            // 返回的Enumeration中每个元素都是一个ZipEntry
            Enumeration<? extends ZipEntry> zipEnum = zipFileUse.entries();
            // 遍历迭代
            ZipEntry zipEntry;
            while (zipEnum.hasMoreElements()) {
                zipEntry = zipEnum.nextElement();
                // 只解压文件，跳过目录
                if (!zipEntry.isDirectory()) {
                    is = zipFileUse.getInputStream(zipEntry);
                    String end = SoDownloader.libDir + File.separator + zipEntry.getName();

                    //文件名已由ZipFile解码,直接使用
                    File file = new File(end);
                    // The trailing separator stops sibling folders from matching by prefix:
                    // "lib2/x.so" does not pass as inside "lib". An entry such as "../x.so"
                    // resolves outside the folder, throws here, and aborts the whole extraction.
                    if (!file.getCanonicalPath().startsWith(new File(SoDownloader.libDir).getCanonicalPath() + File.separator)) {
                        throw new IOException("invalid entry: " + zipEntry.getName());
                    }
                    // FileOutputStream truncates an existing file, so old contents are overwritten
                    // either way.
                    if (!file.exists()) {
                        // 如果文件所在的目录不存在，需要先创建目录
                        File parentFile = file.getParentFile();
                        if (parentFile != null && !parentFile.exists()) {
                            parentFile.mkdirs();
                        }
                        //如果文件不存在，创建这个文件
                        file.createNewFile();
                    }

                    // 利用outputStream,将文件写在指定的文件夹之下
                    os = new FileOutputStream(file);

                    // A new 1 MiB buffer is allocated for each file entry.
                    byte[] bytes = new byte[BUFFER_SIZE];
                    int len;
                    while ((len = is.read(bytes)) > 0) {
                        os.write(bytes, 0, len);
                    }
                    os.flush();
                    // Each entry's streams are closed here, and the finally block closes the last
                    // ones again when an exception cuts a copy short.
                    os.close();
                    is.close();
                }
            }
        } catch (IOException e) {
            // Also reached for rejected entries, so one bad name empties the whole libDir.
            Logger.logErrorTagged("Load_so", "解压异常 : " + e.getMessage());
            deleteContents(new File(SoDownloader.libDir));
        } finally {
            // Logs the elapsed milliseconds whether extraction succeeded or failed.
            Logger.logDebugTagged("Load_so", "解压耗时 : " + (System.currentTimeMillis() - start));
            // 关闭输入输出流
            try {
                if (os != null) os.close();
                if (is != null) is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Depth-first: children are emptied before they are deleted. The given folder itself is kept.
     */
    private static void deleteContents(File dir) {
        File[] children = dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            if (child.isDirectory()) deleteContents(child);
            child.delete();
        }
    }

}
