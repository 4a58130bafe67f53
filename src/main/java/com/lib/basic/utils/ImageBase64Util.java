/*
 * Converts between Bitmaps and Base64 text and adds or strips the "data:image/...;base64," prefix.
 * The parsing and prefix methods take a comma anywhere in the input as the sign of a prefix.
 * Failures are caught and printed, so callers get null or "" instead of an exception.
 */
package com.lib.basic.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * 图片与 Base64 字符串之间的转换
 */
public class ImageBase64Util {

    /**
     * bitmap转为base64
     *
     * @param bitmap 保存到base64的bitmap
     * @return String 图像的base64字符串
     */
    public static String bitmapToBase64(Bitmap bitmap) {

        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            baos = new ByteArrayOutputStream();
            // PNG is lossless, so the quality argument 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);

            byte[] bitmapBytes = baos.toByteArray();
            result = Base64.encodeToString(bitmapBytes, Base64.NO_WRAP);

            result = result.replace("\r\n", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null when compression or encoding throws, for example for a null bitmap.
        return result;
    }

    /**
     * base64转为bitmap
     *
     * @param base64Data base64位的图像数据
     * @return Bitmap 图像的Bitmap
     */
    public static Bitmap base64ToBitmap(String base64Data) {
        byte[] bytes = null;
        Bitmap bitmap = null;
        try {
            // For "data:image/png;base64,iVBOR..." this strip leaves "base64,iVBOR...", and the
            // split below takes the part after the comma; other data URI types go straight to the
            // split.
            if(base64Data.startsWith("data:image/png;")){
                base64Data = base64Data.replace("data:image/png;","");
            }
            String[] parts = base64Data.split(",");
            if (parts.length > 1) {
                bytes = Base64.decode(parts[1], Base64.DEFAULT);
            } else {
                bytes = Base64.decode(base64Data, Base64.DEFAULT);
            }
            // decodeByteArray returns null when the bytes are not a decodable image; invalid
            // Base64 throws and is caught, which also gives null.
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    /**
     * 去掉 data URI 前缀（逗号之前的部分）和换行，只留 base64 数据
     */
    public static  String getBase64Payload(String base64Data) {
        // Stays "" if base64Data is null, since split throws before key is assigned.
        String key = "";
        try {
            String[] parts = base64Data.split(",");
            if (parts.length > 1) {
                key = parts[1];
            }else{
                key = base64Data;
            }
            key = key.replace("\r\n", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return key;
    }

    /**
     * 没有前缀时补上 jpg 的 data URI 前缀，并去掉换行
     */
    public static  String addJpgPrefix(String base64Data) {
        String key = "";
        try {
            String[] parts = base64Data.split(",");
            // Any comma counts as an existing prefix, so the input is kept as is; otherwise the
            // jpg prefix is prepended.
            if (parts.length > 1) {
                key = base64Data;
            }else{
                key = "data:image/jpg;base64,"+base64Data;
            }
            key = key.replace("\r\n", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return key;
    }

    /**
     * 没有前缀时补上 png 的 data URI 前缀，并去掉换行
     */
    public static  String addPngPrefix(String base64Data) {
        String key = "";
        try {
            String[] parts = base64Data.split(",");
            if (parts.length > 1) {
                key = base64Data;
            }else{
                key = "data:image/png;base64,"+base64Data;
            }
            key = key.replace("\r\n", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return key;
    }

}
