/*
 * Builds one DAO per registered DAO class for a single session and indexes it twice: by entity
 * class through the library's registerDao, and by DAO class in its own map. Each DAO gets a cloned
 * config, so its identity scope belongs to this session alone.
 */
package com.greendao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.lang.reflect.ParameterizedType;
import java.util.HashMap;
import java.util.Map;

/**
 * One session over the database: one DAO instance per entity class.
 */
public class DaoSession extends AbstractDaoSession {

    private final Map<Class<?>, AbstractDao<?, ?>> daos = new HashMap<>();

    @SuppressWarnings({"unchecked", "rawtypes"})
    public DaoSession(Database db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        for (Map.Entry<Class<? extends AbstractDao<?, ?>>, DaoConfig> entry : daoConfigMap.entrySet()) {
            // Working on a clone keeps the identity scope set up here out of the master's shared
            // config, which every later session also copies.
            DaoConfig config = entry.getValue().clone();
            config.initIdentityScope(type);
            try {
                AbstractDao dao = entry.getKey().getConstructor(DaoConfig.class, DaoSession.class).newInstance(config, this);
                // For FieldsInfoEntityDao the generic superclass is FieldDao<FieldsInfoEntity>, so
                // argument 0 is FieldsInfoEntity; a DAO that does not extend a parameterized type
                // fails this cast.
                Class entityClass = (Class) ((ParameterizedType) entry.getKey().getGenericSuperclass()).getActualTypeArguments()[0];
                registerDao(entityClass, dao);
                daos.put(entry.getKey(), dao);
            } catch (Exception e) {
                // Any failure aborts the whole session, whether it is a missing (DaoConfig,
                // DaoSession) constructor or a DaoException from FieldDao's field lookup.
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * The DAO of that class, e.g. getDao(UserLoginEntityDao.class).
     */
    @SuppressWarnings("unchecked")
    public <D extends AbstractDao<?, ?>> D getDaoOf(Class<D> daoClass) {
        // Returns null for a class that was not registered with the master.
        return (D) daos.get(daoClass);
    }

    public void clear() {
        for (AbstractDao<?, ?> dao : daos.values()) {
            // Only empties the identity caches; rows in the database are untouched.
            dao.detachAll();
        }
    }
}
