/*
 * Maps ForumViewStateEntity objects to FORUM_VIEW_STATE_ENTITY through FieldDao, with a key, two
 * int columns and one text column.
 */
package com.greendao;

import com.wangjing.dbhelper.model.ForumViewStateEntity;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "FORUM_VIEW_STATE_ENTITY".
 */
public class ForumViewStateEntityDao extends FieldDao<ForumViewStateEntity> {

    public static final String TABLENAME = "FORUM_VIEW_STATE_ENTITY";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Tid = new Property(1, int.class, "tid", false, "TID");
        public final static Property Scheme = new Property(2, String.class, "scheme", false, "SCHEME");
        /**
         * scrollY is a primitive int, so SCROLL_Y is INTEGER NOT NULL and is always bound, as 0
         * when never set.
         */
        public final static Property ScrollY = new Property(3, int.class, "scrollY", false, "SCROLL_Y");
    }

    public ForumViewStateEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, ForumViewStateEntity.class);
    }
}
