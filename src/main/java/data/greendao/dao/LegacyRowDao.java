package data.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import data.greendao.bean.LegacyRow;

/**
 * The work every legacy table's DAO shares (what greenDAO's generator writes out per DAO): the
 * "_id" key and the row's columns in its Properties order. Subclasses name the table (TABLENAME)
 * and its Properties, which DaoConfig reads by reflection.
 */
public abstract class LegacyRowDao<T extends LegacyRow> extends AbstractDao<T, Long> {

    protected LegacyRowDao(DaoConfig config) {
        super(config);
    }

    protected abstract T newEntity();

    /** Creates the table of the DAO that the config was made for, from its Properties. */
    public static void createTable(Database db, DaoConfig config, boolean ifNotExists) {
        StringBuilder sql = new StringBuilder("CREATE TABLE ");
        if (ifNotExists) {
            sql.append("IF NOT EXISTS ");
        }
        sql.append('"').append(config.tablename).append("\" (");
        for (int i = 0; i < config.properties.length; i++) {
            Property property = config.properties[i];
            if (i > 0) {
                sql.append(',');
            }
            sql.append('"').append(property.columnName).append("\" ").append(sqlType(property.type));
            if (property.primaryKey) {
                sql.append(" PRIMARY KEY AUTOINCREMENT");
            }
        }
        sql.append(");");
        db.execSQL(sql.toString());
    }

    private static String sqlType(Class<?> type) {
        if (type == String.class) {
            return "TEXT";
        }
        if (type == Float.class || type == Double.class) {
            return "REAL";
        }
        return "INTEGER";
    }

    @Override
    protected T readEntity(Cursor cursor, int offset) {
        T entity = newEntity();
        entity.readFrom(cursor, offset);
        return entity;
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    protected void readEntity(Cursor cursor, T entity, int offset) {
        entity.readFrom(cursor, offset);
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, T entity) {
        entity.bindTo(stmt);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, T entity) {
        entity.bindTo(new StandardDatabaseStatement(stmt));
    }

    @Override
    protected Long updateKeyAfterInsert(T entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected Long getKey(T entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    protected boolean hasKey(T entity) {
        return entity.getId() != null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
