/*
 * Appends the current user's token to a URL as a token query parameter, using & when the URL
 * already contains ? and ? otherwise. An empty URL, or no token object on the app instance, leaves
 * the URL unchanged.
 */
package cn.alsafen.liveplus.util;

import android.text.TextUtils;

import cn.alsafen.liveplus.LiveApp;

/** 给url追加token身份验证标识*/
public class UrlTokenUtils {
    public static String appendToken(String url){
        if (!TextUtils.isEmpty(url)){
            if (LiveApp.getInstance().getToken()!=null) {
                if (!url.contains("?")){
                    url+="?token="+LiveApp.getInstance().getToken().getToken();
                }else {
                    url+="&token="+LiveApp.getInstance().getToken().getToken();
                }
            }
        }
        return url;
    }
}
