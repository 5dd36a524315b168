/*
 * Maps Pai_PublishEntity objects to the thirteen-column PAI_PUBLISH_ENTITY table through FieldDao,
 * with a key, eight text columns and four non-null integer columns.
 */
package com.greendao;

import com.wangjing.dbhelper.model.Pai_PublishEntity;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "PAI_PUBLISH_ENTITY".
 */
public class Pai_PublishEntityDao extends FieldDao<Pai_PublishEntity> {

    public static final String TABLENAME = "PAI_PUBLISH_ENTITY";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Uid = new Property(1, String.class, "uid", false, "UID");
        public final static Property Content = new Property(2, String.class, "content", false, "CONTENT");
        public final static Property AtContent = new Property(3, String.class, "atContent", false, "AT_CONTENT");
        public final static Property AtUsers = new Property(4, String.class, "atUsers", false, "AT_USERS");
        public final static Property Address = new Property(5, String.class, "address", false, "ADDRESS");
        /**
         * latitude and longitude are String properties, so they are TEXT columns, and SQL
         * comparisons on them are textual, not numeric.
         */
        public final static Property Latitude = new Property(6, String.class, "latitude", false, "LATITUDE");
        public final static Property Longitude = new Property(7, String.class, "longitude", false, "LONGITUDE");
        public final static Property State = new Property(8, int.class, "state", false, "STATE");
        /**
         * fromEdit is an int, not a boolean, so it is bound and read as a plain number.
         */
        public final static Property FromEdit = new Property(9, int.class, "fromEdit", false, "FROM_EDIT");
        public final static Property Name = new Property(10, String.class, "name", false, "NAME");
        /**
         * video is a primitive long, so VIDEO is INTEGER NOT NULL and stores 0 when never set.
         */
        public final static Property Video = new Property(11, long.class, "video", false, "VIDEO");
        public final static Property Time = new Property(12, long.class, "time", false, "TIME");
    }

    public Pai_PublishEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, Pai_PublishEntity.class);
    }
}
