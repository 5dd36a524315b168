/*
 * Keeps picked songs as a JSON array in preferences, newest first and at most 20.
 */
package com.pelmevex.app69098.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.wangjing.dbhelper.model.SongEntity;
import com.wangjing.utilslibrary.PreferenceHelper;

/**
 * Remembers the songs picked for posts, newest first, in the app preferences.
 */
public class SongStore {
    private static final String KEY = "chosen_songs";
    private static final int MAX = 20;

    public static void save(SongEntity song) {
        // The default "[]" makes the first save start from an empty array.
        JSONArray songs = JSON.parseArray(PreferenceHelper.getInstance().getString(KEY, "[]"));
        // Inserted at the front without removing an earlier copy, so a song picked twice appears
        // twice.
        songs.add(0, JSON.toJSON(song));
        // Drops the oldest entries from the end: with 20 stored, the 21st save removes the last
        // one.
        while (songs.size() > MAX) {
            songs.remove(songs.size() - 1);
        }
        PreferenceHelper.getInstance().putString(KEY, songs.toJSONString());
    }
}
