/*
 * Holds the column indices of the WeightBean schema object, so weight records can be read and
 * written by stored column index. The eleven properties are an id, a macAddress, a weightValue, a
 * date together with its split year, month, day, hour, minute and week parts, and a migrated
 * column. The constructor resolves each index from the schema once, and copy transfers them all
 * between two instances of this class.
 */
package io.realm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

@SuppressWarnings("ALL")
public final class WeightBeanColumnInfo extends io.realm.internal.ColumnInfo {

    public long idIndex;
    public long macAddressIndex;
    public long weightValueIndex;
    public long dateIndex;
    public long yearIndex;
    public long monthIndex;
    public long dayIndex;
    public long hourIndex;
    public long minuteIndex;
    public long weekIndex;
    public long migratedIndex;

    public WeightBeanColumnInfo(OsSchemaInfo schemaInfo) {
        // The 11 equals the number of addColumnDetails calls below; true keeps the info mutable so
        // that copy may write into it.
        super(11,true);
        // Every index is looked up in this one object schema, whose name must match the stored
        // class name exactly.
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("WeightBean");
        // addColumnDetails finds the property by its stored name and returns its column index; the
        // same string serves as the Java-side name.
        this.idIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
        this.macAddressIndex = this.addColumnDetails("macAddress", "macAddress", objectSchemaInfo);
        this.weightValueIndex = this.addColumnDetails("weightValue", "weightValue", objectSchemaInfo);
        this.dateIndex = this.addColumnDetails("date", "date", objectSchemaInfo);
        this.yearIndex = this.addColumnDetails("year", "year", objectSchemaInfo);
        this.monthIndex = this.addColumnDetails("month", "month", objectSchemaInfo);
        this.dayIndex = this.addColumnDetails("day", "day", objectSchemaInfo);
        this.hourIndex = this.addColumnDetails("hour", "hour", objectSchemaInfo);
        this.minuteIndex = this.addColumnDetails("minute", "minute", objectSchemaInfo);
        this.weekIndex = this.addColumnDetails("week", "week", objectSchemaInfo);
        this.migratedIndex = this.addColumnDetails("migrated", "migrated", objectSchemaInfo);
    }

    @Override
    public final void copy(io.realm.internal.ColumnInfo src, io.realm.internal.ColumnInfo dst) {
        final WeightBeanColumnInfo srcInfo = (WeightBeanColumnInfo) src;
        final WeightBeanColumnInfo dstInfo = (WeightBeanColumnInfo) dst;
        dstInfo.idIndex = srcInfo.idIndex;
        dstInfo.macAddressIndex = srcInfo.macAddressIndex;
        dstInfo.weightValueIndex = srcInfo.weightValueIndex;
        dstInfo.dateIndex = srcInfo.dateIndex;
        dstInfo.yearIndex = srcInfo.yearIndex;
        dstInfo.monthIndex = srcInfo.monthIndex;
        dstInfo.dayIndex = srcInfo.dayIndex;
        dstInfo.hourIndex = srcInfo.hourIndex;
        dstInfo.minuteIndex = srcInfo.minuteIndex;
        dstInfo.weekIndex = srcInfo.weekIndex;
        dstInfo.migratedIndex = srcInfo.migratedIndex;
    }
}
