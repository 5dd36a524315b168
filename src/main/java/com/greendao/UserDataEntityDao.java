/*
 * Maps UserDataEntity objects to the eighteen-column USER_DATA_ENTITY table through FieldDao. The
 * key is the Long id, and uid is a separate int column.
 */
package com.greendao;

import com.wangjing.dbhelper.model.UserDataEntity;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER_DATA_ENTITY".
 */
public class UserDataEntityDao extends FieldDao<UserDataEntity> {

    public static final String TABLENAME = "USER_DATA_ENTITY";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * uid is a primitive int here, so UID is INTEGER NOT NULL, unlike the text uid columns of
         * the other tables.
         */
        public final static Property Uid = new Property(1, int.class, "uid", false, "UID");
        public final static Property Username = new Property(2, String.class, "username", false, "USERNAME");
        public final static Property Faceurl = new Property(3, String.class, "faceurl", false, "FACEURL");
        public final static Property Phone = new Property(4, String.class, "phone", false, "PHONE");
        public final static Property Email = new Property(5, String.class, "email", false, "EMAIL");
        public final static Property Country = new Property(6, String.class, "country", false, "COUNTRY");
        public final static Property IntelCode = new Property(7, String.class, "intelCode", false, "INTEL_CODE");
        public final static Property Sign = new Property(8, String.class, "sign", false, "SIGN");
        /**
         * gender, like cover below, is an int, so both columns are INTEGER NOT NULL and store 0
         * when unset.
         */
        public final static Property Gender = new Property(9, int.class, "gender", false, "GENDER");
        /**
         * birthday is a String property, stored as TEXT.
         */
        public final static Property Birthday = new Property(10, String.class, "birthday", false, "BIRTHDAY");
        public final static Property Cover = new Property(11, int.class, "cover", false, "COVER");
        public final static Property Token = new Property(12, String.class, "token", false, "TOKEN");
        /**
         * Property names keep their underscores (u_level, u_level_name and so on) because FieldDao
         * matches them to entity fields by exact name.
         */
        public final static Property U_level = new Property(13, int.class, "u_level", false, "U_LEVEL");
        public final static Property U_level_name = new Property(14, String.class, "u_level_name", false, "U_LEVEL_NAME");
        public final static Property U_level_num = new Property(15, int.class, "u_level_num", false, "U_LEVEL_NUM");
        public final static Property Has_received = new Property(16, int.class, "has_received", false, "HAS_RECEIVED");
        /**
         * token and im_password are String properties stored as TEXT, and a null value is bound as
         * NULL.
         */
        public final static Property Im_password = new Property(17, String.class, "im_password", false, "IM_PASSWORD");
    }

    public UserDataEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, UserDataEntity.class);
    }
}
