package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column-index table for the GpsBean schema. The constructor resolves nine named columns, matching
 * the 9 given to the super constructor, and b copies those nine indexes between instances.
 */
public final class d2_2 extends ColumnInfo {

    public long gpsIndexColumnIndex;
    public long dateColumnIndex;
    public long lonColumnIndex;
    public long latColumnIndex;
    public long heightColumnIndex;
    public long distanceColumnIndex;
    public long paceColumnIndex;
    public long migratedColumnIndex;
    public long timeDifferenceColumnIndex;

    public d2_2(OsSchemaInfo schemaInfo)
    {
        super(9, true);

        // Looks up the GpsBean object schema once and reuses it for every a() call; each call
        // passes the column name twice.
        OsObjectSchemaInfo objSchemaInfo = schemaInfo.a("GpsBean");
        this.gpsIndexColumnIndex = this.a("gpsIndex", "gpsIndex", objSchemaInfo);
        this.dateColumnIndex = this.a("date", "date", objSchemaInfo);
        this.lonColumnIndex = this.a("lon", "lon", objSchemaInfo);
        this.latColumnIndex = this.a("lat", "lat", objSchemaInfo);
        this.heightColumnIndex = this.a("height", "height", objSchemaInfo);
        this.distanceColumnIndex = this.a("distance", "distance", objSchemaInfo);
        this.paceColumnIndex = this.a("pace", "pace", objSchemaInfo);
        this.migratedColumnIndex = this.a("migrated", "migrated", objSchemaInfo);
        this.timeDifferenceColumnIndex = this.a("timeDifference", "timeDifference", objSchemaInfo);
    }

    /**
     * Casts both arguments to d2_2, so a mismatched type throws ClassCastException, then copies
     * each of the nine indexes from src into dest.
     */
    @Override
    public final void b(ColumnInfo srcInfo, ColumnInfo destInfo) {
        d2_2 src = (d2_2)srcInfo;
        d2_2 dest = (d2_2)destInfo;
        dest.gpsIndexColumnIndex = src.gpsIndexColumnIndex;
        dest.dateColumnIndex = src.dateColumnIndex;
        dest.lonColumnIndex = src.lonColumnIndex;
        dest.latColumnIndex = src.latColumnIndex;
        dest.heightColumnIndex = src.heightColumnIndex;
        dest.distanceColumnIndex = src.distanceColumnIndex;
        dest.paceColumnIndex = src.paceColumnIndex;
        dest.migratedColumnIndex = src.migratedColumnIndex;
        dest.timeDifferenceColumnIndex = src.timeDifferenceColumnIndex;
    }

}
