/*
 * Maps TypesBean objects to TYPES_BEAN through FieldDao, with a key, four text columns, two int
 * columns and one boolean.
 */
package com.greendao;

import com.wangjing.dbhelper.model.TypesBean;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TYPES_BEAN".
 */
public class TypesBeanDao extends FieldDao<TypesBean> {

    public static final String TABLENAME = "TYPES_BEAN";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Uid = new Property(1, String.class, "uid", false, "UID");
        /**
         * fid and pid are String properties, so FID and PID are TEXT columns.
         */
        public final static Property Fid = new Property(2, String.class, "fid", false, "FID");
        public final static Property Pid = new Property(3, String.class, "pid", false, "PID");
        public final static Property Typeid = new Property(4, int.class, "typeid", false, "TYPEID");
        public final static Property Typename = new Property(5, String.class, "typename", false, "TYPENAME");
        public final static Property Required = new Property(6, int.class, "required", false, "REQUIRED");
        /**
         * SELECT is an SQL keyword, but createTable double-quotes column names, so the table is
         * still created; the boolean is stored as 1 or 0.
         */
        public final static Property Select = new Property(7, boolean.class, "select", false, "SELECT");
    }

    public TypesBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, TypesBean.class);
    }
}
