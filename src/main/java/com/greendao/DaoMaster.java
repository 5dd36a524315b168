/*
 * Builds the schema for every registered DAO and hands out sessions over one database. The
 * constructor registers each DAO class, and the library reads that class's TABLENAME and
 * Properties into a DaoConfig keyed by the class. createAllTables and dropAllTables walk those
 * configs and leave the SQL to FieldDao, while each session receives the same config map.
 * OpenHelper ties the on-disk version to SCHEMA_VERSION, and on an upgrade it deletes every table
 * with its rows before recreating them.
 */
package com.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Master of the app's database schema: knows every DAO and creates their tables.
 */
public class DaoMaster extends AbstractDaoMaster {

    /**
     * The open helper compares this with the version stored in the database file; raising it runs
     * onUpgrade, which erases the data of every table listed here.
     */
    public static final int SCHEMA_VERSION = 1;

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the platform database so the library can work through its own Database interface.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // DAOS
        registerDaoClass(UserDataEntityDao.class);
        registerDaoClass(UserLoginEntityDao.class);
        registerDaoClass(Forum_PublishEntityDao.class);
        registerDaoClass(ForumImagePathEntityDao.class);
        registerDaoClass(ForumQiNiuKeyEntityDao.class);
        registerDaoClass(AddImgTextEntityDao.class);
        registerDaoClass(TypesBeanDao.class);
        registerDaoClass(MyDraftEntityDao.class);
        registerDaoClass(Pai_PublishEntityDao.class);
        registerDaoClass(ImagePathEntityDao.class);
        registerDaoClass(PublishVideoEntityDao.class);
        registerDaoClass(SearchHistoryItemEntityDao.class);
        registerDaoClass(ViewHistoryItemEntityDao.class);
        registerDaoClass(ForumViewStateEntityDao.class);
        registerDaoClass(CityInfoEntityDao.class);
        registerDaoClass(ColumnEditEntityDao.class);
        registerDaoClass(ClassifyHiddenDataEntityDao.class);
        registerDaoClass(ClassifyPhotoEntityDao.class);
        registerDaoClass(ClassifyPublishTableEntityDao.class);
        registerDaoClass(ClassifySearchHistoryEntityDao.class);
        registerDaoClass(FieldsInfoEntityDao.class);
        registerDaoClass(StatisticsEntityDao.class);
        registerDaoClass(NewDraftEntityDao.class);
        registerDaoClass(ImageEntityDao.class);
        // END
    }

    public void createAllTables(boolean ifNotExists) {
        for (DaoConfig config : daoConfigMap.values()) {
            // With ifNotExists false the statement fails on an existing table, so false is passed
            // only where the table is known to be absent: in onCreate, and in onUpgrade after the
            // drop.
            FieldDao.createTable(db, ifNotExists, config.tablename, config.properties);
        }
    }

    public void dropAllTables(boolean ifExists) {
        for (DaoConfig config : daoConfigMap.values()) {
            FieldDao.dropTable(db, ifExists, config.tablename);
        }
    }

    @Override
    public DaoSession newSession() {
        // Session scope: within one session, loading the same key twice yields the same entity
        // object until clear() detaches it.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Opens the database file and creates missing tables; an upgrade drops and recreates them.
     */
    public static class OpenHelper extends DatabaseOpenHelper {

        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            new DaoMaster(db).createAllTables(false);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            DaoMaster master = new DaoMaster(db);
            // The drop must come first, because createAllTables(false) would fail on any table
            // still present; nothing is migrated, so every upgrade leaves all tables empty.
            master.dropAllTables(true);
            master.createAllTables(false);
        }
    }
}
