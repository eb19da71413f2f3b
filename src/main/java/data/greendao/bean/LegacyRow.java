package data.greendao.bean;

import android.database.Cursor;

import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * A row of the legacy greenDAO database: the "_id" key, then the columns of its kind in the order
 * of its DAO's Properties (readColumns gets the key's offset, bindColumns binds from index 2).
 */
public abstract class LegacyRow {
    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    protected abstract void readColumns(Cursor cursor, int offset);

    protected abstract void bindColumns(DatabaseStatement stmt);

    /** Fills this row from the cursor's current position, the key at offset. */
    public void readFrom(Cursor cursor, int offset) {
        id = cursor.isNull(offset) ? null : cursor.getLong(offset);
        readColumns(cursor, offset);
    }

    /** Binds the key (if any) at 1 and the columns from 2, in Properties order. */
    public void bindTo(DatabaseStatement stmt) {
        stmt.clearBindings();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        bindColumns(stmt);
    }
}
