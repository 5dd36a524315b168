/*
 * Maps ImageEntity objects to IMAGE_ENTITY through FieldDao, with a key, a non-null long draftId
 * and two text columns.
 */
package com.greendao;

import com.wangjing.dbhelper.model.ImageEntity;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "IMAGE_ENTITY".
 */
public class ImageEntityDao extends FieldDao<ImageEntity> {

    public static final String TABLENAME = "IMAGE_ENTITY";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * draftId is a primitive long, so DRAFT_ID is INTEGER NOT NULL, and an unset value is
         * stored as 0.
         */
        public final static Property DraftId = new Property(1, long.class, "draftId", false, "DRAFT_ID");
        public final static Property ImageUrl = new Property(2, String.class, "imageUrl", false, "IMAGE_URL");
        public final static Property Path = new Property(3, String.class, "path", false, "PATH");
    }

    public ImageEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, ImageEntity.class);
    }
}
