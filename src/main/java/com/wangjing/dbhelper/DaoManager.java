/*
 * Opens one greenDAO session over app_data.db on first use and hands out its DAOs, BaseDbHelper
 * wrappers and query builders. Every accessor goes through getSession, so whichever call comes
 * first opens the database. All state is static: the instance from getInstance holds none, and its
 * methods reach the same session as the static ones. Several methods are aliases returning the
 * same kind of object as another.
 */
package com.wangjing.dbhelper;

import com.greendao.AddImgTextEntityDao;
import com.greendao.CityInfoEntityDao;
import com.greendao.ClassifyHiddenDataEntityDao;
import com.greendao.ClassifyPhotoEntityDao;
import com.greendao.ClassifyPublishTableEntityDao;
import com.greendao.ClassifySearchHistoryEntityDao;
import com.greendao.ColumnEditEntityDao;
import com.greendao.DaoMaster;
import com.greendao.DaoSession;
import com.greendao.FieldsInfoEntityDao;
import com.greendao.ForumImagePathEntityDao;
import com.greendao.ForumQiNiuKeyEntityDao;
import com.greendao.ForumViewStateEntityDao;
import com.greendao.Forum_PublishEntityDao;
import com.greendao.ImageEntityDao;
import com.greendao.ImagePathEntityDao;
import com.greendao.MyDraftEntityDao;
import com.greendao.NewDraftEntityDao;
import com.greendao.Pai_PublishEntityDao;
import com.greendao.PublishVideoEntityDao;
import com.greendao.SearchHistoryItemEntityDao;
import com.greendao.StatisticsEntityDao;
import com.greendao.TypesBeanDao;
import com.greendao.UserDataEntityDao;
import com.greendao.UserLoginEntityDao;
import com.greendao.ViewHistoryItemEntityDao;
import com.wangjing.dbhelper.model.CityInfoEntity;
import com.wangjing.dbhelper.model.ImagePathEntity;
import com.wangjing.dbhelper.model.Pai_PublishEntity;
import com.wangjing.dbhelper.model.PublishVideoEntity;
import com.wangjing.dbhelper.model.SearchHistoryItemEntity;
import com.wangjing.dbhelper.model.UserDataEntity;
import com.wangjing.dbhelper.model.UserLoginEntity;
import com.wangjing.utilslibrary.AppContext;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

/**
 * The app's local database (SQLite through greenDAO): one session, the DAOs and table helpers.
 */
public class DaoManager {

    private static final String DB_NAME = "app_data.db";
    private static DaoManager instance;
    /**
     * Created lazily by getSession and kept for the life of the process; every DAO below comes
     * from it, so they all share its connection.
     */
    private static DaoSession session;

    /**
     * synchronized so concurrent first calls cannot create two instances.
     */
    public static synchronized DaoManager getInstance() {
        if (instance == null) {
            instance = new DaoManager();
        }
        return instance;
    }

    /**
     * synchronized so concurrent first calls open the database only once; the first call opens it
     * writable on the caller's thread.
     */
    public static synchronized DaoSession getSession() {
        if (session == null) {
            DaoMaster.OpenHelper helper = new DaoMaster.OpenHelper(AppContext.getContext(), DB_NAME);
            session = new DaoMaster(helper.getWritableDb()).newSession();
        }
        return session;
    }

    /**
     * Generic lookup so each getter below is one line and returns the concrete DAO type.
     */
    private static <D extends AbstractDao<?, ?>> D dao(Class<D> daoClass) {
        return getSession().getDaoOf(daoClass);
    }

    // DAOs

    public static UserDataEntityDao getUserDataDao() {
        return dao(UserDataEntityDao.class);
    }

    public static UserLoginEntityDao getUserLoginDao() {
        return dao(UserLoginEntityDao.class);
    }

    public static Forum_PublishEntityDao getForumPublishDao() {
        return dao(Forum_PublishEntityDao.class);
    }

    public static ForumImagePathEntityDao getForumImagePathDao() {
        return dao(ForumImagePathEntityDao.class);
    }

    public static ForumQiNiuKeyEntityDao getForumQiNiuKeyDao() {
        return dao(ForumQiNiuKeyEntityDao.class);
    }

    public static ForumViewStateEntityDao getForumViewStateDao() {
        return dao(ForumViewStateEntityDao.class);
    }

    public static AddImgTextEntityDao getAddImgTextDao() {
        return dao(AddImgTextEntityDao.class);
    }

    public static TypesBeanDao getTypesBeanDao() {
        return dao(TypesBeanDao.class);
    }

    public static MyDraftEntityDao getMyDraftDao() {
        return dao(MyDraftEntityDao.class);
    }

    public static NewDraftEntityDao getNewDraftDao() {
        return dao(NewDraftEntityDao.class);
    }

    public static Pai_PublishEntityDao getPaiPublishDao() {
        return dao(Pai_PublishEntityDao.class);
    }

    public static ImagePathEntityDao getImagePathDao() {
        return dao(ImagePathEntityDao.class);
    }

    public static ImageEntityDao getImageDao() {
        return dao(ImageEntityDao.class);
    }

    public static PublishVideoEntityDao getPublishVideoDao() {
        return dao(PublishVideoEntityDao.class);
    }

    public static SearchHistoryItemEntityDao getSearchHistoryDao() {
        return dao(SearchHistoryItemEntityDao.class);
    }

    public static ViewHistoryItemEntityDao getViewHistoryDao() {
        return dao(ViewHistoryItemEntityDao.class);
    }

    public static CityInfoEntityDao getCityInfoDao() {
        return dao(CityInfoEntityDao.class);
    }

    public static ColumnEditEntityDao getColumnEditDao() {
        return dao(ColumnEditEntityDao.class);
    }

    public static ClassifyHiddenDataEntityDao getClassifyHiddenDataDao() {
        return dao(ClassifyHiddenDataEntityDao.class);
    }

    public static ClassifyPhotoEntityDao getClassifyPhotoDao() {
        return dao(ClassifyPhotoEntityDao.class);
    }

    public static ClassifyPublishTableEntityDao getClassifyPublishTableDao() {
        return dao(ClassifyPublishTableEntityDao.class);
    }

    public static ClassifySearchHistoryEntityDao getClassifySearchHistoryDao() {
        return dao(ClassifySearchHistoryEntityDao.class);
    }

    public static FieldsInfoEntityDao getFieldsInfoDao() {
        return dao(FieldsInfoEntityDao.class);
    }

    public static StatisticsEntityDao getStatisticsDao() {
        return dao(StatisticsEntityDao.class);
    }

    // table helpers

    public static BaseDbHelper<UserDataEntity> getUserDataHelper() {
        // A new wrapper on each call; it holds only the DAO, so creating it is cheap.
        return new BaseDbHelper<>(getUserDataDao());
    }

    /**
     * Returns a table helper of the same kind as getUserDataHelper, not a DAO.
     */
    public static BaseDbHelper<UserDataEntity> getUserDao() {
        return getUserDataHelper();
    }

    public static BaseDbHelper<UserLoginEntity> getUserLoginHelper() {
        return new BaseDbHelper<>(getUserLoginDao());
    }

    public static BaseDbHelper<UserLoginEntity> getLoginDataHelper() {
        return getUserLoginHelper();
    }

    public static BaseDbHelper<SearchHistoryItemEntity> getSearchHistoryHelper() {
        return new BaseDbHelper<>(getSearchHistoryDao());
    }

    public static BaseDbHelper<Pai_PublishEntity> getPaiPublishHelper() {
        return new BaseDbHelper<>(getPaiPublishDao());
    }

    public static BaseDbHelper<ImagePathEntity> getImagePathHelper() {
        return new BaseDbHelper<>(getImagePathDao());
    }

    public static BaseDbHelper<PublishVideoEntity> getPublishVideoHelper() {
        return new BaseDbHelper<>(getPublishVideoDao());
    }

    // users and logins

    public List<UserDataEntity> getAllUserData() {
        return getUserDataDao().loadAll();
    }

    public void saveUser(UserDataEntity user) {
        // insertOrReplace overwrites the row with the same primary key or inserts a new one.
        getUserDataDao().insertOrReplace(user);
    }

    public void saveUserData(UserDataEntity user) {
        saveUser(user);
    }

    public void updateUser(UserDataEntity user) {
        // update writes by primary key, so the entity must have its key set.
        getUserDataDao().update(user);
    }

    public void updateUserData(UserDataEntity user) {
        updateUser(user);
    }

    public void saveUserLogin(UserLoginEntity login) {
        getUserLoginDao().insertOrReplace(login);
    }

    public QueryBuilder<UserLoginEntity> getUserLoginQueryBuilder() {
        return getUserLoginDao().queryBuilder();
    }

    public QueryBuilder<UserLoginEntity> getUserLoginQuery() {
        return getUserLoginQueryBuilder();
    }

    /**
     * Returns a query builder over user logins, as getUserLoginQueryBuilder does.
     */
    public QueryBuilder<UserLoginEntity> getDao() {
        return getUserLoginQueryBuilder();
    }

    public QueryBuilder<CityInfoEntity> getCityQueryBuilder() {
        return getCityInfoDao().queryBuilder();
    }

    public QueryBuilder<Pai_PublishEntity> getPaiPublishQueryBuilder() {
        return getPaiPublishDao().queryBuilder();
    }

    /**
     * Inserts or replaces any entity of the schema.
     */
    public void save(Object entity) {
        // The session picks the DAO from the entity's runtime class, so one method serves every
        // entity type of the schema.
        getSession().insertOrReplace(entity);
    }

    public void update(Object entity) {
        // Updates by primary key through the DAO of the entity's class.
        getSession().update(entity);
    }
}
