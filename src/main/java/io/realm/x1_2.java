/*
 * Resolves column keys for the seventeen columns of the schema table "GoogleDirveSynBean". The
 * constructor looks up that table through OsSchemaInfo.a and stores each column's key, from
 * a(name, name, info), in its own field. b copies every key from one info object to another.
 * Adding a column needs a field, an a call and a copy line in b.
 */
package io.realm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

public final class x1_2 extends io.realm.internal.c {
    /**
     * Fields are declared out of order; the constructor fixes the mapping, from e to "id" through
     * u to "sync_enable".
     */
    public long n;
    public long r;
    public long q;
    public long m;
    public long l;
    public long k;
    public long f;
    public long o;
    public long s;
    public long g;
    public long j;
    public long e;
    public long p;
    public long i;
    public long h;
    public long t;
    public long u;

    public x1_2(OsSchemaInfo schemaInfo) {
        // 17 matches the number of a calls below.
        super(17, true);
        // The table name must match the schema exactly, including its spelling.
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("GoogleDirveSynBean");
        this.e = a("id", "id", objectSchemaInfo);
        this.f = a("date", "date", objectSchemaInfo);
        this.g = a("google_id", "google_id", objectSchemaInfo);
        this.h = a("step_num", "step_num", objectSchemaInfo);
        this.i = a("sleep_num", "sleep_num", objectSchemaInfo);
        this.j = a("heartRate_num", "heartRate_num", objectSchemaInfo);
        this.k = a("bodyTemp_num", "bodyTemp_num", objectSchemaInfo);
        this.l = a("bloodPressure_num", "bloodPressure_num", objectSchemaInfo);
        this.m = a("bloodOxygen_num", "bloodOxygen_num", objectSchemaInfo);
        this.n = a("activity_num", "activity_num", objectSchemaInfo);
        this.o = a("db_version", "db_version", objectSchemaInfo);
        this.p = a("json_version", "json_version", objectSchemaInfo);
        this.q = a("backup_state", "backup_state", objectSchemaInfo);
        this.r = a("backup_result", "backup_result", objectSchemaInfo);
        this.s = a("errorMessage", "errorMessage", objectSchemaInfo);
        this.t = a("sync_day_type", "sync_day_type", objectSchemaInfo);
        this.u = a("sync_enable", "sync_enable", objectSchemaInfo);
    }

    @Override // io.realm.internal.c
    public final void b(io.realm.internal.c source, io.realm.internal.c target) {
        x1_2 sourceInfo = (x1_2) source;
        x1_2 targetInfo = (x1_2) target;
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
    }
}
