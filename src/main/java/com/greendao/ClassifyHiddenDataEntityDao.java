/*
 * Maps ClassifyHiddenDataEntity onto CLASSIFY_HIDDEN_DATA_ENTITY for greenDAO: five Property
 * entries with ordinals 0 to 4, and a constructor that passes the entity class to FieldDao.
 */
package com.greendao;

import com.wangjing.dbhelper.model.ClassifyHiddenDataEntity;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CLASSIFY_HIDDEN_DATA_ENTITY".
 */
public class ClassifyHiddenDataEntityDao extends FieldDao<ClassifyHiddenDataEntity> {

    public static final String TABLENAME = "CLASSIFY_HIDDEN_DATA_ENTITY";

    public static class Properties {
        /**
         * Only Id is a primary key; Cid is a primitive long and Field_id an int, so neither can be
         * null.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Cid = new Property(1, long.class, "cid", false, "CID");
        public final static Property Field_id = new Property(2, int.class, "field_id", false, "FIELD_ID");
        public final static Property Value = new Property(3, String.class, "value", false, "VALUE");
        public final static Property Content = new Property(4, String.class, "content", false, "CONTENT");
    }

    public ClassifyHiddenDataEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, ClassifyHiddenDataEntity.class);
    }
}
