/*
 * Maps MyDraftEntity objects to the thirteen-column MY_DRAFT_ENTITY table through FieldDao.
 */
package com.greendao;

import com.wangjing.dbhelper.model.MyDraftEntity;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MY_DRAFT_ENTITY".
 */
public class MyDraftEntityDao extends FieldDao<MyDraftEntity> {

    public static final String TABLENAME = "MY_DRAFT_ENTITY";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Uid = new Property(1, String.class, "uid", false, "UID");
        public final static Property Type = new Property(2, int.class, "type", false, "TYPE");
        /**
         * pid, like time below, is a primitive long, so both columns are INTEGER NOT NULL.
         */
        public final static Property Pid = new Property(3, long.class, "pid", false, "PID");
        public final static Property Title = new Property(4, String.class, "title", false, "TITLE");
        public final static Property Content = new Property(5, String.class, "content", false, "CONTENT");
        public final static Property AtContent = new Property(6, String.class, "atContent", false, "AT_CONTENT");
        public final static Property AtUsers = new Property(7, String.class, "atUsers", false, "AT_USERS");
        /**
         * typeId is a String property, so TYPE_ID is created as TEXT and may be NULL, unlike the
         * int column TYPE.
         */
        public final static Property TypeId = new Property(8, String.class, "typeId", false, "TYPE_ID");
        public final static Property TypeString = new Property(9, String.class, "typeString", false, "TYPE_STRING");
        /**
         * A boolean column: createTable makes JOIN_MEET INTEGER NOT NULL, bindValues stores true
         * as 1 and false as 0, and readEntity treats any nonzero value as true.
         */
        public final static Property JoinMeet = new Property(10, boolean.class, "joinMeet", false, "JOIN_MEET");
        public final static Property Status = new Property(11, int.class, "status", false, "STATUS");
        public final static Property Time = new Property(12, long.class, "time", false, "TIME");
    }

    public MyDraftEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, MyDraftEntity.class);
    }
}
