/*
 * Static file-system helpers for the app: storage-state checks, directory creation, recursive
 * deletion, files under AppDirs folders, PNG listing, free-space queries, and saving a Bitmap as
 * JPEG to a path or a public folder. Several methods report failure through a boolean or a printed
 * stack trace instead of throwing.
 */
package cn.alsafen.liveplus.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import app.storage.AppDirs;
import cn.alsafen.liveplus.LiveApp;

import com.lib.common.base.ToastManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class StorageUtils {

    public final static String CRASH_FILE_NAME = "crash.tmp";

    /**
     * Returns true only for MEDIA_MOUNTED, so a read-only mount counts as not mounted.
     */
    public static boolean isExternalStorageMounted() {
        String sdState = Environment.getExternalStorageState();
        if (sdState.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

    @SuppressLint("DefaultLocale")
	public static boolean isPngFile(String fileName) {
        // The extension is the text after the last dot, lower-cased. A name with no dot is
        // compared whole, so "a.PNG" matches and "png" alone also matches.
        String extName = fileName.substring(fileName.lastIndexOf(".") + 1,
                fileName.length()).toLowerCase();
        if (extName.equals("png")) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean createDirectory(String absolutePath) {
        // A null or empty path returns false. An existing path returns true even if it is a
        // regular file rather than a directory.
        if (absolutePath == null || "".equals(absolutePath)) {
            return false;
        }
        File f = new File(absolutePath);
        if (!f.exists()) {
            return f.mkdirs();
        }
        return true;
    }

    /**
     * Deletes a file, or a directory together with its contents.
     */
    private static void deleteRecursively(File deletePath) {
        // Children are removed before the directory itself, because deleting a non-empty directory
        // fails. The result of each individual delete is ignored.
        if (deletePath != null) {
            if (deletePath.exists()) {
                if (deletePath.isDirectory()) {
                    for (File childFile : deletePath.listFiles()) {
                        if (childFile.isFile()) {
                            childFile.delete();
                        } else if (childFile.isDirectory()) {
                            deleteRecursively(childFile);
                        }
                    }
                }
                deletePath.delete();
            }
        }
    }

    public static void deleteFile(File deletePath) {
        deleteRecursively(deletePath);
    }

    public static void deletePath(String parentChildName) {
        deleteRecursively(new File(parentChildName));
    }

    // File in the apk directory, which is created if missing
    public static File getExternalFile(String fileOrDirName) {
        if (isExternalStorageMounted()) {
            Environment.getExternalStorageDirectory().getAbsolutePath();
        } else {
            InternalStorageUtils.getRootPath();
        }
        File fileOrDir;
        // The result lies under AppDirs.getApkDir(). Only that directory is created; the file
        // itself is not.
        fileOrDir = new File(ensureDirectory(AppDirs.getApkDir()), fileOrDirName);
        return fileOrDir;
    }

    private static String getExternalFilesRoot() {
        return LiveApp.getInstance().getExternalFilesDir("").getAbsolutePath();
    }

    public static List<String> listPngFiles(String parentDir) {
        List<String> pngs = new ArrayList<String>();
        File[] files = new File(parentDir).listFiles();
        // Collects the full paths of entries with a png extension, in the order listFiles returns
        // them.
        for (int i = 0; i < files.length; i++) {
            File f = files[i];
            if (isPngFile(f.getPath())) {
                pngs.add(f.getPath());
            }
        }
        return pngs;
    }

    /**
     * 存储卡剩余空间大小，单位byte
     */
    @SuppressWarnings("deprecation")
	public static int getAvailableStorageBytes() {
        int ret = -1;
        // Free space is available blocks times block size, computed as a long and then clamped to
        // fit in an int. For example, 10 GB free reports 2147483647.
        StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
        long blockSize = statFs.getBlockSize();
        long availableBlocks = statFs.getAvailableBlocks();
        ret = (int) Math.min(availableBlocks * blockSize, Integer.MAX_VALUE);
        return ret;
    }

    public static File getCacheFile(String fileName) {
        if (isExternalStorageMounted()) {
            Environment.getExternalStorageDirectory().getAbsolutePath();
        } else {
            InternalStorageUtils.getRootPath();
        }
        File downloadFile;
        // The file is placed under the AppDirs download directory, which is created if needed. The
        // file itself is not created.
        downloadFile = new File(ensureDirectory(AppDirs.getDownloadDir()), fileName);
        return downloadFile;
    }

    public static boolean fileExists(String path) {

        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        return file.exists();
    }

    public static boolean isSdCardMounted() {
        String sdState = Environment.getExternalStorageState();
        if (sdState.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns the path whether or not mkdirs succeeds, so callers are not told about a failure.
     */
    public static String ensureDirectory(String path) {
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getPath();
    }
    public static void saveBitmapAsJpeg(Bitmap bitmap, File photoFile) {

        FileOutputStream out = null;
        try {
            out = new FileOutputStream(photoFile);
            // Writes at full JPEG quality. The compress result is not returned, and I/O errors are
            // printed while the finally block still closes the stream.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
  //把图片以JPEG格式存储到指定路径
    public static boolean saveBitmap(Bitmap bitmap,String path) {
		File f = new File(path);
		try {
			// createNewFile returns false without throwing when the file already exists, so an
			// existing file is overwritten by the stream below.
			f.createNewFile();
		} catch (IOException e) {
			return false;
		} 
		FileOutputStream fOut = null;
		try {
			fOut = new FileOutputStream(f);
			
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return false;
		}
		// The result is compress's success flag. A failed flush instead closes the stream and
		// returns false.
		boolean compressed = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
        try {
			fOut.flush();
		} catch (IOException e) {
			e.printStackTrace();
			try {
				fOut.close();
			} catch (IOException ce) {
				ce.printStackTrace();
			}
			return false;
		}
        try {
			// A failed close does not change the result, since the data was already flushed.
			fOut.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
        return compressed;
	}
	public static boolean saveImageToGallery(Context context, Bitmap bmp, String name){
		if(context != null){ 
			// Needs WRITE_EXTERNAL_STORAGE to be granted to this package. Otherwise a toast is
			// shown and false is returned.
			if(context.getPackageManager().checkPermission("android.permission.WRITE_EXTERNAL_STORAGE", context.getPackageName()) ==  PackageManager.PERMISSION_GRANTED) 
			{
				String FilePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "zhiboTV";
				File appDir = new File(FilePath);
				if (!appDir.exists()) {
					appDir.mkdirs();
				}  
				String fileName = name +".jpg";
				File file = new File(appDir, fileName); 
				// An existing file with the same name is left untouched, and the method returns
				// false. New files are written at JPEG quality 60.
				if(!file.exists()){
					try (FileOutputStream fos = new FileOutputStream(file)) {
						boolean isSuccess = bmp.compress(Bitmap.CompressFormat.JPEG, 60, fos);
						fos.flush();
						fos.close();
						Uri uri = Uri.fromFile(file);
						// The media-scanner broadcast lets the gallery pick up the new file.
						context.sendBroadcast(new Intent(
								 Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri)); 
						 
						return isSuccess;
						
					} catch (IOException e) {
						// A write failure is printed, and the method then falls through to return
						// false.
						e.printStackTrace();
					}
				} 
			}
			else{
				ToastManager.getInstance().showToastWithoutDuration("下载失败，请打开系统图片授权");
			}
		} 
		return false;
	}
}
