/*
 * Measures the size in bytes of a file or a directory tree and turns it into a number or a
 * labelled string. Units step by 1024. getFileSize and getFormattedFileSize each pick
 * getDirectorySize (a recursive sum) or getSingleFileLength, then convert the byte count. Both
 * catch any exception, log it and fall back to a size of 0, so callers never see a throw.
 */
package cn.alsafen.liveplus.util;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 文件大小获取辅助类
 * 
 */
public class FileSizeUtils {
	public static final int SIZE_UNIT_B = 1; // 单位B
	public static final int SIZE_UNIT_KB = 2; // 单位KB
	public static final int SIZE_UNIT_MB = 3; // 单位MB
	public static final int SIZE_UNIT_GB = 4; // 单位GB

	/**
	 * Divides by 1024 once per unit step, rounds through the "#.00" pattern, then parses the text
	 * back to a double. Locale.US forces '.' as the decimal separator so Double.valueOf can parse
	 * it. For example, 1536 bytes as SIZE_UNIT_KB gives "1.50", which is 1.5. An unknown unit
	 * returns 0.0.
	 */
	public static double convertSize(long totalSize, int unit) {
		DecimalFormat df = new DecimalFormat("#.00", new DecimalFormatSymbols(Locale.US));
		switch (unit) {
			case SIZE_UNIT_B :
				return Double.valueOf(df.format((double) totalSize)).doubleValue();
			case SIZE_UNIT_KB :
				return Double.valueOf(df.format((double) totalSize / 1024))
						.doubleValue();
			case SIZE_UNIT_MB :
				return Double.valueOf(df.format((double) totalSize / 1024 / 1024))
						.doubleValue();
			case SIZE_UNIT_GB :
				return Double.valueOf(
						df.format((double) totalSize / 1024 / 1024 / 1024))
						.doubleValue();
			default :
				return 0.0;
		}
	}

	/**
	 * 格式化文件大小
	 * 
	 * @param length
	 * @return 转换后的文件大小字符串，保留2位小数点
	 */
	private static String formatSize(long length) {
		// Chooses the largest unit whose threshold the length reaches, so 1536 becomes "1.50KB"
		// and 500 becomes "500.00B". Unlike convertSize, this formatter uses the default locale,
		// so the decimal separator follows the device settings.
		DecimalFormat df = new DecimalFormat("#.00");
		if (length == 0) {
			return "0B";
		} else if (length < 1024) {
			return df.format((double) length) + "B";
		} else if (length < 1024 * 1024) {
			return df.format((double) length / 1024) + "KB";
		} else if (length < 1024 * 1024 * 1024) {
			return df.format((double) length / 1024 / 1024) + "MB";
		} else {
			return df.format((double) length / 1024 / 1024 / 1024) + "GB";
		}
	}

	/**
	 * 获取格式化后的文件大小
	 * 
	 * @param filePath 文件（夹）路径
	 * @return 文件（夹）大小（格式化保留2位小数点）
	 */
	public static String getFormattedFileSize(String filePath) {
		File file = new File(filePath);
		long blockSize = 0;
		try {
			if (file.isDirectory()) {
				blockSize = getDirectorySize(file);
			} else {
				blockSize = getSingleFileLength(file);
			}
		} catch (Exception e) {
			e.printStackTrace();
			Log.e("获取文件大小", "获取失败!");
		}
		return formatSize(blockSize);
	}

	/**
	 * 获取文件（夹）大小
	 * 
	 * @param filePath 文件（夹）路径
	 * @param sizeUnit 返回结果单位（B KB MB GB）
	 * @return 文件（夹）大小
	 */
	public static double getFileSize(String filePath, int sizeUnit) {
		File file = new File(filePath);
		long blockSize = 0;
		try {
			if (file.isDirectory()) {
				blockSize = getDirectorySize(file);
			} else {
				blockSize = getSingleFileLength(file);
			}
		} catch (Exception e) {
			e.printStackTrace();
			Log.e("获取文件大小", "获取失败!");
		}
		return convertSize(blockSize, sizeUnit);
	}

	/**
	 * 获取单个文件的大小
	 * 
	 * @param file 指定文件
	 * @return 文件大小，基本单位B
	 * @throws Exception
	 */
	public static long getSingleFileLength(File file) throws Exception {
		long fileSize = 0;
		// A missing file counts as 0 bytes and is only logged. Opening the stream first means an
		// unreadable file throws FileNotFoundException rather than reporting a length.
		if (file.exists()) {
			FileInputStream fis = new FileInputStream(file);
			fileSize = file.length();
			fis.close();
		} else {
			Log.e("获取文件大小", "文件不存在!");
		}
		return fileSize;
	}

	/**
	 * 获取指定目录大小
	 * 
	 * @param dir 指定目录
	 * @return 文件（夹）的大小，基本单位B
	 * @throws Exception
	 */
	public static long getDirectorySize(File dir) throws Exception {
		long dirSize = 0;
		// Adds up the lengths of all files found recursively. Directory entries themselves add
		// nothing to the total.
		File[] files = dir.listFiles();
		for (int i = 0; i < files.length; i++) {
			if (files[i].isDirectory()) {
				dirSize += getDirectorySize(files[i]);
			} else {
				dirSize += getSingleFileLength(files[i]);
			}
		}
		return dirSize;
	}
}
