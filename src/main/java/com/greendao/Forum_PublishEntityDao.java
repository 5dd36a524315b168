/*
 * Maps Forum_PublishEntity objects to FORUM_PUBLISH_ENTITY through FieldDao, with eleven columns:
 * the key, six text columns and four integer ones.
 */
package com.greendao;

import com.wangjing.dbhelper.model.Forum_PublishEntity;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "FORUM_PUBLISH_ENTITY".
 */
public class Forum_PublishEntityDao extends FieldDao<Forum_PublishEntity> {

    public static final String TABLENAME = "FORUM_PUBLISH_ENTITY";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Uid = new Property(1, String.class, "uid", false, "UID");
        public final static Property Fid = new Property(2, int.class, "fid", false, "FID");
        public final static Property Fname = new Property(3, String.class, "fname", false, "FNAME");
        /**
         * Column names come from the last Property argument; for example, forumTitle is stored in
         * FORUM_TITLE.
         */
        public final static Property ForumTitle = new Property(4, String.class, "forumTitle", false, "FORUM_TITLE");
        public final static Property ForumContent = new Property(5, String.class, "forumContent", false, "FORUM_CONTENT");
        /**
         * cid is a String property here, so CID is created as TEXT.
         */
        public final static Property Cid = new Property(6, String.class, "cid", false, "CID");
        public final static Property Sortid = new Property(7, int.class, "sortid", false, "SORTID");
        public final static Property Typeid = new Property(8, int.class, "typeid", false, "TYPEID");
        public final static Property Aid = new Property(9, String.class, "aid", false, "AID");
        /**
         * state is a primitive int, so STATE is INTEGER NOT NULL, and an entity where it was never
         * set stores 0.
         */
        public final static Property State = new Property(10, int.class, "state", false, "STATE");
    }

    public Forum_PublishEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, Forum_PublishEntity.class);
    }
}
