/*
 * Uploads one file to UPLOAD_IMG_URL under a key and hands back, through UploadCallback, the URL
 * the server stored it at. The key is the caller's name or, when that is empty, one made from
 * uptime and a random number. The callback shows a loading label before the request and hides it
 * after. A request error, a non-200 status, and JSON without data.url each end in reportFailure,
 * which reports false with an empty url.
 */
package com.weldalia.basketball.api;

import android.text.TextUtils;

import cn.alsafen.liveplus.bean.home.ControlBean;

import java.io.File;
import java.util.Map;
import java.util.Random;

import master.flame.danmaku.danmaku.util.SystemClock;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 文件上传工具类
 */
public class FileUploader {

    /**
     * 上传回调结果
     */
    public interface UploadCallback {
        /**
         * 文件上传结果
         *
         * @param success 上传结果
         * @param url     文件上传后在服务器映射的 url
         */
        void onUploaded(boolean success, String url);
    }

    /**
     * One Random is shared by every upload; it only supplies the numeric tail of generated keys.
     */
    private static Random random = new Random();

    /**
     * 上传文件
     *
     * @param view           {@link ui.LiveCommonView}子类用来显示正在上传和toast
     * @param file           需要上传的文件
     * @param uploadName     上传到服务器的文件名，为空时自动生成
     * @param uploadCallback 上传后的回调
     */
    public static void uploadFile(final ui.LiveCommonView view, File file, String uploadName, final UploadCallback uploadCallback) {
        Map<String, String> map = HttpHelper.defaultParams();
        // Uptime 123456 and nextInt() -42 give the key "123456-42"; nextInt can be negative, so a
        // key may contain a minus sign.
        String key = TextUtils.isEmpty(uploadName)
                ? String.valueOf(SystemClock.uptimeMillis())
                + String.valueOf(random.nextInt()) : uploadName;
        // The same key is sent both as the name parameter and as the upload's file name.
        map.put("name", key);
        HttpHelper.uploadFileWithName(ApiUrls.UPLOAD_IMG_URL, "", map, file, key, new BaseControlCallback() {
            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                if (view != null) {
                    view.hideLoading();
                }
            }

            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                if (view != null) {
                    view.showLoading("上传中");
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (view != null) {
                    view.showToastMessage("上传失败");
                }
                reportFailure();
            }

            @Override
            public void onResponseParsed(String response, int id, ControlBean control) {
                try {
                    // The raw body is parsed again here to read data.url; a body like {"data":{}}
                    // makes getString throw, and the catch then reports it as a failure.
                    JSONObject json = new JSONObject(response);
                    if (control.getStatus() == 200) {
                        JSONObject data = json.getJSONObject("data");
                        String url = data.getString("url");
                        if (uploadCallback != null) {
                            uploadCallback.onUploaded(true, url);
                        }
                    } else {
                        // Failure is reported to the callback before the server message is
                        // toasted.
                        reportFailure();
                        if (view != null) {
                            view.showToastMessage(control.getMessage());
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    reportFailure();
                }
            }

            /**
             * 上传失败
             */
            public void reportFailure() {
                if (uploadCallback != null) {
                    uploadCallback.onUploaded(false, "");
                }
            }
        });
    }
}
