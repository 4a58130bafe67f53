/*
 * Posts the content id and type, on top of HttpHelper's default form params, to the delete-feed
 * endpoint and turns the outcome into one DeleteCallback result. A network error and a missing
 * control block both report false with a fixed retry message. Otherwise success means the control
 * status equals OK_CODE, and the server's message is passed on.
 */
package cn.alsafen.liveplus.util;

import cn.alsafen.liveplus.bean.home.ControlBean;

import com.weldalia.basketball.api.ApiUrls;
import com.weldalia.basketball.api.BaseControlCallback;
import com.weldalia.basketball.api.HttpHelper;

import java.util.Map;

import okhttp3.Call;

/**
 * Deletes content the user published (an article, video or atlas) through the backend.
 */
public class ContentDeleteHelper {

    public interface DeleteCallback {
        /**
         * success is true when the server deleted the content; msg is the text to show.
         */
        void onResult(boolean success, String msg);
    }

    public static void deleteContent(String contentId, String contentType, final DeleteCallback callback) {
        Map<String, String> params = HttpHelper.defaultParams();
        params.put("id", contentId);
        params.put("type", contentType);
        HttpHelper.postFormWithoutTag(ApiUrls.DEL_USER_FEED_URL, params, new BaseControlCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                callback.onResult(false, "删除失败, 请稍后重试");
            }

            @Override
            public void onResponseParsed(String response, int id, ControlBean control) {
                super.onResponseParsed(response, id, control);
                // A null control block is handled like a network error, so the caller still gets a
                // failure and a message to show.
                if (control == null) {
                    callback.onResult(false, "删除失败, 请稍后重试");
                } else {
                    callback.onResult(control.getStatus() == ApiUrls.OK_CODE, control.getMessage());
                }
            }
        });
    }
}
