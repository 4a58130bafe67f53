/*
 * Parses the query part of a URL into a map of URL-decoded keys and values, and looks up a single
 * key in that map.
 */
package com.weldalia.basketball.util;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class UrlParamUtils {
     /**
     * 解析参数
     * @param key 参数名
     * @return 参数值
     */
    public static String getUrlParam(String url, String key) {
        // parseUrlParams never returns null, so a missing key yields null from the map lookup.
        Map<String, Object> params=parseUrlParams(url);
        if(params!=null) {
            return (String) params.get(key);
        }
        return "";
    }

    /**
     * 解析出url参数中的键值对
     * 如 "index.jsp?Action=del&id=123"，解析出Action:del,id:123存入map中
     */
    public static Map<String, Object> parseUrlParams(String URL) {
        Map<String, Object> mapRequest = new HashMap<>();
        String[] arrSplit = null;
        try {
            // Text before the first '?' is dropped; with no '?' the map stays empty. A null URL
            // throws inside the try and also gives an empty map.
            if (URL.indexOf('?') != -1) {
                // 将？后面的参数开始提取出来
                String strUrlParam = URL.substring(URL.indexOf('?') + 1);
                // 用&分开参数符号进行切割
                arrSplit = strUrlParam.split("[&]");
                for (int i = 0; i < arrSplit.length; i++) {
                    // Splits at the first '=', so "a=b=c" gives key "a" and value "b=c"; a later
                    // duplicate key overwrites an earlier one.
                    int eq = arrSplit[i].indexOf("=");
                    // A bare key such as "flag" in "x.jsp?id=1&flag" maps to "".
                    if (eq == -1) {
                        mapRequest.put(URLDecoder.decode(arrSplit[i], "utf-8"), "");
                        continue;
                    }
                    // URLDecoder turns "%20" and '+' into spaces; a malformed escape throws and
                    // stops parsing, keeping the pairs already added.
                    mapRequest.put(URLDecoder.decode(arrSplit[i].substring(0, eq), "utf-8"), URLDecoder.decode(arrSplit[i].substring(eq + 1), "utf-8"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mapRequest;
    }
}
