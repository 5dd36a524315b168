/*
 * Maps NewDraftEntity objects to NEW_DRAFT_ENTITY through FieldDao, with a key, three text columns
 * and three non-null integer columns.
 */
package com.greendao;

import com.wangjing.dbhelper.model.NewDraftEntity;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "NEW_DRAFT_ENTITY".
 */
public class NewDraftEntityDao extends FieldDao<NewDraftEntity> {

    public static final String TABLENAME = "NEW_DRAFT_ENTITY";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Uid = new Property(1, String.class, "uid", false, "UID");
        public final static Property DraftId = new Property(2, long.class, "draftId", false, "DRAFT_ID");
        /**
         * publishJson is a plain String, stored as TEXT without any parsing.
         */
        public final static Property PublishJson = new Property(3, String.class, "publishJson", false, "PUBLISH_JSON");
        public final static Property Type = new Property(4, int.class, "type", false, "TYPE");
        public final static Property Content = new Property(5, String.class, "content", false, "CONTENT");
        /**
         * time is a primitive long, so TIME is INTEGER NOT NULL, and an unset entity stores 0.
         */
        public final static Property Time = new Property(6, long.class, "time", false, "TIME");
    }

    public NewDraftEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, NewDraftEntity.class);
    }
}
