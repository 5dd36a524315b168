/*
 * Maps ViewHistoryItemEntity objects to the VIEW_HISTORY_ITEM_ENTITY table for greenDAO. Each
 * Property ties a field to its column by ordinal, type and name, with id as the primary key in
 * _id. The constructor passes config, session and entity class to FieldDao.
 */
package com.greendao;

import com.wangjing.dbhelper.model.ViewHistoryItemEntity;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "VIEW_HISTORY_ITEM_ENTITY".
 */
public class ViewHistoryItemEntityDao extends FieldDao<ViewHistoryItemEntity> {

    public static final String TABLENAME = "VIEW_HISTORY_ITEM_ENTITY";

    public static class Properties {
        /**
         * Ordinals 0 to 8 follow the column order. The counts num_like and num_replay are kept as
         * strings, not numbers.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Uid = new Property(1, int.class, "uid", false, "UID");
        public final static Property Type = new Property(2, int.class, "type", false, "TYPE");
        public final static Property Side_id = new Property(3, int.class, "side_id", false, "SIDE_ID");
        public final static Property Content = new Property(4, String.class, "content", false, "CONTENT");
        public final static Property Num_like = new Property(5, String.class, "num_like", false, "NUM_LIKE");
        public final static Property Num_replay = new Property(6, String.class, "num_replay", false, "NUM_REPLAY");
        public final static Property Direct = new Property(7, String.class, "direct", false, "DIRECT");
        public final static Property Time = new Property(8, long.class, "time", false, "TIME");
    }

    public ViewHistoryItemEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, ViewHistoryItemEntity.class);
    }
}
