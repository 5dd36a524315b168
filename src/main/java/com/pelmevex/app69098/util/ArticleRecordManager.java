package com.pelmevex.app69098.util;

import com.wangjing.utilslibrary.PreferenceHelper;

/**
 * Remembers which feed items the user has opened (shown greyed afterwards).
 */
public class ArticleRecordManager {

    private static final ArticleRecordManager INSTANCE = new ArticleRecordManager();

    public static ArticleRecordManager getInstance() {
        return INSTANCE;
    }

    public void addRecord(Object id) {
        PreferenceHelper.getInstance().putBoolean("article_read_" + id, true);
    }

    public void record(Object id) {
        addRecord(id);
    }
}
