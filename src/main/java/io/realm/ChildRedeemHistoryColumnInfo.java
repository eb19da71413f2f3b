/*
 * Holds the column indices of the ChildRedeemHistory schema object, one long per stored property,
 * so readers and writers can reach a column without looking it up by name each time. The
 * constructor resolves all seven indices from the schema, and copy moves them from one instance of
 * this class to another.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

@SuppressWarnings("ALL")
public final class ChildRedeemHistoryColumnInfo extends ColumnInfo {
    public long userIdIndex;
    public long rewardIdIndex;
    public long nameIndex;
    public long coinNumIndex;
    public long yearIndex;
    public long monthIndex;
    public long dayIndex;

    public ChildRedeemHistoryColumnInfo(OsSchemaInfo schemaInfo) {
        // The 7 matches the seven addColumnDetails calls below; true leaves the info mutable,
        // which copy relies on to overwrite dst.
        super(7, true);
        // Each addColumnDetails call fetches the property by name from this object schema and
        // returns its column index; the Java field name and the stored name are the same here.
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ChildRedeemHistory");
        this.userIdIndex = this.addColumnDetails("userId", "userId", objectSchemaInfo);
        this.rewardIdIndex = this.addColumnDetails("rewardId", "rewardId", objectSchemaInfo);
        this.nameIndex = this.addColumnDetails("name", "name", objectSchemaInfo);
        this.coinNumIndex = this.addColumnDetails("coinNum", "coinNum", objectSchemaInfo);
        this.yearIndex = this.addColumnDetails("year", "year", objectSchemaInfo);
        this.monthIndex = this.addColumnDetails("month", "month", objectSchemaInfo);
        this.dayIndex = this.addColumnDetails("day", "day", objectSchemaInfo);
    }

    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
        ChildRedeemHistoryColumnInfo srcInfo = (ChildRedeemHistoryColumnInfo)src;
        ChildRedeemHistoryColumnInfo dstInfo = (ChildRedeemHistoryColumnInfo) dst;
        dstInfo.userIdIndex = srcInfo.userIdIndex;
        dstInfo.rewardIdIndex = srcInfo.rewardIdIndex;
        dstInfo.nameIndex = srcInfo.nameIndex;
        dstInfo.coinNumIndex = srcInfo.coinNumIndex;
        dstInfo.yearIndex = srcInfo.yearIndex;
        dstInfo.monthIndex = srcInfo.monthIndex;
        dstInfo.dayIndex = srcInfo.dayIndex;
    }
}
