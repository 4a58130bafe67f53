/*
 * Writes a bitmap as a quality-100 JPEG into a "cba" folder under the public Pictures directory
 * and reports the outcome to an optional listener. It then broadcasts a media-scan intent for the
 * file so the gallery picks it up.
 */
package com.weldalia.basketball.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageSaver {

	public static void saveBitmapToGallery(Context context, Bitmap bmp, ImageSaveListener listener) {
		//首先保存图片
		File appDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsoluteFile(), "cba");
		if (!appDir.exists()) {
			appDir.mkdirs();
		}
		// The file name is the current time in milliseconds plus ".jpg".
		String fileName = System.currentTimeMillis() + ".jpg";
		File file = new File(appDir, fileName);
		FileOutputStream fos = null;
		try {
			// A false result from compress is turned into an IOException so it reaches the same
			// onSaveError path as write errors.
			fos = new FileOutputStream(file);
			//通过io流的方式来压缩保存图片
			if (!bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos))
				throw new IOException("Bitmap compress failed");
			fos.flush();
			fos.close();
			if (listener != null)
				listener.onSaveSuccess();
		} catch (FileNotFoundException e) {
			if (listener != null)
				listener.onSaveError(e.getMessage());
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
			if (listener != null)
				listener.onSaveError(e.getMessage());
		} finally {
			// Closes again here so the stream is released when compress or flush throws; closing
			// an already closed FileOutputStream does nothing.
			try {
				if (fos != null)
					fos.close();
			} catch (IOException e) {
				e.printStackTrace();
				if (listener != null)
					listener.onSaveError(e.getMessage());
			}
		}

		//最后通知图库更新
		context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(file.getPath()))));
	}

	public interface ImageSaveListener {
		void onSaveSuccess();
		void onSaveError(String message);
	}
}
