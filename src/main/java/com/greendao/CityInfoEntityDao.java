/*
 * Maps CityInfoEntity onto CITY_INFO_ENTITY for greenDAO, with one Property per column in ordinal
 * order; the constructor passes the entity class to FieldDao.
 */
package com.greendao;

import com.wangjing.dbhelper.model.CityInfoEntity;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CITY_INFO_ENTITY".
 */
public class CityInfoEntityDao extends FieldDao<CityInfoEntity> {

    public static final String TABLENAME = "CITY_INFO_ENTITY";

    public static class Properties {
        /**
         * The boxed Long Id is the only primary key and is stored in the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property City_id = new Property(1, String.class, "city_id", false, "CITY_ID");
        public final static Property City_name = new Property(2, String.class, "city_name", false, "CITY_NAME");
        public final static Property Province = new Property(3, String.class, "province", false, "PROVINCE");
        /**
         * Time is a primitive long, so it always has a value.
         */
        public final static Property Time = new Property(4, long.class, "time", false, "TIME");
    }

    public CityInfoEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, CityInfoEntity.class);
    }
}
