/*
 * Builds the emoji table once and lazily. It looks up the app resources emoji_1, emoji_2 and so
 * on, first as a drawable and then as a mipmap, and stops at the first number that has neither.
 * Each picture it finds goes into an ordered name-to-id map and into a list of type 0 entities,
 * which are shared static state. Every public method calls load first, so any of them can be the
 * first call. Name and type lookups scan the list.
 */
package com.qianfan;

import android.content.Context;
import android.content.res.Resources;

import com.pelmevex.app69098.emoji.entity.EmojiEntity;
import com.wangjing.utilslibrary.AppContext;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The emoji table. The app's emoji pictures are the drawables named emoji_1, emoji_2, ... (type
 * 0); each is written in text as "[emoji_n]".
 */
public class DisplayRules {

    private static final String PREFIX = "emoji_";
    private static Map<String, Integer> mapAll;
    private static List<EmojiEntity> emojis;

    /**
     * Being synchronized, with the null check inside, makes the table fill only once. A second
     * thread that calls first waits for the lock and then returns at the check.
     */
    private static synchronized void load() {
        if (mapAll != null) {
            return;
        }
        mapAll = new LinkedHashMap<>();
        emojis = new ArrayList<>();
        Context context = AppContext.getContext();
        Resources resources = context.getResources();
        // The numbers must have no gaps. If emoji_1 to emoji_3 exist and emoji_4 does not, emoji_5
        // is never found, and a missing emoji_1 leaves the table empty.
        for (int i = 1; ; i++) {
            String resName = PREFIX + i;
            int id = resources.getIdentifier(resName, "drawable", context.getPackageName());
            if (id == 0) {
                id = resources.getIdentifier(resName, "mipmap", context.getPackageName());
            }
            if (id == 0) {
                break;
            }
            String name = "[" + resName + "]";
            mapAll.put(name, id);
            EmojiEntity entity = new EmojiEntity(id, 0, name);
            // The path holds the resource id written as decimal text.
            entity.setPath(String.valueOf(id));
            emojis.add(entity);
        }
    }

    /**
     * Name ("[emoji_n]") to drawable id of every emoji.
     */
    public static Map<String, Integer> getMapAll() {
        load();
        return mapAll;
    }

    /**
     * Returns a new list on each call. Only type 0 entries are ever created, so any other type
     * gives an empty list.
     */
    public static List<EmojiEntity> getAllByType(int type) {
        load();
        List<EmojiEntity> list = new ArrayList<>();
        for (EmojiEntity entity : emojis) {
            if (entity.getType() == type) {
                list.add(entity);
            }
        }
        return list;
    }

    /**
     * The emoji of that name, or null.
     */
    public static EmojiEntity getEmojiFromName(String name) {
        load();
        for (EmojiEntity entity : emojis) {
            if (entity.getText().equals(name)) {
                return entity;
            }
        }
        return null;
    }
}
