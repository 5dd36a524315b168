/*
 * Maps AddImgTextEntity onto the ADD_IMG_TEXT_ENTITY table for greenDAO. Properties gives each
 * column's ordinal, Java type, property name, primary-key flag and column name, and the
 * constructor hands the config, session and entity class to FieldDao.
 */
package com.greendao;

import com.wangjing.dbhelper.model.AddImgTextEntity;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ADD_IMG_TEXT_ENTITY".
 */
public class AddImgTextEntityDao extends FieldDao<AddImgTextEntity> {

    public static final String TABLENAME = "ADD_IMG_TEXT_ENTITY";

    /**
     * Ordinals run from 0 to 9 without gaps and give the column positions, so a new column would
     * take the next number.
     */
    public static class Properties {
        /**
         * Id is the only primary key; its boxed Long can be null, unlike the primitive long of
         * DraftId and FailId.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Uid = new Property(1, String.class, "uid", false, "UID");
        public final static Property DraftId = new Property(2, long.class, "draftId", false, "DRAFT_ID");
        public final static Property FailId = new Property(3, long.class, "failId", false, "FAIL_ID");
        public final static Property Position = new Property(4, int.class, "position", false, "POSITION");
        public final static Property InputContent = new Property(5, String.class, "inputContent", false, "INPUT_CONTENT");
        public final static Property HintName = new Property(6, String.class, "hintName", false, "HINT_NAME");
        public final static Property AtContent = new Property(7, String.class, "atContent", false, "AT_CONTENT");
        public final static Property AtUids = new Property(8, String.class, "atUids", false, "AT_UIDS");
        public final static Property AtUidsInt = new Property(9, String.class, "atUidsInt", false, "AT_UIDS_INT");
    }

    public AddImgTextEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession, AddImgTextEntity.class);
    }
}
