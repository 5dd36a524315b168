/*
 * Maps PublishVideoEntity objects to PUBLISH_VIDEO_ENTITY through FieldDao, with a key, three text
 * columns and three non-null integer columns.
 */
package com.greendao;

import com.wangjing.dbhelper.model.PublishVideoEntity;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "PUBLISH_VIDEO_ENTITY".
 */
public class PublishVideoEntityDao extends FieldDao<PublishVideoEntity> {

    public static final String TABLENAME = "PUBLISH_VIDEO_ENTITY";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Url = new Property(1, String.class, "url", false, "URL");
        public final static Property Cover = new Property(2, String.class, "cover", false, "COVER");
        /**
         * w and h are primitive ints, so W and H are INTEGER NOT NULL and default to 0 when unset.
         */
        public final static Property W = new Property(3, int.class, "w", false, "W");
        public final static Property H = new Property(4, int.class, "h", false, "H");
        public final static Property QiNiukey = new Property(5, String.class, "qiNiukey", false, "QI_NIUKEY");
        /**
         * The field name keeps its underscore, time_length, because FieldDao looks the field up by
         * this exact name.
         */
        public final static Property Time_length = new Property(6, long.class, "time_length", false, "TIME_LENGTH");
    }

    public PublishVideoEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, PublishVideoEntity.class);
    }
}
