/*
 * Maps UserLoginEntity objects to the USER_LOGIN_ENTITY table for greenDAO. TABLENAME names the
 * table. Each Property ties one entity field to its column by ordinal, Java type and field name.
 * Only id is flagged as the primary key, and it is stored in column _id. The constructor passes
 * the config, the session and the entity class on to FieldDao.
 */
package com.greendao;

import com.wangjing.dbhelper.model.UserLoginEntity;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER_LOGIN_ENTITY".
 */
public class UserLoginEntityDao extends FieldDao<UserLoginEntity> {

    public static final String TABLENAME = "USER_LOGIN_ENTITY";

    public static class Properties {
        /**
         * Ordinals run from 0 to 12 in column order and must stay unique and gapless when a column
         * is added. Id is a boxed Long, so unlike the primitive columns it may be null.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Uid = new Property(1, int.class, "uid", false, "UID");
        public final static Property UserName = new Property(2, String.class, "userName", false, "USER_NAME");
        public final static Property UserPassword = new Property(3, String.class, "userPassword", false, "USER_PASSWORD");
        public final static Property LoginType = new Property(4, int.class, "loginType", false, "LOGIN_TYPE");
        /**
         * Login and logout times are primitive longs, so a row never holds null here; an unset
         * time reads as 0.
         */
        public final static Property LoginTime = new Property(5, long.class, "loginTime", false, "LOGIN_TIME");
        public final static Property LogoutTime = new Property(6, long.class, "logoutTime", false, "LOGOUT_TIME");
        public final static Property Phone = new Property(7, String.class, "phone", false, "PHONE");
        public final static Property Avatar = new Property(8, String.class, "avatar", false, "AVATAR");
        public final static Property OpenId = new Property(9, String.class, "openId", false, "OPEN_ID");
        public final static Property UnionId = new Property(10, String.class, "unionId", false, "UNION_ID");
        public final static Property ThirdLoginType = new Property(11, String.class, "thirdLoginType", false, "THIRD_LOGIN_TYPE");
        /**
         * The boolean is kept as a primitive, so the column always has a value; entities built
         * without it read false.
         */
        public final static Property IsWrong = new Property(12, boolean.class, "isWrong", false, "IS_WRONG");
    }

    public UserLoginEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, UserLoginEntity.class);
    }
}
