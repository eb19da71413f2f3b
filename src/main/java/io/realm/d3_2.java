package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column-index table for the SportStepBean schema: five named columns resolved in the constructor,
 * matching the 5 given to the super constructor, and copied between instances by b.
 */
public final class d3_2 extends ColumnInfo {

    public long indexColumnIndex;
    public long startTimeColumnIndex;
    public long consumeTimeColumnIndex;
    public long stepColumnIndex;
    public long distanceColumnIndex;

    public d3_2(OsSchemaInfo schemaInfo)
    {
        super(5, true);

        // One schema lookup serves all five a() calls, each passing the column name twice.
        OsObjectSchemaInfo objSchemaInfo = schemaInfo.a("SportStepBean");
        this.indexColumnIndex = this.a("index", "index", objSchemaInfo);
        this.startTimeColumnIndex = this.a("startTime", "startTime", objSchemaInfo);
        this.consumeTimeColumnIndex = this.a("consumeTime", "consumeTime", objSchemaInfo);
        this.stepColumnIndex = this.a("step", "step", objSchemaInfo);
        this.distanceColumnIndex = this.a("distance", "distance", objSchemaInfo);
    }

    /**
     * Casts both arguments to d3_2 and copies the five indexes from src into dest; any other
     * ColumnInfo type throws ClassCastException.
     */
    @Override
    public final void b(ColumnInfo srcInfo, ColumnInfo destInfo) {
        d3_2 src = (d3_2)srcInfo;
        d3_2 dest = (d3_2)destInfo;
        dest.indexColumnIndex = src.indexColumnIndex;
        dest.startTimeColumnIndex = src.startTimeColumnIndex;
        dest.consumeTimeColumnIndex = src.consumeTimeColumnIndex;
        dest.stepColumnIndex = src.stepColumnIndex;
        dest.distanceColumnIndex = src.distanceColumnIndex;
    }

}
