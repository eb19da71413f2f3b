/*
 * Resolves the eighteen column keys of schema table "GpsAutomaticPlanningBean" into fields e
 * through v. The constructor looks up the table through OsSchemaInfo.a and stores each column's
 * key from a(name, name, info). b copies all eighteen keys from one info object to another. Adding
 * a column needs a field, an a call and a matching copy line.
 */
package io.realm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

public final class y1_2 extends io.realm.internal.c {
    /**
     * Fields are declared out of order; the constructor fixes the mapping, from e to "gpsIndex"
     * through v to "labelPointIsClosingTime".
     */
    public long i;
    public long f;
    public long m;
    public long o;
    public long e;
    public long k;
    public long j;
    public long u;
    public long q;
    public long s;
    public long v;
    public long r;
    public long t;
    public long p;
    public long g;
    public long l;
    public long n;
    public long h;

    public y1_2(OsSchemaInfo schemaInfo) {
        // 18 matches the number of a calls below.
        super(18, true);
        // The table name must match the schema exactly.
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("GpsAutomaticPlanningBean");
        this.e = a("gpsIndex", "gpsIndex", objectSchemaInfo);
        this.f = a("date", "date", objectSchemaInfo);
        this.g = a("name", "name", objectSchemaInfo);
        this.h = a("type", "type", objectSchemaInfo);
        this.i = a("bleMac", "bleMac", objectSchemaInfo);
        this.j = a("isSwatch", "isSwatch", objectSchemaInfo);
        this.k = a("isOpen", "isOpen", objectSchemaInfo);
        this.l = a("siteName", "siteName", objectSchemaInfo);
        this.m = a("distance", "distance", objectSchemaInfo);
        this.n = a("startLatLng", "startLatLng", objectSchemaInfo);
        this.o = a("endLatLng", "endLatLng", objectSchemaInfo);
        this.p = a("latLngDataBean", "latLngDataBean", objectSchemaInfo);
        this.q = a("labelPoint", "labelPoint", objectSchemaInfo);
        this.r = a("labelPointName", "labelPointName", objectSchemaInfo);
        this.s = a("labelPointDistance", "labelPointDistance", objectSchemaInfo);
        this.t = a("labelPointPath", "labelPointPath", objectSchemaInfo);
        this.u = a("labelPointClosingTime", "labelPointClosingTime", objectSchemaInfo);
        this.v = a("labelPointIsClosingTime", "labelPointIsClosingTime", objectSchemaInfo);
    }

    @Override // io.realm.internal.c
    public final void b(io.realm.internal.c source, io.realm.internal.c target) {
        y1_2 sourceInfo = (y1_2) source;
        y1_2 targetInfo = (y1_2) target;
        targetInfo.e = sourceInfo.e;
        targetInfo.f = sourceInfo.f;
        targetInfo.g = sourceInfo.g;
        targetInfo.h = sourceInfo.h;
        targetInfo.i = sourceInfo.i;
        targetInfo.j = sourceInfo.j;
        targetInfo.k = sourceInfo.k;
        targetInfo.l = sourceInfo.l;
        targetInfo.m = sourceInfo.m;
        targetInfo.n = sourceInfo.n;
        targetInfo.o = sourceInfo.o;
        targetInfo.p = sourceInfo.p;
        targetInfo.q = sourceInfo.q;
        targetInfo.r = sourceInfo.r;
        targetInfo.s = sourceInfo.s;
        targetInfo.t = sourceInfo.t;
        targetInfo.u = sourceInfo.u;
        targetInfo.v = sourceInfo.v;
    }
}
