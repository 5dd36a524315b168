/*
 * Maps ForumQiNiuKeyEntity objects to FORUM_QI_NIU_KEY_ENTITY through FieldDao, with nine columns:
 * a key, two text columns and six integer ones.
 */
package com.greendao;

import com.wangjing.dbhelper.model.ForumQiNiuKeyEntity;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "FORUM_QI_NIU_KEY_ENTITY".
 */
public class ForumQiNiuKeyEntityDao extends FieldDao<ForumQiNiuKeyEntity> {

    public static final String TABLENAME = "FORUM_QI_NIU_KEY_ENTITY";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Uid = new Property(1, String.class, "uid", false, "UID");
        /**
         * itemId is a primitive long and so becomes INTEGER NOT NULL, like the int columns that
         * follow it.
         */
        public final static Property ItemId = new Property(2, long.class, "itemId", false, "ITEM_ID");
        public final static Property Position = new Property(3, int.class, "position", false, "POSITION");
        public final static Property UrlIndex = new Property(4, int.class, "urlIndex", false, "URL_INDEX");
        public final static Property Type = new Property(5, int.class, "type", false, "TYPE");
        /**
         * url and uid are the only columns besides the key that may hold NULL.
         */
        public final static Property Url = new Property(6, String.class, "url", false, "URL");
        /**
         * Each int column is bound with bindLong and read back with getInt.
         */
        public final static Property Width = new Property(7, int.class, "width", false, "WIDTH");
        public final static Property Height = new Property(8, int.class, "height", false, "HEIGHT");
    }

    public ForumQiNiuKeyEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, ForumQiNiuKeyEntity.class);
    }
}
