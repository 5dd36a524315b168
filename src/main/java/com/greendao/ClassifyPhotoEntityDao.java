/*
 * Maps ClassifyPhotoEntity onto CLASSIFY_PHOTO_ENTITY for greenDAO, listing its seven columns with
 * ordinals 0 to 6; the constructor hands the config, session and entity class to FieldDao.
 */
package com.greendao;

import com.wangjing.dbhelper.model.ClassifyPhotoEntity;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CLASSIFY_PHOTO_ENTITY".
 */
public class ClassifyPhotoEntityDao extends FieldDao<ClassifyPhotoEntity> {

    public static final String TABLENAME = "CLASSIFY_PHOTO_ENTITY";

    public static class Properties {
        /**
         * Id is the sole primary key and the only nullable number, since it is a boxed Long.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Cid = new Property(1, long.class, "cid", false, "CID");
        public final static Property TypeId = new Property(2, int.class, "typeId", false, "TYPE_ID");
        public final static Property Url = new Property(3, String.class, "url", false, "URL");
        public final static Property Key = new Property(4, String.class, "key", false, "KEY");
        /**
         * Width and Height are primitive ints.
         */
        public final static Property Width = new Property(5, int.class, "width", false, "WIDTH");
        public final static Property Height = new Property(6, int.class, "height", false, "HEIGHT");
    }

    public ClassifyPhotoEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, ClassifyPhotoEntity.class);
    }
}
