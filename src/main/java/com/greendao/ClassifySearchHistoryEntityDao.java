/*
 * Maps ClassifySearchHistoryEntity onto CLASSIFY_SEARCH_HISTORY_ENTITY for greenDAO with three
 * columns, ordinals 0 to 2, and passes the entity class to FieldDao.
 */
package com.greendao;

import com.wangjing.dbhelper.model.ClassifySearchHistoryEntity;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CLASSIFY_SEARCH_HISTORY_ENTITY".
 */
public class ClassifySearchHistoryEntityDao extends FieldDao<ClassifySearchHistoryEntity> {

    public static final String TABLENAME = "CLASSIFY_SEARCH_HISTORY_ENTITY";

    public static class Properties {
        /**
         * The boxed Long Id is the primary key in _id, while Time is a primitive long.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Keyword = new Property(1, String.class, "keyword", false, "KEYWORD");
        public final static Property Time = new Property(2, long.class, "time", false, "TIME");
    }

    public ClassifySearchHistoryEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, ClassifySearchHistoryEntity.class);
    }
}
