/*
 * Wraps one greenDAO DAO keyed by Long and passes each call straight to it; several methods are
 * aliases of one another.
 */
package com.wangjing.dbhelper;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

/**
 * Table operations over one DAO.
 */
public class BaseDbHelper<T> {

    private final AbstractDao<T, Long> dao;

    public BaseDbHelper(AbstractDao<T, Long> dao) {
        this.dao = dao;
    }

    public QueryBuilder<T> queryBuilder() {
        return dao.queryBuilder();
    }

    public QueryBuilder<T> getQueryBuilder() {
        return dao.queryBuilder();
    }

    public List<T> loadAll() {
        return dao.loadAll();
    }

    public List<T> queryAll() {
        return dao.loadAll();
    }

    /**
     * Returns the row id of the row written.
     */
    public long insertOrReplace(T entity) {
        return dao.insertOrReplace(entity);
    }

    /**
     * Inserts when the entity has no key, updates otherwise.
     */
    public void save(T entity) {
        dao.save(entity);
    }

    public void update(T entity) {
        dao.update(entity);
    }

    public void delete(T entity) {
        dao.delete(entity);
    }

    public void deleteAll() {
        dao.deleteAll();
    }

    public void deleteAll(List<T> entities) {
        // Deletes the listed entities in one transaction.
        dao.deleteInTx(entities);
    }
}
