/*
 * Turns a text string into a square barcode bitmap using the zxing library. The constructor stores
 * the contents, the pixel size and the format, falling back to QR_CODE when the format is null.
 * encodeToBitmap then picks a character set, asks MultiFormatWriter for a BitMatrix and copies it
 * into an ARGB_8888 Bitmap. It returns null for null contents, a zero size or a format the writer
 * rejects.
 */
package cn.alsafen.liveplus.barcode;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;
import java.util.Map;

/**
 * 利用zxing库来生成二维码图片
 */
final class BarcodeEncoder {
	
	/**
	 * Fully opaque colours written into the pixel array: set matrix cells become BLACK, all others
	 * WHITE.
	 */
	private static final int WHITE = 0xFFFFFFFF;
	private static final int BLACK = 0xFF000000;

	/**
	 * Used as both width and height, so the requested barcode is always square.
	 */
	private final int size;
	private BarcodeFormat format;
	private String contents;

	BarcodeEncoder(BarcodeFormat desiredBarcodeFormat, String contents, int size) throws WriterException {

		this.contents = contents;
		this.size = size;

		if (desiredBarcodeFormat == null) {
			format = BarcodeFormat.QR_CODE;
		} else {
			format = desiredBarcodeFormat;
		}
	}

	/**
	 * 
	 * @return null if there's no matching text format
	 */
	private static String chooseCharacterSet(CharSequence contents) {
		// Scans every char; the first one above 0xFF needs more than one byte, so UTF-8 is chosen
		// at once. For "abc" the loop finds none and null is returned, leaving the writer's
		// default character set.
		for (int i = 0; i < contents.length(); ++i) {
			if (contents.charAt(i) > 0xFF) {
				return "UTF-8";
			}
		}
		return null;
	}

	Bitmap encodeToBitmap() throws WriterException {
		String contentsToEncode = contents;
		// A zero size is rejected here before the writer sees it, returning null rather than
		// throwing.
		if (contentsToEncode == null || size == 0) {
			return null;
		}

		// Stays null when all characters fit in one byte, so the writer gets no hints at all.
		Map<EncodeHintType, Object> hints = null;	//编码提示参数
		String encoding = chooseCharacterSet(contentsToEncode);//编码
		if (encoding != null) {
			hints = new EnumMap<EncodeHintType, Object>(EncodeHintType.class);
			hints.put(EncodeHintType.CHARACTER_SET, encoding);
		}

		MultiFormatWriter writer = new MultiFormatWriter();
		BitMatrix result;
		try {
			// The writer may return a matrix larger than size when the code needs more modules;
			// the bitmap below uses the matrix's own width and height.
			result = writer.encode(contentsToEncode, format, size, size, hints);
		} catch (IllegalArgumentException iae) {
			// Unsupported format
			return null;
		}

		int width = result.getWidth();
		int height = result.getHeight();
		// Row-major layout matching Bitmap.setPixels with stride width: for width 200, cell (3, 2)
		// lands at index 2*200+3 = 403.
		int[] pixels = new int[width * height];
		for (int y = 0; y < height; y++) {
			int offset = y * width;
			for (int x = 0; x < width; x++) {
				pixels[offset + x] = result.get(x, y) ? BLACK : WHITE;
			}
		}

		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
		return bitmap;
	}

}
