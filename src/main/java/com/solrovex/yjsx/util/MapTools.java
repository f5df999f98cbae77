/*
 * Turns maps into query-string fragments and logs string maps. Keys and values are concatenated
 * exactly as given, with no encoding.
 */
package com.solrovex.yjsx.util;

import android.util.Log;

import java.util.Map;

public class MapTools {// 连接url

    public static final String LOG = MapTools.class.getSimpleName();

    public static final String getUrl(Map<String, Object> params) {
        StringBuffer ub = new StringBuffer();
        if (params != null && params.size() > 0) {
            for (String key : params.keySet()) {
                // Every pair gets a leading ampersand, so {a=1, b=2} gives "&a=1&b=2" in the map's
                // iteration order. A null or empty map gives "", and a null value appears as the
                // text null.
                ub.append("&" + key + "=" + params.get(key));
            }
        }
        return ub.toString();
    }

    public static final String getUrl2(Map<String, String> params) {
        StringBuffer ub = new StringBuffer();
        if (params != null && params.size() > 0) {
            for (String key : params.keySet()) {
                ub.append("&" + key + "=" + params.get(key));
            }
        }
        return ub.toString();
    }

    /**
     * There is no null check here, so the map must be non-null. Each entry is logged at info level
     * as key=value.
     */
    public static final void systemOut(Map<String, String> params) {
        for (Map.Entry<String, String> entity : params.entrySet()) {
            Log.i(LOG, entity.getKey() + "=" + entity.getValue());
        }
    }

}
