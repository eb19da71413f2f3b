/*
 * Resolves the column keys of six GpsAutomaticPlanningHistorySearchCompanyBean properties from the
 * schema info in the constructor and stores them in fields e to j. Method b copies those six keys
 * from one instance into another.
 */
package io.realm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

/**
 * Column keys of the GpsAutomaticPlanningHistorySearchCompanyBean schema.
 */
public final class a2_2 extends io.realm.internal.c {
    public long e;
    public long f;
    public long g;
    public long h;
    public long i;
    public long j;

    public a2_2(OsSchemaInfo schemaInfo) {
        // The count 6 equals the number of properties looked up below, one per key field.
        super(6, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("GpsAutomaticPlanningHistorySearchCompanyBean");
        this.e = this.a("gpsIndex", "gpsIndex", objectSchemaInfo);
        this.f = this.a("date", "date", objectSchemaInfo);
        this.g = this.a("bleMac", "bleMac", objectSchemaInfo);
        this.h = this.a("historySearchCompanyLatLng", "historySearchCompanyLatLng", objectSchemaInfo);
        this.i = this.a("historySearchCompanyName", "historySearchCompanyName", objectSchemaInfo);
        this.j = this.a("historySearchCompanyDetailName", "historySearchCompanyDetailName", objectSchemaInfo);
    }

    @Override
    public final void b(io.realm.internal.c src, io.realm.internal.c dst) {
        // Both arguments must be a2_2 instances, or these casts throw ClassCastException.
        a2_2 srcCasted = (a2_2)src;
        a2_2 dstCasted = (a2_2)dst;
        dstCasted.e = srcCasted.e;
        dstCasted.f = srcCasted.f;
        dstCasted.g = srcCasted.g;
        dstCasted.h = srcCasted.h;
        dstCasted.i = srcCasted.i;
        dstCasted.j = srcCasted.j;
    }
}
