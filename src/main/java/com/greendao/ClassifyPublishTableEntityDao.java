/*
 * Maps ClassifyPublishTableEntity onto CLASSIFY_PUBLISH_TABLE_ENTITY for greenDAO. Properties
 * lists fifteen columns with ordinals 0 to 14, each naming the Java type, the property name,
 * whether it is the primary key, and the column name; the constructor passes the config, session
 * and entity class to FieldDao.
 */
package com.greendao;

import com.wangjing.dbhelper.model.ClassifyPublishTableEntity;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CLASSIFY_PUBLISH_TABLE_ENTITY".
 */
public class ClassifyPublishTableEntityDao extends FieldDao<ClassifyPublishTableEntity> {

    public static final String TABLENAME = "CLASSIFY_PUBLISH_TABLE_ENTITY";

    public static class Properties {
        /**
         * Id is the only primary key and the only boxed number; the other numeric columns are
         * primitives.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Cid = new Property(1, long.class, "cid", false, "CID");
        public final static Property CategoryId = new Property(2, int.class, "categoryId", false, "CATEGORY_ID");
        public final static Property GroupId = new Property(3, int.class, "groupId", false, "GROUP_ID");
        public final static Property Title = new Property(4, String.class, "title", false, "TITLE");
        public final static Property Mobile = new Property(5, String.class, "mobile", false, "MOBILE");
        public final static Property Notice = new Property(6, String.class, "notice", false, "NOTICE");
        public final static Property Tips = new Property(7, String.class, "tips", false, "TIPS");
        /**
         * Field_ids is stored as a single text column.
         */
        public final static Property Field_ids = new Property(8, String.class, "field_ids", false, "FIELD_IDS");
        public final static Property Allow_top = new Property(9, int.class, "allow_top", false, "ALLOW_TOP");
        public final static Property Days = new Property(10, int.class, "days", false, "DAYS");
        public final static Property Cost = new Property(11, String.class, "cost", false, "COST");
        /**
         * Publish_cost is the only double column, while Cost is text.
         */
        public final static Property Publish_cost = new Property(12, double.class, "publish_cost", false, "PUBLISH_COST");
        public final static Property Publish_payment = new Property(13, int.class, "publish_payment", false, "PUBLISH_PAYMENT");
        /**
         * Sep has the highest ordinal, 14, so a new column would take 15.
         */
        public final static Property Sep = new Property(14, String.class, "sep", false, "SEP");
    }

    public ClassifyPublishTableEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, ClassifyPublishTableEntity.class);
    }
}
