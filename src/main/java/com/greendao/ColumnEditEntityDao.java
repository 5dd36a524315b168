/*
 * Maps ColumnEditEntity onto COLUMN_EDIT_ENTITY for greenDAO. Properties lists nine columns with
 * ordinals 0 to 8, and the constructor passes the config, session and entity class to FieldDao.
 */
package com.greendao;

import com.wangjing.dbhelper.model.ColumnEditEntity;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "COLUMN_EDIT_ENTITY".
 */
public class ColumnEditEntityDao extends FieldDao<ColumnEditEntity> {

    public static final String TABLENAME = "COLUMN_EDIT_ENTITY";

    public static class Properties {
        /**
         * Id, a boxed Long, is the only primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Col_id = new Property(1, int.class, "col_id", false, "COL_ID");
        public final static Property Col_name = new Property(2, String.class, "col_name", false, "COL_NAME");
        public final static Property Col_type = new Property(3, int.class, "col_type", false, "COL_TYPE");
        public final static Property Col_extra = new Property(4, String.class, "col_extra", false, "COL_EXTRA");
        public final static Property Is_top = new Property(5, int.class, "is_top", false, "IS_TOP");
        public final static Property Is_recommend = new Property(6, int.class, "is_recommend", false, "IS_RECOMMEND");
        /**
         * Is_delete is a boolean property, whereas Is_top and Is_recommend are ints.
         */
        public final static Property Is_delete = new Property(7, boolean.class, "is_delete", false, "IS_DELETE");
        /**
         * Sort carries the last ordinal, 8.
         */
        public final static Property Sort = new Property(8, int.class, "sort", false, "SORT");
    }

    public ColumnEditEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, ColumnEditEntity.class);
    }
}
