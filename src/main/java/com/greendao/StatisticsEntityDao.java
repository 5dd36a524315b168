/*
 * Maps StatisticsEntity objects to STATISTICS_ENTITY through FieldDao, with a key, type and
 * content as nullable text, and a non-null long time.
 */
package com.greendao;

import com.wangjing.dbhelper.model.StatisticsEntity;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "STATISTICS_ENTITY".
 */
public class StatisticsEntityDao extends FieldDao<StatisticsEntity> {

    public static final String TABLENAME = "STATISTICS_ENTITY";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * type is a String property here, so TYPE is a TEXT column.
         */
        public final static Property Type = new Property(1, String.class, "type", false, "TYPE");
        public final static Property Content = new Property(2, String.class, "content", false, "CONTENT");
        public final static Property Time = new Property(3, long.class, "time", false, "TIME");
    }

    public StatisticsEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, StatisticsEntity.class);
    }
}
