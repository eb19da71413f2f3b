/*
 * Column-index table for the BPBean schema. The constructor resolves each of its ten named columns
 * through the inherited a() and stores the index in a field, and b copies all ten indexes from one
 * instance to another. The count 10 given to the super constructor matches the number of columns
 * resolved.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

public final class d1_2 extends ColumnInfo {

    public long macAddressColumnIndex;
    public long sbpColumnIndex;
    public long dbpColumnIndex;
    public long isHistoryColumnIndex;
    public long dateColumnIndex;
    public long yearColumnIndex;
    public long monthColumnIndex;
    public long weekColumnIndex;
    public long dayColumnIndex;
    public long migratedColumnIndex;

    public d1_2(OsSchemaInfo schemaInfo)
    {
        super(10, true);

        // Looks up the BPBean object schema once; each a() call then passes the same column name
        // twice with that schema and keeps the returned index.
        OsObjectSchemaInfo objSchemaInfo = schemaInfo.a("BPBean");
        this.macAddressColumnIndex = this.a("macAddress", "macAddress", objSchemaInfo);
        this.sbpColumnIndex = this.a("sbp", "sbp", objSchemaInfo);
        this.dbpColumnIndex = this.a("dbp", "dbp", objSchemaInfo);
        this.isHistoryColumnIndex = this.a("isHistory", "isHistory", objSchemaInfo);
        this.dateColumnIndex = this.a("date", "date", objSchemaInfo);
        this.yearColumnIndex = this.a("year", "year", objSchemaInfo);
        this.monthColumnIndex = this.a("month", "month", objSchemaInfo);
        this.weekColumnIndex = this.a("week", "week", objSchemaInfo);
        this.dayColumnIndex = this.a("day", "day", objSchemaInfo);
        this.migratedColumnIndex = this.a("migrated", "migrated", objSchemaInfo);
    }

    /**
     * Both arguments are cast to d1_2, so another ColumnInfo type throws ClassCastException; every
     * index is copied from src to dest, and src is left unchanged.
     */
    @Override
    public final void b(ColumnInfo srcInfo, ColumnInfo destInfo) {
        d1_2 src = (d1_2)srcInfo;
        d1_2 dest = (d1_2)destInfo;
        dest.macAddressColumnIndex = src.macAddressColumnIndex;
        dest.sbpColumnIndex = src.sbpColumnIndex;
        dest.dbpColumnIndex = src.dbpColumnIndex;
        dest.isHistoryColumnIndex = src.isHistoryColumnIndex;
        dest.dateColumnIndex = src.dateColumnIndex;
        dest.yearColumnIndex = src.yearColumnIndex;
        dest.monthColumnIndex = src.monthColumnIndex;
        dest.weekColumnIndex = src.weekColumnIndex;
        dest.dayColumnIndex = src.dayColumnIndex;
        dest.migratedColumnIndex = src.migratedColumnIndex;
    }

}
