/*
 * Builds the comment requests for a business and subject pair: posting a comment, loading a page
 * of comments and liking a comment. Each is sent as a POST with the shared default parameters plus
 * identifying fields. A status of 200 yields the parsed result. Any other status, a missing
 * control block or bad JSON yields an error carrying the server's message, or a fixed parse-error
 * text when that message is empty. Replying and sorted loading send nothing and answer -1 at once,
 * and query building only fills a parameter map.
 */
package com.weldalia.basketball.api;

import android.text.TextUtils;

import cn.alsafen.liveplus.bean.home.ControlBean;
import cn.alsafen.liveplus.http.GsonHolder;

import com.weldalia.basketball.bean.comment.CommentNewBean;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every request here maps its stages onto ApiActionCallback codes: 3 from the onBefore override, 4
 * from onAfter, 2 on error or failed parse, and 1 with data on success. Methods that send nothing
 * report -1.
 */
public class CommentApi {

    public static final String TYPE_1000 = "1000";
    public static final String TYPE_2000 = "2000";
    public static final String TYPE_3000 = "3000";
    public static final String TYPE_4000 = "4000";
    public static final String TYPE_11000 = "11000";

    public static void sendComment(String businessId, String subjectId, final String content, final ApiActionCallback callback) {
        Map<String, String> params = HttpHelper.defaultParams();
        params.put("businessId", businessId);
        params.put("subjectId", subjectId);
        params.put("content", content);
        // Uses ControlCallback and reads the control block from the raw body in onResponse itself,
        // while the other requests here receive it through onResponseParsed.
        HttpHelper.postParams(ApiUrls.COMMENT_ADD_URL, "", params, new ControlCallback() {
            public void onAfter(int requestId) {
                super.onAfter(requestId);
                if (callback != null) {
                    callback.onAction(4, "", "");
                }
            }

            public void onBefore(Request request, int requestId) {
                super.onBefore(request, requestId);
                if (callback != null) {
                    callback.onAction(3, "", "");
                }
            }

            public void onError(Call call, Exception e, int requestId) {
                if (callback != null) {
                    callback.onAction(2, "", "");
                }
            }

            public void onResponse(String response, int requestId) {
                super.onResponse(response, requestId);
                JSONObject json;
                ControlBean control;
                JSONObject jsonControl;
                // Starts empty so that a failure before any control block is read falls back to
                // the fixed parse-error text in the finally block.
                String errorMsg = "";
                // Becomes true only after the data has been parsed and delivered; while it stays
                // false, the finally block reports code 2.
                boolean success = false;
                try {
                    json = new JSONObject(response);
                    jsonControl = json.optJSONObject("control");
                    if (jsonControl == null) {
                        if (callback != null) {
                            callback.onAction(2, "", TextUtils.isEmpty(errorMsg) ? "解析错误" : errorMsg);
                        }
                        return;
                    }
                    control = GsonHolder.getGson().fromJson(jsonControl.toString(), ControlBean.class);
                    // Read before the status check so a non-200 reply carries the server's message
                    // into the finally block; for example, status 500 with message "busy" ends as
                    // onAction(2, "", "busy").
                    errorMsg = control.getMessage();
                    if (control.getStatus() != 200) {
                        // Returning here still runs the finally block, which is where non-200
                        // replies are reported.
                        return;
                    }
                    // getJSONObject throws JSONException when data is missing or is not an object,
                    // which lands in the catch and then in the finally error report.
                    JSONObject jsonData = json.getJSONObject("data");
                    CommentNewBean commentBean = GsonHolder.getGson().fromJson(jsonData.toString(), CommentNewBean.class);
                    success = true;
                    if (callback != null) {
                        // On success the comment bean is the second argument and the message is
                        // null.
                        callback.onAction(1, commentBean, null);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } finally {
                    if (!success && callback != null) {
                        callback.onAction(2, "", TextUtils.isEmpty(errorMsg) ? "解析错误" : errorMsg);
                    }
                }
            }
        });
    }

    /**
     * 回复评论，直接回调状态 -1
     */
    public static void replyComment(String businessId, String subjectId, final String content, final String replyCommentId, String picture, String context, final ApiActionCallback callback) {
        if (callback != null) {
            callback.onAction(-1, null, null);
        }
    }

    /**
     * 评论加载
     */
    public static void loadComments(String businessId, String subjectId, final int page, final ApiActionCallback callback) {

        Map<String, String> params = HttpHelper.defaultParams();
        params.put("businessId", businessId);
        params.put("subjectId", subjectId);
        // The page is sent as text and also echoed back in the success callback, so the caller can
        // tell which page a list belongs to; the page size is fixed at 10.
        params.put("page", page + "");
        params.put("pageSize", String.valueOf(10));

        HttpHelper.postParams(ApiUrls.COMMENT_LIST_URL, "", params, new BaseControlCallback() {

            public void onAfter(int requestId) {
                super.onAfter(requestId);
                if (callback != null) {
                    callback.onAction(4, "", "");
                }
            }

            public void onBefore(Request request, int requestId) {
                super.onBefore(request, requestId);
                if (callback != null) {
                    callback.onAction(3, "", "");
                }
            }

            public void onError(Call call, Exception e, int requestId) {
                if (callback != null) {
                    callback.onAction(2, "", "");
                }
            }

            public void onResponseParsed(String response, int requestId, ControlBean control) {
                super.onResponseParsed(response, requestId, control);

                boolean success = false;
                try {
                    if (control != null) {
                        // 成功
                        if (control.getStatus() == 200) {
                            JSONObject json = new JSONObject(response);
                            // getJSONArray throws when data is missing or is not an array, so that
                            // case ends in the finally error report rather than as an empty list.
                            JSONArray jsonData = json.getJSONArray("data");
                            if (jsonData != null) {
                                List<CommentNewBean> comments = GsonHolder.getGson().fromJson(jsonData.toString(), new TypeToken<List<CommentNewBean>>() {
                                }.getType());
                                success = true;
                                if (callback != null) {
                                    // The third argument carries the requested page number instead
                                    // of a message.
                                    callback.onAction(1, comments, page);
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } finally {
                    // 状态异常统一处理
                    if (!success) {
                        if (callback != null) {
                            // With no control block there is no server message, so the empty
                            // default falls through to the fixed parse-error text.
                            String errorMsg = control != null ? control.getMessage() : "";
                            if (TextUtils.isEmpty(errorMsg)) {
                                errorMsg = "解析错误";
                            }
                            callback.onAction(2, "", errorMsg);
                        }
                    }
                }
            }
        });
    }

    /**
     * 评论加载（已排序）
     */
    public static void loadSortedComments(final String businessId, String subjectId, final String sort, final int page, final ApiActionCallback callback) {
        // Delegates with an empty minId, so callers get the same immediate -1 answer as from
        // requestSortedComments and no request is sent.
        requestSortedComments(businessId, subjectId, sort, page, "", callback);
    }

    /**
     * 请求评论（已排序），直接回调状态 -1
     */
    public static void requestSortedComments(String businessId, String subjectId, final String sort, final int page, String minId, final ApiActionCallback callback) {
        if (callback != null) {
            callback.onAction(-1, null, null);
        }
    }

    /**
     * 只组装参数，不发请求
     */
    public static void buildCommentQuery(String businessId, String subjectId, String commentId, final int page, final ApiActionCallback callback) {
        Map<String, String> params = HttpHelper.defaultParams();
        params.put("businessId", businessId);
        params.put("subjectId", subjectId);
        params.put("commentId", commentId);
        params.put("page", page + "");
    }

    /**
     * 点赞
     */
    public static void likeComment(String businessId, String subjectId, final String commentId, final ApiActionCallback callback) {

        Map<String, String> params = HttpHelper.defaultParams();
        params.put("businessId", businessId);
        params.put("subjectId", subjectId);
        params.put("commentId", commentId);

        // Liking needs no response data; only the control block decides the outcome.
        HttpHelper.postParams(ApiUrls.COMMENT_PRAISE_URL, "", params, new BaseControlCallback() {

            public void onAfter(int requestId) {
                super.onAfter(requestId);
                if (callback != null) {
                    callback.onAction(4, "", "");
                }
            }

            public void onBefore(Request request, int requestId) {
                super.onBefore(request, requestId);
                if (callback != null) {
                    callback.onAction(3, "", "");
                }
            }

            public void onError(Call call, Exception e, int requestId) {
                if (callback != null) {
                    callback.onAction(2, "", "");
                }
            }

            public void onResponseParsed(String response, int requestId, ControlBean control) {
                super.onResponseParsed(response, requestId, control);
                if (control == null) {
                    if (callback != null) {
                        callback.onAction(2, "", "解析失败");
                    }
                    return;
                }
                if (control.getStatus() == 200) {
                    if (callback != null) {
                        // Success passes the liked commentId as the third argument, letting the
                        // caller update the matching item.
                        callback.onAction(1, null, commentId);
                    }
                } else {
                    if (callback != null) {
                        // A non-200 status reports the server's message, or the fixed failure text
                        // when that message is empty.
                        callback.onAction(2, "", !TextUtils.isEmpty(control.getMessage()) ? control.getMessage() : "解析失败");
                    }
                }
            }
        });

    }

    public static void deleteComment(String businessId, String subjectId, final String commentId, final ApiActionCallback callback) {
    }

}
