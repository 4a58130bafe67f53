/*
 * Copies native library files from the unzipped download folder (SoDownloader.libDir) into the
 * app's private "libs" directory, then hands off to a subclass's loadSoFiles to load them. load
 * stores the tag and callback, then takes one of two paths: it copies when isCopied finds no file
 * name containing the tag, and otherwise it loads right away. copyDirectory walks the source tree,
 * copies each file whose name contains ".so", and calls loadSoFiles only when the source listing
 * had entries and no copy set copyFailed. The callback and tag fields are state that load sets and
 * that the copy step, isCopied and subclasses read.
 */
package cn.alsafen.liveplus.util.optimize;

import android.content.Context;

import cn.alsafen.liveplus.LiveApp;
import cn.alsafen.liveplus.util.Logger;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public abstract class BaseSoLoader implements SoLoader {

    /**
     * Set by load and read by subclasses in loadSoFiles; null means results are only logged.
     */
    protected LoadCallback callback;
    private String tag;
    /**
     * Reset at the start of copyDirectory and set by any failed copyFile, including copies made
     * inside subdirectories, so one failure anywhere blocks loadSoFiles.
     */
    private boolean copyFailed;

    /**
     * Reads the whole source into memory before writing it in one call, so peak memory is about
     * the file's size. A failure reports onError for that file, but the walk goes on to the
     * remaining files.
     */
    private void copyFile(String inFile, String toFile) {
        FileInputStream input = null;
        FileOutputStream output = null;
        ByteArrayOutputStream baos = null;
        try {
            input = new FileInputStream(inFile);
            output = new FileOutputStream(toFile);
            baos = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len;
            while ((len = input.read(buffer)) != -1) {
                baos.write(buffer, 0, len);
            }
            output.write(baos.toByteArray());
        } catch (Exception e) {
            Logger.logErrorTagged("Load_so", "file copy error   " + e.getMessage());
            copyFailed = true;
            if (callback != null)
                callback.onError(new Error("拷贝文件出错"));
        } finally {
            try {
                if (input != null)
                    input.close();
                if (output != null)
                    output.close();
                if (baos != null)
                    baos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void load(String tag, LoadCallback callback) {
        File libDir = getLibDir();
        // The tag must be stored before isCopied runs, because isCopied matches file names against
        // this field.
        this.tag = tag;
        this.callback = callback;

        //通过检查文件夹中的文件名来判断so文件是否已经复制到app的私域内部存储空间
        if (!isCopied(libDir)) {
            Logger.logDebugTagged("Load_so", "copy in - " + tag);
            // 先copy解压目录中的so文件到APP私有目录
            copyDirectory(libDir.getAbsolutePath());
        } else {
            Logger.logDebugTagged("Load_so", "load in - " + tag);
            // 加载对应so组件
            loadSoFiles();
        }

    }

    /**
     * param toFile so文件在APP私域存储空间的路径
     */
    protected void copyDirectory(String toFile) {
        copyFailed = false;
        // 首先获取解压目录的路径
        File file = new File(SoDownloader.libDir);
        // A missing source folder returns without loading and without calling either callback
        // method.
        if (!file.exists()) { // 如果没有这个路径,直接return
            return;
        }
        File[] files = file.listFiles();
        // 创建libsPath路径对应的文件夹
        File libsPathDir = new File(toFile);
        // The target folder is created before the listing is checked, so it can exist even when
        // nothing is copied.
        if (!libsPathDir.exists()) { // 如果不存在,创建
            libsPathDir.mkdirs();
        }
        // 下面去遍历解压目录下面所有的文件(包括文件夹)
        if (files == null) { // 如果为空,直接返回
            return;
        }
        for (File f : files) { // 遍历
            if (f.isDirectory()) { // 如果是文件夹
                String dirName = f.getName();
                // 递归,继续遍历复制文件夹下面的文件
                copySubDirectory(f, toFile + File.separator + dirName);
            } else { // 如果是文件
                // 获取文件名
                String fileName = f.getName();
                // A substring match, so "libx.so" and "libx.so.1" are both copied.
                if (fileName.contains(".so")) {
                    Logger.logDebugTagged("Load_so", "current so name : " + fileName);
                    // 复制
                    copyFile(f.getPath(), toFile + File.separator + fileName);
                }
            }
        }
        // files.length counts every entry, including folders and non-.so files, so a source
        // holding only a subfolder still triggers loading once the copies succeed.
        if (files.length > 0 && !copyFailed)
            loadSoFiles();
    }

    private void copySubDirectory(File dir, String toFile) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        // Mirrors the folder even if it holds no .so files.
        new File(toFile).mkdirs();
        for (File f : files) {
            if (f.isDirectory()) {
                copySubDirectory(f, toFile + File.separator + f.getName());
            } else if (f.getName().contains(".so")) {
                copyFile(f.getPath(), toFile + File.separator + f.getName());
            }
        }
    }

    protected abstract void loadSoFiles();

    /**
     * Context.getDir creates the "libs" folder when it is missing, so callers get an existing
     * directory.
     */
    protected File getLibDir() {
        return LiveApp.getInstance().getDir("libs", Context.MODE_PRIVATE);
    }

    /**
     * Returns true when any entry's name contains the tag. For example, with tag "tx",
     * "libtxcore.so" counts. An unreadable or missing folder gives false, which leads to a copy.
     */
    protected boolean isCopied(File dir) {
        File[] files = dir.listFiles();
        if (files == null) return false;

        boolean exist = false;
        for (File f : files) {
            if (f.getName().contains(tag)) {
                exist = true;
            }
        }
        return exist;
    }

}
