/*
 * Sends a new article or a new video to the server and reports the outcome through
 * PublishCallback. Each publish method starts from HttpHelper's default parameters, adds its own
 * fields and hands an anonymous BaseControlCallback to the request, so it returns at once and the
 * result arrives later. In both callbacks onAfter hides the view's loading state, a request error
 * reports false, and a parsed response reports true only for status 200 before toasting the
 * server's message. handleResult is a separate step a caller can run afterwards to show a message
 * and, on success, delete the directory from AppDirs.getWaterDir().
 */
package com.weldalia.basketball.api;

import cn.alsafen.liveplus.bean.home.ControlBean;
import cn.alsafen.liveplus.util.StorageUtils;

import app.storage.AppDirs;

import com.lib.common.base.ToastDisplay;
import com.lib.common.base.ToastManager;

import java.util.Map;

import okhttp3.Call;

/**
 * 上传发布文章/视频到服务器相关的处理
 */
public class ArticlePublisher {

    /**
     * 上传结果回调
     */
    public interface PublishCallback {
        /**
         * 上传结果
         *
         * @param success 上传成功与否
         */
        void onResult(boolean success);
    }

    private static final String TAG = "r";

    /**
     * 提交文章
     *
     * @param view     用于隐藏加载状态
     * @param title    提交参数
     * @param picture  提交参数
     * @param content  提交参数
     * @param source   提交参数
     * @param callback 回调函数
     */
    public static void publishArticle(final ui.LiveCommonView view,
                                      String title,
                                      String picture,
                                      String content,
                                      String source,
                                      final PublishCallback callback) {
        // 将内容中的 # 替换为 [JH]
        String htmlContent = content.replaceAll("#", "[JH]");
        // Article fields are put on top of the default parameters, and Map.put replaces any
        // default entry that uses the same key.
        Map<String, String> map = HttpHelper.defaultParams();
        map.put("title", title);
        map.put("picture", picture);
        // The rewritten text is what gets sent, so content "a#b" arrives as "a[JH]b"; title,
        // picture and source are sent unchanged.
        map.put("content", htmlContent);
        map.put("source", source);// 来源
        HttpHelper.getWithParamsCallback(ApiUrls.ARTICLE_ADD_URL, "", map, new BaseControlCallback() {

            @Override
            public void onAfter(int id) {
                // The base hook runs first; a null view is allowed and simply skips hiding the
                // loading state.
                super.onAfter(id);
                if (view != null) {
                    view.hideLoading();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed request reports false and, unlike a parsed response, shows no toast.
                if (callback != null) {
                    callback.onResult(false);
                }
            }

            @Override
            public void onResponseParsed(String response, int id, ControlBean controlBean) {
                super.onResponseParsed(response, id, controlBean);
                // Only status 200 counts as success, so a reply with status 201 or 500 reports
                // false.
                if (controlBean.getStatus() == 200) {
                    if (callback != null) {
                        callback.onResult(true);
                    }
                } else {
                    if (callback != null) {
                        callback.onResult(false);
                    }
                }
                // The server message is toasted for both outcomes, after the callback has run.
                ToastManager.getInstance().showToastWithoutDuration(controlBean.getMessage());
            }
        });
    }

    /**
     * 处理上传图文的结果：弹出提示，成功时清空缓存
     *
     * @param iLiveCommon  用来显示提示
     * @param success      请求结果
     * @param errorMessage 错误提示或是成功提示
     */
    public static void handleResult(ToastDisplay iLiveCommon, boolean success, String errorMessage) {
        // With a null display the toast is skipped, but the cleanup below still runs on success.
        if (iLiveCommon != null) {
            iLiveCommon.showToastMessage(errorMessage);
        }
        // On failure the water directory is left untouched; only a true result deletes it.
        if (success) {
            // 清空缓存
            StorageUtils.deletePath(AppDirs.getWaterDir());
        }
    }

    /**
     * 提交视频
     *
     * @param iLiveCommon 用于隐藏加载状态
     * @param fileid      提交参数
     * @param videoTitle  提交参数
     * @param videoCover  提交参数
     * @param node        提交参数
     * @param source      提交参数
     * @param callback    回调函数
     */
    public static void publishVideo(final ui.LiveCommonView iLiveCommon,
                                    String fileid,
                                    String videoTitle,
                                    String videoCover,
                                    String node,
                                    String source,
                                    final PublishCallback callback) {
        // Video fields use their own keys: fileid goes as fileId, the cover as coverImg and node
        // as desc, and unlike the article no text is rewritten.
        Map<String, String> params = HttpHelper.defaultParams();
        params.put("fileId", fileid);
        params.put("title", videoTitle);
        params.put("coverImg", videoCover);
        params.put("desc", node);
        params.put("source", source);
        // Same flow as publishArticle but aimed at VIDEO_ADD_URL: loading is hidden in onAfter,
        // false is reported on error, and true is reported only for status 200, followed by the
        // server message.
        HttpHelper.getWithParamsCallback(ApiUrls.VIDEO_ADD_URL, "", params, new BaseControlCallback() {

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                if (iLiveCommon != null) {
                    iLiveCommon.hideLoading();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (callback != null) {
                    callback.onResult(false);
                }
            }

            @Override
            public void onResponseParsed(String response, int id, ControlBean controlBean) {
                super.onResponseParsed(response, id, controlBean);
                if (controlBean.getStatus() == 200) {
                    if (callback != null) {
                        callback.onResult(true);
                    }
                } else {
                    if (callback != null) {
                        callback.onResult(false);
                    }
                }
                ToastManager.getInstance().showToastWithoutDuration(controlBean.getMessage());
            }
        });
    }
}
