/*
 * Maps plain entity objects to table rows by reflection, with one Property per column and a
 * nullable Long key. The constructor resolves each Property's name to a declared field of the
 * entity and stores it at the Property's ordinal. As a result, fields[i], statement slot i+1 and
 * cursor column offset+i all refer to the same column. createTable turns Property types into SQL
 * types, bindValues and readEntity convert between field values and columns, and
 * updateKeyAfterInsert writes the new row id back into the key field.
 */
package com.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import java.lang.reflect.Field;

/**
 * Base of the DAOs: every Property names a field of the entity, the key is the Long field "id".
 * Columns are bound and read in Property order.
 */
public abstract class FieldDao<T> extends AbstractDao<T, Long> {

    private final Class<T> entityClass;
    private final Field[] fields;
    private final int pkIndex;

    /**
     * Precondition: ordinals run from 0 to properties.length-1 with no gaps or repeats, and each
     * name matches a field declared on the entity class itself, not on a superclass; otherwise
     * this throws or leaves a null slot in fields.
     */
    protected FieldDao(DaoConfig config, DaoSession daoSession, Class<T> entityClass) {
        super(config, daoSession);
        this.entityClass = entityClass;
        Property[] properties = config.properties;
        fields = new Field[properties.length];
        int pk = 0;
        try {
            for (Property property : properties) {
                Field field = entityClass.getDeclaredField(property.name);
                field.setAccessible(true);
                fields[property.ordinal] = field;
                if (property.primaryKey) {
                    // If several properties are marked as keys, the last one wins; if none is,
                    // column 0 serves as the key.
                    pk = property.ordinal;
                }
            }
        } catch (NoSuchFieldException e) {
            throw new DaoException(e);
        }
        pkIndex = pk;
    }

    /**
     * Long, int, boolean and any unlisted type all map to INTEGER; for example, a Long id gives
     * INTEGER and a Double gives REAL.
     */
    private static String sqlType(Class<?> type) {
        if (type == String.class) {
            return "TEXT";
        }
        if (type == float.class || type == double.class || type == Float.class || type == Double.class) {
            return "REAL";
        }
        return "INTEGER";
    }

    /**
     * Creates the table of the given properties.
     */
    public static void createTable(Database db, boolean ifNotExists, String tableName, Property[] properties) {
        // For FieldsInfoEntityDao this yields CREATE TABLE "FIELDS_INFO_ENTITY" ("_id" INTEGER
        // PRIMARY KEY AUTOINCREMENT,"CID" INTEGER NOT NULL,...,"NAME" TEXT,...); because names are
        // double-quoted, a column named SELECT is accepted.
        StringBuilder sql = new StringBuilder("CREATE TABLE ").append(ifNotExists ? "IF NOT EXISTS " : "")
                .append('"').append(tableName).append("\" (");
        for (int i = 0; i < properties.length; i++) {
            Property property = properties[i];
            sql.append(i == 0 ? "" : ",").append('"').append(property.columnName).append("\" ")
                    .append(sqlType(property.type));
            if (property.primaryKey) {
                sql.append(" PRIMARY KEY AUTOINCREMENT");
            } else if (property.type.isPrimitive()) {
                sql.append(" NOT NULL");
            }
        }
        db.execSQL(sql.append(");").toString());
    }

    public static void dropTable(Database db, boolean ifExists, String tableName) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"" + tableName + "\"");
    }

    private Object value(T entity, int index) {
        try {
            return fields[index].get(entity);
        } catch (IllegalAccessException e) {
            throw new DaoException(e);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, T entity) {
        // Clearing first matters because null values and unsupported types are skipped rather than
        // bound, so they reach SQLite as NULL; a null id is how AUTOINCREMENT gets to pick the
        // key.
        stmt.clearBindings();
        for (int i = 0; i < fields.length; i++) {
            Object value = value(entity, i);
            if (value instanceof String) {
                stmt.bindString(i + 1, (String) value);
            } else if (value instanceof Float || value instanceof Double) {
                stmt.bindDouble(i + 1, ((Number) value).doubleValue());
            } else if (value instanceof Number) {
                stmt.bindLong(i + 1, ((Number) value).longValue());
            } else if (value instanceof Boolean) {
                // Booleans are stored as 1 or 0, and readEntity turns them back with getShort !=
                // 0.
                stmt.bindLong(i + 1, (Boolean) value ? 1L : 0L);
            }
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, T entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at offset plus the key's ordinal, which is offset itself for these DAOs,
        // since their Id has ordinal 0.
        return cursor.isNull(offset + pkIndex) ? null : cursor.getLong(offset + pkIndex);
    }

    @Override
    public T readEntity(Cursor cursor, int offset) {
        try {
            // The entity needs an accessible no-argument constructor; without one, the reflective
            // failure becomes a DaoException.
            T entity = entityClass.newInstance();
            readEntity(cursor, entity, offset);
            return entity;
        } catch (InstantiationException | IllegalAccessException e) {
            throw new DaoException(e);
        }
    }

    @Override
    public void readEntity(Cursor cursor, T entity, int offset) {
        try {
            for (int i = 0; i < fields.length; i++) {
                Field field = fields[i];
                // Conversion follows the entity field's declared type, not Property.type, and a
                // field of any other type is left as it was.
                Class<?> type = field.getType();
                int index = offset + i;
                if (cursor.isNull(index)) {
                    // A NULL column leaves a primitive field unchanged, so a fresh entity keeps 0
                    // or false, while a reused one keeps its old value.
                    if (!type.isPrimitive()) {
                        field.set(entity, null);
                    }
                } else if (type == String.class) {
                    field.set(entity, cursor.getString(index));
                } else if (type == int.class || type == Integer.class) {
                    field.set(entity, cursor.getInt(index));
                } else if (type == long.class || type == Long.class) {
                    field.set(entity, cursor.getLong(index));
                } else if (type == boolean.class || type == Boolean.class) {
                    field.set(entity, cursor.getShort(index) != 0);
                } else if (type == float.class || type == Float.class) {
                    field.set(entity, cursor.getFloat(index));
                } else if (type == double.class || type == Double.class) {
                    field.set(entity, cursor.getDouble(index));
                }
            }
        } catch (IllegalAccessException e) {
            throw new DaoException(e);
        }
    }

    @Override
    protected final Long updateKeyAfterInsert(T entity, long rowId) {
        try {
            // Reflection unboxes rowId into a primitive key field or stores it as a Long in a
            // boxed one.
            fields[pkIndex].set(entity, rowId);
        } catch (IllegalAccessException e) {
            throw new DaoException(e);
        }
        return rowId;
    }

    @Override
    public Long getKey(T entity) {
        // The value is cast to Long, so the key field must be long or Long.
        return entity == null ? null : (Long) value(entity, pkIndex);
    }

    @Override
    public boolean hasKey(T entity) {
        return getKey(entity) != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Tells the library that these entities' fields may be written after creation, as
        // updateKeyAfterInsert and the in-place readEntity do.
        return true;
    }
}
