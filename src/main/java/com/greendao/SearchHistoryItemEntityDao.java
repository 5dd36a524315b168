/*
 * Maps SearchHistoryItemEntity objects to SEARCH_HISTORY_ITEM_ENTITY through FieldDao, with a key,
 * uid and keyword as text, and a non-null long time.
 */
package com.greendao;

import com.wangjing.dbhelper.model.SearchHistoryItemEntity;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SEARCH_HISTORY_ITEM_ENTITY".
 */
public class SearchHistoryItemEntityDao extends FieldDao<SearchHistoryItemEntity> {

    public static final String TABLENAME = "SEARCH_HISTORY_ITEM_ENTITY";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Uid = new Property(1, String.class, "uid", false, "UID");
        public final static Property Keyword = new Property(2, String.class, "keyword", false, "KEYWORD");
        /**
         * time is a primitive long, so TIME is INTEGER NOT NULL and stores 0 when never set.
         */
        public final static Property Time = new Property(3, long.class, "time", false, "TIME");
    }

    public SearchHistoryItemEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, SearchHistoryItemEntity.class);
    }
}
