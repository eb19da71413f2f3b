/*
 * Resolves the column keys of six GpsAutomaticPlanningHistorySearchFamilyBean properties from the
 * schema info in the constructor and stores them in fields e to j. Method b copies those six keys
 * from one instance into another.
 */
package io.realm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column keys of the GpsAutomaticPlanningHistorySearchFamilyBean schema.
 */
public final class b2_2 extends io.realm.internal.c {
    public long e;
    public long f;
    public long g;
    public long h;
    public long i;
    public long j;

    public b2_2(OsSchemaInfo schemaInfo) {
        // The count 6 equals the number of properties looked up below, one per key field.
        super(6, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("GpsAutomaticPlanningHistorySearchFamilyBean");
        this.e = this.a("gpsIndex", "gpsIndex", objectSchemaInfo);
        this.f = this.a("date", "date", objectSchemaInfo);
        this.g = this.a("bleMac", "bleMac", objectSchemaInfo);
        this.h = this.a("historySearchFamilyLatLng", "historySearchFamilyLatLng", objectSchemaInfo);
        this.i = this.a("historySearchFamilyName", "historySearchFamilyName", objectSchemaInfo);
        this.j = this.a("historySearchFamilyDetailName", "historySearchFamilyDetailName", objectSchemaInfo);
    }

    @Override
    public final void b(io.realm.internal.c src, io.realm.internal.c dst) {
        // Both arguments must be b2_2 instances, or these casts throw ClassCastException.
        b2_2 srcCasted = (b2_2)src;
        b2_2 dstCasted = (b2_2)dst;
        dstCasted.e = srcCasted.e;
        dstCasted.f = srcCasted.f;
        dstCasted.g = srcCasted.g;
        dstCasted.h = srcCasted.h;
        dstCasted.i = srcCasted.i;
        dstCasted.j = srcCasted.j;
    }
}
