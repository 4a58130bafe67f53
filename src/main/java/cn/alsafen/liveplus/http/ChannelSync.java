/*
 * Loads the user's channel lists, the title bar background and the header buttons, either from a
 * JSON cache in preferences under "channel_update_v2" or from the menu endpoint, and reports them
 * through ChannelListener. loadChannel is the entry point: it serves the cache unless told to go
 * to the server, and falls back to the server when both cached lists are empty. The server path
 * posts the cached version and channel ids, rewrites the cache from the reply and then calls the
 * listener. The static channelUpdateBean holds the cache as read at the start of the latest server
 * load, and the reply handler compares the server version against it.
 */
package cn.alsafen.liveplus.http;

import android.app.Activity;
import android.text.TextUtils;

import cn.alsafen.liveplus.LiveApp;
import cn.alsafen.liveplus.R;
import cn.alsafen.liveplus.bean.ChannelBean;
import cn.alsafen.liveplus.bean.ChannelUpdateBean;
import cn.alsafen.liveplus.bean.TitleBarBtnBean;
import cn.alsafen.liveplus.bean.home.ControlBean;
import cn.alsafen.liveplus.util.ViewUtils;

import com.weldalia.basketball.api.ApiUrls;
import com.weldalia.basketball.api.BaseControlCallback;
import com.weldalia.basketball.api.HttpHelper;
import com.google.gson.reflect.TypeToken;
import com.lib.basic.PreferenceUtils;

import ui.LiveCommonView;

import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONObject;

/**
 * 同步频道列表到服务端的处理类
 */
public class ChannelSync {
    /**
     * Cache snapshot taken at the start of each server load and read again when the reply arrives,
     * so a second load started before the first one answers replaces what the first compares
     * against.
     */
    private static ChannelUpdateBean channelUpdateBean;

    /**
     * Receives either the two channel lists with the title bar background and header buttons, or a
     * user-facing error text; both the cache path and the server path report here.
     */
    public interface ChannelListener {
        void onChannelLoaded(List<ChannelBean> channelBeans, List<ChannelBean> moreChannels,
                             String titlebarBackUrl, List<TitleBarBtnBean> headerBtns);

        void onChannelError(String errorMsg);
    }

    /**
     * Posts the cached channel state to the menu endpoint and turns the reply into listener
     * callbacks, rewriting the cache on a 200 reply whose data fields all parse. With a null
     * iLiveCommon, a failure before the request is sent is swallowed, because isViewGone treats
     * null as gone.
     */
    private static void loadChannelFromServer(final ChannelListener listener,
                                              final LiveCommonView iLiveCommon) {
        try {
            // The "{}" default makes Gson build a bean with null fields, which the isEmpty checks
            // below turn into empty arrays.
            String cachedJson = PreferenceUtils.getString("channel_update_v2", "{}");
            channelUpdateBean = GsonHolder.getGson().fromJson(cachedJson,
                    new TypeToken<ChannelUpdateBean>() {
                    }.getType());

            // TextUtils.isEmpty covers both null and "", so a missing list is sent as "[]" and
            // joins to an empty id string.
            String configMyChannelJson = TextUtils.isEmpty(channelUpdateBean.getMyChannelJson())
                    ? "[]" : channelUpdateBean.getMyChannelJson();
            String configMoreChannelJson = !TextUtils.isEmpty(channelUpdateBean.getOtherChannelJson())
                    ? channelUpdateBean.getOtherChannelJson() : "[]";

            List<ChannelBean> configMyChannelBes = GsonHolder.getGson().fromJson(configMyChannelJson,
                    new TypeToken<List<ChannelBean>>() {
                    }.getType());
            List<ChannelBean> configMoreChannelBes = GsonHolder.getGson().fromJson(configMoreChannelJson,
                    new TypeToken<List<ChannelBean>>() {
                    }.getType());
            // The request carries the cached modify flag and version together with comma-joined
            // ids; for example, my channels 3, 7 and 9 give myMenuList "3,7,9".
            Map<String, String> params = HttpHelper.defaultParams();
            params.put("isModify", channelUpdateBean.getIsModify());
            params.put("version", channelUpdateBean.getVersion());
            params.put("myMenuList", joinChannelIds(configMyChannelBes));
            params.put("otherMenuList", joinChannelIds(configMoreChannelBes));
            HttpHelper.postFormWithoutTag(ApiUrls.MENU_URL, params, new BaseControlCallback() {
                @Override
                public void onAfter(int id) {
                    // When the view is gone or null, this returns before super.onAfter runs and
                    // before the loading view is hidden.
                    if (isViewGone(iLiveCommon)) return;
                    super.onAfter(id);
                    if (iLiveCommon != null) {
                        iLiveCommon.hideLoading();
                    }
                }

                @Override
                public void onBefore(Request request, int id) {
                    super.onBefore(request, id);
                    // Unlike onAfter, super runs first here, and the view check only skips showing
                    // the loading text.
                    if (isViewGone(iLiveCommon)) return;
                    if (iLiveCommon != null) {
                        iLiveCommon.showLoadingText(LiveApp.getInstance().getResources().getString(R.string.loading));
                    }
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    fail();
                }

                @Override
                public void onResponseParsed(String response, int id, ControlBean http) {
                    super.onResponseParsed(response, id, http);
                    try {
                        // A null parsed control block, or any status other than 200, counts as
                        // failure; the data body is only read after this check.
                        if (http == null || http.getStatus() != 200) {
                            fail();
                            return;
                        }
                        // getJSONObject, getString and getJSONArray throw when a key is missing,
                        // which lands in the catch below and reports failure before anything is
                        // cached.
                        JSONObject datajObject = new JSONObject(response).getJSONObject("data");
                        final String titlebarBack = datajObject.getString("background");
                        String serverMyChannelJson = datajObject.getJSONArray("myMenuList").toString();
                        String serverOtherChannelJson = datajObject.getJSONArray("otherMenuList").toString();

                        //顶部按钮Json
                        String headerJson = datajObject.getJSONArray("recommendMenuList").toString();

                        List<ChannelBean> serverMyChannelBes = GsonHolder.getGson().fromJson(serverMyChannelJson,
                                new TypeToken<List<ChannelBean>>() {
                                }.getType());
                        List<ChannelBean> serverOtherChannelBes = GsonHolder.getGson().fromJson(serverOtherChannelJson,
                                new TypeToken<List<ChannelBean>>() {
                                }.getType());

                        //顶部按钮
                        List<TitleBarBtnBean> headerBtns = GsonHolder.getGson().fromJson(headerJson,
                                new TypeToken<List<TitleBarBtnBean>>() {
                                }.getType());

                        ChannelUpdateBean updateBean = new ChannelUpdateBean();
                        updateBean.setMyChannelJson(serverMyChannelJson);
                        updateBean.setOtherChannelJson(serverOtherChannelJson);
                        //最新的版本号
                        String latestVersion = datajObject.getString("version");
                        // The flag is "0" when the server version differs from the cached one and
                        // "1" when they match; for example, cached "3" and server "4" store "0",
                        // which the next request sends.
                        updateBean.setIsModify(!latestVersion.equals(channelUpdateBean.getVersion())
                                ? "0" : "1");
                        updateBean.setVersion(latestVersion);
                        updateBean.setTitlebarBack(titlebarBack);
                        //顶部按钮Json
                        updateBean.setHeaderBtnJson(headerJson);
                        // The cache is rewritten before the emptiness check, so a reply with two
                        // empty lists still replaces the stored lists and version while the
                        // listener gets an error.
                        PreferenceUtils.putString("channel_update_v2",
                                GsonHolder.getGson().toJson(updateBean));

                        // Only when both lists are empty or null is the reply a failure; one
                        // non-empty list is enough to deliver.
                        if ((serverMyChannelBes == null || serverMyChannelBes.isEmpty())
                                && (serverOtherChannelBes == null || serverOtherChannelBes.isEmpty())) {
                            fail();
                        } else {
                            if (listener != null) {
                                listener.onChannelLoaded(serverMyChannelBes,
                                        serverOtherChannelBes, titlebarBack, headerBtns);
                            }
                        }
                    } catch (Exception e) {
                        fail();
                    }
                }

                // One message covers network errors, bad status, parse errors and empty lists, so
                // the listener cannot tell these cases apart.
                private void fail() {
                    if (listener != null) {
                        listener.onChannelError("获取频道失败, 请稍后重试");
                    }
                }
            });
        } catch (Exception e) {
            // Reached when reading the cache or building the request throws; the error is reported
            // only while the view is alive.
            e.printStackTrace();
            if (isViewGone(iLiveCommon)) {
                return;
            }
            if (listener != null) {
                listener.onChannelError("获取频道失败, 请稍后重试");
            }
        }
    }

    /**
     * When fromServer is false, channels come from the cache, and the server is used only when the
     * cache holds no channels at all; when fromServer is true, the cache is skipped entirely.
     */
    public static void loadChannel(boolean fromServer, ChannelListener listener,
                                   LiveCommonView iLiveCommon) {
        if (fromServer) {
            loadChannelFromServer(listener, iLiveCommon);
        } else {
            //首次使用本地ChannelUpdateBean的缓存
            String cachedJson = PreferenceUtils.getString("channel_update_v2", "{}");
            // Unlike the server path, nothing here is caught, so a cache that Gson cannot parse
            // throws to the caller.
            ChannelUpdateBean localChannelUpdateBean = GsonHolder.getGson().fromJson(cachedJson,
                    new TypeToken<ChannelUpdateBean>() {
                    }.getType());
            String configMyChannelJson = TextUtils.isEmpty(localChannelUpdateBean.getMyChannelJson())
                    ? "[]" : localChannelUpdateBean.getMyChannelJson();
            String configMoreChannelJson = TextUtils.isEmpty(localChannelUpdateBean.getOtherChannelJson())
                    ? "[]" : localChannelUpdateBean.getOtherChannelJson();

            // Header buttons and the title bar background come only from the cache, as stored by
            // the last successful server reply.
            String headerJson = !TextUtils.isEmpty(localChannelUpdateBean.getHeaderBtnJson())
                    ? localChannelUpdateBean.getHeaderBtnJson() : "[]";

            List<ChannelBean> configMyChannelBes = GsonHolder.getGson().fromJson(configMyChannelJson,
                    new TypeToken<List<ChannelBean>>() {
                    }.getType());
            List<ChannelBean> configMoreChannelBes = GsonHolder.getGson().fromJson(configMoreChannelJson,
                    new TypeToken<List<ChannelBean>>() {
                    }.getType());

            //顶部按钮
            List<TitleBarBtnBean> headerBtns = GsonHolder.getGson().fromJson(headerJson,
                    new TypeToken<List<TitleBarBtnBean>>() {
                    }.getType());

            // An empty cache, such as when nothing has been stored yet, sends the call down the
            // server path with the same listener and view.
            if ((configMyChannelBes == null || configMyChannelBes.isEmpty())
                    && (configMoreChannelBes == null || configMoreChannelBes.isEmpty())) {
                // 在此处仅加载服务端
                loadChannelFromServer(listener, iLiveCommon);
            } else {
                if (listener != null) {
                    listener.onChannelLoaded(configMyChannelBes, configMoreChannelBes,
                            localChannelUpdateBean.getTitlebarBack(), headerBtns);
                }
            }
        }
    }

    /**
     * Joins ids with commas and no trailing separator; a single channel with id 5 gives "5", and
     * null or empty input gives "".
     */
    private static String joinChannelIds(List<ChannelBean> cs) {
        if (cs == null || cs.isEmpty()) return "";
        StringBuilder sb = new StringBuilder();
        int size = cs.size();
        for (int i = 0; i < size; i++) {
            sb.append(cs.get(i).getId());
            if (i != size - 1) {
                sb.append(",");
            }
        }
        return sb.toString();
    }

    /**
     * Treats a null view as gone; an Activity is gone when ViewUtils reports it dead, and any
     * other kind of view always counts as alive.
     */
    private static boolean isViewGone(LiveCommonView iLiveCommon) {
        if (iLiveCommon == null) return true;
        if (iLiveCommon instanceof Activity) {
            return ViewUtils.isActivityDead((Activity) iLiveCommon);
        }
        return false;
    }
}
