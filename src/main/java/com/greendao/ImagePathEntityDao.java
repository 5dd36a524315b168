/*
 * Maps ImagePathEntity objects to IMAGE_PATH_ENTITY through FieldDao, with a key, a non-null long
 * paiPublish and two text columns; column 1 is defined in Aliases and reused in Properties.
 */
package com.greendao;

import com.wangjing.dbhelper.model.ImagePathEntity;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "IMAGE_PATH_ENTITY".
 */
public class ImagePathEntityDao extends FieldDao<ImagePathEntity> {

    public static final String TABLENAME = "IMAGE_PATH_ENTITY";

    public static class Properties extends Aliases {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * This is the same Property object as Aliases.PaiId, so ordinal 1 and the PAI_PUBLISH
         * column appear only once, under two names.
         */
        public final static Property PaiPublish = Aliases.PaiId;
        public final static Property Path = new Property(2, String.class, "path", false, "PATH");
        /**
         * imageUrl is a String property, so IMAGE_URL is a TEXT column that accepts NULL.
         */
        public final static Property ImageUrl = new Property(3, String.class, "imageUrl", false, "IMAGE_URL");
    }

    /**
     * Second names of properties; kept out of Properties, which lists each column once.
     */
    public static class Aliases {
        public final static Property PaiId = new Property(1, long.class, "paiPublish", false, "PAI_PUBLISH");
    }

    public ImagePathEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, ImagePathEntity.class);
    }
}
