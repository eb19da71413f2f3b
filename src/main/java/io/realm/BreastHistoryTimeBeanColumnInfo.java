/*
 * Resolves the column indices of the BreastHistoryTimeBean schema object so each field can be read
 * by a stored index instead of by name. The constructor looks up all four indices once, and copy
 * transfers them between two instances of this class.
 */
package io.realm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

@SuppressWarnings("ALL")
public final class BreastHistoryTimeBeanColumnInfo extends io.realm.internal.ColumnInfo {

    public long idIndex;
    public long yearIndex;
    public long monthIndex;
    public long dayIndex;

    public BreastHistoryTimeBeanColumnInfo(OsSchemaInfo schemaInfo) {
        // The 4 matches the four columns registered below, and true makes this info mutable so
        // copy may overwrite its fields later.
        super(4,true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BreastHistoryTimeBean");
        this.idIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
        this.yearIndex = this.addColumnDetails("year", "year", objectSchemaInfo);
        this.monthIndex = this.addColumnDetails("month", "month", objectSchemaInfo);
        this.dayIndex = this.addColumnDetails("day", "day", objectSchemaInfo);
    }

    /**
     * Both arguments must be instances of this class, or the casts throw ClassCastException; the
     * four index fields are copied from src into dst.
     */
    @Override
    public final void copy(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
        final BreastHistoryTimeBeanColumnInfo srcInfo = (BreastHistoryTimeBeanColumnInfo) src;
        final BreastHistoryTimeBeanColumnInfo dstInfo = (BreastHistoryTimeBeanColumnInfo) dst;
        dstInfo.idIndex = srcInfo.idIndex;
        dstInfo.yearIndex = srcInfo.yearIndex;
        dstInfo.monthIndex = srcInfo.monthIndex;
        dstInfo.dayIndex = srcInfo.dayIndex;
    }
}
