/*
 * Maps FieldsInfoEntity objects to the nine-column FIELDS_INFO_ENTITY table, with FieldDao doing
 * all reading and writing from the Properties below.
 */
package com.greendao;

import com.wangjing.dbhelper.model.FieldsInfoEntity;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "FIELDS_INFO_ENTITY".
 */
public class FieldsInfoEntityDao extends FieldDao<FieldsInfoEntity> {

    public static final String TABLENAME = "FIELDS_INFO_ENTITY";

    public static class Properties {
        /**
         * Key column "_id": a null id is left unbound on insert, so SQLite assigns the row id and
         * FieldDao writes it back into the entity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Cid = new Property(1, long.class, "cid", false, "CID");
        public final static Property Field_id = new Property(2, int.class, "field_id", false, "FIELD_ID");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property Type = new Property(4, String.class, "type", false, "TYPE");
        public final static Property Require = new Property(5, int.class, "require", false, "REQUIRE");
        public final static Property Value = new Property(6, String.class, "value", false, "VALUE");
        /**
         * minValue and maxValue are TEXT columns, so SQL comparisons on them are textual, and "10"
         * sorts before "9".
         */
        public final static Property MinValue = new Property(7, String.class, "minValue", false, "MIN_VALUE");
        public final static Property MaxValue = new Property(8, String.class, "maxValue", false, "MAX_VALUE");
    }

    public FieldsInfoEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, FieldsInfoEntity.class);
    }
}
