/*
 * Maps ForumImagePathEntity objects to FORUM_IMAGE_PATH_ENTITY, an id plus three text columns,
 * through FieldDao.
 */
package com.greendao;

import com.wangjing.dbhelper.model.ForumImagePathEntity;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "FORUM_IMAGE_PATH_ENTITY".
 */
public class ForumImagePathEntityDao extends FieldDao<ForumImagePathEntity> {

    public static final String TABLENAME = "FORUM_IMAGE_PATH_ENTITY";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * All three non-key columns are Strings, so they are created without NOT NULL, and a null
         * field is stored as NULL.
         */
        public final static Property ForumPublish = new Property(1, String.class, "forumPublish", false, "FORUM_PUBLISH");
        public final static Property LocalImagePath = new Property(2, String.class, "localImagePath", false, "LOCAL_IMAGE_PATH");
        public final static Property Aid = new Property(3, String.class, "aid", false, "AID");
    }

    public ForumImagePathEntityDao(DaoConfig config, DaoSession daoSession) {
        // FieldDao looks up the fields id, forumPublish, localImagePath and aid on the entity
        // class passed here.
        super(config, daoSession, ForumImagePathEntity.class);
    }
}
