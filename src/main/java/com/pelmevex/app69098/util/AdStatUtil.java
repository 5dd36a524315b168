/*
 * Appends each ad event to a JSON array kept under one preference key and trims the array from its
 * oldest end. recordStat does all the work; every other public method forwards its arguments to it
 * unchanged. The method is synchronized, so two events cannot both read the same array and
 * overwrite each other's entry.
 */
package com.pelmevex.app69098.util;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.wangjing.utilslibrary.PreferenceHelper;

/**
 * Keeps a local log of ad clicks and shows (type, page position, ad id, time), newest last,
 * at most 200 entries.
 */
public class AdStatUtil {

    private static final String KEY = "ad_stat_log";

    public static synchronized void recordStat(Context context, Object adType, Object position, Object adId) {
        JSONArray log;
        try {
            // A stored value that fails to parse is replaced by an empty array, which discards the
            // old log instead of throwing.
            log = JSON.parseArray(PreferenceHelper.getInstance().getString(KEY, "[]"));
        } catch (Exception e) {
            log = new JSONArray();
        }
        // A null parse result also starts a fresh array.
        if (log == null) {
            log = new JSONArray();
        }
        JSONObject item = new JSONObject();
        item.put("ad_type", adType);
        item.put("position", position);
        item.put("ad_id", adId);
        // The time is in whole seconds, not milliseconds.
        item.put("time", System.currentTimeMillis() / 1000);
        log.add(item);
        // Drops entries from index 0, the oldest, until 200 remain: a full log of 200 plus one new
        // entry loses its first item.
        while (log.size() > 200) {
            log.remove(0);
        }
        PreferenceHelper.getInstance().putString(KEY, log.toJSONString());
    }

    public static void recordAdEvent(Context context, Object adType, Object position, Object adId) {
        recordStat(context, adType, position, adId);
    }

    public static void reportClick(Context context, Object adType, Object position, Object adId) {
        recordStat(context, adType, position, adId);
    }

    public static void report(Context context, Object adType, Object position, Object adId) {
        recordStat(context, adType, position, adId);
    }

    public static void recordClick(Context context, Object adType, Object position, Object adId) {
        recordStat(context, adType, position, adId);
    }

    public static void countAdClick(Context context, Object adType, Object position, Object adId) {
        recordStat(context, adType, position, adId);
    }

    public static void reportAdClick(Context context, Object adType, Object position, Object adId) {
        recordStat(context, adType, position, adId);
    }

    public static void postAdStat(Context context, Object adType, Object position, Object adId) {
        recordStat(context, adType, position, adId);
    }
}
